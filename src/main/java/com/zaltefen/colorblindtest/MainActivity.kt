/*
 * Hosts the app's screen and hands nearly all work to MainActivityHelper: setup, saving and
 * restoring state, language changes and hiding the system UI. View transitions go to Transitions.
 * onCreate builds the helper, takes the view binding from its init, and then creates Transitions
 * from that binding. Both objects drop their references in onPause and get them back in onResume
 * and on every window focus change. Permission results are forwarded to the drawing and settings
 * pages.
 */
package com.zaltefen.colorblindtest

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zaltefen.colorblindtest.databinding.ActivityMainBinding
import com.zaltefen.colorblindtest.other.MainActivityHelper
import com.zaltefen.colorblindtest.other.Pages
import com.zaltefen.colorblindtest.other.Transitions

class MainActivity : AppCompatActivity() {

    lateinit var transitions: Transitions
    lateinit var binding: ActivityMainBinding
    lateinit var mainActivityHelper: MainActivityHelper

    override fun onCreate(savedInstanceState: Bundle?) {

        // The theme is set before super.onCreate so that the window and its views are created with
        // it.
        setTheme(R.style.NoActionBarTheme)
        super.onCreate(savedInstanceState)

        mainActivityHelper = MainActivityHelper(
            this,
            window,
            intent,
            supportFragmentManager,
            application,
            layoutInflater,
            this,
            savedInstanceState)

        binding = mainActivityHelper.init()
        // Transitions needs the binding, so it can only be created after init has returned it.
        transitions = Transitions(binding, this)

        mainActivityHelper.afterAllViewsAreMeasured()

        // Restoring runs last, once the binding, Transitions and the measurement hook exist; on a
        // first launch the bundle is null and nothing is restored.
        if (savedInstanceState != null) {
            mainActivityHelper.onRestoreInstanceState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mainActivityHelper.onSaveInstanceState(this, outState)
    }

    override fun onPause() {
        mainActivityHelper.cache() // cache variables that needs to be saved, before clearing the references
        mainActivityHelper.clearReferences() // clear all references that might lead to memory leak
        transitions.clearReferences()
        super.onPause()
    }

    override fun onResume() {
        transitions.restoreReferences(this, binding)
        mainActivityHelper.restoreReferences(
            this,
            window,
            intent,
            supportFragmentManager,
            application,
            layoutInflater,
            this,
            binding)
        super.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // References are restored here as well as in onResume, so both objects have them again
        // before the system UI is hidden on each focus change.
        transitions.restoreReferences(this, binding)
        mainActivityHelper.restoreReferences(
            this,
            window,
            intent,
            supportFragmentManager,
            application,
            layoutInflater,
            this,
            binding)
        hideSystemUI()
    }

    /**
     * hide all system UI like the notification bar
     */
    fun hideSystemUI() {
        mainActivityHelper.hideSystemUI()
    }

    /**
     * update the language key/value pairs given the index of the language
     * @param position current language index from languages array
     */
    fun updateLanguage(position: Int) {
        mainActivityHelper.updateLanguage(position)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both the drawing and settings pages get every permission result, whatever the request
        // code.
        Pages.drawingPage(this).onRequestPermissionsResult(requestCode, permissions, grantResults)
        Pages.settingsPage(this).onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
