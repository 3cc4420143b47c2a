/*
 * Binds offer rows for a quick adapter: two remote images, a coloured badge chosen by offer type,
 * an optional distance label, a title chosen by the screen the list is shown on, and an HTML
 * description. The isFrom value passed in decides which title field is shown. When it is not
 * COLLECT, REDEEM or OFFER, binding stops before the description. Every nullable field read with
 * !! must be present, or binding throws.
 */
package com.fendatia.app.adapters

import android.graphics.Color
import androidx.core.text.HtmlCompat
import com.fendatia.app.AppResources
import com.fendatia.app.models.offersmodel.Items
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import unnamed.setImageRequest
import kotlin.math.roundToInt

open class OfferAdapter(private val isFrom: String, list: List<Items>?) :
    BaseQuickAdapter<Items, BaseViewHolder>(AppResources.LayoutIds.offerItem, list) {

    override fun convert(helper: BaseViewHolder, item: Items) {

        val imageView = helper.getView<SimpleDraweeView>(AppResources.ViewIds.thumbnailImage)
        setImageRequest(imageView, item.thumbnailImageUrl!!)
        val imageViewLogo = helper.getView<SimpleDraweeView>(AppResources.ViewIds.partnerLogo)
        setImageRequest(imageViewLogo, item.partnerLogoUrl!!)

        // Both badge views are made visible on each bind because a recycled row may have had them
        // hidden by the unknown-type branch below.
        helper.setVisible(AppResources.ViewIds.offerTypeIcon, true)
        helper.setVisible(AppResources.ViewIds.offerTypeText, true)

        // Types are matched ignoring case, so "c" and "C" both give the Win badge; any other or
        // null type hides the badge.
        if (item.offerType.equals("C", true)) {
            helper.setImageResource(AppResources.ViewIds.offerTypeIcon, AppResources.AppIconRes.winBadge)
            helper.setText(AppResources.ViewIds.offerTypeText, "Win")
            helper.setTextColor(AppResources.ViewIds.offerTypeText, Color.parseColor("#0A5C85"))
        } else if (item.offerType.equals("O", true)) {
            helper.setImageResource(AppResources.ViewIds.offerTypeIcon, AppResources.AppIconRes.offerBadge)
            helper.setText(AppResources.ViewIds.offerTypeText, "Offer")
            helper.setTextColor(AppResources.ViewIds.offerTypeText, Color.parseColor("#E05B67"))
        } else if (item.offerType.equals("F", true)) {
            helper.setImageResource(AppResources.ViewIds.offerTypeIcon, AppResources.AppIconRes.featuredBadge)
            helper.setText(AppResources.ViewIds.offerTypeText, "Featured")
            helper.setTextColor(AppResources.ViewIds.offerTypeText, Color.parseColor("#E6A600"))
        } else {
            helper.setVisible(AppResources.ViewIds.offerTypeIcon, false)
            helper.setVisible(AppResources.ViewIds.offerTypeText, false)
        }

        // A distance of exactly -1.0 passes false to setGone for the distance label; any other
        // value passes true and writes the text. Example: 0.4567 becomes 456.7, which rounds to
        // "457m", while 2.5 prints as "2.5km".
        if (item.minimumDistance!! == -1.0) {
            helper.setGone(AppResources.ViewIds.distanceText, false)
        } else {
            // convert to m
            if (item.minimumDistance!! < 1.0) {
                helper.setGone(AppResources.ViewIds.distanceText, true)
                helper.setText(AppResources.ViewIds.distanceText, "${(item.minimumDistance!! * 1000).roundToInt()}m")
            } else {
                helper.setGone(AppResources.ViewIds.distanceText, true)
                helper.setText(AppResources.ViewIds.distanceText, "${item.minimumDistance}km")
            }
        }

        if (isFrom.equals("COLLECT", true))
            helper.setText(AppResources.ViewIds.titleText, item.mobileTitle)
        else if (isFrom.equals("REDEEM", true))
            helper.setText(AppResources.ViewIds.titleText, item.mobileName)
        else if (isFrom.equals("OFFER", true)) {

            // For OFFER lists, a type other than Reward or Collect leaves the title as it was last
            // bound.
            if (item.type.equals("Reward", true))
                helper.setText(AppResources.ViewIds.titleText, item.mobileName)
            else if (item.type.equals("Collect", true))
                helper.setText(AppResources.ViewIds.titleText, item.mobileTitle)
        } else
            return

        // A null description throws here.
        var descText = item.mobileDescription!!
        // Decoded twice: the first pass turns escaped markup such as "&lt;b&gt;Hi&lt;/b&gt;" into
        // "<b>Hi</b>", and the second renders it as bold text.
        descText = HtmlCompat.fromHtml(descText, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        helper.setText(AppResources.ViewIds.descriptionText, HtmlCompat.fromHtml(descText, HtmlCompat.FROM_HTML_MODE_LEGACY))

    }
}
