package app.ui.style2.item

import app.ui.style2.HolderItem

/**
 * Kotlin-callable form of the [HolderItem] constructor, so card rows can be built with named
 * flags; [sortIndex] becomes the item's priority.
 */
fun HolderItem(
    id: Int,
    title: String,
    isAdded: Boolean,
    enableMove: Boolean,
    enableRemove: Boolean,
    enableEdit: Boolean,
    sortIndex: Int
): HolderItem = HolderItem(id, title, enableEdit, enableRemove, enableMove, isAdded, sortIndex)
