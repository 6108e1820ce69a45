package com.zaltefen.roundrectangle

/**
 * Radii in pixels of the four corners of a rounded rectangle.
 */
data class CornerRadius(
    var upperLeft: Int,
    var upperRight: Int,
    var lowerLeft: Int,
    var lowerRight: Int
)
