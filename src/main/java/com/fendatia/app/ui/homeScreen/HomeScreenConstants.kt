/*
 * Holds a numeric constant and an adapter that lets a plain Kotlin lambda act as a LiveData
 * Observer, so two adapters around the same lambda compare and hash as equal.
 */
package com.fendatia.app.ui.homeScreen

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

object HomeScreenConstants {
    const val VALUE = 1856

    /**
     * Each change is forwarded straight to the wrapped lambda, and the lambda is exposed as the
     * function delegate that equals compares.
     */
    class FunctionObserver<L>(private val function: (L) -> Unit) : Observer<L>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function

        override fun onChanged(value: L) {
            return function.invoke(value)
        }

        // Two adapters are equal when they wrap the same function
        override fun equals(other: Any?): Boolean {
            return if (other is Observer<*> && other is FunctionAdapter) {
                functionDelegate == other.functionDelegate
            } else {
                false
            }
        }

        /**
         * Hashes the wrapped function so adapters that are equal also share a hash code.
         */
        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }
    }
}
