package com.zaltefen.colorblindtest.pages

import android.widget.CompoundButton
import com.zaltefen.colorblindtest.other.MainActivityHelper
import com.zaltefen.gson.SettingsGSON

/**
 * Action called when any of the checkboxes change its state
 * Update the class fields with the new value from the checkbox
 */
internal class OnCheckBoxStateChangeAction(
    private val page: SettingsPage
) : ((CompoundButton, Boolean) -> Unit) {

    override fun invoke(checkBox: CompoundButton, isChecked: Boolean) {
        val settings: SettingsGSON = MainActivityHelper.settings
        // An id matching none of the three checkboxes changes no setting, but the QR image is
        // still regenerated.
        when (checkBox.id) {
            page.binding.mTestColorCheckbox.id -> settings.moreInfo.testColor.isChecked = isChecked
            page.binding.mProgressBarColorCheckbox.id -> settings.moreInfo.progressBarColor.isChecked = isChecked
            page.binding.mCirclesAnimationCheckbox.id -> settings.moreInfo.circlesAnimation = isChecked
        }
        // Regenerated after every checkbox change so the QR code reflects the updated settings.
        page.setQRImage()
    }

}
