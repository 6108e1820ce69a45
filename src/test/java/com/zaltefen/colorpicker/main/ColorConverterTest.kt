/*
 * Formats one colour in each model, then parses that text into a converter that starts black, and
 * requires the round trip to give the same ARGB.
 */
package com.zaltefen.colorpicker.main

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorConverterTest {

    @Test
    fun convertsAColorThroughTheModelsAndBack() {
        val color = 0xFF3366CC.toInt()
        val expected = mapOf(
            ColorConverter.HEX to "#3366CC",
            ColorConverter.HEXA to "#3366CCFF",
            ColorConverter.RGBA to "51, 102, 204, 100%",
            ColorConverter.HSV to "220°, 75%, 80%",
            ColorConverter.HSL to "220°, 60%, 50%",
            ColorConverter.HWB to "220°, 20%, 20%",
            ColorConverter.CMYK to "75%, 50%, 0%, 20%"
        )
        for ((model, text) in expected) {
            assertEquals(text, ColorConverter(color).getText(model))
            val back = ColorConverter(0xFF000000.toInt())
            back.setText(model, text)
            // Hex strings make a mismatch readable, and the message names the model that failed.
            assertEquals("model $model", Integer.toHexString(color), Integer.toHexString(back.rgba.int))
        }
    }
}
