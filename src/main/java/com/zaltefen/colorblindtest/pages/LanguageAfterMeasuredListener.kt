package com.zaltefen.colorblindtest.pages

import android.view.View
import android.view.ViewTreeObserver

/**
 * Class used to set initial selected language item when the view is measured
 */
class LanguageAfterMeasuredListener(

    // the view, used to remove the listener
    private val view: View,

    // the parent page object reference
    private val page: SettingsPage

) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Waits for a non-zero measured size, then removes itself so setLanguage runs once per
        // registration.
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            page.setLanguage()
        }
    }

}
