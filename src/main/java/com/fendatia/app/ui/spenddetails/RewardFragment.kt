/*
 * Loads one reward by the catalogue id in PARAM1_KEY and lists its lines in a RewardQtyAdapter. A
 * running total of the picked quantities is shown against UserState.userTotalBalance. The loaded
 * item is kept in a field, so when the view is rebuilt after returning from the back stack the
 * same item, with its picked quantities, is shown again instead of being reloaded. A 403 starts a
 * token refresh through refreshTokenLiveData, and its observer repeats the load. redeem checks the
 * total and the balance, then passes the same Items object to SpendDetailsFragment through
 * setData. UserState.stopCounting, userBalance and userTotalBalance are shared state that this
 * screen writes.
 */
package com.fendatia.app.ui.spenddetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendatia.app.AppResources
import com.fendatia.app.R
import com.fendatia.app.adapters.RewardQtyAdapter
import com.fendatia.app.databinding.DetailScreenBinding
import com.fendatia.app.models.offersmodel.Items
import com.fendatia.app.models.offersmodel.OffersModel
import com.fendatia.app.network.ErrorCodes
import com.fendatia.app.ui.fragments.BaseFragment
import com.fendatia.app.ui.fragments.FragmentBindingDelegate
import com.fendatia.app.utils.AppUtils
import com.fendatia.app.utils.NavigationUtils
import com.fendatia.app.utils.UserState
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
 * A reward (catalogue item id in the first argument): its lines with the quantities picked, their
 * total against the member's balance, and the way on to redeeming them.
 */
class RewardFragment : BaseFragment() {
    /**
     * The delegate supplies the view that onCreateView returns as root.
     */
    val binding: DetailScreenBinding by FragmentBindingDelegate(AppResources.LayoutIds.detail_screen)
    /**
     * refreshTokenCall reports through this, and the observer in onViewCreated reacts to
     * TOKEN_UPDATED.
     */
    val refreshTokenLiveData = StringLiveDataFactory()
    private val apiClient by lazy { ApiServiceFactory() }
    /**
     * Survives view recreation while the fragment instance lives, and is replaced only by a
     * successful load.
     */
    private var item: Items? = null
    private var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.headerBinding) {
            backBtn.visible()
            backBtn.setSafeOnClickListener { NavigateBackAction(this@RewardFragment)() }
            notificationHeader.gone()
            ivGps.gone()
            viewSwitcher.gone()
        }
        listOf(binding.toggleGroup, binding.toggleFirst, binding.toggleSecond, binding.toggleThird, binding.mapView,
            binding.overlayLayout, binding.iconImage, binding.badgeImage).forEach { it.gone() }
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        binding.actionButton.text = getString(R.string.redeem)
        binding.actionButton.setSafeOnClickListener { redeem() }
        // After a token refresh the whole load is repeated.
        refreshTokenLiveData.observe(viewLifecycleOwner) { if (it == AppUtils.TOKEN_UPDATED) loadReward() }
        // A cached item is shown as it is; only a missing item causes a request.
        item?.let { show(it) } ?: loadReward()
    }

    private fun loadReward() {
        showProgressDialogue(true)
        // Sends the stored country code (defaulting to "AE"), the catalogue id from the arguments
        // and a fixed "ldpi" value.
        disposable = apiClient.getRewardDetails(
            encryptedSp.getString(AppUtils.EXTRA_COUNTRY_ID, "AE"),
            arguments?.getString(SpendDetailsKeys.PARAM1_KEY), "ldpi"
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showProgressDialogue(false)
                // A 403 does not show an error. It starts a refresh whose completion repeats this
                // load through the observer.
                if (it.code() == 403) {
                    refreshTokenCall(refreshTokenLiveData)
                    return@subscribe
                }
                // The success and error bodies are parsed into the same model, so server errors
                // are found in either case.
                val reward = Gson().fromJson((it.body() ?: it.errorBody())?.charStream(), OffersModel::class.java)
                val error = reward.errors?.firstOrNull()
                if (error != null) {
                    // Only API_ERROR_CODE gets an OK action; other errors simply close the dialog.
                    val onOk = if (error.validationCode == AppUtils.API_ERROR_CODE) ShowMoodDialogOnFragmentO(this) else null
                    showCustomDialog("Dialogue_Error", false, error.validationMessage, onOkClick = onOk)
                    return@subscribe
                }
                // Only the first item is used. A null or empty list leaves the screen as it was.
                reward.itemsList?.firstOrNull()?.let {
                    item = it
                    // Cleared before the new rows are bound, so they can take their starting
                    // quantities; the quantity callback sets it again.
                    UserState.stopCounting = false
                    show(it)
                }
            }, {
                showProgressDialogue(false)
                showCustomDialog("Dialogue_Error", false, ErrorCodes.E0002.error)
            })
    }

    private fun show(item: Items) {
        binding.headerBinding.title.text = item.mobileName
        setImageRequest(binding.bannerImage, item.fullBleedImageUrl)
        setImageRequest(binding.avatarImage, item.partnerLogoUrl)
        binding.titleText.text = item.mobileName
        // The description is decoded twice: the first pass turns escaped markup into literal tags,
        // and the second renders them. For example, "&lt;b&gt;Hi&lt;/b&gt;" becomes "<b>Hi</b>",
        // which is then shown as bold Hi.
        val description = HtmlCompat.fromHtml(item.mobileDescription.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        binding.detailText.text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // "%,d" groups thousands by the default locale, so 12500 is shown as "12,500".
        binding.subtitleText.text = getString(R.string.reward_balance, String.format("%,d", UserState.userTotalBalance))
        // A null reward type or null rewards become empty values, so the adapter always receives
        // non-null input.
        binding.itemList.adapter = RewardQtyAdapter(item.rewardType.orEmpty(), requireContext(), item.rewards.orEmpty()).apply {
            setCallBack { _, _ ->
                // Picked quantities now stand; rebinding must not reset them
                UserState.stopCounting = true
                showTotal()
            }
        }
        // After the rows are bound: binding sets each line's starting quantity
        binding.itemList.post { showTotal() }
    }

    /**
     * Each line contributes pointsValue × qty, with a missing pointsValue counting as 0, and the
     * sum is truncated. For example, 2 × 1500.0 + 1 × 250.5 = 3250.5 gives 3250.
     */
    private fun total() = item?.rewards.orEmpty().sumOf { (it.pointsValue ?: 0.0) * it.qty }.toInt()

    private fun showTotal() {
        // May go negative; redeem reads it to refuse a total that is above the balance.
        UserState.userBalance = UserState.userTotalBalance - total()
        binding.footerText.text = getString(R.string.reward_total, String.format("%,d", total()))
    }

    // Not enough miles is refused here; the server checks again when the redemption is confirmed.
    private fun redeem() {
        // Does nothing until a reward has loaded.
        val item = item ?: return
        // Recomputes first so that userBalance matches the quantities as they are now.
        showTotal()
        when {
            // The checks run in this order. With a balance of 3000 and a total of 3250,
            // userBalance is -250 and the not-enough-miles error is shown; a zero total is
            // reported first.
            total() == 0 -> showCustomDialog("Dialogue_Info", false, getString(R.string.reward_pick_quantity))
            UserState.userBalance < 0 -> showCustomDialog("Dialogue_Error", false, getString(R.string.reward_not_enough_miles))
            else -> NavigationUtils.replaceFragmentInActivity(
                this, SpendDetailsFragment.newInstance(item.catalogueItemId.toString(), "").apply { setData(item) }, true, false
            )
        }
    }

    override fun onDestroy() {
        // Cancels a pending load so its callback does not run against a destroyed fragment.
        disposable?.dispose()
        super.onDestroy()
    }

    companion object {
        /**
         * param1 becomes the catalogue id that loadReward sends.
         */
        fun newInstance(param1: String, param2: String) = RewardFragment().apply {
            arguments = Bundle().apply {
                putString(SpendDetailsKeys.PARAM1_KEY, param1)
                putString(SpendDetailsKeys.PARAM2_KEY, param2)
            }
        }
    }
}
