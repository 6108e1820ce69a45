/*
 * Lets percentage strings in XML set the color holder's size, margins, corner radii and border
 * stroke. Each constructor reads the ColorHolder styleable attributes once and hands them to an
 * ActualLayoutParams instance, which turns them into pixel values. The resulting corner radii and
 * stroke width are copied onto the inherited cornerRadius and border properties, and then the
 * background is updated. The computed width, height and margins reach the real layout params only
 * when the view is attached to a window, so setAttributes must already have run during
 * construction.
 */
package com.zaltefen.percentageview.fast

import android.content.Context
import android.util.AttributeSet
import com.zaltefen.percentageview.R
import com.zaltefen.percentageview.main.ActualLayoutParams
import com.zaltefen.roundrectangle.CornerRadius

open class ColorHolder : com.zaltefen.colorholder.ColorHolder {

    /**
     * Holds the pixel values computed from the percentage attributes. It is filled during
     * construction and read again in onAttachedToWindow.
     */
    private val actualLayoutParams = ActualLayoutParams()

    constructor(context: Context) : super(context) {
        // Without an AttributeSet the view still goes through the same setup path, only with no
        // XML values of its own to read.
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
        // This runs before super, so the layout params assigned by the parent receive the computed
        // size and margins before the base class does its attach work.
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
        val array = context.obtainStyledAttributes(attrs, R.styleable.ColorHolder)

        // parameters
        val adjustForTablets = array.getBoolean(R.styleable.ColorHolder_adjustForTablets, false)
        val percentageWidth = array.getString(R.styleable.ColorHolder_percentageWidth)
        val percentageHeight = array.getString(R.styleable.ColorHolder_percentageHeight)
        val percentageMargin = array.getString(R.styleable.ColorHolder_percentageMargin)
        val percentageMarginTop = array.getString(R.styleable.ColorHolder_percentageMarginTop)
        val percentageMarginLeft = array.getString(R.styleable.ColorHolder_percentageMarginLeft)
        val percentageMarginRight = array.getString(R.styleable.ColorHolder_percentageMarginRight)
        val percentageMarginBottom = array.getString(R.styleable.ColorHolder_percentageMarginBottom)
        // generatePxValues takes its arguments by position. This view reads no padding attributes,
        // so five nulls fill the padding slots between the margins and these corner and stroke
        // strings.
        val percentageCornerRadius = array.getString(R.styleable.ColorHolder_percentageCornerRadius)
        val percentageCornerRadiusUpperLeft = array.getString(R.styleable.ColorHolder_percentageCornerRadiusUpperLeft)
        val percentageCornerRadiusUpperRight = array.getString(R.styleable.ColorHolder_percentageCornerRadiusUpperRight)
        val percentageCornerRadiusLowerLeft = array.getString(R.styleable.ColorHolder_percentageCornerRadiusLowerLeft)
        val percentageCornerRadiusLowerRight = array.getString(R.styleable.ColorHolder_percentageCornerRadiusLowerRight)
        val percentageBackgroundStrokeWidth = array.getString(R.styleable.ColorHolder_percentageBackgroundStrokeWidth)
        // A missing color yields 0, which as an ARGB int is fully transparent.
        val backgroundFillColor = array.getColor(R.styleable.ColorHolder_backgroundFillColor, 0)
        val backgroundStrokeColor = array.getColor(R.styleable.ColorHolder_backgroundStrokeColor, 0)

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
            null,
            null,
            null,
            null,
            null,
            percentageCornerRadius,
            percentageCornerRadiusUpperLeft,
            percentageCornerRadiusUpperRight,
            percentageCornerRadiusLowerLeft,
            percentageCornerRadiusLowerRight,
            percentageBackgroundStrokeWidth
        )

        // apply the corner radius for the ColorHolder
        val upperLeft = actualLayoutParams.cornerRadiusUpperLeftPx ?: 0
        val upperRight = actualLayoutParams.cornerRadiusUpperRightPx ?: 0
        val lowerLeft = actualLayoutParams.cornerRadiusLowerLeftPx ?: 0
        val lowerRight = actualLayoutParams.cornerRadiusLowerRightPx ?: 0

        // A corner with no computed value becomes 0. For example, if only the upper-left value
        // resolves to 12px, the result is CornerRadius(12, 0, 0, 0).
        this.cornerRadius =
            CornerRadius(
                upperLeft,
                upperRight,
                lowerLeft,
                lowerRight
            )

        // apply the stroke width for the ColorHolder
        this.borderStrokeWidth = actualLayoutParams.backgroundStrokeWidthPx?.toFloat() ?: 0f
        // The border width and color are set on the view itself and are also passed to
        // updateBackground together with the fill color.
        this.borderStrokeColor = backgroundStrokeColor

        // update the background
        actualLayoutParams.updateBackground(this, backgroundFillColor, backgroundStrokeColor)
    }
}
