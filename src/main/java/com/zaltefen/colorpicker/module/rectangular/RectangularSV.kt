package com.zaltefen.colorpicker.module.rectangular

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import com.zaltefen.colorpicker.main.ColorConverter

/**
 * Saturation-value picker: HSV saturation along the horizontal axis (white to the full hue color)
 * and HSV value along the vertical axis (black at the bottom).
 */
open class RectangularSV : Rectangular {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun readValues(converter: ColorConverter) {
        hue = converter.hue
        horizontal = converter.saturation
        vertical = converter.value
    }

    override fun writeValues(converter: ColorConverter) {
        converter.saturation = horizontal
        converter.value = vertical
    }

    override fun createColorShader(): Shader {
        return LinearGradient(
            area.left, 0f, area.right, 0f,
            Color.WHITE, ColorConverter.hsvToRgb(hue, 1f, 1f), Shader.TileMode.CLAMP
        )
    }

    override fun createShadeShader(): Shader {
        // black with opacity (1 - value) multiplies the colors by the value
        return LinearGradient(
            0f, area.top, 0f, area.bottom,
            Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP
        )
    }
}
