/*
 * Draws a filled, outlined circle sized from the percentage* attributes. setAttributes hands the
 * size and margin strings to an ActualLayoutParams instance and resolves the stroke width. It then
 * derives the center and radius from the computed pixel size rather than the laid-out size.
 * onAttachedToWindow applies the size and margins, and onDraw paints from the cached values.
 */
package com.zaltefen.colorblindtest.percentageview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zaltefen.colorblindtest.R
import com.zaltefen.percentageview.main.ActualLayoutParams
import kotlin.math.min

/**
 * Draws a filled circle with a stroked outline, centered in the size computed from the
 * percentage* attributes.
 */
class CircleView : View {

    private val actualLayoutParams = ActualLayoutParams()
    /**
     * Center and radius are fixed once in setAttributes and are not recomputed when the view is
     * resized.
     */
    var halfWidth = 0f
    var halfHeight = 0f
    var circleRadius = 0f
    /**
     * One Paint is reused for both passes, so onDraw resets its color and style before each
     * circle.
     */
    var paint: Paint = Paint().apply {
        isAntiAlias = true
    }

    var circleStrokeColor = Color.RED
    var circleStrokeWidth = 2.0f
    var circleFillColor = Color.WHITE

    constructor(context: Context) : super(context) {
        setAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setAttributes(context, attrs)
    }

    override fun onAttachedToWindow() {
        actualLayoutParams.updateLayoutParams(this, this.layoutParams)
        super.onAttachedToWindow()
    }

    private fun setAttributes(context: Context?, attrs: AttributeSet?) {
        val a: TypedArray = context!!.obtainStyledAttributes(attrs, R.styleable.CircleView)

        val usePercent = a.getBoolean(R.styleable.CircleView_adjustForTablets, false)

        val layoutWidth = a.getString(R.styleable.CircleView_percentageWidth)
        val layoutHeight = a.getString(R.styleable.CircleView_percentageHeight)
        val layoutMargin = a.getString(R.styleable.CircleView_percentageMargin)
        val layoutTopMargin = a.getString(R.styleable.CircleView_percentageMarginTop)
        val layoutLeftMargin = a.getString(R.styleable.CircleView_percentageMarginLeft)
        val layoutRightMargin = a.getString(R.styleable.CircleView_percentageMarginRight)
        val layoutBottomMargin = a.getString(R.styleable.CircleView_percentageMarginBottom)

        circleFillColor = a.getColor(R.styleable.CircleView_circleFillColor, circleFillColor)
        circleStrokeColor = a.getColor(R.styleable.CircleView_circleStrokeColor, circleStrokeColor)
        val circleStrokeWidth = a.getString(R.styleable.CircleView_circleStrokeWidth)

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
            layoutBottomMargin
        )

        val circleStrokeWidthPx = ActualLayoutParams.getActualPixelSize(this, circleStrokeWidth, usePercent)
        // The local circleStrokeWidth string shadows the field, hence this.; a null pixel size
        // keeps the 2f default.
        this.circleStrokeWidth = circleStrokeWidthPx?.toFloat() ?: this.circleStrokeWidth

        halfWidth = (actualLayoutParams.widthPx ?: 0) / 2f
        halfHeight = (actualLayoutParams.heightPx ?: 0) / 2f
        // The stroke is centered on the path, so subtracting half its width keeps it inside the
        // box: widthPx 200, heightPx 100 and stroke 4 give center (100, 50) and radius 48. Without
        // a computed size both halves are 0 and the radius is negative.
        circleRadius = min(halfWidth, halfHeight) - this.circleStrokeWidth / 2f
    }

    override fun onDraw(canvas: Canvas) {
        // Skips drawing when the radius is not positive, e.g. when no size was computed.
        if (circleRadius > 0) {
            paint.color = circleFillColor
            paint.style = Paint.Style.FILL
            paint.strokeWidth = circleStrokeWidth
            canvas.drawCircle(halfWidth, halfHeight, circleRadius, paint)

            // The stroke is drawn after the fill so the outline sits on top; the strokeWidth set
            // above carries over to this pass.
            paint.color = circleStrokeColor
            paint.style = Paint.Style.STROKE
            canvas.drawCircle(halfWidth, halfHeight, circleRadius, paint)
        }
    }
}
