package com.zaltefen.colorblindtest

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.zaltefen.colorblindtest.other.MainActivityHelper
import com.zaltefen.colorblindtest.other.Pages
import com.zaltefen.colorblindtest.pages.ColorPickerPage
import com.zaltefen.colorpalette.database.ColorPaletteDatabase
import com.zaltefen.colorpalette.more.ColorPaletteAdapter
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColorPickerPageTest {

    /**
     * ColorPaletteDatabase.INSTANCE lives for the whole JVM: without this, the pages of activities
     * started by earlier tests (never destroyed) still observe the same table and each puts an add
     * item back when it empties. Each test gets its own database in its own app directory.
     */
    @Before
    fun freshDatabase() {
        ColorPaletteDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true; set(null, null) }
    }

    /** The palette table as (color, priority) rows in insertion order, read off the main thread. */
    private fun rows(activity: MainActivity): List<Pair<Int, Int>> {
        val out = mutableListOf<Pair<Int, Int>>()
        thread {
            ColorPaletteDatabase.getDatabase(activity, GlobalScope).openHelper.readableDatabase
                .query("SELECT color, priority FROM color_palette_table ORDER BY id").use { c ->
                    while (c.moveToNext()) out += c.getInt(0) to c.getInt(1)
                }
        }.join()
        return out
    }

    /**
     * Drags [item] of [list] to the right by a finger in small steps, from its left edge: on the default
     * screen an item is 22 px wide and the touch slop 16 px, so a drag from the centre would leave the
     * item before the swipe starts.
     */
    private fun swipe(list: View, item: View) {
        val t = SystemClock.uptimeMillis()
        val x = item.left + 1f
        val y = item.top + item.height / 2f
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (k in 1..100) list.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 5L, MotionEvent.ACTION_MOVE, x + k * 2f, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 505, MotionEvent.ACTION_UP, x + 200f, y, 0))
        AppDriver.idle()
    }

    /** Opens the settings and, from its [holder] chosen by the binding, the colour picker page. */
    private fun openPicker(activity: MainActivity, holder: (com.zaltefen.colorblindtest.databinding.SettingsPageBinding) -> View): ColorPickerPage {
        if (activity.binding.settingsPage.visibility != View.VISIBLE) AppDriver.click(Pages.homePage(activity).binding.settingsButton)
        AppDriver.click(holder(Pages.settingsPage(activity).binding))
        val page = Pages.colorPickerPage(activity)
        AppDriver.waitFor { page.binding.colorPaletteDBCPP.childCount > 0 }
        return page
    }

    /**
     * The job: settings → test colour holder → the picker shows its colour; each picker type, a typed
     * model value and the palette (add, pick, swipe-delete, delete-all) change the colour of the holder
     * and the settings; a tap closes the page; a progress bar colour shows on the drawing page once
     * the settings close.
     */
    @Test
    fun coloursPickedOnThePageReachTheHolderTheSettingsAndTheProgressBar() {
        val activity = AppDriver.start().get()
        val page = openPicker(activity) { it.mTestColorValue }
        val b = page.binding
        val holder = Pages.settingsPage(activity).binding.mTestColorValue
        val testColor = { MainActivityHelper.settings.moreInfo.testColor.color }
        assertEquals(View.VISIBLE, activity.binding.colorPickerPage.visibility)
        assertEquals("#FF0000", b.colorPickerModelValueCPP.text.toString())

        // each picker type: its window alone is shown, a tap on it picks a new colour everywhere
        val windows = listOf(b.rectangularSVCPP, b.rectangularSLCPP, b.circularHSCPP)
        for ((type, window) in windows.withIndex()) {
            b.colorPickerTypeDropDownMenuCPP.setSelection(type)
            AppDriver.idle()
            assertEquals(listOf(type), windows.indices.filter { windows[it].visibility == View.VISIBLE })
            assertEquals(type, MainActivityHelper.settings.moreInfo.colorPickerType)
            val before = testColor()
            val (x, y) = window.width * (0.3f + 0.1f * type) to window.height * 0.4f
            AppDriver.tap(window, x, y)
            AppDriver.screenshot(activity, File("target/colour-picker-type$type.png"))
            val color = page.colorConverter.rgba.int
            // the selector is drawn at the tapped point: its fill there, its white ring beside it
            val drawn = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(Canvas(it)) }
            val ring = 0.77f * 0.06f * minOf(window.width, window.height)
            assertEquals(listOf(color, Color.WHITE), listOf(drawn.getPixel(x.toInt(), y.toInt()), drawn.getPixel((x + ring).toInt(), y.toInt())))
            assertNotEquals(before, color)
            assertEquals(listOf(color, color), listOf(holder.selectedColor, testColor()))
            assertEquals(String.format("#%06X", color and 0xFFFFFF), b.colorPickerModelValueCPP.text.toString())
        }

        // the RGB model, then a typed value
        b.colorPickerModelsDropDownMenuCPP.setSelection(2)
        AppDriver.idle()
        b.colorPickerModelValueCPP.setText("10, 20, 30")
        AppDriver.idle()
        val typed = 0xFF0A141E.toInt()
        assertEquals(listOf(typed, typed), listOf(holder.selectedColor, testColor()))

        // palette: add the typed colour, add a second one, pick the first back, swipe it away, delete all
        val list = b.colorPaletteDBCPP
        AppDriver.click(list.getChildAt(0))
        b.colorPickerModelValueCPP.setText("200, 100, 50")
        AppDriver.idle()
        AppDriver.click(list.getChildAt(0))
        assertTrue(AppDriver.waitFor { list.childCount == 3 })
        assertEquals(listOf(0 to 1, typed to 0, 0xFFC86432.toInt() to 0), rows(activity))
        AppDriver.click(list.getChildAt(1))
        assertEquals(listOf(typed, typed, typed), listOf(page.colorConverter.rgba.int, holder.selectedColor, testColor()))
        swipe(list, list.getChildAt(1))
        assertTrue(AppDriver.waitFor { rows(activity) == listOf(0 to 1, 0xFFC86432.toInt() to 0) })
        AppDriver.click(b.deleteAllColorsCPP)
        assertTrue(AppDriver.waitFor { rows(activity) == listOf(0 to 1) })

        // a tap on the page closes it; the holder and the settings keep the colour
        AppDriver.tap(activity.binding.colorPickerPage, 5f, 5f)
        assertNotEquals(View.VISIBLE, activity.binding.colorPickerPage.visibility)
        assertEquals(listOf(typed, typed), listOf(holder.selectedColor, testColor()))

        // the progress bar colour shows on the drawing page after the settings close
        openPicker(activity) { it.mProgressBarColorValue }
        b.colorPickerModelValueCPP.setText("30, 60, 90")
        AppDriver.idle()
        AppDriver.tap(activity.binding.colorPickerPage, 5f, 5f)
        AppDriver.click(Pages.settingsPage(activity).binding.closeButton)
        assertEquals(0xFF1E3C5A.toInt(), MainActivityHelper.settings.moreInfo.progressBarColor.color)
        assertEquals(0xFF1E3C5A.toInt(), Pages.drawingPage(activity).binding.progressBar.progressTintList!!.defaultColor)
    }

    /**
     * The page's palette rules on top of the table's: an emptied table gets the add item back (first,
     * as position 0 is the add button), and the add item adds colours only up to two rows of columns.
     */
    @Test
    fun paletteGetsItsAddItemBackWhenEmptyAndHoldsAtMostTwoRows() {
        val activity = AppDriver.start().get()
        val page = openPicker(activity) { it.mTestColorValue }
        val list = page.binding.colorPaletteDBCPP
        val adapter = list.adapter as ColorPaletteAdapter

        page.colorPaletteViewModel.deleteAll()
        assertTrue(AppDriver.waitFor { rows(activity) == listOf(0 to 1) && list.childCount == 1 })

        val max = 2 * MainActivityHelper.other.numberOfPickedColorsColumns
        repeat(max + 2) { n ->
            AppDriver.click(list.getChildAt(0))
            AppDriver.waitFor(2000) { adapter.itemCount == minOf(n + 2, max) }
        }
        AppDriver.idle()
        assertEquals(max, rows(activity).size)
        assertEquals(max, adapter.itemCount)
        assertEquals(1, adapter.getColorPalette(0).priority)

        // the check symbol stays on the picked palette when a swipe rebinds the list
        AppDriver.click(list.getChildAt(1))
        swipe(list, list.getChildAt(max - 1))
        assertTrue(AppDriver.waitFor { adapter.itemCount == max - 1 })
        val checked = (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<View>(com.zaltefen.colorpalette.R.id.colorPaletteCheckSymbol)?.visibility == View.VISIBLE }
        assertEquals(listOf(1), checked.map { list.getChildAdapterPosition(it) })
    }
}
