package com.zaltefen.colorpalette.more

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zaltefen.colorpalette.R

/**
 * Swiping a palette color to the left or to the right removes it; what removing means is left to
 * onSwiped of the subclass. A delete icon shows in the space the item leaves while it is swiped.
 * The add item (view type [ColorPaletteAdapter.STYLE_ADD_ICON]) cannot be swiped, and items are
 * not moved by dragging.
 */
abstract class SwipeToDeleteCallback(context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    private val deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_baseline_delete_24)

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return if (viewHolder.itemViewType == ColorPaletteAdapter.STYLE_ADD_ICON) 0
        else super.getSwipeDirs(recyclerView, viewHolder)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun onChildDraw(canvas: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val item = viewHolder.itemView
        if (deleteIcon != null && dX != 0f) {
            // a square icon of half the item height, centred in the item's place
            val size = item.height / 2
            val left = item.left + (item.width - size) / 2
            val top = item.top + (item.height - size) / 2
            deleteIcon.setBounds(left, top, left + size, top + size)
            deleteIcon.draw(canvas)
        }
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
