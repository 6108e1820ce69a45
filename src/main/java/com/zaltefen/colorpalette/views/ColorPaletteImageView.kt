/*
 * An image view for color palette list items that, in a block passed to
 * StaticMethods.afterMeasured, pads itself on every side by a third of its width, and on each draw
 * strokes a rounded outline over its image. The paint, path, stroke colour and stroke width all
 * come from the ColorPaletteRecyclerView two levels up, and the outline is drawn only once that
 * recycler view reports its zebra bitmap initialized.
 */
package com.zaltefen.colorpalette.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.zaltefen.staticmethods.StaticMethods

class ColorPaletteImageView : AppCompatImageView {

    constructor(context: Context) : super(context) {
        with(StaticMethods) {
            afterMeasured {
                // For example, a width of 90 gives 30 on each side, leaving a 30-wide area for the
                // image.
                val padding: Int = width / 3
                setPadding(padding, padding, padding, padding)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        with(StaticMethods) {
            afterMeasured {
                val padding: Int = width / 3
                setPadding(padding, padding, padding, padding)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        with(StaticMethods) {
            afterMeasured {
                val padding: Int = width / 3
                setPadding(padding, padding, padding, padding)
            }
        }
    }

    /**
     * Draw the component
     * @param canvas
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The cast requires the view's grandparent to be a ColorPaletteRecyclerView; in any other
        // hierarchy it throws ClassCastException.
        val recyclerView: ColorPaletteRecyclerView = parent.parent as ColorPaletteRecyclerView
        if (recyclerView.isZebraBitmapInitialized) {
            val paint: Paint = recyclerView.paint
            val roundRectanglePath: Path = recyclerView.roundRectanglePath
            // The paint belongs to the recycler view, so this colour, style and width stay set on
            // it after this draw.
            paint.color = recyclerView.borderStrokeColor
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = recyclerView.borderStrokeWidth
            canvas.drawPath(roundRectanglePath, paint)
        }
    }

}
