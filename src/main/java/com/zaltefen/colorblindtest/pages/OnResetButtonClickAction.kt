package com.zaltefen.colorblindtest.pages

import android.view.View
import com.zaltefen.colorblindtest.other.MainActivityHelper
import com.zaltefen.gson.SettingsGSON

/**
 * Action performed at pressing any reset button
 * each button reset only its the settings options, that are group for it
 * when the reset button is press the options set their default settings
 * The groups are:
 * Drawing, More
 */
internal class OnResetButtonClickAction(
    private val page: SettingsPage
) : ((View) -> Unit) {

    override fun invoke(view: View) {
        resetSettings(page, view)
    }

    /**
     * Reset settings based on the pressed reset button, each on reset only one group
     * of settings, the groups are:
     * - drawing, more
     */
    private fun resetSettings(page: SettingsPage, view: View) {
        val settings: SettingsGSON = MainActivityHelper.settings
        val settingsDefault: SettingsGSON = MainActivityHelper.settingsDefault
        // Captured before the boxes are refilled, because refilling them can move the scroll
        // position.
        val scrollTo: Int = page.binding.scrollViewSP.scrollY

        when (view.id) {
            page.binding.drawingReset.id -> {
                // The settings object itself is kept; only its drawing group takes the default
                // values.
                settings.drawingInfo.setValues(settingsDefault.drawingInfo)
                page.setDrawingBoxValues(settings)
            }

            page.binding.moreReset.id -> {
                settings.moreInfo.setValues(settingsDefault.moreInfo)
                page.setMoreBoxValues(settings)
            }

            page.binding.resetAll.id -> {
                // Each recursive call also refocuses and scrolls; this call then repeats both with
                // the same saved position.
                resetSettings(page, page.binding.drawingReset)
                resetSettings(page, page.binding.moreReset)
            }
        }
        // Moving focus to the root keeps no input box focused after its value is replaced.
        page.binding.root.requestFocus()

        // scroll to the previous height, so the settings layout stay the same, this will
        // only be noticeable by the reset values
        page.binding.scrollViewSP.scrollTo(0, scrollTo)
    }
}
