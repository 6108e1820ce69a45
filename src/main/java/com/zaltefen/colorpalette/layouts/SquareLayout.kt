package com.zaltefen.colorpalette.layouts

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Simple layout that stays square, by using its width for its height as well
 */
class SquareLayout : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Measure the view using the width spec for both dimensions, so it stays square
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed for both dimensions, so the height always follows the width and
        // the incoming height spec is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

}
