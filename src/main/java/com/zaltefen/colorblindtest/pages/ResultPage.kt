/*
 * Shows the colour-vision test result as a 12-sector colour wheel with one success percentage per
 * 30-degree sector, an eye image tinted to the chosen hue and a verdict text. updateInfo stores
 * the 12 percentages and writes them into the sector labels. In full mode the wheel reports a
 * sector index, and the eye tint and verdict follow that sector. In exact mode the wheel reports a
 * float angle, and a percentage interpolated between neighbouring sectors is shown in the centre.
 * Everything goes through binding, so calls are only valid between onCreateView and onDestroyView.
 */
package com.zaltefen.colorblindtest.pages

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zaltefen.colorblindtest.MainActivity
import com.zaltefen.colorblindtest.R
import com.zaltefen.colorblindtest.databinding.ResultPageBinding
import com.zaltefen.colorblindtest.other.MainActivityHelper
import com.zaltefen.colorblindtest.other.Pages
import java.util.Locale

class ResultPage : Fragment {

    private var _binding: ResultPageBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Stays empty until updateInfo runs, and the verdict and interpolation code return early while
     * it is empty. Index i belongs to the sector from i*30 to (i+1)*30 degrees.
     */
    var successPercentage = intArrayOf()

    /**
     * A theme setting of 1 counts as dark.
     */
    val isDarkTheme: Boolean get() = MainActivityHelper.settings.moreInfo.theme == 1

    val selectedModeColor: Int = Color.parseColor("#38b3ff")

    /**
     * A getter, so a theme change is picked up the next time a mode button is tinted.
     */
    val unselectedModeColor: Int get() = if (isDarkTheme) Color.WHITE else Color.DKGRAY

    var isExactResultDisplayed: Boolean = false // flag to check if the exact result is displayed, otherwise partial result

    /**
     * Builds a new list from the current binding on every access.
     */
    val infoElements: ArrayList<View>
        get() = getInfoElements(binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before setUpButtons, because that method reads binding to attach
        // listeners.
        _binding = ResultPageBinding.inflate(inflater, container, false)
        setUpButtons()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference, so any later binding access throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Acts only in exact mode and works on the continuous angle, not the sector index.
        binding.colorWheel.onRotateSelectorCircle = { angle: Float ->

            if (isExactResultDisplayed) {
                updateEyeColor(angle)

                // find between which from the 12 index color wheel, we can find the angle
                var angleIndex: Int = -1
                // The ranges are inclusive at both ends and the loop breaks on the first match, so
                // an angle of exactly 30 falls in sector 0. An angle outside 0..360 keeps -1 and
                // nothing is updated.
                for (i in 0..11) {
                    val min = (i * 30).toFloat()
                    val max = ((i + 1) * 30).toFloat()
                    if (angle >= min && angle <= max) {
                        angleIndex = i
                        break
                    }
                }

                if (angleIndex != -1 && successPercentage.isNotEmpty()) {

                    // get the current percentage value and the next percentage value
                    val currentValue: Int = successPercentage[angleIndex]
                    // Sector 11 wraps to sector 0, so angles from 330 to 360 blend toward the red
                    // value.
                    val nextValue: Int =
                        if (angleIndex == 11) successPercentage[0] else successPercentage[angleIndex + 1]

                    // between the two values find the interpolated value by the t percentage in between the angle values
                    val angleStart = (angleIndex * 30).toFloat()
                    val angleEnd = ((angleIndex + 1) * 30).toFloat()
                    // Example: angle 45 gives sector 1 and t = (45 - 30) / 30 = 0.5. With 80 and
                    // 90 in sectors 1 and 2, the value is 85.0.
                    val t: Float = (angle - angleStart) / (angleEnd - angleStart)
                    val value: Float = currentValue * (1f - t) + nextValue * t
                    // Locale.US forces a dot as the decimal mark, so the following toFloat can
                    // parse the one-decimal string.
                    val valueFormatted: String = String.format(Locale.US, "%.01f", value)
                    updateInfoText(valueFormatted.toFloat())

                    binding.centerPercentage.setText("$valueFormatted%")
                    // The colour name comes from the wheel's own index, not from angleIndex
                    // computed above.
                    binding.centerColor.setText(getColorByIndex(binding.colorWheel.getAngleIndex()))
                }
            }
        }

        // Acts only in full mode and drives the eye tint and verdict from whole sectors.
        binding.colorWheel.onUpdateAngleIndex = { index ->
            if (!isExactResultDisplayed) {
                updateEyeColor(index)
                updateInfoText(index)
            }
        }

        // Clicking runs the full-result listener, so the page always opens in full mode with
        // matching visibility and button tints.
        binding.fullResultButton.performClick()
        updateThemeColor()
    }

    /**
     * Update info element text value, indicating with text if the result is satisfactory.
     * @param angleIndex color index i.e. index 8 is blue color.
     */
    fun updateInfoText(angleIndex: Int) {
        if (successPercentage.isEmpty()) {
            return
        }
        // angleIndex must be in 0 until the array size.
        val value: Float = successPercentage[angleIndex].toFloat()
        updateInfoText(value)
    }

    /**
     * Update info element text value, indicating with text if the result is satisfactory.
     * @param value value between [0..100]
     */
    fun updateInfoText(value: Float) {
        if (successPercentage.isEmpty()) {
            return
        }

        val language: Int = MainActivityHelper.settings.moreInfo.language
        val languages = MainActivityHelper.allLanguageStringValues

        // Verdict bands are 90–100, 80–<90, 70–<80 and 10–<70. Anything below 10 or above 100 gets
        // the last message.
        val languageValue: ArrayList<String>? = languages[
                if (value >= 90 && value <= 100) {
                    R.string.vision_message_1
                } else if (value >= 80 && value < 90) {
                    R.string.vision_message_2
                } else if (value >= 70 && value < 80) {
                    R.string.vision_message_3
                } else if (value >= 10 && value < 70) {
                    R.string.vision_message_4
                } else {
                    R.string.vision_message_5
                }
        ]

        // The language setting indexes the per-language list. A missing entry for the string key
        // gives an empty verdict.
        val info = languageValue?.get(language) ?: ""
        binding.resultInfo.setText("$value% $info")
    }

    fun updateEyeColor(angleIndex: Int) {
        // Turns a sector into its start hue in degrees, for example sector 8 becomes 240.
        updateEyeColor(angleIndex * 30f)
    }

    fun updateEyeColor(hue: Float) {
        // Every eye layer uses the same hue. The layers differ only in saturation, brightness and,
        // from color2cor on, alpha.
        val color0cor = Color.HSVToColor(floatArrayOf(hue, 1.00f, 1.00f))
        val color1cor = Color.HSVToColor(floatArrayOf(hue, 1.00f, 0.60f))
        val color2cor = Color.HSVToColor(114, floatArrayOf(hue, 1.00f, 0.17f))
        val color3cor = Color.HSVToColor(86, floatArrayOf(hue, 1.00f, 0.36f))
        val color4cor = Color.HSVToColor(117, floatArrayOf(hue, 0.14f, 0.99f))
        val color7cor = Color.HSVToColor(153, floatArrayOf(hue, 0.16f, 100f))
        val color8cor = Color.HSVToColor(204, floatArrayOf(hue, 0.16f, 100f))

        binding.eye0.setColorFilter(color0cor)
        binding.eye1.setColorFilter(color1cor)
        binding.eye2.setColorFilter(color2cor)
        binding.eye3.setColorFilter(color3cor)
        binding.eye4.setColorFilter(color4cor)
        binding.eye7.setColorFilter(color7cor)
        binding.eye8.setColorFilter(color8cor)
    }

    /**
     * Index 0 and any value outside 1..11 map to red.
     */
    fun getColorByIndex(colorIndex: Int): String {
        val language: Int = MainActivityHelper.settings.moreInfo.language
        val languages = MainActivityHelper.allLanguageStringValues
        val colorElement: ArrayList<*>? = languages[
                when (colorIndex) {
                    1 -> R.string.orange
                    2 -> R.string.yellow
                    3 -> R.string.yellow_green
                    4 -> R.string.green
                    5 -> R.string.green_aqua
                    6 -> R.string.aqua
                    7 -> R.string.aqua_blue
                    8 -> R.string.blue
                    9 -> R.string.purple
                    10 -> R.string.pink
                    11 -> R.string.red_pink
                    else -> R.string.red
                }
        ]
        // Assumes the entry at the language index is a String.
        return if (colorElement != null) colorElement[language] as String else ""
    }

    fun setUpButtons() {

        binding.homeButton.setOnClickListener {
            (activity as MainActivity).transitions.resultToHomePage()
        }

        binding.restartButton.setOnClickListener {
            val activity = activity as MainActivity
            // The drawing page helper is reset and restarted inside the transition callback, so a
            // new test begins after the page switch.
            activity.transitions.resultToDrawingPage {
                Pages.drawingPage(activity).apply {
                    helper.reset()
                    helper.start()
                }
            }
        }

        binding.fullResultButton.setOnClickListener {
            changeInfoElementsVisibility(true)
            changeCenterInfoElementsVisibility(false)
            // Sets the flag before any wheel callback fires, so the exact-mode handler ignores
            // rotation from now on.
            isExactResultDisplayed = false

            binding.colorWheel.setPartialModeOn(true)
            binding.fullResultButton.setColorFilter(selectedModeColor)
            binding.exactResultButton.setColorFilter(unselectedModeColor)
        }

        binding.exactResultButton.setOnClickListener {
            changeInfoElementsVisibility(false)
            changeCenterInfoElementsVisibility(true)
            isExactResultDisplayed = true

            binding.colorWheel.setPartialModeOn(false)
            binding.fullResultButton.setColorFilter(unselectedModeColor)
            binding.exactResultButton.setColorFilter(selectedModeColor)
            // Sets the flag first, then replays the current angle through the rotation callback,
            // so the centre texts fill in without waiting for the user to rotate.
            binding.colorWheel.onRotateSelectorCircle(binding.colorWheel.angle)
        }
    }

    fun changeInfoElementsVisibility(isVisible: Boolean = true) {
        val visible = if (isVisible) View.VISIBLE else View.INVISIBLE
        // INVISIBLE keeps the views' layout space, so the wheel does not shift when switching
        // modes.
        for (e in infoElements) e.visibility = visible
    }

    fun changeCenterInfoElementsVisibility(isVisible: Boolean = true) {
        val views = arrayListOf<View>(
            binding.centerColor,
            binding.centerPercentage,
        )
        val visible = if (isVisible) View.VISIBLE else View.INVISIBLE
        for (v in views) v.visibility = visible
    }

    /**
     * Needs at least 12 percentages, because successPercentage[i] is read for every sector label.
     */
    fun updateInfo(successPercentage: IntArray) {
        this.successPercentage = successPercentage
        for (i in 0 until (infoElements.size / 3)) {
            // Each sector takes three consecutive entries (triangle, colour, percentage). For
            // example, i = 4 gives index 14, which is percentage4.
            val element = infoElements[i * 3 + 2] as android.widget.TextView
            element.text = "${successPercentage[i]}%"
        }
    }

    fun updateThemeColor() {
        // requireContext throws if the fragment is not attached.
        MainActivityHelper.updateTheme(requireContext(), binding)
    }

    companion object{

        /**
         * The triangle, colour, percentage order for each sector is fixed, because updateInfo
         * finds labels by position i*3+2.
         */
        fun getInfoElements(binding: ResultPageBinding): ArrayList<View> {
            return arrayListOf(
                binding.triangle0, binding.color0, binding.percentage0,
                binding.triangle1, binding.color1, binding.percentage1,
                binding.triangle2, binding.color2, binding.percentage2,
                binding.triangle3, binding.color3, binding.percentage3,
                binding.triangle4, binding.color4, binding.percentage4,
                binding.triangle5, binding.color5, binding.percentage5,
                binding.triangle6, binding.color6, binding.percentage6,
                binding.triangle7, binding.color7, binding.percentage7,
                binding.triangle8, binding.color8, binding.percentage8,
                binding.triangle9, binding.color9, binding.percentage9,
                binding.triangle10, binding.color10, binding.percentage10,
                binding.triangle11, binding.color11, binding.percentage11,
            )
        }

    }

}
