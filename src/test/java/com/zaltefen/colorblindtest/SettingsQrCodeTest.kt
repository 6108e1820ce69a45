/*
 * Checks the settings QR code in both directions. The settings page draws
 * MainActivityHelper.settings as a QR image, and the QR button opens the camera so that a scanned
 * code of the right length replaces those settings. Frames are built by YuvFrame, which turns a
 * bitmap into a bordered YUV image, and go to a QrCodeAnalyzer wired to the page's
 * onQrCodesDetected on the page's camera executor. decode runs the same analyser path to read an
 * image back into bytes, so every comparison uses the byte form from getByteBuffer. CameraX keeps
 * one process-wide provider, so a camera is registered before the start that uses it, and the
 * provider is shut down after every test.
 */
package com.zaltefen.colorblindtest

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import android.view.View
import androidx.camera.core.CameraState
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.zaltefen.colorblindtest.other.MainActivityHelper
import com.zaltefen.colorblindtest.other.Pages
import com.zaltefen.colorblindtest.other.QrCodeAnalyzer
import com.zaltefen.colorblindtest.pages.SettingsPage
import com.zaltefen.gson.SettingsGSON
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.io.File
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets.ISO_8859_1

/**
 * The settings QR code: the settings page shows the current settings as a QR image, and the QR
 * button scans one (camera frames through QrCodeAnalyzer) to apply it.
 *
 * The camera is a stand-in: Robolectric's ShadowCameraManager with one back camera with a flash,
 * enough for CameraX to bind. It produces no frames, so the test hands frames to a QrCodeAnalyzer
 * built as startCamera builds it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsQrCodeTest {

    /** Settings where every field differs from default_settings.json and from SettingsGSON(). */
    private val other = SettingsGSON(
        SettingsGSON.DrawingInfo(2, 1, 2, 1,
            // the value the slider writes back for 75 %, so the form keeps it exactly
            SettingsGSON.RangeValues(0.4f, 1f, 0.4f + (1f - 0.4f) * 75f / 100f, 0, true),
            SettingsGSON.RangeValues(2f, 10f, 8f, 0, false)),
        SettingsGSON.MoreInfo(3, 2, 1, SettingsGSON.ColorValues(true, 0xFF00AA00.toInt()),
            SettingsGSON.ColorValues(false, 0xFF123456.toInt()), false))

    /**
     * Runs after every test, including those that never touch the camera. shutDownCameraProvider
     * does nothing when no provider was obtained.
     */
    @After
    fun shutDownCameraX() = shutDownCameraProvider()

    @Test
    fun changingASettingChangesTheQrImage() {
        val activity = AppDriver.start().get()
        AppDriver.click(Pages.homePage(activity).binding.settingsButton)
        val page = Pages.settingsPage(activity)
        // Decoding the image must give exactly the bytes of the current settings.
        val before = qrImage(page)
        assertArrayEquals(MainActivityHelper.settings.getByteBuffer(), decode(before))

        // Unchecking the animation box changes the settings, so the image must be redrawn from the
        // new bytes.
        AppDriver.click(page.binding.mCirclesAnimationCheckbox)

        assertFalse(MainActivityHelper.settings.moreInfo.circlesAnimation)
        val after = qrImage(page)
        // Bitmap.sameAs compares size, config and pixels, so any redraw with different content
        // fails it.
        assertFalse(after.sameAs(before))
        assertArrayEquals(MainActivityHelper.settings.getByteBuffer(), decode(after))
        screenshotOf(activity, page.binding.qrCodeBox, File("target/settings-qr.png"))
    }

    @Test
    fun scanningACodeOfOtherSettingsAppliesThem() {
        // Must run before AppDriver.start, so that CameraX finds the camera when it first lists
        // them.
        addBackCameraWithFlash()
        val controller = AppDriver.start()
        val activity = controller.get()
        AppDriver.click(Pages.homePage(activity).binding.settingsButton)
        val page = Pages.settingsPage(activity)
        // Kept to show that an unusable code leaves the settings unchanged.
        val start = MainActivityHelper.settings.getByteBuffer()

        // the QR button asks for the camera; the user grants it
        AppDriver.click(page.binding.qrButton)
        // The shadow records the permission request instead of showing a dialog. Granting it and
        // calling onRequestPermissionsResult by hand plays the user's answer.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The flash button becomes visible once the camera is up, and waitFor polls for that.
        assertTrue(AppDriver.waitFor { page.binding.flashButton.visibility == View.VISIBLE })
        assertEquals(View.VISIBLE, page.binding.qrCameraPreviewView.visibility)
        // single() fails unless exactly one camera is listed, which is the one added above.
        val camera = ProcessCameraProvider.getInstance(activity).get().availableCameraInfos.single().cameraState
        assertTrue(AppDriver.waitFor { camera.value?.type == CameraState.Type.OPEN })

        // closing the settings closes the reader; the QR button opens it again
        AppDriver.click(page.binding.closeButton)
        // Closing settings must close the camera and remove the preview. Reopening then needs only
        // the QR button, since the permission is already granted.
        assertTrue(AppDriver.waitFor { camera.value?.type == CameraState.Type.CLOSED })
        assertEquals(View.GONE, page.binding.qrCameraPreviewView.visibility)
        AppDriver.click(Pages.homePage(activity).binding.settingsButton)
        AppDriver.click(page.binding.qrButton)
        assertTrue(AppDriver.waitFor { camera.value?.type == CameraState.Type.OPEN })

        // a code of another length changes nothing and the camera keeps scanning
        val analyzer = QrCodeAnalyzer(page.onQrCodesDetected)
        // Three bytes are far shorter than a settings buffer, so the code is ignored. The
        // settings, the preview and the success message all stay as they were.
        scan(page, analyzer, page.byteArrayToBitmap(byteArrayOf(1, 2, 3)))
        assertArrayEquals(start, MainActivityHelper.settings.getByteBuffer())
        assertEquals(View.VISIBLE, page.binding.qrCameraPreviewView.visibility)
        assertEquals(View.GONE, page.binding.successMessageQR.visibility)

        // other differs from the current settings in every field, so each field must arrive.
        scan(page, analyzer, page.byteArrayToBitmap(other.getByteBuffer()))

        assertArrayEquals(other.getByteBuffer(), MainActivityHelper.settings.getByteBuffer())
        assertEquals(fields(other), fields(MainActivityHelper.settings))
        assertEquals(View.VISIBLE, page.binding.successMessageQR.visibility)
        // On success, the preview is hidden and the success message is shown.
        assertEquals(View.GONE, page.binding.qrCameraPreviewView.visibility)
        // the form and the drawing page show the new values
        assertFalse(page.binding.mCirclesAnimationCheckbox.isChecked)
        assertEquals(0xFF00AA00.toInt(), page.binding.mTestColorValue.selectedColor)
        // other has progressBarColor unchecked, so the drawing page's bar turns transparent. Its
        // checked test colour shows in the form as the green value.
        assertEquals(Color.TRANSPARENT, Pages.drawingPage(activity).binding.progressBar.progressTintList!!.defaultColor)

        // a new start (a rotation) before the message hides: its pending hide goes with the old view
        controller.recreate()
        // Recreating while the success message is up, then idling 3.5 s, lets any hide scheduled
        // by the old activity run. The test passes if nothing throws.
        AppDriver.idle(3500)
    }

    @Test
    fun byteBufferRoundTripRestoresEveryField() {
        // every field starts different from other
        val restored = SettingsGSON().apply { moreInfo.progressBarColor.isChecked = true }

        restored.setSettings(other.getByteBuffer())

        // byteBufferCount must agree with the size that getByteBuffer actually produces.
        assertEquals(other.byteBufferCount(), other.getByteBuffer().size)
        assertEquals(fields(other), fields(restored))
    }

    @Test
    fun aFrameTheAnalyzerCannotReadDoesNotBlockLaterFrames() {
        val decoded = mutableListOf<String>()
        val analyzer = QrCodeAnalyzer { decoded += it.text }
        val matrix = MultiFormatWriter().encode("abc", BarcodeFormat.QR_CODE, 200, 200)
        val qr = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        // ZXing returns a 200 × 200 bit matrix. Set bits are painted black and the rest stays
        // transparent, which YuvFrame reads as white.
        for (y in 0 until 200) for (x in 0 until 200) if (matrix[x, y]) qr.setPixel(x, y, Color.BLACK)

        // A JPEG-format frame and a one-plane frame cannot be read. Each must still be closed, and
        // must not stop the frame after it.
        for (unreadable in listOf(YuvFrame(qr, format = ImageFormat.JPEG), YuvFrame(qr, planeCount = 1))) {
            analyzer.analyze(unreadable)
            assertTrue(unreadable.closed)
        }
        val frame = YuvFrame(qr)
        analyzer.analyze(frame)

        // Only the last, well-formed frame is decoded, and exactly once.
        assertEquals(listOf("abc"), decoded)
        assertTrue(frame.closed)
    }

    /**
     * Flattens every setting into one list, with the ranges as their current values. Two settings
     * then compare in one assertEquals, and a failure shows every field.
     */
    private fun fields(s: SettingsGSON): List<Any> = with(s.drawingInfo) {
        listOf(textType, lettersCase, fontType, shapeType, textSize.currentValue, certaintyLevels.currentValue)
    } + with(s.moreInfo) {
        listOf(language, colorPickerType, theme, testColor.isChecked, testColor.color,
            progressBarColor.isChecked, progressBarColor.color, circlesAnimation)
    }

    private fun qrImage(page: SettingsPage) = (page.binding.qrCode.drawable as BitmapDrawable).bitmap

    /** Shows [qr] to the camera: one frame on the camera thread, then the main looper runs. */
    private fun scan(page: SettingsPage, analyzer: QrCodeAnalyzer, qr: Bitmap) {
        val frame = YuvFrame(qr)
        // submit(...).get() blocks until the analyser has run on the page's camera executor. The
        // main looper then runs, so that posted UI changes are applied.
        page.cameraExecutor.submit { analyzer.analyze(frame) }.get()
        assertTrue(frame.closed)
        AppDriver.idle()
    }

    /** The bytes a QR reader gets from [qr], or null. */
    private fun decode(qr: Bitmap): ByteArray? {
        var bytes: ByteArray? = null
        // ISO_8859_1 turns each character of the decoded text back into one byte, so the binary
        // payload comes back as it was. bytes stays null when no code is found.
        QrCodeAnalyzer { bytes = it.text.toByteArray(ISO_8859_1) }.analyze(YuvFrame(qr))
        return bytes
    }

    /** One back camera with a flash, with the characteristics CameraX reads to bind. */
    private fun addBackCameraWithFlash() {
        shutDownCameraProvider() // CameraX lists the cameras once, when it starts
        val chars = ShadowCameraCharacteristics.newCameraCharacteristics()
        val sizes = StreamConfigurationMapBuilder.newBuilder()
        for (size in listOf(Size(1280, 720), Size(640, 480), Size(320, 240))) {
            // Three sizes, each added for YUV_420_888, for BLOB and once without a format.
            sizes.addOutputSize(ImageFormat.YUV_420_888, size).addOutputSize(0x21 /* BLOB */, size).addOutputSize(size)
        }
        shadowOf(chars).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build())
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 0)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 1280, 720))
            set(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, Size(1280, 720))
            set(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, intArrayOf(CameraCharacteristics.CONTROL_AE_MODE_ON))
            set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, intArrayOf(CameraCharacteristics.CONTROL_AF_MODE_OFF))
            set(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, intArrayOf(CameraCharacteristics.CONTROL_AWB_MODE_AUTO))
            set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 1f)
        }
        val app = RuntimeEnvironment.getApplication()
        // Camera id "0" is the only camera added, which the single() call in the scan test relies
        // on.
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", chars)
    }

    /** CameraX keeps one provider per process; a test that started it shuts it down. */
    private fun shutDownCameraProvider() {
        val provider = ProcessCameraProvider.getInstance(RuntimeEnvironment.getApplication())
        AppDriver.waitFor { provider.isDone }
        // The provider is shut down only if its future has completed without being cancelled.
        // get() sits inside runCatching because a failed future throws there.
        if (provider.isDone && !provider.isCancelled && runCatching { provider.get() }.isSuccess) {
            val shutDown = provider.get().shutdownAsync()
            // Waits for the shutdown to finish before the test ends.
            AppDriver.waitFor { shutDown.isDone }
        }
    }

    /** Writes the part of the screen under [view] to [file]. */
    private fun screenshotOf(activity: MainActivity, view: View, file: File) {
        val root = activity.window.decorView
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(screen))
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Crops from the view's position in the window, cutting the height to what is left on
        // screen. For example, a 400 px box at y = 1800 on a 2000 px screen keeps 200 rows.
        val part = Bitmap.createBitmap(screen, at[0], at[1], view.width, minOf(view.height, screen.height - at[1]))
        file.outputStream().use { part.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * A camera frame of [qr]: its luminance (transparent pixels read as the white screen behind)
     * with a white border, as a YUV_420_888 image of [planeCount] planes (neutral chroma).
     */
    private class YuvFrame(qr: Bitmap, private val format: Int = ImageFormat.YUV_420_888, planeCount: Int = 3) : ImageProxy {
        /**
         * Set by close. The tests check that every analysed frame gets closed.
         */
        var closed = false
        /**
         * Adds a 50 px border on each side, so a 200 px code gives a 300 × 300 frame.
         */
        private val side = qr.width + 100
        private val planes: Array<ImageProxy.PlaneProxy>

        init {
            val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
            // Starts all white, at 255.
            val luma = ByteArray(side * side) { 255.toByte() }
            for (y in 0 until qr.height) for (x in 0 until qr.width) {
                val c = pixels[y * qr.width + x]
                if (Color.alpha(c) != 0) {
                    // Luma uses the integer weights 299, 587 and 114 per thousand, so black gives
                    // 0 and white 255. The border offset of 50 shifts each pixel into the frame,
                    // and transparent pixels stay white.
                    luma[(y + 50) * side + x + 50] = ((Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000).toByte()
                }
            }
            // The two chroma planes are a quarter of the luma size, at 128, with half its row
            // stride, as in 4:2:0 subsampling.
            val all = listOf(plane(luma, side), plane(ByteArray(side * side / 4) { 128.toByte() }, side / 2),
                plane(ByteArray(side * side / 4) { 128.toByte() }, side / 2))
            // take(planeCount) lets a test build a frame with fewer planes than YUV_420_888 has.
            planes = all.take(planeCount).toTypedArray()
        }

        private fun plane(bytes: ByteArray, stride: Int): ImageProxy.PlaneProxy {
            val buffer = ByteBuffer.wrap(bytes)
            return object : ImageProxy.PlaneProxy {
                // A pixel stride of 1 means each row's bytes are packed with no gaps.
                override fun getRowStride() = stride
                override fun getPixelStride() = 1
                override fun getBuffer(): ByteBuffer = buffer
            }
        }

        override fun close() { closed = true }
        /**
         * The crop always covers the whole frame, because setCropRect ignores its argument.
         */
        override fun getCropRect() = Rect(0, 0, side, side)
        override fun setCropRect(rect: Rect?) = Unit
        override fun getFormat() = format
        override fun getHeight() = side
        override fun getWidth() = side
        override fun getPlanes() = planes
        /**
         * There is no backing media Image, so only the planes carry data.
         */
        override fun getImage(): android.media.Image? = null
        override fun getImageInfo(): ImageInfo = object : ImageInfo {
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            override fun getTimestamp() = 0L
            // Zero rotation, so the frame is read upright.
            override fun getRotationDegrees() = 0
            override fun getSensorToBufferTransformMatrix() = Matrix()
            override fun populateExifData(exifBuilder: ExifData.Builder) = Unit
        }
    }
}
