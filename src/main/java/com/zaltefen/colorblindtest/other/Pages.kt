/*
 * Looks up each app page by its layout id in the main activity's support fragment manager and
 * returns it as its page class. Every accessor works the same way: it casts the activity to
 * MainActivity, finds the fragment by id, then casts the result. No instance is cached, so each
 * call returns whichever fragment is attached under that id at that moment.
 */
package com.zaltefen.colorblindtest.other

import android.app.Activity
import com.zaltefen.colorblindtest.MainActivity
import com.zaltefen.colorblindtest.R
import com.zaltefen.colorblindtest.pages.ColorPickerPage
import com.zaltefen.colorblindtest.pages.DrawingPage
import com.zaltefen.colorblindtest.pages.HelpPage
import com.zaltefen.colorblindtest.pages.HomePage
import com.zaltefen.colorblindtest.pages.InfoPage
import com.zaltefen.colorblindtest.pages.RateUsPage
import com.zaltefen.colorblindtest.pages.ResultPage
import com.zaltefen.colorblindtest.pages.SettingsPage
import com.zaltefen.colorblindtest.pages.TooltipPage

/**
 * Callers must pass the MainActivity; any other Activity makes the first cast throw
 * ClassCastException.
 */
object Pages {

    fun tooltipPage(activity: Activity): TooltipPage {
        // If no fragment is attached under this id, the non-null cast of the null lookup result
        // throws, so call these only after the layout has created the fragments.
        return (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.tooltipPage) as TooltipPage
    }

    fun drawingPage(activity: Activity): DrawingPage {
        return (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.drawingPage) as DrawingPage
    }

    fun settingsPage(activity: Activity): SettingsPage {
        return (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.settingsPage) as SettingsPage
    }

    fun infoPage(activity: Activity): InfoPage {
        return (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.infoPage) as InfoPage
    }

    fun rateUsPage(activity: Activity): RateUsPage {
        return (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.rateUsPage) as RateUsPage
    }

    fun colorPickerPage(activity: Activity): ColorPickerPage {
        return (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.colorPickerPage) as ColorPickerPage
    }

    fun homePage(activity: Activity): HomePage {
        return (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.homePage) as HomePage
    }

    fun resultPage(activity: Activity): ResultPage {
        return (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.resultPage) as ResultPage
    }

    fun helpPage(activity: Activity): HelpPage {
        return (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.helpPage) as HelpPage
    }
}
