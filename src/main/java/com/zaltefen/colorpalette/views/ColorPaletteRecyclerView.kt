package com.zaltefen.colorpalette.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.zaltefen.roundrectangle.CornerRadius
import com.zaltefen.staticmethods.StaticMethods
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

    private val cornerRadius = CornerRadius(0, 0, 0, 0)
    private val zebraBackgroundColor = Color.WHITE
    private val zebraBlockColor = Color.LTGRAY
    private val zebraBlockSize = 6 * resources.displayMetrics.density

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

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
     * zebra bitmap of square blocks inside it.
     */
    private fun updateZebraBitmap(width: Int, height: Int) {
        val inset = borderStrokeWidth / 2f
        roundRectanglePath.reset()
        roundRectanglePath.addRoundRect(RectF(inset, inset, width - inset, height - inset), cornerRadius.toRadii(), Path.Direction.CW)

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val blockSize = max(1, zebraBlockSize.toInt())
        val zebraPaint = Paint().apply {
            shader = StaticMethods.zebraShader(blockSize, blockSize, zebraBackgroundColor, zebraBlockColor)
        }
        Canvas(bitmap).drawPath(roundRectanglePath, zebraPaint)
        zebraBitmap = bitmap
    }
}
