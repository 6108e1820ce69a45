package com.zaltefen.colorblindtest

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.view.SurfaceHolder
import android.view.View
import com.zaltefen.colorblindtest.blind.ColorBlindView
import com.zaltefen.colorblindtest.other.MainActivityHelper
import com.zaltefen.colorblindtest.other.Pages
import com.zaltefen.colorblindtest.pages.ResultPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Job "take the test and see the result", from the home page's start button to the result page.
 *
 * The drawing surface is a stand-in: Robolectric's SurfaceView reports no size and gives no canvas,
 * so the test reports the plate's size through the fake surface holder, as a device does when the
 * window shows, and gives ColorBlindView a holder ([BitmapSurface]) whose canvas draws into a bitmap.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TakeTheTestTest {

    /**
     * Stands in for the window surface the host gives a SurfaceView (Robolectric's holder has no
     * canvas): frames go to a bitmap, at about 60 per second as a display would take them.
     */
    private class BitmapSurface(fake: SurfaceHolder, w: Int, h: Int) : SurfaceHolder by fake {
        private val back = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val front: Bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)

        override fun lockCanvas(): Canvas {
            Thread.sleep(16)
            return Canvas(back)
        }

        override fun unlockCanvasAndPost(canvas: Canvas) = synchronized(front) {
            Canvas(front).apply { drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR) }.drawBitmap(back, 0f, 0f, null)
        }
    }

    /**
     * Gives [view] a surface: the host reports its size when the window is shown (a SurfaceView
     * follows its own and the window's visibility, not that of its hidden page).
     */
    private fun giveSurface(view: ColorBlindView): BitmapSurface {
        val fake = shadowOf(view).fakeSurfaceHolder
        return BitmapSurface(fake, view.width, view.height).also {
            view.surfaceHolder = it
            fake.emitSurfaceChanged(PixelFormat.TRANSPARENT, view.width, view.height)
        }
    }

    /** The window with the surface composed on top of it (the view is set Z-ordered on top). */
    private fun screenshot(activity: MainActivity, view: ColorBlindView, surface: BitmapSurface, file: File) {
        val root = activity.window.decorView
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(screen).also { root.draw(it) }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        synchronized(surface.front) { canvas.drawBitmap(surface.front, at[0].toFloat(), at[1].toFloat(), null) }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun text(view: View) = (view as android.widget.TextView).text.toString()

    private fun string(id: Int) = MainActivityHelper.allLanguageStringValues[id]!![0]

    /**
     * Start, a plate of circles with the symbol, answers for the 12 hues (right at once, after
     * wrong/unsure/nothing answers, or never), the result page with the per-hue percentages, the
     * wheel's centre text, then restart and stop.
     */
    @Test
    fun answeringAllPlatesShowsTheResultAndTheWheelReadsIt() {
        val controller = AppDriver.start()
        val activity = controller.get()
        val home = Pages.homePage(activity).binding
        val drawingPage = Pages.drawingPage(activity)
        val draw = drawingPage.binding
        val helper = drawingPage.helper
        val plate = draw.colorBlindView

        // the window is shown: the plate's surface gets its size and the helper loads the circles
        val surface = giveSurface(plate)
        assertTrue(AppDriver.waitFor { helper.rawCirclesInCircleShape.isNotEmpty() })

        AppDriver.click(home.startButton)
        assertEquals(View.VISIBLE, activity.binding.drawingPage.visibility)
        assertEquals(View.INVISIBLE, activity.binding.homePage.visibility)

        // the symbol's circles carry the hue, the others are grey
        val coloured = helper.circles.count { c ->
            FloatArray(3).also { Color.colorToHSV(c.fillColor, it) }[1] > 0.05f
        }
        assertTrue(coloured in 1 until helper.circles.size)

        val symbols = draw.run { listOf(button1, button2, button3, button4, button5, button6, button7, button8, button9) }
        val unseen = listOf(draw.nothingButton, draw.unsureButton)
        fun answerRight() = AppDriver.tap(symbols.first { it.text.toString() == helper.expectedSymbol.toString() })
        fun answerWrong() = AppDriver.tap(symbols.first { it.text.toString() != helper.expectedSymbol.toString() })

        // wrong/unsure/nothing answers before the right one, for each hue; 5 means never seen
        val misses = intArrayOf(4, 1, 2, 5, 0, 3, 4, 0, 1, 5, 0, 2)
        var progress = draw.progressBar.progress
        for ((hue, n) in misses.withIndex()) {
            repeat(n) { if (it % 3 == 0) answerWrong() else AppDriver.tap(unseen[it % 3 - 1]) }
            if (hue == 0) { // the last plate of the hue, at full saturation
                Thread.sleep(1500) // the plate fades in
                screenshot(activity, plate, surface, File("target/plate.png"))
                val circle = helper.circles.first()
                assertTrue(Color.alpha(surface.front.getPixel(circle.x.toInt(), circle.y.toInt())) > 0)
            }
            if (n < 5) answerRight()
            if (hue < 11) {
                assertTrue(draw.progressBar.progress > progress)
                progress = draw.progressBar.progress
            }
        }
        AppDriver.idle()

        val resultPage: ResultPage = Pages.resultPage(activity)
        val result = resultPage.binding
        assertEquals(View.VISIBLE, activity.binding.resultPage.visibility)
        assertEquals(View.INVISIBLE, activity.binding.drawingPage.visibility)
        val percentages = ResultPage.getInfoElements(result).filterIndexed { i, _ -> i % 3 == 2 }.map { text(it) }
        assertEquals(misses.map { if (it < 5) "${100 - 20 * it}%" else "0%" }, percentages)
        AppDriver.screenshot(activity, File("target/result.png"))

        // exact result: the selector's angle gives the centre percentage and colour name
        AppDriver.click(result.exactResultButton)
        val wheel = result.colorWheel
        AppDriver.tap(wheel, wheel.width.toFloat(), wheel.height / 2f) // 90 degrees: hue 3
        assertEquals("0.0%", text(result.centerPercentage))
        assertEquals(string(R.string.yellow_green), text(result.centerColor))
        assertTrue(text(result.resultInfo).endsWith(string(R.string.vision_message_5)))
        AppDriver.tap(wheel, wheel.width / 2f, wheel.height.toFloat()) // 180 degrees: hue 6
        assertEquals("20.0%", text(result.centerPercentage))
        assertEquals(string(R.string.aqua), text(result.centerColor))
        assertTrue(text(result.resultInfo).endsWith(string(R.string.vision_message_4)))
        AppDriver.screenshot(activity, File("target/result-exact.png"))

        // restart: a new test on the drawing page
        AppDriver.click(result.restartButton)
        assertEquals(View.VISIBLE, activity.binding.drawingPage.visibility)
        assertEquals(0, helper.hueValuesIndex)
        assertEquals(0, draw.progressBar.progress)
        assertTrue(plate.isRunning.get())
        val running = plate.thread
        plate.restart() // lets the running drawing thread end and starts a new one
        assertTrue(plate.thread != running && plate.thread!!.isAlive)
        answerWrong()
        assertNotEquals(0, draw.progressBar.progress)
        AppDriver.click(draw.restartButton)
        assertEquals(0, draw.progressBar.progress)

        // stop: back home, the drawing thread ends
        AppDriver.click(draw.stopButton)
        assertEquals(View.VISIBLE, activity.binding.homePage.visibility)
        assertEquals(View.INVISIBLE, activity.binding.drawingPage.visibility)
        assertTrue(AppDriver.waitFor { plate.thread == null })
    }
}
