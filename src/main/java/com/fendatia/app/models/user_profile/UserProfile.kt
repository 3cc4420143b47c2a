/*
 * Gson turns a user profile payload into this mutable holder, matching each property to its JSON
 * key through @SerializedName. The nested types carry contact addresses, profile form answers and
 * security answers. The lists start empty and redemptionEligibility starts false. toString gives a
 * one-line text form of the whole profile.
 */
package com.fendatia.app.models.user_profile

import com.fendatia.app.models.Errors
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson can use it, and keys that are missing from the JSON keep these defaults.
 */
data class UserProfile (
@SerializedName("errors") val errors: List<Errors>? = ArrayList(),
@SerializedName("firstName")
var firstName: String? = null,

@SerializedName("lastName")
var lastName: String? = null,

@SerializedName("middleName")
var middleName: String? = null,

@SerializedName("suffix")
var suffix: String? = null,

@SerializedName("dateOfBirth")
var dateOfBirth: String? = null,

@SerializedName("redemptionEligibility")
var redemptionEligibility: Boolean = false,

@SerializedName("householdEligibility")
var householdEligibility: String? = null,

@SerializedName("salutation")
var salutation: String? = null,

@SerializedName("changeStatus")
var changeStatus: String? = null,

@SerializedName("statusCode")
var statusCode: String? = null,

@SerializedName("stateCode")
var stateCode: String? = null,

@SerializedName("mode")
var mode: String? = null,

@SerializedName("gender")
var gender: String? = null,

@SerializedName("status")
var status: String? = null,

@SerializedName("states")
var states: ArrayList<String> = ArrayList(),

@SerializedName("addresses")
var addresses: ContactDetails? = null,

@SerializedName("profileAnswers")
var profileAnswers: ArrayList<ProfileFormField> = ArrayList(),

@SerializedName("questionAnswers")
var questionAnswers: ArrayList<SecurityAnswer> = ArrayList(),

@SerializedName("answerspayload")
var answerspayload: ArrayList<SecurityAnswer> = ArrayList()


) {
    // Custom format; mode is not included
    override fun toString(): String {
        // Only dateOfBirth, redemptionEligibility and householdEligibility are wrapped in single
        // quotes, so a missing date prints as 'null'. The nested lists and addresses are printed
        // by their own toString.
        return "{errors=$errors,firstName=$firstName, lastName=$lastName, middleName=$middleName, suffix=$suffix, dateOfBirth='$dateOfBirth', redemptionEligibility='$redemptionEligibility', householdEligibility='$householdEligibility', salutation=$salutation,changeStatus=$changeStatus,statusCode=$statusCode,stateCode=$stateCode, gender=$gender, status=$status, states=$states, addresses=$addresses, profileAnswers=$profileAnswers, questionAnswers=$questionAnswers, answerspayload=$answerspayload}"
    }
}
