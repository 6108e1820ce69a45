package com.zaltefen.percentageview.fast

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import com.zaltefen.percentageview.R
import com.zaltefen.percentageview.main.ActualLayoutParams

/**
 * Constraint layout whose size, margins, padding, corners and stroke come from percentage
 * attributes. Its background is a rounded rectangle, with an optional circle (the arc) in another
 * color on top, centered at backgroundArcCenterX/Y from the upper left corner.
 */
open class ConstraintLayout : androidx.constraintlayout.widget.ConstraintLayout {

    private val actualLayoutParams = ActualLayoutParams()

    private var backgroundFillColor = 0
    private var backgroundStrokeColor = 0
    private var backgroundArcFillColor = 0

    /**
     * Arc center and radius in pixels, null when not given (no arc is drawn without a radius)
     */
    private var backgroundArcCenterX: Int? = null
    private var backgroundArcCenterY: Int? = null
    private var backgroundArcRadius: Int? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setAttributes(context, attrs)
    }

    fun setBackgroundFillColor(color: Int) {
        backgroundFillColor = color
    }

    fun setBackgroundStrokeColor(color: Int) {
        backgroundStrokeColor = color
    }

    fun setBackgroundArcFillColor(color: Int) {
        backgroundArcFillColor = color
    }

    /**
     * Rebuild the background from the current colors
     */
    fun updateBackground() {
        val rectangle = actualLayoutParams.createBackground(backgroundFillColor, backgroundStrokeColor)
        val radius = backgroundArcRadius
        if (radius == null) {
            background = rectangle
            return
        }
        val arc = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(backgroundArcFillColor)
        }
        background = LayerDrawable(arrayOf(rectangle, arc)).apply {
            setLayerGravity(1, Gravity.TOP or Gravity.LEFT)
            setLayerSize(1, radius * 2, radius * 2)
            setLayerInsetLeft(1, (backgroundArcCenterX ?: 0) - radius)
            setLayerInsetTop(1, (backgroundArcCenterY ?: 0) - radius)
        }
    }

    /**
     * Update the layout params, once the view is attached to the window
     */
    override fun onAttachedToWindow() {
        actualLayoutParams.updateLayoutParams(this, this.layoutParams)
        super.onAttachedToWindow()
    }

    /**
     * Set attributes from the read xml layout, where we access the params from the custom xml attributes
     * @param context the current context of the view
     * @param attrs the attributes for the views, same as called in the constructor
     */
    private fun setAttributes(context: Context, attrs: AttributeSet?) {

        // obtain all attributes for the current view
        val array = context.obtainStyledAttributes(attrs, R.styleable.ConstraintLayout)

        // parameters
        val adjustForTablets = array.getBoolean(R.styleable.ConstraintLayout_adjustForTablets, false)
        val percentageWidth = array.getString(R.styleable.ConstraintLayout_percentageWidth)
        val percentageHeight = array.getString(R.styleable.ConstraintLayout_percentageHeight)
        val percentageMargin = array.getString(R.styleable.ConstraintLayout_percentageMargin)
        val percentageMarginTop = array.getString(R.styleable.ConstraintLayout_percentageMarginTop)
        val percentageMarginLeft = array.getString(R.styleable.ConstraintLayout_percentageMarginLeft)
        val percentageMarginRight = array.getString(R.styleable.ConstraintLayout_percentageMarginRight)
        val percentageMarginBottom = array.getString(R.styleable.ConstraintLayout_percentageMarginBottom)
        val percentagePadding = array.getString(R.styleable.ConstraintLayout_percentagePadding)
        val percentagePaddingTop = array.getString(R.styleable.ConstraintLayout_percentagePaddingTop)
        val percentagePaddingLeft = array.getString(R.styleable.ConstraintLayout_percentagePaddingLeft)
        val percentagePaddingRight = array.getString(R.styleable.ConstraintLayout_percentagePaddingRight)
        val percentagePaddingBottom = array.getString(R.styleable.ConstraintLayout_percentagePaddingBottom)
        val percentageCornerRadius = array.getString(R.styleable.ConstraintLayout_percentageCornerRadius)
        val percentageCornerRadiusUpperLeft =
            array.getString(R.styleable.ConstraintLayout_percentageCornerRadiusUpperLeft)
        val percentageCornerRadiusUpperRight =
            array.getString(R.styleable.ConstraintLayout_percentageCornerRadiusUpperRight)
        val percentageCornerRadiusLowerLeft =
            array.getString(R.styleable.ConstraintLayout_percentageCornerRadiusLowerLeft)
        val percentageCornerRadiusLowerRight =
            array.getString(R.styleable.ConstraintLayout_percentageCornerRadiusLowerRight)
        val percentageBackgroundStrokeWidth =
            array.getString(R.styleable.ConstraintLayout_percentageBackgroundStrokeWidth)
        // the background is replaced when a color is given, or when there is none
        val hasBackgroundColor = array.hasValue(R.styleable.ConstraintLayout_backgroundFillColor) ||
                array.hasValue(R.styleable.ConstraintLayout_backgroundStrokeColor)
        backgroundFillColor = array.getColor(R.styleable.ConstraintLayout_backgroundFillColor, 0)
        backgroundStrokeColor = array.getColor(R.styleable.ConstraintLayout_backgroundStrokeColor, 0)
        backgroundArcFillColor = array.getColor(R.styleable.ConstraintLayout_backgroundArcFillColor, 0)
        val backgroundArcCenterX = array.getString(R.styleable.ConstraintLayout_backgroundArcCenterX)
        val backgroundArcCenterY = array.getString(R.styleable.ConstraintLayout_backgroundArcCenterY)
        val backgroundArcRadius = array.getString(R.styleable.ConstraintLayout_backgroundArcRadius)

        // recycle the typedArray
        array.recycle()

        // generate pixel values
        actualLayoutParams.generatePxValues(
            adjustForTablets,
            this,
            percentageWidth,
            percentageHeight,
            percentageMargin,
            percentageMarginTop,
            percentageMarginLeft,
            percentageMarginRight,
            percentageMarginBottom,
            percentagePadding,
            percentagePaddingTop,
            percentagePaddingLeft,
            percentagePaddingRight,
            percentagePaddingBottom,
            percentageCornerRadius,
            percentageCornerRadiusUpperLeft,
            percentageCornerRadiusUpperRight,
            percentageCornerRadiusLowerLeft,
            percentageCornerRadiusLowerRight,
            percentageBackgroundStrokeWidth
        )
        this.backgroundArcCenterX = ActualLayoutParams.getActualPixelSize(this, backgroundArcCenterX, adjustForTablets)
        this.backgroundArcCenterY = ActualLayoutParams.getActualPixelSize(this, backgroundArcCenterY, adjustForTablets)
        this.backgroundArcRadius = ActualLayoutParams.getActualPixelSize(this, backgroundArcRadius, adjustForTablets)

        // set padding and background
        actualLayoutParams.setPadding(this)
        if (hasBackgroundColor || background == null) {
            updateBackground()
        }
    }
}
