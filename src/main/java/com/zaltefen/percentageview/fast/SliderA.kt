package com.zaltefen.percentageview.fast

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import com.zaltefen.percentageview.R
import com.zaltefen.percentageview.main.ActualLayoutParams

/**
 * Alpha slider whose size and margins come from percentage attributes, and its zebra background
 * from the zebra attributes.
 */
class SliderA : com.zaltefen.colorpicker.module.slider.SliderA {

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
        val array = context.obtainStyledAttributes(attrs, R.styleable.SliderA)

        // parameters
        val adjustForTablets = array.getBoolean(R.styleable.SliderA_adjustForTablets, false)
        // Each value is the raw attribute string, or null when the attribute is not set.
        val percentageWidth = array.getString(R.styleable.SliderA_percentageWidth)
        val percentageHeight = array.getString(R.styleable.SliderA_percentageHeight)
        val percentageMargin = array.getString(R.styleable.SliderA_percentageMargin)
        val percentageMarginTop = array.getString(R.styleable.SliderA_percentageMarginTop)
        val percentageMarginLeft = array.getString(R.styleable.SliderA_percentageMarginLeft)
        val percentageMarginRight = array.getString(R.styleable.SliderA_percentageMarginRight)
        val percentageMarginBottom = array.getString(R.styleable.SliderA_percentageMarginBottom)
        zebraBackgroundColor = array.getColor(R.styleable.SliderA_zebra_background_color, zebraBackgroundColor)
        zebraBlockColor = array.getColor(R.styleable.SliderA_zebra_block_color, zebraBlockColor)
        // the block size is a percentage value like the sizes, or a dimension
        val blockSize = array.peekValue(R.styleable.SliderA_zebra_block_size)
        zebraBlockSize = when (blockSize?.type) {
            TypedValue.TYPE_STRING -> ActualLayoutParams.getActualPixelSize(this, blockSize.string.toString(), adjustForTablets)?.toFloat()
            TypedValue.TYPE_DIMENSION -> blockSize.getDimension(resources.displayMetrics)
            else -> null
        } ?: zebraBlockSize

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
