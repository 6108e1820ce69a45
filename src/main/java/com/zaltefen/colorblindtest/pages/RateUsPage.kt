/*
 * Fragment that asks the user to rate the app, with three choices that each close the page through
 * the activity's transitions and update shared state in MainActivityHelper.other. Maybe later
 * stores the current time in dateFirstLaunch, while rate and no thanks both set
 * shouldShowRateUsPage to false, and rate then opens the store listing through openAppRating. The
 * binding lives from onCreateView to onDestroyView, and onViewCreated fills the text views with
 * strings for the saved language before applying the theme.
 */
package com.zaltefen.colorblindtest.pages

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zaltefen.colorblindtest.MainActivity
import com.zaltefen.colorblindtest.databinding.RateUsPageBinding
import com.zaltefen.colorblindtest.other.MainActivityHelper
import com.zaltefen.colorblindtest.other.ViewLanguageValues

class RateUsPage : Fragment {

    private var _binding: RateUsPageBinding? = null
    /**
     * Throws a NullPointerException if read outside the view's lifetime.
     */
    val binding get() = _binding!!

    /**
     * Null constructor is needed in order to used the fragment
     */
    constructor() : super()

    /**
     * Constructor to setup the content layout id
     * @param contentLayoutId layout id from 'R' object for the fragment
     */
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The returned root is added to the container by the fragment manager, not by inflate.
        _binding = RateUsPageBinding.inflate(inflater, container, false)

        setUpButtons()
        // Lets the message text scroll inside its own bounds.
        binding.messageTextRUP.movementMethod = ScrollingMovementMethod()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The language pass starts with the root view as its only unvisited view and takes the
        // language index from the saved settings.
        super.onViewCreated(view, savedInstanceState)

        /* update text views language */
        ViewLanguageValues.setTextViewLanguageValues(
            allLanguageStringValues = MainActivityHelper.allLanguageStringValues,
            languageIndex = MainActivityHelper.settings.moreInfo.language,
            unvisited = mutableListOf(binding.root)
        )
        updateThemeColor()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the old views while the fragment stays alive.
        _binding = null
    }

    /**
     * Setup on click events for the buttons in the page
     */
    fun setUpButtons() {

        /* do nothing, just consume the click event */
        binding.messageBoxRUP.setOnClickListener {

        }

        // Unlike the other two buttons, this one leaves shouldShowRateUsPage as it was and only
        // stores the current time in dateFirstLaunch.
        binding.maybeLaterButtonRUP.setOnClickListener {
            (activity as MainActivity).transitions.hideRateUsPage()
            MainActivityHelper.other.dateFirstLaunch = System.currentTimeMillis()
        }

        // Each handler casts activity to MainActivity, so any other host activity causes a
        // ClassCastException.
        binding.rateButtonRUP.setOnClickListener {
            (activity as MainActivity).transitions.hideRateUsPage()
            // Set before the store is opened, so the flag is already false even if opening the
            // listing throws.
            MainActivityHelper.other.shouldShowRateUsPage = false
            openAppRating(requireContext())
        }

        binding.noThanksButtonRUP.setOnClickListener {
            (activity as MainActivity).transitions.hideRateUsPage()
            MainActivityHelper.other.shouldShowRateUsPage = false
        }

    }

    fun updateThemeColor() {
        MainActivityHelper.updateTheme(requireContext(), binding)
    }

    companion object {

        /**
         * Prompt thresholds as compile-time constants: 3 days and 3 launches.
         */
        const val DAYS_UNTIL_PROMPT = 3

        const val LAUNCHES_UNTIL_PROMPT = 3

        /**
         * Builds the listing URL from the running app's package name, tries the store app first,
         * and falls back to the plain web URL for any browser. The fallback call has no catch, so
         * if nothing handles it the ActivityNotFoundException reaches the caller.
         */
        fun openAppRating(context: Context) {
            val appId = context.packageName
            val rateIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$appId")
            )
            // prefer opening the link in the Google Play app
            try {
                // A copy, so rateIntent keeps no package restriction for the fallback.
                var marketIntent = Intent(rateIntent)
                val playPackage = "com.android.vending"
                // With the package fixed, a missing store app makes startActivity throw
                // ActivityNotFoundException, which leads to the fallback.
                marketIntent.setPackage(playPackage)
                ContextCompat.startActivity(
                    context,
                    marketIntent,
                    null
                )
            } catch (e: ActivityNotFoundException) {
                // if Google Play is not installed, use the normal web URL instead
                ContextCompat.startActivity(
                    context,
                    rateIntent,
                    null
                )
            }
        }
    }
}
