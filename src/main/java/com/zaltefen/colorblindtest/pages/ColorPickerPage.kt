package com.zaltefen.colorblindtest.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zaltefen.colorblindtest.MainActivity
import com.zaltefen.colorblindtest.databinding.ColorPickerPageBinding
import com.zaltefen.colorblindtest.other.MainActivityHelper
import com.zaltefen.colorblindtest.other.Pages
import com.zaltefen.colorpalette.database.ColorPalette
import com.zaltefen.colorpalette.database.ColorPaletteViewModel
import com.zaltefen.colorpalette.more.ColorPaletteAdapter
import com.zaltefen.colorpalette.more.RecyclerViewMargin
import com.zaltefen.colorpalette.more.SwipeToDeleteCallback
import com.zaltefen.colorpicker.main.ColorConverter
import com.zaltefen.colorpicker.main.Updater
import com.zaltefen.dropdownmenu.R
import com.zaltefen.dropdownmenu.adapters.DropDownAdapter
import com.zaltefen.percentageview.main.ActualLayoutParams
import com.zaltefen.staticmethods.StaticMethods
import com.zaltefen.staticmethods.StaticMethods.observeOnce

// color picker page which contains all the color picking and color palette elements
class ColorPickerPage : Fragment {

    companion object {
        // used to know from which page the color picker page is opened
        const val SETTINGS_PAGE: Int = 0
        const val DRAWING_PAGE: Int = 1
        /**
         * Holds SETTINGS_PAGE or DRAWING_PAGE. It lives in the companion object, so it is shared
         * by every instance of this page.
         */
        var openedFromPage: Int = 0
    }

    // color palette view model that manages all the data in the database for colors
    lateinit var colorPaletteViewModel: ColorPaletteViewModel

    // called when the color value in the color picker is updated
    private var onColorPickerValueUpdatedListener: ((ColorConverter) -> Unit)? = null

    private var _binding: ColorPickerPageBinding? = null
    val binding: ColorPickerPageBinding
        get() {
            // Throws outside the window from onCreateView to onDestroyView, because _binding is
            // null there.
            return _binding!!
        }

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * stay.
     */
    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ColorPickerPageBinding.inflate(inflater, container, false).apply {
        _binding = this

        // sets color picker views data, buttons and database for the color palette
        attachColorTextAndWindows()
        // The order matters: onNewColorSelected casts the RecyclerView adapter, so
        // setDataBaseForColorPalettes must have run before any color window or text view reports a
        // change.
        setButtons()
        setDropDownMenus()
        setDataBaseForColorPalettes()

    }.root

    override fun onDestroyView() {
        super.onDestroyView()

        // clear the check symbol reference and the adapter to prevent memory leaks
        (binding.colorPaletteDBCPP.adapter as ColorPaletteAdapter).lastColorPaletteCheckSymbol = null
        binding.colorPaletteDBCPP.adapter = null
        _binding = null
    }

    // used to convert the colors between all the different color models
    var colorConverter = ColorConverter(MainActivityHelper.other.selectedColor)

    // used to link all different windows and methods together
    var updater = Updater(colorConverter)


    /**
     * Resolved again on each access, so it is valid only while the fragment is attached to a
     * MainActivity.
     */
    private val drawingPage: DrawingPage
        get() = Pages.drawingPage(activity as MainActivity)

    private val settingsPage: SettingsPage
        get() = Pages.settingsPage(activity as MainActivity)

    // attach color picker windows and all the color text views, names and value
    fun attachColorTextAndWindows() {

        // attach color windows to the updater
        updater.attachColorWindows(
            binding.circularHSCPP,
            binding.rectangularSVCPP,
            binding.rectangularSLCPP,
            binding.sliderACPP,
            binding.sliderVCPP,
            binding.sliderHCPP,
        )

        // attaches all the editText in the color picker part
        updater.attachTextViews(
            binding.colorPickerModelValueCPP,
            binding.colorPickerModelValueACPP,
        )

        // clear the focus of the editText objects
        updater.clearEditTextFocus()

        // called when a color window updates the color
        updater.setColorWindowUpdatedListener {

            // set on color changed
            onNewColorSelected()

        }

        // called when a text view updates the color
        updater.setOnTextViewUpdatedListener {

            // set on color changed
            onNewColorSelected()
        }
    }

    // called when new color is selected, hides the check symbol of the last checked palette element if needed
    private fun onNewColorSelected(removeLastChecked: Boolean = true) {

        val selectedColor = colorConverter.rgba.int
        MainActivityHelper.other.selectedColor = selectedColor

        // Palette clicks pass false so the check symbol of the palette item just picked stays
        // visible.
        if (removeLastChecked) {

            // hide the last recently checked symbol in the RecyclerView for color picker
            val lastColorPaletteCheckSymbol = (binding.colorPaletteDBCPP.adapter as ColorPaletteAdapter).lastColorPaletteCheckSymbol
            lastColorPaletteCheckSymbol?.visibility = View.GONE
            // -1 marks that no palette element is selected.
            MainActivityHelper.other.selectedColorPickerColorIndex = -1
        }

        onColorPickerValueUpdatedListener?.invoke(colorConverter)
    }

    // set on click listener for all the buttons
    private fun setButtons() {

        // delete all color palette colors button
        binding.deleteAllColorsCPP.setOnClickListener {
            colorPaletteViewModel.deleteAllExceptFirstElement()
        }

        // clear the focus, hide the keyboard and the system UI by clicking on the color picker box
        binding.colorPickerBoxCPP.setOnClickListener {

            // Moving focus to the root takes it away from the color edit texts.
            binding.root.requestFocus()
            StaticMethods.hideKeyboardFrom(requireContext(), binding.root)
            (activity as MainActivity).hideSystemUI()
        }

        // on text editor action for each color edit text
        MainActivityHelper.attachOnEditorActionListener(
            activity as MainActivity, binding.root,
            binding.colorPickerModelValueCPP,
            binding.colorPickerModelValueACPP
        )
    }

    // create drop down menu for color types and color models for the color picker values
    private fun setDropDownMenus() {

        // get size for few properties that are used by it
        val size = ActualLayoutParams.getActualPixelSize(binding.root, "0.08dw", true) ?: 100
        // The literal pixel values are fallbacks for when the relative size cannot be resolved.
        val smallSize = ActualLayoutParams.getActualPixelSize(binding.root, "0.036dw", true) ?: 36
        val bigSize = ActualLayoutParams.getActualPixelSize(binding.root, "0.041dw", true)?.toFloat() ?: 30f

        // set color picker types drop down menu
        binding.colorPickerTypeDropDownMenuCPP.apply {

            // create adapter that set the drop down menu items
            val data = MainActivityHelper.dropDownMenu.colorPickerTypes
            val adapter = DropDownAdapter(
                requireContext(), R.layout.drop_down_item, data.names, false,
                size, smallSize, bigSize
            )

            // set item selected listener
            adapter.setOnItemSelectedListener { position ->

                // show picker type that corresponds to the selected position
                when (position) {
                    0 -> this@ColorPickerPage.showRectangularHSV()
                    1 -> this@ColorPickerPage.showRectangularHSL()
                    2 -> this@ColorPickerPage.showCircularHSV()
                }

                // update the selected position in the drop-down menu in the SettingsPage
                if (settingsPage.binding.mColorPickerTypeDropDownMenu.selectedItemPosition != position) {
                    settingsPage.binding.mColorPickerTypeDropDownMenu.setSelection(position)
                }
            }

            // set drop down menu adapter and OnItemSelectedListener
            this.adapter = adapter
            // The adapter also acts as the spinner's item-selected listener.
            this.onItemSelectedListener = adapter
        }

        // set color picker models drop down menu
        binding.colorPickerModelsDropDownMenuCPP.apply {

            // create adapter that set the drop down menu items
            val data = MainActivityHelper.dropDownMenu.colorPickerModels
            val colorModelText = binding.colorPickerModelValueCPP
            val adapter = DropDownAdapter(
                requireContext(), R.layout.drop_down_item, data.names, false,
                size, smallSize, bigSize
            )

            // on item clicked set the selected color model from the drop down menu to the color picker edit text
            adapter.setOnItemSelectedListener { position -> colorModelText.colorModelType = data.type[position] }

            // set drop down menu adapter and OnItemSelectedListener
            this.adapter = adapter
            this.onItemSelectedListener = adapter
        }
    }

    // set the visibility and enabled state of the rectangular HSV color picker views
    fun setVisibilityRectangularHSV(visibility: Int) {
        // Hidden views are also disabled so that they take no touch input.
        val genericVisibility = visibility == View.VISIBLE
        binding.rectangularSVCPP.visibility = visibility
        binding.rectangularSVCPP.isEnabled = genericVisibility
        binding.sliderHCPP.visibility = visibility
        binding.sliderHCPP.isEnabled = genericVisibility
    }

    // set the visibility and enabled state of the rectangular HSL color picker views
    fun setVisibilityRectangularHSL(visibility: Int) {
        val genericVisibility = visibility == View.VISIBLE
        binding.rectangularSLCPP.visibility = visibility
        binding.rectangularSLCPP.isEnabled = genericVisibility
        binding.sliderHCPP.visibility = visibility
        binding.sliderHCPP.isEnabled = genericVisibility
    }

    // set the visibility and enabled state of the circular HSV color picker views
    fun setVisibilityCircularHSV(visibility: Int) {
        val genericVisibility = visibility == View.VISIBLE
        binding.circularHSCPP.visibility = visibility
        binding.circularHSCPP.isEnabled = genericVisibility
        binding.sliderVCPP.visibility = visibility
        binding.sliderVCPP.isEnabled = genericVisibility
    }

    // show the rectangular HSV type of color picker
    fun showRectangularHSV() {
        // sliderHCPP is shared by the HSV and HSL pickers. The others are hidden first so that the
        // last call leaves the shared slider visible.
        setVisibilityRectangularHSL(View.INVISIBLE)
        setVisibilityCircularHSV(View.INVISIBLE)
        setVisibilityRectangularHSV(View.VISIBLE)
    }

    // show the rectangular HSL type of color picker
    fun showRectangularHSL() {
        // Hiding HSV hides sliderHCPP, and the final HSL call shows it again, so this order must
        // be kept.
        setVisibilityRectangularHSV(View.INVISIBLE)
        setVisibilityCircularHSV(View.INVISIBLE)
        setVisibilityRectangularHSL(View.VISIBLE)
    }

    // show the circular HSV type of color picker
    fun showCircularHSV() {
        setVisibilityRectangularHSV(View.INVISIBLE)
        setVisibilityRectangularHSL(View.INVISIBLE)
        setVisibilityCircularHSV(View.VISIBLE)
    }

    // change the color selected in the color picker
    fun changeSelectedColor(color: Int) {
        MainActivityHelper.other.selectedColor = color
        colorConverter.rgba.setRGBA(color)
        updater.updateViews()
        // false keeps the current palette check mark, since the color usually comes from a palette
        // click.
        onNewColorSelected(false)
    }

    // set data base for the color palette and all the actions generated by the elements in the RecyclerView
    private fun setDataBaseForColorPalettes() {

        val recyclerView = binding.colorPaletteDBCPP

        // view model for the color palette recyclerView
        colorPaletteViewModel = ViewModelProvider(this).get(ColorPaletteViewModel::class.java)

        // setup recyclerView
        recyclerView.apply {

            // number of columns and maximum number of rows of colors in the palette
            val columnsCount = MainActivityHelper.other.numberOfPickedColorsColumns
            // With, say, 5 columns the palette holds at most 10 items, meaning the add item plus 9
            // colors.
            val maxNumberOfRows = 2

            // create recyclerView adapter
            val adapter = ColorPaletteAdapter()
            // Position 0 is always the add-color item, and palette colors start at position 1.
            adapter.setOnItemClickListener { _, position ->

                // if first item, means item for adding new color
                if (position == 0) {

                    // add palette color to the database
                    if (adapter.itemCount < columnsCount * maxNumberOfRows) {
                        // The flag is set before the insert so the adapter sees it when the
                        // updated list is submitted.
                        adapter.isNewItemAdded = true
                        colorPaletteViewModel.insert(ColorPalette(colorConverter.rgba.int))
                        // Before the insert, itemCount equals the position the new color takes if
                        // it is appended. For example, with the add item and 2 colors it is 3.
                        MainActivityHelper.other.selectedColorPickerColorIndex = adapter.itemCount
                    }
                } else {

                    // change the selected color using the RecyclerView palette color you select
                    val paletteColor = adapter.getColorPalette(position)
                    // The color is applied first. Because changeSelectedColor passes false, the
                    // index set next is not reset to -1.
                    changeSelectedColor(paletteColor.color)
                    MainActivityHelper.other.selectedColorPickerColorIndex = position
                }

            }

            // create and attach the adapter to the RecyclerView
            this.adapter = adapter

            // add layout manager and margins between the items
            this.layoutManager = GridLayoutManager(requireContext(), columnsCount)
            this.addItemDecoration(RecyclerViewMargin(10, 10, 10, 10))

            // observe the colors only once and select the last selected color palette, if there is one
            colorPaletteViewModel.allColorPalettes.observeOnce(viewLifecycleOwner) { colors ->

                val index = MainActivityHelper.other.selectedColorPickerColorIndex
                // The size must exceed 1 because the add item alone means there are no colors yet.
                // An index of -1 makes getChildAt return null, so nothing is clicked.
                if (colors.size > index && colors.size > 1) {

                    // once the RecyclerView is measured, perform a click on the selected item, so it can be updated as being the last selected color
                    this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Layouts can arrive before the view has a size. The listener is
                            // removed on the first measured pass so the click happens only once.
                            if (this@apply.measuredWidth > 0 && this@apply.measuredHeight > 0) {
                                this@apply.viewTreeObserver.removeOnGlobalLayoutListener(this)

                                // This uses the child index, which matches the adapter position
                                // only while the first item is the first laid-out child.
                                val view = this@ColorPickerPage.binding.colorPaletteDBCPP.getChildAt(index)
                                view?.performClick()
                            }
                        }
                    })
                }
            }

            // observe on color palettes in the RecyclerView
            colorPaletteViewModel.allColorPalettes.observe(viewLifecycleOwner) { palettes ->

                // insert the first element to the database if the palette is empty
                if (palettes.isEmpty()) {
                    // An empty table gets its add item back. deleteAllExceptFirstElement keeps it
                    // for the same reason.
                    colorPaletteViewModel.insert(ColorPalette(0, 1))
                }

                // sets and submit the data to the RecyclerView adapter
                adapter.submitList(palettes)
            }

            // create item touch helper and attach it to the RecyclerView
            val swipeHandler: SwipeToDeleteCallback = object : SwipeToDeleteCallback(requireContext()) {

                // on swipe called and get the viewHolder of the item, and remove the color palette
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // Position is read before the delete, because the list shifts afterwards.
                    val position = viewHolder.adapterPosition
                    val colorPalette = adapter.getColorPalette(position)
                    colorPaletteViewModel.delete(colorPalette)

                    // update the selected item position in the color palettes
                    if (MainActivityHelper.other.selectedColorPickerColorIndex > position) {
                        MainActivityHelper.other.selectedColorPickerColorIndex = MainActivityHelper.other.selectedColorPickerColorIndex - 1
                    } else if (MainActivityHelper.other.selectedColorPickerColorIndex == position) {
                        MainActivityHelper.other.selectedColorPickerColorIndex = -1
                    }
                }
            }
            val itemTouchHelper = ItemTouchHelper(swipeHandler)
            itemTouchHelper.attachToRecyclerView(this)
        }
    }

    // set on color picker value updated listener
    fun setOnColorPickerValueUpdatedListener(onColorPickerValueUpdatedListener: (ColorConverter) -> Unit) {
        // Replaces any listener set earlier, so only one receiver is notified of color changes.
        this.onColorPickerValueUpdatedListener = onColorPickerValueUpdatedListener
    }
}
