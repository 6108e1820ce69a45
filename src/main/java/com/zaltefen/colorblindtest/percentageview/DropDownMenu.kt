/*
 * Extends com.zaltefen.dropdownmenu.DropDownMenu so that its size and margins can be given with
 * percentage* attributes. Each constructor reads them once, after the superclass constructor, and
 * passes the strings to an ActualLayoutParams instance. onAttachedToWindow later applies the
 * stored values to the view's layout params. Unlike the other views here, no padding is read or
 * applied.
 */
package com.zaltefen.colorblindtest.percentageview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.zaltefen.colorblindtest.R
import com.zaltefen.percentageview.main.ActualLayoutParams

open class DropDownMenu : com.zaltefen.dropdownmenu.DropDownMenu {

    private val actualLayoutParams = ActualLayoutParams()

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
        // Runs on every attach, reapplying the values stored in setAttributes.
        actualLayoutParams.updateLayoutParams(this, this.layoutParams)
        super.onAttachedToWindow()
    }

    private fun setAttributes(context: Context?, attrs: AttributeSet?) {
        val a: TypedArray = context!!.obtainStyledAttributes(attrs, R.styleable.DropDownMenu)

        val usePercent = a.getBoolean(R.styleable.DropDownMenu_adjustForTablets, false)

        val layoutMargin = a.getString(R.styleable.DropDownMenu_percentageMargin)
        val layoutWidth = a.getString(R.styleable.DropDownMenu_percentageWidth)
        val layoutHeight = a.getString(R.styleable.DropDownMenu_percentageHeight)
        val layoutTopMargin = a.getString(R.styleable.DropDownMenu_percentageMarginTop)
        val layoutLeftMargin = a.getString(R.styleable.DropDownMenu_percentageMarginLeft)
        val layoutRightMargin = a.getString(R.styleable.DropDownMenu_percentageMarginRight)
        val layoutBottomMargin = a.getString(R.styleable.DropDownMenu_percentageMarginBottom)

        // Recycled after the seven string reads; only size and margin attributes are read, so any
        // padding attributes on this view are not handled here.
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
    }
}
