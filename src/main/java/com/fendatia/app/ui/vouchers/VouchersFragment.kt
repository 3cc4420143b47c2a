/*
 * Searches the member's available vouchers by outlet name and shows them in a list. The keyboard's
 * search action calls search, which posts one request with the trimmed box text and replaces the
 * list with the answer. A 403 goes through refreshTokenCall, and its TokenUpdated value runs
 * search again with whatever the box holds at that moment. Each outcome's dialog gets its own
 * action for OK.
 */
package com.fendatia.app.ui.vouchers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendatia.app.AppResources
import com.fendatia.app.R
import com.fendatia.app.databinding.SearchFragmentBinding
import com.fendatia.app.models.ErrorsRs
import com.fendatia.app.models.vouchers.VoucherRedemption
import com.fendatia.app.models.vouchers.VoucherSearchRequest
import com.fendatia.app.models.vouchers.VouchersBase
import com.fendatia.app.network.ApiClient
import com.fendatia.app.ui.fragments.BaseFragment
import com.fendatia.app.ui.fragments.FragmentBindingDelegate
import com.fendatia.app.utils.AppUtils
import com.fendatia.app.utils.getUserDetails
import com.fendatia.app.utils.setSafeOnClickListener
import com.fendatia.app.utils.showCustomDialog
import com.fendatia.app.utils.updateOutletDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/** The search box, under the name the clear-search actions use. */
val SearchFragmentBinding.editText: TextInputEditText get() = inputField

/**
 * Voucher search: the member's available vouchers usable at the outlet whose name is typed.
 */
class VouchersFragment : BaseFragment(), VoucherListAdapter.OnItemClickListener {

    /**
     * Inflated from a layout id in AppResources; onCreateView returns its root.
     */
    val binding by FragmentBindingDelegate<SearchFragmentBinding>(AppResources.LayoutIds.TEXT_INPUT_LIST)
    val refreshTokenLiveData by lazy { MutableLiveData<String>() }
    private val networkServiceApi: ApiClient by lazy(VouchersApiClientFactory)
    /**
     * Only the latest search's subscription is kept; onDestroy and the 403 branch dispose it.
     */
    private var disposable: Disposable? = null
    lateinit var mAdapter: VoucherListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = VoucherListAdapter(ArrayList(), "available")
        mAdapter.setListener(this)
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemList.adapter = mAdapter
        binding.inputLayout.hint = getString(R.string.search_vouchers_hint)
        binding.cancelText.text = getString(R.string.clear)
        binding.cancelText.setSafeOnClickListener { ClearSearchBoxAction(this).invoke() }
        // Returns true only for the search action, so that action is consumed and any other action
        // keeps its default handling.
        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        refreshTokenLiveData.observe(viewLifecycleOwner) {
            if (it == "TokenUpdated") search()
        }
    }

    /**
     * Uses the first outlet of the voucher's outLetInfo, or -1 when there is none.
     */
    override fun onItemClick(voucher: VoucherRedemption) {
        requireActivity().updateOutletDialog(voucher, voucher.outLetInfo?.firstOrNull()?.outletId ?: -1, "available")
    }

    private fun search() {
        // No page size or page number is set, so the request carries whatever VoucherSearchRequest
        // holds by default.
        val request = VoucherSearchRequest().apply {
            accountId = getUserDetails()?.cardNumber
            filterBy = "Available"
            // The text is trimmed, so "  Mall " is sent as "Mall", and an empty box sends an empty
            // outletName.
            outletName = binding.editText.text.toString().trim()
        }
        disposable = networkServiceApi.getVouchers(getUserDetails()?.country.toString(), request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialogue(true) }
            .subscribe({
                showProgressDialogue(false)
                when {
                    it.isSuccessful && it.code() == 200 -> {
                        val voucherBase = Gson().fromJson(it.body()?.charStream(), VouchersBase::class.java)
                        val error = voucherBase.errors?.firstOrNull()
                        // An API_ERROR_CODE inside a 200 response stops here and leaves the list
                        // untouched; OK runs OpenMoodDialogAction.
                        if (error?.validationCode == AppUtils.API_ERROR_CODE) {
                            showCustomDialog("Dialogue_Error", false, error.validationMessage, onOkClick = OpenMoodDialogAction(this))
                            return@subscribe
                        }
                        // Clearing first means the previous results never stay next to the new
                        // ones.
                        mAdapter.clear()
                        mAdapter.updateList(voucherBase.voucherRedemption.orEmpty())
                        // No match is reported by an info dialog rather than by an empty-state
                        // view.
                        if (mAdapter.itemCount == 0) {
                            showCustomDialog("Dialogue_Info", false, getString(R.string.no_vouchers_found), onOkClick = ClearSearchFieldAction(this))
                        }
                    }
                    // The refused request is dropped; the repeat comes from the
                    // refreshTokenLiveData observer.
                    it.code() == 403 -> {
                        disposable?.dispose()
                        refreshTokenCall(refreshTokenLiveData)
                    }
                    else -> {
                        val error = Gson().fromJson(it.errorBody()?.charStream(), ErrorsRs::class.java)
                        showCustomDialog("Dialogue_Error", false, error?.errors?.firstOrNull()?.validationMessage,
                            onOkClick = ClearSearchTextAction(this))
                    }
                }
            }, {
                showProgressDialogue(false)
                // Failures of the call itself land here: the list is emptied and the throwable's
                // localized message is shown.
                PrintStackTraceHandler(it)
                mAdapter.clear()
                showCustomDialog("Dialogue_Error", false, it.localizedMessage,
                    onOkClick = ClearSearchTextAction(this))
            })
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }
}
