/*
 * Wires a saturation-value window and two text fields to one Updater and checks that dragging the
 * selector rewrites the text, typed text moves the selector, and each listener reports.
 */
package com.zaltefen.colorpicker.main

import android.view.MotionEvent
import com.zaltefen.colorpicker.module.rectangular.RectangularSV
import com.zaltefen.colorpicker.module.text.ColorPickerEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UpdaterTest {

    // saturation-value window that exposes where its selector is
    class Window : RectangularSV(RuntimeEnvironment.getApplication()) {
        val s get() = horizontal
        val v get() = vertical
        /**
         * Maps fractions to a pixel inside the area, with value counted upward from the bottom, so
         * 0.5, 0.5 is the area's centre.
         */
        fun pointAt(s: Float, v: Float) = floatArrayOf(area.left + s * area.width(), area.bottom - v * area.height())
    }

    @Test
    fun keepsTheWindowAndTheTextInStep() {
        val context = RuntimeEnvironment.getApplication()
        val window = Window().apply { layout(0, 0, 110, 110) }
        val text = ColorPickerEditText(context)
        val alphaText = ColorPickerEditText(context)
        // The updater starts at pure red, which is why the text first reads #FF0000.
        val updater = Updater(ColorConverter(0xFFFF0000.toInt()))
        var updates = ""
        updater.attachColorWindows(window)
        updater.attachTextViews(text, alphaText)
        updater.setColorWindowUpdatedListener { updates += "window " }
        updater.setOnTextViewUpdatedListener { updates += "text " }
        assertEquals("#FF0000", text.text.toString())

        // drag the selector to saturation 0.5, value 0.5 of hue 0
        val (x, y) = window.pointAt(0.5f, 0.5f).toList()
        window.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        // Hue 0 at saturation and value 0.5: red is 0.5 × 255 ≈ 128 (0x80), green and blue are
        // 0.25 × 255 ≈ 64 (0x40).
        assertEquals("#804040", text.text.toString())

        // type a color, the window moves to its saturation and value
        text.setText("#3366CC")
        // For #3366CC the largest channel is 204, so value is 204 / 255 = 0.8 and saturation is
        // (204 − 51) / 204 = 0.75.
        assertEquals(0.75f, window.s, 0.001f)
        assertEquals(0.8f, window.v, 0.001f)
        // One report from each listener over the two changes, the window's first.
        assertEquals("window text ", updates)
    }
}
