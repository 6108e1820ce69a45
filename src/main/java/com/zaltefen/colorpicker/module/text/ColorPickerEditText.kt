package com.zaltefen.colorpicker.module.text

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.zaltefen.colorpicker.main.ColorConverter

/**
 * Edit text that shows the color of a ColorConverter in one color model, and sets the color of
 * the converter when the user types a valid value in that model.
 */
open class ColorPickerEditText : AppCompatEditText {

    /**
     * The color model of the text, one of the ColorConverter model constants, changing it shows
     * the color in the new model
     */
    var colorModelType: Int = ColorConverter.HEX
        set(value) {
            field = value
            showColor()
        }

    /**
     * The converter whose color is shown and set, set by the Updater
     */
    var colorConverter: ColorConverter? = null

    /**
     * Called after the user has typed a valid value and the converter holds the new color
     */
    var onColorTypedListener: (() -> Unit)? = null

    // true while the text is set by showColor(), so it is not parsed back
    private var isShowingColor = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val converter = colorConverter ?: return
                // incomplete or invalid values leave the color unchanged
                if (!isShowingColor && converter.setText(colorModelType, s.toString())) {
                    onColorTypedListener?.invoke()
                }
            }
        })
    }

    /**
     * Show the color of the converter as text in the color model of this edit text
     */
    fun showColor() {
        val converter = colorConverter ?: return
        isShowingColor = true
        setText(converter.getText(colorModelType))
        isShowingColor = false
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)

        // when the user leaves the text, write the value in the full form of the model
        if (!focused) {
            showColor()
        }
    }
}
