/*
 * Drives Helper through its button handler, as the drawing page does, and checks how saturation
 * rises, when the hue advances and which scores the finished test reports. Each test gets fresh
 * settings, a new Helper on a ColorBlindView, a finish listener that captures the scores, then
 * init and reset, in that order. Answers are simulated by clicking views that carry one of the
 * nine button ids, picked from where the expected symbol sits in the helper's current symbol
 * layout.
 */
package com.zaltefen.colorblindtest.blind

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.zaltefen.colorblindtest.R
import com.zaltefen.colorblindtest.other.MainActivityHelper
import com.zaltefen.gson.SettingsGSON
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The answer rules of the test plate, driven through Helper as the drawing page drives it.
 */
@RunWith(RobolectricTestRunner::class)
class HelperTest {

    private val context = RuntimeEnvironment.getApplication()
    private val buttonIds = intArrayOf(
        R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5,
        R.id.button6, R.id.button7, R.id.button8, R.id.button9
    )
    private lateinit var helper: Helper
    private var result: IntArray? = null

    @Before
    fun setUp() {
        MainActivityHelper.settings = SettingsGSON()
        // With five certainty levels each missed plate costs 20 points in the asserted scores,
        // e.g. three misses before the right answer give 40.
        MainActivityHelper.settings.drawingInfo.certaintyLevels.currentValue = 5f
        helper = Helper(context, ColorBlindView(context))
        // The array is copied so the assertion sees the scores as they were when the test
        // finished.
        helper.onFinishTestListener = { result = it.copyOf() }
        helper.init(320f, 300f)
        helper.reset()
    }

    /**
     * The handler is given a plain View that carries only the button's id.
     */
    private fun click(id: Int) = helper.onButtonClicked(View(context).apply { this.id = id })

    /**
     * The expected symbol's position among the nine shown symbols picks the button, e.g. index 4
     * clicks button5.
     */
    private fun answerCorrect() = click(buttonIds[helper.getActualSymbols().indexOf(helper.expectedSymbol)])

    /**
     * Takes the next button, wrapping from index 8 to button1, so the click lands on a different
     * position than the expected symbol.
     */
    private fun answerWrong() = click(buttonIds[(helper.getActualSymbols().indexOf(helper.expectedSymbol) + 1) % 9])

    /** A fading circle's fill fades with it, down to nothing. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aFadingCircleDrawsItsFillAtItsOpacity() {
        val bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        // Opacity 20 out of 255 on an opaque red fill must give a pixel alpha of exactly 20.
        Circle(x = 10f, y = 10f, fillColor = Color.RED, radius = 8f).apply { opacity = 20 }.draw(Canvas(bitmap), Paint())
        assertEquals(20, Color.alpha(bitmap.getPixel(10, 10)))
    }

    @Test
    fun wrongAnswerRaisesSaturationAndCorrectAnswerMovesToNextHue() {
        assertEquals(0.1f, helper.saturation, 1e-6f)
        answerWrong()
        click(R.id.unsureButton)
        assertEquals(0, helper.hueValuesIndex)
        // One wrong answer and one unsure answer each add 0.1: 0.1 becomes 0.3.
        assertEquals(0.3f, helper.saturation, 1e-6f)
        answerCorrect()
        assertEquals(1, helper.hueValuesIndex)
        assertEquals(0.1f, helper.saturation, 1e-6f)
        // five unseen plates of one hue end it too
        repeat(5) { click(R.id.nothingButton) }
        assertEquals(2, helper.hueValuesIndex)
    }

    @Test
    fun scoresFollowTheSaturationReachedAndTheLastHueFinishesTheTest() {
        // hue i: (i % 6) unseen plates, then the right symbol (five unseen plates end the hue at 0)
        for (i in 0 until 12) {
            // Even hues miss with wrong answers, odd hues with nothing, so both kinds of miss are
            // scored alike, e.g. hue 3 takes three nothing clicks and then scores 40.
            repeat(i % 6) { if (i % 2 == 0) answerWrong() else click(R.id.nothingButton) }
            // When i % 6 is 5 the fifth miss already ended the hue at 0, so no right answer is
            // given.
            if (i % 6 < 5) answerCorrect()
        }
        assertArrayEquals(intArrayOf(100, 80, 60, 40, 20, 0, 100, 80, 60, 40, 20, 0), result)
    }

    @Test
    fun firstPlateScoresFullForAnyNumberOfCertaintyLevels() {
        MainActivityHelper.settings.drawingInfo.certaintyLevels.currentValue = 10f
        // reset is needed after changing the level count.
        helper.reset()
        answerCorrect()
        // Ten misses on the second hue take it to 0 even with ten levels.
        repeat(10) { answerWrong() }
        assertEquals(100, helper.successPercentageEachHue[0])
        assertEquals(0, helper.successPercentageEachHue[1])
    }
}
