package com.zaltefen.colorpalette.more

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swiping a palette color to the left or to the right removes it; what removing means is left to
 * onSwiped of the subclass. The add item (view type [ColorPaletteAdapter.STYLE_ADD_ICON]) cannot be
 * swiped, and items are not moved by dragging.
 */
abstract class SwipeToDeleteCallback(val context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return if (viewHolder.itemViewType == ColorPaletteAdapter.STYLE_ADD_ICON) 0
        else super.getSwipeDirs(recyclerView, viewHolder)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }
}
