package com.zaltefen.colorpicker.module.slider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import com.zaltefen.colorpicker.main.ColorConverter
import com.zaltefen.staticmethods.StaticMethods
import kotlin.math.roundToInt

/**
 * Alpha slider, from the fully transparent to the opaque color, drawn over a zebra (checkerboard)
 * background that shows through the transparent part.
 */
open class SliderA : Slider {

    /**
     * Color of the zebra background
     */
    var zebraBackgroundColor = Color.WHITE

    /**
     * Color of the zebra blocks drawn over the background
     */
    var zebraBlockColor = Color.LTGRAY

    /**
     * Size of a zebra block in pixels, 0 means a third of the track thickness
     */
    var zebraBlockSize = 0f

    // opaque color of the track
    private var color = Color.BLACK

    private val zebraPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun readValue(converter: ColorConverter): Float {
        color = converter.rgba.int or (0xFF shl 24)
        return converter.alpha
    }

    override fun writeValue(converter: ColorConverter, value: Float) {
        converter.alpha = value
    }

    override fun getTrackColors(): IntArray {
        return intArrayOf(color and 0xFFFFFF, color)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // one tile of the zebra background holds two blocks on a diagonal
        val blockSize = (if (zebraBlockSize > 0f) zebraBlockSize else minOf(track.width(), track.height()) / 3f)
            .roundToInt().coerceAtLeast(1)
        zebraPaint.shader = StaticMethods.zebraShader(blockSize, blockSize, zebraBackgroundColor, zebraBlockColor)
    }

    override fun drawBelowTrack(canvas: Canvas, radius: Float) {
        canvas.drawRoundRect(track, radius, radius, zebraPaint)
    }
}
