package com.zaltefen.dropdownmenu.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaltefen.dropdownmenu.DropDownMenu
import com.zaltefen.dropdownmenu.R

/**
 * One layout serves both the collapsed view (getView) and the popup rows (getDropDownView). The
 * class also acts as its own selection listener.
 */
open class DropDownAdapter(context: Context, var layoutId: Int, var nameList: ArrayList<String>, var isOffsetAddedToThePopUp: Boolean = false,
                               var downArrowSymbolWidth: Int, var checkSymbolWidth: Int, var itemNameTextSize: Float) : ArrayAdapter<String>(context, 0, nameList),
    AdapterView.OnItemSelectedListener {
    lateinit var onItemSelectedListener: (Int) -> Unit
        private set
    private var onNothingSelectedListener: (() -> Unit)? = null

    open var selectedColor: Int = Color.BLACK
    /**
     * -1 means nothing is selected, and it never matches a row.
     */
    var selectedViewPosition: Int = -1
    var unselectedColor = 0
    var maxTextViewValuesWidth = 0
    /**
     * Filled by measureTextViewValuesWidth, with indexes that match nameList.
     */
    val textViewValuesWidth = ArrayList<Int>()
    val bound = Rect()

    init {
        selectedViewPosition = -1
        // Assigning here goes through any overriding setter, before subclass properties are
        // initialised.
        selectedColor = Color.parseColor("#5587AA")
        unselectedColor = Color.parseColor("#5A5A5A")
        maxTextViewValuesWidth = 0
    }

    fun isOnItemSelectedListenerInitialized(): Boolean {
        return this::onItemSelectedListener.isInitialized
    }

    override fun getCount(): Int {
        return nameList.size
    }

    override fun getItem(position: Int): String {
        return nameList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent, true)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        if (onNothingSelectedListener != null) {
            onNothingSelectedListener!!.invoke()
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Stored so the popup highlights this row the next time it is drawn.
        selectedViewPosition = position
        if (this::onItemSelectedListener.isInitialized) {
            onItemSelectedListener.invoke(position)
        }
    }

    open fun initView(position: Int, convertView: View?, parent: ViewGroup, fromItemSelection: Boolean = false): View {
        // The layout must contain all four ids below, or the calls on them throw.
        val itemView = convertView ?: LayoutInflater.from(context).inflate(layoutId, parent, false)

        val itemName = itemView.findViewById<TextView>(R.id.itemName)
        val checkSymbol = itemView.findViewById<ImageView>(R.id.checkSymbol)
        val downArrowSymbol = itemView.findViewById<ImageView>(R.id.downArrowSymbol)
        val leftBorder = itemView.findViewById<ImageView>(R.id.leftBorder)

        // get item value and set to the text view field
        itemName.text = getItem(position)

        // show check symbol only when the view is popup view
        if (!fromItemSelection) {
            if (selectedViewPosition != -1 && selectedViewPosition == position) {
                itemName.setTextColor(selectedColor)
                checkSymbol.visibility = View.VISIBLE
                leftBorder.visibility = View.VISIBLE

                checkSymbol.setColorFilter(selectedColor)
                leftBorder.setColorFilter(selectedColor)
            } else {
                itemName.setTextColor(unselectedColor)
                checkSymbol.visibility = View.GONE
                leftBorder.visibility = View.GONE
            }
            val textViewLayoutParams = itemName.layoutParams as ConstraintLayout.LayoutParams
            textViewLayoutParams.endToStart = -1

            // INVISIBLE rather than GONE, so the arrow still takes its space in the row.
            downArrowSymbol.visibility = View.INVISIBLE
        } else {
            itemName.setTextColor(unselectedColor)
            downArrowSymbol.visibility = View.VISIBLE

            val textViewLayoutParams = itemName.layoutParams as ConstraintLayout.LayoutParams
            textViewLayoutParams.setMargins(0, 0, 0, 0)
        }

        // set custom width for the icon
        downArrowSymbol.layoutParams.width = downArrowSymbolWidth
        checkSymbol.layoutParams.width = checkSymbolWidth

        // set the text size for the text view field
        itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemNameTextSize)

        return itemView
    }

    /**
     * Measure each item in the list and calculate the maximum text view width (value text field).
     * Then save each value in [textViewValuesWidth] for future use
     *
     * @param itemName text view field that is used to measure its width
     */
    fun measureTextViewValuesWidth(itemName: TextView) {
        textViewValuesWidth.clear()
        maxTextViewValuesWidth = 0

        // measure the width for every text view value
        for (s in nameList) {
            // Measures the glyph bounds of the text, not its advance width. For widths 40, 72 and
            // 55, the maximum is 72.
            itemName.paint.getTextBounds(s, 0, s.length, bound)
            val width = bound.width()
            if (width > maxTextViewValuesWidth) {
                maxTextViewValuesWidth = width
            }
            textViewValuesWidth.add(width)
        }
    }

    /**
     * Get width for the current text view based on [position] if it is stored in [textViewValuesWidth] and its valid,
     * plus the width of the down arrow symbol. Returns -1 when the position is out of range or the symbol is not found
     */
    open fun getViewWidth(dropDownMenu: DropDownMenu, position: Int): Int {
        var width = -1

        // Out-of-range positions, including -1, give -1.
        if (position < textViewValuesWidth.size && position >= 0) {
            val downArrowSymbol = dropDownMenu.findViewById<ImageView>(R.id.downArrowSymbol)
            downArrowSymbol?.let {
                // Uses the arrow's current laid-out width, which is 0 before layout.
                width = textViewValuesWidth[position] + it.width
            }
        }
        return width
    }

    fun setOnItemSelectedListener(onItemSelectedListener: (Int) -> Unit) {
        this.onItemSelectedListener = onItemSelectedListener
    }

    @JvmName("applySelectedColor")
    fun setSelectedColor(selectedColor: Int) {
        this.selectedColor = selectedColor
    }

    /**
     * Replaces the shown names; a missing (null) name is shown as empty text.
     */
    @JvmName("replaceNameList")
    fun setNameList(nameList: ArrayList<String?>) {
        this.nameList = nameList.mapTo(ArrayList()) { it.orEmpty() }
    }

    fun setOnNothingSelectedListener(onNothingSelectedListener: () -> Unit) {
        this.onNothingSelectedListener = onNothingSelectedListener
    }
}
