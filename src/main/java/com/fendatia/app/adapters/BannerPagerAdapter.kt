/*
 * Builds banner carousel pages from a list of BannerItem for an androidx ViewPager, each showing a
 * carousel image and link text. The whole page is tappable. The pager calls instantiateItem to
 * build and add a page, isViewFromObject to match it with the returned key, and destroyItem to
 * remove it. A tap either opens the item's external link through openLink or replaces the screen
 * in the hosting HomeActivity with a collect or reward partner fragment. The slider list and the
 * context are read again at tap time.
 */
package com.fendatia.app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.viewpager.widget.PagerAdapter
import com.fendatia.app.models.bannersmodel.BannerItem
import com.fendatia.app.ui.collect_details.CollectDetailsFragment
import com.fendatia.app.ui.homeScreen.HomeActivity
import com.fendatia.app.ui.spenddetails.RewardFragment
import com.fendatia.app.utils.isConnected
import com.fendatia.app.utils.setSafeOnClickListener
import com.bumptech.glide.request.RequestOptions
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder

class BannerPagerAdapter(var sliders: List<BannerItem>?, var context: Context?): PagerAdapter() {
    lateinit var inflater: LayoutInflater
    lateinit var mProgressBar: ProgressBar
    val requestOptions = RequestOptions()

    init {
        requestOptions.placeholder(com.fendatia.app.AppResources.AppIconRes.bannerPlaceholder)
        requestOptions.error(com.fendatia.app.AppResources.AppIconRes.bannerPlaceholder)

    }

    /**
     * Throws if sliders is null, so the list must be set before the pager asks for pages; an empty
     * list gives no pages.
     */
    override fun getCount(): Int {
         return sliders!!.size
    }

    /**
     * The page key is the inflated root view itself. The cast requires the banner layout's root to
     * be a RelativeLayout, as destroyItem does too.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object` as RelativeLayout
    }

    override fun instantiateItem(container: ViewGroup, @SuppressLint("RecyclerView") position: Int): Any {
        // The context must be non-null here, since casting null to LayoutInflater throws.
        inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val itemView: View = inflater.inflate(
               com.fendatia.app.AppResources.LayoutIds.itemBanner, container, false)

        val simpleDraweeView = itemView.findViewById<SimpleDraweeView>(com.fendatia.app.AppResources.ViewIds.sliderImage)
        val offerName: TextView = itemView.findViewById(com.fendatia.app.AppResources.ViewIds.tvLinkText)

        if (sliders?.get(position)?.carouselImage != null) {
            val url = sliders?.get(position)?.carouselImage

            // Disk caching is off for this request and progressive rendering is on, so a partly
            // loaded image can show early; without a carouselImage no request is set.
            simpleDraweeView.setImageRequest(
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                    .disableDiskCache()
                    .setProgressiveRenderingEnabled(true)
                    .build()
            )

        }
        offerName.text = sliders?.get(position)?.linkText

        // An external link opens in the browser, otherwise the partner's details screen is shown
        itemView.setSafeOnClickListener {
            val externalLink = sliders!![position].externalLink
            // externalLink must be non-null; a blank value such as "" or " " falls through to the
            // partner screens.
            if(externalLink!!.isNotBlank()) {

                openLink(externalLink)
            } else {
                    val collectpartnerLink = sliders?.get(position)?.collectPartnerLinkId
                        // A collect id of 0 goes to the reward screen unless the redeem id is also
                        // 0, in which case the tap does nothing; e.g. collect 0 and redeem 12 open
                        // RewardFragment with "12", and collect 5 opens CollectDetailsFragment
                        // with "5". Both routes cast context to HomeActivity, so the adapter must
                        // be given that activity.
                        if ( collectpartnerLink!=null && collectpartnerLink == 0) {
                            val redeemPartnerLink = sliders?.get(position)?.redeemPartnerLinkId
                            if (redeemPartnerLink!=null && redeemPartnerLink == 0) {
                                return@setSafeOnClickListener
                            } else {
                                val fragment = RewardFragment.newInstance(redeemPartnerLink.toString(), "1")
                                (context as HomeActivity).fragmentReplaceHelperForFragment(
                                    fragment,
                                    true,
                                    false
                                )
                            }
                        } else {
                            val fragment = CollectDetailsFragment.newInstance(
                                sliders!![position].collectPartnerLinkId.toString(),
                                "1"
                            )
                            (context as HomeActivity).fragmentReplaceHelperForFragment(
                                fragment,
                                true,
                                false
                            )
                        }
                }
        }
        container.addView(itemView)
        return itemView
    }

fun openLink(link: String?) {
    // Links open only when a context exists and its isConnected reports true; otherwise a short
    // toast asks for a connection. If no installed app resolves the ACTION_VIEW intent, nothing
    // happens.
    if (context != null && context?.isConnected == true) {
        val url = Uri.parse(link)

        val myIntent = Intent(Intent.ACTION_VIEW, url)

        val packageManager = context?.packageManager
        if (myIntent.resolveActivity(packageManager!!) != null) {
            context?.startActivity(myIntent)
        }
    } else {
        Toast.makeText(context,"Please connect to internet",Toast.LENGTH_SHORT).show()
    }
}

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any    ) {
        container.removeView(`object` as RelativeLayout)
    }
}
