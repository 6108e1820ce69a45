package com.zaltefen.percentageview.fast

import android.content.Context
import android.util.AttributeSet
import com.zaltefen.percentageview.R
import com.zaltefen.percentageview.main.ActualLayoutParams

/**
 * Color palette list whose size and margins come from percentage attributes.
 */
class ColorPaletteRecyclerView : com.zaltefen.colorpalette.views.ColorPaletteRecyclerView{

    constructor(context: Context) : super(context){
        // Null attrs make every attribute read its default, so all percentages are null.
        setAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        setAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle){
        setAttributes(context, attrs)
    }

    /**
     * Update the layout params, once the view is attached to the window
     */
    override fun onAttachedToWindow() {
        // layoutParams exist only once a parent has added the view, so the pixel values are
        // applied here.
        actualLayoutParams.updateLayoutParams(this, this.layoutParams)
        super.onAttachedToWindow()
    }

    /**
     * Although declared after the constructors, this initializer runs right after the super call
     * and before any constructor body. setAttributes therefore always sees it set.
     */
    private val actualLayoutParams = ActualLayoutParams()

    /**
     * Set attributes from the read xml layout, where we access the params from the custom xml attributes
     * @param context the current context of the view
     * @param attrs the attributes for the views, same as called in the constructor
     */
    private fun setAttributes(context: Context, attrs: AttributeSet?){

        // obtain all attributes for the current view
        val array = context.obtainStyledAttributes(attrs, R.styleable.ColorPaletteRecyclerView)

        // parameters
        val adjustForTablets = array.getBoolean(R.styleable.ColorPaletteRecyclerView_adjustForTablets, false)
        // Each value is the raw attribute string, or null when the attribute is not set.
        val percentageWidth = array.getString(R.styleable.ColorPaletteRecyclerView_percentageWidth)
        val percentageHeight = array.getString(R.styleable.ColorPaletteRecyclerView_percentageHeight)
        val percentageMargin = array.getString(R.styleable.ColorPaletteRecyclerView_percentageMargin)
        val percentageMarginTop = array.getString(R.styleable.ColorPaletteRecyclerView_percentageMarginTop)
        val percentageMarginLeft = array.getString(R.styleable.ColorPaletteRecyclerView_percentageMarginLeft)
        val percentageMarginRight = array.getString(R.styleable.ColorPaletteRecyclerView_percentageMarginRight)
        val percentageMarginBottom = array.getString(R.styleable.ColorPaletteRecyclerView_percentageMarginBottom)

        // recycle the typedArray
        array.recycle()

        // generate pixel values
        actualLayoutParams.generatePxValues(adjustForTablets,
            this, percentageWidth, percentageHeight, percentageMargin, percentageMarginTop, percentageMarginLeft, percentageMarginRight, percentageMarginBottom)
    }

}
