package com.zaltefen.colorpalette.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import com.zaltefen.colorpalette.R
import com.zaltefen.roundrectangle.CornerRadius
import kotlin.math.max

/**
 * List of palette items, that all have the same size. It holds what the items draw with: one
 * rounded rectangle path and one zebra (checker) bitmap in the item size, a shared paint, and the
 * border color and width.
 */
open class ColorPaletteRecyclerView : RecyclerView {

    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Outline of an item, in the item's own coordinates
     */
    val roundRectanglePath = Path()

    /**
     * Zebra pattern in the item size, transparent outside [roundRectanglePath]
     */
    lateinit var zebraBitmap: Bitmap

    val isZebraBitmapInitialized: Boolean
        get() = this::zebraBitmap.isInitialized

    var borderStrokeColor = Color.BLACK
    var borderStrokeWidth = 0f

    private var cornerRadius = CornerRadius(0, 0, 0, 0)
    private var zebraBackgroundColor = Color.WHITE
    private var zebraBlockColor = Color.LTGRAY
    private var zebraBlockSize = 0f
    private var rowCount = 0
    private var columnCount = 0

    constructor(context: Context) : super(context) {
        setAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setAttributes(context, attrs)
    }

    private fun setAttributes(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ColorPaletteRecyclerView)
        borderStrokeColor = array.getColor(R.styleable.ColorPaletteRecyclerView_borderStrokeColor, borderStrokeColor)
        borderStrokeWidth = dimension(array, R.styleable.ColorPaletteRecyclerView_borderStrokeWidth, 0f)
        zebraBackgroundColor = array.getColor(R.styleable.ColorPaletteRecyclerView_zebraBackgroundColor, zebraBackgroundColor)
        zebraBlockColor = array.getColor(R.styleable.ColorPaletteRecyclerView_zebraBlockColor, zebraBlockColor)
        zebraBlockSize = dimension(array, R.styleable.ColorPaletteRecyclerView_zebraBlockSize, 6 * resources.displayMetrics.density)
        rowCount = array.getInt(R.styleable.ColorPaletteRecyclerView_rowCount, 0)
        columnCount = array.getInt(R.styleable.ColorPaletteRecyclerView_columnCount, 0)

        // a radius given for one corner wins over the one for all corners
        val all = dimension(array, R.styleable.ColorPaletteRecyclerView_cornerRadiusAll, 0f)
        cornerRadius = CornerRadius(
            dimension(array, R.styleable.ColorPaletteRecyclerView_cornerRadiusUpperLeft, all).toInt(),
            dimension(array, R.styleable.ColorPaletteRecyclerView_cornerRadiusUpperRight, all).toInt(),
            dimension(array, R.styleable.ColorPaletteRecyclerView_cornerRadiusLowerLeft, all).toInt(),
            dimension(array, R.styleable.ColorPaletteRecyclerView_cornerRadiusLowerRight, all).toInt()
        )
        array.recycle()
    }

    /**
     * Read a dimension attribute; values given in another form (percentage strings) give the default
     */
    private fun dimension(array: TypedArray, index: Int, default: Float): Float {
        return if (array.peekValue(index)?.type == TypedValue.TYPE_DIMENSION) array.getDimension(index, default) else default
    }

    /**
     * Once the items are laid out, make the path and the zebra bitmap in their size
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val item = getChildAt(0) ?: return
        if (item.width > 0 && item.height > 0 &&
            (!isZebraBitmapInitialized || zebraBitmap.width != item.width || zebraBitmap.height != item.height)
        ) {
            updateZebraBitmap(item.width, item.height)
        }
    }

    /**
     * Make the item outline, inset by half the border width so the border is drawn whole, and the
     * zebra bitmap inside it. With row and column counts the blocks divide the item, otherwise they
     * are squares of zebraBlockSize.
     */
    private fun updateZebraBitmap(width: Int, height: Int) {
        val inset = borderStrokeWidth / 2f
        val radii = cornerRadius.run {
            floatArrayOf(
                upperLeft.toFloat(), upperLeft.toFloat(), upperRight.toFloat(), upperRight.toFloat(),
                lowerRight.toFloat(), lowerRight.toFloat(), lowerLeft.toFloat(), lowerLeft.toFloat()
            )
        }
        roundRectanglePath.reset()
        roundRectanglePath.addRoundRect(RectF(inset, inset, width - inset, height - inset), radii, Path.Direction.CW)

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.clipPath(roundRectanglePath)
        canvas.drawColor(zebraBackgroundColor)
        val blockWidth = max(1, if (columnCount > 0) width / columnCount else zebraBlockSize.toInt())
        val blockHeight = max(1, if (rowCount > 0) height / rowCount else zebraBlockSize.toInt())
        val blockPaint = Paint().apply { color = zebraBlockColor }
        for (row in 0..height / blockHeight) {
            for (column in 0..width / blockWidth) {
                if ((row + column) % 2 == 0) {
                    val left = (column * blockWidth).toFloat()
                    val top = (row * blockHeight).toFloat()
                    canvas.drawRect(left, top, left + blockWidth, top + blockHeight, blockPaint)
                }
            }
        }
        zebraBitmap = bitmap
    }
}
