/*
 * Row data for a multi-type list adapter, made of a title, an image resource id and a selection
 * flag.
 */
package com.fendatia.app.models

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CountriesModel(
    var title : String = "",
    var imgurl : Int = 0,
    var seleted : Boolean = false
) : MultiItemEntity {

    companion object {
     val URDU  = 2
     val ENG  = 1
    }

    /**
     * Always returns ENG (1), and URDU is never returned.
     */
    override val itemType: Int
        get() = ENG
}
