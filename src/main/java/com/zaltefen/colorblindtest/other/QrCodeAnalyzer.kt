package com.zaltefen.colorblindtest.other

import android.graphics.ImageFormat
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Decodes codes from camera frames and calls onQrCodesDetected once for each successful decode. A
 * frame with no code found produces no callback.
 */
internal class QrCodeAnalyzer(var onQrCodesDetected: (result: Result) -> Unit) : ImageAnalysis.Analyzer {

    /**
     * Luminance bytes with their dimensions. The width and height swap on a 90 or 270 degree
     * rotation.
     */
    private class RotatedImage(var byteArray: ByteArray, var width: Int, var height: Int)

    // QR code reader
    private val multiFormatReader = MultiFormatReader()

    // determine if is currently scanning an image
    private val isScanning = AtomicBoolean(false)

    override fun analyze(image: ImageProxy) {

        /**
         * A frame that arrives while another is being decoded is closed and dropped, so the camera
         * can keep delivering frames.
         */
        if (isScanning.get()) {
            image.close()
            return
        }

        // if image format is in YUV format, then process it otherwise return
        // image can have one of the following formats, "YUV_420_888", "YUV_422_888", "YUV_444_888"
        when (image.format) {
            // These formats keep luminance in planes[0].
            ImageFormat.YUV_420_888, ImageFormat.YUV_422_888, ImageFormat.YUV_444_888 -> Unit
            else -> {
                image.close()
                return
            }
        }

        // plane count must be 3
        if (image.planes.size != 3) {
            image.close()
            return
        }
        isScanning.set(true)

        // wrap the luminance data, so it can be rotated
        val rotatedImage = RotatedImage(getLuminancePlaneData(image), image.width, image.height)

        // acquire a map of hints to try decode the QrCode
        val hints = hashMapOf(
            DecodeHintType.TRY_HARDER to true,
            DecodeHintType.CHARACTER_SET to "ISO-8859-1"
        )

        // rotate the image array to correct the orientation, based on the image rotation angle
        rotateImageArray(rotatedImage, image.imageInfo.rotationDegrees)

        // get the QrCode as PlanarYUVLuminanceSource
        val source = PlanarYUVLuminanceSource(rotatedImage.byteArray, rotatedImage.width, rotatedImage.height, 0, 0, rotatedImage.width, rotatedImage.height, false)

        // initialize the Binary bitmap from the source, with HybridBinarizer to analyze the plane array
        val binaryBitmap = BinaryBitmap(HybridBinarizer(source))

        // try decode the QRCode from the binaryBitmap, and if failed
        // then will go to the catch exception
        try {

            // get the result by decoding binary bitmap into our format
            val result = multiFormatReader.decode(binaryBitmap, hints)
            onQrCodesDetected(result)
        } catch (e: NotFoundException) {
            e.printStackTrace()
        } finally {
            // The reset clears reader state before the next frame. The close releases the frame
            // back to the camera.
            multiFormatReader.reset()
            image.close()
        }

        isScanning.set(false)
    }

    /**
     * Rotate the image byte array by the given degrees, which must be a multiple of 90
     */
    private fun rotateImageArray(imageToRotate: RotatedImage, rotationDegrees: Int) {
        if (rotationDegrees == 0) return
        // Any other angle leaves the image as it is.
        if (rotationDegrees % 90 != 0) return

        val width = imageToRotate.width
        val height = imageToRotate.height

        val rotatedData = ByteArray(imageToRotate.byteArray.size)
        for (y in 0 until height) { // we scan the array by rows
            for (x in 0 until width) {
                when (rotationDegrees) {
                    // Example: with width 4 and height 3, pixel (0,0) goes to 0*3+3-0-1 = 2. That
                    // is the top-right of the new 3-wide row.
                    90 -> rotatedData[x * height + height - y - 1] = imageToRotate.byteArray[x + y * width] // Fill from top-right toward left (CW)
                    180 -> rotatedData[width * (height - y - 1) + width - x - 1] = imageToRotate.byteArray[x + y * width] // Fill from bottom-right toward up (CW)
                    270 -> rotatedData[y + x * height] = imageToRotate.byteArray[y * width + width - x - 1] // The opposite (CCW) of 90 degrees
                }
            }
        }
        imageToRotate.byteArray = rotatedData
        // A 180 degree turn keeps the dimensions, while 90 and 270 swap them.
        if (rotationDegrees != 180) {
            imageToRotate.height = width
            imageToRotate.width = height
        }
    }

    /**
     * Return the byte array of the Y-plane from a given YUV [ImageProxy]
     */
    private fun getLuminancePlaneData(image: ImageProxy): ByteArray {
        val plane = image.planes[0]
        val buffer = plane.buffer

        // The whole buffer is copied because stride-based indices reach past width*height.
        val bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)
        // The buffer position is restored so the plane can be read again.
        buffer.rewind()

        val width = image.width
        val height = image.height
        val rowStride = plane.rowStride
        val pixelStride = plane.pixelStride

        val newArray = ByteArray(width * height)

        // Now, pack the array that way there won't be any padding and the row
        // and pixel stride will be exactly the width of the image.

        @Suppress("ReplaceIndexingWithLoop")
        for (y in 0 until height) {
            @Suppress("ReplaceIndexingWithLoop")
            for (x in 0 until width) {
                // Example: width 600, rowStride 640, pixelStride 1. Pixel (5,2) is read from
                // 2*640+5 = 1285 and written to 2*600+5 = 1205, which drops the row padding.
                newArray[y * width + x] = bytes[y * rowStride + x * pixelStride]
            }
        }

        return newArray
    }
}
