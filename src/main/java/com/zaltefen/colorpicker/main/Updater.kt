package com.zaltefen.colorpicker.main

import com.zaltefen.colorpicker.module.base.Base
import com.zaltefen.colorpicker.module.text.ColorPickerEditText

/**
 * Links the color windows and the edit texts to one ColorConverter: when the user moves the
 * selector of a window or types a value, the converter is updated and so are all other windows
 * and texts.
 * @param colorConverter the converter that holds the color
 */
class Updater(private val colorConverter: ColorConverter) {

    private val colorWindows = ArrayList<Base>()
    private val textViews = ArrayList<ColorPickerEditText>()
    private var colorWindowUpdatedListener: (() -> Unit)? = null
    private var onTextViewUpdatedListener: (() -> Unit)? = null

    /**
     * Attach color windows (pickers and sliders), they show the color and change it when moved
     */
    fun attachColorWindows(vararg windows: Base) {
        for (window in windows) {
            window.colorConverter = colorConverter
            window.onUpdateListener = {
                updateColorWindows(window)
                updateTextViews(null)
                colorWindowUpdatedListener?.invoke()
            }
            colorWindows.add(window)
            window.update()
        }
    }

    /**
     * Attach the edit texts, they show the color and change it when a valid value is typed
     * @param modelValue text with the color in the model set by its colorModelType
     * @param alphaValue text with the alpha in percent
     */
    fun attachTextViews(modelValue: ColorPickerEditText, alphaValue: ColorPickerEditText) {
        alphaValue.colorModelType = ColorConverter.ALPHA
        for (textView in listOf(modelValue, alphaValue)) {
            textView.colorConverter = colorConverter
            textView.onColorTypedListener = {
                updateColorWindows(null)
                // the text being typed is left as the user writes it
                updateTextViews(textView)
                onTextViewUpdatedListener?.invoke()
            }
            textViews.add(textView)
            textView.showColor()
        }
    }

    /**
     * Remove the focus from all the attached edit texts
     */
    fun clearEditTextFocus() {
        for (textView in textViews) {
            textView.clearFocus()
        }
    }

    /**
     * Set listener called when the color is changed by a color window
     */
    fun setColorWindowUpdatedListener(listener: () -> Unit) {
        colorWindowUpdatedListener = listener
    }

    /**
     * Set listener called when the color is changed by typing in a text
     */
    fun setOnTextViewUpdatedListener(listener: () -> Unit) {
        onTextViewUpdatedListener = listener
    }

    /**
     * Update all windows and texts from the converter, after its color is set from outside
     */
    fun updateViews() {
        updateColorWindows(null)
        updateTextViews(null)
    }

    // update all color windows except the given one
    private fun updateColorWindows(except: Base?) {
        for (window in colorWindows) {
            if (window != except) window.update()
        }
    }

    // update all texts except the given one
    private fun updateTextViews(except: ColorPickerEditText?) {
        for (textView in textViews) {
            if (textView != except) textView.showColor()
        }
    }
}
