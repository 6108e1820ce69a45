package com.zaltefen.percentageview.fast

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.zaltefen.percentageview.R
import com.zaltefen.percentageview.main.ActualLayoutParams
import kotlin.math.min

/**
 * Row of stars (a rating), sized from percentage attributes: the first numberOfSelectedStars are
 * drawn with the selected star drawable, the rest with the unselected one.
 */
open class StarView : View {

    private val actualLayoutParams = ActualLayoutParams()

    var numberOfStars = 5
    var numberOfSelectedStars = 0
    var selectedStar: Drawable? = null
    var unselectedStar: Drawable? = null

    /**
     * Gap between two stars in pixels
     */
    var marginBetweenStars = 0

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
        val array = context.obtainStyledAttributes(attrs, R.styleable.StarView)

        // parameters
        val adjustForTablets = array.getBoolean(R.styleable.StarView_adjustForTablets, false)
        val percentageWidth = array.getString(R.styleable.StarView_percentageWidth)
        val percentageHeight = array.getString(R.styleable.StarView_percentageHeight)
        val percentageMargin = array.getString(R.styleable.StarView_percentageMargin)
        val percentageMarginTop = array.getString(R.styleable.StarView_percentageMarginTop)
        val percentageMarginLeft = array.getString(R.styleable.StarView_percentageMarginLeft)
        val percentageMarginRight = array.getString(R.styleable.StarView_percentageMarginRight)
        val percentageMarginBottom = array.getString(R.styleable.StarView_percentageMarginBottom)
        val percentageMarginBetweenStars = array.getString(R.styleable.StarView_percentageMarginBetweenStars)
        numberOfStars = array.getInt(R.styleable.StarView_numberOfStars, numberOfStars)
        numberOfSelectedStars = array.getInt(R.styleable.StarView_numberOfSelectedStars, numberOfSelectedStars)
        selectedStar = array.getDrawable(R.styleable.StarView_selectedStar)
        unselectedStar = array.getDrawable(R.styleable.StarView_unselectedStar)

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
            percentageMarginBottom)
        marginBetweenStars =
            ActualLayoutParams.getActualPixelSize(this, percentageMarginBetweenStars, adjustForTablets) ?: 0
    }

    /**
     * Draw the stars from left to right, each a square as big as the height allows, for example
     * 5 stars with a gap of 10 in a 290 x 100 view are 50 px squares
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (numberOfStars <= 0) {
            return
        }
        val starSize = min(height, (width - marginBetweenStars * (numberOfStars - 1)) / numberOfStars)
        if (starSize <= 0) {
            return
        }
        val top = (height - starSize) / 2
        for (i in 0 until numberOfStars) {
            val star = (if (i < numberOfSelectedStars) selectedStar else unselectedStar) ?: continue
            val left = i * (starSize + marginBetweenStars)
            star.setBounds(left, top, left + starSize, top + starSize)
            star.draw(canvas)
        }
    }
}
