package com.zaltefen.colorblindtest.other

import android.view.View
import android.view.ViewTreeObserver
import com.zaltefen.colorblindtest.pages.SettingsPage

/**
 * Runs one-time setup once the view has a non-zero size, so the settings page views are laid out
 * before they are used.
 */
class AfterMeasuredListener(private val view: View, private val helper: MainActivityHelper) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // Removed first so that later layout passes do not repeat the setup.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)


            // change default selected item in drop down menu to the saved one from settings
            val settingsPage: SettingsPage = Pages.settingsPage(helper.activity)

            settingsPage.binding.mLanguageDropDownMenu.setSelection(MainActivityHelper.settings.moreInfo.language)
            helper.updateLanguage(MainActivityHelper.settings.moreInfo.language)

            settingsPage.attachTooltipListeners()


            // check for the rate us page only when no project URI is set
            if (helper.activity.mainActivityHelper.projectUri == null) {
                // Shown only when no project URI is set.
                helper.checkShowingRateUsPage()
            }
        }
    }
}
