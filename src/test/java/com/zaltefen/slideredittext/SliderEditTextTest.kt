/*
 * Places a 400 × 80 slider beside a small focusable view, sets its range to 0–100 and records
 * every value it reports, then checks a drag and a typed number applied when focus leaves.
 */
package com.zaltefen.slideredittext

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SliderEditTextTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val slider = SliderEditText(activity)
    private val other = View(activity).apply { isFocusable = true; isFocusableInTouchMode = true }
    private val reported = ArrayList<Float>()

    /**
     * Runs after the property initialisers for each test's fresh instance, so every test starts
     * with a new activity and an empty list.
     */
    init {
        activity.setContentView(LinearLayout(activity).apply {
            addView(slider, LinearLayout.LayoutParams(400, 80))
            addView(other, LinearLayout.LayoutParams(10, 10))
        })
        // Idling the looper lays out the slider at its 400 pixel width before any touch is mapped
        // to a value.
        ShadowLooper.idleMainLooper()
        slider.range.lowerBound = 0f
        slider.range.upperBound = 100f
        slider.setOnValueChangeListener { reported.add(it.range.currentValue) }
    }

    private fun touch(action: Int, x: Float) {
        val time = SystemClock.uptimeMillis()
        // y = 40 is the vertical middle of the 80 pixel slider.
        val event = MotionEvent.obtain(time, time, action, x, 40f, 0)
        slider.dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun draggingSetsTheValueFromTheTouchPositionAndReportsIt() {
        touch(MotionEvent.ACTION_DOWN, 20f)
        // x = 300 of 400 pixels is 75% of the 0–100 range, which is the value expected after
        // release.
        touch(MotionEvent.ACTION_MOVE, 300f)
        touch(MotionEvent.ACTION_UP, 300f)

        assertEquals(75f, slider.range.currentValue, 0.001f)
        assertEquals(75f, reported.last(), 0.001f)
    }

    @Test
    fun aTypedNumberIsAppliedWhenTheSliderLosesFocus() {
        slider.requestFocus()
        slider.setText("42")
        // Moving focus to the other view is what makes the slider read and apply the typed text.
        other.requestFocus()

        assertEquals(42f, slider.range.currentValue, 0.001f)
        // Exactly one report: setting the text alone reports nothing before focus leaves.
        assertEquals(listOf(42f), reported)
    }
}
