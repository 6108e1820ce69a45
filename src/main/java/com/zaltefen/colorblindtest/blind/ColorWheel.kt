package com.zaltefen.colorblindtest.blind

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Colour wheel of the result page: a ring of hues with a selector circle that the user drags
 * around it. The angle is measured clockwise from the top and equals the hue under the selector,
 * so sector i (of SECTORS) is centred on hue i * 30, the hue of the i-th plate of the test.
 * In partial mode the ring shows the 12 sectors and the selector snaps to their centres, otherwise
 * the ring is a smooth hue gradient and the selector moves freely.
 */
open class ColorWheel : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    init {
        // the shadow layer is drawn only in software
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    // shadow of the ring and the selector circle
    var shadowRadius = 8f
    var shadowDx = 0f
    var shadowDy = 4f
    private var shadowColor = Color.TRANSPARENT

    // selector circle size and border; 0 takes a size that follows the view size
    var selectorCircleRadius = 0f
    var selectorCircleStrokeWidth = 0f
    var selectorCircleStrokeColor = Color.WHITE

    // event triggered with the new angle, when the selector circle is rotated
    var onRotateSelectorCircle: (angle: Float) -> Unit = {}

    // event triggered with the new sector index, when the selector circle enters another sector
    var onUpdateAngleIndex: (angleIndex: Int) -> Unit = {}

    // angle of the selector circle in degrees [0..360), clockwise from the top
    var angle = 0f
        set(value) {
            field = ((value % 360f) + 360f) % 360f
            invalidate()
        }

    // whether the ring shows the 12 separate sectors
    private var isPartialModeOn = false

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = RectF()

    /**
     * Index of the sector under the selector circle, 0..SECTORS-1
     */
    @get:JvmName("angleIndexValue")
    val angleIndex: Int
        get() = getAngleIndex()

    /**
     * Index of the sector under the selector circle, 0..SECTORS-1; sector i spans
     * i * 30 +- 15 degrees, so angle 20 gives 1.
     */
    fun getAngleIndex(): Int {
        return ((angle + SECTOR_ANGLE / 2) / SECTOR_ANGLE).toInt() % SECTORS
    }

    fun setShadowColor(color: Int) {
        shadowColor = color
        invalidate()
    }

    /**
     * Show the 12 sectors (and snap the selector to the centre of its sector) or a smooth ring
     */
    fun setPartialModeOn(isOn: Boolean) {
        isPartialModeOn = isOn
        if (isOn) {
            angle = getAngleIndex() * SECTOR_ANGLE
        }
        invalidate()
    }

    private val selectorRadius: Float
        get() = if (selectorCircleRadius > 0f) selectorCircleRadius else min(width, height) * 0.06f

    private val selectorStrokeWidth: Float
        get() = if (selectorCircleStrokeWidth > 0f) selectorCircleStrokeWidth else selectorRadius * 0.2f

    // outer radius of the ring, leaving room for the selector and the shadow
    private val outerRadius: Float
        get() = min(width, height) / 2f - selectorRadius - selectorStrokeWidth - shadowRadius - maxOf(shadowDx, shadowDy)

    // width of the ring
    private val ringWidth: Float
        get() = outerRadius * 0.3f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val r = outerRadius - ringWidth / 2
        if (r <= 0f) return

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = ringWidth
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        bounds.set(cx - r, cy - r, cx + r, cy + r)
        if (isPartialModeOn) {
            // canvas angles start at 3 o'clock, the wheel's at 12 o'clock
            paint.shader = null
            for (i in 0 until SECTORS) {
                paint.color = Color.HSVToColor(floatArrayOf(i * SECTOR_ANGLE, 1f, 1f))
                canvas.drawArc(bounds, i * SECTOR_ANGLE - SECTOR_ANGLE / 2 - 90f, SECTOR_ANGLE, false, paint)
            }
        } else {
            val colors = IntArray(SECTORS + 1) { Color.HSVToColor(floatArrayOf((it % SECTORS) * SECTOR_ANGLE, 1f, 1f)) }
            paint.color = Color.WHITE
            paint.shader = SweepGradient(cx, cy, colors, null).also {
                it.setLocalMatrix(android.graphics.Matrix().apply { setRotate(-90f, cx, cy) })
            }
            canvas.drawCircle(cx, cy, r, paint)
            paint.shader = null
        }

        // selector circle on the middle of the ring, filled with the hue under it
        val radians = Math.toRadians((angle - 90f).toDouble())
        val x = cx + r * cos(radians).toFloat()
        val y = cy + r * sin(radians).toFloat()
        paint.style = Paint.Style.FILL
        paint.color = Color.HSVToColor(floatArrayOf(if (isPartialModeOn) getAngleIndex() * SECTOR_ANGLE else angle, 1f, 1f))
        canvas.drawCircle(x, y, selectorRadius, paint)
        paint.clearShadowLayer()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = selectorStrokeWidth
        paint.color = selectorCircleStrokeColor
        canvas.drawCircle(x, y, selectorRadius, paint)
    }

    /**
     * Rotate the selector circle towards the touched point, and notify the listeners
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                val oldIndex = getAngleIndex()
                val touchAngle = Math.toDegrees(atan2((event.y - height / 2f).toDouble(), (event.x - width / 2f).toDouble())).toFloat() + 90f
                angle = touchAngle
                if (isPartialModeOn) {
                    angle = getAngleIndex() * SECTOR_ANGLE
                }
                onRotateSelectorCircle.invoke(angle)
                if (getAngleIndex() != oldIndex) {
                    onUpdateAngleIndex.invoke(getAngleIndex())
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    companion object {
        // number of sectors, one per hue of the test
        const val SECTORS = 12
        const val SECTOR_ANGLE = 360f / SECTORS
    }
}
