package com.zaltefen.colorblindtest.pages

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.common.util.concurrent.ListenableFuture
import com.zaltefen.colorblindtest.MainActivity
import com.zaltefen.colorblindtest.databinding.SettingsPageBinding
import com.zaltefen.colorblindtest.other.MainActivityHelper
import com.zaltefen.colorblindtest.other.MainActivityHelper.Companion.dropDownMenu
import com.zaltefen.colorblindtest.other.MainActivityHelper.Companion.settings
import com.zaltefen.colorblindtest.other.Pages
import com.zaltefen.colorblindtest.other.QrCodeAnalyzer
import com.zaltefen.dropdownmenu.R
import com.zaltefen.dropdownmenu.adapters.DropDownAdapter
import com.zaltefen.dropdownmenu.adapters.IconDropDownAdapter
import com.zaltefen.gson.SettingsGSON
import com.zaltefen.percentageview.fast.Button
import com.zaltefen.percentageview.fast.CheckBox
import com.zaltefen.percentageview.fast.ColorHolder
import com.zaltefen.percentageview.main.ActualLayoutParams
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.Result
import com.google.zxing.common.BitMatrix
import com.zaltefen.slideredittext.SliderEditText
import com.zaltefen.staticmethods.StaticMethods.afterMeasured
import com.zaltefen.staticmethods.StaticMethods.hideKeyboardFrom
import java.nio.charset.StandardCharsets.ISO_8859_1
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@SuppressLint("UseSwitchCompatOrMaterialCode")
class SettingsPage(contentLayoutId: Int = 0) : Fragment(contentLayoutId) {

    companion object {

        /**
         * request code for the camera permission, used by the QR code reader
         */
        private const val REQUEST_CODE_PERMISSIONS = 10

        /**
         * page from which the settings page is being accessed currently
         */
        var openedFromPage: Int = 0

        /**
         * Copies stored range settings into a slider and sets its current value through
         * setCurrentValueAndInvokeEvent.
         */
        fun setRangeValue(sliderEditText: SliderEditText, rangeValues: SettingsGSON.RangeValues) {
            sliderEditText.roundDecimalPlaces = rangeValues.roundDecimalPlaces
            // In percentage mode the slider always spans 0..100, and the stored value is converted
            // with valueToPercentage before it is shown.
            if (rangeValues.valuesAreAsPercentage) {
                sliderEditText.range.lowerBound = 0f
                sliderEditText.range.upperBound = 100f
                sliderEditText.range.setCurrentValueAndInvokeEvent(rangeValues.valueToPercentage())
            } else {
                sliderEditText.range.upperBound = rangeValues.upperBound
                sliderEditText.range.lowerBound = rangeValues.lowerBound
                sliderEditText.range.setCurrentValueAndInvokeEvent(rangeValues.currentValue)
            }
        }

        /**
         * Copies a stored colour and its enabled flag into the views. Invalidating redraws the
         * holder with the new colour.
         */
        fun setColorValues(colorHolder: com.zaltefen.colorholder.ColorHolder, checkBox: AppCompatCheckBox, colorValues: SettingsGSON.ColorValues) {
            checkBox.isChecked = colorValues.isChecked
            colorHolder.selectedColor = colorValues.color
            colorHolder.invalidate()
        }
    }

    /**
     * used for the binding to the layout
     */
    var _binding: SettingsPageBinding? = null

    /**
     * binding for the layout
     */
    val binding get() = _binding!!

    /**
     * last qr buffer value of the QR code. Used to
     * invalidate the qr code image only, when the buffer values change
     */
    var lastQRBuffer: ByteArray = byteArrayOf()


    /**
     * The original scroll factor for the scrollable settings page, received from the apps state bundle.
     */
    var settingsScrollFactorFromBundle: Float = 0f

    /**
     * handler variable, used to hide the success msg, after is made visible
     */
    lateinit var handlerHideSuccessMsg: Handler

    /**
     * time in ms, that the success message from qr code scanner is displayed. After that is hidden
     */
    var handlerHideSuccessMsgTime: Long = 3000

    /**
     * used for the camera provider, for the qr code reader
     */
    var cameraProvider: ProcessCameraProvider? = null

    /**
     * Listenable camera provider future, used to
     * get the object that will provide the cameras
     */
    lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    /**
     * The qr codes will be detected in the background thread
     */
    val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Orientation listener of the last camera start, disabled when the camera starts again
     */
    var orientationEventListener: OrientationEventListener? = null

    /**
     * what permissions are needed for the page
     */
    val requieredPermissions = arrayOf(Manifest.permission.CAMERA)

    /**
     * On editor action listener (pressed next, ok keyboard options) for the SliderEditText.
     */
    lateinit var onEditorActionListener: TextView.OnEditorActionListener

    /**
     * used for the setting page customize layout for dark theme
     */
    val isDarkTheme get() = settings.moreInfo.theme == 1;

    /**
     * Inflate the layout and set up the drop down menus and the buttons
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before any setup below, since all setup reads views through it.
        _binding = SettingsPageBinding.inflate(inflater, container, false)
        onEditorActionListener = MainActivityHelper.getOnEditorActionListener(activity as MainActivity, binding.root)
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        // setup all drop down menus before the layout is rendered
        setUpDropDownMenus()

        // setup all buttons on click listeners before the layout is rendered
        setUpButtons()

        // once measured, restore the scroll factor that is received from the apps state bundle
        binding.settingsParentSP.afterMeasured {
            // The scroll factor is applied only after measuring, because it depends on the
            // measured layout size.
            binding.scrollViewSP.setScrollFactorWithoutInvalidate(settingsScrollFactorFromBundle)
            binding.settingsParentSP.invalidate()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A pending hide of the success message would reach the cleared binding.
        if (::handlerHideSuccessMsg.isInitialized) handlerHideSuccessMsg.removeCallbacksAndMessages(null)
        // Cleared so no views are kept after destruction. setQRImage() returns early while this is
        // null.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        orientationEventListener?.disable()
        cameraExecutor.shutdown()
    }

    /**
     * Set the initial values for the view elements and the theme colors
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup sliders, text inputs, checkboxes on click listeners
        initializeSettingsValues()

        // set the initial theme colors
        updateThemeColor()

        // set the language once the language drop down menu is measured
        binding.mLanguageDropDownMenu.afterMeasured {
            // Waits for measurement. setLanguage then also posts, so the selection lands after
            // layout.
            setLanguage()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // grantResults is empty when the request is cancelled. The permissions are then
            // checked again instead of trusting the array.
            if (grantResults.isNotEmpty() && allPermissionsGranted()) {
                setCameraProvider()
            }
        }
    }

    /**
     * Set the preferred language from the settings
     */
    fun setLanguage() {
        val languagesDropDownMenu = binding.mLanguageDropDownMenu
        // Posted so the selection and the activity language update run after the menu is ready.
        languagesDropDownMenu.post {
            // The stored language is a position in the language menu.
            val currentPosition = settings.moreInfo.language
            languagesDropDownMenu.setSelection(currentPosition)
            (activity as MainActivity).updateLanguage(currentPosition)
        }
    }

    /**
     * Setup all drop down menus, before the app starts
     */
    @SuppressLint("ResourceAsColor")
    fun setUpDropDownMenus() {
        val context = requireContext()
        // Fallback pixel sizes are used when getActualPixelSize returns null.
        val downArrowSymbolWidth = ActualLayoutParams.getActualPixelSize(binding.root, "0.08dw", true)
            ?: 80

        val checkSymbolWidth = ActualLayoutParams.getActualPixelSize(binding.root, "0.03dw", true)
            ?: 30

        val iconWidth = ActualLayoutParams.getActualPixelSize(binding.root, "0.05dw", true)
            ?: 50

        val itemNameTextSize = ActualLayoutParams.getActualPixelSize(binding.root, "0.032dw", true)?.toFloat()
            ?: 32f

        /**
         * Language
         */
        val language = dropDownMenu.language
        val languagesDropDownMenu = binding.mLanguageDropDownMenu
        val languageIconAdapter = IconDropDownAdapter(context, R.layout.icon_drop_down_item,
            language.resNames, true, downArrowSymbolWidth, checkSymbolWidth,
            itemNameTextSize, iconWidth, language.iconSrc)

        languagesDropDownMenu.adapter = languageIconAdapter
        languagesDropDownMenu.setOnItemSelectedListener(languageIconAdapter)
        DropDownMenuSelectAction(languageIconAdapter, this)(languagesDropDownMenu)

        // refresh the language items when the popup is opened
        languagesDropDownMenu.onPopUpOpenedListener = {
            languageIconAdapter.notifyDataSetChanged()
        }

        /**
         * Color picker type
         */
        val colorPickerTypes = dropDownMenu.colorPickerTypes
        val colorPickerTypesDropDownMenu = binding.mColorPickerTypeDropDownMenu
        val colorPickerTypeAdapter = DropDownAdapter(context, R.layout.drop_down_item,
            colorPickerTypes.names, true, downArrowSymbolWidth,
            checkSymbolWidth, itemNameTextSize)

        colorPickerTypeAdapter.setOnItemSelectedListener { position ->
            settings.moreInfo.colorPickerType = position

            // update the one in the color picker page, if are not the same value
            if (colorPickerPage.binding.colorPickerTypeDropDownMenuCPP.selectedItemPosition != position) {
                colorPickerPage.binding.colorPickerTypeDropDownMenuCPP.setSelection(position)
            }

            // update the qr code preview
            setQRImage()
        }

        colorPickerTypesDropDownMenu.adapter = colorPickerTypeAdapter
        colorPickerTypesDropDownMenu.setOnItemSelectedListener(colorPickerTypeAdapter)

        // update the selected item manually
        colorPickerTypesDropDownMenu.post {
            // Posted so the stored selection is applied after the menu is set up. The selection
            // goes through the adapter listener, which writes the setting back and refreshes the
            // QR code.
            colorPickerTypesDropDownMenu.setSelection(settings.moreInfo.colorPickerType)
        }

        /**
         * Text type
         */
        val textType = dropDownMenu.textType
        val textTypesDropDownMenu = binding.dTextTypeDropDownMenu
        val textTypeAdapter = DropDownAdapter(context, R.layout.drop_down_item, textType.names, true,
            downArrowSymbolWidth, checkSymbolWidth, itemNameTextSize)

        textTypeAdapter.setOnItemSelectedListener { position ->
            settings.drawingInfo.textType = position

            // update the qr code preview
            setQRImage()
        }

        textTypesDropDownMenu.adapter = textTypeAdapter
        textTypesDropDownMenu.setOnItemSelectedListener(textTypeAdapter)

        // update the selected item manually
        textTypesDropDownMenu.post {
            textTypesDropDownMenu.setSelection(settings.drawingInfo.textType)
        }

        /**
         * Letters case
         */
        val lettersCase = dropDownMenu.lettersCase
        val lettersCaseDropDownMenu = binding.dLettersCaseDropDownMenu
        val lettersCaseAdapter = DropDownAdapter(context, R.layout.drop_down_item, lettersCase.names, true,
            downArrowSymbolWidth, checkSymbolWidth, itemNameTextSize)

        lettersCaseAdapter.setOnItemSelectedListener { position ->
            settings.drawingInfo.lettersCase = position

            // update the qr code preview
            setQRImage()
        }

        lettersCaseDropDownMenu.adapter = lettersCaseAdapter
        lettersCaseDropDownMenu.setOnItemSelectedListener(lettersCaseAdapter)

        // update the selected item manually
        lettersCaseDropDownMenu.post {
            lettersCaseDropDownMenu.setSelection(settings.drawingInfo.lettersCase)
        }

        /**
         * Font type
         */
        val fontType = dropDownMenu.fontType
        val fontTypeDropDownMenu = binding.dFontTypeDropDownMenu
        val fontTypeAdapter = DropDownAdapter(context, R.layout.drop_down_item, fontType.names, true,
            downArrowSymbolWidth, checkSymbolWidth, itemNameTextSize)

        fontTypeAdapter.setOnItemSelectedListener { position ->
            settings.drawingInfo.fontType = position

            // update the qr code preview
            setQRImage()
        }

        fontTypeDropDownMenu.adapter = fontTypeAdapter
        fontTypeDropDownMenu.setOnItemSelectedListener(fontTypeAdapter)

        // update the selected item manually
        fontTypeDropDownMenu.post {
            fontTypeDropDownMenu.setSelection(settings.drawingInfo.fontType)
        }

        /**
         * Shape type
         */
        val shapeType = dropDownMenu.shapeType
        val shapeTypeDropDownMenu = binding.dShapeTypeDropDownMenu
        val shapeTypeAdapter = DropDownAdapter(context, R.layout.drop_down_item, shapeType.names, true,
            downArrowSymbolWidth, checkSymbolWidth, itemNameTextSize)

        shapeTypeAdapter.setOnItemSelectedListener { position ->
            settings.drawingInfo.shapeType = position

            // update the qr code preview
            setQRImage()
        }

        shapeTypeDropDownMenu.adapter = shapeTypeAdapter
        shapeTypeDropDownMenu.setOnItemSelectedListener(shapeTypeAdapter)

        // update the selected item manually
        shapeTypeDropDownMenu.post {
            shapeTypeDropDownMenu.setSelection(settings.drawingInfo.shapeType)
        }

        /**
         * Theme
         */
        val theme = dropDownMenu.theme
        val themeDropDownMenu = binding.mThemeDropDownMenu
        val themeAdapter = DropDownAdapter(context, R.layout.drop_down_item, theme.names, true,
            downArrowSymbolWidth, checkSymbolWidth, itemNameTextSize)

        // The theme index is saved before the activity colours are updated, because isDarkTheme
        // reads it.
        themeAdapter.setOnItemSelectedListener { position ->
            settings.moreInfo.theme = position

            // update the qr code preview
            setQRImage()

            // update the theme color
            MainActivityHelper.updateThemeColor(activity as MainActivity)
        }

        themeDropDownMenu.adapter = themeAdapter
        themeDropDownMenu.setOnItemSelectedListener(themeAdapter)

        // update the selected item manually
        themeDropDownMenu.post {
            themeDropDownMenu.setSelection(settings.moreInfo.theme)
        }
    }

    /**
     * Set on touch listener, to all the TextViews in the settings page
     */
    fun attachTooltipListeners() {
        val viewList = mutableListOf<View>(binding.root)
        TooltipPage.attachTooltipTextViewListener(viewList, Pages.tooltipPage(activity as MainActivity).binding, binding.scrollViewSP);
    }

    /**
     * Setup all the onClick listeners for the main page buttons
     */
    fun setUpButtons() {

        // set on click listener for the settings page, when clicked we close all keyboards if they are opened
        binding.settingsParentSP.setOnClickListener {
            hideKeyboardFrom(requireContext(), activity?.currentFocus)
            (activity as MainActivity).hideSystemUI()
        }

        // set on click listener for the close button, when clicked it close the page and returns to the page it was opened from
        binding.closeButton.setOnClickListener {
            hideKeyboardFrom(requireContext(), activity?.currentFocus)
            // The drawing page is told about the new settings before the transition starts.
            drawingPage.onSettingsUpdated()
            // Closing the page also closes the QR reader, as the QR button does.
            cameraProvider?.unbindAll()
            // 0 returns to the home page and 1 returns to the drawing page. Any other value does
            // not navigate, but the success message is still hidden.
            if (openedFromPage == MainActivityHelper.HOME_PAGE) {
                (activity as MainActivity).transitions.settingsToHomePage()
                changeCameraPreviewVisibility(false)
            } else if (openedFromPage == MainActivityHelper.DRAWING_PAGE) {
                (activity as MainActivity).transitions.settingsToDrawingPage {
                    changeCameraPreviewVisibility(false)
                }
            }
            changeSuccessMsgVisibility(false)
        }

        binding.qrButton.setOnClickListener {
            // The preview visibility serves as the on/off state of the QR reader, so the same
            // button both starts and stops it.
            if (binding.qrCameraPreviewView.visibility == View.VISIBLE) {
                cameraProvider?.unbindAll()
                changeCameraPreviewVisibility(false)
                // Closing the reader also hides any pending success message.
                changeSuccessMsgVisibility(false)
            } else {
                if (allPermissionsGranted()) {
                    setCameraProvider()
                } else {
                    // The result arrives later with REQUEST_CODE_PERMISSIONS, and the camera is
                    // started only when all permissions are granted.
                    ActivityCompat.requestPermissions(requireActivity(), requieredPermissions, REQUEST_CODE_PERMISSIONS)
                }
            }
        }
    }

    /**
     * Set the initial values of the ui elements and attach the listeners
     * to the sliders, text inputs, checkboxes, color holders and buttons
     */
    fun initializeSettingsValues() {
        // Values are set before the listeners are attached, so this first pass does not run the
        // new change handlers.
        setSettingsViewValues()

        val viewList = mutableListOf<View>(binding.root)
        attachListenersToViews(viewList)
    }

    /**
     * Set initial values of the ui elements
     */
    fun setSettingsViewValues() {
        val settings = MainActivityHelper.settings
        setDrawingBoxValues(settings)
        setMoreBoxValues(settings)
    }

    /**
     * Set the default drawing box values
     * @param settings current settings
     */
    fun setDrawingBoxValues(settings: SettingsGSON) {
        val drawingInfo = settings.drawingInfo

        binding.dTextTypeDropDownMenu.apply {
            post { setSelection(drawingInfo.textType) }
        }

        binding.dLettersCaseDropDownMenu.apply {
            post { setSelection(drawingInfo.lettersCase) }
        }

        binding.dFontTypeDropDownMenu.apply {
            post { setSelection(drawingInfo.fontType) }
        }

        binding.dShapeTypeDropDownMenu.apply {
            post { setSelection(drawingInfo.shapeType) }
        }

        setRangeValue(binding.dTextSizeValue, drawingInfo.textSize)
        setRangeValue(binding.dCertaintyLevelsValue, drawingInfo.certaintyLevels)

    }

    /**
     * Set the default more box values
     * @param settings current settings
     */
    fun setMoreBoxValues(settings: SettingsGSON) {
        val moreInfo = settings.moreInfo

        binding.mLanguageDropDownMenu.apply {
            post { setLanguage() }
        }

        binding.mColorPickerTypeDropDownMenu.apply {
            post { setSelection(moreInfo.colorPickerType) }
        }

        binding.mThemeDropDownMenu.apply {
            post { setSelection(moreInfo.theme) }
        }

        setColorValues(binding.mTestColorValue, binding.mTestColorCheckbox, moreInfo.testColor)
        setColorValues(binding.mProgressBarColorValue, binding.mProgressBarColorCheckbox, moreInfo.progressBarColor)

        binding.mCirclesAnimationCheckbox.isChecked = moreInfo.circlesAnimation
    }

    /**
     * When a reset button is clicked, restore the default settings and refresh the views
     */
    val onResetButtonClick: (view: View) -> Unit = {
        settings.reset()
        setSettingsViewValues()
        setQRImage()
    }

    /**
     * When a checkbox state is changed, save the new state in the settings
     */
    val onCheckBoxStateChange: (button: CompoundButton, isChecked: Boolean) -> Unit = { button, isChecked ->
        val moreInfo = settings.moreInfo
        when (button) {
            // Only these three checkboxes write settings. Any other checkbox still triggers a QR
            // refresh.
            binding.mTestColorCheckbox -> moreInfo.testColor.isChecked = isChecked
            binding.mProgressBarColorCheckbox -> moreInfo.progressBarColor.isChecked = isChecked
            binding.mCirclesAnimationCheckbox -> moreInfo.circlesAnimation = isChecked
        }

        // update the qr code preview
        setQRImage()
    }

    /**
     * When a slider value is changed, save the new value in the settings
     */
    val onSliderEditTextValueChange: (sliderEditText: SliderEditText) -> Unit = { sliderEditText ->
        val drawingInfo = settings.drawingInfo
        val rangeValues = when (sliderEditText) {
            // A slider that is not listed leaves the settings untouched but still refreshes the QR
            // code.
            binding.dTextSizeValue -> drawingInfo.textSize
            binding.dCertaintyLevelsValue -> drawingInfo.certaintyLevels
            else -> null
        }
        if (rangeValues != null) {
            val value = sliderEditText.range.currentValue

            // the slider shows a percentage, convert it back to a value between the bounds
            rangeValues.currentValue = if (rangeValues.valuesAreAsPercentage) {
                // Maps a 0..100 slider value back into the stored bounds. For example, with lower
                // 10, upper 50 and slider 25: 10 + 40 * 25 / 100 = 20.
                rangeValues.lowerBound + (rangeValues.upperBound - rangeValues.lowerBound) * value / 100f
            } else {
                value
            }
        }

        // update the qr code preview
        setQRImage()
    }

    /**
     * When a color holder is clicked, open the color picker page for it
     */
    val onColorHolderClickListener: (view: View) -> Unit = OnColorHolderClickAction(this)

    /**
     * Disable the scrolling of the parent while the slider is being dragged
     */
    val enableDisableScrollView: (sliderEditText: SliderEditText, event: MotionEvent) -> Unit = { sliderEditText, event ->
        val isDragging = event.action != MotionEvent.ACTION_UP && event.action != MotionEvent.ACTION_CANCEL
        sliderEditText.parent?.requestDisallowInterceptTouchEvent(isDragging)
    }

    /**
     * Attach all listeners to the views
     */
    @SuppressLint("ClickableViewAccessibility")
    fun attachListenersToViews(unvisited: MutableList<View>) {
        // Breadth-first walk over the whole view tree from the given roots. The list is consumed,
        // so it is empty when this returns.
        while (unvisited.isNotEmpty()) {
            val view = unvisited.removeAt(0)

            // Sliders get the value handler, the touch handler that blocks parent scrolling while
            // dragging, and the keyboard action handler.
            if (view is com.zaltefen.percentageview.fast.SliderEditText) {
                view.setOnValueChangeListener(onSliderEditTextValueChange)
                view.setOnTouchListener(EnableDisableScrollViewAction(this))
                view.setOnEditorActionListener(onEditorActionListener)

            } else if (view is CheckBox) {
                view.setOnCheckedChangeListener(onCheckBoxStateChange)

            } else if (view is ColorHolder) {
                view.setOnClickListener(onColorHolderClickListener)

            } else if (view is Button) {
                // Every Button in the tree gets the reset handler.
                view.setOnClickListener(OnResetButtonClickAction(this))

            }

            // Checked separately from the type checks above, so a container that matched one of
            // them still has its children visited.
            if (view is ViewGroup) {
                for (k in 0 until view.getChildCount()) {
                    unvisited.add(view.getChildAt(k));
                }
            }
        }
    }

    /**
     * Change the camera preview visibility
     * @param isVisible is the view visible
     */
    fun changeCameraPreviewVisibility(isVisible: Boolean) {
        // GONE also removes the preview from layout, not just from view.
        binding.qrCameraPreviewView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Change the success message visibility
     * @param isVisible is the view visible
     */
    fun changeSuccessMsgVisibility(isVisible: Boolean) {
        binding.successIconQR.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.successMessageQR.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {

            // initialize the handler if it is not yet
            if (!::handlerHideSuccessMsg.isInitialized) {
                handlerHideSuccessMsg = Handler(Looper.getMainLooper())
            }

            // Cancels any pending hide, so each new success restarts the full
            // handlerHideSuccessMsgTime (3000 ms) countdown.
            handlerHideSuccessMsg.removeCallbacksAndMessages(null)
            handlerHideSuccessMsg.postDelayed({
                // Calling with false only hides the views and posts nothing, so this does not
                // repeat.
                changeSuccessMsgVisibility(false)
            }, handlerHideSuccessMsgTime)
        }
    }

    /**
     * Set camera provider
     * Adds a Listener to the ProcessCameraProvider future, obtained from ProcessCameraProvider.getInstance().
     */
    fun setCameraProvider() {
        // The listener runs on the main thread once the provider future completes. If it has
        // already completed, it runs promptly.
        cameraProviderFuture.addListener(Runnable {
            // get() does not block here, because the listener only runs after the future has
            // completed.
            cameraProvider = cameraProviderFuture.get()
            startCamera()
        }, ContextCompat.getMainExecutor(requireContext()))

        // show the camera preview and hide the success message
        changeCameraPreviewVisibility(true)
        // The preview is shown before the camera is bound, so its previous success message is
        // cleared right away.
        changeSuccessMsgVisibility(false)
    }

    /**
     * Setup and bind use cases for the qr code reader
     * Select back camera as a default, check if the device has flashlight unit
     */
    fun startCamera() {
        // Nothing is started until the provider has been obtained.
        val cameraProvider = cameraProvider ?: return
        val preview = Preview.Builder()
            .build()

        // select back camera
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        // analyze image with 'ImageAnalysis.analyze' method
        val imageAnalysis = ImageAnalysis.Builder()
            .setTargetResolution(Size(binding.qrCameraPreviewView.width, binding.qrCameraPreviewView.height))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()

        // keep the target rotation of the image analysis in sync with the device orientation
        val context: Context = requireContext()
        orientationEventListener?.disable()
        val orientationEventListener = object : OrientationEventListener(context) {
            override fun onOrientationChanged(orientation: Int) {
                // The device orientation in degrees is mapped to the opposite surface rotation.
                // For example, 90 falls in 45..134 and gives ROTATION_270. ORIENTATION_UNKNOWN
                // (-1) falls to ROTATION_0.
                val rotation = when (orientation) {
                    in 45..134 -> Surface.ROTATION_270
                    in 135..224 -> Surface.ROTATION_180
                    in 225..314 -> Surface.ROTATION_90
                    else -> Surface.ROTATION_0
                }
                imageAnalysis.targetRotation = rotation
            }
        }
        orientationEventListener.enable()
        this.orientationEventListener = orientationEventListener

        // Frames are analyzed on the single-thread cameraExecutor. With STRATEGY_KEEP_ONLY_LATEST,
        // frames that arrive while the analyzer is busy are dropped.
        imageAnalysis.setAnalyzer(cameraExecutor, QrCodeAnalyzer(onQrCodesDetected))

        preview.setSurfaceProvider(binding.qrCameraPreviewView.surfaceProvider)

        // Clears any earlier binding, so a repeated startCamera replaces the use cases instead of
        // binding them twice.
        cameraProvider.unbindAll()

        // bind the use cases to the fragment lifecycle
        val camera = cameraProvider.bindToLifecycle(this, cameraSelector, imageAnalysis, preview)
        // The flash button is only made visible here, when the back camera has a flash unit.
        if (camera.cameraInfo.hasFlashUnit()) {
            binding.flashButton.visibility = View.VISIBLE
            // The torch starts in the current checked state of the flash button, so the light
            // matches the toggle.
            camera.cameraControl.enableTorch(binding.flashButton.isChecked)

            binding.flashButton.setOnClickListener {
                camera.cameraControl.enableTorch(binding.flashButton.isChecked)
            }
        }
    }

    /**
     * When qr codes are detected
     */
    val onQrCodesDetected: (result: Result) -> Unit = { result ->
        activity?.runOnUiThread(java.lang.Runnable {
            // Decoded with the same ISO_8859_1 charset used when the code was generated, so the
            // bytes match what was encoded.
            val qrBuffer = result.text.toByteArray(ISO_8859_1)
            setSettings(qrBuffer)
        })
    }

    /**
     * Set the new settings
     * @param qrBuffer new settings buffer
     */
    fun setSettings(qrBuffer: ByteArray) {
        val settings = MainActivityHelper.settings
        // Only a code whose byte length equals the settings buffer size is applied. Any other QR
        // code is ignored, and the camera keeps scanning.
        if (qrBuffer.size == settings.byteBufferCount()) {
            // Stops the camera use cases before applying, so later frames showing the same code
            // stop producing results.
            cameraProvider?.unbindAll()
            settings.setSettings(qrBuffer)
            // Passing the scanned buffer updates lastQRBuffer, so the preview shows exactly the
            // code that was read.
            setQRImage(qrBuffer)
            val mainActivity = activity as MainActivity
            // The form is refreshed from the new settings, and the drawing page is notified.
            Pages.settingsPage(mainActivity).setSettingsViewValues();
            Pages.drawingPage(mainActivity).onSettingsUpdated()
            changeCameraPreviewVisibility(false)
            changeSuccessMsgVisibility(true)
        }
    }

    /**
     * To verify that all required permissions are granted by a user for the app
     */
    fun allPermissionsGranted() = requieredPermissions.all {
        // True only when every entry in requieredPermissions is granted.
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Set the QR image
     */
    fun setQRImage() {

        // the page is not yet initialized with 'onCreateView'
        if (_binding == null) return

        // Always encodes the current settings buffer. An unchanged buffer is skipped inside
        // setQRImage(ByteArray).
        val settings = MainActivityHelper.settings
        setQRImage(settings.getByteBuffer())
    }

    /**
     * Set the QR image
     * @param qrBuffer what value is encoded
     */
    fun setQRImage(qrBuffer: ByteArray) {
        // The QR bitmap is regenerated only when the bytes differ from the last drawn ones. Many
        // listeners call this on every change, so the check saves a full encode and pixel pass
        // each time.
        if (qrBuffer.contentEquals(lastQRBuffer)) return
        val bitmap = byteArrayToBitmap(qrBuffer)
        binding.qrCode.setImageBitmap(bitmap)
        // Stored only after the bitmap is set, so an encode failure leaves the previous buffer as
        // the comparison value.
        lastQRBuffer = qrBuffer
    }

    /**
     * Byte array to BitMap
     * @param buffer for encoing the qr code
     * @return bitmap of generated qr code, from the buffer byte array
     */
    fun byteArrayToBitmap(buffer: ByteArray): Bitmap {
        // ISO_8859_1 maps every byte 0..255 to exactly one char, so the settings bytes survive the
        // trip through a text QR code. For example, byte 0xE9 becomes U+00E9 and turns back into
        // 0xE9 when scanned.
        val text = String(buffer, ISO_8859_1)
        val bitMatrix: BitMatrix
        try {
            // Fixed 500 x 500 request with a one-module margin around the code.
            bitMatrix = MultiFormatWriter().encode(
                text,
                BarcodeFormat.QR_CODE, 500, 500,
                hashMapOf(EncodeHintType.MARGIN to 1)
            )
        } catch (ex: IllegalArgumentException) {
            // Callers receive a plain Exception that wraps the IllegalArgumentException.
            throw Exception(ex)
        }

        // convert the qr code matrix to bitmap
        return bitMatrixToBitmap(bitMatrix)
    }

    /**
     * Initialize the qr code pixel values based on the provided matrix, and save it as image
     * @param bitMatrix matrix of the qr code
     */
    fun bitMatrixToBitmap(bitMatrix: BitMatrix): Bitmap {
        val pixels: IntArray

        val colorTransparent = Color.TRANSPARENT
        // Modules are drawn white in the dark theme and grey otherwise. Empty modules stay
        // transparent, so the page background shows through.
        val colorBlack = if (isDarkTheme) Color.parseColor("#FFFFFF") else Color.parseColor("#515151")
        val qrSize = 500
        val width = bitMatrix.width
        val height = bitMatrix.height
        // Row-major pixel array, one int per matrix cell. Row y starts at y * width.
        pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (bitMatrix[x, y]) colorBlack else colorTransparent
            }
        }

        val bitmapMaxWidth = qrSize
        val bitmapWidth = width
        val bitmapHeight = height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(
            pixels, 0, bitmapMaxWidth, 0, 0,
            bitmapWidth, bitmapHeight
        )

        return bitmap
    }

    /**
     * Get the colorPickerPage object from the MainActivity
     */
    val colorPickerPage: ColorPickerPage
        get() = Pages.colorPickerPage(activity as MainActivity)

    /**
     * Get the drawingPage object from the MainActivity
     */
    val drawingPage: DrawingPage
        get() = Pages.drawingPage(activity as MainActivity)

    /**
     * Update theme color
     */
    fun updateThemeColor() {
        // The QR image is regenerated so it can pick up the theme's module colour.
        MainActivityHelper.updateTheme(requireContext(), binding)
        setQRImage()
    }
}
