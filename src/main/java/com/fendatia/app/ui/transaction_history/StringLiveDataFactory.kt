package com.fendatia.app.ui.transaction_history

import androidx.lifecycle.w0

object StringLiveDataFactory : Function0<w0<String>> {
    /**
     * Constructs a new w0 per call, so callers never share one.
     */
    override fun invoke(): w0<String> = w0()
}
