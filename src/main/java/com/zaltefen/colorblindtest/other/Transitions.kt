/*
 * Animates the app's full-screen pages in and out. A Transitions instance holds the activity and
 * view binding, and each named page change is passed to one of the companion's shared animation
 * helpers. Pop-up pages (rate-us, color picker, info, help) scale and fade in over a shared
 * background view. When a pop-up hides, that background fades out only if no other pop-up is still
 * visible. Page-to-page moves slide one page in from one side while the other slides out the
 * opposite way, with an optional callback once the outgoing slide ends; settings transitions also
 * record in SettingsPage.openedFromPage which page settings was entered from.
 */
package com.zaltefen.colorblindtest.other

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentContainerView
import com.zaltefen.colorblindtest.MainActivity
import com.zaltefen.colorblindtest.databinding.ActivityMainBinding
import com.zaltefen.colorblindtest.pages.SettingsPage

class Transitions(binding: ActivityMainBinding, activity: MainActivity) {

    /**
     * Kept nullable so clearReferences can drop it; the binding getter throws NullPointerException
     * while it is cleared, so every show, hide and slide method fails until restoreReferences
     * runs.
     */
    private var _binding: ActivityMainBinding? = binding
    val binding get() = _binding!!

    /**
     * Same nullable pattern as the binding; only the hide methods read it, to count the visible
     * pop-ups that share the background.
     */
    private var _activity: MainActivity? = activity
    val activity get() = _activity!!

    /**
     * Must be called after clearReferences and before any transition method is used again.
     */
    fun restoreReferences(activity: MainActivity, binding: ActivityMainBinding) {
        _activity = activity
        _binding = binding
    }

    /**
     * After this, every method that reads binding or activity throws until restoreReferences is
     * called.
     */
    fun clearReferences() {
        _activity = null
        _binding = null
    }

    fun showRateUsPage(duration: Long = DEFAULT_ANIMATION_DURATION) {
        val rateUsPage = binding.rateUsPage
        animationFadeInAndScale(rateUsPage, binding.backgroundView, duration)
    }

    /**
     * Whether the shared background also fades depends on how many other pop-ups are still
     * visible; see animationFadeOutAndScale.
     */
    fun hideRateUsPage(duration: Long = DEFAULT_ANIMATION_DURATION) {
        val rateUsPage = binding.rateUsPage
        animationFadeOutAndScale(activity, rateUsPage, binding.backgroundView, duration)
    }

    fun showColorPicker(duration: Long = DEFAULT_ANIMATION_DURATION) {
        val colorPickerPage = binding.colorPickerPage
        animationFadeInAndScale(colorPickerPage, binding.backgroundView, duration)
    }

    fun hideColorPicker(duration: Long = DEFAULT_ANIMATION_DURATION) {
        val colorPickerPage = binding.colorPickerPage
        animationFadeOutAndScale(activity, colorPickerPage, binding.backgroundView, duration)
    }

    fun showInfoPage(duration: Long = DEFAULT_ANIMATION_DURATION) {
        val infoPage = binding.infoPage
        animationFadeInAndScale(infoPage, binding.backgroundView, duration)
    }

    fun hideInfoPage(duration: Long = DEFAULT_ANIMATION_DURATION) {
        val infoPage = binding.infoPage
        animationFadeOutAndScale(activity, infoPage, binding.backgroundView, duration)
    }

    fun showHelpPage(duration: Long = DEFAULT_ANIMATION_DURATION) {
        val helpPage = binding.helpPage
        animationFadeInAndScale(helpPage, binding.backgroundView, duration)
    }

    fun hideHelpPage(duration: Long = DEFAULT_ANIMATION_DURATION) {
        val helpPage = binding.helpPage
        animationFadeOutAndScale(activity, helpPage, binding.backgroundView, duration)
    }

    /**
     * The drawing page enters from the right edge while the home page leaves to the left;
     * onEndListener runs when the home page's slide finishes.
     */
    fun homeToDrawingPage(duration: Long = DEFAULT_TRANSITION_DURATION, onEndListener: (() -> Unit)? = null) {
        val homePage = binding.homePage
        val drawingPage = binding.drawingPage
        animationSlideRight(drawingPage, homePage, duration, onEndListener)
    }

    /**
     * Mirror of homeToDrawingPage: home enters from the left and drawing exits to the right.
     */
    fun drawingToHomePage(duration: Long = DEFAULT_TRANSITION_DURATION, onEndListener: (() -> Unit)? = null) {
        val homePage = binding.homePage
        val drawingPage = binding.drawingPage
        animationSlideLeft(homePage, drawingPage, duration, onEndListener)
    }

    fun drawingToResultPage(duration: Long = DEFAULT_TRANSITION_DURATION, onEndListener: (() -> Unit)? = null) {
        val drawingPage = binding.drawingPage
        val resultPage = binding.resultPage
        animationSlideRight(resultPage, drawingPage, duration, onEndListener)
    }

    fun resultToDrawingPage(duration: Long = DEFAULT_TRANSITION_DURATION, onEndListener: (() -> Unit)? = null) {
        val drawingPage = binding.drawingPage
        val resultPage = binding.resultPage
        animationSlideLeft(drawingPage, resultPage, duration, onEndListener)
    }

    fun resultToHomePage(duration: Long = DEFAULT_TRANSITION_DURATION, onEndListener: (() -> Unit)? = null) {
        val homePage = binding.homePage
        val resultPage = binding.resultPage
        animationSlideLeft(homePage, resultPage, duration, onEndListener)
    }

    /**
     * openedFromPage is set as soon as the slide starts, not when it ends, and this transition
     * takes no end callback.
     */
    fun homeToSettingsPage(duration: Long = DEFAULT_TRANSITION_DURATION) {
        val homePage = binding.homePage
        val settingsPage = binding.settingsPage
        animationSlideRight(settingsPage, homePage, duration)
        // settings opened from the home page
        SettingsPage.openedFromPage = MainActivityHelper.HOME_PAGE
    }

    /**
     * Leaves SettingsPage.openedFromPage unchanged; it is only overwritten by the next
     * homeToSettingsPage or drawingToSettingsPage.
     */
    fun settingsToHomePage(duration: Long = DEFAULT_TRANSITION_DURATION) {
        val homePage = binding.homePage
        val settingsPage = binding.settingsPage
        animationSlideLeft(homePage, settingsPage, duration)
    }

    fun drawingToSettingsPage(duration: Long = DEFAULT_TRANSITION_DURATION) {
        val drawingPage = binding.drawingPage
        val settingsPage = binding.settingsPage
        animationSlideRight(settingsPage, drawingPage, duration)
        // settings opened from the drawing page
        SettingsPage.openedFromPage = MainActivityHelper.DRAWING_PAGE
    }

    fun settingsToDrawingPage(duration: Long = DEFAULT_TRANSITION_DURATION, onEndListener: (() -> Unit)? = null) {
        val drawingPage = binding.drawingPage
        val settingsPage = binding.settingsPage
        animationSlideLeft(drawingPage, settingsPage, duration, onEndListener)
    }

    companion object {

        /**
         * Page slides run for 400 ms, twice the 200 ms used for pop-up fades and scales.
         */
        const val DEFAULT_TRANSITION_DURATION = 400L
        const val DEFAULT_ANIMATION_DURATION = 200L

        /**
         * Counts views whose visibility is VISIBLE; INVISIBLE and GONE views are not counted, and
         * an empty argument list gives 0.
         */
        private fun sumVisibleViews(vararg views: FragmentContainerView): Int {
            var count = 0
            for (view in views) {
                if (view.isVisible) {
                    count++
                }
            }
            return count
        }

        // getting the total visible pages that use the background view
        fun getTotalVisiblePagesWithBackgroundView(activity: MainActivity): Int {
            val binding = activity.binding
            return sumVisibleViews(binding.colorPickerPage,
                binding.infoPage,
                binding.rateUsPage,
                binding.helpPage)
        }

        // pop up view on the screen, using fadeIn and scaleX,scaleY animation, fade in the background view also if given
        fun animationFadeInAndScale(view: View, background: View? = null, duration: Long = DEFAULT_ANIMATION_DURATION) {
            // Translation is reset so a pop-up always grows from its laid-out position, starting
            // fully transparent and at zero size.
            view.alpha = 0f
            view.scaleX = 0f
            view.scaleY = 0f
            view.translationX = 0f
            view.translationY = 0f
            view.isVisible = true
            // setListener(null) clears a listener left by an earlier fade-out on this view's
            // reused animator; without it the old listener would set the view to GONE when this
            // show finishes.
            view.animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(duration)
                .setListener(null)
            // The background is faded in on every show, restarting from alpha 0 even when another
            // pop-up already has it visible.
            if (background != null) {
                animationFadeIn(background, null, duration)
            }
        }

        // fade in View
        fun animationFadeIn(view: View, background: View? = null, duration: Long = DEFAULT_ANIMATION_DURATION) {
            // Always starts from alpha 0, whatever the view's current alpha is.
            view.alpha = 0f
            view.isVisible = true
            view.animate()
                .alpha(1f)
                .setDuration(duration)
                .setListener(null)
            if (background != null) {
                animationFadeIn(background, null, duration)
            }
        }

        // fade out View
        fun animationFadeOut(view: View, background: View? = null, duration: Long = DEFAULT_ANIMATION_DURATION) {
            // Starts from fully opaque and visible, whatever the view's current state is.
            view.alpha = 1f
            view.isVisible = true
            view.animate()
                .alpha(0f)
                .setDuration(duration)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Setting isVisible to false makes the view GONE once the fade completes.
                        view.isVisible = false
                    }
                })
            if (background != null) {
                animationFadeOut(background, null, duration)
            }
        }

        /**
         * Fade out view from the screen, using fadeOut and scaleX,scaleY animation, remove background view also
         * @param activity MainActivity of the application
         * @param view the view to fade out
         * @param background the background view, faded out when no other page using it is visible
         * @param duration the animation duration, default 200 ms
         * @param callbackOnAnimationEnd callback to be invoked when the animation ends
         */
        fun animationFadeOutAndScale(activity: MainActivity, view: View, background: View? = null, duration: Long = DEFAULT_ANIMATION_DURATION, callbackOnAnimationEnd: (() -> Unit)? = null) {
            // Forces full size, full opacity and VISIBLE before shrinking, so the animation runs
            // even on a view that was already hidden.
            view.alpha = 1f
            view.scaleX = 1f
            view.scaleY = 1f
            view.isVisible = true
            view.animate()
                .alpha(0f)
                .scaleX(0f)
                .scaleY(0f)
                .setDuration(duration)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The callback runs only after the view has become GONE.
                        view.isVisible = false
                        callbackOnAnimationEnd?.let {
                            callbackOnAnimationEnd.invoke()
                        }
                    }
                })

            // check if the background view should fade out, or not
            if (background != null && getTotalVisiblePagesWithBackgroundView(activity) <= 1) {
                animationFadeOut(background, null, duration)
            }
        }

        // slide right show view and slide left hide view, that are passed as params
        fun animationSlideRight(showView: View, hideView: View, duration: Long = DEFAULT_TRANSITION_DURATION, callbackOnAnimationEnd: (() -> Unit)? = null) {
            // Starts one view-width to the right, e.g. x = 1080 for a 1080-px page, and slides to
            // 0. If the page has not been measured yet its width is 0, so it appears in place
            // without sliding.
            showView.x = showView.width.toFloat()
            showView.y = 0f
            showView.isVisible = true
            showView.animate()
                .x(0f)
                .setDuration(duration)
                .setListener(null)

            // The outgoing page is reset to x = 0 first, so it always slides out from the screen
            // origin.
            hideView.x = 0f
            hideView.y = 0f
            hideView.isVisible = true
            hideView.animate()
                .x(-hideView.width.toFloat())
                .setDuration(duration)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // INVISIBLE keeps the outgoing page in layout, unlike the GONE used by the
                        // pop-up helpers; the callback runs after this.
                        hideView.visibility = View.INVISIBLE
                        callbackOnAnimationEnd?.let {
                            callbackOnAnimationEnd()
                        }
                    }
                })
        }

        // slide left show view and slide right hide view, that are passed as params
        fun animationSlideLeft(showView: View, hideView: View, duration: Long = DEFAULT_TRANSITION_DURATION, callbackOnAnimationEnd: (() -> Unit)? = null) {
            // Mirror of animationSlideRight: the incoming page starts one width to the left, e.g.
            // x = -1080.
            showView.x = -showView.width.toFloat()
            showView.y = 0f
            showView.isVisible = true
            showView.animate()
                .x(0f)
                .setDuration(duration)
                .setListener(null)

            // The outgoing page is reset to x = 0 and slides right by its own width.
            hideView.x = 0f
            hideView.y = 0f
            hideView.isVisible = true
            hideView.animate()
                .x(hideView.width.toFloat())
                .setDuration(duration)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        hideView.visibility = View.INVISIBLE
                        callbackOnAnimationEnd?.let {
                            callbackOnAnimationEnd()
                        }
                    }
                })
        }

        // slide right and scale show view and slide left and scale hide view, that are passed as params
        fun animationSlideRightAndScale(showView: View, hideView: View, duration: Long = DEFAULT_TRANSITION_DURATION) {
            // Combines the rightward slide with growth from zero size; this variant takes no end
            // callback.
            showView.x = showView.width.toFloat()
            showView.y = 0f
            showView.isVisible = true
            showView.scaleX = 0f
            showView.scaleY = 0f
            showView.animate()
                .x(0f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(duration)
                .setListener(null)

            hideView.x = 0f
            hideView.y = 0f
            hideView.isVisible = true
            hideView.scaleX = 1f
            hideView.scaleY = 1f
            hideView.animate()
                .x(-hideView.width.toFloat())
                .scaleX(0f)
                .scaleY(0f)
                .setDuration(duration)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Unlike the plain slide, the outgoing page ends GONE rather than
                        // INVISIBLE.
                        hideView.isVisible = false
                    }
                })
        }

        // slide left and scale show view and slide right and scale hide view, that are passed as params
        fun animationSlideLeftAndScale(showView: View, hideView: View, duration: Long = DEFAULT_TRANSITION_DURATION) {
            // Mirror of animationSlideRightAndScale: the incoming page starts one width to the
            // left at zero size.
            showView.x = -showView.width.toFloat()
            showView.y = 0f
            showView.scaleX = 0f
            showView.scaleY = 0f
            showView.isVisible = true
            showView.animate()
                .x(0f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(duration)
                .setListener(null)

            hideView.x = 0f
            hideView.y = 0f
            hideView.scaleX = 1f
            hideView.scaleY = 1f
            hideView.isVisible = true
            hideView.animate()
                .x(hideView.width.toFloat())
                .scaleX(0f)
                .scaleY(0f)
                .setDuration(duration)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The outgoing page ends GONE, and no callback is run.
                        hideView.isVisible = false
                    }
                })
        }
    }
}
