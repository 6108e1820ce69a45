/*
 * Drives MainActivity under Robolectric to check four things: the help and info overlays, the
 * intents that the info buttons start, when the rate-us page appears and what its buttons store,
 * and how shown pages, scroll position and settings outlive a recreation or a new start. State
 * passes between starts through cached JSON files. cacheOther rewrites other.json from the bundled
 * default before a start, and cachedOther parses it back afterwards; the tests pause the
 * controller before reading it. Visibility checks go through shown, and several tests also write
 * screenshots under target/.
 */
package com.zaltefen.colorblindtest

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.zaltefen.colorblindtest.other.MainActivityHelper
import com.zaltefen.colorblindtest.other.Pages
import com.zaltefen.gson.OtherGSON
import com.zaltefen.staticmethods.StaticMethods
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Help, info and rate-us pages, and the state kept across recreation and new starts, all driven
 * from MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HelpInfoRateUsStateTest {

    /**
     * One day in milliseconds, 86,400,000. The rate-us cases set the first-launch date a whole
     * number of days before now, for example 4 * day = 345,600,000 ms back.
     */
    private val day = 24L * 60 * 60 * 1000

    /** Writes the cached other.json a later start loads, from the bundled default with [change] applied. */
    private fun cacheOther(change: OtherGSON.() -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        // It starts from the bundled default_other resource, not from the current cache. So each
        // call holds the defaults plus only the fields that [change] sets, and it drops anything
        // an earlier start stored.
        val json = StaticMethods.loadStringFromRawResource(app.resources, com.zaltefen.gson.R.raw.default_other)
        val other = Gson().fromJson(json, OtherGSON::class.java).apply(change)
        StaticMethods.saveFile(app, "cachedGson", "other.json", Gson().toJson(other), false)
    }

    /**
     * Parses other.json with the same Gson mapping that cacheOther writes with, so a test can
     * check what the activity stored.
     */
    private fun cachedOther(): OtherGSON =
        Gson().fromJson(StaticMethods.openFile(RuntimeEnvironment.getApplication(), "cachedGson", "other.json"), OtherGSON::class.java)

    /**
     * Only VISIBLE counts, so INVISIBLE and GONE both read as hidden.
     */
    private fun shown(view: View) = view.visibility == View.VISIBLE

    @Test
    fun helpAndInfoOpenFromHomeAndCloseOnATapOutsideTheirBox() {
        val activity = AppDriver.start().get()
        val binding = activity.binding
        val home = Pages.homePage(activity).binding

        // Runs the same open-and-dismiss check on both overlays. The third value only names the
        // screenshot file.
        for ((button, page, name) in listOf(Triple(home.helpButton, binding.helpPage, "help"), Triple(home.infoButton, binding.infoPage, "info"))) {
            AppDriver.click(button)
            // Opening either overlay must also show backgroundView, and dismissing it must hide
            // both.
            assertTrue(shown(page) && shown(binding.backgroundView))
            AppDriver.screenshot(activity, File("target/$name.png"))

            // taps go in at the window, as a finger's would: the message box, in the middle, keeps
            // the page open; outside it, the page closes
            val window = activity.window.decorView
            AppDriver.tap(window)
            AppDriver.idle()
            assertTrue(shown(page))

            // A point 5 px from the window's top-left corner lies outside the box, so this tap
            // must hide both the page and backgroundView.
            AppDriver.tap(window, 5f, 5f)
            AppDriver.idle()
            assertFalse(shown(page) || shown(binding.backgroundView))
        }
    }

    @Test
    fun infoButtonsStartTheirIntents() {
        val activity = AppDriver.start().get()
        AppDriver.click(Pages.homePage(activity).binding.infoButton)
        val info = Pages.infoPage(activity).binding
        // The shadow records started intents in order, and nextStartedActivity takes the oldest
        // one off. That is why each click is checked right after it.
        val started = shadowOf(activity)

        AppDriver.click(info.githubButtonIP)
        var intent = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Only the action and host are checked, not the full path.
        assertEquals("github.com", intent.data!!.host)

        AppDriver.click(info.linkedinButtonIP)
        intent = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("www.linkedin.com", intent.data!!.host)

        AppDriver.click(info.gmailButtonIP)
        intent = started.nextStartedActivity
        // The mail button wraps its send intent in a chooser, and the actual intent travels as
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, intent.action)
        // The untyped getParcelableExtra is deprecated from API 33 on, and this annotation
        // silences that warning.
        @Suppress("DEPRECATION")
        val mail = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        // message/rfc822 is the MIME type for an email message.
        assertEquals("message/rfc822", mail.type)
    }

    @Test
    fun rateUsPageShowsAfterThreeDaysAndLaunchesAndItsButtonsChangeTheStoredState() {
        // maybe later: hides the page, keeps asking, from now on
        cacheOther { dateFirstLaunch = System.currentTimeMillis() - 4 * day; totalNumberOfLaunches = 3 }
        // The cache is four days old with three earlier launches, so this start is due for the
        // page. The hidden cases in rateUsPageStaysHiddenUntilItsConditionsHold bound it from
        // below: two days old, or two cached launches.
        var controller = AppDriver.start()
        var activity = controller.get()
        assertTrue(shown(activity.binding.rateUsPage))
        AppDriver.screenshot(activity, File("target/rate-us.png"))
        AppDriver.click(Pages.rateUsPage(activity).binding.maybeLaterButtonRUP)
        assertFalse(shown(activity.binding.rateUsPage))
        // Stored state is read only after pausing, and the later checks in this test follow the
        // same order.
        controller.pause()
        var stored = cachedOther()
        // "Maybe later" keeps shouldShowRateUsPage true but moves dateFirstLaunch to within the
        // last day, which restarts the wait.
        assertTrue(stored.shouldShowRateUsPage && stored.dateFirstLaunch > System.currentTimeMillis() - day)
        assertFalse(shown(AppDriver.start().get().binding.rateUsPage)) // too soon again

        // no thanks: stops asking
        cacheOther { dateFirstLaunch = System.currentTimeMillis() - 4 * day; totalNumberOfLaunches = 3 }
        controller = AppDriver.start()
        activity = controller.get()
        AppDriver.click(Pages.rateUsPage(activity).binding.noThanksButtonRUP)
        assertFalse(shown(activity.binding.rateUsPage))
        controller.pause()
        assertFalse(cachedOther().shouldShowRateUsPage)
        // "No thanks" must start no activity, unlike the rate button below.
        assertNull(shadowOf(activity).nextStartedActivity)

        // rate: opens the store and stops asking
        cacheOther { dateFirstLaunch = System.currentTimeMillis() - 4 * day; totalNumberOfLaunches = 3 }
        controller = AppDriver.start()
        activity = controller.get()
        AppDriver.click(Pages.rateUsPage(activity).binding.rateButtonRUP)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The first choice targets the store app by package, with the app's own package name as
        // the id query parameter.
        assertEquals("com.android.vending", intent.`package`)
        assertEquals(activity.packageName, intent.data!!.getQueryParameter("id"))
        controller.pause()
        assertFalse(cachedOther().shouldShowRateUsPage)
    }

    @Test
    fun rateFallsBackToTheWebPageWithoutTheStoreApp() {
        val app = RuntimeEnvironment.getApplication()
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}"))
        // checkActivities(true) makes startActivity fail for any intent that no activity resolves.
        // Only the web URL is registered, so the intent aimed at the store app cannot resolve and
        // the rate button has to use the web page.
        shadowOf(app).checkActivities(true)
        // This one browser entry is registered for exactly the web URL, so that is the only intent
        // that can start.
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "a.browser"; name = "a.browser.Main" }
        })
        cacheOther { dateFirstLaunch = System.currentTimeMillis() - 4 * day; totalNumberOfLaunches = 3 }
        val activity = AppDriver.start().get()

        AppDriver.click(Pages.rateUsPage(activity).binding.rateButtonRUP)
        val intent = shadowOf(activity).nextStartedActivity
        // The fallback names no package, so the system picks the browser, and it carries the same
        // URL as web.
        assertNull(intent.`package`)
        assertEquals(web.data, intent.data)
    }

    @Test
    fun rateUsPageStaysHiddenUntilItsConditionsHold() {
        val now = System.currentTimeMillis()
        // first launch ever: only the date is stored
        var activity = AppDriver.start().get()
        assertFalse(shown(activity.binding.rateUsPage))
        // The first start with no cache stores the launch time and a count of one. now was taken
        // before the start, so the stored time is at or after it.
        assertTrue(MainActivityHelper.other.dateFirstLaunch >= now && MainActivityHelper.other.totalNumberOfLaunches == 1)

        // Each case misses one condition: only two days old, only two cached launches, or asking
        // already switched off.
        for (change in listOf<OtherGSON.() -> Unit>(
            { dateFirstLaunch = now - 2 * day; totalNumberOfLaunches = 10 },
            { dateFirstLaunch = now - 10 * day; totalNumberOfLaunches = 2 },
            { dateFirstLaunch = now - 10 * day; totalNumberOfLaunches = 10; shouldShowRateUsPage = false })) {
            cacheOther(change)
            activity = AppDriver.start().get()
            assertFalse(shown(activity.binding.rateUsPage))
        }
        // MainActivityHelper.other is static, so here it still holds what the last start in the
        // loop left.
        assertEquals(10, MainActivityHelper.other.totalNumberOfLaunches) // not counted once it stopped asking

        // due on the recreation, but the info page restored with it is shown, so the rate-us page waits
        cacheOther { dateFirstLaunch = now - 10 * day; totalNumberOfLaunches = 2 }
        // Two cached launches make this start the third, one short of due. The recreation below
        // counts as a fourth launch, as the final assertion of 4 shows.
        val controller = AppDriver.start()
        assertFalse(shown(controller.get().binding.rateUsPage))
        AppDriver.click(Pages.homePage(controller.get()).binding.infoButton)
        // recreate destroys the activity and rebuilds it from its saved state, and that state
        // brings the open info page back.
        controller.recreate()
        AppDriver.idle()
        assertTrue(shown(controller.get().binding.infoPage))
        assertFalse(shown(controller.get().binding.rateUsPage))
        assertEquals(4, MainActivityHelper.other.totalNumberOfLaunches)
    }

    @Test
    fun recreationKeepsTheShownPagesAndTheSettingsScroll() {
        var controller = AppDriver.start()
        AppDriver.click(Pages.homePage(controller.get()).binding.settingsButton)
        val scroll = Pages.settingsPage(controller.get()).binding.scrollViewSP
        // scrollTo can clamp 700 to the content's height, so the actual scrollY is read back and
        // used for the comparison after recreation.
        scroll.scrollTo(0, 700)
        AppDriver.idle()
        val scrolled = scroll.scrollY
        assertTrue(scrolled > 0)

        controller.recreate()
        AppDriver.idle()
        var binding = controller.get().binding
        assertTrue(shown(binding.settingsPage))
        assertFalse(shown(binding.homePage))
        // The offsets are compared as floats with a 2 px tolerance, so a restored offset a pixel
        // or two off still passes.
        assertEquals(scrolled.toFloat(), Pages.settingsPage(controller.get()).binding.scrollViewSP.scrollY.toFloat(), 2f)

        // A fresh activity for the second half, so that the recreation below starts from the help
        // overlay over the home page.
        controller = AppDriver.start()
        AppDriver.click(Pages.homePage(controller.get()).binding.helpButton)
        controller.recreate()
        AppDriver.idle()
        binding = controller.get().binding
        // The help overlay comes back over the home page, which stays visible underneath. The
        // settings page, by contrast, replaces home.
        assertTrue(shown(binding.helpPage) && shown(binding.backgroundView) && shown(binding.homePage))
        // This time the tap goes to the help page view itself, at its corner, outside the message
        // box.
        AppDriver.tap(binding.helpPage, 5f, 5f)
        AppDriver.idle()
        assertFalse(shown(binding.helpPage) || shown(binding.backgroundView))
    }

    @Test
    fun settingsSurviveANewStartThroughTheCacheAndTheirThemeAndLanguageReachThesePages() {
        val app = RuntimeEnvironment.getApplication()
        var controller = AppDriver.start()
        var activity = controller.get()
        // Nothing is cached yet, so this counts as a first launch. The second start below must
        // report a normal launch instead.
        assertEquals(MainActivityHelper.APP_LAUNCH_FIRST_TIME, activity.mainActivityHelper.appLaunch)
        val settingsPage = Pages.settingsPage(activity).binding
        AppDriver.click(settingsPage.mCirclesAnimationCheckbox)
        // Row 1 is picked in the theme and language menus. The title colours and the "about" text
        // checked below follow from these two choices.
        settingsPage.mThemeDropDownMenu.setSelection(1)
        settingsPage.mLanguageDropDownMenu.setSelection(1)
        AppDriver.idle()

        val info = Pages.infoPage(activity).binding
        for (title in listOf(Pages.helpPage(activity).binding.messageTitleHP, info.messageTitleIP, Pages.rateUsPage(activity).binding.messageTitleRUP)) {
            assertEquals(Color.WHITE, title.currentTextColor)
        }
        // allLanguageStringValues holds one string per language for each resource id. Index 1 must
        // differ from index 0, or the title check below would prove nothing.
        val about = MainActivityHelper.allLanguageStringValues[R.string.about]!!
        assertNotEquals(about[0], about[1])
        assertEquals(about[1], info.messageTitleIP.text.toString())
        AppDriver.click(Pages.homePage(activity).binding.infoButton)
        AppDriver.screenshot(activity, File("target/info-dark.png"))

        // The activity goes through pause, stop and destroy before settings.json is read.
        controller.pause().stop().destroy()
        val cached = StaticMethods.openFile(app, "cachedGson", "settings.json")
        // The cache must hold the dark theme (1) and the unchecked animation box set in this run.
        assertTrue(cached.contains("\"theme\":1") && cached.contains("\"circlesAnimation\":false"))
        // The in-memory value is changed after the save. The next start passes only if it reloads
        // circlesAnimation from settings.json.
        MainActivityHelper.settings.moreInfo.circlesAnimation = true

        activity = AppDriver.start().get()
        assertEquals(MainActivityHelper.APP_LAUNCH_NORMAL, activity.mainActivityHelper.appLaunch)
        // After the first start, the default shared preferences hold last_app_version.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).contains("last_app_version"))
        assertFalse(MainActivityHelper.settings.moreInfo.circlesAnimation)
        assertFalse(Pages.settingsPage(activity).binding.mCirclesAnimationCheckbox.isChecked)
    }
}
