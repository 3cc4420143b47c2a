/*
 * Describes one banner: carousel and body images, link text, external and partner links, and
 * partner link ids. Every property is nullable and mutable and defaults to an empty string or
 * zero; isBody and isCarousel hold strings, not booleans.
 */
package com.fendatia.app.models.bannersmodel

data class BannerItem(
    var BodyImage: String? = "",
    var carouselDisplaySequence: Int? = 0,
    var carouselImage: String? = "",
    var collectPartnerLink: String? = "",
    var externalLink: String? = "",
    var isBody: String? = "",
    var isCarousel: String? = "",
    var linkText: String? = "",
    var name: String? = "",
    var collectPartnerLinkId: Int? = 0,
    var redeemPartnerLinkId: Int? = 0
) {
    override fun toString(): String =
        "Items(BodyImage=$BodyImage, carouselDisplaySequence=$carouselDisplaySequence, carouselImage=$carouselImage, " +
            "collectPartnerLink=$collectPartnerLink, externalLink=$externalLink, isBody=$isBody, isCarousel=$isCarousel, " +
            "linkText=$linkText, name=$name, collectPartnerLinkId=$collectPartnerLinkId, redeemPartnerLinkId=$redeemPartnerLinkId)"
}
