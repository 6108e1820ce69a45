package com.zaltefen.colorblindtest.pages

import android.content.Context
import android.view.OrientationEventListener
import android.view.Surface
import androidx.camera.core.ImageAnalysis

/**
 * Orientation change listener for detecting orientation
 * of the device, based on the orientation set ImageAnalysis target rotation
 */
class OrientationChangeListener(

    // image analysis use case object reference
    // to change its target rotation
    private val imageAnalysis: ImageAnalysis,
    context: Context

) : OrientationEventListener(context) {

    /**
     * Called when the device orientation changes, change the target rotation
     * of the imageAnalysis, based on the new orientation
     */
    override fun onOrientationChanged(orientationInDegrees: Int) {
        // Degrees 0–44, 315–359 and ORIENTATION_UNKNOWN (-1, device lying flat) all keep
        // ROTATION_0.
        var rotation: Int = Surface.ROTATION_0
        // Sensor degrees run opposite to Surface rotation, so 45–134 (e.g. 90) maps to
        // ROTATION_270 and 225–314 to ROTATION_90.
        if (orientationInDegrees in 45..134) {
            rotation = Surface.ROTATION_270
        } else if (orientationInDegrees in 135..224) {
            rotation = Surface.ROTATION_180
        } else if (orientationInDegrees in 225..314) {
            rotation = Surface.ROTATION_90
        }
        imageAnalysis.targetRotation = rotation
    }

}
