package com.zaltefen.colorblindtest.blind

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

/**
 * A drawable circle whose opacity, and radius when scaleDownOnFade is set, steps towards 0 or 0xFF
 * on each fade call.
 */
class Circle : FadeOut {

    var x: Float
    var y: Float
    var id: Int
    var fillColor: Int
    var strokeWidth: Float
    var radius: Float
    var text: String
    var textColor: Int
    var strokeColor: Int
    var showText: Boolean
    var opacity: Int
    var scaleDownOnFade: Boolean

    constructor(id: Int = -1, x: Float = 0f, y: Float = 0f, strokeColor: Int = 0, fillColor: Int = Color.WHITE, strokeWidth: Float = 0f, radius: Float = 25f, text: String = "", textColor: Int = Color.BLACK, showText: Boolean = true, scaleDownOnFade: Boolean = false, opacity: Int = 0xFF, fadeOutDuration: Int = 200) : super(fadeOutDuration) {
        this.id = id
        // the circle always starts fully visible, the given opacity is used as the maximum opacity
        this.opacity = 0xFF
        this.x = x
        this.y = y
        this.strokeColor = strokeColor
        this.fillColor = fillColor
        this.strokeWidth = strokeWidth
        this.radius = radius
        this.text = text
        this.textColor = textColor
        this.showText = showText
        this.scaleDownOnFade = scaleDownOnFade
        maxRadius = radius
        // The opacity argument is kept only as maxOpacity, which also scales the radius step while
        // fading.
        maxOpacity = opacity
        setDivisible(maxOpacity)
    }

    /**
     * The source's current opacity and radius become the copy's maxOpacity and maxRadius; copy()
     * below does the same.
     */
    constructor(circle: Circle) : this(circle.id, circle.x, circle.y, circle.strokeColor, circle.fillColor, circle.strokeWidth, circle.radius, circle.text, circle.textColor, circle.showText, circle.scaleDownOnFade, circle.opacity, circle.fadeOutDuration)

    var maxOpacity: Int

    override var fadeOutDuration: Int
        get() = super.fadeOutDuration
        set(fadeOutDuration) {
            super.fadeOutDuration = fadeOutDuration
            // setDivisible is rerun with maxOpacity so it follows the new duration.
            setDivisible(maxOpacity)
        }

    var maxRadius: Float

    /**
     * to move the circle give just the x and y coordinates
     * @param x horizontal x position
     * @param y vertical y position
     */
    fun move(x: Float, y: Float) {
        this.x = x
        this.y = y
        // Moving cancels any partial fade: opacity and radius go back to their maximums.
        this.opacity = maxOpacity
        this.radius = maxRadius
    }

    /**
     * draw the current circle with its properties and text
     * @param canvas to draw on
     * @param paint to draw with
     * @param forceChar text to draw on the circle, when the circle's own text is not shown
     */
    fun draw(canvas: Canvas, paint: Paint, forceChar: String = "") {
        if (opacity <= 0) return

        // draw the fill for that circle
        if (Color.alpha(fillColor) > 0) {
            paint.style = Paint.Style.FILL
            paint.color = fillColor
            // The drawn alpha scales the color's own alpha by the fade opacity, e.g. opacity 128
            // and fill alpha 255 give 128, and opacity 0 gives 0.
            paint.alpha = opacity * Color.alpha(fillColor) / 0xFF
            canvas.drawCircle(x, y, radius, paint)
        }

        // draw the border with the given stroke color and stroke width
        if (strokeWidth > 0f && Color.alpha(strokeColor) > 0) {
            paint.style = Paint.Style.STROKE
            paint.color = strokeColor
            paint.strokeWidth = strokeWidth
            paint.alpha = opacity * Color.alpha(strokeColor) / 0xFF
            canvas.drawCircle(x, y, radius, paint)
        }

        // draw the text in the middle if showText is true
        var drawText = if (forceChar.isNotEmpty()) forceChar else ""
        // The circle's own visible text takes priority over forceChar.
        if (showText && text.isNotEmpty() && Color.alpha(textColor) > 0) {
            drawText = text
        }

        if (drawText.isNotEmpty()) {
            paint.style = Paint.Style.FILL
            paint.color = textColor
            paint.textSize = 1.0f * radius
            paint.textAlign = Paint.Align.CENTER
            paint.alpha = opacity
            // Text size equals the radius, and shifting the baseline down by radius/3.1 roughly
            // centers the glyphs, e.g. radius 31 puts it 10 below the center.
            canvas.drawText(drawText, x, y + radius / 3.1f, paint)
        }
    }

    override fun onFadeIn() {
        // Nothing changes while isTracking is set.
        if (!isTracking) {
            if (isFading || opacity != 0xFF) {
                // Radius grows by the same fraction of maxRadius as the step is of maxOpacity,
                // e.g. step 51, maxOpacity 255, maxRadius 25 gives 5 per call; the last step snaps
                // to 0xFF and maxRadius.
                if (opacity + fadeOutStepsPerCall < 0xFF) {
                    opacity += fadeOutStepsPerCall
                    if (scaleDownOnFade) {
                        radius += fadeOutStepsPerCall.toFloat() / maxOpacity * maxRadius
                    }
                } else {
                    opacity = 0xFF
                    isFading = false
                    if (scaleDownOnFade) {
                        radius = maxRadius
                    }
                }
            }
        }
    }

    override fun onFadeOut() {
        if (!isTracking) {
            if (isFading || opacity != 0) {
                // Mirrors fading in; a step that would go below 0 snaps opacity, and radius when
                // scaling, to 0.
                if (opacity - fadeOutStepsPerCall >= 0) {
                    opacity -= fadeOutStepsPerCall
                    if (scaleDownOnFade) {
                        radius -= fadeOutStepsPerCall.toFloat() / maxOpacity * maxRadius
                    }
                } else {
                    opacity = 0
                    isFading = false
                    if (scaleDownOnFade) {
                        radius = 0f
                    }
                }
            }
        }
    }

    fun copy(): Circle {
        return Circle(id, x, y, strokeColor, fillColor, strokeWidth, radius, text, textColor, showText, scaleDownOnFade, opacity, fadeOutDuration)
    }
}
