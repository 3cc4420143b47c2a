package com.fendatia.app.models.offersmodel

/**
 * One offer card: a Collect partner (instanceId) or a Reward (catalogueItemId). minimumDistance is in km, -1 when
 * unknown.
 */
data class Items(
    var type: String? = null,
    var offerType: String? = null,
    var instanceId: String? = null,
    var catalogueItemId: String? = null,
    var partnerType: String? = null,
    var rewardType: String? = null,
    var mobileTitle: String? = null,
    var mobileName: String? = null,
    var mobileDescription: String? = null,
    var thumbnailImageUrl: String? = null,
    var partnerLogoUrl: String? = null,
    var fullBleedImageUrl: String? = null,
    var minimumDistance: Double? = -1.0,
    var isFromOffers: String? = null,
    var locations: List<Location>? = null,
    var rewards: List<Reward>? = null
)
