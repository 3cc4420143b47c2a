/*
 * Shows a bottom sheet with a title, a subtitle and a grid of the entries in AppUtils.apps, drawn
 * by AppsAdapter. newInstance packs the texts into the arguments bundle. onCreate copies them into
 * fields, and onViewCreated writes title and message into the views. The adapter reports taps to
 * this fragment, which passes the item to the listener given through setListener and then closes
 * itself.
 */
package com.fendatia.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.fendatia.app.AppResources
import com.fendatia.app.adapters.AppsAdapter
import com.fendatia.app.databinding.ImageListBinding
import com.fendatia.app.listener.OnItemClickListener
import com.fendatia.app.utils.AppUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom Sheet Fragment
 * @property binding ImageListBinding
 * @property mListener OnItemClickListener?
 * @see BottomSheetDialogFragment
 */
class SelectionBottomSheetFragment : BottomSheetDialogFragment(), OnItemClickListener
{
    // Assigned only in onCreateView, so reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var binding : ImageListBinding
    // Held only by this instance and not in arguments. If setListener was not called, a tap just
    // dismisses the sheet.
    private var mListener : OnItemClickListener? = null
    private var title = ""
    private var message = ""
    private var link = ""
    
    override fun onCreate(savedInstanceState : Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Values go into this sheet's own fields; the DialogArguments fields stay the keys. The
        // string template turns a missing key into the text "null", never a null reference.
        arguments?.let {
            title = "${it.getString(DialogArguments.TITLE)}"
            message = "${it.getString(DialogArguments.MESSAGE)}"
            link = "${it.getString(DialogArguments.LINK)}"
        }
    }
    
    override fun onCreateView(
        inflater : LayoutInflater ,
        container : ViewGroup? ,
        savedInstanceState : Bundle?
    ) : View?
    {
        // attachToRoot is false because the fragment framework adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater , AppResources.LayoutIds.imageList , container , false)
        return binding.root
    }
    
    override fun onItemClick(any : Any)
    {
        // The listener gets the item before the sheet is dismissed; a null listener is skipped by
        // the safe call.
        mListener?.onItemClick(any)
        dismiss()
    }
    
    override fun onViewCreated(
        view : View ,
        savedInstanceState : Bundle?
    )
    {
        super.onViewCreated(view , savedInstanceState)
        // Row direction with FLEX_START lays items left to right from the start edge.
        val layoutManager =
          FlexboxLayoutManager(activity).apply {
              flexDirection = FlexDirection.ROW
              justifyContent = JustifyContent.FLEX_START
          }
        
        binding.itemList.apply {
            this.layoutManager = layoutManager
        }
        binding.itemList.apply {
            // This fragment is the adapter's click listener, so item taps reach onItemClick above.
            adapter = AppsAdapter(AppUtils.apps , this@SelectionBottomSheetFragment)
        }
        // Reads the fields set in onCreate, which always runs before onViewCreated.
        binding.titleText.text = title
        binding.subtitleText.text = message
    }
    
    fun setListener(onItemClickListener : OnItemClickListener)
    {
        mListener = onItemClickListener
    }
    
    companion object
    {
        // The simple class name, usable as the fragment tag when showing the sheet.
        val TAG: String = SelectionBottomSheetFragment::class.java.simpleName
        
        
        fun newInstance(
            title : String,
            message : String,
            link : String
        ) : SelectionBottomSheetFragment
        {
            return SelectionBottomSheetFragment().apply {
                // Values go into the arguments bundle, which the fragment framework restores when
                // it recreates the fragment.
                arguments = Bundle().apply {
                    putString(DialogArguments.TITLE , title)
                    putString(DialogArguments.MESSAGE, message)
                    putString(DialogArguments.LINK , link)
                }
            }
        }
    }
}
