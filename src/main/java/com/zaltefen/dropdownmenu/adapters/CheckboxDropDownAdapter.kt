/*
 * Draws drop-down rows that each carry a checkbox, on top of the base adapter's text, check-symbol
 * and arrow layout. Only one checkbox stays checked at a time, and each click is reported through
 * onCheckBoxCheckStateChanged. The selectedColor setter builds colorStateList, which initView then
 * applies as the checkbox tint.
 */
package com.zaltefen.dropdownmenu.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.CompoundButtonCompat
import com.zaltefen.dropdownmenu.DropDownMenu
import com.zaltefen.dropdownmenu.R

class CheckboxDropDownAdapter(context: Context, layoutId: Int, nameList: ArrayList<String>, isOffsetAddedToThePopUp: Boolean = false, downArrowSymbolWidth: Int, checkSymbolWidth: Int, itemNameTextSize: Float,
                              var iconWidth: Int, var checkboxSelectorId: Int = R.drawable.play_pause_checkbox_selector) : DropDownAdapter(context, layoutId, nameList, isOffsetAddedToThePopUp,
    downArrowSymbolWidth, checkSymbolWidth, itemNameTextSize) {

    /**
     * Holds the one checkbox left checked; clicking a different box unchecks this one first.
     */
    var lastClickedCheckbox: CheckBox? = null
    private var selectedColorValue:Int = Color.BLACK
    lateinit var onCheckBoxCheckStateChanged: (Int, CheckBox) -> Unit
    lateinit var colorStateList: ColorStateList

    override var selectedColor: Int
        get() =  super.selectedColor
        set(value) {
            super.selectedColor = value
            selectedColorValue = value

            // Checked and default states get the same color, so the tint never changes with check
            // state. The selector drawable shows the difference. The base init assigns
            // selectedColor, which runs this setter, so colorStateList is set before initView uses
            // it.
            colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf()
                ), intArrayOf(
                    value,
                    value
                )
            )
        }

    override fun initView(position: Int, convertView: View?, parent: ViewGroup, fromItemSelection: Boolean): View {
        val itemView = super.initView(position, convertView, parent, fromItemSelection)

        val itemName = itemView.findViewById<TextView>(R.id.itemName)
        val box = itemView.findViewById<CheckBox>(R.id.checkbox)

        CompoundButtonCompat.setButtonTintList(box, colorStateList)
        // Recycled convertViews may still be checked, so each bind clears the box.
        box.isChecked = false
        box.setButtonDrawable(checkboxSelectorId)

        box.setOnClickListener {

            // Clicking the same box again only lets it toggle itself; no other box is touched.
            if (lastClickedCheckbox != box) {
                lastClickedCheckbox?.isChecked = false
                lastClickedCheckbox = box
            }
            if (this::onCheckBoxCheckStateChanged.isInitialized) {
                onCheckBoxCheckStateChanged.invoke(position, box)
            }
        }

        if (!fromItemSelection) {

            val textViewLayoutParams = itemName.layoutParams as ConstraintLayout.LayoutParams
            // -1 is ConstraintLayout's UNSET, which clears the text's end constraint so the box
            // can sit in the spread chain.
            textViewLayoutParams.endToStart = -1

            val boxLayoutParams = box.layoutParams as ConstraintLayout.LayoutParams
            boxLayoutParams.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_SPREAD

            box.visibility = View.VISIBLE

            // Stores the selection and redraws the list so the check symbol and left border move
            // to this row.
            itemView.setOnClickListener {
                selectedViewPosition = position
                notifyDataSetChanged()
                if (isOnItemSelectedListenerInitialized()) {
                    onItemSelectedListener.invoke(position)
                }
            }
        } else {
            box.visibility = View.GONE

            // If nothing is selected (-1) or the selection is 0, the text stays as the name the
            // base set for position.
            if (selectedViewPosition > 0) {
                itemName.text = nameList[selectedViewPosition]
            }
        }
        val layoutParams = box.layoutParams
        layoutParams.width = iconWidth
        layoutParams.height = iconWidth

        return itemView
    }

    override fun getViewWidth(dropDownMenu: DropDownMenu, position: Int): Int {
        var width = -1
        // Returns -1 when the menu holds no checkbox view; otherwise the base width is the text
        // width plus the arrow's width.
        val checkBox = dropDownMenu.findViewById<CheckBox>(R.id.checkbox)
        checkBox?.let {
            width = super.getViewWidth(dropDownMenu, position)
        }
        return width
    }
}
