package com.zaltefen.percentageview.fast

import android.content.Context
import android.util.AttributeSet
import com.zaltefen.percentageview.R
import com.zaltefen.percentageview.main.ActualLayoutParams
import com.zaltefen.staticmethods.StaticMethods

/**
 * Button whose size, margins, padding, corners, stroke, shadow and text size come from percentage
 * string attributes, turned into pixels by ActualLayoutParams.
 */
open class Button : androidx.appcompat.widget.AppCompatButton {

    /**
     * -1 means the text was not given as a string resource, so setTextLanguageValues has no key to
     * look up and leaves the text alone.
     */
    var textResId = -1

    val actualLayoutParams = ActualLayoutParams()

    constructor(context: Context) : super(context)
    /**
     * Only constructors that receive attrs read the custom attributes.
     */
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
     * Set the text for the current button based on its layout id, from the object
     * @param allLanguageStringValues object contains string resource IDs and array of their values for all languages
     * @param languageIndex index of the language, this will give as the right value for the string
     * when text contains '**' then make that text inside bold
     */
    fun setTextLanguageValues(
        allLanguageStringValues: HashMap<Int, ArrayList<String>>,
        languageIndex: Int
    ) {
        // No resource id was recorded, so there is nothing to translate.
        if (textResId == -1) {
            return
        }

        // A missing resource id leaves the current text unchanged. A languageIndex outside the
        // list throws rather than returning null.
        val stringValue = allLanguageStringValues[textResId]?.get(languageIndex) ?: return
        text =
            // check if the text contains '**' and if so convert the text between it to bold
            if (stringValue.contains("**", true)) {
                // Text between '**' markers is made bold.
                StaticMethods.makePartialTextsBold(stringValue)
            } else stringValue // return as it is
    }

    /**
     * Update the layout params and the text shadow, once the view is attached to the window
     */
    override fun onAttachedToWindow() {
        // This runs in onAttachedToWindow because layoutParams are only present once a parent has
        // added the view. It runs before super so the params are in place when attach handling
        // continues.
        actualLayoutParams.updateLayoutParams(this, this.layoutParams)
        actualLayoutParams.setTextShadow(this)
        super.onAttachedToWindow()
    }

    /**
     * Set attributes for the current button, with special xml attributes
     * @param context context of the view
     * @param attrs AttributeSet of the view
     */
    fun setAttributes(context: Context, attrs: AttributeSet?) {

        // obtain all attributes for the current button
        val array = context.obtainStyledAttributes(attrs, R.styleable.Button)

        // get the resource ID of the text, check if it's -1 then set text else set resource ID
        textResId = array.getResourceId(R.styleable.Button_text, -1)
        // The id is kept in textResId so a later language switch can look it up again.
        if (textResId != -1) {
            this.setText(textResId)
        } else if (array.hasValue(R.styleable.Button_text)) {
            // When the attribute is absent, the text given by android:text stays.
            this.text = array.getString(R.styleable.Button_text)
        }

        // get the rest of the layout params
        val adjustForTablets = array.getBoolean(R.styleable.Button_adjustForTablets, false)

        // Each percentage value is the raw attribute string, or null when the attribute is not
        // set.
        val percentageWidth = array.getString(R.styleable.Button_percentageWidth)
        val percentageHeight = array.getString(R.styleable.Button_percentageHeight)
        val percentageMargin = array.getString(R.styleable.Button_percentageMargin)
        val percentageMarginTop = array.getString(R.styleable.Button_percentageMarginTop)
        val percentageMarginLeft = array.getString(R.styleable.Button_percentageMarginLeft)
        val percentageMarginRight = array.getString(R.styleable.Button_percentageMarginRight)
        val percentageMarginBottom = array.getString(R.styleable.Button_percentageMarginBottom)
        val percentagePadding = array.getString(R.styleable.Button_percentagePadding)
        val percentagePaddingTop = array.getString(R.styleable.Button_percentagePaddingTop)
        val percentagePaddingLeft = array.getString(R.styleable.Button_percentagePaddingLeft)
        val percentagePaddingRight = array.getString(R.styleable.Button_percentagePaddingRight)
        val percentagePaddingBottom = array.getString(R.styleable.Button_percentagePaddingBottom)
        val percentageCornerRadius = array.getString(R.styleable.Button_percentageCornerRadius)
        val percentageCornerRadiusUpperLeft =
            array.getString(R.styleable.Button_percentageCornerRadiusUpperLeft)
        val percentageCornerRadiusUpperRight =
            array.getString(R.styleable.Button_percentageCornerRadiusUpperRight)
        val percentageCornerRadiusLowerLeft =
            array.getString(R.styleable.Button_percentageCornerRadiusLowerLeft)
        val percentageCornerRadiusLowerRight =
            array.getString(R.styleable.Button_percentageCornerRadiusLowerRight)
        val percentageBackgroundStrokeWidth =
            array.getString(R.styleable.Button_percentageBackgroundStrokeWidth)
        // An unset color is 0, which is fully transparent.
        val backgroundFillColor = array.getColor(R.styleable.Button_backgroundFillColor, 0)
        val backgroundStrokeColor = array.getColor(R.styleable.Button_backgroundStrokeColor, 0)
        val percentageShadowDx = array.getString(R.styleable.Button_percentageShadowDx)
        val percentageShadowDy = array.getString(R.styleable.Button_percentageShadowDy)
        // All reads must come before recycle below. The TypedArray must not be touched after it.
        val percentageTextSize = array.getString(R.styleable.Button_percentageTextSize)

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

        // set padding and background
        actualLayoutParams.setPadding(this)
        // These calls stay after generatePxValues, because that is the only call in this class
        // that fills actualLayoutParams.
        actualLayoutParams.updateOther(this)
        actualLayoutParams.updateBackground(this, backgroundFillColor, backgroundStrokeColor)
    }

}
