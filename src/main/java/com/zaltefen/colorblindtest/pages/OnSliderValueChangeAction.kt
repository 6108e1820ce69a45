package com.zaltefen.colorblindtest.pages

import com.zaltefen.colorblindtest.other.MainActivityHelper
import com.zaltefen.gson.SettingsGSON
import com.zaltefen.slideredittext.SliderEditText

/**
 * Action called when any of the sliders change its to value, in that case
 * we have to update the settings with the new values
 */
internal class OnSliderValueChangeAction(
    private val page: SettingsPage
) : ((SliderEditText) -> Unit) {

    override fun invoke(ref: SliderEditText) {
        val settings: SettingsGSON = MainActivityHelper.settings
        // Ids other than the two sliders change nothing. The QR image is not updated here;
        // EnableDisableScrollViewAction does it on release.
        val value: Float = ref.range.currentValue
        when (ref.id) {
            page.binding.dTextSizeValue.id -> settings.drawingInfo.textSize.currentValue = value
            page.binding.dCertaintyLevelsValue.id -> settings.drawingInfo.certaintyLevels.currentValue = value
        }
    }

}
