package com.zaltefen.colorblindtest

import android.view.View
import com.zaltefen.colorblindtest.other.MainActivityHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {

    /**
     * The start: MainActivityHelper.init loads the JSON, inflates activity_main whose containers
     * create the nine pages, and only the home page is shown. Writes the screen to the file named
     * by -Dscreenshot (target/home.png by default).
     */
    @Test
    fun startShowsTheHomePageAndHidesTheOthers() {
        val activity = AppDriver.start().get()
        val binding = activity.binding

        assertEquals(View.VISIBLE, binding.homePage.visibility)
        for (page in listOf(binding.drawingPage, binding.settingsPage, binding.resultPage, binding.colorPickerPage,
                binding.helpPage, binding.infoPage, binding.rateUsPage, binding.backgroundView)) {
            assertEquals(View.INVISIBLE, page.visibility)
        }
        assertEquals(9, activity.supportFragmentManager.fragments.size)
        assertTrue(MainActivityHelper.allLanguageStringValues[R.string.start]!!.size == MainActivityHelper.dropDownMenu.language.abbreviations.size)

        AppDriver.screenshot(activity, File(System.getProperty("screenshot") ?: "target/home.png"))
    }
}
