package com.fendatia.app.ui.fragments

import android.os.Bundle

/**
 * The partners and offers of one spend (or collect) category: the offers screen opened on that
 * category's tab.
 */
class TransactionsFragment : OffersFragment() {
    companion object {
        fun newInstance(type: String, category: String) = TransactionsFragment().apply {
            arguments = Bundle().apply {
                putString(FragmentArgKeysJ.PARAM1_KEY, type)
                putString(FragmentArgKeysJ.PARAM2_KEY, category)
            }
        }
    }
}
