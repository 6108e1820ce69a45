package com.zaltefen.colorpicker.module.rectangular

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import com.zaltefen.colorpicker.main.ColorConverter
import com.zaltefen.colorpicker.module.base.Base
import kotlin.math.min

/**
 * Base of the rectangular pickers: a rectangle showing two values of the color, one along the
 * horizontal axis (0 left, 1 right) and one along the vertical axis (0 bottom, 1 top), for the
 * hue held by the converter. The rectangle is drawn as a color layer with a shade layer over it.
 */
abstract class Rectangular : Base {

    /**
     * Value along the horizontal axis in range [0,1], 0 at the left
     */
    protected var horizontal = 0f

    /**
     * Value along the vertical axis in range [0,1], 0 at the bottom
     */
    protected var vertical = 0f

    /**
     * Hue of the color layer in range [0,360]
     */
    protected var hue = 0f

    /**
     * The rectangle inside the view, inset so the selector stays inside the view
     */
    protected val area = RectF()

    private val colorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shadePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Set horizontal, vertical and hue from the converter
     */
    protected abstract fun readValues(converter: ColorConverter)

    /**
     * Write horizontal and vertical to the converter
     */
    protected abstract fun writeValues(converter: ColorConverter)

    /**
     * Shader of the color layer, it changes with the hue
     */
    protected abstract fun createColorShader(): Shader

    /**
     * Shader of the shade layer drawn over the color layer, it does not change with the color
     */
    protected abstract fun createShadeShader(): Shader

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        selectorRadius = min(w, h) * 0.06f
        area.set(selectorRadius, selectorRadius, w - selectorRadius, h - selectorRadius)
        colorPaint.shader = createColorShader()
        shadePaint.shader = createShadeShader()
    }

    override fun update() {
        val converter = colorConverter ?: return
        readValues(converter)
        colorPaint.shader = createColorShader()
        invalidate()
    }

    override fun moveSelector(x: Float, y: Float) {
        val converter = colorConverter ?: return
        horizontal = ((x - area.left) / area.width()).coerceIn(0f, 1f)
        vertical = ((area.bottom - y) / area.height()).coerceIn(0f, 1f)
        writeValues(converter)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(area, colorPaint)
        canvas.drawRect(area, shadePaint)
        drawSelector(canvas, area.left + horizontal * area.width(), area.bottom - vertical * area.height())
    }
}
