/*
 * Shows a list of banners as images and, on tap, either opens the banner's external web link or
 * swaps in a partner details screen on the home activity. Each row loads its image through a
 * Fresco request built from the banner's body image address, and clears the image when there is
 * none. The tap handler prefers a non-blank external link. Only when none was opened does it pick
 * a collect or reward fragment from the banner's partner ids. Both openLink and the fragment swap
 * use the context passed in, which must be the hosting HomeActivity.
 */
package com.fendatia.app.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.fendatia.app.AppResources
import com.fendatia.app.databinding.PhotoBinding
import com.fendatia.app.models.bannersmodel.BannerItem
import com.fendatia.app.ui.collect_details.CollectDetailsFragment
import com.fendatia.app.ui.fragments.BaseFragment
import com.fendatia.app.ui.homeScreen.HomeActivity
import com.fendatia.app.ui.spenddetails.RewardFragment
import com.fendatia.app.utils.isConnected
import com.fendatia.app.utils.setSafeOnClickListener
import com.bumptech.glide.request.RequestOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder

class BannerAdapter(private val itemsListBottom: List<BannerItem>,
                    val context: Context)
    : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    val requestOptions = RequestOptions()

    init {
        requestOptions.placeholder(AppResources.AppIconRes.bannerPlaceholder)
        requestOptions.error(AppResources.AppIconRes.bannerPlaceholder)
    }

    class BannerViewHolder (val binding: PhotoBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        if (itemsListBottom[position].BodyImage != null) {

            // The request keeps banners out of the disk cache and lets progressive images show
            // while they are still loading.
            holder.binding.ivBottomBanner.setImageRequest(
                ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(itemsListBottom[position].BodyImage))
                    .disableDiskCache()
                    .setProgressiveRenderingEnabled(true)
                    .build()
            )

        } else {
            // Rows are recycled, so clearing here stops a banner without a body image from showing
            // the previous row's picture.
            holder.binding.ivBottomBanner.setImageURI(null as Uri?)
        }
        holder.binding.ivBottomBanner.setSafeOnClickListener{
            // This is set whenever a non-blank link was handed to openLink, even if that call then
            // found no network or no app to open it. A blank or null link leaves it false, and the
            // tap falls through to the partner screens.
            var linkOpened = false
            itemsListBottom[position].externalLink?.let {
                if (it.isNotBlank()) {
                    openLink(it)
                    linkOpened = true
                }
            }

            if (!linkOpened) {
                // Without a usable external link, open the collect partner, or the redeem partner when the collect id is 0
                val collectPartnerLinkId = itemsListBottom[position].collectPartnerLinkId
                val newFragment: BaseFragment
                // A null collect id also takes this branch. Example: collect id 5 opens
                // CollectDetailsFragment with "5", while collect id 0 with redeem id 7 opens
                // RewardFragment with "7". When both ids are 0, the tap does nothing.
                if (collectPartnerLinkId == null || collectPartnerLinkId != 0) {
                    newFragment = CollectDetailsFragment.newInstance(
                        itemsListBottom[position].collectPartnerLinkId.toString(), "1"
                    )
                } else {
                    val redeemPartnerLinkId = itemsListBottom[position].redeemPartnerLinkId
                    if (redeemPartnerLinkId != null && redeemPartnerLinkId == 0)
                        return@setSafeOnClickListener
                    newFragment =
                        RewardFragment.newInstance(
                            itemsListBottom[position].redeemPartnerLinkId.toString(),
                            "1"
                        )
                }

                (context as HomeActivity).fragmentReplaceHelperForFragment(
                    newFragment,
                    addToStack = true,
                    isPopBackStack = false,
                )
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BannerViewHolder {
        val binding = PhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemsListBottom.size
    }

    /**
     * Checks connectivity first and shows a toast when offline. When online, it starts the view
     * intent only if some installed app resolves it, so a link no app can handle is ignored
     * without any message.
     */
    fun openLink(link : String?){
        if (context.isConnected) {
            val uri: Uri = Uri.parse(link)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        } else
        {
            Toast.makeText(context, "Please connect to internet", Toast.LENGTH_SHORT).show()
        }
    }
}
