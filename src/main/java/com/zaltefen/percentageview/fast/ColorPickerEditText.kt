package com.zaltefen.percentageview.fast

import android.content.Context
import android.util.AttributeSet
import com.zaltefen.colorpicker.main.ColorConverter
import com.zaltefen.percentageview.R
import com.zaltefen.percentageview.main.ActualLayoutParams

/**
 * Color picker edit text whose size, margins, padding, corners, stroke and text size come from
 * percentage string attributes, and its color model from colorModelType.
 */
class ColorPickerEditText : com.zaltefen.colorpicker.module.text.ColorPickerEditText {

    private val actualLayoutParams = ActualLayoutParams()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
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
        val array = context.obtainStyledAttributes(attrs, R.styleable.ColorPickerEditText)

        colorModelType = array.getInt(R.styleable.ColorPickerEditText_colorModelType, ColorConverter.HEX)

        val adjustForTablets = array.getBoolean(R.styleable.ColorPickerEditText_adjustForTablets, false)
        val percentageWidth = array.getString(R.styleable.ColorPickerEditText_percentageWidth)
        val percentageHeight = array.getString(R.styleable.ColorPickerEditText_percentageHeight)
        val percentageMargin = array.getString(R.styleable.ColorPickerEditText_percentageMargin)
        val percentageMarginTop = array.getString(R.styleable.ColorPickerEditText_percentageMarginTop)
        val percentageMarginLeft = array.getString(R.styleable.ColorPickerEditText_percentageMarginLeft)
        val percentageMarginRight = array.getString(R.styleable.ColorPickerEditText_percentageMarginRight)
        val percentageMarginBottom = array.getString(R.styleable.ColorPickerEditText_percentageMarginBottom)
        val percentagePadding = array.getString(R.styleable.ColorPickerEditText_percentagePadding)
        val percentagePaddingTop = array.getString(R.styleable.ColorPickerEditText_percentagePaddingTop)
        val percentagePaddingLeft = array.getString(R.styleable.ColorPickerEditText_percentagePaddingLeft)
        val percentagePaddingRight = array.getString(R.styleable.ColorPickerEditText_percentagePaddingRight)
        val percentagePaddingBottom = array.getString(R.styleable.ColorPickerEditText_percentagePaddingBottom)
        val percentageCornerRadius = array.getString(R.styleable.ColorPickerEditText_percentageCornerRadius)
        val percentageCornerRadiusUpperLeft =
            array.getString(R.styleable.ColorPickerEditText_percentageCornerRadiusUpperLeft)
        val percentageCornerRadiusUpperRight =
            array.getString(R.styleable.ColorPickerEditText_percentageCornerRadiusUpperRight)
        val percentageCornerRadiusLowerLeft =
            array.getString(R.styleable.ColorPickerEditText_percentageCornerRadiusLowerLeft)
        val percentageCornerRadiusLowerRight =
            array.getString(R.styleable.ColorPickerEditText_percentageCornerRadiusLowerRight)
        val percentageBackgroundStrokeWidth =
            array.getString(R.styleable.ColorPickerEditText_percentageBackgroundStrokeWidth)
        // the background is replaced only when a color is given
        val hasBackgroundColor = array.hasValue(R.styleable.ColorPickerEditText_backgroundFillColor) ||
                array.hasValue(R.styleable.ColorPickerEditText_backgroundStrokeColor)
        val backgroundFillColor = array.getColor(R.styleable.ColorPickerEditText_backgroundFillColor, 0)
        val backgroundStrokeColor = array.getColor(R.styleable.ColorPickerEditText_backgroundStrokeColor, 0)
        val percentageTextSize = array.getString(R.styleable.ColorPickerEditText_percentageTextSize)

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

        // set padding, text size and background
        actualLayoutParams.setPadding(this)
        actualLayoutParams.updateOther(this)
        if (hasBackgroundColor) {
            actualLayoutParams.updateBackground(this, backgroundFillColor, backgroundStrokeColor)
        }
    }
}
