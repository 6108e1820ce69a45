package com.zaltefen.colorblindtest.pages

import android.view.View
import com.zaltefen.colorblindtest.MainActivity
import com.zaltefen.colorblindtest.other.MainActivityHelper
import com.zaltefen.colorholder.ColorHolder
import com.zaltefen.gson.SettingsGSON

/**
 * Action performed when any color holder is press, it open the color picker page
 * Also makes an update on the color picker with the new value after a confirmation action
 * on the color picker button has been performed
 */
internal class OnColorHolderClickAction(
    private val page: SettingsPage
) : ((View) -> Unit) {

    override fun invoke(view: View) {
        // Read once here; the listener below writes the chosen color into this same settings
        // object.
        val settings: SettingsGSON = MainActivityHelper.settings

        (page.activity as MainActivity).transitions.showColorPicker()

        // open the color picker to select new color
        val holder = (view as ColorHolder)
        MainActivityHelper.other.selectedColor = holder.selectedColor         // save previous color for translate effect and revert

        // setup color picker
        page.colorPickerPage.colorConverter.rgba.setRGBA(holder.selectedColor)
        // Views are refreshed after setting RGBA, otherwise the picker would still show its
        // previous color.
        page.colorPickerPage.updater.updateViews() // update picker page

        // set that the color picker page is opened from the settings page
        ColorPickerPage.openedFromPage = ColorPickerPage.SETTINGS_PAGE

        // when the new color is selected, get it and update the chosen color holder
        page.colorPickerPage.setOnColorPickerValueUpdatedListener {

            val color: Int = it.rgba.int

            // set the new color for one of the color values
            val colorValues = when (holder.id) {
                page.binding.mTestColorValue.id -> settings.moreInfo.testColor
                page.binding.mProgressBarColorValue.id -> settings.moreInfo.progressBarColor
                else -> SettingsGSON.ColorValues()
            }
            // For a holder other than the two known ones the color goes into a throwaway
            // ColorValues, so only the holder display changes.
            colorValues.color = color

            // update color holder
            holder.setSelectedColor(color)
        }

        // restore view onClickListener, the view is initially set to open the color picker, now set it to close the color picker
        val mainActivity = page.activity as MainActivity
        // Set again on every holder click; from now on clicking the picker page hides it.
        mainActivity.binding.colorPickerPage.setOnClickListener {
            mainActivity.mainActivityHelper.hideView(it)
        }

    }
}
