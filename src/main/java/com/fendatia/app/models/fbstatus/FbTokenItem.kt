/*
 * Holds one token record; every property defaults to an empty string, giving a no-argument
 * constructor, so Gson leaves fields absent from the JSON empty.
 */
package com.fendatia.app.models.fbstatus

data class FbTokenItem(
    var createdDateTime: String? = "",
    var id: String? = "",
    var token: String? = "",
    var tokenClaimStatus: String? = "",
    var tokenExpiryDate: String? = "",
    var tokenReason: String? = "",
    var tokenType: String? = ""
) {
    /**
     * Output is labelled Itemslist, not FbTokenItem.
     */
    override fun toString(): String {
        return "Itemslist(createdDateTime=$createdDateTime, id=$id, token=$token, tokenClaimStatus=$tokenClaimStatus, tokenExpiryDate=$tokenExpiryDate, tokenReason=$tokenReason, tokenType=$tokenType)"
    }
}
