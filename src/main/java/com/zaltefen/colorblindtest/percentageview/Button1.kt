/*
 * Builds a button-like ConstraintLayout whose background is a stacked LayerDrawable made from five
 * color fields, a stroke width and a corner radius. Each constructor reads the XML attributes once
 * through setAttributes. That method hands the percentage* strings to an ActualLayoutParams
 * instance, applies its padding, and resolves the radius and stroke width to pixels. On attach,
 * the same instance pushes the stored size and margins onto the layout params. onMeasure rebuilds
 * the background only when the measured size changes, and updateTheme swaps the color set and
 * rebuilds it at the current size.
 */
package com.zaltefen.colorblindtest.percentageview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaltefen.colorblindtest.R
import com.zaltefen.percentageview.main.ActualLayoutParams

/**
 * Layout whose background is a four-layer drawable (shadow, center, gradient top, border); sizes,
 * margins, padding, corner radius and stroke width come from the percentage* attributes through
 * ActualLayoutParams.
 */
open class Button1 : ConstraintLayout {

    /**
     * Initialized before any constructor body runs, so setAttributes can use it; it keeps the
     * computed pixel values until onAttachedToWindow.
     */
    private val actualLayoutParams = ActualLayoutParams()

    /**
     * color1 fills the bottom shadow layer, color2 the center layer, color3 and color4 are the top
     * and bottom of the gradient layer, and color5 is the border stroke; XML attributes and
     * updateTheme overwrite these defaults.
     */
    var color1 = Color.parseColor("#7c7c7c")
    var color2 = Color.parseColor("#7c7c7c")
    var color3 = Color.parseColor("#FF434343")
    var color4 = Color.parseColor("#FF2E2E2E")
    var color5 = Color.parseColor("#111111")

    /**
     * Pixel values used when the matching attribute is absent or cannot be resolved; strokeWidth
     * also drives every layer inset.
     */
    var strokeWidth = 5
    var cornerRadius = 0

    /**
     * Size the background was last built for; starting at 0 means the first non-zero measure pass
     * builds it.
     */
    var lastWidth = 0
    var lastHeight = 0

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
        // Pushes the size and margins computed in setAttributes onto the layout params the view
        // holds once attached.
        actualLayoutParams.updateLayoutParams(this, this.layoutParams)
        super.onAttachedToWindow()
    }

    private fun setAttributes(context: Context?, attrs: AttributeSet?) {
        // Constructors always pass a non-null context, so the !! does not throw on these paths;
        // the TypedArray is recycled only after the last read below.
        val a: TypedArray = context!!.obtainStyledAttributes(attrs, R.styleable.Button1)

        val usePercent = a.getBoolean(R.styleable.Button1_adjustForTablets, false)

        val layoutWidth = a.getString(R.styleable.Button1_percentageWidth)
        val layoutHeight = a.getString(R.styleable.Button1_percentageHeight)
        val layoutMargin = a.getString(R.styleable.Button1_percentageMargin)
        val layoutTopMargin = a.getString(R.styleable.Button1_percentageMarginTop)
        val layoutLeftMargin = a.getString(R.styleable.Button1_percentageMarginLeft)
        val layoutRightMargin = a.getString(R.styleable.Button1_percentageMarginRight)
        val layoutBottomMarging = a.getString(R.styleable.Button1_percentageMarginBottom)
        val paddingTop = a.getString(R.styleable.Button1_percentagePaddingTop)
        val paddingLeft = a.getString(R.styleable.Button1_percentagePaddingLeft)
        val paddingRight = a.getString(R.styleable.Button1_percentagePaddingRight)
        val paddingBottom = a.getString(R.styleable.Button1_percentagePaddingBottom)
        val padding = a.getString(R.styleable.Button1_percentagePadding)
        val cornerRadius = a.getString(R.styleable.Button1_percentageCornerRadius)
        color1 = a.getColor(R.styleable.Button1_color1, color1)
        color2 = a.getColor(R.styleable.Button1_color2, color2)
        color3 = a.getColor(R.styleable.Button1_color3, color3)
        color4 = a.getColor(R.styleable.Button1_color4, color4)
        color5 = a.getColor(R.styleable.Button1_color5, color5)
        val strokeWidth = a.getString(R.styleable.Button1_percentageStrokeWidth)

        a.recycle()

        actualLayoutParams.generatePxValues(
            usePercent, this, layoutWidth, layoutHeight, layoutMargin,
            layoutTopMargin, layoutLeftMargin, layoutRightMargin,
            layoutBottomMarging, padding, paddingTop, paddingLeft,
            paddingRight, paddingBottom, cornerRadius
        )
        actualLayoutParams.setPadding(this)

        // The local cornerRadius and strokeWidth strings shadow the fields, hence the this.
        // prefix; a null pixel size keeps the field default, e.g. no percentageStrokeWidth leaves
        // strokeWidth at 5.
        val cornerRadiusPx = ActualLayoutParams.getActualPixelSize(this, cornerRadius, usePercent)
        this.cornerRadius = cornerRadiusPx?.toInt() ?: this.cornerRadius

        val strokeWidthPx = ActualLayoutParams.getActualPixelSize(this, strokeWidth, usePercent)
        this.strokeWidth = strokeWidthPx?.toInt() ?: this.strokeWidth
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Sizes come from the measure specs; the drawables are then cached until either one
        // changes.
        val width: Int = MeasureSpec.getSize(widthMeasureSpec)
        val height: Int = MeasureSpec.getSize(heightMeasureSpec)

        // update button drawables only if the width or the height of the view has changed
        if (width != lastWidth || height != lastHeight) {
            setButtonDrawables(width, height)
            lastWidth = width
            lastHeight = height
        }
    }

    /*** Update theme of button, the current color will change to their appropriate value,
     * depending on wether the theme is dark or not */
    fun updateTheme(isDarkTheme: Boolean, hasBottomColor: Boolean) {
        // In either theme, hasBottomColor false sets color1 to 0, a fully transparent ARGB value,
        // so the bottom shadow layer draws nothing.
        if (isDarkTheme) {
            color1 = if (hasBottomColor) Color.parseColor("#7c7c7c") else 0
            color2 = Color.parseColor("#7c7c7c")
            color3 = Color.parseColor("#FF434343")
            color4 = Color.parseColor("#FF2E2E2E")
            color5 = Color.parseColor("#111111")
        } else {
            color1 = if (hasBottomColor) Color.parseColor("#E5E5E5") else 0
            color2 = Color.parseColor("#F1F1F1")
            color3 = Color.parseColor("#F4F4F4")
            color4 = Color.parseColor("#D8D8D8")
            color5 = Color.parseColor("#C7C7C7")
        }

        // after the colors are changed in the dark/light theme, change the background of the button
        setButtonDrawables()
    }

    /*** Set the background as layer drawable, that represents an elevation shadow for the view*/
    fun setButtonDrawables(
        width: Int = this.width,
        height: Int = this.height
    ) {
        // With the default arguments, width and height are still 0 before the first layout, so
        // nothing is built then and a later onMeasure builds it.
        if (width == 0 || height == 0) return

        // The solid layers pass stroke width 0 so they draw fill only; the border layer below
        // passes fill 0 so it draws only its stroke.
        val bottomShadowDrawable = shapeSolidRectangleDrawable(
            width,
            height,
            color1,
            0,
            0,
            cornerRadius
        )

        val centerDrawable = shapeSolidRectangleDrawable(
            width,
            height,
            color2,
            0,
            0,
            cornerRadius
        )

        // The gradient layer's radius is 10% larger, e.g. cornerRadius 20 gives 22.
        val topCenterDrawable = shapeGradientRectangleDrawable(
            width,
            height,
            intArrayOf(color3, color4),
            0,
            0,
            (cornerRadius * 1.1).toInt()
        )

        // border drawable
        val glowBorderDrawable = shapeSolidRectangleDrawable(
            width,
            height,
            0,
            color5,
            strokeWidth,
            cornerRadius
        )

        // Layers draw in array order with later ones on top, so the insets decide which strips of
        // lower layers stay visible. With strokeWidth 5 the inset is 2 (integer division). The
        // shadow layer reaches the bottom edge while the center stops 5 px above it, leaving a 5
        // px band of color1. The gradient starts 10 px from the top, leaving a band of color2
        // above it. The border stops 2 px above the bottom.
        val inset = strokeWidth / 2
        val layers = LayerDrawable(
            arrayOf(
                bottomShadowDrawable,
                centerDrawable,
                topCenterDrawable,
                glowBorderDrawable
            )
        )
        layers.setLayerInset(0, inset, inset, inset, 0)
        layers.setLayerInset(1, inset, inset, inset, strokeWidth)
        layers.setLayerInset(2, inset, strokeWidth * 2, inset, strokeWidth)
        layers.setLayerInset(3, 0, 0, 0, inset)
        background = layers
    }

    companion object {
        // create a solid rectangle drawable, that is used in the button
        fun shapeSolidRectangleDrawable(
            width: Int,
            height: Int,
            fillColor: Int,
            strokeColor: Int,
            strokeWidth: Int,
            cornerRadius: Int
        ): GradientDrawable {
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.RECTANGLE
            shape.setSize(width, height)
            shape.cornerRadius = cornerRadius.toFloat()
            shape.setColor(fillColor)
            shape.setStroke(strokeWidth, strokeColor)
            return shape
        }

        // create a gradient rectangle drawable, that is used in the button
        fun shapeGradientRectangleDrawable(
            width: Int,
            height: Int,
            fillColors: IntArray,
            strokeColor: Int,
            strokeWidth: Int,
            cornerRadius: Int
        ): GradientDrawable {
            // Colors run from the first array entry at the top to the last at the bottom; Button1
            // passes color3 then color4.
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.RECTANGLE
            shape.setSize(width, height)
            shape.cornerRadius = cornerRadius.toFloat()
            shape.gradientType = GradientDrawable.LINEAR_GRADIENT
            shape.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
            shape.colors = fillColors
            shape.setStroke(strokeWidth, strokeColor)
            return shape
        }
    }
}
