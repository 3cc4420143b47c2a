/*
 * Groups key/value entries under a resource bundle name; both fields default to empty but still
 * accept null.
 */
package com.fendatia.app.models.redeem.redeemdetails

data class BundleItems(
    var bundleValues: List<BundleValue>? = emptyList(),
    var resourceBundleName: String? = ""
) {
    override fun toString(): String =
        "Items(bundleValues=$bundleValues, resourceBundleName=$resourceBundleName)"
}
