package com.zaltefen.percentageview.fast

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.zaltefen.percentageview.R
import com.zaltefen.percentageview.main.ActualLayoutParams

/**
 * Check box sized from percentage attributes. Its button drawable is stretched to the full view
 * size when drawn.
 */
open class CheckBox : androidx.appcompat.widget.AppCompatCheckBox {

    private val actualLayoutParams = ActualLayoutParams()
    /**
     * 0 means no usable drawable size is known, and onDraw then skips scaling.
     */
    private var drawableHeight = 0
    private var drawableWidth = 0

    constructor(context: Context) : super(context) {
        // With null attrs, every attribute reads its default, so all percentages are null.
        setAttributes(context,null)
    }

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
        val array = context.obtainStyledAttributes(attrs, R.styleable.CheckBox)

        // parameters
        val adjustForTablets = array.getBoolean(R.styleable.CheckBox_adjustForTablets, false)
        val percentageWidth = array.getString(R.styleable.CheckBox_percentageWidth)
        val percentageHeight = array.getString(R.styleable.CheckBox_percentageHeight)
        val percentageMargin = array.getString(R.styleable.CheckBox_percentageMargin)
        val percentageMarginTop = array.getString(R.styleable.CheckBox_percentageMarginTop)
        val percentageMarginLeft = array.getString(R.styleable.CheckBox_percentageMarginLeft)
        val percentageMarginRight = array.getString(R.styleable.CheckBox_percentageMarginRight)
        val percentageMarginBottom = array.getString(R.styleable.CheckBox_percentageMarginBottom)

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
    }

    /**
     * Store the intrinsic size of the drawable, so it can be scaled to the view size when drawn
     */
    override fun setButtonDrawable(buttonDrawable: Drawable?) {
        // A null drawable leaves the previously stored size in place.
        if(buttonDrawable!=null){
            // A drawable with no intrinsic size reports -1. The check in onDraw skips scaling in
            // that case.
            drawableWidth = buttonDrawable.intrinsicWidth
            drawableHeight = buttonDrawable.intrinsicHeight
        }
        super.setButtonDrawable(buttonDrawable)
    }

    override fun onDraw(canvas: Canvas) {

        // Both sizes must be positive, to avoid dividing by zero or flipping the canvas with a
        // negative scale.
        if (drawableHeight > 0 && drawableWidth > 0) {
            // Example: a 96x48 view with a 24x24 drawable scales by 4 horizontally and 2
            // vertically, so the aspect ratio is not kept. Everything super draws is scaled, not
            // just the drawable.
            val scaleW = width / drawableWidth.toFloat()
            val scaleH = height / drawableHeight.toFloat()
            canvas.scale(scaleW, scaleH)
        }
        super.onDraw(canvas)
    }

}
