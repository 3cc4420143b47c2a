package com.fendatia.app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.fendatia.app.models.SliderContent
import com.fendatia.app.ui.fragments.OfferFragment

/**
 * There is one page per SliderContent entry. The same s goes to every page's fragment.
 */
class OfferPagerAdapter(fm : FragmentManager, var mNumOfTabs: ArrayList<SliderContent>, var s: String) : FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return mNumOfTabs.size
    }

    override fun getItem(position: Int): Fragment {
        // The concatenation turns a null url into "null", which matches the page title.
        return OfferFragment.newInstance(""+mNumOfTabs[position].url,s)
    }

    override fun getPageTitle(position: Int) = "${mNumOfTabs[position].url}"
}
