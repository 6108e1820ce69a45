/*
 * Runs the settings page inside a live MainActivity, through the gestures a person would use:
 * clicks, popup rows, slider drags, typed values and long presses. Each test gets a fresh activity
 * from the property initialisers, since JUnit builds a new test instance per test method. Results
 * are read both from the static MainActivityHelper.settings and from the page's own views. The
 * helpers scroll a control into view before touching it and let the looper run afterwards, so
 * listeners and posted work finish before the assertions.
 */
package com.zaltefen.colorblindtest

import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.ListPopupWindow
import com.zaltefen.colorblindtest.other.MainActivityHelper
import com.zaltefen.colorblindtest.other.Pages
import com.zaltefen.colorblindtest.pages.SettingsPage
import com.zaltefen.dropdownmenu.DropDownMenu
import com.zaltefen.slideredittext.SliderEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The settings page jobs, driven from MainActivity: opening and closing, every control writing
 * MainActivityHelper.settings and showing it, the resets, the tooltips, the JSON cache across a
 * restart, and the next plate and progress bar using the settings.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsPageTest {

    /**
     * Started in the initialiser, once per test instance.
     */
    private val controller = AppDriver.start()
    private val activity = controller.get()
    private val page: SettingsPage = Pages.settingsPage(activity)
    private val b = page.binding
    /**
     * Read on each access, so a test always sees whatever MainActivityHelper.settings holds at
     * that moment, even after it is reassigned.
     */
    private val settings get() = MainActivityHelper.settings

    /** Opens the settings page from the home page, as the settings button does. */
    private fun openSettings() = AppDriver.click(Pages.homePage(activity).binding.settingsButton)

    /** Scrolls the settings page until [view] is on screen, as a person would. */
    private fun scrollTo(view: View) {
        val r = Rect(0, 0, view.width, view.height)
        // Converts the view's bounds into settingsParentSP's coordinates, so r.top is measured
        // from that parent's top.
        b.settingsParentSP.offsetDescendantRectToMyCoords(view, r)
        // Puts the view a third of the way down the visible area. For example, a top of 1200 in a
        // 900 px high scroll view scrolls to 900.
        b.scrollViewSP.scrollTo(0, r.top - b.scrollViewSP.height / 3)
        AppDriver.idle(300)
    }

    /** Opens the menu's popup and taps its row [position]. */
    private fun choose(menu: DropDownMenu, position: Int) {
        scrollTo(menu)
        menu.performClick()
        AppDriver.idle(300)
        // AppCompatSpinner keeps its popup in the private mPopup field. Reflection reaches it here
        // so that a row can be tapped as a user would, rather than set through setSelection.
        val popup = AppCompatSpinner::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(menu) as ListPopupWindow
        assertTrue(popup.isShowing)
        val list = popup.listView!!
        // getChildAt takes an index among the visible rows, so firstVisiblePosition is subtracted
        // first. A row outside the popup's visible range would give null.
        list.performItemClick(list.getChildAt(position - list.firstVisiblePosition), position, position.toLong())
        AppDriver.idle()
    }

    /** Text shown by the closed menu. */
    private fun shown(menu: DropDownMenu) =
        menu.selectedView.findViewById<TextView>(com.zaltefen.dropdownmenu.R.id.itemName).text.toString()

    /**
     * The cast requires a plain ColorDrawable background; any other drawable makes it throw.
     */
    private fun background(view: View) = (view.background as ColorDrawable).color

    /** Drags [slider] from its left edge to [fraction] of its width; the page does not scroll meanwhile. */
    private fun drag(slider: SliderEditText, fraction: Float) {
        val t = SystemClock.uptimeMillis()
        // The touch stays at mid-height while x goes from 1 px to the fraction of the width. For
        // example, 0.25 on a 400 px slider moves to x = 100.
        val y = slider.height / 2f
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, y, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, slider.width * fraction, y, 0))
        // While the finger is down, the scroll view's scrolling must be off, and the up event must
        // turn it back on. This keeps a drag from also scrolling the page.
        assertFalse(b.scrollViewSP.enableScrolling)
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, slider.width * fraction, y, 0))
        assertTrue(b.scrollViewSP.enableScrolling)
        AppDriver.idle(300)
    }

    /** Types [text] into [slider] and presses the keyboard's done key. */
    private fun type(slider: SliderEditText, text: String) {
        slider.requestFocus()
        slider.setText(text)
        // onEditorAction with IME_ACTION_DONE takes the same path as the keyboard's done key, and
        // the settings checks that follow depend on it.
        slider.onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppDriver.idle(300)
    }

    @Test
    fun settingsButtonOpensTheSettingsPageAndCloseReturnsHome() {
        openSettings()
        assertEquals(View.VISIBLE, activity.binding.settingsPage.visibility)
        assertEquals(View.INVISIBLE, activity.binding.homePage.visibility)
        scrollTo(b.dShapeTypeText)
        AppDriver.screenshot(activity, File("target/settings-light.png"))

        AppDriver.click(b.closeButton)
        assertEquals(View.VISIBLE, activity.binding.homePage.visibility)
        assertEquals(View.INVISIBLE, activity.binding.settingsPage.visibility)
    }

    @Test
    fun closeReturnsToTheDrawingPageWhenOpenedFromThere() {
        // Opens settings through the drawing page's transition, so the close button must go back
        // there instead of home.
        activity.transitions.drawingToSettingsPage()
        AppDriver.idle()
        AppDriver.click(b.closeButton)
        assertEquals(View.VISIBLE, activity.binding.drawingPage.visibility)
        assertEquals(View.INVISIBLE, activity.binding.settingsPage.visibility)
    }

    @Test
    fun drawingMenusStoreAndShowTheChoice() {
        openSettings()
        val menus = listOf(b.dTextTypeDropDownMenu, b.dLettersCaseDropDownMenu, b.dFontTypeDropDownMenu, b.dShapeTypeDropDownMenu)
        val shownNames = listOf("Numbers", "Lower case", "Italic", "Full size")
        // Row 2 is chosen for the font menu and row 1 for the others. That matches the expected
        // indices 1, 1, 2, 1 and the names shown.
        for (i in menus.indices) choose(menus[i], if (i == 2) 2 else 1)

        val d = settings.drawingInfo
        assertEquals(listOf(1, 1, 2, 1), listOf(d.textType, d.lettersCase, d.fontType, d.shapeType))
        assertEquals(shownNames, menus.map { shown(it) })
    }

    @Test
    fun slidersStoreDraggedAndTypedValues() {
        openSettings()
        // text size 0.4..1.0 is shown as a percentage
        drag(b.dTextSizeValue, 0.25f)
        // A quarter of the track shows 25 %. On the 0.4..1.0 range, that stores 0.4 + 0.6 × 0.25 =
        // 0.55.
        assertEquals(25f, b.dTextSizeValue.range.currentValue, 1f)
        assertEquals(0.55f, settings.drawingInfo.textSize.currentValue, 0.01f)
        assertEquals("25", b.dTextSizeValue.text.toString())

        type(b.dCertaintyLevelsValue, "8")
        assertEquals(8f, settings.drawingInfo.certaintyLevels.currentValue, 0.001f)
        // 100 % maps to the top of the range, 1.0.
        type(b.dTextSizeValue, "100")
        assertEquals(1.0f, settings.drawingInfo.textSize.currentValue, 0.001f)
    }

    @Test
    fun languageMenuSwitchesEveryPageAndTheMenuNames() {
        openSettings()
        choose(b.mLanguageDropDownMenu, 4) // French

        assertEquals(4, settings.moreInfo.language)
        assertEquals("Paramètres", b.settingsMsg.text.toString())
        assertEquals("Type de texte", b.dTextTypeText.text.toString())
        assertEquals("Ce que montre la planche : lettres, chiffres ou symboles.", b.dTextTypeText.hint.toString())
        // The start button's third child is its label.
        val startText = Pages.homePage(activity).binding.startButton.getChildAt(2) as TextView
        assertEquals("Commencer", startText.text.toString())
        assertEquals("Lettres", shown(b.dTextTypeDropDownMenu))
        assertEquals("Français", shown(b.mLanguageDropDownMenu))
        scrollTo(b.drawingBox)
        AppDriver.screenshot(activity, File("target/settings-french.png"))

        // Row 0 switches back, and the labels checked above must follow.
        choose(b.mLanguageDropDownMenu, 0)
        assertEquals("Settings", b.settingsMsg.text.toString())
        assertEquals("Letters", shown(b.dTextTypeDropDownMenu))
    }

    @Test
    fun colorPickerTypeMenuStoresTheTypeAndSetsThePickerPage() {
        openSettings()
        // The same index must reach the colour picker page's own menu, so the two menus stay in
        // step.
        choose(b.mColorPickerTypeDropDownMenu, 2)
        assertEquals(2, settings.moreInfo.colorPickerType)
        assertEquals("Circular HSV", shown(b.mColorPickerTypeDropDownMenu))
        assertEquals(2, Pages.colorPickerPage(activity).binding.colorPickerTypeDropDownMenuCPP.selectedItemPosition)
    }

    @Test
    fun themeMenuRecoloursEveryPage() {
        openSettings()
        choose(b.mThemeDropDownMenu, 1)
        scrollTo(b.drawingBox)
        assertEquals(1, settings.moreInfo.theme)
        assertEquals("Dark", shown(b.mThemeDropDownMenu))
        // In the dark theme, the settings, home and drawing pages share one background. In the
        // light theme below, settings and home differ, #F1F1F1 against #F2F2F2.
        assertEquals(Color.parseColor("#202020"), background(b.root))
        assertEquals(Color.parseColor("#202020"), background(Pages.homePage(activity).binding.root))
        assertEquals(Color.parseColor("#202020"), background(Pages.drawingPage(activity).binding.root))
        AppDriver.screenshot(activity, File("target/settings-dark.png"))

        choose(b.mThemeDropDownMenu, 0)
        assertEquals(Color.parseColor("#F1F1F1"), background(b.root))
        assertEquals(Color.parseColor("#F2F2F2"), background(Pages.homePage(activity).binding.root))
    }

    @Test
    fun checkBoxesStoreTheirState() {
        openSettings()
        val m = settings.moreInfo
        // Whatever the defaults are, each click must flip its value.
        val before = listOf(m.testColor.isChecked, m.progressBarColor.isChecked, m.circlesAnimation)
        for (box in listOf(b.mTestColorCheckbox, b.mProgressBarColorCheckbox, b.mCirclesAnimationCheckbox)) AppDriver.click(box)
        assertEquals(before.map { !it }, listOf(m.testColor.isChecked, m.progressBarColor.isChecked, m.circlesAnimation))
        scrollTo(b.mThemeText)
        AppDriver.screenshot(activity, File("target/settings-more.png"))

        // the colour holder opens the colour picker page (issue 10) without a crash
        AppDriver.click(b.mTestColorValue)
        assertEquals(View.VISIBLE, activity.binding.colorPickerPage.visibility)
    }

    /** The drawing group holds the defaults (the text size slider's percentage round trip may move its last bit). */
    private fun assertDrawingDefaults() {
        val d = settings.drawingInfo
        val e = MainActivityHelper.settingsDefault.drawingInfo
        // The four menu indices are compared as one list, so a failure shows all of them.
        assertEquals(listOf(e.textType, e.lettersCase, e.fontType, e.shapeType), listOf(d.textType, d.lettersCase, d.fontType, d.shapeType))
        assertEquals(e.textSize.currentValue, d.textSize.currentValue, 1e-5f)
        assertEquals(e.certaintyLevels.currentValue, d.certaintyLevels.currentValue, 1e-5f)
    }

    /**
     * Compares the whole more-info group through its byte form, so every field in it is covered
     * without naming each one.
     */
    private fun assertMoreDefaults() =
        assertEquals(MainActivityHelper.settingsDefault.moreInfo.getByteBuffer().toList(), settings.moreInfo.getByteBuffer().toList())

    @Test
    fun eachResetRestoresOnlyItsGroup() {
        openSettings()
        // Changes two drawing settings and two more-info settings, so each reset can be seen to
        // leave the other group alone.
        fun changeAll() {
            choose(b.dTextTypeDropDownMenu, 2)
            type(b.dCertaintyLevelsValue, "9")
            choose(b.mThemeDropDownMenu, 1)
            AppDriver.click(b.mCirclesAnimationCheckbox)
        }

        changeAll()
        AppDriver.click(b.drawingReset)
        assertDrawingDefaults()
        assertEquals("Letters", shown(b.dTextTypeDropDownMenu))
        assertEquals("5", b.dCertaintyLevelsValue.text.toString())
        // The dark theme chosen in changeAll must survive the drawing reset.
        assertEquals(1, settings.moreInfo.theme)

        // Only the text type is changed again, so the more-info reset can be shown not to touch
        // it.
        choose(b.dTextTypeDropDownMenu, 2)
        AppDriver.click(b.moreReset)
        assertMoreDefaults()
        assertEquals(2, settings.drawingInfo.textType)
        // The box comes back checked after changeAll unchecked it, so checked is the default
        // state.
        assertTrue(b.mCirclesAnimationCheckbox.isChecked)
        assertEquals("Light", shown(b.mThemeDropDownMenu))
        assertEquals(Color.parseColor("#F1F1F1"), background(b.root))

        changeAll()
        // resetAll has to restore both groups at once.
        AppDriver.click(b.resetAll)
        assertDrawingDefaults()
        assertMoreDefaults()
        assertEquals("Letters", shown(b.dTextTypeDropDownMenu))
        assertEquals("Light", shown(b.mThemeDropDownMenu))
    }

    @Test
    fun longPressingALabelShowsItsTooltip() {
        openSettings()
        val tooltip = Pages.tooltipPage(activity).binding
        val label = b.dFontTypeText
        scrollTo(label)
        val t = SystemClock.uptimeMillis()
        // Only a down event is sent. The looper then runs for a second, well past the long-press
        // delay, while the finger stays down.
        label.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        AppDriver.idle(1000)
        assertEquals(View.VISIBLE, tooltip.tooltipBox.visibility)
        assertEquals(label.text.toString(), tooltip.tooltipTitle.text.toString())
        assertEquals(label.hint.toString(), tooltip.tooltipMsg.text.toString())
        AppDriver.screenshot(activity, File("target/settings-tooltip.png"))

        // The up event, stamped a second after the down, ends the press and must hide the tooltip.
        label.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 5f, 5f, 0))
        AppDriver.idle()
        // Hidden can be INVISIBLE or GONE, so only VISIBLE is ruled out.
        assertTrue(tooltip.tooltipBox.visibility != View.VISIBLE)
    }

    @Test
    fun settingsSurviveARestartThroughTheCache() {
        openSettings()
        choose(b.dFontTypeDropDownMenu, 1)
        choose(b.mThemeDropDownMenu, 1)
        choose(b.mLanguageDropDownMenu, 5) // German
        type(b.dCertaintyLevelsValue, "7")
        // The old activity is destroyed before the next start, so the values below can only come
        // from the cache.
        controller.pause().stop().destroy()

        val next = AppDriver.start().get()
        val nb = Pages.settingsPage(next).binding
        assertEquals(1, MainActivityHelper.settings.drawingInfo.fontType)
        assertEquals(1, MainActivityHelper.settings.moreInfo.theme)
        assertEquals(5, MainActivityHelper.settings.moreInfo.language)
        assertEquals(7f, MainActivityHelper.settings.drawingInfo.certaintyLevels.currentValue, 0.001f)
        // Row 1 of the font menu, shown in German now that language 5 is in force.
        assertEquals("Fett", shown(nb.dFontTypeDropDownMenu))
        assertEquals("7", nb.dCertaintyLevelsValue.text.toString())
        assertEquals("Einstellungen", nb.settingsMsg.text.toString())
        assertEquals(Color.parseColor("#202020"), background(Pages.homePage(next).binding.root))
    }

    @Test
    fun theNextPlateAndTheProgressBarUseTheSettings() {
        openSettings()
        choose(b.dTextTypeDropDownMenu, 1)
        choose(b.dFontTypeDropDownMenu, 1)
        AppDriver.click(b.mProgressBarColorCheckbox) // unchecked: the bar has no colour
        // With the box unchecked, actualColor gives transparent, and the drawing page's bar tint
        // must match that same value.
        val color = settings.moreInfo.progressBarColor.actualColor()
        assertEquals(Color.TRANSPARENT, color)
        AppDriver.click(b.closeButton)

        val drawing = Pages.drawingPage(activity)
        assertEquals(color, drawing.binding.progressBar.progressTintList!!.defaultColor)
        // Text type 1 is numbers, so the symbol buttons read 1 to 9 in order.
        assertEquals("123456789", drawing.getSymbolButtons().joinToString("") { it.text })

        // the drawing surface comes up, as the system reports it on a device
        val surface = drawing.binding.colorBlindView
        surface.surfaceChanged(surface.holder, 0, surface.width, surface.height)
        // waitFor polls until the circle layout, built once the surface size is known, is no
        // longer empty.
        assertTrue(AppDriver.waitFor { drawing.helper.rawCirclesInCircleShape.isNotEmpty() })
        AppDriver.click(Pages.homePage(activity).binding.startButton)
        // The expected symbol is a space until a plate is drawn, so Start must set it to one of
        // the nine digits.
        assertTrue(AppDriver.waitFor { drawing.helper.expectedSymbol != ' ' })
        assertTrue(drawing.helper.expectedSymbol in "123456789")
        // Font type 1 draws the plate's symbol in bold.
        assertEquals(Typeface.BOLD, drawing.helper.paint.typeface.style)
    }
}
