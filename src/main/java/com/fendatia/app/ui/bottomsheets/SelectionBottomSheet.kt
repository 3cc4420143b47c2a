/*
 * Lets the user pick one entry from a list of countries in a bottom sheet and reports the chosen
 * position back. The host fills the list with setAdapter, may set a starting position with
 * setSelectedPos, and registers setCallBack before the view is created. onViewCreated then flags
 * the entries and attaches a SelectionAdapter, whose taps update the position that the close
 * button finally reports.
 */
package com.fendatia.app.ui.bottomsheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendatia.app.databinding.ButtonListLayoutBinding
import com.fendatia.app.models.CountriesModel
import com.fendatia.app.ui.adapters.SelectionAdapter
import com.fendatia.app.utils.setSafeOnClickListener
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment

class SelectionBottomSheet() : SuperBottomSheetFragment() {
    // The no-arg constructor lets the system recreate the sheet; the context is the host's.
    constructor(mContext: Context) : this()

    private var selectedPos: Int = 0
    private lateinit var callBack: (Int) -> Unit
    lateinit var binding: ButtonListLayoutBinding
    val contect: Context get() = requireContext()


    /**
     * setAdapter appends to this list, so repeated calls accumulate entries, duplicates included.
     */
    var list = ArrayList<CountriesModel>()

    override fun getDim(): Float {
        return 0.6f
    }

    override fun getCornerRadius(): Float {
        return 0f
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ButtonListLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.flClose.setSafeOnClickListener {
            // Reports the last chosen position before dismissing; setCallBack must have run or the
            // lateinit read throws.
            callBack.invoke(selectedPos)
            dismiss()
        }

        // Mark only the currently selected entry as selected
        for (i in 0..list.size - 1) {
            // An empty list skips the loop, and a position outside the list leaves every entry
            // unflagged; with three entries and position 1, only the second entry is flagged.
            if (i == selectedPos) {
                list[i] = list[selectedPos]
                list[i].seleted = true


            } else {
                list[i] = list[i]
                list[i].seleted = false
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(contect)
        val adapter = SelectionAdapter(list)
        binding.recyclerView.adapter = adapter
        adapter.setCallBack {
            // Stores the tapped index, which the close button later reports, and flags that entry.
            selectedPos = it
            list[selectedPos].seleted = true
        }
    }

    fun setAdapter(arr: ArrayList<CountriesModel>) {
        list.addAll(arr)
    }

    fun setCallBack(callback: (Int) -> Unit) {
        callBack = callback
    }

    /**
     * Read by the flagging loop in onViewCreated and by the close button, so calling it before the
     * view exists sets both the initial highlight and the default result.
     */
    fun setSelectedPos(i: Int) {
        selectedPos = i
    }
}
