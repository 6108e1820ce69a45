/*
 * Fragment for an information page with a scrollable message and three buttons that hand off to
 * outside apps: one writes an email through a chooser, and two open web profiles with a view
 * intent. The view binding is created in onCreateView, where the click listeners are attached, and
 * cleared in onDestroyView, so binding may only be read between those two calls. Theme colours are
 * applied in onViewCreated, once the views exist, through MainActivityHelper.
 */
package com.zaltefen.colorblindtest.pages

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zaltefen.colorblindtest.databinding.InfoPageBinding
import com.zaltefen.colorblindtest.other.MainActivityHelper

class InfoPage : Fragment {

    /**
     * Backing field for the view binding, null whenever no view exists.
     */
    private var _binding: InfoPageBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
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
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = InfoPageBinding.inflate(inflater, container, false)

        // Must come after inflation, since setUpButtons reads binding.
        setUpButtons()
        // Lets the message text scroll inside its own bounds.
        binding.messageTextIP.movementMethod = ScrollingMovementMethod()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be released while the fragment instance
        // itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already set here.
        updateThemeColor()
    }

    /**
     * Setup on click events for the buttons in the page
     */
    fun setUpButtons() {

        /* do nothing, just consume the click event */
        binding.messageBoxIP.setOnClickListener {

        }

        // The message/rfc822 type limits the chooser to apps that handle email; recipient and
        // subject are filled in and the body is empty.
        binding.gmailButtonIP.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "message/rfc822"
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("dev@mail.example"))
            intent.putExtra(Intent.EXTRA_SUBJECT, "ColorBlind")
            intent.putExtra(Intent.EXTRA_TEXT, "")

            try {
                // If no app can handle the intent, the exception is printed and the click has no
                // other effect.
                startActivity(Intent.createChooser(intent, "Send mail..."))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

        // Opens the profile link in whatever app handles the view intent; with none, only a stack
        // trace is printed.
        binding.githubButtonIP.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://github.com/example-dev"))

            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

        binding.linkedinButtonIP.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.linkedin.com/in/example-dev/"))

            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Needs the fragment attached, because requireContext throws otherwise.
     */
    fun updateThemeColor() {
        MainActivityHelper.updateTheme(requireContext(), binding)
    }

}
