package com.zaltefen.percentageview.main

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaltefen.roundrectangle.CornerRadius

/**
 * Turns the percentage attribute strings of a view into pixels and applies them.
 * A value is a fraction followed by a unit: "0.08dw" is 8% of the device width, "0.5dh" is half
 * the device height.
 */
class ActualLayoutParams {

    // pixel values, null when the attribute was not given
    var widthPx: Int? = null
    var heightPx: Int? = null
    var marginTopPx: Int? = null
    var marginLeftPx: Int? = null
    var marginRightPx: Int? = null
    var marginBottomPx: Int? = null
    var paddingTopPx: Int? = null
    var paddingLeftPx: Int? = null
    var paddingRightPx: Int? = null
    var paddingBottomPx: Int? = null
    var cornerRadiusUpperLeftPx: Int? = null
    var cornerRadiusUpperRightPx: Int? = null
    var cornerRadiusLowerLeftPx: Int? = null
    var cornerRadiusLowerRightPx: Int? = null
    var backgroundStrokeWidthPx: Int? = null
    var textSizePx: Int? = null
    var shadowDxPx: Int? = null
    var shadowDyPx: Int? = null

    /**
     * Generate the pixel values from the percentage strings. A side value (marginTop, paddingLeft,
     * cornerRadiusUpperLeft ...) wins over the value for all sides (margin, padding, cornerRadius).
     * @param adjust whether the tablet scale factors apply
     * @param view the view the values are for
     */
    fun generatePxValues(
        adjust: Boolean,
        view: View,
        width: String?,
        height: String?,
        margin: String?,
        marginTop: String?,
        marginLeft: String?,
        marginRight: String?,
        marginBottom: String?,
        padding: String? = null,
        paddingTop: String? = null,
        paddingLeft: String? = null,
        paddingRight: String? = null,
        paddingBottom: String? = null,
        cornerRadius: String? = null,
        cornerRadiusUpperLeft: String? = null,
        cornerRadiusUpperRight: String? = null,
        cornerRadiusLowerLeft: String? = null,
        cornerRadiusLowerRight: String? = null,
        backgroundStrokeWidth: String? = null,
        textSize: String? = null,
        shadowDx: String? = null,
        shadowDy: String? = null
    ) {
        fun px(value: String?) = getActualPixelSize(view, value, adjust)

        widthPx = px(width)
        heightPx = px(height)

        val marginPx = px(margin)
        marginTopPx = px(marginTop) ?: marginPx
        marginLeftPx = px(marginLeft) ?: marginPx
        marginRightPx = px(marginRight) ?: marginPx
        marginBottomPx = px(marginBottom) ?: marginPx

        val paddingPx = px(padding)
        paddingTopPx = px(paddingTop) ?: paddingPx
        paddingLeftPx = px(paddingLeft) ?: paddingPx
        paddingRightPx = px(paddingRight) ?: paddingPx
        paddingBottomPx = px(paddingBottom) ?: paddingPx

        val cornerRadiusPx = px(cornerRadius)
        cornerRadiusUpperLeftPx = px(cornerRadiusUpperLeft) ?: cornerRadiusPx
        cornerRadiusUpperRightPx = px(cornerRadiusUpperRight) ?: cornerRadiusPx
        cornerRadiusLowerLeftPx = px(cornerRadiusLowerLeft) ?: cornerRadiusPx
        cornerRadiusLowerRightPx = px(cornerRadiusLowerRight) ?: cornerRadiusPx

        backgroundStrokeWidthPx = px(backgroundStrokeWidth)
        textSizePx = px(textSize)
        shadowDxPx = px(shadowDx)
        shadowDyPx = px(shadowDy)
    }

    /**
     * Apply the width, height and margins that were given, to the layout params of the view
     * @param view the view
     * @param layoutParams its layout params, null before the view is added to a parent
     */
    fun updateLayoutParams(view: View, layoutParams: ViewGroup.LayoutParams?) {
        if (layoutParams == null) {
            return
        }
        widthPx?.let { layoutParams.width = it }
        heightPx?.let { layoutParams.height = it }
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            marginTopPx?.let { layoutParams.topMargin = it }
            marginLeftPx?.let { layoutParams.leftMargin = it }
            marginRightPx?.let { layoutParams.rightMargin = it }
            marginBottomPx?.let { layoutParams.bottomMargin = it }
        }
        view.layoutParams = layoutParams
    }

    /**
     * Apply the paddings that were given, the other sides keep their padding
     */
    fun setPadding(view: View) {
        view.setPadding(
            paddingLeftPx ?: view.paddingLeft,
            paddingTopPx ?: view.paddingTop,
            paddingRightPx ?: view.paddingRight,
            paddingBottomPx ?: view.paddingBottom
        )
    }

    /**
     * Apply the shadow offsets that were given, keeping the shadow radius and color
     */
    fun setTextShadow(textView: TextView) {
        if (shadowDxPx == null && shadowDyPx == null) {
            return
        }
        textView.setShadowLayer(
            textView.shadowRadius,
            shadowDxPx?.toFloat() ?: textView.shadowDx,
            shadowDyPx?.toFloat() ?: textView.shadowDy,
            textView.shadowColor
        )
    }

    /**
     * Apply the text size, when it was given
     */
    fun updateOther(textView: TextView) {
        textSizePx?.let { textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat()) }
    }

    /**
     * Set a rounded rectangle background, with the corner radii and the stroke width
     * @param view the view
     * @param fillColor fill color of the rectangle
     * @param strokeColor color of its stroke
     */
    fun updateBackground(view: View, fillColor: Int, strokeColor: Int) {
        view.background = createBackground(fillColor, strokeColor)
    }

    /**
     * Create the rounded rectangle drawable used by updateBackground
     */
    fun createBackground(fillColor: Int, strokeColor: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadii = CornerRadius(
                cornerRadiusUpperLeftPx ?: 0, cornerRadiusUpperRightPx ?: 0,
                cornerRadiusLowerLeftPx ?: 0, cornerRadiusLowerRightPx ?: 0
            ).toRadii()
            setColor(fillColor)
            setStroke(backgroundStrokeWidthPx ?: 0, strokeColor)
        }
    }

    companion object {

        // set by MainActivityHelper at start
        var enableTabletMode = false
        var tabletWidthScaleFactor = 1f
        var tabletHeightScaleFactor = 1f
        var deviceWidth = 0f
        var deviceHeight = 0f

        /**
         * Get the pixel size of a percentage value: a fraction followed by 'dw' (device width) or
         * 'dh' (device height), for example "0.08dw" on a 1000 px wide device gives 80.
         * The fraction is truncated to whole pixels.
         * @param view view whose display size is used while the device size is not set yet
         * @param value the percentage value, null gives null
         * @param adjust when true and tablet mode is on, the tablet width or height scale factor
         * is applied
         * @return the size in pixels, or null when the value is null or not in that form
         */
        fun getActualPixelSize(view: View, value: String?, adjust: Boolean): Int? {
            val text = value?.trim() ?: return null
            if (text.length < 3) {
                return null
            }
            val fraction = text.dropLast(2).toFloatOrNull() ?: return null
            val metrics = view.resources.displayMetrics
            val size = when (text.takeLast(2)) {
                "dw" -> (if (deviceWidth > 0) deviceWidth else metrics.widthPixels.toFloat()) *
                        (if (adjust && enableTabletMode) tabletWidthScaleFactor else 1f)
                "dh" -> (if (deviceHeight > 0) deviceHeight else metrics.heightPixels.toFloat()) *
                        (if (adjust && enableTabletMode) tabletHeightScaleFactor else 1f)
                else -> return null
            }
            return (fraction * size).toInt()
        }
    }
}
