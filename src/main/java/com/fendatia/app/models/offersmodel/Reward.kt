package com.fendatia.app.models.offersmodel

/**
 * One redeemable line of a reward; qty is the amount picked on screen.
 */
data class Reward(
    var rewardDescription: String? = null,
    var pointsValue: Double? = 0.0,
    var qty: Int = 0
)
