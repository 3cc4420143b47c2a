/*
 * Shows the vouchers screen: a header with home and back actions above a three-page pager of
 * available, used and expired vouchers, with three tab views to switch pages. Tab taps and pager
 * changes both end in updateTabStyles, so the highlighted tab follows the current page however it
 * changed. A bus subscription made in onViewCreated moves the pager to the used page once a
 * voucher is selected. It is disposed either at that point or in onDestroyView. The param1
 * argument, set by newInstance and read in onCreate, decides whether back returns home or pops
 * normally.
 */
package com.fendatia.app.ui.vouchers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.fendatia.app.AppResources
import com.fendatia.app.databinding.FragmentVouchersBaseBinding
import com.fendatia.app.rxbus.RxBus
import com.fendatia.app.rxbus.RxEvent
import com.fendatia.app.ui.fragments.BaseFragment
import com.fendatia.app.ui.fragments.FragmentBindingDelegate
import com.fendatia.app.utils.NavigationUtils
import com.fendatia.app.utils.setSafeOnClickListener
import io.reactivex.disposables.Disposable

/**
 * Implements (View) -> Unit itself so that the one invoke method can serve as the click handler
 * for all three tabs.
 */
class VouchersBaseFragment : BaseFragment(), (View) -> Unit {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Only the value "1" changes behaviour: the back button then goes home instead of
            // popping the back stack.
            param1 = it.getString("param1")
        }
    }

    val binding: FragmentVouchersBaseBinding by FragmentBindingDelegate(AppResources.LayoutIds.fragment_vouchers_base)

    lateinit var mAdapter: VoucherPagerAdapter
    private var param1 : String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }
    /**
     * Held so the event handler can end its own subscription after the first selection and
     * onDestroyView can release it; lateinit because it is assigned only in onViewCreated.
     */
    private lateinit var voucherSelectedDisposable: Disposable


        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Logged each time the view is created, so a view rebuilt on return from the back
            // stack logs again.
            analytics.logEvent("screen_view", bundleOf("screen_name" to "MyVouchers"))

            binding.headerBinding.headerLogo.visibility = View.GONE
            binding.headerBinding.homeBtn.visibility = View.VISIBLE
            binding.headerBinding.headerAction.visibility = View.INVISIBLE
            binding.headerBinding.headerTitle.text = "My Vouchers"

            binding.headerBinding.homeBtn.setSafeOnClickListener {
                NavigationUtils.gotoHome(this)
            }

            binding.headerBinding.backBtn.setSafeOnClickListener {
                if(param1 == "1"){
                    NavigationUtils.gotoHome(this)
                }else{
                    requireActivity().onBackPressed()
                }
            }

            binding.viewpagerVouchers.currentItem = 0
            // Styles the first tab at once, because the page-change callback is registered only
            // later in setupViewPager.
            updateTabStyles(0)

            setupViewPager(binding.viewpagerVouchers)
            setupTabListeners()

            // Only events with voucherSelected true act. The subscription is disposed first so
            // that later events no longer move the pager. Page 1 is then shown, and onPageSelected
            // restyles the tabs. Errors are only printed.
            voucherSelectedDisposable = RxBus.listen(RxEvent.VoucherSelectedEvent::class.java).subscribe(
                { event ->
                    if (event.voucherSelected) {
                        voucherSelectedDisposable.dispose()
                        binding.viewpagerVouchers.currentItem = 1 // Switch to the used vouchers tab
                    }
                },
                { error -> error.printStackTrace() }
            )
        }

    override fun onDestroyView() {
        // The check avoids a lateinit access failure when the view is destroyed before
        // onViewCreated assigned the subscription; disposing one the handler already disposed has
        // no further effect.
        if (::voucherSelectedDisposable.isInitialized) {
            voucherSelectedDisposable.dispose()
        }
        super.onDestroyView()
    }



    private fun setupTabListeners() {
        binding.availableVoucherTab.setSafeOnClickListener(this)
        binding.usedVoucherTab.setSafeOnClickListener(this)
        binding.expiredVoucherTab.setSafeOnClickListener(this)
    }

    /**
     * Maps the tapped tab's id to its page: for example, used_voucher_tab gives 1. Any other id
     * returns before anything changes.
     */
    override fun invoke(v: View) {
        val position = when (v.id) {
            AppResources.ViewIds.available_voucher_tab -> 0
            AppResources.ViewIds.used_voucher_tab -> 1
            AppResources.ViewIds.expired_voucher_tab -> 2
            else -> return
        }
        // Without the slide: sliding past a page moved the tapped page's view between pager holders
        // mid-slide, and its list, filled meanwhile, was never laid out.
        binding.viewpagerVouchers.setCurrentItem(position, false)
        // Styles are set here directly as well as through onPageSelected, which only fires when
        // the page actually changes.
        updateTabStyles(position)
    }


    private fun setupViewPager(viewPager: ViewPager2) {
        // Create the adapter
        mAdapter = VoucherPagerAdapter(childFragmentManager, lifecycle)

        // Set save enabled to false
        viewPager.isSaveEnabled = false
        viewPager.offscreenPageLimit = -1 // ViewPager2's default limit

        // Set the adapter
        viewPager.adapter = mAdapter

        // Register the page change callback
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Fires for swipes and for programmatic changes alike, keeping the tab colours in step
            // with the visible page.
            override fun onPageSelected(position: Int) {
                updateTabStyles(position)
            }
        })
    }



    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String): VouchersBaseFragment {
            val fragment = VouchersBaseFragment()
            val args = Bundle().apply {
                // Only param1 is stored, under the key onCreate reads; the second parameter is not
                // put into the arguments.
                putString("param1", param1)
            }
            fragment.arguments = args
            return fragment
        }
    }

    // Tabs: 0 = available, 1 = used, 2 = expired
    private fun updateTabStyles(position: Int) {
        val context = requireActivity()
        when (position) {
            0 -> {
                binding.availableVoucherTab.setTextColor(ContextCompat.getColor(context, AppResources.ColorRes.tab_selected_text))
                binding.usedVoucherTab.setTextColor(ContextCompat.getColor(context, AppResources.ColorRes.tab_unselected_text))
                binding.expiredVoucherTab.setTextColor(ContextCompat.getColor(context, AppResources.ColorRes.tab_unselected_text))

                binding.availableVoucherTab.setBackgroundResource(AppResources.AppIconRes.bg_available_tab_selected)
                binding.expiredVoucherTab.setBackgroundResource(AppResources.AppIconRes.bg_expired_tab_unselected)
                binding.usedVoucherTab.setBackgroundResource(AppResources.AppIconRes.bg_used_tab_unselected)
            }
            1 -> {
                binding.usedVoucherTab.setTextColor(ContextCompat.getColor(context, AppResources.ColorRes.tab_selected_text))
                binding.availableVoucherTab.setTextColor(ContextCompat.getColor(context, AppResources.ColorRes.tab_unselected_text))
                binding.expiredVoucherTab.setTextColor(ContextCompat.getColor(context, AppResources.ColorRes.tab_unselected_text))

                binding.availableVoucherTab.setBackgroundResource(AppResources.AppIconRes.bg_available_tab_unselected)
                binding.expiredVoucherTab.setBackgroundResource(AppResources.AppIconRes.bg_expired_tab_unselected)
                binding.usedVoucherTab.setBackgroundResource(AppResources.AppIconRes.bg_used_tab_selected)
            }
            2 -> {
                binding.expiredVoucherTab.setTextColor(ContextCompat.getColor(context, AppResources.ColorRes.tab_selected_text))
                binding.availableVoucherTab.setTextColor(ContextCompat.getColor(context, AppResources.ColorRes.tab_unselected_text))
                binding.usedVoucherTab.setTextColor(ContextCompat.getColor(context, AppResources.ColorRes.tab_unselected_text))

                binding.availableVoucherTab.setBackgroundResource(AppResources.AppIconRes.bg_available_tab_unselected)
                binding.expiredVoucherTab.setBackgroundResource(AppResources.AppIconRes.bg_expired_tab_selected)
                binding.usedVoucherTab.setBackgroundResource(AppResources.AppIconRes.bg_used_tab_unselected)
            }
        }
    }



}
