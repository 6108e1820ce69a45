/*
 * Main menu screen. Each button passes navigation to the activity's transitions. Before opening
 * settings it records the origin page in SettingsPage.openedFromPage. It starts the test only
 * through the callback of the drawing-page transition. The theme is applied once the view exists,
 * and the binding is valid only while it does.
 */
package com.zaltefen.colorblindtest.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zaltefen.colorblindtest.MainActivity
import com.zaltefen.colorblindtest.databinding.HomePageBinding
import com.zaltefen.colorblindtest.other.MainActivityHelper
import com.zaltefen.colorblindtest.other.Pages

class HomePage : Fragment {

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    private var _binding: HomePageBinding? = null

    val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = HomePageBinding.inflate(inflater, container, false)
        setUpButtons()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateThemeColor()
    }

    fun setUpButtons() {

        binding.settingsButton.setOnClickListener {
            // Set before the transition, so SettingsPage can read which page opened it.
            SettingsPage.openedFromPage = MainActivityHelper.HOME_PAGE
            (activity as MainActivity).transitions.homeToSettingsPage()
        }

        binding.startButton.setOnClickListener {
            (activity as MainActivity).transitions.homeToDrawingPage {
                Pages.drawingPage(activity as MainActivity).helper.start()
            }
        }

        binding.infoButton.setOnClickListener {
            (activity as MainActivity).transitions.showInfoPage()
        }

        binding.helpButton.setOnClickListener {
            (activity as MainActivity).transitions.showHelpPage()
        }
    }

    fun updateThemeColor() {
        // Called from onViewCreated, after the binding has been inflated.
        MainActivityHelper.updateTheme(requireContext(), binding)
    }
}
