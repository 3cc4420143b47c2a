package com.fendatia.app.ui.spenddetails

import androidx.lifecycle.w0

/**
 * Each invoke builds a fresh instance; nothing is cached or shared between callers.
 */
object StringLiveDataFactory : Function0<w0<String>> {
    override fun invoke(): w0<String> = w0()
}
