package com.zaltefen.percentageview.fast

import android.content.Context
import android.util.AttributeSet
import com.zaltefen.percentageview.R
import com.zaltefen.percentageview.main.ActualLayoutParams

/**
 * Value slider whose size and margins come from percentage attributes.
 */
class SliderV : com.zaltefen.colorpicker.module.slider.SliderV {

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
        val array = context.obtainStyledAttributes(attrs, R.styleable.SliderV)

        // parameters
        val adjustForTablets = array.getBoolean(R.styleable.SliderV_adjustForTablets, false)
        // Each value is the raw attribute string, or null when the attribute is not set.
        val percentageWidth = array.getString(R.styleable.SliderV_percentageWidth)
        val percentageHeight = array.getString(R.styleable.SliderV_percentageHeight)
        val percentageMargin = array.getString(R.styleable.SliderV_percentageMargin)
        val percentageMarginTop = array.getString(R.styleable.SliderV_percentageMarginTop)
        val percentageMarginLeft = array.getString(R.styleable.SliderV_percentageMarginLeft)
        val percentageMarginRight = array.getString(R.styleable.SliderV_percentageMarginRight)
        val percentageMarginBottom = array.getString(R.styleable.SliderV_percentageMarginBottom)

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
