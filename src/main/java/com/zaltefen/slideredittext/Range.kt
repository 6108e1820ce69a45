package com.zaltefen.slideredittext

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class Range(
  lowerBound: Float = 0f,
  upperBound: Float = 100f,
  currentValue: Float = 0f
) {

  /**
   * The lower value of the range
   */
  var lowerBound: Float = lowerBound
    set(value) {
      // Reassigning runs the setter again, so the value is clamped to the new bounds without
      // notifying the listener.
      field = value

      // be sure that this value is the same, in case it needed to clamped to the new limit
      this.currentValue = currentValue
    }

  /**
   * The upper value of the range
   */
  var upperBound: Float = upperBound
    set(value) {
      // Reassigning runs the setter again, so the value is clamped to the new bounds without
      // notifying the listener.
      field = value

      // be sure that this value is the same, in case it needed to clamped to the new limit
      this.currentValue = currentValue
    }

  /**
   * The current value of the range
   */
  var currentValue: Float = currentValue
    set(value) {

      // get the min/max value to clamp against
      val min = min(lowerBound, upperBound)
      val max = max(lowerBound, upperBound)

      // NaN fails both comparisons and is stored unchanged; infinities clamp to the bounds.
      field = when {
        value < min -> min
        value > max -> max
        else -> value
      }
    }

  init {
    // The starting value goes through the setter, so it is clamped to the bounds too.
    this.currentValue = currentValue
  }

  private var onCurrentValueChangeListener: ((Range) -> Unit)? = null

  /**
   * Set the value between the bounds of the range, based on maximum and current position
   *
   * @param maxPosition maximum position, where this value is clamped
   * @param currentPosition  current position on the slider, should be within the maximum position
   */
  fun setCurrent(maxPosition: Float, currentPosition: Float) {
    // Linear interpolation that also works with reversed bounds, e.g. bounds 0..100 at position 25
    // of 200 gives 12.5, bounds 100..0 gives 87.5. A zero maxPosition divides by zero and yields
    // NaN or infinity.
    currentValue = lowerBound - (lowerBound - upperBound) * (currentPosition / maxPosition)
  }

  /**
   * Changed the current value of the range and also calls the onCurrentValueChange function
   *
   * @param currentValue new value to set, it will be clamped to be between bounds
   */
  fun setCurrentValueAndInvokeEvent(currentValue: Float) {
    this.currentValue = currentValue
    // Runs after clamping, so the listener sees the stored value; plain property assignments never
    // fire it.
    onCurrentValueChangeListener?.invoke(this)
  }

  /**
   * When the range for the slider is clamped and rounded between the upper and lower bounds, this
   * function can be used to get notified when this event occurs, depending on it you can change
   * the position of the thumb in the slider, change some local variable to reflect new value, etc...
   *
   * @param onCurrentValueChangeListener lambda function fo the range
   */
  fun setOnCurrentValueChangeListener(onCurrentValueChangeListener: ((Range) -> Unit)) {
    this@Range.onCurrentValueChangeListener = onCurrentValueChangeListener
  }

  /**
   * Gets a rounded string representation of the current value
   *
   * @param roundDecimalPlaces number of decimal palaces to round the value
   * @return rounded string representation of the value
   */
  fun getRoundedString(roundDecimalPlaces: Int) = Companion.round(currentValue, roundDecimalPlaces)

  /**
   * To string representation of the value in the range
   */
  override fun toString(): String {
    return "lowerBound:$lowerBound, upperBound:$upperBound, value:$currentValue"
  }

  companion object {
    /**
     * Function that truncate floating point value, by rounding it to certain number of decimal places
     *
     * @param value decimal value to be rounded
     * @param roundDecimalPlaces certain decimal places to be rounded
     * @return rounded string value of the given float value
     */
    fun round(value: Float, roundDecimalPlaces: Int): String {
      return if (roundDecimalPlaces == 0) {
        // Halves round up, e.g. 2.5 gives "3"; NaN throws.
        value.roundToInt().toString()
      } else {
        // Uses the default locale, so the decimal separator may be a comma.
        String.format("%.${roundDecimalPlaces}f", value)
      }
    }
  }

}
