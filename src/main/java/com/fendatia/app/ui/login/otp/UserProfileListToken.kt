/*
 * Captures the generic type List<ProfileValidationError> so that Gson can deserialize a list of
 * those errors.
 */
package com.fendatia.app.ui.login.otp

import com.fendatia.app.models.user_profile.ProfileValidationError
import com.google.gson.reflect.TypeToken

class UserProfileListToken : TypeToken<List<ProfileValidationError>>()
