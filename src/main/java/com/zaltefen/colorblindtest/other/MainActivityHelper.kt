/*
 * Sets up and maintains the app's single activity on behalf of MainActivity: it loads settings and
 * other state from cached JSON, or from the bundled defaults when no cache exists, inflates the
 * main layout and works out device size and tablet scaling. It also switches the window to
 * immersive fullscreen, builds the per-language string tables and recolours every page for the
 * light or dark theme. State shared across activity instances lives in the companion object, while
 * the per-activity references are nullable fields. restoreReferences and clearReferences re-attach
 * and detach those fields, so the helper can outlive a single activity. init must run before any
 * getter is read, and cache writes the JSON back so the next loadCacheJSON sees the changes.
 */
package com.zaltefen.colorblindtest.other

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.zaltefen.colorblindtest.MainActivity
import com.zaltefen.colorblindtest.R
import com.zaltefen.colorblindtest.blind.ColorBlindView
import com.zaltefen.colorblindtest.databinding.ActivityMainBinding
import com.zaltefen.colorblindtest.databinding.DrawPageBinding
import com.zaltefen.colorblindtest.databinding.HelpPageBinding
import com.zaltefen.colorblindtest.databinding.HomePageBinding
import com.zaltefen.colorblindtest.databinding.InfoPageBinding
import com.zaltefen.colorblindtest.databinding.RateUsPageBinding
import com.zaltefen.colorblindtest.databinding.ResultPageBinding
import com.zaltefen.colorblindtest.databinding.SettingsPageBinding
import com.zaltefen.colorblindtest.databinding.TooltipPageBinding
import com.zaltefen.colorblindtest.pages.RateUsPage
import com.zaltefen.colorblindtest.pages.ResultPage
import com.zaltefen.colorblindtest.percentageview.Button1
import com.zaltefen.dropdownmenu.adapters.DropDownAdapter
import com.zaltefen.dropdownmenu.adapters.IconDropDownAdapter
import com.zaltefen.gson.DropDownMenuGSON
import com.zaltefen.gson.OtherGSON
import com.zaltefen.gson.SettingsGSON
import com.zaltefen.percentageview.fast.Button
import com.zaltefen.percentageview.fast.CheckBox
import com.zaltefen.percentageview.fast.ColorHolder
import com.zaltefen.percentageview.fast.ImageView
import com.zaltefen.percentageview.fast.SliderEditText
import com.zaltefen.percentageview.main.ActualLayoutParams
import com.zaltefen.staticmethods.StaticMethods

/**
 * Holds the activity-scoped objects passed to the constructor in nullable backing fields, so they
 * can later be cleared and re-attached; the constructor only stores them, and init does the actual
 * setup.
 */
class MainActivityHelper(
    context: Context,
    window: Window,
    intent: Intent?,
    fragmentManager: FragmentManager,
    application: Application,
    layoutInflater: LayoutInflater,
    activity: MainActivity,
    savedInstanceState: Bundle?
) {

    /**
     * Process-wide state and helpers; everything here is shared by every MainActivity instance and
     * every page that reads it.
     */
    companion object {

        /**
         * Launch kinds returned by checkForFirstAppStart and stored in appLaunch.
         */
        const val APP_LAUNCH_FIRST_TIME = 0
        const val APP_LAUNCH_FIRST_TIME_VERSION = 1
        const val APP_LAUNCH_NORMAL = 2

        const val HOME_PAGE = 0
        const val DRAWING_PAGE = 1
        const val SETTINGS_PAGE = 2
        const val COLOR_PICKER_PAGE = 3

        // JSON classes for the settings.json, and other.json files, and drop down menus options
        var settings: SettingsGSON = SettingsGSON()
        /**
         * The Default objects are always parsed from the bundled raw JSON, while settings and
         * other come from the cache when it is non-empty, so the two pairs can differ after the
         * user changes something.
         */
        var settingsDefault: SettingsGSON = SettingsGSON()
        var other: OtherGSON = OtherGSON()
        var otherDefault: OtherGSON = OtherGSON()
        var dropDownMenu: DropDownMenuGSON = DropDownMenuGSON()

        /**
         * Keyed by string resource id; each list holds that string's text in every language, one
         * entry per language in the order ViewLanguageValues.getAllResources returns them, and a
         * language index selects the entry.
         */
        val allLanguageStringValues = HashMap<Int, ArrayList<String>>() // all the strings values from all the languages as arrays
        /**
         * One row of string resource ids per drop-down menu, in the order
         * generateLanguageResourceIds appends them; updateLanguage pairs row i with menu i.
         */
        val dropDownMenuResId = ArrayList<ArrayList<Int>>() // all the res id values for the drop down menu names

        // check if app if open for the first time or after an update
        fun checkForFirstAppStart(context: Context): Int {
            // Stays APP_LAUNCH_NORMAL if the package lookup throws, because the catch block below
            // is empty.
            var launch = APP_LAUNCH_NORMAL
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                val lastAppVersionKey = "last_app_version"
                val currentVersionCode = PackageInfoCompat.getLongVersionCode(packageInfo)
                // -1 marks "never stored", which is how a fresh install is recognised.
                val lastVersionCode = preferences.getLong(lastAppVersionKey, -1)
                // Example: stored -1 gives FIRST_TIME; stored 5 with current 6 gives
                // FIRST_TIME_VERSION; stored 6 with current 6, or a stored value above the current
                // one, gives NORMAL.
                launch = when {
                    lastVersionCode == -1L -> APP_LAUNCH_FIRST_TIME
                    lastVersionCode < currentVersionCode -> APP_LAUNCH_FIRST_TIME_VERSION
                    else -> APP_LAUNCH_NORMAL
                }
                // The current version is written on every successful call, so only the first call
                // after an install or an upgrade reports a non-normal launch; commit writes
                // synchronously.
                preferences.edit().putLong(lastAppVersionKey, currentVersionCode).commit()
            } catch (e: PackageManager.NameNotFoundException) {
            }
            // Returns the launch kind; if the package lookup threw, the stored version is left
            // untouched and NORMAL is returned.
            return launch
        }

        // on editor action listener for editText fields that are used in the settings page
        fun getOnEditorActionListener(
            mainActivity: MainActivity,
            root: ConstraintLayout
        ): TextView.OnEditorActionListener {
            // Built once per call and shared by every field passed to
            // attachOnEditorActionListener.
            return TextView.OnEditorActionListener { v, actionId, event ->
                if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) { // enter key or done
                    root.requestFocus()
                    StaticMethods.hideKeyboardFrom(
                        mainActivity.applicationContext,
                        v
                    )
                    mainActivity.hideSystemUI()
                    // After focus moves to root and the keyboard is hidden, the settings page
                    // regenerates its QR image from the newly entered values.
                    Pages.settingsPage(mainActivity).setQRImage()
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // still runs after this cleanup.
                false
            }
        }

        // attach on editor action listener for all given editText fields
        fun attachOnEditorActionListener(mainActivity: MainActivity, root: ConstraintLayout, vararg textViews: TextView) {
            // Every given field receives the same listener instance; passing no fields does
            // nothing.
            val onEditorActionListener = getOnEditorActionListener(mainActivity, root)
            for (e in textViews) {
                e.setOnEditorActionListener(onEditorActionListener)
            }
        }

        // get string id from its name
        fun getStringByIdName(context: Context, idName: String): Int {
            // getIdentifier returns 0 when no resource has that name, so callers must treat 0 as
            // "not found".
            return context.resources.getIdentifier(idName, "string", context.packageName)
        }

        // get raw json file id from its name
        fun getRawByIdName(context: Context, idName: String): Int {
            return context.resources.getIdentifier(idName, "raw", context.packageName)
        }

        // update theme color values for the main activity (light or dark mode)
        // and for the individual fragments
        fun updateThemeColor(activity: MainActivity) {
            // Each page recolours itself; the order here is the order the pages are updated.
            Pages.drawingPage(activity).updateThemeColor()
            Pages.settingsPage(activity).updateThemeColor()
            Pages.infoPage(activity).updateThemeColor()
            Pages.rateUsPage(activity).updateThemeColor()
            Pages.tooltipPage(activity).updateThemeColor()
            Pages.homePage(activity).updateThemeColor()
            Pages.resultPage(activity).updateThemeColor()
            Pages.helpPage(activity).updateThemeColor()
        }

        // update views by color for the light or dark mode theme
        fun updateTheme(context: Context, binding: Any) {
            // Only theme value 1 counts as dark; any other value gives the light palette.
            val darkTheme = settings.moreInfo.theme == 1

            // Shared palette: each colour is picked once from the theme, then reused by the page
            // branches below.
            val mainBackgroundColor = Color.parseColor(if (darkTheme) "#202020" else "#F2F2F2")
            val mainTextColor = Color.parseColor(if (darkTheme) "#FFFFFF" else "#575757")
            val mainShadowColor = Color.parseColor(if (darkTheme) "#000000" else "#FFFFFF")
            val mainPercentButtonColor = Color.parseColor(if (darkTheme) "#FFFFFF" else "#707070")
            val homePageTitleColor = Color.parseColor(if (darkTheme) "#DEDEDE" else "#75787B")
            val homePageMsgColor = Color.parseColor(if (darkTheme) "#A4A4A4" else "#C5C5C5")
            val boxFillColor = Color.parseColor(if (darkTheme) "#2B2B2B" else "#F1F1F1")
            val boxStrokeColor = Color.parseColor(if (darkTheme) "#252525" else "#E3E3E3")
            val codeStyleDarkColor = Color.parseColor(if (darkTheme) "#222222" else "#82B4FF")

            // Dispatches on the binding's runtime type; a binding type not listed here is left
            // unchanged.
            when (binding) {
                is HomePageBinding -> {

                    binding.root.setBackgroundColor(mainBackgroundColor)
                    binding.homeTitle.setTextColor(homePageTitleColor)
                    binding.homeMsg.setTextColor(homePageMsgColor)
                    // In this helper the first drawable is used in dark mode and the second in
                    // light mode.
                    changeLayoutDrawable(binding.topBar, darkTheme, context, R.drawable.ic_top_bar, R.drawable.ic_top_bar_white)
                    changeTopButtonColor(darkTheme, mainPercentButtonColor, context, mainTextColor, mainShadowColor, binding.infoButton)
                    changeTopButtonColor(darkTheme, mainPercentButtonColor, context, mainTextColor, mainShadowColor, binding.helpButton)
                    changeNormalButtonColor(darkTheme, mainPercentButtonColor, context, mainTextColor, mainShadowColor, binding.startButton)
                    changeNormalButtonColor(darkTheme, mainPercentButtonColor, context, mainTextColor, mainShadowColor, binding.settingsButton)
                    changeColor(binding.topBarMsg, mainTextColor, mainShadowColor)
                }

                is DrawPageBinding -> {

                    binding.root.setBackgroundColor(mainBackgroundColor)
                    changeDrawable(binding.colorBlindView, darkTheme, context, R.drawable.ic_bg_drawing, R.drawable.ic_bg_drawing_white)
                    changeLayoutDrawable(binding.keyboard, darkTheme, context, R.drawable.ic_bg_keyboard, R.drawable.ic_bg_keyboard_white)
                    changeLayoutDrawable(binding.topBar, darkTheme, context, R.drawable.ic_top_bar, R.drawable.ic_top_bar_white)
                    changeImageDrawable(binding.border, darkTheme, context, R.drawable.ic_border_black, R.drawable.ic_border_white)
                    changeTopButtonColor(darkTheme, mainPercentButtonColor, context, mainTextColor, mainShadowColor, binding.restartButton)
                    changeTopButtonColor(darkTheme, mainPercentButtonColor, context, mainTextColor, mainShadowColor, binding.stopButton)
                    changeNormalButtonColor(darkTheme, mainPercentButtonColor, context, mainTextColor, mainShadowColor, binding.unsureButton)
                    changeNormalButtonColor(darkTheme, mainPercentButtonColor, context, mainTextColor, mainShadowColor, binding.nothingButton)
                    changeSymbolButtonColor(darkTheme, context, mainTextColor, mainShadowColor, binding.button1)
                    changeSymbolButtonColor(darkTheme, context, mainTextColor, mainShadowColor, binding.button2)
                    changeSymbolButtonColor(darkTheme, context, mainTextColor, mainShadowColor, binding.button3)
                    changeSymbolButtonColor(darkTheme, context, mainTextColor, mainShadowColor, binding.button4)
                    changeSymbolButtonColor(darkTheme, context, mainTextColor, mainShadowColor, binding.button5)
                    changeSymbolButtonColor(darkTheme, context, mainTextColor, mainShadowColor, binding.button6)
                    changeSymbolButtonColor(darkTheme, context, mainTextColor, mainShadowColor, binding.button7)
                    changeSymbolButtonColor(darkTheme, context, mainTextColor, mainShadowColor, binding.button8)
                    changeSymbolButtonColor(darkTheme, context, mainTextColor, mainShadowColor, binding.button9)
                    changeColor(binding.topBarMsg, mainTextColor, mainShadowColor)
                }

                is SettingsPageBinding -> {

                    // The settings page uses its own light background, which differs from
                    // mainBackgroundColor, and applies it to both the root and the scroll view.
                    val settingsPageBackground = Color.parseColor(if (darkTheme) "#202020" else "#F1F1F1")
                    binding.root.setBackgroundColor(settingsPageBackground)
                    binding.scrollViewSP.setBackgroundColor(settingsPageBackground)
                    changeBoxColors(binding.qrCodeBox, boxFillColor, boxStrokeColor)
                    changeBoxColors(binding.drawingBox, boxFillColor, boxStrokeColor)
                    changeBoxColors(binding.moreBox, boxFillColor, boxStrokeColor)
                    changeButtonColors(binding.drawingReset, codeStyleDarkColor, Color.WHITE)
                    changeButtonColors(binding.moreReset, codeStyleDarkColor, Color.WHITE)
                    changeButtonColors(binding.resetAll, codeStyleDarkColor, Color.WHITE)

                    // qr code elements
                    val qrIconColor = Color.parseColor(if (darkTheme) "#FFFFFF" else "#515151")
                    val qrButtonFillColor = Color.parseColor(if (darkTheme) "#222222" else "#00000000")
                    val qrButtonStrokeColor = Color.parseColor(if (darkTheme) "#00000000" else "#E1E1E1")
                    val qrButtonTextColor = Color.parseColor(if (darkTheme) "#FFFFFF" else "#858585")
                    binding.successIconQR.setColorFilter(qrIconColor)
                    binding.qrFrame.setColorFilter(qrIconColor)
                    binding.messageScanQR.setTextColor(qrButtonTextColor)
                    binding.photoIconQR.drawable.setTint(qrButtonTextColor)
                    changeBoxColors(binding.qrButton, qrButtonFillColor, qrButtonStrokeColor)

                    val uncheckedColor = Color.parseColor("#707070")
                    // ColorStateList takes the first matching state, so the checked row must come
                    // before the empty catch-all row, or every box would show the unchecked
                    // colour.
                    val checkBoxColorsStates = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
                    val checkBoxColorsColors = intArrayOf(qrIconColor, uncheckedColor)
                    val checkBoxColorStateList = ColorStateList(checkBoxColorsStates, checkBoxColorsColors)
                    CompoundButtonCompat.setButtonTintList(binding.flashButton, checkBoxColorStateList)

                    val sliderFillColor = Color.parseColor(if (darkTheme) "#222222" else "#E6E6E6")
                    val sliderStrokeColor = Color.parseColor(if (darkTheme) "#414141" else "#F5F5F5")
                    changeSliderColors(binding.dTextSizeValue, sliderFillColor, sliderStrokeColor, mainTextColor)
                    changeSliderColors(binding.dCertaintyLevelsValue, sliderFillColor, sliderStrokeColor, mainTextColor)
                    binding.qrCodeText.setTextColor(mainTextColor)
                    binding.qrCodeMsg.setTextColor(mainTextColor)
                    binding.drawingText.setTextColor(mainTextColor)
                    binding.dTextTypeText.setTextColor(mainTextColor)
                    binding.dLettersCaseText.setTextColor(mainTextColor)
                    binding.dFontTypeText.setTextColor(mainTextColor)
                    binding.dShapeTypeText.setTextColor(mainTextColor)
                    binding.dTextSizeText.setTextColor(mainTextColor)
                    binding.dCertaintyLevelsText.setTextColor(mainTextColor)
                    binding.moreText.setTextColor(mainTextColor)
                    binding.mLanguageText.setTextColor(mainTextColor)
                    binding.mColorPickerTypeText.setTextColor(mainTextColor)
                    binding.mThemeText.setTextColor(mainTextColor)
                    binding.mTestColorText.setTextColor(mainTextColor)
                    binding.mProgressBarColorText.setTextColor(mainTextColor)
                    binding.mCirclesAnimationText.setTextColor(mainTextColor)
                    changeCheckBoxDrawable(binding.mTestColorCheckbox, darkTheme, context)
                    changeCheckBoxDrawable(binding.mProgressBarColorCheckbox, darkTheme, context)
                    changeCheckBoxDrawable(binding.mCirclesAnimationCheckbox, darkTheme, context)

                    // holders
                    val holderBackgroundColor = Color.parseColor(if (darkTheme) "#242424" else "#C4CCD3")
                    val holderBlockColor = Color.parseColor(if (darkTheme) "#484848" else "#EBF3FA")
                    val holderBorderColor = Color.parseColor(if (darkTheme) "#191919" else "#848484")
                    changeHolderColors(binding.mTestColorValue, holderBackgroundColor, holderBlockColor, holderBorderColor)
                    changeHolderColors(binding.mProgressBarColorValue, holderBackgroundColor, holderBlockColor, holderBorderColor)

                    changeLayoutDrawable(binding.topBar, darkTheme, context, R.drawable.ic_top_bar, R.drawable.ic_top_bar_white)
                    changeImageDrawable(binding.closeButton, darkTheme, context, R.drawable.ic_close, R.drawable.ic_close_white)
                    changeImageDrawable(binding.settingsIcon, darkTheme, context, R.drawable.ic_settings_main_black, R.drawable.ic_settings_main_white)
                    binding.settingsMsg.setTextColor(mainTextColor)
                    binding.settingsMsg.setShadowLayer(1.0f, 0.0f, 4.0f, mainShadowColor)

                    (binding.dTextTypeDropDownMenu.adapter as DropDownAdapter).apply { setSelectedColor(codeStyleDarkColor); notifyDataSetChanged() }
                    (binding.dLettersCaseDropDownMenu.adapter as DropDownAdapter).apply { setSelectedColor(codeStyleDarkColor); notifyDataSetChanged() }
                    (binding.dFontTypeDropDownMenu.adapter as DropDownAdapter).apply { setSelectedColor(codeStyleDarkColor); notifyDataSetChanged() }
                    (binding.dShapeTypeDropDownMenu.adapter as DropDownAdapter).apply { setSelectedColor(codeStyleDarkColor); notifyDataSetChanged() }
                    (binding.mLanguageDropDownMenu.adapter as IconDropDownAdapter).apply { setSelectedColor(codeStyleDarkColor); notifyDataSetChanged() }
                    (binding.mColorPickerTypeDropDownMenu.adapter as DropDownAdapter).apply { setSelectedColor(codeStyleDarkColor); notifyDataSetChanged() }
                    (binding.mThemeDropDownMenu.adapter as DropDownAdapter).apply { setSelectedColor(codeStyleDarkColor); notifyDataSetChanged() }
                }

                is InfoPageBinding -> {
                    val infoPageColor = Color.parseColor(if (darkTheme) "#1C1C1C" else "#EBEBEB")
                    val infoPageMessageBoxFillColor = Color.parseColor(if (darkTheme) "#272727" else "#FFFFFF")
                    binding.messageBoxIP.setBackgroundFillColor(infoPageMessageBoxFillColor)
                    binding.messageBoxIP.setBackgroundArcFillColor(infoPageColor)
                    binding.messageBoxIP.updateBackground()
                    binding.messageTitleIP.setTextColor(mainTextColor)
                    binding.messageTextIP.setTextColor(mainTextColor)
                    binding.copyrightTextIP.setTextColor(mainTextColor)
                    binding.githubButtonIP.setColorFilter(mainTextColor)
                    binding.linkedinButtonIP.setColorFilter(mainTextColor)
                    binding.gmailButtonIP.setColorFilter(mainTextColor)

                    // Darkens the page colour by lowering HSV value by 0.03; for #EBEBEB, V ≈
                    // 0.922 drops to about 0.892, which gives a grey near #E3E3E3, while hue and
                    // saturation stay unchanged.
                    val shapeHSV = FloatArray(3)
                    Color.colorToHSV(infoPageColor, shapeHSV)
                    shapeHSV[2] -= 0.03f // value property, decrease shape color slightly
                    // Clamps at 0 so a very dark page colour cannot produce a negative value.
                    if (shapeHSV[2] < 0) shapeHSV[2] = 0f
                    val shapeColor = Color.HSVToColor(Color.alpha(infoPageColor), shapeHSV)
                    binding.shape1UTPVP.setColorFilter(shapeColor)
                    binding.shape2UTPVP.setColorFilter(shapeColor)
                }

                is RateUsPageBinding -> {
                    val rateUsPageColor = Color.parseColor(if (darkTheme) "#1C1C1C" else "#EBEBEB")
                    val rateUsPageMessageBoxFillColor = Color.parseColor(if (darkTheme) "#272727" else "#FFFFFF")
                    binding.messageBoxRUP.setBackgroundFillColor(rateUsPageMessageBoxFillColor)
                    binding.messageBoxRUP.setBackgroundArcFillColor(rateUsPageColor)
                    binding.messageBoxRUP.updateBackground()
                    binding.messageTitleRUP.setTextColor(mainTextColor)
                    binding.messageTextRUP.setTextColor(mainTextColor)

                    val shapeHSV = FloatArray(3)
                    Color.colorToHSV(rateUsPageColor, shapeHSV)
                    // A larger step than the info page uses: #EBEBEB at V ≈ 0.922 becomes about
                    // 0.872, a grey near #DEDEDE.
                    shapeHSV[2] -= 0.05f
                    if (shapeHSV[2] < 0) shapeHSV[2] = 0f
                    val shapeColor = Color.HSVToColor(Color.alpha(rateUsPageColor), shapeHSV)
                    binding.shape1RUP.setColorFilter(shapeColor)
                    binding.shape2RUP.setColorFilter(shapeColor)
                }

                is TooltipPageBinding -> {
                    val tooltipPageColor = Color.parseColor(if (darkTheme) "#1C1C1C" else "#82B4FF")
                    // Tints the existing background drawable in place instead of replacing it, so
                    // its shape is kept.
                    binding.tooltipBox.background.setTint(tooltipPageColor)
                    binding.tooltipIcon.setColorFilter(tooltipPageColor)
                }

                is ResultPageBinding -> {

                    val whiteColor = "#FFFFFF"
                    val blackColor = "#75787B"
                    val resultColor = Color.parseColor(if (darkTheme) whiteColor else blackColor)

                    binding.root.setBackgroundColor(mainBackgroundColor)
                    changeLayoutDrawable(binding.topBar, darkTheme, context, R.drawable.ic_top_bar, R.drawable.ic_top_bar_white)
                    binding.resultText.setTextColor(resultColor)
                    binding.resultMsg.setTextColor(homePageMsgColor)

                    // The elements come back as flat triples of icon, title and message, and the
                    // casts below assume exactly that order.
                    val elements = ResultPage.getInfoElements(binding)
                    // Integer division: 9 elements give 3 rows, read at indices 0-2, 3-5 and 6-8;
                    // a trailing incomplete triple is skipped.
                    val size = elements.size / 3
                    for (i in 0 until size) {
                        val iconImageView = elements[i * 3] as ImageView
                        val titleTextView = elements[i * 3 + 1] as com.zaltefen.percentageview.fast.TextView
                        val msgTextView = elements[i * 3 + 2] as com.zaltefen.percentageview.fast.TextView
                        iconImageView.setColorFilter(resultColor)
                        titleTextView.setTextColor(resultColor)
                        msgTextView.setTextColor(resultColor)
                    }

                    binding.centerPercentage.setTextColor(resultColor)
                    binding.centerColor.setTextColor(resultColor)
                    // In light mode the shadow colour is fully transparent white, so no wheel
                    // shadow shows.
                    binding.colorWheel.setShadowColor(Color.parseColor(if (darkTheme) "#000000" else "#00FFFFFF"))
                    binding.resultInfo.setTextColor(resultColor)
                    binding.bottomBar.setBackgroundFillColor(Color.parseColor(if (darkTheme) "#2B2B2B" else "#ebebeb"))
                    binding.bottomBar.updateBackground()
                    binding.eyeBackground.setColorFilter(Color.parseColor(if (darkTheme) "#212121" else "#dedede"))
                    changeTopButtonColor(darkTheme, mainPercentButtonColor, context, mainTextColor, mainShadowColor, binding.homeButton)
                    changeTopButtonColor(darkTheme, mainPercentButtonColor, context, mainTextColor, mainShadowColor, binding.restartButton)
                    changeColor(binding.topBarMsg, mainTextColor, mainShadowColor)
                }

                is HelpPageBinding -> {
                    val helpPageColor = Color.parseColor(if (darkTheme) "#1C1C1C" else "#EBEBEB")
                    val helpPageMessageBoxFillColor = Color.parseColor(if (darkTheme) "#272727" else "#FFFFFF")
                    binding.messageBoxHP.setBackgroundFillColor(helpPageMessageBoxFillColor)
                    binding.messageBoxHP.updateBackground()
                    binding.messageTitleHP.setTextColor(mainTextColor)
                    binding.messageTextHP.setTextColor(mainTextColor)

                    // Same darkening as the info page: V is lowered by 0.03 and clamped at 0, and
                    // the result is applied to all four shapes.
                    val shapeHSV = FloatArray(3)
                    Color.colorToHSV(helpPageColor, shapeHSV)
                    shapeHSV[2] -= 0.03f // value property, decrease shape color slightly
                    if (shapeHSV[2] < 0) shapeHSV[2] = 0f
                    val shapeColor = Color.HSVToColor(Color.alpha(helpPageColor), shapeHSV)
                    binding.shape1UTPVP.setColorFilter(shapeColor)
                    binding.shape2UTPVP.setColorFilter(shapeColor)
                    binding.shape3UTPVP.setColorFilter(shapeColor)
                    binding.shape4UTPVP.setColorFilter(shapeColor)
                }
            }
        }

        /**
         * The first drawable id is chosen when darkTheme is true and the second otherwise; the
         * three sibling helpers below follow the same mapping.
         */
        private fun changeDrawable(view: ColorBlindView, darkTheme: Boolean, context: Context, drawableBlack: Int, drawableWhite: Int) {
            val drawable = ContextCompat.getDrawable(context, if (darkTheme) drawableBlack else drawableWhite)
            view.setBackground(drawable)
        }

        private fun changeLayoutDrawable(view: com.zaltefen.percentageview.fast.ConstraintLayout, darkTheme: Boolean, context: Context, drawableBlack: Int, drawableWhite: Int) {
            val drawable = ContextCompat.getDrawable(context, if (darkTheme) drawableBlack else drawableWhite)
            view.setBackground(drawable)
        }

        private fun changeImageDrawable(view: ImageView, darkTheme: Boolean, context: Context, drawableBlack: Int, drawableWhite: Int) {
            val drawable = ContextCompat.getDrawable(context, if (darkTheme) drawableBlack else drawableWhite)
            view.setImageDrawable(drawable)
        }

        /**
         * Keeps the view's current shadow radius and offsets and changes only the shadow colour.
         */
        private fun changeColor(view: com.zaltefen.percentageview.fast.TextView, color: Int, shadowColor: Int) {
            view.setTextColor(color)
            view.setShadowLayer(view.shadowRadius, view.shadowDx, view.shadowDy, shadowColor)
        }

        /**
         * Applies the colours at once and again after the first layout that gives the view a
         * non-zero size.
         */
        private fun changeTextColor(view: Button, color: Int, shadowColor: Int) {
            view.setTextColor(color)
            view.setShadowLayer(view.shadowRadius, view.shadowDx, view.shadowDy, shadowColor)

            // The listener removes itself on its first call with a measured size, so it runs once;
            // each call of this method adds a new listener.
            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        view.setShadowLayer(view.shadowRadius, view.shadowDx, view.shadowDy, shadowColor)
                    }
                }
            })
        }

        private fun changeBoxColors(view: com.zaltefen.percentageview.fast.ConstraintLayout, fillColor: Int, strokeColor: Int) {
            view.setBackgroundFillColor(fillColor)
            view.setBackgroundStrokeColor(strokeColor)
            view.updateBackground()
        }

        private fun changeSliderColors(view: SliderEditText, fillColor: Int, strokeColor: Int, color: Int) {
            view.setBackgroundFillColor(fillColor)
            view.setBackgroundStrokeColor(fillColor)
            view.setForegroundFillColor(strokeColor)
            view.setTextColor(color)
            // Forces a redraw so the new fill and text colours show without waiting for a layout
            // pass.
            view.invalidate()
        }

        private fun changeButtonColors(view: Button, backgroundColor: Int, textColor: Int) {
            view.actualLayoutParams.updateBackground(view, backgroundColor, 0)
            view.setTextColor(textColor)
        }

        /**
         * Expects child 0 and child 1 to be ImageViews and child 2 to be a TextView; any other
         * layout fails with a ClassCastException.
         */
        private fun updateButtonChildren(mainPercentButtonColor: Int, darkTheme: Boolean, context: Context, mainTextColor: Int, mainShadowColor: Int, view: Button1) {
            changeImageDrawable((view.getChildAt(0) as ImageView), darkTheme, context, R.drawable.ic_circle, R.drawable.ic_circle_white)
            (view.getChildAt(1) as ImageView).setColorFilter(mainPercentButtonColor)
            changeColor((view.getChildAt(2) as com.zaltefen.percentageview.fast.TextView), mainTextColor, mainShadowColor)
        }

        private fun changeTopButtonColor(darkTheme: Boolean, mainPercentButtonColor: Int, context: Context, mainTextColor: Int, mainShadowColor: Int, view: Button1) {
            // The top and normal variants differ only in this second argument (true here, false in
            // changeNormalButtonColor); the child recolouring is identical.
            view.updateTheme(darkTheme, true)
            updateButtonChildren(mainPercentButtonColor, darkTheme, context, mainTextColor, mainShadowColor, view)
        }

        private fun changeNormalButtonColor(darkTheme: Boolean, mainPercentButtonColor: Int, context: Context, mainTextColor: Int, mainShadowColor: Int, view: Button1) {
            view.updateTheme(darkTheme, false)
            updateButtonChildren(mainPercentButtonColor, darkTheme, context, mainTextColor, mainShadowColor, view)
        }

        /**
         * Dark mode uses the black selector by default and light mode the blue one.
         */
        private fun changeCheckBoxDrawable(view: CheckBox, darkTheme: Boolean, context: Context, drawableBlack: Int = R.drawable.black_checkbox_selector, drawableWhite: Int = R.drawable.blue_checkbox_selector) {
            val drawable = ContextCompat.getDrawable(context, if (darkTheme) drawableBlack else drawableWhite)
            view.setButtonDrawable(drawable)
        }

        private fun changeHolderColors(view: ColorHolder, backgroundColor: Int, blockColor: Int, strokeColor: Int) {
            view.setBorderStrokeColor(strokeColor)
            view.setZebraBackgroundColor(backgroundColor)
            view.setZebraBlockColor(blockColor)
        }

        /**
         * Replaces the background and sets a fixed shadow of radius 1 with a 4-pixel downward
         * offset.
         */
        private fun changeButtonDrawableAndText(view: Button, darkTheme: Boolean, context: Context, mainTextColor: Int, mainShadowColor: Int, drawableBlack: Int, drawableWhite: Int) {
            val drawable = ContextCompat.getDrawable(context, if (darkTheme) drawableBlack else drawableWhite)
            view.setBackground(drawable)
            view.setTextColor(mainTextColor)
            view.setShadowLayer(1.0f, 0.0f, 4.0f, mainShadowColor)
        }

        /**
         * Buttons that do not pass drawable ids get the ic_button3 pair.
         */
        private fun changeSymbolButtonColor(darkTheme: Boolean, context: Context, mainTextColor: Int, mainShadowColor: Int, view: Button, drawableBlack: Int = R.drawable.ic_button3, drawableWhite: Int = R.drawable.ic_button3_white) {
            changeButtonDrawableAndText(view, darkTheme, context, mainTextColor, mainShadowColor, drawableBlack, drawableWhite)
            // Runs after the fixed shadow is set, so changeTextColor re-applies that same shadow
            // geometry now and once more after layout.
            changeTextColor(view, mainTextColor, mainShadowColor)
        }
    }

    /**
     * Null before init and after clearReferences; the binding getter throws a NullPointerException
     * in those states.
     */
    private var _binding: ActivityMainBinding? = null // navigate all the components of the layout
    lateinit var gson: Gson // java library for converting objects JSON representation
    /**
     * Read by init to detect ACTION_SEND or ACTION_VIEW; restoreReferences replaces it and
     * clearReferences nulls it.
     */
    var intent: Intent? = intent // used to open current activity, and get passed data
    var savedInstanceState: Bundle? = savedInstanceState
    /**
     * Set only in init from the intent data and reset to null on state restore, so it is non-null
     * only on a fresh start opened with a file.
     */
    var projectUri: Uri? = null // hold the Uri of json file, if the app was opened with such

    // binding
    val binding: ActivityMainBinding
        get() = _binding!!

    // context
    private var _context: Context? = context
    /**
     * Like the other getters below, this throws if read between clearReferences and
     * restoreReferences.
     */
    val context: Context
        get() = _context!!

    // window
    private var _window: Window? = window
    val window: Window
        get() = _window!!

    // fragment manager
    private var _fragmentManager: FragmentManager? = fragmentManager
    val fragmentManager: FragmentManager
        get() = _fragmentManager!!

    // application
    private var _application: Application? = application
    val application: Application
        get() = _application!!

    // layout inflater
    private var _layoutInflater: LayoutInflater? = layoutInflater
    val layoutInflater: LayoutInflater
        get() = _layoutInflater!!

    // main activity
    private var _activity: MainActivity? = activity
    val activity: MainActivity
        get() = _activity!!

    /**
     * Replaced in init with the result of checkForFirstAppStart.
     */
    var appLaunch = APP_LAUNCH_NORMAL

    // initialize
    fun init(): ActivityMainBinding {

        // Must exist before loadCacheJSON, which parses through it.
        gson = Gson() // initialize GSON, for String, to JSON conversion and vice versa

        // Runs before the device-size step, because it replaces the shared other object and would
        // discard any dimensions written into it earlier.
        loadCacheJSON() // load cached objects from JSON string that will have the settings.json, and other.json converted to objects

        _binding = ActivityMainBinding.inflate(layoutInflater)
        // The window shows the inflated root, and binding is valid from here on.
        window.setContentView(binding.root)

        // Called once per init; because the version is stored on each call, a recreated activity
        // that runs init again in the same install sees NORMAL.
        appLaunch = checkForFirstAppStart(context)

        // Must precede calculateAdjustForTabletValues, which reads other.deviceWidth and
        // other.deviceHeight written here.
        calculateDeviceSize()

        calculateAdjustForTabletValues()

        // Pans the window instead of resizing it when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) // move ui components upward to prevent keyboard from covering them
        hideSystemUI() // hide the top bar, and bottom navigation

        hideViewsOnClick() // hide all the current views that are showed, if that are transition views, on user click

        // enable fullscreen to support cutout, this way, the top spacing will apply for the screen size
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android P on, drawing is unrestricted and content extends into short-edge
            // cutouts, so layout spacing is based on the full screen size.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            // Set on the live attributes object, which applies short-edge cutout mode to this
            // window.
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        } else {
            // Before Android P only the plain fullscreen flag is set.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        // Get intent action, needed to open specific JSON file as a project with the app
        val action: String? = intent?.action
        // Any action other than SEND or VIEW leaves projectUri as it is.
        if (action != null) {
            when {
                (Intent.ACTION_SEND == action || Intent.ACTION_VIEW == action) -> {
                    projectUri = intent?.data
                }
            }
        }

        // Depends on dropDownMenu, which loadCacheJSON loaded above.
        generateLanguageResourceIds() // generate all the language values res ids for the whole app

        return binding
    }

    // save ActualLayoutParams values to StaticMethod object for easier access to it
    fun calculateAdjustForTabletValues() {

        // Orientation is read fresh here, so the values below reflect the current configuration.
        val orientation = context.resources.configuration.orientation
        // Any landscape screen turns tablet mode on, even when isTablet is false.
        val enableTabletMode = (isTablet() || orientation == Configuration.ORIENTATION_LANDSCAPE)
        // Landscape 2400x1080: 1080 / (2 * 2400) = 0.225. Portrait tablet 1800 wide: 900 / 1800 =
        // 0.5. Portrait non-tablet: 1.
        val tabletWidthRatio = if (enableTabletMode) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                other.deviceHeight / (2 * other.deviceWidth)
            } else {
                900f / other.deviceWidth
            }
        } else {
            1f
        }
        // Height is never scaled.
        val tabletHeightRatio = 1f

        // The same values are written to both ActualLayoutParams and StaticMethods, so the two
        // copies stay equal. The DEFAULT_SCALE assigned last multiplies by the width ratio, for
        // example a width of 1440 at ratio 1 gives 0.034902867.
        ActualLayoutParams.enableTabletMode = enableTabletMode
        ActualLayoutParams.tabletWidthScaleFactor = tabletWidthRatio
        ActualLayoutParams.tabletHeightScaleFactor = tabletHeightRatio

        // save to static class, for faster access
        StaticMethods.ENABLE_TABLET_MODE = enableTabletMode
        StaticMethods.TABLET_WIDTH_SCALE_FACTOR = tabletWidthRatio
        StaticMethods.TABLET_HEIGHT_SCALE_FACTOR = tabletHeightRatio
        StaticMethods.ORIENTATION = orientation

        // update scale
        StaticMethods.DEFAULT_SCALE = StaticMethods.DEVICE_WIDTH / 1440f * 0.034902867f * tabletWidthRatio
    }

    // check if the device is definitely a tablet
    fun isTablet(): Boolean {

        // In Kotlin the infix and binds tighter than >=, so the masked size class is compared with
        // LARGE; smaller size classes return false at once.
        var isTabletConfig = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
        if (!isTabletConfig) return false

        // Density comes from the activity's display on Android R and later, and from the window
        // manager's default display before that.
        val dm = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            var display: Display? = null
            activity?.display?.apply {
                display = this
            }
            display?.getRealMetrics(dm)
        } else {
            activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        }

        // Reports a tablet only when the size class is large and the density is one of these five
        // buckets; every other density returns false.
        isTabletConfig =
            when (dm.densityDpi) {
                DisplayMetrics.DENSITY_DEFAULT,
                DisplayMetrics.DENSITY_HIGH,
                DisplayMetrics.DENSITY_MEDIUM,
                DisplayMetrics.DENSITY_TV,
                DisplayMetrics.DENSITY_XHIGH -> true
                else -> false
            }

        return isTabletConfig
    }

    private fun updatePageVisibility(pageView: View, savedState: Bundle, key: String) {
        // A key missing from the bundle reads as false, so that page becomes INVISIBLE.
        pageView.visibility = if (savedState.getBoolean(key)) View.VISIBLE else View.INVISIBLE
    }

    // restore variables and elements values, if the app was closed, and a new instance of the MainActivity is created
    fun onRestoreInstanceState(savedState: Bundle) {
        // Cleared so a restored activity does not open the launch file a second time.
        activity.mainActivityHelper.projectUri = null // reset the projectUri to null, this value should only be used on app start

        val drawingPage = binding.drawingPage
        updatePageVisibility(drawingPage, savedState, "drawingPageIsVisible")

        val settingsPage = binding.settingsPage
        updatePageVisibility(settingsPage, savedState, "settingsPageIsVisible")

        val homePage = binding.homePage
        updatePageVisibility(homePage, savedState, "homePageIsVisible")

        val backgroundView = binding.backgroundView
        updatePageVisibility(backgroundView, savedState, "backgroundViewIsVisible")

        val colorPickerPage = binding.colorPickerPage
        updatePageVisibility(colorPickerPage, savedState, "colorPickerPageIsVisible")

        val rateUsPage = binding.rateUsPage
        updatePageVisibility(rateUsPage, savedState, "rateUsPageIsVisible")

        val infoPage = binding.infoPage
        updatePageVisibility(infoPage, savedState, "infoPageIsVisible")

        val helpPage = binding.helpPage
        updatePageVisibility(helpPage, savedState, "helpPageIsVisible")

        val resultPage = binding.resultPage
        updatePageVisibility(resultPage, savedState, "resultPageIsVisible")

        // Missing key reads as 0, so the settings page restores to the top.
        Pages.settingsPage(activity).settingsScrollFactorFromBundle = savedState.getFloat("settingsScrollFactor")
    }

    /**
     * Throws a NullPointerException if no view with that id exists in the activity.
     */
    private fun isViewVisible(id: Int, activity: MainActivity): Boolean = activity.findViewById<View>(id).visibility == View.VISIBLE

    // save states of variables and elements, this will be used as backup on app start, this way they will preserve their values
    fun onSaveInstanceState(activity: MainActivity, outState: Bundle) {
        val settingsPage = Pages.settingsPage(activity)
        outState.putBoolean("drawingPageIsVisible", isViewVisible(R.id.drawingPage, activity))
        outState.putBoolean("settingsPageIsVisible", isViewVisible(R.id.settingsPage, activity))
        outState.putBoolean("homePageIsVisible", isViewVisible(R.id.homePage, activity))
        outState.putBoolean("backgroundViewIsVisible", isViewVisible(R.id.backgroundView, activity))
        outState.putBoolean("colorPickerPageIsVisible", isViewVisible(R.id.colorPickerPage, activity))
        outState.putBoolean("rateUsPageIsVisible", isViewVisible(R.id.rateUsPage, activity))
        outState.putBoolean("infoPageIsVisible", isViewVisible(R.id.infoPage, activity))
        outState.putBoolean("helpPageIsVisible", isViewVisible(R.id.helpPage, activity))
        outState.putBoolean("resultPageIsVisible", isViewVisible(R.id.resultPage, activity))
        // Saved as a fraction, not in pixels: scrollY 500 with a parent height of 2000 stores
        // 0.25. If the parent height is 0, float division yields NaN or Infinity instead of
        // throwing. The keys above must match those read in onRestoreInstanceState.
        outState.putFloat("settingsScrollFactor", settingsPage.binding.scrollViewSP.scrollY.toFloat() / settingsPage.binding.settingsParentSP.height)
    }

    // calculate the current device width and height
    fun calculateDeviceSize() {

        // The size includes the system bars, so it matches the full area used in immersive mode;
        // the same values are written to three places, and other also keeps half sizes.
        val rect = StaticMethods.getScreenSizeIncludingTopBottomBar(context)
        val width = rect.width().toFloat()
        val height = rect.height().toFloat()

        // save dimension values to general object from other
        other.deviceWidth = width
        other.deviceHeight = height
        other.halfDeviceWidth = width / 2.0f
        other.halfDeviceHeight = height / 2.0f

        // save the same device values to the local StaticMethods class
        StaticMethods.setSizeComponents(width, height)

        // save the same values to the ActualLayoutParams class
        ActualLayoutParams.deviceWidth = width
        ActualLayoutParams.deviceHeight = height
    }

    // show the rate page if necessary
    fun checkShowingRateUsPage() {
        // Does nothing, not even the launch counting, once shouldShowRateUsPage is false.
        if (!other.shouldShowRateUsPage) {
            return
        }

        val date = System.currentTimeMillis()
        // The first call only records the current time and never shows the page.
        if (other.dateFirstLaunch == 0L) {
            other.dateFirstLaunch = date
        } else {

            // Compares epoch milliseconds: the page becomes eligible once DAYS_UNTIL_PROMPT whole
            // days have passed since dateFirstLaunch.
            val timeToShow = date >= other.dateFirstLaunch + RateUsPage.DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000 // minimum time to show the rate page, 3 days
            val moreThenNumberLaunches = other.totalNumberOfLaunches >= RateUsPage.LAUNCHES_UNTIL_PROMPT // more then number of launches

            // if all conditions are true and no page is showing, show the rate us page
            if (timeToShow && moreThenNumberLaunches && Transitions.getTotalVisiblePagesWithBackgroundView(activity) == 0) {
                // Shown only when both thresholds are met and Transitions reports that no page or
                // background view is visible.
                activity.transitions.showRateUsPage()
            }
        }
        // Counts every call while the prompt is still allowed, including the first; the change
        // lives only in memory until cache writes other.json.
        other.totalNumberOfLaunches++
    }

    // restore references for context, activity, layout inflater etc, for the main activity view model
    fun restoreReferences(
        context: Context,
        window: Window,
        intent: Intent?,
        fragmentManager: FragmentManager,
        application: Application,
        layoutInflater: LayoutInflater,
        activity: MainActivity,
        binding: ActivityMainBinding
    ) {
        // Re-attaches everything that clearReferences nulled, and takes the binding ready-made, so
        // init does not need to run again.
        _context = context
        _window = window
        _fragmentManager = fragmentManager
        _application = application
        _layoutInflater = layoutInflater
        _activity = activity
        _binding = binding
        this.intent = intent
    }

    // clear references for context, activity, layout inflater etc, for the main activity view model
    fun clearReferences() {
        // After this call every getter throws and cache returns early, until restoreReferences
        // runs.
        _context = null
        _window = null
        _fragmentManager = null
        _application = null
        _layoutInflater = null
        _activity = null
        _binding = null
        intent = null
    }

    // generate all the key and values for different language string resources, and their resources ids
    fun generateLanguageResourceIds() {

        // all the keys as resources names
        val localizableValuesResNames = ArrayList<String>()
        // Collects every field name of R.string by reflection, which gives all the app's string
        // resource names.
        for (field in R.string::class.java.fields) {
            localizableValuesResNames.add(field.name)
        }

        // all the arrays for all the language values
        val allLanguageLocalizedStringsValues = ViewLanguageValues.getAllResources(
            context,
            dropDownMenu.language.abbreviations
        )

        // get all the resources id for all the strings
        for (resName in localizableValuesResNames) {

            // each key in the string file has an id
            val packageName = context.packageName
            // Looks up each name again by resource type to get its id.
            val resourceId = ViewLanguageValues.getResourceId(resName, "string", packageName, context.resources)
            // Names that resolve to id 0 get no entry.
            if (resourceId != 0) {
                allLanguageStringValues[resourceId] = ArrayList()

                // loop throw every language and get the corresponding string value for existing id from previous check
                for (language in allLanguageLocalizedStringsValues) {
                    // Reads the same id from each language's resources, so list index n holds
                    // language n.
                    val localizedValue = language.getString(resourceId)

                    // get current id and push the localized value to that key property value
                    allLanguageStringValues[resourceId]?.add(localizedValue)
                }
            }
        }

        // resources of the drop down menu elements to res id
        val dropDownMenuArrayResources = arrayListOf(
            dropDownMenu.colorPickerTypes.resNames,
            dropDownMenu.colorPickerTypes.resNames,
            dropDownMenu.language.resNames,
            dropDownMenu.textType.resNames,
            dropDownMenu.lettersCase.resNames,
            dropDownMenu.fontType.resNames,
            dropDownMenu.shapeType.resNames,
            dropDownMenu.theme.resNames
        )

        // Rows must follow the menu order in updateLanguage: the picker types twice (settings
        // menu, then the colour picker page menu), then language, text type, letters case, font
        // type, shape type and theme.
        for (resNameArray in dropDownMenuArrayResources) {
            val arrayResId = ArrayList<Int>()
            for (resName in resNameArray) {
                val packageName = context.packageName
                val resourceId = ViewLanguageValues.getResourceId(resName, "string", packageName, context.resources)
                arrayResId.add(resourceId)
            }
            // Eight rows are appended per call; entries whose names do not resolve are kept as id
            // 0, so each row keeps its menu's item positions.
            dropDownMenuResId.add(arrayResId)
        }
    }

    // update/change the text views and drop down menu languages (strings items)
    fun updateLanguage(languageIndex: Int) {
        // get all the fragments/pages
        val settingsFragment = Pages.settingsPage(activity)
        // All eight pages are fetched so their roots and menus can be relabelled in one pass.
        val colorPickerFragment = Pages.colorPickerPage(activity)
        val infoPage = Pages.infoPage(activity)
        val drawingPage = Pages.drawingPage(activity)
        val homePage = Pages.homePage(activity)
        val rateUsPage = Pages.rateUsPage(activity)
        val resultPage = Pages.resultPage(activity)
        val helpPage = Pages.helpPage(activity)

        // add all the view only that contain text views, not edit text
        val viewsArray = mutableListOf<View>(
            settingsFragment.binding.root,
            rateUsPage.binding.root,
            infoPage.binding.root,
            colorPickerFragment.binding.root,
            drawingPage.binding.root,
            homePage.binding.root,
            resultPage.binding.root,
            helpPage.binding.root
        )

        // arrays of drop down menu instances, so that we can know which language is selected for them by its id
        val dropDownMenuArray = arrayListOf(
            settingsFragment.binding.mColorPickerTypeDropDownMenu,
            colorPickerFragment.binding.colorPickerTypeDropDownMenuCPP,
            settingsFragment.binding.mLanguageDropDownMenu,
            settingsFragment.binding.dTextTypeDropDownMenu,
            settingsFragment.binding.dLettersCaseDropDownMenu,
            settingsFragment.binding.dFontTypeDropDownMenu,
            settingsFragment.binding.dShapeTypeDropDownMenu,
            settingsFragment.binding.mThemeDropDownMenu
        )

        // Looks up each text view's string in allLanguageStringValues and picks the entry at
        // languageIndex.
        ViewLanguageValues.setTextViewLanguageValues(viewsArray, allLanguageStringValues, languageIndex)
        // Menu i is relabelled from row i of dropDownMenuResId, so the two lists must stay in the
        // same order.
        ViewLanguageValues.setDropDownMenuLanguageValues(dropDownMenuArray, dropDownMenuResId, allLanguageStringValues, languageIndex)
    }

    // hide status/top bar, bottom navigation bar,
    // the navigation bar (for devices with software or hardware navigation buttons),
    // this also, changed the color of the bar, and the direction of pushing them on swipe from the edge of the screen

    // hide system UI in immersive mode
    fun hideSystemUI() {

        // make navigation bar color black, for devices with software or hardware navigation buttons,
        // work properly for navigation bar only and not for its item buttons
        window.setNavigationBarColor(Color.BLACK)

        // Android R and later use the insets controller; older versions use the deprecated
        // visibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Lets content draw behind the system bars instead of being inset by them.
            window.setDecorFitsSystemWindows(false)

            // The controller can be null, and in that case the bars are not hidden.
            window.insetsController?.also {
                it.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                // A swipe from the edge shows the bars only briefly, after which they hide again.
                it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            // Sticky immersive plus the layout flags keeps the layout stable while the bars are
            // hidden.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }

    // show system UI
    @Suppress("unused")
    fun showSystemUI() {
        // On Android R and later this only restores system-window fitting; before R it sets the
        // layout flags without the hide flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(true)
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
    }

    // cache JSON files, or update changes inside them from the changing of elements in the app layout
    fun cache() {
        // Skips saving while references are cleared, since context would throw.
        if (_binding == null) {
            return
        }

        // convert the settings object to JSON string
        var json = gson.toJson(settings)
        // The folder and file names must match those read in loadCacheJSON; the last argument is
        // passed as false.
        StaticMethods.saveFile(context, "cachedGson", "settings.json", json, false)

        // convert the other object to JSON string
        json = gson.toJson(other)
        StaticMethods.saveFile(context, "cachedGson", "other.json", json, false)
    }

    // hide system key board, navigation bar and current page in different transition animation
    fun hideView(view: View) {
        // Animates the page out together with the shared background view.
        Transitions.animationFadeOutAndScale(activity, view, binding.backgroundView) // hiding the current page with animation

        // Uses the view's own context to dismiss the keyboard it opened.
        val context = view.context
        StaticMethods.hideKeyboardFrom(context, view) // hide keyboard of the current page

        // Re-enters immersive mode, since the keyboard or animation may have shown the bars.
        hideSystemUI()
    }

    // hide the overlay pages that are shown, on click on them
    fun hideViewsOnClick() {

        // Only these four overlay pages close on a tap; any tap on the page hides it.
        binding.colorPickerPage.setOnClickListener { view -> hideView(view) }
        binding.rateUsPage.setOnClickListener { view -> hideView(view) }
        binding.infoPage.setOnClickListener { view -> hideView(view) }
        binding.helpPage.setOnClickListener { view -> hideView(view) }
    }

    // load JSON file with data in it
    fun loadCacheJSON() {

        // json string, default settings
        var jsonString = StaticMethods.loadStringFromRawResource(context.resources, com.zaltefen.gson.R.raw.default_settings)

        // convert JSON string to the settings object
        settingsDefault = gson.fromJson(jsonString, SettingsGSON::class.java)

        // convert the cached JSON file to the gson
        jsonString = StaticMethods.openFile(context, "cachedGson", "settings.json")
        // An empty cached file, such as on first launch, falls back to the bundled defaults.
        if (jsonString.isEmpty()) {
            // if the cached json file is empty, load the default data
            jsonString = StaticMethods.loadStringFromRawResource(context.resources, com.zaltefen.gson.R.raw.default_settings)
        }

        // convert JSON string to the settings object
        settings = gson.fromJson(jsonString, SettingsGSON::class.java)

        // json string, drop down menus content
        jsonString = StaticMethods.loadStringFromRawResource(context.resources, com.zaltefen.gson.R.raw.drop_down_menus)

        // convert JSON string to the drop down menu object
        dropDownMenu = gson.fromJson(jsonString, DropDownMenuGSON::class.java)

        // update and add icon resource src for all the languages, for the drop down menu
        dropDownMenu.language.iconSrc = DropDownMenuGSON.getIconSrc(context.resources, context.packageName, dropDownMenu.language.iconNames)

        // json string, default other
        jsonString = StaticMethods.loadStringFromRawResource(context.resources, com.zaltefen.gson.R.raw.default_other)

        // convert JSON string to the other object
        otherDefault = gson.fromJson(jsonString, OtherGSON::class.java)

        // convert the cached JSON file to the gson
        jsonString = StaticMethods.openFile(context, "cachedGson", "other.json")
        // Same fallback as settings: an empty cache yields the bundled default_other contents.
        if (jsonString.isEmpty()) {
            // if the cached json file is empty, load the default data
            jsonString = StaticMethods.loadStringFromRawResource(context.resources, com.zaltefen.gson.R.raw.default_other)
        }

        // convert JSON string to the other object
        other = gson.fromJson(jsonString, OtherGSON::class.java)
    }

    // add callback to the main view, to be triggered after all the subviews are being measured and initialized,
    // this way we have the actual dimensions of the element and can do changes on them, at app start
    fun afterAllViewsAreMeasured() {
        // Listens on the decor's root view, so the callback fires only after the whole window has
        // been laid out.
        val mainView = window.decorView.rootView

        // The language selection, the tooltips and the rate check wait until the root view has been
        // measured, so the visibility test and the page transition run on laid-out views.
        mainView.viewTreeObserver.addOnGlobalLayoutListener(AfterMeasuredListener(mainView, this))
    }
}
