package com.zaltefen.colorpicker.module.slider

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import com.zaltefen.colorpicker.main.ColorConverter
import com.zaltefen.colorpicker.module.base.Base
import kotlin.math.min

/**
 * Base of the sliders: a rounded track showing one value of the color in range [0,1]. A view wider
 * than high is horizontal (0 at the left), otherwise vertical (0 at the bottom).
 */
abstract class Slider : Base {

    /**
     * The value shown by the slider in range [0,1]
     */
    protected var position = 0f

    /**
     * The track inside the view, inset so the selector stays inside the view
     */
    protected val track = RectF()

    private val isHorizontal: Boolean
        get() = width >= height

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Get the value shown by the slider from the converter, in range [0,1]
     */
    protected abstract fun readValue(converter: ColorConverter): Float

    /**
     * Write the value of the slider in range [0,1] to the converter
     */
    protected abstract fun writeValue(converter: ColorConverter, value: Float)

    /**
     * Colors of the track gradient, from value 0 to value 1
     */
    protected abstract fun getTrackColors(): IntArray

    /**
     * Draw below the track, used by the alpha slider for its zebra background
     */
    protected open fun drawBelowTrack(canvas: Canvas, radius: Float) {}

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // the selector is as thick as the view, the track is half as thick
        selectorRadius = min(w, h) / 2f
        val inset = selectorRadius / 2f
        if (isHorizontal) {
            track.set(selectorRadius, inset, w - selectorRadius, h - inset)
        } else {
            track.set(inset, selectorRadius, w - inset, h - selectorRadius)
        }
        updateShader()
    }

    override fun update() {
        val converter = colorConverter ?: return
        position = readValue(converter)
        updateShader()
        invalidate()
    }

    override fun moveSelector(x: Float, y: Float) {
        val converter = colorConverter ?: return
        position = if (isHorizontal) {
            (x - track.left) / track.width()
        } else {
            (track.bottom - y) / track.height()
        }.coerceIn(0f, 1f)
        writeValue(converter, position)
    }

    // gradient along the track from value 0 to value 1
    private fun updateShader() {
        trackPaint.shader = if (isHorizontal) {
            LinearGradient(
                track.left, 0f, track.right, 0f, getTrackColors(), null, Shader.TileMode.CLAMP
            )
        } else {
            LinearGradient(
                0f, track.bottom, 0f, track.top, getTrackColors(), null, Shader.TileMode.CLAMP
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = min(track.width(), track.height()) / 2f
        drawBelowTrack(canvas, radius)
        canvas.drawRoundRect(track, radius, radius, trackPaint)
        if (isHorizontal) {
            drawSelector(canvas, track.left + position * track.width(), track.centerY())
        } else {
            drawSelector(canvas, track.centerX(), track.bottom - position * track.height())
        }
    }
}
