// Stand-in for BaseRecyclerViewAdapterHelper (not served by any registry): a list item that names its row type.
// Kotlin, because the app overrides it as a property (override val itemType).
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
