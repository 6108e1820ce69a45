/*
 * Shows the HSV value: the track runs from black to the color with the converter's hue and
 * saturation at full value, and dragging writes only the value back.
 */
package com.zaltefen.colorpicker.module.slider

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.zaltefen.colorpicker.main.ColorConverter

/**
 * HSV value slider, from black to the color at full value.
 */
open class SliderV : Slider {

    // hue and saturation of the track colors
    private var hue = 0f
    private var saturation = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun readValue(converter: ColorConverter): Float {
        // Hue and saturation are kept for getTrackColors(), which Slider.update() calls after
        // readValue, so the bright end of the track follows the current color.
        hue = converter.hue
        saturation = converter.saturation
        return converter.value
    }

    override fun writeValue(converter: ColorConverter, value: Float) {
        converter.value = value
    }

    override fun getTrackColors(): IntArray {
        return intArrayOf(Color.BLACK, ColorConverter.hsvToRgb(hue, saturation, 1f))
    }
}
