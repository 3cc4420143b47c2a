/*
 * Wraps a list of FbTokenItem; itemsList starts empty but may be null.
 */
package com.fendatia.app.models.fbstatus

data class FbTokenStatus(
    var itemsList: List<FbTokenItem>? = listOf()
) {
    override fun toString(): String {
        return "FbTokenStatus(itemsList=$itemsList)"
    }
}
