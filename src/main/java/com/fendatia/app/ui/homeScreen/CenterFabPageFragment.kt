/*
 * Binds this page's layout lazily through FragmentBindingDelegate and fills its one text view from
 * the arguments before returning the root view.
 */
package com.fendatia.app.ui.homeScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fendatia.app.AppResources
import com.fendatia.app.databinding.SingleTextBinding
import com.fendatia.app.ui.fragments.FragmentBindingDelegate

/**
 * One page of CenterFabActivity: shows its "title" argument.
 */
class CenterFabPageFragment : Fragment() {
    val binding: SingleTextBinding by FragmentBindingDelegate(AppResources.LayoutIds.SINGLE_TEXT)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With no arguments or no "title" entry the text is set to null, which a TextView shows as
        // empty.
        binding.textView.text = arguments?.getString("title")
        return binding.root
    }
}
