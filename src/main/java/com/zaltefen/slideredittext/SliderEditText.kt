package com.zaltefen.slideredittext

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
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
    private var prefix = ""
    private var suffix = ""

    private var onValueChangeListener: ((SliderEditText) -> Unit)? = null
    private var onTouchListener: ((SliderEditText, MotionEvent) -> Unit)? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val rect = RectF()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var isDragging = false

    constructor(context: Context) : super(context) {
        setAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setAttributes(context, attrs)
    }

    private fun setAttributes(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SliderEditText)

        roundDecimalPlaces = array.getInt(R.styleable.SliderEditText_roundDecimalPlaces, roundDecimalPlaces)
        backgroundFillColor = array.getColor(R.styleable.SliderEditText_backgroundFillColor, backgroundFillColor)
        backgroundStrokeColor = array.getColor(R.styleable.SliderEditText_backgroundStrokeColor, backgroundStrokeColor)
        foregroundFillColor = array.getColor(R.styleable.SliderEditText_foregroundFillColor, foregroundFillColor)
        backgroundStrokeWidth = dimension(array, R.styleable.SliderEditText_backgroundStrokeWidth, 0f)
        prefix = array.getString(R.styleable.SliderEditText_prefix) ?: ""
        suffix = array.getString(R.styleable.SliderEditText_suffix) ?: ""

        // a radius given for one corner wins over the one for all corners
        val all = dimension(array, R.styleable.SliderEditText_cornerRadiusAll, 0f)
        cornerRadius = CornerRadius(
            dimension(array, R.styleable.SliderEditText_cornerRadiusUpperLeft, all).toInt(),
            dimension(array, R.styleable.SliderEditText_cornerRadiusUpperRight, all).toInt(),
            dimension(array, R.styleable.SliderEditText_cornerRadiusLowerLeft, all).toInt(),
            dimension(array, R.styleable.SliderEditText_cornerRadiusLowerRight, all).toInt()
        )

        // the current value is set last, so it is clamped to the bounds read before it
        range.lowerBound = floatValue(array, R.styleable.SliderEditText_lowerBound, range.lowerBound)
        range.upperBound = floatValue(array, R.styleable.SliderEditText_upperBound, range.upperBound)
        range.currentValue = floatValue(array, R.styleable.SliderEditText_value, range.currentValue)
        array.recycle()

        // the slider is the background, drawn in onDraw
        background = null

        // every value change, from dragging, typing or the code, shows the value and is reported
        range.setOnCurrentValueChangeListener {
            updateText()
            invalidate()
            onValueChangeListener?.invoke(this)
        }
        updateText()
    }

    /**
     * Read a dimension attribute; values given in another form (percentage strings) give the default
     */
    private fun dimension(array: TypedArray, index: Int, default: Float): Float {
        return if (array.peekValue(index)?.type == TypedValue.TYPE_DIMENSION) array.getDimension(index, default) else default
    }

    /**
     * Read a number attribute, given as a float or as a string
     */
    private fun floatValue(array: TypedArray, index: Int, default: Float): Float {
        val value = array.peekValue(index) ?: return default
        return if (value.type == TypedValue.TYPE_FLOAT) value.float else value.coerceToString()?.toString()?.toFloatOrNull() ?: default
    }

    /**
     * Show the rounded current value, between the prefix and the suffix
     */
    private fun updateText() {
        setText(prefix + range.getRoundedString(roundDecimalPlaces) + suffix)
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
            val typed = text.toString().removePrefix(prefix).removeSuffix(suffix).trim().replace(',', '.')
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
        val radii = cornerRadius.run {
            floatArrayOf(
                upperLeft.toFloat(), upperLeft.toFloat(), upperRight.toFloat(), upperRight.toFloat(),
                lowerRight.toFloat(), lowerRight.toFloat(), lowerLeft.toFloat(), lowerLeft.toFloat()
            )
        }
        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)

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
