/*
 * Runs the colour-blindness test screen. It wraps the drawing view in a Helper and connects the
 * Helper's callbacks to the activity: hiding the system UI, animating the progress bar and moving
 * to the result page. Taps on the answer buttons are routed to the Helper. Helper.init runs on an
 * IO coroutine once the view reports its size. Pause and resume are passed on to the Helper. The
 * binding is valid only between onCreateView and onDestroyView.
 */
package com.zaltefen.colorblindtest.pages

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.Fragment
import com.zaltefen.colorblindtest.MainActivity
import com.zaltefen.colorblindtest.blind.Helper
import com.zaltefen.colorblindtest.databinding.DrawPageBinding
import com.zaltefen.colorblindtest.other.MainActivityHelper
import com.zaltefen.colorblindtest.other.Pages
import com.zaltefen.percentageview.fast.Button
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DrawingPage : Fragment(), View.OnTouchListener {

    private var _binding: DrawPageBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    val binding get() = _binding!!

    lateinit var helper: Helper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DrawPageBinding.inflate(inflater, container, false)

        // Must be assigned before setButtons, onViewCreated and onPause/onResume, which all read
        // this lateinit field.
        helper = Helper(requireContext(), binding.colorBlindView)
        helper.onHideSystemUIListener = {
            (activity as MainActivity).hideSystemUI()
        }
        helper.onUpdateProgressBarListener = {
            val animator = ObjectAnimator.ofInt(binding.progressBar, "progress", it).setDuration(250)
            animator.interpolator = AccelerateInterpolator()
            animator.start()
        }

        binding.colorBlindView.onSizeChangeListener = { w, h ->
            CoroutineScope(Dispatchers.IO).launch {
                helper.init(w, h)
            }
        }
        // Stops drawing, hands the result to the result page and replays the colour wheel's
        // current angle and index through its own callbacks so its selector matches, then switches
        // pages.
        helper.onFinishTestListener = {
            val activity = activity as MainActivity
            val resultPage = Pages.resultPage(activity)

            binding.colorBlindView.stop()
            resultPage.updateInfo(it)
            resultPage.binding.colorWheel.apply {
                onRotateSelectorCircle.invoke(angle)
                onUpdateAngleIndex.invoke(angleIndex)
            }

            activity.transitions.drawingToResultPage()
        }
        setButtons()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onSettingsUpdated()
        updateThemeColor()
    }

    /**
     * Returning true consumes every touch event.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return true
    }

    override fun onPause() {
        helper.onPause()
        super.onPause()
    }

    override fun onResume() {
        requireContext().also {
            helper.onResume(it.applicationContext)
        }
        super.onResume()
    }

    fun setButtons() {

        binding.stopButton.setOnClickListener {
            binding.colorBlindView.stop()
            (activity as MainActivity).transitions.drawingToHomePage()
        }

        binding.restartButton.setOnClickListener {
            helper.reset()
        }

        // Answers fire on ACTION_UP only; returning true for every action consumes the gesture, so
        // the button's normal click handling never runs.
        val onButtonTouchListener = { v: View, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    helper.onButtonClicked(v)
                    true
                }
                else -> true
            }
        }
        // The unsure, nothing and nine symbol buttons all share one handler;
        // Helper.onButtonClicked gets the view to tell them apart.
        arrayListOf<View>().apply {
            add(binding.unsureButton)
            add(binding.nothingButton)
            addAll(getSymbolButtons())
        }.forEach { view -> view.setOnTouchListener { v, e -> onButtonTouchListener(v, e) } }
    }

    /**
     * The list order decides which symbol each button shows in onSettingsUpdated.
     */
    fun getSymbolButtons(): ArrayList<Button> {
        return arrayListOf(
            binding.button1,
            binding.button2,
            binding.button3,
            binding.button4,
            binding.button5,
            binding.button6,
            binding.button7,
            binding.button8,
            binding.button9
        )
    }

    @SuppressLint("SetTextI18n")
    fun onSettingsUpdated() {
        val symbolButtons = getSymbolButtons()
        // Symbol i goes to button i, so at most nine symbols fit; if there are fewer, the
        // remaining buttons keep their old text.
        helper.getActualSymbols().forEachIndexed { index, symbol ->
            symbolButtons[index].text = symbol.toString()
        }

        binding.progressBar.progressTintList = ColorStateList.valueOf(
            MainActivityHelper.settings.moreInfo.progressBarColor.actualColor()
        )
    }

    fun updateThemeColor() {
        MainActivityHelper.updateTheme(requireContext(), binding)
    }
}
