package com.zaltefen.colorpicker.main

import android.graphics.Color
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Holds one color and converts it between the color models offered by the color model menu
 * (drop_down_menus colorPickerModels, whose type values are the model constants below).
 * The color is kept as HSV with alpha, so the hue and saturation survive colors that lose them
 * in RGB (grays and black), and the color windows do not jump while the user moves through them.
 * @param color the initial color as ARGB integer
 */
class ColorConverter(color: Int) {

    companion object {

        // color model types, the values of the colorModelType attribute and of the menu types
        const val HEX: Int = 0
        const val HEXA: Int = 1
        const val RGB: Int = 2
        const val RGBA: Int = 3
        const val HSV: Int = 4
        const val HSL: Int = 5
        const val HWB: Int = 6
        const val CMYK: Int = 7

        // only the alpha channel, used by the alpha value text
        const val ALPHA: Int = 8

        /**
         * Convert HSV to HSL
         * @param h hue in range [0,360]
         * @param s saturation in range [0,1]
         * @param v value in range [0,1]
         * @return array with hue [0,360], saturation [0,1] and lightness [0,1]
         */
        fun hsvToHsl(h: Float, s: Float, v: Float): FloatArray {
            val l = v * (1f - s / 2f)
            val sl = if (l <= 0f || l >= 1f) 0f else (v - l) / min(l, 1f - l)
            return floatArrayOf(h, sl, l)
        }

        /**
         * Convert HSL to HSV
         * @param h hue in range [0,360]
         * @param s saturation in range [0,1]
         * @param l lightness in range [0,1]
         * @return array with hue [0,360], saturation [0,1] and value [0,1]
         */
        fun hslToHsv(h: Float, s: Float, l: Float): FloatArray {
            val v = l + s * min(l, 1f - l)
            val sv = if (v <= 0f) 0f else 2f * (1f - l / v)
            return floatArrayOf(h, sv, v)
        }

        /**
         * Convert HSV to HWB
         * @return array with hue [0,360], whiteness [0,1] and blackness [0,1]
         */
        fun hsvToHwb(h: Float, s: Float, v: Float): FloatArray {
            return floatArrayOf(h, (1f - s) * v, 1f - v)
        }

        /**
         * Convert HWB to HSV, whiteness and blackness that sum over 1 are scaled down to sum to 1 (a gray)
         * @return array with hue [0,360], saturation [0,1] and value [0,1]
         */
        fun hwbToHsv(h: Float, w: Float, b: Float): FloatArray {
            val sum = w + b
            val white = if (sum > 1f) w / sum else w
            val black = if (sum > 1f) b / sum else b
            val v = 1f - black
            val s = if (v <= 0f) 0f else 1f - white / v
            return floatArrayOf(h, s, v)
        }

        /**
         * Convert RGB channels in range [0,255] to CMYK
         * @return array with cyan, magenta, yellow and key (black) in range [0,1]
         */
        fun rgbToCmyk(r: Int, g: Int, b: Int): FloatArray {
            val k = 1f - max(r, max(g, b)) / 255f
            if (k >= 1f) {
                return floatArrayOf(0f, 0f, 0f, 1f)
            }
            return floatArrayOf(
                (1f - r / 255f - k) / (1f - k),
                (1f - g / 255f - k) / (1f - k),
                (1f - b / 255f - k) / (1f - k),
                k
            )
        }

        /**
         * Convert CMYK in range [0,1] to an opaque RGB color integer
         */
        fun cmykToRgb(c: Float, m: Float, y: Float, k: Float): Int {
            return Color.rgb(
                (255f * (1f - c) * (1f - k)).roundToInt(),
                (255f * (1f - m) * (1f - k)).roundToInt(),
                (255f * (1f - y) * (1f - k)).roundToInt()
            )
        }

        /**
         * Convert HSV to an opaque RGB color integer
         */
        fun hsvToRgb(h: Float, s: Float, v: Float): Int = Color.HSVToColor(floatArrayOf(h, s, v))

        /**
         * Convert an RGB color integer to HSV
         * @return array with hue [0,360), saturation [0,1] and value [0,1]
         */
        fun rgbToHsv(color: Int): FloatArray = FloatArray(3).also { Color.colorToHSV(color, it) }
    }

    /**
     * Hue in range [0,360]
     */
    var hue: Float = 0f

    /**
     * HSV saturation in range [0,1]
     */
    var saturation: Float = 0f

    /**
     * HSV value in range [0,1]
     */
    var value: Float = 0f

    /**
     * Alpha in range [0,1]
     */
    var alpha: Float = 1f

    /**
     * The color as RGBA, its int is the ARGB integer used by the views
     */
    val rgba = RGBAColor()

    init {
        rgba.setRGBA(color)
    }

    /**
     * RGBA model of the converted color
     */
    inner class RGBAColor {

        /**
         * The color as ARGB integer
         */
        val int: Int
            get() = (hsvToRgb(hue, saturation, value) and 0xFFFFFF) or ((alpha * 255f).roundToInt() shl 24)

        /**
         * Set the converted color from an ARGB integer
         * @param color the ARGB integer
         */
        fun setRGBA(color: Int) {
            setHSV(rgbToHsv(color))
            alpha = Color.alpha(color) / 255f
        }
    }

    /**
     * Set the hue, saturation and value (alpha is kept)
     * @param hsv array with hue [0,360], saturation [0,1] and value [0,1]
     */
    fun setHSV(hsv: FloatArray) {
        hue = hsv[0].coerceIn(0f, 360f)
        saturation = hsv[1].coerceIn(0f, 1f)
        value = hsv[2].coerceIn(0f, 1f)
    }

    /**
     * Get the color in HSL model
     * @return array with hue [0,360], saturation [0,1] and lightness [0,1]
     */
    fun getHSL(): FloatArray {
        return hsvToHsl(hue, saturation, value)
    }

    /**
     * Set the color from HSL (alpha is kept)
     */
    fun setHSL(h: Float, s: Float, l: Float) {
        setHSV(hslToHsv(h, s, l))
    }

    /**
     * Get the color as text in the given color model, for example "#3366CC" for HEX or
     * "220°, 60%, 50%" for HSL
     * @param colorModelType one of the color model constants
     */
    fun getText(colorModelType: Int): String {
        val color = rgba.int
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        val a = percent(alpha)
        return when (colorModelType) {
            HEX -> String.format(Locale.US, "#%02X%02X%02X", r, g, b)
            HEXA -> String.format(Locale.US, "#%02X%02X%02X%02X", r, g, b, Color.alpha(color))
            RGB -> "$r, $g, $b"
            RGBA -> "$r, $g, $b, $a%"
            HSV -> "${degrees(hue)}°, ${percent(saturation)}%, ${percent(value)}%"
            HSL -> getHSL().let { "${degrees(it[0])}°, ${percent(it[1])}%, ${percent(it[2])}%" }
            HWB -> hsvToHwb(hue, saturation, value).let { "${degrees(it[0])}°, ${percent(it[1])}%, ${percent(it[2])}%" }
            CMYK -> rgbToCmyk(r, g, b).let { "${percent(it[0])}%, ${percent(it[1])}%, ${percent(it[2])}%, ${percent(it[3])}%" }
            else -> "$a%"
        }
    }

    /**
     * Set the color from a text in the given color model, as written by getText, units and separators
     * other than the numbers themselves are ignored, values out of range are clamped
     * @param colorModelType one of the color model constants
     * @param text the text to parse
     * @return whether the text held a color in that model, if not the color is left unchanged
     */
    fun setText(colorModelType: Int, text: String): Boolean {

        // hex models, with 6 or 8 hex digits after an optional '#'
        if (colorModelType == HEX || colorModelType == HEXA) {
            val digits = text.trim().removePrefix("#")
            val length = if (colorModelType == HEX) 6 else 8
            if (digits.length != length || !digits.all { it.isDigit() || it.lowercaseChar() in 'a'..'f' }) {
                return false
            }
            val rgb = digits.substring(0, 6).toInt(16)
            val a = if (colorModelType == HEXA) digits.substring(6).toInt(16) else (alpha * 255f).roundToInt()
            rgba.setRGBA(rgb or (a shl 24))
            return true
        }

        // the other models are lists of numbers
        val numbers = Regex("-?\\d+(\\.\\d+)?").findAll(text).map { it.value.toFloat() }.toList()
        val count = when (colorModelType) {
            RGBA, CMYK -> 4
            ALPHA -> 1
            else -> 3
        }
        if (numbers.size != count) {
            return false
        }
        fun channelAt(i: Int) = numbers[i].coerceIn(0f, 255f).roundToInt()
        fun fractionAt(i: Int) = numbers[i].coerceIn(0f, 100f) / 100f
        fun hueAt(i: Int) = numbers[i].coerceIn(0f, 360f)
        when (colorModelType) {
            RGB -> rgba.setRGBA(Color.argb((alpha * 255f).roundToInt(), channelAt(0), channelAt(1), channelAt(2)))
            RGBA -> rgba.setRGBA(Color.argb((fractionAt(3) * 255f).roundToInt(), channelAt(0), channelAt(1), channelAt(2)))
            HSV -> setHSV(floatArrayOf(hueAt(0), fractionAt(1), fractionAt(2)))
            HSL -> setHSL(hueAt(0), fractionAt(1), fractionAt(2))
            HWB -> setHSV(hwbToHsv(hueAt(0), fractionAt(1), fractionAt(2)))
            CMYK -> setHSV(rgbToHsv(cmykToRgb(fractionAt(0), fractionAt(1), fractionAt(2), fractionAt(3))))
            else -> alpha = fractionAt(0)
        }
        return true
    }

    // fraction in [0,1] as whole percent
    private fun percent(fraction: Float): Int = (fraction * 100f).roundToInt()

    // hue as whole degrees, 360 is shown as 0
    private fun degrees(hue: Float): Int = hue.roundToInt() % 360
}
