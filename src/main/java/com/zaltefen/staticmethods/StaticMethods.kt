package com.zaltefen.staticmethods

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.io.File

/**
 * Values and helpers shared by the whole app: device size and tablet factors (set by
 * MainActivityHelper), app-private file cache, raw resources, keyboard and text helpers.
 */
object StaticMethods {

    // device size in pixels, including the top and bottom bars
    var DEVICE_WIDTH = 0f
    var DEVICE_HEIGHT = 0f

    // tablet mode and its scale factors, the same values as in ActualLayoutParams
    var ENABLE_TABLET_MODE = false
    var TABLET_WIDTH_SCALE_FACTOR = 1f
    var TABLET_HEIGHT_SCALE_FACTOR = 1f

    // one of the Configuration.ORIENTATION_* values
    var ORIENTATION = 0

    // scale of the drawn elements, relative to a 1440 px wide device
    var DEFAULT_SCALE = 1f

    /**
     * Save the device size
     * @param width device width in pixels
     * @param height device height in pixels
     */
    fun setSizeComponents(width: Float, height: Float) {
        DEVICE_WIDTH = width
        DEVICE_HEIGHT = height
    }

    /**
     * Get the real size of the screen, including the status and the navigation bars
     * @param context context used to get the window manager
     */
    @Suppress("DEPRECATION")
    fun getScreenSizeIncludingTopBottomBar(context: Context): Rect {
        val metrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getRealMetrics(metrics)
        return Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
    }

    /**
     * Hide the soft keyboard that is shown for the window of the given view
     * @param context context used to get the input method manager
     * @param view any view of the window, with null nothing is hidden
     */
    fun hideKeyboardFrom(context: Context, view: View?) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Save text to a file in the app-private files directory
     * @param context context of the app
     * @param folder folder inside the files directory, created when missing
     * @param fileName name of the file
     * @param text text to save
     * @param append true adds the text at the end of the file, false replaces its content
     */
    fun saveFile(context: Context, folder: String, fileName: String, text: String, append: Boolean) {
        val directory = File(context.filesDir, folder)
        directory.mkdirs()
        val file = File(directory, fileName)
        if (append) file.appendText(text) else file.writeText(text)
    }

    /**
     * Read the text of a file in the app-private files directory
     * @param context context of the app
     * @param folder folder inside the files directory
     * @param fileName name of the file
     * @return the text of the file, or "" when the file is missing
     */
    fun openFile(context: Context, folder: String, fileName: String): String {
        val file = File(File(context.filesDir, folder), fileName)
        return if (file.isFile) file.readText() else ""
    }

    /**
     * Read the whole text of a raw resource
     * @param resources resources that hold the raw file
     * @param resId resource id of the raw file, for example R.raw.circles
     */
    fun loadStringFromRawResource(resources: Resources, resId: Int): String {
        return resources.openRawResource(resId).bufferedReader().use { it.readText() }
    }

    /**
     * Make the text between each pair of '**' markers bold and remove the markers,
     * for example "a **b** c" gives "a b c" with a bold "b"
     * @param text text with the markers
     */
    fun makePartialTextsBold(text: String): CharSequence {
        val builder = SpannableStringBuilder()
        // parts with an odd index lie between two markers
        text.split("**").forEachIndexed { i, part ->
            val start = builder.length
            builder.append(part)
            if (i % 2 == 1) {
                builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return builder
    }

    /**
     * Zebra (checker) pattern: a repeated tile with two blocks of blockColor placed crosswise over
     * backgroundColor, the first at the top left
     */
    fun zebraShader(blockWidth: Int, blockHeight: Int, backgroundColor: Int, blockColor: Int): BitmapShader {
        val tile = Bitmap.createBitmap(blockWidth * 2, blockHeight * 2, Bitmap.Config.ARGB_8888)
        val blockPaint = Paint().apply { color = blockColor }
        Canvas(tile).apply {
            drawColor(backgroundColor)
            drawRect(0f, 0f, blockWidth.toFloat(), blockHeight.toFloat(), blockPaint)
            drawRect(blockWidth.toFloat(), blockHeight.toFloat(), blockWidth * 2f, blockHeight * 2f, blockPaint)
        }
        return BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
    }

    /**
     * Call the function once, after the view is laid out with a non-zero size
     * @param f function called with the view as receiver
     */
    inline fun <T : View> T.afterMeasured(crossinline f: T.() -> Unit) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (measuredWidth > 0 && measuredHeight > 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    f()
                }
            }
        })
    }

    /**
     * Observe only the first value, then remove the observer
     * @param owner lifecycle owner of the observer
     * @param observer function called with the first value
     */
    fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: (T) -> Unit) {
        observe(owner, object : Observer<T> {
            override fun onChanged(value: T) {
                removeObserver(this)
                observer(value)
            }
        })
    }

    /**
     * 0 is false, any other value is true
     */
    fun Byte.toBoolean(): Boolean = this != 0.toByte()

    /**
     * true is 1, false is 0
     */
    fun Boolean.toByte(): Byte = if (this) 1 else 0
}
