package com.fendatia.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.fendatia.app.R
import com.fendatia.app.adapters.OfferPagerAdapter
import com.fendatia.app.databinding.TabsBinding
import com.fendatia.app.models.SliderContent
import com.fendatia.app.ui.search.SearchFragment
import com.fendatia.app.utils.AppUtils
import com.fendatia.app.utils.NavigationUtils
import com.fendatia.app.utils.SharedViewModel
import com.fendatia.app.utils.setSafeOnClickListener
import com.google.android.material.tabs.TabLayout
import unnamed.gone
import unnamed.visible

/**
 * Offers of the member's country, one tab per category ("All" first). The first argument names
 * the list: "Offers" (OFFER tab), "Spend" (rewards, REDEEM tab) or "Collect" (COLLECT tab); the
 * second is the category to open on.
 */
open class OffersFragment : BaseFragment() {
    val binding: TabsBinding by FragmentBindingDelegate(R.layout.tabs_layout)
    lateinit var sharedViewModel: SharedViewModel
    private val categories = listOf("All", "Home & Services", "Food & Dining", "Shopping",
        "Leisure & Wellness", "Travel", "Competition", "Charity").mapTo(ArrayList()) { SliderContent(it) }

    private val tab: String
        get() = when (arguments?.getString(FragmentArgKeysA.PARAM1_KEY)) {
            "Spend" -> "REDEEM"
            "Collect" -> "COLLECT"
            else -> "OFFER"
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted, like home's own mark, so it lands after the home screen a tab switch passes through
        sharedViewModel.selectBottomTab.postValue(tab)
        with(binding.headerBinding) {
            title.text = arguments?.getString(FragmentArgKeysA.PARAM1_KEY)
            backBtn.gone()
            notificationHeader.gone()
            ivGps.setSafeOnClickListener {
                NavigationUtils.replaceFragmentInActivity(this@OffersFragment, SearchFragment.newInstance(tab), true, false)
            }
            // Switches the pages between grid and list; its icon starts at the stored choice's layout.
            viewSwitcher.visible()
            viewSwitcher.displayedChild = if (encryptedSp.getBoolean(AppUtils.IS_GRID_SELECTED, true)) 0 else 1
            viewSwitcher.setSafeOnClickListener {
                viewSwitcher.showNext()
                encryptedSp.putBoolean(AppUtils.IS_GRID_SELECTED, !encryptedSp.getBoolean(AppUtils.IS_GRID_SELECTED, true))
                childFragmentManager.fragments.forEach { (it as? OfferFragment)?.setLayout() }
            }
        }
        // The binding (and the pager in it) outlives the view, so the pager is built once.
        if (binding.contentFrame.childCount > 0) return
        val pager = ViewPager(requireContext()).apply {
            id = View.generateViewId()
            adapter = OfferPagerAdapter(childFragmentManager, categories, tab)
        }
        binding.contentFrame.addView(pager)
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        binding.tabLayout.setupWithViewPager(pager)
        pager.currentItem = categories.indexOfFirst { it.url == arguments?.getString(FragmentArgKeysA.PARAM2_KEY) }.coerceAtLeast(0)
    }

    companion object {
        fun newInstance(param1: String, param2: String) = OffersFragment().apply {
            arguments = Bundle().apply {
                putString(FragmentArgKeysA.PARAM1_KEY, param1)
                putString(FragmentArgKeysA.PARAM2_KEY, param2)
            }
        }
    }
}
