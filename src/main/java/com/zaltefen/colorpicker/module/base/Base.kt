package com.zaltefen.colorpicker.module.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zaltefen.colorpicker.main.ColorConverter

/**
 * Base of every color window: a view that shows part of the color held by a ColorConverter and has
 * a selector that the user drags to change that part of the color.
 * Subclasses read their values from the converter in update() and write them back in moveSelector().
 */
abstract class Base : View {

    /**
     * The converter whose color this window shows and changes, set by the Updater
     */
    var colorConverter: ColorConverter? = null

    /**
     * Called after the user has moved the selector and the converter holds the new color
     */
    var onUpdateListener: (() -> Unit)? = null

    /**
     * Outer radius of the selector circle in pixels, set by the subclasses from the view size
     */
    protected var selectorRadius = 0f

    private val selectorPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Read the values shown by the window from the converter and redraw it
     */
    abstract fun update()

    /**
     * Set the values for the selector at the touched position and write them to the converter
     * @param x the touched x coordinate in the view
     * @param y the touched y coordinate in the view
     */
    protected abstract fun moveSelector(x: Float, y: Float)

    override fun onTouchEvent(event: MotionEvent): Boolean {

        // hidden windows are disabled and take no touch input
        if (!isEnabled || colorConverter == null) {
            return false
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // keep scrolling parents from taking the drag
                parent?.requestDisallowInterceptTouchEvent(true)
                moveSelector(event.x, event.y)
                // the window keeps its own selector position, only the color changed
                invalidate()
                onUpdateListener?.invoke()
            }
            MotionEvent.ACTION_UP -> performClick()
        }
        return true
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    /**
     * Draw the selector: a dark outline, a white ring and the current color (opaque) inside
     * @param canvas the canvas of the view
     * @param x center x of the selector
     * @param y center y of the selector
     */
    protected fun drawSelector(canvas: Canvas, x: Float, y: Float) {
        selectorPaint.color = Color.argb(100, 0, 0, 0)
        canvas.drawCircle(x, y, selectorRadius, selectorPaint)
        selectorPaint.color = Color.WHITE
        canvas.drawCircle(x, y, selectorRadius * 0.9f, selectorPaint)
        selectorPaint.color = (colorConverter?.rgba?.int ?: Color.WHITE) or (0xFF shl 24)
        canvas.drawCircle(x, y, selectorRadius * 0.65f, selectorPaint)
    }
}
