package com.zaltefen.roundrectangle

/**
 * Radii in pixels of the four corners of a rounded rectangle.
 */
data class CornerRadius(
    var upperLeft: Int,
    var upperRight: Int,
    var lowerLeft: Int,
    var lowerRight: Int
) {

    /**
     * The radii as Path.addRoundRect and GradientDrawable.cornerRadii take them: x and y of each
     * corner, clockwise from the upper left
     */
    fun toRadii(): FloatArray = floatArrayOf(
        upperLeft.toFloat(), upperLeft.toFloat(), upperRight.toFloat(), upperRight.toFloat(),
        lowerRight.toFloat(), lowerRight.toFloat(), lowerLeft.toFloat(), lowerLeft.toFloat()
    )
}
