/*
 * Extends com.zaltefen.colorblindtest.blind.ColorWheel so that its size, margins, padding and
 * several drawing dimensions can be set with percentage* attributes. The superclass constructor
 * runs first. setAttributes then reads the attributes and gives the size, margin and padding
 * strings to an ActualLayoutParams instance. It applies the padding at once and overwrites the
 * inherited shadow and selector fields with resolved pixel values. Size and margins reach the
 * layout params only in onAttachedToWindow.
 */
package com.zaltefen.colorblindtest.percentageview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.zaltefen.colorblindtest.R
import com.zaltefen.percentageview.main.ActualLayoutParams

class ColorWheel : com.zaltefen.colorblindtest.blind.ColorWheel {

    /**
     * Initialized before the constructor bodies run, so setAttributes can use it; it keeps the
     * computed sizes until attach.
     */
    private val actualLayoutParams = ActualLayoutParams()

    constructor(context: Context) : super(context) {
        setAttributes(context, null)
    }

    /**
     * Unlike the other views here, the two- and three-argument constructors take a non-null
     * AttributeSet.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setAttributes(context, attrs)
    }

    override fun onAttachedToWindow() {
        // Applies the size and margins stored during setAttributes to the layout params held once
        // attached.
        actualLayoutParams.updateLayoutParams(this, this.layoutParams)
        super.onAttachedToWindow()
    }

    private fun setAttributes(context: Context?, attrs: AttributeSet?) {
        val a: TypedArray = context!!.obtainStyledAttributes(attrs, R.styleable.ColorWheel)

        val usePercent = a.getBoolean(R.styleable.ColorWheel_adjustForTablets, false)

        // Each attribute is read as a string and is null when absent; conversion to pixels is left
        // to ActualLayoutParams.
        val paddingTop = a.getString(R.styleable.ColorWheel_percentagePaddingTop)
        val paddingLeft = a.getString(R.styleable.ColorWheel_percentagePaddingLeft)
        val paddingRight = a.getString(R.styleable.ColorWheel_percentagePaddingRight)
        val paddingBottom = a.getString(R.styleable.ColorWheel_percentagePaddingBottom)
        val padding = a.getString(R.styleable.ColorWheel_percentagePadding)
        val layoutMargin = a.getString(R.styleable.ColorWheel_percentageMargin)
        val layoutWidth = a.getString(R.styleable.ColorWheel_percentageWidth)
        val layoutHeight = a.getString(R.styleable.ColorWheel_percentageHeight)
        val layoutTopMargin = a.getString(R.styleable.ColorWheel_percentageMarginTop)
        val layoutLeftMargin = a.getString(R.styleable.ColorWheel_percentageMarginLeft)
        val layoutRightMargin = a.getString(R.styleable.ColorWheel_percentageMarginRight)
        val layoutBottomMargin = a.getString(R.styleable.ColorWheel_percentageMarginBottom)

        val shadowRadius = a.getString(R.styleable.ColorWheel_percentageShadowRadius)
        val shadowDx = a.getString(R.styleable.ColorWheel_percentageShadowDx)
        val shadowDy = a.getString(R.styleable.ColorWheel_percentageShadowDy)
        val selectorCircleRadius = a.getString(R.styleable.ColorWheel_percentageSelectorCircleRadius)
        val selectorCircleStrokeWidth = a.getString(R.styleable.ColorWheel_percentageSelectorCircleStrokeWidth)

        // Recycled after the last read; everything needed is already copied into plain strings, so
        // nothing touches the TypedArray afterwards.
        a.recycle()

        actualLayoutParams.generatePxValues(
            usePercent,
            this,
            layoutWidth,
            layoutHeight,
            layoutMargin,
            layoutTopMargin,
            layoutLeftMargin,
            layoutRightMargin,
            layoutBottomMargin,
            padding,
            paddingTop,
            paddingLeft,
            paddingRight,
            paddingBottom
        )
        actualLayoutParams.setPadding(this)

        // Each of the five resolved sizes overrides the inherited field only when non-null;
        // otherwise the value the superclass holds after its own construction stays.
        val shadowRadiusPx = ActualLayoutParams.getActualPixelSize(this, shadowRadius, usePercent)
        this.shadowRadius = shadowRadiusPx?.toFloat() ?: this.shadowRadius

        val shadowDxPx = ActualLayoutParams.getActualPixelSize(this, shadowDx, usePercent)
        this.shadowDx = shadowDxPx?.toFloat() ?: this.shadowDx

        val shadowDyPx = ActualLayoutParams.getActualPixelSize(this, shadowDy, usePercent)
        this.shadowDy = shadowDyPx?.toFloat() ?: this.shadowDy

        val selectorCircleRadiusPx = ActualLayoutParams.getActualPixelSize(this, selectorCircleRadius, usePercent)
        this.selectorCircleRadius = selectorCircleRadiusPx?.toFloat() ?: this.selectorCircleRadius

        val selectorCircleStrokeWidthPx = ActualLayoutParams.getActualPixelSize(this, selectorCircleStrokeWidth, usePercent)
        this.selectorCircleStrokeWidth = selectorCircleStrokeWidthPx?.toFloat() ?: this.selectorCircleStrokeWidth
    }
}
