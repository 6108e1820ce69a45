package com.zaltefen.colorpalette.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * One palette color: the zebra pattern, the color over it and the border, all in the item shape
 * held by the [ColorPaletteRecyclerView] the item is in (its grandparent, as for
 * [ColorPaletteImageView], which draws the same border for the add item).
 */
class ColorPaletteView : View {

    private var selectedColor = Color.BLACK

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setSelectedColor(selectedColor: Int) {
        this.selectedColor = selectedColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The shape exists once the recycler view has laid out its items.
        val recyclerView = parent?.parent as? ColorPaletteRecyclerView ?: return
        if (!recyclerView.isZebraBitmapInitialized) {
            return
        }
        val paint = recyclerView.paint
        val path = recyclerView.roundRectanglePath
        canvas.drawBitmap(recyclerView.zebraBitmap, 0f, 0f, null)
        paint.color = selectedColor
        paint.style = Paint.Style.FILL
        canvas.drawPath(path, paint)
        paint.color = recyclerView.borderStrokeColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = recyclerView.borderStrokeWidth
        canvas.drawPath(path, paint)
    }
}
