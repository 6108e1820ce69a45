/*
 * Extends the base drop-down adapter so each row also shows a drawable icon, taken from iconIds at
 * the same position as its name. initView lets the base build the row, then sets the icon's image
 * and size. In the open list it also unhooks the name from the icon and spreads the chain.
 * getViewWidth adds the icon's width and doubled right margin to the base width.
 */
package com.zaltefen.dropdownmenu.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zaltefen.dropdownmenu.DropDownMenu
import com.zaltefen.dropdownmenu.R

class IconDropDownAdapter(
    context: Context,
    @LayoutRes layoutId: Int,
    nameList: ArrayList<String>,
    isOffsetAddedToThePopUp: Boolean = false,
    downArrowSymbolWidth: Int,
    checkSymbolWidth: Int,
    itemNameTextSize: Float,
    var iconWidth: Int,
    var iconIds: ArrayList<Int>,
) : DropDownAdapter(
    context,
    layoutId,
    nameList,
    isOffsetAddedToThePopUp,
    downArrowSymbolWidth,
    checkSymbolWidth,
    itemNameTextSize
) {

    override fun initView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
        fromItemSelection: Boolean
    ): View {
        // The row from layoutId must contain itemName and icon views whose layout params are
        // ConstraintLayout params, or the casts below fail.
        val view = super.initView(position, convertView, parent, fromItemSelection)
        val itemName = view.findViewById<TextView>(R.id.itemName)
        val icon = view.findViewById<ImageView>(R.id.icon)

        // iconIds needs an entry for every position shown; a shorter list throws
        // IndexOutOfBoundsException.
        icon.setImageDrawable(ContextCompat.getDrawable(context, iconIds[position]))

        // if we are in the list of the drop down menu
        if (!fromItemSelection) {
            // detach the end of the item name from the icon
            (itemName.layoutParams as ConstraintLayout.LayoutParams).endToStart =
                ConstraintLayout.LayoutParams.UNSET

            // use spread chain style for the icon
            (icon.layoutParams as ConstraintLayout.LayoutParams).horizontalChainStyle =
                ConstraintLayout.LayoutParams.CHAIN_SPREAD
        }

        // The icon is made square at iconWidth pixels in both the list rows and the selected view.
        icon.layoutParams.apply {
            width = iconWidth
            height = iconWidth
        }

        return view
    }

    /**Width of the base view plus the icon width and twice its right margin*/
    override fun getViewWidth(dropDownMenu: DropDownMenu, position: Int): Int {
        val viewIcon = dropDownMenu.findViewById<ImageView>(R.id.icon)
        viewIcon?.run {
            // For example, a width of 48 with a right margin of 8 adds 64 to the base width.
            val iconWidth =
                width + ((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) * 2
            val baseWidth = super.getViewWidth(dropDownMenu, position)
            // The base's -1 (no width) stays -1.
            return if (baseWidth == -1) baseWidth else baseWidth + iconWidth
        } ?: run {
            // When the menu has no icon view, MATCH_PARENT (-1) is returned instead of a measured
            // width.
            return ViewGroup.LayoutParams.MATCH_PARENT
        }
    }
}
