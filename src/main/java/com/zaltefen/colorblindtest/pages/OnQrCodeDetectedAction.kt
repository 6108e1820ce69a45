package com.zaltefen.colorblindtest.pages

import com.google.zxing.Result
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Action calls when QR code has detected on the camera preview
 * set the settings from the QR code detector and update settings by their displayed
 * values on the settings options boxes
 */
internal class OnQrCodeDetectedAction(
    private val page: SettingsPage
) : ((Result) -> Unit) {

    override fun invoke(qrResult: Result) {
        page.binding.qrCameraPreviewView
        // ISO-8859-1 maps each char 0–255 to one byte, so binary QR content comes back byte for
        // byte.
        val data = qrResult.text.toByteArray(StandardCharsets.ISO_8859_1) // convert the data from QRCodeDetector at string to bytearray
        // Settings are applied on the main dispatcher whatever thread the detector calls from.
        CoroutineScope(Dispatchers.Main).launch {
            page.setSettings(data)
        }
    }

}
