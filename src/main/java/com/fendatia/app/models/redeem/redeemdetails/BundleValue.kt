/*
 * One nullable key/value string pair, defaulting to empty strings.
 */
package com.fendatia.app.models.redeem.redeemdetails

data class BundleValue(
    var key: String? = "",
    var value: String? = ""
)
