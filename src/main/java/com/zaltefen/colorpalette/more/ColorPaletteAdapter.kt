package com.zaltefen.colorpalette.more

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.zaltefen.colorpalette.R
import com.zaltefen.colorpalette.database.ColorPalette
import com.zaltefen.colorpalette.views.ColorPaletteView

/**
 * The first list entry always shows the add layout, and the others show a palette. Only one check
 * symbol is visible at a time, tracked in lastColorPaletteCheckSymbol.
 */
class ColorPaletteAdapter : RecyclerView.Adapter<ColorPaletteAdapter.ColorPaletteViewHolder>() {

    companion object {
        /**
         * Items are matched by id. Contents are compared only by color and priority, the two
         * values this adapter shows or orders by.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ColorPalette>() {
            override fun areItemsTheSame(oldItem: ColorPalette, newItem: ColorPalette): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ColorPalette, newItem: ColorPalette): Boolean {
                return oldItem.color == newItem.color && oldItem.priority == newItem.priority
            }
        }

        const val STYLE_ADD_ICON = 0
        const val STYLE_COLOR_PALETTE = 1
    }

    private var onItemClickListener: ((view: View, position: Int) -> Unit)? = null

    // holds all current color palettes that are located under the recycler view
    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    // size of the last submitted list
    var listSize = 0

    var isNewItemAdded = false

    var lastColorPaletteCheckSymbol: ImageView? = null

    // id of the palette that shows the check symbol, so a recycled holder shows it only for that palette
    var checkedColorPaletteId: Int? = null

    /**
     * Return the count of items in the current list
     * @return count of the items
     */
    override fun getItemCount() = differ.currentList.size

    /**
     * Get the current color palette by item position, from the current list
     * @param position: user selected item position
     * @return return user selected color palette
     */
    fun getColorPalette(position: Int): ColorPalette = differ.currentList[position]

    /**
     * Update the data set of the RecyclerView
     * @param list: list of new items
     */
    fun submitList(list: List<ColorPalette>) {
        // listSize is taken from the submitted list at once, while differ.currentList switches
        // only when the asynchronous diff completes.
        listSize = list.size
        differ.submitList(list)
        notifyDataSetChanged()
    }

    /**
     * View holder creation, return view depending on its position type
     * @param parent: parent view
     * @param viewType: type of the view, as returned by getItemViewType
     * @return return new view holder which contains the inflated view from the layout_id
     * depending on its position type (normal item, add item)
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorPaletteViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == STYLE_ADD_ICON) ColorPaletteViewHolder(inflater.inflate(R.layout.color_palette_item_add, parent, false))
        else ColorPaletteViewHolder(inflater.inflate(R.layout.color_palette_item, parent, false))
    }

    override fun onBindViewHolder(holder: ColorPaletteViewHolder, position: Int) {
        val currentColorPalette: ColorPalette = differ.currentList[position]
        holder.colorPaletteView?.setSelectedColor(currentColorPalette.color)
        // The page hides a deselected symbol with GONE, which clears the check.
        if (lastColorPaletteCheckSymbol?.visibility == View.GONE) checkedColorPaletteId = null
        val isChecked = currentColorPalette.id == checkedColorPaletteId
        holder.colorPaletteCheckSymbol?.visibility = if (isChecked) View.VISIBLE else View.INVISIBLE
        if (isChecked) lastColorPaletteCheckSymbol = holder.colorPaletteCheckSymbol
    }

    /**
     * When viewHolder is attached to its window
     * @param holder: attached viewHolder
     */
    override fun onViewAttachedToWindow(holder: ColorPaletteViewHolder) {

        // if add new ColorPalette item and last element in the list
        if (isNewItemAdded && holder.adapterPosition == listSize - 1) {
            // This applies only while isNewItemAdded is set and the holder sits at the last
            // submitted position. The flag is cleared below, so one attach consumes it.
            holder.colorPaletteCheckSymbol?.visibility = View.VISIBLE

            // Holders are recycled, so the stored ImageView belongs to a holder, not to a list
            // position. The previous symbol is hidden before the reference moves.
            if (lastColorPaletteCheckSymbol != holder.colorPaletteCheckSymbol) {
                lastColorPaletteCheckSymbol?.visibility = View.INVISIBLE
                lastColorPaletteCheckSymbol = holder.colorPaletteCheckSymbol
            }
            checkedColorPaletteId = differ.currentList[holder.adapterPosition].id

            isNewItemAdded = false
        }
        super.onViewAttachedToWindow(holder)
    }

    inner class ColorPaletteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        /**
         * These lookups are nullable so one holder class serves both layouts, and the ?. calls
         * skip views a layout lacks.
         */
        val colorPaletteView: ColorPaletteView? = itemView.findViewById(R.id.colorPaletteView)
        val colorPaletteCheckSymbol: ImageView? = itemView.findViewById(R.id.colorPaletteCheckSymbol)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {

            colorPaletteCheckSymbol?.visibility = View.VISIBLE
            if (lastColorPaletteCheckSymbol != this.colorPaletteCheckSymbol) {
                lastColorPaletteCheckSymbol?.visibility = View.INVISIBLE
                lastColorPaletteCheckSymbol = this.colorPaletteCheckSymbol
            }
            checkedColorPaletteId = differ.currentList.getOrNull(adapterPosition)?.id

            // adapterPosition can be RecyclerView.NO_POSITION (-1) if the item is clicked while
            // its position is pending an update.
            onItemClickListener?.invoke(view, adapterPosition)
        }
    }

    fun setOnItemClickListener(onItemClickListener: (view: View, position: Int) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Get viewHolder position type, if position is 0 return STYLE_ADD_ICON (view to add colorPalette),
     * for all the other options return STYLE_COLOR_PALETTE
     * @param position: viewHolder position
     * @return position viewtype
     */
    override fun getItemViewType(position: Int): Int {
        // Position 0 uses the add layout even though onBindViewHolder still reads list entry 0 for
        // it.
        return when (position) {
            0 -> STYLE_ADD_ICON
            else -> STYLE_COLOR_PALETTE
        }
    }
}
