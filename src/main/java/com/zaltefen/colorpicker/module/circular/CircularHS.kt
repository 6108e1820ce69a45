package com.zaltefen.colorpicker.module.circular

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import com.zaltefen.colorpicker.module.base.Base
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin

/**
 * Circular hue/saturation picker: the hue goes around the circle clockwise starting from the right
 * (red), the HSV saturation goes from the center (white) to the edge (full color). The circle is
 * darkened by the HSV value of the color, which is picked by a value slider.
 */
open class CircularHS : Base {

    // the values shown by the window
    private var hue = 0f
    private var saturation = 0f
    private var value = 1f

    // center and radius of the circle in pixels
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f

    private val huePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val saturationPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // the selector stays inside the view even at the edge of the circle
        selectorRadius = min(w, h) * 0.06f
        centerX = w / 2f
        centerY = h / 2f
        radius = (min(w, h) / 2f - selectorRadius).coerceAtLeast(1f)

        // hue around the circle, at angle 0 (right) the sweep gradient starts and goes clockwise
        huePaint.shader = SweepGradient(
            centerX, centerY,
            intArrayOf(Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED),
            null
        )

        // white center that fades to the full colors at the edge
        saturationPaint.shader = RadialGradient(
            centerX, centerY, radius, Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP
        )
    }

    override fun update() {
        colorConverter?.let {
            hue = it.hue
            saturation = it.saturation
            value = it.value
        }
        invalidate()
    }

    override fun moveSelector(x: Float, y: Float) {
        val converter = colorConverter ?: return
        val dx = x - centerX
        val dy = y - centerY

        // angle in degrees in range [0,360), growing clockwise as the sweep gradient
        var angle = Math.toDegrees(atan2(dy, dx).toDouble()).toFloat()
        if (angle < 0f) angle += 360f

        hue = angle
        saturation = (hypot(dx, dy) / radius).coerceIn(0f, 1f)
        converter.hue = hue
        converter.saturation = saturation
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawCircle(centerX, centerY, radius, huePaint)
        canvas.drawCircle(centerX, centerY, radius, saturationPaint)

        // darken by the value, a black layer with opacity (1 - value)
        valuePaint.alpha = ((1f - value) * 255f).toInt()
        canvas.drawCircle(centerX, centerY, radius, valuePaint)

        val angle = Math.toRadians(hue.toDouble())
        drawSelector(
            canvas,
            centerX + (cos(angle) * saturation * radius).toFloat(),
            centerY + (sin(angle) * saturation * radius).toFloat()
        )
    }
}
