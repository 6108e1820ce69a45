package com.zaltefen.percentageview.fast

import android.content.Context
import android.util.AttributeSet
import com.zaltefen.percentageview.R
import com.zaltefen.percentageview.main.ActualLayoutParams

/**
 * Image view whose size, margins and padding come from percentage attributes.
 */
open class ImageView : androidx.appcompat.widget.AppCompatImageView {

    private val actualLayoutParams = ActualLayoutParams()

    constructor(context: Context) : super(context)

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
        val array = context.obtainStyledAttributes(attrs, R.styleable.ImageView)

        // parameters
        val adjustForTablets = array.getBoolean(R.styleable.ImageView_adjustForTablets, false)
        val percentageWidth = array.getString(R.styleable.ImageView_percentageWidth)
        val percentageHeight = array.getString(R.styleable.ImageView_percentageHeight)
        val percentageMargin = array.getString(R.styleable.ImageView_percentageMargin)
        val percentageMarginTop = array.getString(R.styleable.ImageView_percentageMarginTop)
        val percentageMarginLeft = array.getString(R.styleable.ImageView_percentageMarginLeft)
        val percentageMarginRight = array.getString(R.styleable.ImageView_percentageMarginRight)
        val percentageMarginBottom = array.getString(R.styleable.ImageView_percentageMarginBottom)
        val percentagePadding = array.getString(R.styleable.ImageView_percentagePadding)
        val percentagePaddingTop = array.getString(R.styleable.ImageView_percentagePaddingTop)
        val percentagePaddingLeft = array.getString(R.styleable.ImageView_percentagePaddingLeft)
        val percentagePaddingRight = array.getString(R.styleable.ImageView_percentagePaddingRight)
        val percentagePaddingBottom = array.getString(R.styleable.ImageView_percentagePaddingBottom)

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
