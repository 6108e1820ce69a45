package com.zaltefen.percentageview.fast

import android.content.Context
import android.util.AttributeSet
import com.zaltefen.percentageview.R
import com.zaltefen.percentageview.main.ActualLayoutParams
import com.zaltefen.staticmethods.StaticMethods

/**
 * Text view whose size, margins, padding, corners, stroke, shadow and text size come from
 * percentage string attributes, turned into pixels by ActualLayoutParams. Its text and hint can be
 * switched to another language.
 */
open class TextView : androidx.appcompat.widget.AppCompatTextView {

    /**
     * -1 means the text (or hint) was not given as a string resource, so the language setters
     * have no key to look up and leave it alone.
     */
    var textResId = -1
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
     * Set the text from the values of the given language
     * @param allLanguageStringValues string resource ids and their values for all languages
     * @param languageIndex index of the language
     */
    fun setTextLanguageValues(
        allLanguageStringValues: HashMap<Int, ArrayList<String>>,
        languageIndex: Int
    ) {
        text = getLanguageValue(allLanguageStringValues, textResId, languageIndex) ?: return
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
        hint = getLanguageValue(allLanguageStringValues, hintResId, languageIndex) ?: return
    }

    /**
     * Update the layout params and the text shadow, once the view is attached to the window
     */
    override fun onAttachedToWindow() {
        actualLayoutParams.updateLayoutParams(this, this.layoutParams)
        actualLayoutParams.setTextShadow(this)
        super.onAttachedToWindow()
    }

    /**
     * Set attributes for the current text view, with special xml attributes
     * @param context context of the view
     * @param attrs AttributeSet of the view
     */
    private fun setAttributes(context: Context, attrs: AttributeSet?) {

        // obtain all attributes for the current view
        val array = context.obtainStyledAttributes(attrs, R.styleable.TextView)

        // text and hint are kept as resource ids, so a later language switch can look them up
        textResId = array.getResourceId(R.styleable.TextView_text, -1)
        if (textResId != -1) {
            setText(textResId)
        } else if (array.hasValue(R.styleable.TextView_text)) {
            text = array.getString(R.styleable.TextView_text)
        }
        hintResId = array.getResourceId(R.styleable.TextView_hint, -1)
        if (hintResId != -1) {
            setHint(hintResId)
        } else if (array.hasValue(R.styleable.TextView_hint)) {
            hint = array.getString(R.styleable.TextView_hint)
        }

        val adjustForTablets = array.getBoolean(R.styleable.TextView_adjustForTablets, false)
        val percentageWidth = array.getString(R.styleable.TextView_percentageWidth)
        val percentageHeight = array.getString(R.styleable.TextView_percentageHeight)
        val percentageMinWidth = array.getString(R.styleable.TextView_percentageMinWidth)
        val percentageMinHeight = array.getString(R.styleable.TextView_percentageMinHeight)
        val percentageMaxWidth = array.getString(R.styleable.TextView_percentageMaxWidth)
        val percentageMaxHeight = array.getString(R.styleable.TextView_percentageMaxHeight)
        val percentageMargin = array.getString(R.styleable.TextView_percentageMargin)
        val percentageMarginTop = array.getString(R.styleable.TextView_percentageMarginTop)
        val percentageMarginLeft = array.getString(R.styleable.TextView_percentageMarginLeft)
        val percentageMarginRight = array.getString(R.styleable.TextView_percentageMarginRight)
        val percentageMarginBottom = array.getString(R.styleable.TextView_percentageMarginBottom)
        val percentagePadding = array.getString(R.styleable.TextView_percentagePadding)
        val percentagePaddingTop = array.getString(R.styleable.TextView_percentagePaddingTop)
        val percentagePaddingLeft = array.getString(R.styleable.TextView_percentagePaddingLeft)
        val percentagePaddingRight = array.getString(R.styleable.TextView_percentagePaddingRight)
        val percentagePaddingBottom = array.getString(R.styleable.TextView_percentagePaddingBottom)
        val percentageCornerRadius = array.getString(R.styleable.TextView_percentageCornerRadius)
        val percentageCornerRadiusUpperLeft =
            array.getString(R.styleable.TextView_percentageCornerRadiusUpperLeft)
        val percentageCornerRadiusUpperRight =
            array.getString(R.styleable.TextView_percentageCornerRadiusUpperRight)
        val percentageCornerRadiusLowerLeft =
            array.getString(R.styleable.TextView_percentageCornerRadiusLowerLeft)
        val percentageCornerRadiusLowerRight =
            array.getString(R.styleable.TextView_percentageCornerRadiusLowerRight)
        val percentageBackgroundStrokeWidth =
            array.getString(R.styleable.TextView_percentageBackgroundStrokeWidth)
        // the background is replaced only when a color is given
        val hasBackgroundColor = array.hasValue(R.styleable.TextView_backgroundFillColor) ||
                array.hasValue(R.styleable.TextView_backgroundStrokeColor)
        val backgroundFillColor = array.getColor(R.styleable.TextView_backgroundFillColor, 0)
        val backgroundStrokeColor = array.getColor(R.styleable.TextView_backgroundStrokeColor, 0)
        val percentageShadowDx = array.getString(R.styleable.TextView_percentageShadowDx)
        val percentageShadowDy = array.getString(R.styleable.TextView_percentageShadowDy)
        val percentageTextSize = array.getString(R.styleable.TextView_percentageTextSize)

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
            percentageTextSize,
            percentageShadowDx,
            percentageShadowDy
        )

        // minimum and maximum sizes
        ActualLayoutParams.getActualPixelSize(this, percentageMinWidth, adjustForTablets)?.let { minWidth = it }
        ActualLayoutParams.getActualPixelSize(this, percentageMinHeight, adjustForTablets)?.let { minHeight = it }
        ActualLayoutParams.getActualPixelSize(this, percentageMaxWidth, adjustForTablets)?.let { maxWidth = it }
        ActualLayoutParams.getActualPixelSize(this, percentageMaxHeight, adjustForTablets)?.let { maxHeight = it }

        // set padding, text size and background
        actualLayoutParams.setPadding(this)
        actualLayoutParams.updateOther(this)
        if (hasBackgroundColor) {
            actualLayoutParams.updateBackground(this, backgroundFillColor, backgroundStrokeColor)
        }
    }

    companion object {

        /**
         * Get the value of a string resource in the given language, with the text between '**'
         * made bold; null when there is no resource id or no value for it
         */
        fun getLanguageValue(
            allLanguageStringValues: HashMap<Int, ArrayList<String>>,
            resId: Int,
            languageIndex: Int
        ): CharSequence? {
            if (resId == -1) {
                return null
            }
            val stringValue = allLanguageStringValues[resId]?.get(languageIndex) ?: return null
            return if (stringValue.contains("**")) {
                StaticMethods.makePartialTextsBold(stringValue)
            } else stringValue
        }
    }
}
