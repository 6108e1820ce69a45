package com.zaltefen.percentageview.fast

import android.content.Context
import android.util.AttributeSet
import com.zaltefen.percentageview.R
import com.zaltefen.percentageview.main.ActualLayoutParams

/**
 * Edit text whose size, margins, padding, corners, stroke and text size come from percentage
 * string attributes, turned into pixels by ActualLayoutParams. Its hint can be switched to
 * another language.
 */
open class EditText : androidx.appcompat.widget.AppCompatEditText {

    /**
     * -1 means the hint was not given as a string resource, so setHintLanguageValues has no key
     * to look up and leaves the hint alone.
     */
    var hintResId = -1

    val actualLayoutParams = ActualLayoutParams()

    constructor(context: Context) : super(context)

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
     * Set the hint from the values of the given language
     * @param allLanguageStringValues string resource ids and their values for all languages
     * @param languageIndex index of the language
     */
    fun setHintLanguageValues(
        allLanguageStringValues: HashMap<Int, ArrayList<String>>,
        languageIndex: Int
    ) {
        hint = TextView.getLanguageValue(allLanguageStringValues, hintResId, languageIndex) ?: return
    }

    /**
     * Update the layout params, once the view is attached to the window
     */
    override fun onAttachedToWindow() {
        actualLayoutParams.updateLayoutParams(this, this.layoutParams)
        super.onAttachedToWindow()
    }

    /**
     * Set attributes for the current edit text, with special xml attributes
     * @param context context of the view
     * @param attrs AttributeSet of the view
     */
    private fun setAttributes(context: Context, attrs: AttributeSet?) {

        // obtain all attributes for the current view
        val array = context.obtainStyledAttributes(attrs, R.styleable.EditText)

        // the hint is kept as a resource id, so a later language switch can look it up
        hintResId = array.getResourceId(R.styleable.EditText_hint, -1)
        if (hintResId != -1) {
            setHint(hintResId)
        } else if (array.hasValue(R.styleable.EditText_hint)) {
            hint = array.getString(R.styleable.EditText_hint)
        }

        val adjustForTablets = array.getBoolean(R.styleable.EditText_adjustForTablets, false)
        val percentageWidth = array.getString(R.styleable.EditText_percentageWidth)
        val percentageHeight = array.getString(R.styleable.EditText_percentageHeight)
        val percentageMargin = array.getString(R.styleable.EditText_percentageMargin)
        val percentageMarginTop = array.getString(R.styleable.EditText_percentageMarginTop)
        val percentageMarginLeft = array.getString(R.styleable.EditText_percentageMarginLeft)
        val percentageMarginRight = array.getString(R.styleable.EditText_percentageMarginRight)
        val percentageMarginBottom = array.getString(R.styleable.EditText_percentageMarginBottom)
        val percentagePadding = array.getString(R.styleable.EditText_percentagePadding)
        val percentagePaddingTop = array.getString(R.styleable.EditText_percentagePaddingTop)
        val percentagePaddingLeft = array.getString(R.styleable.EditText_percentagePaddingLeft)
        val percentagePaddingRight = array.getString(R.styleable.EditText_percentagePaddingRight)
        val percentagePaddingBottom = array.getString(R.styleable.EditText_percentagePaddingBottom)
        val percentageCornerRadius = array.getString(R.styleable.EditText_percentageCornerRadius)
        val percentageCornerRadiusUpperLeft =
            array.getString(R.styleable.EditText_percentageCornerRadiusUpperLeft)
        val percentageCornerRadiusUpperRight =
            array.getString(R.styleable.EditText_percentageCornerRadiusUpperRight)
        val percentageCornerRadiusLowerLeft =
            array.getString(R.styleable.EditText_percentageCornerRadiusLowerLeft)
        val percentageCornerRadiusLowerRight =
            array.getString(R.styleable.EditText_percentageCornerRadiusLowerRight)
        val percentageBackgroundStrokeWidth =
            array.getString(R.styleable.EditText_percentageBackgroundStrokeWidth)
        // the background is replaced only when a color is given
        val hasBackgroundColor = array.hasValue(R.styleable.EditText_backgroundFillColor) ||
                array.hasValue(R.styleable.EditText_backgroundStrokeColor)
        val backgroundFillColor = array.getColor(R.styleable.EditText_backgroundFillColor, 0)
        val backgroundStrokeColor = array.getColor(R.styleable.EditText_backgroundStrokeColor, 0)
        val percentageTextSize = array.getString(R.styleable.EditText_percentageTextSize)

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
            percentagePadding,
            percentagePaddingTop,
            percentagePaddingLeft,
            percentagePaddingRight,
            percentagePaddingBottom,
            percentageCornerRadius,
            percentageCornerRadiusUpperLeft,
            percentageCornerRadiusUpperRight,
            percentageCornerRadiusLowerLeft,
            percentageCornerRadiusLowerRight,
            percentageBackgroundStrokeWidth,
            percentageTextSize
        )

        // set padding, text size and background
        actualLayoutParams.setPadding(this)
        actualLayoutParams.updateOther(this)
        if (hasBackgroundColor) {
            actualLayoutParams.updateBackground(this, backgroundFillColor, backgroundStrokeColor)
        }
    }
}
