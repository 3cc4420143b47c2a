package com.fendatia.app.models

/**
 * The logged-in member, stored as JSON under "USER_DETAIL".
 */
data class UserDetails(
    var memberId: String? = null,
    var uniqueId: String? = null,
    var email: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var cardNumber: String? = null,
    var country: String? = null,
    var isPushEnabled: Boolean = false
)
