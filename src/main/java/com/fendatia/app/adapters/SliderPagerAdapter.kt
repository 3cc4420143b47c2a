/*
 * Supplies the fixed onboarding pages of a ViewPager. Each page inflates the slider layout, then
 * fills its image, title, description and next label from app resources chosen by the page
 * position. The pager calls instantiateItem to build and add a page, isViewFromObject to match it
 * with the returned key, and destroyItem to remove it.
 */
package com.fendatia.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.fendatia.app.models.SliderContent

class SliderPagerAdapter(var sliders: MutableList<SliderContent>, var context: Context): PagerAdapter() {
    lateinit var inflater: LayoutInflater

    override fun getCount(): Int {
        // The count is fixed at 4 to match the four branches of the when in instantiateItem;
        // adding a page means changing both, since a position past 3 would keep the layout's
        // defaults.
        return 4
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The key is the root view itself, so the slider layout's root must be a RelativeLayout,
        // or this cast and the one in destroyItem throw.
        return view === `object` as RelativeLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Looked up from the context on every call, so the lateinit field is set before its first
        // use just below.
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val itemView: View = inflater.inflate(com.fendatia.app.AppResources.LayoutIds.itemSlider, container, false)

        val slider_image: ImageView = itemView.findViewById(com.fendatia.app.AppResources.ViewIds.sliderImage)
        val slider_title: TextView = itemView.findViewById(com.fendatia.app.AppResources.ViewIds.sliderTitle)
        val slider_description: TextView = itemView.findViewById(com.fendatia.app.AppResources.ViewIds.sliderDescription)
        val slider_next: TextView = itemView.findViewById(com.fendatia.app.AppResources.ViewIds.sliderNext)


        // Positions 0 to 3 each pair an image with the title, description and next strings of the
        // matching number; e.g. position 2 uses slide3Image and the slide3 strings.
        when (position) {
            0 -> bindSlide(slider_image, com.fendatia.app.AppResources.AppIconRes.slide1Image, slider_title, context.getString(com.fendatia.app.AppResources.StringResources.slide1Title), slider_description, context.getString(com.fendatia.app.AppResources.StringResources.slide1Description), slider_next, context.getString(com.fendatia.app.AppResources.StringResources.slide1Next))
            1 -> bindSlide(slider_image, com.fendatia.app.AppResources.AppIconRes.slide2Image, slider_title, context.getString(com.fendatia.app.AppResources.StringResources.slide2Title), slider_description, context.getString(com.fendatia.app.AppResources.StringResources.slide2Description), slider_next, context.getString(com.fendatia.app.AppResources.StringResources.slide2Next))
            2 -> bindSlide(slider_image, com.fendatia.app.AppResources.AppIconRes.slide3Image, slider_title, context.getString(com.fendatia.app.AppResources.StringResources.slide3Title), slider_description, context.getString(com.fendatia.app.AppResources.StringResources.slide3Description), slider_next, context.getString(com.fendatia.app.AppResources.StringResources.slide3Next))
            3 -> bindSlide(slider_image, com.fendatia.app.AppResources.AppIconRes.slide4Image, slider_title, context.getString(com.fendatia.app.AppResources.StringResources.slide4Title), slider_description, context.getString(com.fendatia.app.AppResources.StringResources.slide4Description), slider_next, context.getString(com.fendatia.app.AppResources.StringResources.slide4Next))
        }

        container.addView(itemView)
        return itemView
    }

    fun bindSlide(
        sliderImage: ImageView,
        imageResource: Int,
        sliderTitle: TextView,
        title: String,
        sliderDescription: TextView,
        description: String,
        sliderNext: TextView,
        next: String
    ) {
        // The drawable is set as the view's background, so it fills the view's bounds instead of
        // being scaled by the ImageView's scaleType.
        sliderImage.setBackgroundResource(imageResource)
        sliderTitle.text = title
        sliderDescription.text = description
        sliderNext.text = next
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any    ) {
        container.removeView(`object` as RelativeLayout)
    }
}
