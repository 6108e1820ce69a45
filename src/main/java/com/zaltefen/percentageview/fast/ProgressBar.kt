package com.zaltefen.percentageview.fast

import android.content.Context
import android.util.AttributeSet
import com.zaltefen.percentageview.R
import com.zaltefen.percentageview.main.ActualLayoutParams

/**
 * Horizontal progress bar whose size, margins and padding come from percentage attributes.
 */
open class ProgressBar : android.widget.ProgressBar {

    private val actualLayoutParams = ActualLayoutParams()

    constructor(context: Context) : super(context, null, android.R.attr.progressBarStyleHorizontal)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, android.R.attr.progressBarStyleHorizontal) {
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
        val array = context.obtainStyledAttributes(attrs, R.styleable.ProgressBar)

        // parameters
        val adjustForTablets = array.getBoolean(R.styleable.ProgressBar_adjustForTablets, false)
        val percentageWidth = array.getString(R.styleable.ProgressBar_percentageWidth)
        val percentageHeight = array.getString(R.styleable.ProgressBar_percentageHeight)
        val percentageMargin = array.getString(R.styleable.ProgressBar_percentageMargin)
        val percentageMarginTop = array.getString(R.styleable.ProgressBar_percentageMarginTop)
        val percentageMarginLeft = array.getString(R.styleable.ProgressBar_percentageMarginLeft)
        val percentageMarginRight = array.getString(R.styleable.ProgressBar_percentageMarginRight)
        val percentageMarginBottom = array.getString(R.styleable.ProgressBar_percentageMarginBottom)
        val percentagePadding = array.getString(R.styleable.ProgressBar_percentagePadding)
        val percentagePaddingTop = array.getString(R.styleable.ProgressBar_percentagePaddingTop)
        val percentagePaddingLeft = array.getString(R.styleable.ProgressBar_percentagePaddingLeft)
        val percentagePaddingRight = array.getString(R.styleable.ProgressBar_percentagePaddingRight)
        val percentagePaddingBottom = array.getString(R.styleable.ProgressBar_percentagePaddingBottom)

        // recycle the typedArray
        array.recycle()

        // generate pixel values
        actualLayoutParams.generatePxValues(adjustForTablets,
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
            percentagePaddingBottom)

        actualLayoutParams.setPadding(this)
    }
}
