package com.zaltefen.slideredittext

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatEditText
import com.zaltefen.roundrectangle.CornerRadius
import kotlin.math.abs

/**
 * Edit text that shows the current value of a [range], with a slider drawn behind the text. The
 * value is changed by dragging horizontally over the view (the left edge is the lower bound, the
 * right edge the upper bound) or by typing a number, which is applied when the view loses focus.
 */
open class SliderEditText : AppCompatEditText {

    /**
     * The value shown by the slider, with its bounds
     */
    val range = Range()

    /**
     * Number of decimal places the value is shown with
     */
    var roundDecimalPlaces = 0

    /**
     * Corner radii of the slider background, in pixels
     */
    var cornerRadius = CornerRadius(0, 0, 0, 0)

    /**
     * Width of the background stroke, in pixels
     */
    var backgroundStrokeWidth = 0f

    private var backgroundFillColor = Color.LTGRAY
    private var backgroundStrokeColor = Color.GRAY
    private var foregroundFillColor = Color.DKGRAY

    private var onValueChangeListener: ((SliderEditText) -> Unit)? = null
    private var onTouchListener: ((SliderEditText, MotionEvent) -> Unit)? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val rect = RectF()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var isDragging = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The edit text's own background is replaced by the slider drawn in onDraw; every value change
     * shows the value and tells the listener
     */
    init {
        background = null
        range.setOnCurrentValueChangeListener {
            updateText()
            invalidate()
            onValueChangeListener?.invoke(this)
        }
        updateText()
    }

    /**
     * Show the rounded current value
     */
    private fun updateText() {
        setText(range.getRoundedString(roundDecimalPlaces))
    }

    fun setOnValueChangeListener(onValueChangeListener: (SliderEditText) -> Unit) {
        this.onValueChangeListener = onValueChangeListener
    }

    /**
     * Listener that receives every touch event of the slider, before the slider handles it
     */
    fun setOnTouchListener(onTouchListener: (SliderEditText, MotionEvent) -> Unit) {
        this.onTouchListener = onTouchListener
    }

    fun setBackgroundFillColor(backgroundFillColor: Int) {
        this.backgroundFillColor = backgroundFillColor
        invalidate()
    }

    fun setBackgroundStrokeColor(backgroundStrokeColor: Int) {
        this.backgroundStrokeColor = backgroundStrokeColor
        invalidate()
    }

    fun setForegroundFillColor(foregroundFillColor: Int) {
        this.foregroundFillColor = foregroundFillColor
        invalidate()
    }

    /**
     * A horizontal move beyond the touch slop drags the slider; shorter touches go to the edit
     * text, so a tap still places the cursor for typing.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        onTouchListener?.invoke(this, event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                isDragging = false
            }
            MotionEvent.ACTION_MOVE -> if (!isDragging && abs(event.x - downX) > touchSlop) {
                isDragging = true
                // the edit text stops handling this gesture (long press, selection)
                val cancel = MotionEvent.obtain(event).apply { action = MotionEvent.ACTION_CANCEL }
                super.onTouchEvent(cancel)
                cancel.recycle()
            }
        }
        if (!isDragging) {
            return super.onTouchEvent(event)
        }
        range.setCurrent(width.toFloat(), event.x)
        range.setCurrentValueAndInvokeEvent(range.currentValue)
        return true
    }

    /**
     * A typed value is applied when the view loses focus; text that is no number shows the
     * current value again.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (!focused) {
            val typed = text.toString().trim().replace(',', '.')
            range.setCurrentValueAndInvokeEvent(typed.toFloatOrNull() ?: range.currentValue)
        }
    }

    /**
     * Draw the slider behind the text: the background, the part up to the current value in the
     * foreground color, and the stroke
     */
    override fun onDraw(canvas: Canvas) {
        val inset = backgroundStrokeWidth / 2f
        rect.set(inset, inset, width - inset, height - inset)
        path.reset()
        path.addRoundRect(rect, cornerRadius.toRadii(), Path.Direction.CW)

        // the canvas is scrolled with the text, the slider stays in place
        canvas.save()
        canvas.translate(scrollX.toFloat(), scrollY.toFloat())
        paint.style = Paint.Style.FILL
        paint.color = backgroundFillColor
        canvas.drawPath(path, paint)

        val span = range.upperBound - range.lowerBound
        val fraction = if (span == 0f) 0f else (range.currentValue - range.lowerBound) / span
        canvas.save()
        canvas.clipRect(0f, 0f, width * fraction, height.toFloat())
        paint.color = foregroundFillColor
        canvas.drawPath(path, paint)
        canvas.restore()

        if (backgroundStrokeWidth > 0f) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = backgroundStrokeWidth
            paint.color = backgroundStrokeColor
            canvas.drawPath(path, paint)
        }
        canvas.restore()
        super.onDraw(canvas)
    }
}
