/*
 * Shows one collect partner: its banner, logo, title, a how-to-collect description and a list of
 * its outlets. If setDate supplied an item before the view was created, that item is shown at
 * once; otherwise loadPartner fetches the partner by the PARAM1_KEY argument and keeps the first
 * returned item. A 403 asks the host activity to refresh the token, and the TOKEN_UPDATED value it
 * posts to refreshTokenLiveData runs loadPartner again. The two sort toggles rebuild the outlet
 * list from the stored item, and tapping an outlet opens it in the pin sheet.
 */
package com.fendatia.app.ui.collect_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendatia.app.R
import com.fendatia.app.adapters.LocationAdapter
import com.fendatia.app.databinding.StoreDetailBinding
import com.fendatia.app.models.offersmodel.Items
import com.fendatia.app.models.offersmodel.Location
import com.fendatia.app.models.offersmodel.OffersModel
import com.fendatia.app.network.ApiClient
import com.fendatia.app.network.ErrorCodes
import com.fendatia.app.ui.bottomsheets.OfferDetailsBottomSheet
import com.fendatia.app.ui.fragments.BaseFragment
import com.fendatia.app.ui.fragments.FragmentBindingDelegate
import com.fendatia.app.ui.spenddetails.AddressComparator
import com.fendatia.app.ui.spenddetails.DistanceComparator
import com.fendatia.app.ui.spenddetails.ShowMoodDialogFromActivityB
import com.fendatia.app.utils.AppUtils
import com.fendatia.app.utils.setSafeOnClickListener
import com.fendatia.app.utils.showCustomDialog
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.gone
import unnamed.setImageRequest
import unnamed.visible

/**
 * A collect partner: its offer, how to collect, and its outlets nearest first (or by address).
 * The partner is the item given to setDate, or else the one whose id is the first argument.
 */
class CollectDetailsFragment : BaseFragment() {
    val binding: StoreDetailBinding by FragmentBindingDelegate(R.layout.store_detail)
    /**
     * Handed to the host's token refresh; its TOKEN_UPDATED value reruns loadPartner.
     */
    val refreshTokenLiveData by lazy { MutableLiveData<String>() }
    /**
     * Set by setDate or by a successful load. It is a plain field rather than an argument, so it
     * lives only as long as this instance.
     */
    private var item: Items? = null
    private var disposable: Disposable? = null

    /**
     * Must be called before the view is created for the network load to be skipped.
     */
    fun setDate(item: Items) {
        this.item = item
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.imageSection) {
            backBtn.visible()
            backBtn.setSafeOnClickListener { activity?.onBackPressed() }
            notificationHeader.gone()
            ivGps.gone()
            viewSwitcher.gone()
        }
        // The partner's data has no phone, e-mail or price for these
        listOf(binding.toggleThree, binding.mapView, binding.closeIcon, binding.iconImage, binding.actionButton,
            binding.phoneText, binding.emailText, binding.priceText).forEach { it.gone() }
        // Outlets nearest first, or by address
        binding.toggleOne.text = getString(R.string.sort_nearest)
        binding.toggleOne.setSafeOnClickListener { showOutlets(false) }
        binding.toggleTwo.text = getString(R.string.sort_by_address)
        binding.toggleTwo.setSafeOnClickListener { showOutlets(true) }
        binding.firstList.layoutManager = LinearLayoutManager(requireContext())
        refreshTokenLiveData.observe(viewLifecycleOwner, CollectDetailsArgKeys.ObserverAdapter {
            if (it == AppUtils.TOKEN_UPDATED) loadPartner()
        })
        item?.let { show(it) } ?: loadPartner()
    }

    private fun loadPartner() {
        showProgressDialogue(true)
        // The country falls back to "AE" and the coordinates to empty strings when none are
        // stored; the partner id is the first argument.
        disposable = ApiClient.create().getPartnerDetails(
            encryptedSp.getString(AppUtils.EXTRA_COUNTRY_ID, "AE"),
            arguments?.getString(CollectDetailsArgKeys.PARAM1_KEY), "ldpi",
            mapOf("latitude" to encryptedSp.getString(AppUtils.CURRENT_LAT, "").toString(),
                "longitude" to encryptedSp.getString(AppUtils.CURRENT_LNG, "").toString())
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showProgressDialogue(false)
                // The progress dialog is already hidden; the retry comes later from the
                // refreshTokenLiveData observer.
                if (it.code() == 403) {
                    refreshTokenCall(refreshTokenLiveData)
                    return@subscribe
                }
                // Success and error bodies share the OffersModel shape, so an error answer is read
                // for its errors list in the same way.
                val partner = Gson().fromJson((it.body() ?: it.errorBody())?.charStream(), OffersModel::class.java)
                val error = partner.errors?.firstOrNull()
                if (error != null) {
                    // Only for AppUtils.API_ERROR_CODE does pressing OK run
                    // ShowMoodDialogFromActivityB; any other error just shows its message.
                    val onOk = if (error.validationCode == AppUtils.API_ERROR_CODE) ShowMoodDialogFromActivityB(requireActivity()) else null
                    showCustomDialog("Dialogue_Error", false, error.validationMessage, onOkClick = onOk)
                    return@subscribe
                }
                // An empty or missing itemsList leaves the screen with only the header set up in
                // onViewCreated.
                partner.itemsList?.firstOrNull()?.let {
                    item = it
                    show(it)
                }
            }, {
                showProgressDialogue(false)
                // Reached on transport failures and on exceptions thrown while handling the
                // answer, neither of which carries a server message.
                showCustomDialog("Dialogue_Error", false, ErrorCodes.E0002.error)
            })
    }

    private fun show(item: Items) {
        binding.imageSection.title.text = item.mobileTitle
        setImageRequest(binding.bannerImage, item.fullBleedImageUrl)
        setImageRequest(binding.thumbnailImage, item.partnerLogoUrl)
        binding.titleText.text = item.mobileTitle
        // Entity-escaped HTML: the first pass unescapes, the second renders
        val description = HtmlCompat.fromHtml(item.mobileDescription.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        // For example, the text &lt;b&gt;Hi&lt;/b&gt; becomes <b>Hi</b> after the first pass and a
        // bold "Hi" after this one.
        binding.addressText.text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.hoursText.text = getString(R.string.how_to_collect)
        // Outlets start nearest first, matching the first toggle.
        showOutlets(false)
    }

    private fun showOutlets(byAddress: Boolean) {
        // There is nothing to list until an item is set or loaded.
        val item = item ?: return
        val comparator: (Location, Location) -> Int = if (byAddress) AddressComparator else DistanceComparator
        // Missing locations give an empty list. The adapter and the click handler both index this
        // sorted copy, so their positions match.
        val outlets = item.locations.orEmpty().sortedWith(Comparator(comparator))
        // Each toggle replaces the adapter rather than reordering the old one.
        binding.firstList.adapter = LocationAdapter("", requireContext(), outlets, requireActivity() as AppCompatActivity).apply {
            setOnItemClickListener { _, _, position -> showOutlet(item, outlets[position]) }
        }
    }

    // The outlet's pin sheet: address, distance and directions.
    private fun showOutlet(item: Items, outlet: Location) {
        val sheet = OfferDetailsBottomSheet(requireContext())
        // The sheet gets an empty callback here, whereas the offer list uses its callback to open
        // the details screen.
        sheet.setCallBack { }
        sheet.show(childFragmentManager, OfferDetailsBottomSheet::class.java.simpleName)
        // Runs the show transaction now, so the sheet is added before setData is called on it.
        childFragmentManager.executePendingTransactions()
        sheet.setData(item, outlet, true)
    }

    override fun onDestroy() {
        // Stops a load still in flight, so its callbacks do not run against a destroyed fragment.
        disposable?.dispose()
        super.onDestroy()
    }

    companion object {
        /**
         * param1 is the partner id that loadPartner sends; param2 is stored but not read by this
         * class.
         */
        fun newInstance(param1: String, param2: String) = CollectDetailsFragment().apply {
            arguments = Bundle().apply {
                putString(CollectDetailsArgKeys.PARAM1_KEY, param1)
                putString(CollectDetailsArgKeys.PARAM2_KEY, param2)
            }
        }
    }
}
