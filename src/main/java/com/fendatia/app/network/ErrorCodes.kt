/*
 * Each constant holds the text to display in error; screens read it directly, for example
 * ErrorCodes.E0002.error as the fallback message when a request fails outright. E4006 reports a
 * success rather than a failure.
 */
package com.fendatia.app.network

/**
 * User-facing messages shown for client-side failures.
 */
enum class ErrorCodes(val error: String) {
    E0002("Something went wrong. Please try again later."),
    E405("This request is not allowed at the moment. Please try again later."),
    E4001("Please enter a new password."),
    E4002("Please re-enter the new password."),
    E4003("The new password does not meet the password requirements."),
    E4004("The re-entered password does not meet the password requirements."),
    E4005("We could not reset your password. Please request a new link and try again."),
    E4006("Your password has been reset. You can now log in with your new password."),
    PHONE_CALL_NOT_SUPPORTED("Phone calls are not supported on this device.")
}
