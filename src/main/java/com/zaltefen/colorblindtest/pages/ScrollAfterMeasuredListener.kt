package com.zaltefen.colorblindtest.pages

import android.view.View
import android.view.ViewTreeObserver

/**
 * Class used to set initial position after the view is measured
 * This scroll the scrollViewSP to the settings scroll factor, that we take from
 * the bundle
 */
class ScrollAfterMeasuredListener(

    // the view, used to remove the listener
    private val view: View,

    // the parent page object reference
    private val page: SettingsPage

) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Layout callbacks can arrive before measurement, so it waits for a non-zero size and
        // removes itself to scroll only once.
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)

            // Height 2000 with factor 0.25 gives offset 500.
            val offset = (page.binding.settingsParentSP.height * page.settingsScrollFactorFromBundle).toInt()
            page.binding.scrollViewSP.scrollTo(0, offset)
        }
    }

}
