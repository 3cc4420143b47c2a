package com.fendatia.app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.fendatia.app.models.SliderContent
import com.fendatia.app.ui.fragments.OfferFragment

/**
 * There is one page per SliderContent entry. The same tab goes to every page's fragment.
 */
class OfferPagerAdapter(fm : FragmentManager, var categories: ArrayList<SliderContent>, var tab: String) : FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return categories.size
    }

    override fun getItem(position: Int): Fragment {
        // The concatenation turns a null url into "null", which matches the page title.
        return OfferFragment.newInstance(""+categories[position].url,tab)
    }

    override fun getPageTitle(position: Int) = "${categories[position].url}"
}
