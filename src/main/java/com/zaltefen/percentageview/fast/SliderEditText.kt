package com.zaltefen.percentageview.fast

import android.content.Context
import android.util.AttributeSet
import com.zaltefen.percentageview.R
import com.zaltefen.percentageview.main.ActualLayoutParams
import com.zaltefen.roundrectangle.CornerRadius

/**
 * Slider edit text whose size, margins, padding, corner radii, stroke width and text size come
 * from percentage attributes.
 */
open class SliderEditText : com.zaltefen.slideredittext.SliderEditText {

    private val actualLayoutParams = ActualLayoutParams()

    constructor(context: Context) : super(context) {
        setAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setAttributes(context, attrs)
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
        val array = context.obtainStyledAttributes(attrs, R.styleable.SliderEditText)

        // parameters
        val adjustForTablets = array.getBoolean(R.styleable.SliderEditText_adjustForTablets, false)
        val percentageWidth = array.getString(R.styleable.SliderEditText_percentageWidth)
        val percentageHeight = array.getString(R.styleable.SliderEditText_percentageHeight)
        val percentageMargin = array.getString(R.styleable.SliderEditText_percentageMargin)
        val percentageMarginTop = array.getString(R.styleable.SliderEditText_percentageMarginTop)
        val percentageMarginLeft = array.getString(R.styleable.SliderEditText_percentageMarginLeft)
        val percentageMarginRight = array.getString(R.styleable.SliderEditText_percentageMarginRight)
        val percentageMarginBottom = array.getString(R.styleable.SliderEditText_percentageMarginBottom)
        val percentagePadding = array.getString(R.styleable.SliderEditText_percentagePadding)
        val percentagePaddingTop = array.getString(R.styleable.SliderEditText_percentagePaddingTop)
        val percentagePaddingLeft = array.getString(R.styleable.SliderEditText_percentagePaddingLeft)
        val percentagePaddingRight = array.getString(R.styleable.SliderEditText_percentagePaddingRight)
        val percentagePaddingBottom = array.getString(R.styleable.SliderEditText_percentagePaddingBottom)
        val percentageCornerRadius = array.getString(R.styleable.SliderEditText_percentageCornerRadius)
        val percentageCornerRadiusUpperLeft = array.getString(R.styleable.SliderEditText_percentageCornerRadiusUpperLeft)
        val percentageCornerRadiusUpperRight = array.getString(R.styleable.SliderEditText_percentageCornerRadiusUpperRight)
        val percentageCornerRadiusLowerLeft = array.getString(R.styleable.SliderEditText_percentageCornerRadiusLowerLeft)
        val percentageCornerRadiusLowerRight = array.getString(R.styleable.SliderEditText_percentageCornerRadiusLowerRight)
        val percentageBackgroundStrokeWidth = array.getString(R.styleable.SliderEditText_percentageBackgroundStrokeWidth)
        val percentageTextSize = array.getString(R.styleable.SliderEditText_percentageTextSize)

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
            percentageBackgroundStrokeWidth,
            percentageTextSize
        )

        // padding and text size
        actualLayoutParams.setPadding(this)
        actualLayoutParams.updateOther(this)

        // corners and stroke of the slider; a value not given keeps the one of the base attributes
        this.cornerRadius = CornerRadius(
            actualLayoutParams.cornerRadiusUpperLeftPx ?: cornerRadius.upperLeft,
            actualLayoutParams.cornerRadiusUpperRightPx ?: cornerRadius.upperRight,
            actualLayoutParams.cornerRadiusLowerLeftPx ?: cornerRadius.lowerLeft,
            actualLayoutParams.cornerRadiusLowerRightPx ?: cornerRadius.lowerRight
        )
        this.backgroundStrokeWidth = actualLayoutParams.backgroundStrokeWidthPx?.toFloat() ?: backgroundStrokeWidth
    }
}
