package com.zaltefen.percentageview.fast

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.zaltefen.percentageview.R
import com.zaltefen.percentageview.main.ActualLayoutParams

/**
 * Scroll view whose size, margins and padding come from percentage attributes. Its scrolling by
 * touch can be turned off.
 */
open class ScrollView : android.widget.ScrollView {

    private val actualLayoutParams = ActualLayoutParams()

    /**
     * false ignores touch scrolling, for example while a slider inside is dragged
     */
    var enableScrolling = true

    /**
     * Same as assigning enableScrolling, for callers that use the setter form
     */
    @JvmName("setEnableScrollingValue")
    fun setEnableScrolling(enable: Boolean) {
        enableScrolling = enable
    }

    /**
     * Scroll to a fraction of the content height, for example 0.25 of a 2000 px content scrolls
     * to 500 px
     * @param scrollFactor scroll position divided by the content height
     */
    fun setScrollFactorWithoutInvalidate(scrollFactor: Float) {
        val contentHeight = getChildAt(0)?.height ?: return
        scrollTo(0, (contentHeight * scrollFactor).toInt())
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return enableScrolling && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return enableScrolling && super.onTouchEvent(ev)
    }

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
        val array = context.obtainStyledAttributes(attrs, R.styleable.ScrollView)

        // parameters
        val adjustForTablets = array.getBoolean(R.styleable.ScrollView_adjustForTablets, false)
        val percentageWidth = array.getString(R.styleable.ScrollView_percentageWidth)
        val percentageHeight = array.getString(R.styleable.ScrollView_percentageHeight)
        val percentageMargin = array.getString(R.styleable.ScrollView_percentageMargin)
        val percentageMarginTop = array.getString(R.styleable.ScrollView_percentageMarginTop)
        val percentageMarginLeft = array.getString(R.styleable.ScrollView_percentageMarginLeft)
        val percentageMarginRight = array.getString(R.styleable.ScrollView_percentageMarginRight)
        val percentageMarginBottom = array.getString(R.styleable.ScrollView_percentageMarginBottom)
        val percentagePadding = array.getString(R.styleable.ScrollView_percentagePadding)
        val percentagePaddingTop = array.getString(R.styleable.ScrollView_percentagePaddingTop)
        val percentagePaddingLeft = array.getString(R.styleable.ScrollView_percentagePaddingLeft)
        val percentagePaddingRight = array.getString(R.styleable.ScrollView_percentagePaddingRight)
        val percentagePaddingBottom = array.getString(R.styleable.ScrollView_percentagePaddingBottom)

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
