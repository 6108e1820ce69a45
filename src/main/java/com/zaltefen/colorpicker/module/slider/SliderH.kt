/*
 * Maps the slider position in [0,1] linearly onto the converter's hue in degrees, and paints the
 * track with seven evenly spaced stops that start and end at red.
 */
package com.zaltefen.colorpicker.module.slider

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.zaltefen.colorpicker.main.ColorConverter

/**
 * Hue slider, all hues from 0 to 360 degrees.
 */
open class SliderH : Slider {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun readValue(converter: ColorConverter): Float = converter.hue / 360f

    override fun writeValue(converter: ColorConverter, value: Float) {
        // Position 0.25 writes hue 90, and position 1 writes 360, which the track shows as the
        // same red as 0.
        converter.hue = value * 360f
    }

    override fun getTrackColors(): IntArray {
        return intArrayOf(Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED)
    }
}
