package com.zaltefen.colorblindtest.blind

import android.graphics.Matrix
import android.os.Parcel
import android.os.Parcelable

/**
 * Only info is parceled; after restore rawCircles stays empty until getCircles or generateCircles
 * runs.
 */
class CirclesInfo(var info: ArrayList<CircleInfo> = arrayListOf()) :
    Parcelable {

    var rawCircles = ArrayList<Circle>()

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CirclesInfo> = object : Parcelable.Creator<CirclesInfo> {
            override fun createFromParcel(parcel: Parcel): CirclesInfo {
                // The read order must match writeToParcel: the count first, then x, y and r for
                // each circle.
                val circleSize = parcel.readInt()
                val infoList = ArrayList<CircleInfo>(circleSize)
                for (c in 0 until circleSize) {
                    infoList.add(CircleInfo.CREATOR.createFromParcel(parcel))
                }
                return CirclesInfo(infoList)
            }

            override fun newArray(size: Int): Array<CirclesInfo?> {
                return arrayOfNulls(size)
            }
        }

        // Reference size that the stored info coordinates are laid out for.
        const val width = 1920f
        const val height = 969f
    }

    /**
     * holds info for each generated circle
     */
    class CircleInfo(var x: Float, var y: Float, var r: Float) :
        Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<com.zaltefen.colorblindtest.blind.CirclesInfo.CircleInfo> = object : Parcelable.Creator<com.zaltefen.colorblindtest.blind.CirclesInfo.CircleInfo> {
                override fun createFromParcel(parcel: Parcel): com.zaltefen.colorblindtest.blind.CirclesInfo.CircleInfo {
                    // Kotlin evaluates arguments left to right, so the reads map to x, y, r in
                    // write order.
                    return com.zaltefen.colorblindtest.blind.CirclesInfo.CircleInfo(parcel.readFloat(), parcel.readFloat(), parcel.readFloat())
                }

                override fun newArray(size: Int): Array<com.zaltefen.colorblindtest.blind.CirclesInfo.CircleInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeFloat(x)
            parcel.writeFloat(y)
            parcel.writeFloat(r)
        }
    }

    /**
     * take only circles that are in the range, for width and height given
     * @param w width value
     * @param h height value
     */
    fun getCirclesInfoInRange(w: Float, h: Float): ArrayList<CircleInfo> {
        val infoArr = ArrayList<CircleInfo>()
        for (circleInfo in info) {
            // Only circles whose center lies strictly inside w by h are kept.
            if (circleInfo.x < w && circleInfo.y < h) {
                infoArr.add(circleInfo)
            }
        }
        return infoArr
    }

    /**
     * generates the circles array, from the information array that holds values only for 1920x969, scale the
     * x,y positions, and the radius for the current size
     * @param w current window/image width
     * @param h current window/image height
     * @param scaleFact scale factor to adapt for the current size
     */
    fun generateCircles(w: Float, h: Float, scaleFact: Float) {
        val infoArr = getCirclesInfoInRange(w, h)
        val positions = FloatArray(2 * infoArr.size)
        val radius = FloatArray(infoArr.size)
        for (i in infoArr.indices) {
            val circleInfo: CircleInfo = infoArr[i]
            radius[i] = circleInfo.r
            positions[2 * i] = circleInfo.x
            positions[2 * i + 1] = circleInfo.y
        }
        val matrix = Matrix()
        // Scaling about the origin scales every coordinate by the same factor.
        matrix.postScale(scaleFact, scaleFact, 0f, 0f)
        val newPositions = FloatArray(2 * infoArr.size)
        matrix.mapPoints(newPositions, positions)
        val newRadius: List<Float> = radius.map { it * scaleFact }

        val circles = ArrayList<Circle>(infoArr.size)
        for (index in infoArr.indices) {
            circles.add(
                Circle(
                    x = newPositions[2 * index],
                    y = newPositions[2 * index + 1],
                    radius = newRadius[index]))
        }
        // The previous circles are replaced, not added to.
        rawCircles = circles
    }

    /**
     * depending on the current window/image size, scale the circles position and radius
     * depending on the given imageWidth imageHeight, scale circles objects
     * @param width image width
     * @param height image height
     */
    fun getCircles(width: Float, height: Float) {
        var scaleFact = 0f
        var w = 0f
        var h = 0f
        // Fit by width first: 960x400 gives scaleFact 2 and h 800, within 969, so circles from the
        // 1920x800 area are drawn at half size.
        scaleFact = com.zaltefen.colorblindtest.blind.CirclesInfo.Companion.width / width
        w = com.zaltefen.colorblindtest.blind.CirclesInfo.Companion.width
        h = height * scaleFact
        if (h <= com.zaltefen.colorblindtest.blind.CirclesInfo.Companion.height) {
            generateCircles(w, h, 1f / scaleFact)
        } else {
            // Too tall for a width fit, so fit by height: 960x600 gives scaleFact 969/600 ≈ 1.615
            // and w ≈ 1550, and circles are scaled by about 0.619.
            scaleFact = com.zaltefen.colorblindtest.blind.CirclesInfo.Companion.height / height
            h = com.zaltefen.colorblindtest.blind.CirclesInfo.Companion.height
            w = width * scaleFact
            if (w <= com.zaltefen.colorblindtest.blind.CirclesInfo.Companion.width) {
                generateCircles(w, h, 1f / scaleFact)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(info.size)
        for (circleInfo in info) {
            circleInfo.writeToParcel(parcel, flags)
        }
    }
}
