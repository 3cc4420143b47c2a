/*
 * Checks the text of EditText, TextView and TextInputLayout fields, shows or clears an error on
 * the field or on a given layout, and returns a Boolean. Every function except
 * EditText.blankValidation returns true when the input passes; that one returns true when the
 * field is blank. The layout-based checks toggle isErrorEnabled together with error, while the
 * EditText checks set error directly. The country phone checks only match a pattern and never
 * touch an error.
 */
package com.fendatia.app.utils

import android.util.Patterns
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import java.util.regex.Pattern

fun EditText.minValidation(
    min: Int,
    errorMsg: String? = null,
    emptyErrorMsg: String? = null
): Boolean {
    // Text made only of spaces counts as blank. A blank field shows emptyErrorMsg, or "Error" when
    // that is null or blank; too-short text shows errorMsg or "Error". For example, min 6 with
    // "abc" fails the length branch.
    return if (this.text.toString().isBlank()) {
        emptyErrorMsg.also { this.error = if (it.isNullOrBlank()) "Error" else it }
        false
    } else if (this.text.toString().length < min) {
        errorMsg.also { this.error = it ?: "Error" }
        false
    } else {
        this.error = null
        true
    }
}

/**
 * Returns true when the field is blank, and shows the message on the given layout rather than on
 * this EditText.
 */
fun EditText.blankValidation(errorMessage: String? = null, et: TextInputLayout): Boolean {
    return if (this.text.toString().isBlank()) {
        et.isErrorEnabled = true
        et.error = errorMessage
        true
    } else {
        et.isErrorEnabled = false
        et.error = null
        false
    }
}

/**
 * The error goes on et, which may be a different view from the one being checked.
 */
fun TextView.blankValidation(errorMessage: String? = null, et: TextView): Boolean {
    return if (this.text.toString().isBlank()) {
        et.error = errorMessage
        false
    } else {
        et.error = null
        true
    }
}

fun EditText.emailValidation(): Boolean {
    val emailRegex = Patterns.EMAIL_ADDRESS
    // Blank text returns false without changing the error, and the error is cleared for both valid
    // and invalid input, so this check never shows a message.
    return if (this.text.toString().isBlank()) {
        false
    } else if (emailRegex.matcher(this.text.toString()).matches()) {
        this.error = null
        true
    } else {
        this.error = null
        false
    }
}

fun EditText.emailValidation(et: TextInputLayout): Boolean {
    val emailRegex = Patterns.EMAIL_ADDRESS
    return if (this.text.toString().isBlank()) {
        et.error = "Please enter a valid email address"
        false
    } else if (emailRegex.matcher(this.text.toString()).matches() && this.text.toString().length <= 50) {
        et.isErrorEnabled = false
        et.error = null
        true
    } else {
        et.isErrorEnabled = true
        et.error = "Please enter a valid email address"
        false
    }
}


fun EditText.passwordValidation(): Boolean {
    // The lookaheads require at least one uppercase letter, one of !@#$&*, one digit and one
    // lowercase letter, with 8 or more characters in total. For example, "Abcdef1!" passes and
    // "abcdef1!" fails because it has no uppercase letter.
    val passwordRegex =
        Pattern.compile("^(?=.*[A-Z])(?=.*[!@#$&*])(?=.*[0-9])(?=.*[a-z]).{8,}$")
    return if (this.text.toString().isBlank()) {
        this.error = "Error"
        false
    } else if (passwordRegex.matcher(this.text.toString()).matches()) {
        this.error = null
        true
    } else {
        this.error = "Error"
        false
    }
}

fun EditText.phoneValidation(): Boolean {
    return if (this.text.toString().isBlank()) {
        this.error = "Error"
        false
    } else if (this.text.toString().length != 8) {
        this.error = "Error"
        false
    } else {
        this.error = null
        true
    }
}

fun TextInputLayout.specialCharacterValidation(): Boolean {
    // Only ASCII letters and spaces match, so accented letters, digits or hyphens fail; the
    // 50-character cap also applies.
    val lettersRegex = Pattern.compile("^[a-zA-Z ]*$")
    return if (this.editText?.text.toString().isBlank()) {
        false
    } else if (lettersRegex.matcher(this.editText?.text.toString()).matches() && this.editText?.text.toString().length <= 50) {
        this.isErrorEnabled = false
        this.error = null
        true
    } else {
        this.isErrorEnabled = true
        this.error = "Name must contain letters only."
        false
    }
}

fun TextInputLayout.passwordValidationChange(errorMsg: String? = null): Boolean {
    // Same rules as passwordValidation, but capped at 20 characters, so an otherwise valid
    // 21-character password fails here.
    val passwordRegex =
        Pattern.compile("^(?=.*[A-Z])(?=.*[!@#$&*])(?=.*[0-9])(?=.*[a-z]).{8,20}$")
    return if (this.editText?.text.toString().isBlank()) {
        false
    } else if (passwordRegex.matcher(this.editText?.text.toString()).matches()) {
        this.isErrorEnabled = false
        this.error = null
        true
    } else {
        this.isErrorEnabled = true
        // A null or empty errorMsg falls back to the built-in message. Blank text returns false
        // earlier, before any error is shown.
        this.error = errorMsg.let {
            if (it.isNullOrEmpty()) {
                "The new password entered does not meet the password requirements. Please try again following the password rules."
            } else {
                errorMsg
            }
        }
        false
    }
}

fun EditText.qatarPhoneNumberValidation(): Boolean {
    // Must be exactly 11 digits with no plus sign or spaces: 974, then one of 3, 5, 6 or 7, then
    // seven more digits.
    val qatarPhoneRegex = Pattern.compile("^974[3567][0-9]{7}$")
    return if (qatarPhoneRegex.matcher(this.text.toString()).matches()) {
        true
    } else {
        false
    }
}

fun EditText.behrainPhoneNumberValidation(): Boolean {
    // Same shape as the check above, with the prefix 973.
    val bahrainPhoneRegex = Pattern.compile("^973[3567][0-9]{7}$")
    return if (bahrainPhoneRegex.matcher(this.text.toString()).matches()) {
        true
    } else {
        false
    }
}

fun EditText.UaePhoneNumberValidation(): Boolean {
    // The prefix 9715 is followed by eight digits, for 12 digits in total.
    val uaePhoneRegex = Pattern.compile("^9715[0-9]{8}$")
    return if (uaePhoneRegex.matcher(this.text.toString()).matches()) {
        true
    } else {
        false
    }
}
