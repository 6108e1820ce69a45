package com.zaltefen.colorpicker.module.rectangular

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import com.zaltefen.colorpicker.main.ColorConverter

/**
 * Saturation-lightness picker: HSL saturation along the horizontal axis (gray to the full hue color)
 * and HSL lightness along the vertical axis (black at the bottom, white at the top).
 */
open class RectangularSL : Rectangular {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun readValues(converter: ColorConverter) {
        val hsl = converter.getHSL()
        hue = hsl[0]
        horizontal = hsl[1]
        vertical = hsl[2]
    }

    override fun writeValues(converter: ColorConverter) {
        converter.setHSL(converter.hue, horizontal, vertical)
    }

    override fun createColorShader(): Shader {
        // the colors at lightness 0.5
        return LinearGradient(
            area.left, 0f, area.right, 0f,
            0xFF808080.toInt(), ColorConverter.hsvToRgb(hue, 1f, 1f), Shader.TileMode.CLAMP
        )
    }

    override fun createShadeShader(): Shader {
        // HSL colors are linear blends to white above lightness 0.5 and to black below it
        return LinearGradient(
            0f, area.top, 0f, area.bottom,
            intArrayOf(Color.WHITE, 0x00FFFFFF, Color.TRANSPARENT, Color.BLACK),
            floatArrayOf(0f, 0.5f, 0.5f, 1f), Shader.TileMode.CLAMP
        )
    }
}
