package com.zaltefen.colorblindtest.pages

import android.view.MotionEvent
import com.zaltefen.slideredittext.SliderEditText

/**
 * Action performed when a slider is touched
 * If the slider is touched we disable the scrollView with the settings options
 * so it does not allow the entire layout to be scroll, only the slider is changing its value
 */
internal class EnableDisableScrollViewAction(
    private val page: SettingsPage
) : ((SliderEditText, MotionEvent) -> Unit) {

    override fun invoke(ref: SliderEditText, event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Disabling scrolling on press keeps finger movement on the slider from also
                // scrolling the settings layout.
                page.binding.scrollViewSP.enableScrolling = false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                page.binding.scrollViewSP.enableScrolling = true
                // The QR image is rebuilt once per release, not on every slider move.
                page.setQRImage()
            }
        }
    }
}
