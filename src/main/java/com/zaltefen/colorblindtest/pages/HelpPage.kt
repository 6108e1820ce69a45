/*
 * Shows the help message in a scrollable text box and applies the current theme after the view is
 * created. The binding exists only between onCreateView and onDestroyView.
 */
package com.zaltefen.colorblindtest.pages

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zaltefen.colorblindtest.databinding.HelpPageBinding
import com.zaltefen.colorblindtest.other.MainActivityHelper

class HelpPage : Fragment {

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    private var _binding: HelpPageBinding? = null

    val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = HelpPageBinding.inflate(inflater, container, false)
        setUpButtons()

        // Lets the TextView scroll its own text when it is too long for the box.
        binding.messageTextHP.movementMethod = ScrollingMovementMethod()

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

        // empty listener, only makes the message box clickable
        binding.messageBoxHP.setOnClickListener {
        }
    }

    fun updateThemeColor() {
        // Called from onViewCreated, so requireContext and the binding are both available.
        MainActivityHelper.updateTheme(requireContext(), binding)
    }
}
