/*
 * Wraps a Kotlin lambda as a lifecycle Observer that takes its equality and hash from that lambda.
 */
package com.fendatia.app.ui.pointsexchange

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each change to a Kotlin function.
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    /**
     * Any observer adapter wrapping an equal function counts as equal, even when it is a separate
     * wrapper.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            function == other.functionDelegate

    /**
     * Hashes only the function, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) = function(t)
}
