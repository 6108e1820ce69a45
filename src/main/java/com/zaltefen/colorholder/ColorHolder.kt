package com.zaltefen.colorholder

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.zaltefen.roundrectangle.CornerRadius
import com.zaltefen.staticmethods.StaticMethods
import kotlin.math.max

/**
 * Shows the selected color inside a rounded rectangle with a border. A zebra (checker) pattern of
 * two colors is drawn under the color, so a transparent color shows the pattern through it.
 */
open class ColorHolder : View {

    /**
     * Corner radii of the rounded rectangle, in pixels
     */
    var cornerRadius = CornerRadius(0, 0, 0, 0)
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Width of the border in pixels, 0 draws no border
     */
    var borderStrokeWidth = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Color of the border, also set as setBorderStrokeColor(color)
     */
    var borderStrokeColor = Color.BLACK
        @JvmName("assignBorderStrokeColor") set(value) {
            field = value
            invalidate()
        }

    /**
     * Color shown by the holder, also set as setSelectedColor(color)
     */
    var selectedColor = Color.BLACK
        @JvmName("assignSelectedColor") set(value) {
            field = value
            invalidate()
        }

    private var zebraBackgroundColor = Color.WHITE
    private var zebraBlockColor = Color.LTGRAY
    private val zebraBlockSize = 8 * resources.displayMetrics.density

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val zebraPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val rect = RectF()

    /**
     * Set to false whenever the zebra colors or the size change, so the pattern is made again
     */
    private var isZebraShaderValid = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setSelectedColor(selectedColor: Int) {
        this.selectedColor = selectedColor
    }

    fun setBorderStrokeColor(borderStrokeColor: Int) {
        this.borderStrokeColor = borderStrokeColor
    }

    fun setZebraBackgroundColor(zebraBackgroundColor: Int) {
        this.zebraBackgroundColor = zebraBackgroundColor
        isZebraShaderValid = false
        invalidate()
    }

    fun setZebraBlockColor(zebraBlockColor: Int) {
        this.zebraBlockColor = zebraBlockColor
        isZebraShaderValid = false
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        isZebraShaderValid = false
    }

    /**
     * Make the repeated zebra tile: two square blocks of each color placed crosswise.
     */
    private fun updateZebraShader() {
        val blockSize = max(1, zebraBlockSize.toInt())
        zebraPaint.shader = StaticMethods.zebraShader(blockSize, blockSize, zebraBackgroundColor, zebraBlockColor)
        isZebraShaderValid = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isZebraShaderValid) {
            updateZebraShader()
        }

        // the border is drawn centred on the outline, so the outline is inset by half its width
        val inset = borderStrokeWidth / 2f
        rect.set(inset, inset, width - inset, height - inset)
        path.reset()
        path.addRoundRect(rect, cornerRadius.toRadii(), Path.Direction.CW)

        canvas.drawPath(path, zebraPaint)
        paint.style = Paint.Style.FILL
        paint.color = selectedColor
        canvas.drawPath(path, paint)
        if (borderStrokeWidth > 0f) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = borderStrokeWidth
            paint.color = borderStrokeColor
            canvas.drawPath(path, paint)
        }
    }
}
