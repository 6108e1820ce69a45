package com.zaltefen.dropdownmenu

import android.content.Context
import android.util.AttributeSet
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
