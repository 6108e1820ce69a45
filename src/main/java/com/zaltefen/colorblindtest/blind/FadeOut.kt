package com.zaltefen.colorblindtest.blind

/**
 * Base for objects that fade in and out in steps. The owner calls fadeIn or fadeOut with the
 * current time on every frame; a step (onFadeIn / onFadeOut) runs at most once per
 * FADE_STEP_INTERVAL ms, so a fade over the value given to setDivisible lasts about
 * fadeOutDuration ms.
 * @param fadeOutDuration duration of a whole fade, in ms
 */
abstract class FadeOut(fadeOutDuration: Int) {

    // duration of a whole fade in or fade out, in ms
    open var fadeOutDuration: Int = fadeOutDuration

    // value added or removed by each onFadeIn / onFadeOut step
    var fadeOutStepsPerCall = 1

    // while set, the object keeps its state and no step changes it
    var isTracking = false

    // set when a fade starts, cleared by the subclass when the fade ends
    var isFading = false

    /**
     * Same flag as isFading, under the name the callers use to start a fade.
     */
    var fading: Boolean
        get() = isFading
        @JvmName("setFadingFlag")
        set(value) {
            isFading = value
        }

    // time of the last step, in ms
    var lastStepTime = 0L

    /**
     * Set the value that one whole fade goes through and work out the step per call, so that
     * it is covered in fadeOutDuration ms. Example: 255 over 200 ms with steps every 16 ms gives
     * 12 steps of 22.
     * @param divisible value to divide into steps
     */
    fun setDivisible(divisible: Int) {
        val steps = (fadeOutDuration / FADE_STEP_INTERVAL).toInt().coerceAtLeast(1)
        fadeOutStepsPerCall = ((divisible + steps - 1) / steps).coerceAtLeast(1)
    }

    /**
     * One fade in step
     */
    abstract fun onFadeIn()

    /**
     * One fade out step
     */
    abstract fun onFadeOut()

    /**
     * Fade in by one step, if a step interval has passed since the last step
     * @param time current time in ms
     */
    fun fadeIn(time: Long) {
        if (time - lastStepTime >= FADE_STEP_INTERVAL) {
            lastStepTime = time
            onFadeIn()
        }
    }

    /**
     * Fade out by one step, if a step interval has passed since the last step
     * @param time current time in ms
     */
    fun fadeOut(time: Long) {
        if (time - lastStepTime >= FADE_STEP_INTERVAL) {
            lastStepTime = time
            onFadeOut()
        }
    }

    companion object {
        // minimum time between two steps, in ms (about one frame at 60 fps)
        const val FADE_STEP_INTERVAL = 16L
    }
}
