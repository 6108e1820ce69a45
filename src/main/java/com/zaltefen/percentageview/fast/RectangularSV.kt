package com.zaltefen.percentageview.fast

import android.content.Context
import android.util.AttributeSet
import com.zaltefen.percentageview.R
import com.zaltefen.percentageview.main.ActualLayoutParams

/**
 * Saturation-value picker whose size and margins come from percentage attributes.
 */
class RectangularSV : com.zaltefen.colorpicker.module.rectangular.RectangularSV {

    private val actualLayoutParams = ActualLayoutParams()

    constructor(context: Context) : super(context) {
        // Null attrs make every attribute read its default: adjustForTablets false and all
        // percentages null.
        setAttributes(context, null)
    }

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
        // layoutParams exist only once a parent has added the view, so the pixel values are
        // applied here rather than in the constructor.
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
        val array = context.obtainStyledAttributes(attrs, R.styleable.RectangularSV)

        // parameters
        val adjustForTablets = array.getBoolean(R.styleable.RectangularSV_adjustForTablets, false)
        // Each value is the raw attribute string, or null when the attribute is not set.
        val percentageWidth = array.getString(R.styleable.RectangularSV_percentageWidth)
        val percentageHeight = array.getString(R.styleable.RectangularSV_percentageHeight)
        val percentageMargin = array.getString(R.styleable.RectangularSV_percentageMargin)
        val percentageMarginTop = array.getString(R.styleable.RectangularSV_percentageMarginTop)
        val percentageMarginLeft = array.getString(R.styleable.RectangularSV_percentageMarginLeft)
        val percentageMarginRight = array.getString(R.styleable.RectangularSV_percentageMarginRight)
        val percentageMarginBottom = array.getString(R.styleable.RectangularSV_percentageMarginBottom)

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
            percentageMarginBottom
        )
    }

}
