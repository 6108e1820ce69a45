/*
 * Checks the text-file cache in StaticMethods and how ActualLayoutParams turns a dw size into
 * pixels.
 */
package com.zaltefen.percentageview.main

import android.view.View
import com.zaltefen.staticmethods.StaticMethods
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseLayerRulesTest {

    /**
     * The ActualLayoutParams values are shared statics, so they are put back after each test.
     */
    @After
    fun resetDeviceValues() {
        ActualLayoutParams.deviceWidth = 0f
        ActualLayoutParams.enableTabletMode = false
        ActualLayoutParams.tabletWidthScaleFactor = 1f
    }

    @Test
    fun cacheFileRoundTripGivesEmptyTextWhenMissing() {
        val context = RuntimeEnvironment.getApplication()
        // Reading a file that does not exist yet gives an empty string.
        assertEquals("", StaticMethods.openFile(context, "cachedGson", "settings.json"))

        StaticMethods.saveFile(context, "cachedGson", "settings.json", "{\"a\":1}", false)
        // After two saves with false only the last text is read back, so the file is replaced
        // rather than added to.
        StaticMethods.saveFile(context, "cachedGson", "settings.json", "{\"b\":2}", false)
        assertEquals("{\"b\":2}", StaticMethods.openFile(context, "cachedGson", "settings.json"))
    }

    @Test
    fun dwIsAFractionOfTheDeviceWidthScaledForTablets() {
        val view = View(RuntimeEnvironment.getApplication())
        ActualLayoutParams.deviceWidth = 1000f
        ActualLayoutParams.enableTabletMode = true
        ActualLayoutParams.tabletWidthScaleFactor = 0.5f

        // 0.08 × 1000 = 80; with the last argument true the 0.5 tablet factor also applies, giving
        // 40.
        assertEquals(80, ActualLayoutParams.getActualPixelSize(view, "0.08dw", false))
        assertEquals(40, ActualLayoutParams.getActualPixelSize(view, "0.08dw", true))
    }
}
