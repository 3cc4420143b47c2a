/*
 * Fills each offer row in a BaseQuickAdapter list from an Items model: title, HTML description,
 * thumbnail and partner logo, an offer-type badge and an optional distance label. convert runs on
 * every bind, recycled rows included, so views hidden for one item are shown again before the next
 * item is checked. The type text picks which title field is used, offerType picks the badge, and
 * minimumDistance decides the distance label last.
 */
package com.fendatia.app.adapters

import android.content.Context
import android.graphics.Color
import androidx.core.text.HtmlCompat
import com.fendatia.app.models.offersmodel.Items
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import unnamed.setImageRequest
import kotlin.math.roundToInt

class OfferListAdapter(private val content: Context, private val items: MutableList<Items>?) :
    BaseQuickAdapter<Items, BaseViewHolder>(com.fendatia.app.AppResources.LayoutIds.itemOffer, items) {

    override fun convert(helper: BaseViewHolder, item: Items) {

        // Matching ignores case, so "reward" or "COLLECT" also match; for any other type the title
        // is not set here.
        if (item.type.equals("Reward", true)) {
            helper.setText(com.fendatia.app.AppResources.ViewIds.tvOfferTitle, item.mobileName)
        } else if (item.type.equals("Collect", true)) {
            helper.setText(com.fendatia.app.AppResources.ViewIds.tvOfferTitle, item.mobileTitle)
        }

            // The text is parsed twice. The first pass turns escaped entities into markup and the
            // second renders it, e.g. "&lt;b&gt;Hi&lt;/b&gt;" becomes "<b>Hi</b>" and then a bold
            // "Hi".
            item.mobileDescription?.let {
            val out: String = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                helper.setText(com.fendatia.app.AppResources.ViewIds.tvOfferDescription, HtmlCompat.fromHtml(out, HtmlCompat.FROM_HTML_MODE_LEGACY))
        } ?: helper.setText(com.fendatia.app.AppResources.ViewIds.tvOfferDescription, "")

            val thumbnailImageView = helper.getView<SimpleDraweeView>(com.fendatia.app.AppResources.ViewIds.ivThumbnail)
            // Both image URLs must be non-null, since the !! throws otherwise; loading is handed
            // to setImageRequest.
            setImageRequest(thumbnailImageView, item.thumbnailImageUrl!!)

            val offerLogoImageView = helper.getView<SimpleDraweeView>(com.fendatia.app.AppResources.ViewIds.ivOfferLogo)
            setImageRequest(offerLogoImageView, item.partnerLogoUrl!!)

        // Reset to visible on every bind because the else branch below hides these views for
        // unknown codes, and a recycled row would otherwise keep them hidden.
        helper.setVisible(com.fendatia.app.AppResources.ViewIds.ivOfferType, true)
        helper.setVisible(com.fendatia.app.AppResources.ViewIds.tvOfferType, true)
        // Codes are matched ignoring case: C shows Win, O shows Offer and F shows Featured, each
        // with its own icon and text colour; any other code hides the badge.
        if (item.offerType.equals("C", true)) {
            helper.setImageResource(com.fendatia.app.AppResources.ViewIds.ivOfferType, com.fendatia.app.AppResources.AppIconRes.icWin)
            helper.setText(com.fendatia.app.AppResources.ViewIds.tvOfferType, "Win")
            helper.setTextColor(com.fendatia.app.AppResources.ViewIds.tvOfferType,Color.parseColor("#0A5C85"))
            // Hiding tvDistance here does not last, because the distance block below runs
            // afterwards and sets its visibility again.
            helper.setGone(com.fendatia.app.AppResources.ViewIds.tvDistance, false)
        } else if (item.offerType.equals("O",true)) {
            helper.setImageResource(com.fendatia.app.AppResources.ViewIds.ivOfferType,com.fendatia.app.AppResources.AppIconRes.icOffer)
            helper.setText(com.fendatia.app.AppResources.ViewIds.tvOfferType,"Offer")
            helper.setTextColor(com.fendatia.app.AppResources.ViewIds.tvOfferType, Color.parseColor("#E05B67"))
        } else if (item.offerType.equals("F",true)) {
            helper.setImageResource(com.fendatia.app.AppResources.ViewIds.ivOfferType, com.fendatia.app.AppResources.AppIconRes.icFeatured)
            helper.setText(com.fendatia.app.AppResources.ViewIds.tvOfferType,"Featured")
            helper.setTextColor(com.fendatia.app.AppResources.ViewIds.tvOfferType, Color.parseColor("#E6A600"))
        } else {
            helper.setVisible(com.fendatia.app.AppResources.ViewIds.ivOfferType, false)
            helper.setVisible(com.fendatia.app.AppResources.ViewIds.tvOfferType, false)
        }

        // -1.0 marks "no distance" and hides tvDistance. Any other value must be
        // non-null. Below 1 km it is shown in whole metres, e.g. 0.25 becomes "250 m". Otherwise it is
        // shown in km, e.g. 2.5 becomes "2.5km".
        if(item.minimumDistance != -1.0 ) {
                // Exactly 1 takes the km branch and prints "1.0km", since Double.toString keeps
                // the decimal; 0.9996 rounds to 1000 and shows "1000 m".
                if (item.minimumDistance!! < 1) {
                    helper.setGone(com.fendatia.app.AppResources.ViewIds.tvDistance, true)
                    helper.setText(
                        com.fendatia.app.AppResources.ViewIds.tvDistance,
                        (item.minimumDistance!! * 1000).roundToInt().toString() + " m"
                    )

                } else {
                    helper.setGone(com.fendatia.app.AppResources.ViewIds.tvDistance, true)
                    helper.setText(
                        com.fendatia.app.AppResources.ViewIds.tvDistance,
                        item.minimumDistance.toString() + "km"
                    )
                }

            } else {
                helper.setGone(com.fendatia.app.AppResources.ViewIds.tvDistance, false)
            }
        }
    }
