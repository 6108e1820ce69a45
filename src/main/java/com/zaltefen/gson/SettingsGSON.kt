/*
 * Holds the drawing and miscellaneous settings and moves them between live objects, Android
 * Parcels and a flat big-endian byte array, with Gson field names "drawing" and "more" for JSON.
 * SettingsGSON is made of a DrawingInfo and a MoreInfo, which in turn hold RangeValues and
 * ColorValues. Copying, resetting, parceling and byte conversion on the outer object each hand off
 * to these parts in a fixed order. The byte form puts DrawingInfo's 24 bytes first and MoreInfo's
 * 23 bytes after, so readers must use the offsets the writers produce. The companion's extension
 * functions do the int, float and long byte conversions both byte paths rely on.
 */
package com.zaltefen.gson

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zaltefen.staticmethods.StaticMethods.toBoolean
import com.zaltefen.staticmethods.StaticMethods.toByte

/** Keep all settings in this instance */
class SettingsGSON(
        @SerializedName("drawing")
        var drawingInfo: DrawingInfo = DrawingInfo(),

        @SerializedName("more")
        var moreInfo: MoreInfo = MoreInfo(),

        var areSettingsUpdated: Boolean = true

) : Parcelable {

    /**
     * Constructor to clone the instance with new values
     *
     * @param settings - object to clone
     */
    constructor(settings: SettingsGSON) : this(
            settings.drawingInfo.clone(),
            settings.moreInfo.clone()
    )

    /**
     * Copies values into the existing parts rather than swapping references, so objects obtained
     * earlier through drawingInfo or moreInfo see the new values; areSettingsUpdated is left
     * unchanged.
     */
    fun setSettings(settings: SettingsGSON) {
        drawingInfo.setValues(settings.drawingInfo)
        moreInfo.setValues(settings.moreInfo)
    }


    /**
     * Expects the layout getByteBuffer writes: DrawingInfo from offset 0 and MoreInfo right after
     * it at offset 24, 47 bytes in all; a shorter array makes the byte readers throw an index
     * exception.
     */
    fun setSettings(bytes: ByteArray) {
        drawingInfo.setValues(bytes, 0)
        val byteCount = drawingInfo.byteBufferCount()
        moreInfo.setValues(bytes, byteCount)
    }


    /**
     * The copy constructor deep-copies both parts but does not pass areSettingsUpdated, so the
     * clone starts with it set to true.
     */
    fun clone(): SettingsGSON {
        return SettingsGSON(this)
    }

    /**
     * areSettingsUpdated is not part of the byte form; it only travels through the Parcel.
     */
    fun getByteBuffer(): ByteArray {
        return drawingInfo.getByteBuffer() + moreInfo.getByteBuffer()
    }

    /**
     * Returns 24 + 23 = 47, the length getByteBuffer produces and setSettings(bytes) consumes.
     */
    fun byteBufferCount(): Int {
        return drawingInfo.byteBufferCount() + moreInfo.byteBufferCount()
    }

    /**
     * Only range and color values go back to defaults; the type selectors, language, theme and
     * animation flag keep their values.
     */
    fun reset() {
        drawingInfo.reset()
        moreInfo.reset()
    }

    /** Class with values for TEXT, SHAPE, FONT settings */
    class DrawingInfo(

            var textType: Int = TEXT_TYPE_LETTERS,

            var lettersCase: Int = LETTERS_CASE_UPPER,

            var fontType: Int = FONT_TYPE_REGULAR,

            var shapeType: Int = SHAPE_TYPE_CIRCLE,

            var textSize: RangeValues = RangeValues(),

            var certaintyLevels: RangeValues = RangeValues()

    ) : Parcelable {

        /**
         * Copies into this instance's own RangeValues objects, so source and target never share
         * them afterwards; clone relies on this for a deep copy.
         */
        fun setValues(drawingInfo: DrawingInfo) {
            this.textSize.setValues(drawingInfo.textSize)
            this.certaintyLevels.setValues(drawingInfo.certaintyLevels)
            textType = drawingInfo.textType
            lettersCase = drawingInfo.lettersCase
            fontType = drawingInfo.fontType
            shapeType = drawingInfo.shapeType
        }

        /**
         * Reads the 24-byte block from getByteBuffer: four big-endian ints at offsets 0, 4, 8 and
         * 12, then textSize at 16 and certaintyLevels at 20. Only currentValue of each range is
         * restored; bounds, rounding and the percentage flag stay as they are.
         */
        fun setValues(bytes: ByteArray, offset: Int) {
            textType = bytes.toInt(offset)
            lettersCase = bytes.toInt(offset + 4)
            fontType = bytes.toInt(offset + 8)
            shapeType = bytes.toInt(offset + 12)
            textSize.setValue(bytes, offset + 16)
            certaintyLevels.setValue(bytes, offset + 20)
        }

        fun clone(): DrawingInfo {
            return DrawingInfo().apply { setValues(this@DrawingInfo) }
        }

        /**
         * Each field contributes 4 bytes, and this order must match the offsets in
         * setValues(bytes, offset).
         */
        fun getByteBuffer(): ByteArray {
            return textType.toByteArray() + lettersCase.toByteArray() +
                    fontType.toByteArray() + shapeType.toByteArray() +
                    textSize.toByteArray() + certaintyLevels.toByteArray()
        }

        fun reset() {
            textSize.reset()
            certaintyLevels.reset()

        }

        /**
         * Four ints and two float range values, 4 bytes each.
         */
        fun byteBufferCount(): Int {
            return 6 * 4
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * A Parcel is read sequentially, so this field order must match the read order in
         * CREATOR.createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(textType)
            parcel.writeInt(lettersCase)
            parcel.writeInt(fontType)
            parcel.writeInt(shapeType)
            textSize.writeToParcel(parcel, flags)
            certaintyLevels.writeToParcel(parcel, flags)
        }

        companion object {

            const val TEXT_TYPE_LETTERS = 0
            const val TEXT_TYPE_NUMBERS = 1
            const val TEXT_TYPE_SYMBOLS = 2

            const val LETTERS_CASE_UPPER = 0
            const val LETTERS_CASE_LOWER = 1

            const val FONT_TYPE_REGULAR = 0
            const val FONT_TYPE_BOLD = 1
            const val FONT_TYPE_ITALIC = 2

            const val SHAPE_TYPE_CIRCLE = 0
            const val SHAPE_TYPE_FULLSIZE = 1

            @JvmField
            val CREATOR: Parcelable.Creator<DrawingInfo> = object : Parcelable.Creator<DrawingInfo> {

                override fun createFromParcel(parcel: Parcel): DrawingInfo {
                    return DrawingInfo(
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readInt(),
                            RangeValues.CREATOR.createFromParcel(parcel),
                            RangeValues.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<DrawingInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /** Class with values for Language, ColorPicker, Theme settings*/
    class MoreInfo(
            var language: Int = 0,

            var colorPickerType: Int = 0,

            var theme: Int = 0,

            var testColor: ColorValues = ColorValues(),

            var progressBarColor: ColorValues = ColorValues(),

            var circlesAnimation: Boolean = true
    ) : Parcelable {

        fun setValues(moreInfo: MoreInfo) {
            language = moreInfo.language
            colorPickerType = moreInfo.colorPickerType
            theme = moreInfo.theme
            testColor.setValues(moreInfo.testColor)
            progressBarColor.setValues(moreInfo.progressBarColor)
            circlesAnimation = moreInfo.circlesAnimation
        }

        /**
         * Layout of the 23-byte block: ints at 0, 4 and 8; testColor at 12 as one flag byte plus a
         * 4-byte color, so progressBarColor starts at 12 + 5 = 17 and ends at 21; the animation
         * flag is the single byte at 22.
         */
        fun setValues(bytes: ByteArray, offset: Int) {
            language = bytes.toInt(offset)
            colorPickerType = bytes.toInt(offset + 4)
            theme = bytes.toInt(offset + 8)
            testColor.setValue(bytes, offset + 12)
            progressBarColor.setValue(bytes, offset + 17)
            circlesAnimation = bytes[offset + 22].toBoolean()
        }

        fun clone(): MoreInfo {
            return MoreInfo().apply { setValues(this@MoreInfo) }
        }

        /**
         * The animation flag is appended as one byte, matching the + 1 in byteBufferCount.
         */
        fun getByteBuffer(): ByteArray {
            return language.toByteArray() + colorPickerType.toByteArray() +
                    theme.toByteArray() + testColor.toByteArray() +
                    progressBarColor.toByteArray() + circlesAnimation.toByte()
        }

        fun reset() {
            testColor.reset()
            progressBarColor.reset()
        }

        fun byteBufferCount(): Int {
            // three ints, two colors (flag byte + int each) and one flag byte
            return 3 * 4 + 2 * 5 + 1
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Booleans go into the Parcel as ints, 1 or 0, unlike the single byte used in the byte
         * buffer; createFromParcel treats any nonzero int as true.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(language)
            parcel.writeInt(colorPickerType)
            parcel.writeInt(theme)
            testColor.writeToParcel(parcel, flags)
            progressBarColor.writeToParcel(parcel, flags)
            parcel.writeInt(if (circlesAnimation) 1 else 0)
        }

        /**
         * Naming the companion CREATOR both provides the static Parcelable creator and lets
         * callers write MoreInfo.createFromParcel directly, as SettingsGSON's creator does.
         */
        companion object CREATOR : Parcelable.Creator<MoreInfo> {
            override fun createFromParcel(parcel: Parcel): MoreInfo {
                return MoreInfo(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        ColorValues.createFromParcel(parcel),
                        ColorValues.createFromParcel(parcel),
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MoreInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /** Stores the extreme values (lowerBound, upperBound) and the current value
     * @property lowerBound - the lowest bound in the range of values
     * @property upperBound - the highest bound in the range of values
     * @property currentValue - the current value
     * @property roundDecimalPlaces - set how many decimal points to round up the value
     * @property valuesAreAsPercentage - should be values expressed as percentage
     */
    class RangeValues(
            var lowerBound: Float = 0f,
            var upperBound: Float = 100f,
            var currentValue: Float = 0f,
            var roundDecimalPlaces: Int = 1,
            var valuesAreAsPercentage: Boolean = false
    ) : Parcelable {

        fun setValues(rangeValues: RangeValues) {
            lowerBound = rangeValues.lowerBound
            upperBound = rangeValues.upperBound
            currentValue = rangeValues.currentValue
            roundDecimalPlaces = rangeValues.roundDecimalPlaces
            valuesAreAsPercentage = rangeValues.valuesAreAsPercentage
        }

        /**
         * With valuesAreAsPercentage set, the argument is a percentage and is converted into range
         * units, so bounds 10..30 and value 50 store 20; otherwise it is stored as given. Neither
         * case clamps to the bounds.
         */
        fun setValue(value: Float) {
            currentValue = if (valuesAreAsPercentage) {
                percentageToValue(currentPercentage = value)
            } else {
                value
            }
        }

        /**
         * Decodes four big-endian bytes as raw float bits, the inverse of toByteArray.
         */
        fun setValue(bytes: ByteArray, offset: Int) {
            currentValue = byteArrayOf(bytes[offset], bytes[offset + 1], bytes[offset + 2], bytes[offset + 3]).toFloat()
        }

        /**
         * Each parameter defaults to this instance's field, so any one can be overridden to
         * evaluate another value or other bounds.
         */
        fun valueToPercentage(lowerBound: Float = this.lowerBound, upperBound: Float = this.upperBound, currentValue: Float = this.currentValue): Float {
            return RangeValues.valueToPercentage(lowerBound, upperBound, currentValue)
        }

        fun percentageToValue(lowerBound: Float = this.lowerBound, upperBound: Float = this.upperBound, currentPercentage: Float): Float {
            return RangeValues.percentageToValue(lowerBound, upperBound, currentPercentage)
        }

        fun toByteArray(): ByteArray {
            return currentValue.toByteArray()
        }

        /**
         * Stores lowerBound itself, also when valuesAreAsPercentage is set.
         */
        fun reset() {
            currentValue = lowerBound
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeFloat(lowerBound)
            parcel.writeFloat(upperBound)
            parcel.writeFloat(currentValue)
            parcel.writeInt(roundDecimalPlaces)
            parcel.writeInt(if (valuesAreAsPercentage) 1 else 0)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<RangeValues> = object : Parcelable.Creator<RangeValues> {
                override fun createFromParcel(parcel: Parcel): RangeValues {
                    return RangeValues(
                            parcel.readFloat(),
                            parcel.readFloat(),
                            parcel.readFloat(),
                            parcel.readInt(),
                            parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<RangeValues?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Linear map from 0..100 into the bounds: lower 10, upper 30 and 25 percent give 10 +
             * 25 * 0.2 = 15. Percentages outside 0..100 give values outside the bounds.
             */
            fun percentageToValue(lowerBound: Float, upperBound: Float, currentPercentage: Float): Float {
                return lowerBound + currentPercentage * ((upperBound - lowerBound) / 100f)
            }

            /**
             * Inverse of percentageToValue: value 15 with bounds 10..30 gives 5 * 5 = 25. Equal
             * bounds make the divisor zero, so float arithmetic yields Infinity or NaN instead of
             * throwing.
             */
            fun valueToPercentage(lowerBound: Float, upperBound: Float, currentValue: Float): Float {
                return (currentValue - lowerBound) * (100f / (upperBound - lowerBound))
            }
        }
    }

    class ColorValues(
            var isChecked: Boolean = false,
            var color: Int = 0
    ) : Parcelable {

        fun setValues(colorValues: ColorValues) {
            isChecked = colorValues.isChecked
            color = colorValues.color
        }

        /**
         * An unchecked color is drawn as fully transparent whatever the stored color is; the
         * stored color is kept for when the flag is set again.
         */
        fun actualColor(): Int {
            return if (!isChecked) {
                Color.TRANSPARENT
            } else {
                color
            }
        }

        /**
         * Reads the 5-byte form toByteArray writes: a flag byte, then the color as a big-endian
         * int.
         */
        fun setValue(bytes: ByteArray, offset: Int) {
            isChecked = bytes[offset].toBoolean()
            color = byteArrayOf(bytes[offset + 1], bytes[offset + 2], bytes[offset + 3], bytes[offset + 4]).toInt()
        }

        fun toByteArray(): ByteArray {
            return byteArrayOf(isChecked.toByte()) + color.toByteArray()
        }

        fun reset() {
            isChecked = false
            color = Color.TRANSPARENT
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes two ints in the order CREATOR reads them: flag first, then color.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isChecked) 1 else 0)
            parcel.writeInt(color)
        }

        companion object CREATOR : Parcelable.Creator<ColorValues> {
            /**
             * Kotlin evaluates arguments left to right, so the flag int is read before the color,
             * matching writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): ColorValues = ColorValues(parcel.readInt() != 0, parcel.readInt())
            override fun newArray(size: Int): Array<ColorValues?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order must match createFromParcel: the drawing block, then the more block, then the updated
     * flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        drawingInfo.writeToParcel(parcel, flags)
        moreInfo.writeToParcel(parcel, flags)
        parcel.writeInt(if (areSettingsUpdated) 1 else 0)
    }

    companion object {

        const val SAVE_ON_APP_CLOSE_NONE = 0
        const val SAVE_ON_APP_CLOSE_UNSAVED_FILE = 1
        const val SAVE_ON_APP_CLOSE_SAME_FILE = 2

        @JvmField
        val CREATOR: Parcelable.Creator<SettingsGSON> = object : Parcelable.Creator<SettingsGSON> {

            override fun createFromParcel(parcel: Parcel): SettingsGSON {
                return SettingsGSON(
                        DrawingInfo.CREATOR.createFromParcel(parcel),
                        MoreInfo.createFromParcel(parcel),
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SettingsGSON?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * From Java this also generates an overload without offset that reads from index 0.
         */
        @JvmOverloads
        fun ByteArray.toInt(offset: Int = 0): Int {
            // Big-endian; masking with 0xFF stops negative bytes from sign-extending before the
            // shift. Bytes 0x00, 0x00, 0x01, 0xFF give 256 + 255 = 511.
            return (this[offset].toInt() and 0xFF shl 24) or (this[offset + 1].toInt() and 0xFF shl 16) or
                    (this[offset + 2].toInt() and 0xFF shl 8) or (this[offset + 3].toInt() and 0xFF shl 0)
        }

        /**
         * Converts through the raw IEEE 754 bit pattern, so ByteArray.toFloat on the result gives
         * back the same bits.
         */
        fun Float.toByteArray(): ByteArray {
            return toBits().toByteArray()
        }

        @JvmOverloads
        fun ByteArray.toFloat(offset: Int = 0): Float {
            return Float.fromBits(toInt(offset))
        }

        @JvmOverloads
        fun ByteArray.toLong(offset: Int = 0): Long {
            // Same masking and byte order as toInt over eight bytes; each byte is widened to Long
            // before shifting, so shifts of 32 and more keep their bits.
            return (this[offset].toLong() and 0xFF shl 56) or
                    (this[offset + 1].toLong() and 0xFF shl 48) or
                    (this[offset + 2].toLong() and 0xFF shl 40) or
                    (this[offset + 3].toLong() and 0xFF shl 32) or
                    (this[offset + 4].toLong() and 0xFF shl 24) or
                    (this[offset + 5].toLong() and 0xFF shl 16) or
                    (this[offset + 6].toLong() and 0xFF shl 8) or
                    (this[offset + 7].toLong() and 0xFF shl 0)
        }

        fun Int.toByteArray(): ByteArray {
            // toByte keeps the low 8 bits of each shifted value, giving the most significant byte
            // first; 511 becomes 0x00, 0x00, 0x01, 0xFF.
            return byteArrayOf((this shr 24).toByte(), (this shr 16).toByte(), (this shr 8).toByte(), (this).toByte())
        }

        fun Long.toByteArray(): ByteArray {
            // Writes the most significant byte first, the order ByteArray.toLong reads.
            return byteArrayOf(
                    (this shr 56).toByte(), (this shr 48).toByte(), (this shr 40).toByte(),
                    (this shr 32).toByte(), (this shr 24).toByte(), (this shr 16).toByte(),
                    (this shr 8).toByte(), (this).toByte())
        }
    }
}
