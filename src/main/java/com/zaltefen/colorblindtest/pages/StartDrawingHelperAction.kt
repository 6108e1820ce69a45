package com.zaltefen.colorblindtest.pages

/**
 * Starts the DrawingHelper of the drawing page
 */
internal class StartDrawingHelperAction(
    private val page: SettingsPage
) : (() -> Unit) {

    override fun invoke() {
        // Plain callback; starting is left entirely to the drawing page helper.
        page.drawingPage.helper.start()
    }

}
