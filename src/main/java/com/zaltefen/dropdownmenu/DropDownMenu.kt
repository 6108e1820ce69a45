package com.zaltefen.dropdownmenu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import com.zaltefen.dropdownmenu.adapters.DropDownAdapter

/**
 * Spinner whose collapsed view and popup rows come from a [DropDownAdapter]. It reports when its
 * popup is opened, and opens the popup below itself when the adapter asks for that offset.
 */
open class DropDownMenu : AppCompatSpinner {

    /**
     * Called each time the popup with the items is opened.
     */
    var onPopUpOpenedListener: (() -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Passes on only selections of a shown item. The spinner also reports the position 0 it picks
     * for a new adapter when it is measured before its first layout, with no item view yet; that
     * report would overwrite a stored choice before it is selected.
     */
    override fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        super.setOnItemSelectedListener(listener?.let {
            object : OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    if (view != null) it.onItemSelected(parent, view, position, id)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = it.onNothingSelected(parent)
            }
        })
    }

    /**
     * Opens the popup and notifies [onPopUpOpenedListener]
     */
    override fun performClick(): Boolean {
        // With the offset the popup starts under the menu instead of covering it.
        if ((adapter as? DropDownAdapter)?.isOffsetAddedToThePopUp == true) {
            dropDownVerticalOffset = height
        }
        val handled = super.performClick()
        onPopUpOpenedListener?.invoke()
        return handled
    }
}
