/*
 * Wraps a caught Throwable in one of four sealed subtypes, so an exhaustive when can cover every
 * kind.
 */
package com.fendatia.app

sealed class AppException (val throwable: Throwable, val msg: String = "") : Exception() {
    class ThrowableFailure(throwable: Throwable) : AppException(throwable)
    class ThrowableAlert(throwable: Throwable) : AppException(throwable)
    class ThrowableNotice(throwable: Throwable) : AppException(throwable)
    class ThrowableReport(throwable: Throwable) : AppException(throwable)
}
