/*
 * Shows the lines of the reward passed in through setData that have a positive quantity, together
 * with their total and the balance that would remain. On confirmation it redeems them. Each picked
 * line is sent in its own request, and the next request starts from the previous one's success, so
 * the requests run strictly one after another. toRedeem is the queue of line indices; the head is
 * removed only on success, so an error or a 403 leaves it to be sent again. A 403 starts a token
 * refresh, and its observer calls redeem again for the same head. The balance in UserState is
 * updated from every successful response.
 */
package com.fendatia.app.ui.spenddetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendatia.app.AppResources
import com.fendatia.app.R
import com.fendatia.app.adapters.RewardAdapter
import com.fendatia.app.databinding.SpinnerListBinding
import com.fendatia.app.models.offersmodel.Items
import com.fendatia.app.models.redeem.RedeemBaseClass
import com.fendatia.app.network.ErrorCodes
import com.fendatia.app.ui.fragments.BaseFragment
import com.fendatia.app.ui.fragments.FragmentBindingDelegate
import com.fendatia.app.utils.AppUtils
import com.fendatia.app.utils.SharedViewModel
import com.fendatia.app.utils.UserState
import com.fendatia.app.utils.getUserDetails
import com.fendatia.app.utils.setSafeOnClickListener
import com.fendatia.app.utils.showCustomDialog
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.gone
import unnamed.visible

/**
 * The redemption summary of a reward (given by setData with its picked quantities): the lines,
 * their total and the balance left; confirming redeems them on the server.
 */
class SpendDetailsFragment : BaseFragment() {
    val binding: SpinnerListBinding by FragmentBindingDelegate(AppResources.LayoutIds.spinner_list)
    /**
     * Scoped to the activity, so every fragment of that activity gets the same instance; it is
     * assigned in onCreate.
     */
    lateinit var sharedViewModel: SharedViewModel
    private val refreshTokenLiveData = SpendDetailsLiveDataFactory()
    private val apiClient by lazy { SpendDetailsApiClientFactory() }
    private var item: Items? = null
    /**
     * Indices into item.rewards that are still to be redeemed; the first one is the line being
     * sent or about to be sent.
     */
    private var toRedeem = emptyList<Int>()
    private var disposable: Disposable? = null

    /**
     * Has to be called before the view is created. The item is not placed in the arguments, so a
     * fragment rebuilt from saved state has no item.
     */
    fun setData(item: Items) {
        this.item = item
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.headerInclude) {
            backBtn.visible()
            backBtn.setSafeOnClickListener { activity?.onBackPressed() }
            notificationHeader.gone()
            ivGps.gone()
            viewSwitcher.gone()
            title.text = getString(R.string.spend_details_title)
        }
        binding.spinner.gone()
        // Without an item only the header is shown and confirm is never wired.
        val item = item ?: return
        // Lines with quantity 0 are left out of the summary.
        val lines = item.rewards.orEmpty().filter { it.qty > 0 }
        // The same formula as the reward screen: 2 × 1500.0 + 1 × 250.5 gives 3250.
        val total = lines.sumOf { (it.pointsValue ?: 0.0) * it.qty }.toInt()
        binding.recyclerList.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerList.adapter = RewardAdapter(item.rewardType.orEmpty(), requireContext(), lines)
        // The remaining balance here is userTotalBalance minus the total, for example 10000 −
        // 3250, which is shown as "6,750".
        binding.emptyText.text = getString(R.string.spend_summary, item.mobileName,
            String.format("%,d", total), String.format("%,d", UserState.userTotalBalance - total))
        binding.actionButton.text = getString(R.string.spend_confirm)
        binding.actionButton.setSafeOnClickListener {
            // The queue is filled only when it is empty, so pressing confirm again after a failure
            // resumes at the failed line. For example, quantities [0, 2, 0, 1] give [1, 3].
            if (toRedeem.isEmpty()) toRedeem = item.rewards.orEmpty().indices.filter { item.rewards.orEmpty()[it].qty > 0 }
            redeem()
        }
        // After a token refresh the current head line is sent again.
        refreshTokenLiveData.observe(viewLifecycleOwner) { if (it == AppUtils.TOKEN_UPDATED) redeem() }
    }

    // Redeems the picked lines one after another; the server takes one line per redemption.
    private fun redeem() {
        val item = item ?: return
        // An empty queue means there is nothing left to send.
        val line = toRedeem.firstOrNull() ?: return
        val body = HashMap<String, Any?>()
        body["catalogueItemId"] = item.catalogueItemId
        // The index is the line's position in the full rewards list, not in the filtered summary
        // list.
        body["rewardIndex"] = line
        body["quantity"] = item.rewards.orEmpty()[line].qty
        showProgressDialogue(true)
        disposable = apiClient.redeem(getUserDetails()?.memberId, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showProgressDialogue(false)
                // The head stays in the queue, so the retry after the refresh redeems the same
                // line.
                if (it.code() == 403) {
                    refreshTokenCall(refreshTokenLiveData)
                    return@subscribe
                }
                // The success and error bodies are parsed into the same model so that errors can
                // be read from either.
                val result = Gson().fromJson((it.body() ?: it.errorBody())?.charStream(), RedeemBaseClass::class.java)
                val error = result.errors.firstOrNull()
                if (error != null) {
                    // Only API_ERROR_CODE gets the activity-level action. The failed line stays at
                    // the head of the queue.
                    val onOk = if (error.validationCode == AppUtils.API_ERROR_CODE) SpendDetailsRequireActivityDialogAction(this) else SpendDetailsNoOpActionOne
                    showCustomDialog("Dialogue_Error", false, error.validationMessage, onOkClick = onOk)
                    return@subscribe
                }
                // The fractional part is cut off before parsing, so "6750.00" becomes 6750. Only
                // the first currency entry is read.
                result.currencies?.firstOrNull()?.let { balance ->
                    UserState.userTotalBalance = balance.amount.substringBefore(".").toInt()
                }
                // The line just redeemed leaves the queue.
                toRedeem = toRedeem.drop(1)
                // Starts the next line straight away; only the last response reaches the success
                // dialog.
                if (toRedeem.isNotEmpty()) return@subscribe redeem()
                // Shows the order number from the last response and the updated balance. The two
                // buttons lead to My Fendatia's tab and back to spending.
                showCustomDialog(
                    "Dialogue_Success", true,
                    getString(R.string.spend_success, result.itemsList?.firstOrNull()?.orderNumber.orEmpty(),
                        String.format("%,d", UserState.userTotalBalance)),
                    getString(R.string.spend_my_vouchers), getString(R.string.spend_continue),
                    SpendDetailsMyFendatiaTabAction(this), SpendDetailsSpendFragmentActionPrimary(this)
                )
            }, {
                // Transport failures leave the queue untouched, so confirm retries from the same
                // line.
                showProgressDialogue(false)
                showCustomDialog("Dialogue_Error", false, ErrorCodes.E0002.error)
            })
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    companion object {
        fun newInstance(param1: String, param2: String) = SpendDetailsFragment().apply {
            arguments = Bundle().apply {
                putString(SpendDetailsArgs.PARAM1_KEY, param1)
                putString(SpendDetailsArgs.PARAM2_KEY, param2)
            }
        }
    }
}
