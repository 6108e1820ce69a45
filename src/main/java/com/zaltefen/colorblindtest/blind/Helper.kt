package com.zaltefen.colorblindtest.blind

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import com.google.gson.Gson
import com.zaltefen.colorblindtest.R
import com.zaltefen.colorblindtest.other.MainActivityHelper
import com.zaltefen.gson.SettingsGSON.DrawingInfo
import com.zaltefen.staticmethods.StaticMethods
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt

class Helper(context: Context, colorBlindView: ColorBlindView) {

    var context: Context? = context
    var colorBlindView: ColorBlindView = colorBlindView
    var circles = ArrayList<Circle>()

    val numbers = "123456789"
    val lettersLowerCase = "abcdefghi"
    val lettersUpperCase = "ABCDEFGHI"
    val specialSymbols = "?!$=-<>&%"

    var circlesState = CIRCLES_STATE_NONE
    var lastFadeOutTime = 0L

    val hueValues = floatArrayOf(0f, 30f, 60f, 90f, 120f, 150f, 180f, 210f, 240f, 270f, 300f, 330f) // hue values for the color in the current test
    var hueValuesIndex = 3 // index of the current hue value
    var saturation = 0.5f // saturation value, going from 0 to maxSaturation (depending on the selected certainty level)
    var expectedSymbol = ' ' // letter/symbol that is expected from the user, while seeing circles on the screen

    val maxSaturation = 0.5f // maximum saturation value

    var clickedButtonType = -1 // type of the clicked button, to check if the symbol is correct
    var successPercentageEachHue = IntArray(hueValues.size) // success percentage for each hue value

    lateinit var onFinishTestListener: (saturations: IntArray) -> Unit // event triggered when the user finishes the test
    lateinit var onUpdateProgressBarListener: (progress: Int) -> Unit // event triggered when the progress bar must be updated
    lateinit var onHideSystemUIListener: () -> Unit // event triggered when the screen is touched, to hide the system UI

    var rawCirclesInCircleShape = ArrayList<Circle>() // raw circles that fit in the circle shape
    var rawCirclesInFullSize = ArrayList<Circle>() // all the raw circles created for the current test
    val hsv = FloatArray(3)
    var numberOfAllowedFingers = 1

    var width = 0f
    var height = 0f

    // paint used for drawing the circles and the symbol
    var paint = Paint().apply {
        isAntiAlias = true
    }

    val onPreDrawListener = fun(canvas: Canvas) {

        if (MainActivityHelper.settings.moreInfo.circlesAnimation) {

            val actualTime = System.currentTimeMillis()
            for (circle in circles) {

                if (circlesState == CIRCLES_STATE_FADE_IN) {
                    circle.fadeIn(actualTime)
                } else if (circlesState == CIRCLES_STATE_FADE_OUT) {
                    circle.fadeOut(actualTime)
                }

                circle.draw(canvas, paint) // draw the circle on the canvas
            }

            // Fade in starts only after both the 500 ms delay and the point where all opacities
            // reach 0. When animation is off, the state stays as is and new colors show at once.
            if (circlesState == CIRCLES_STATE_FADE_OUT && actualTime - lastFadeOutTime > 500L) { // fade out duration has ended

                if (circles.all { it.opacity == 0 }) { // all circles are transparent, so fade them in back
                    circlesState = CIRCLES_STATE_FADE_IN
                    for (circle in circles) {
                        circle.fading = true
                    }
                }
            }

        } else {
            for (circle in circles) {
                circle.draw(canvas, paint) // draw the circle on the canvas
            }
        }
    }

    /**
     * Certainty level value in each step, increasing the saturation
     */
    val saturationStep
        get() = maxSaturation / MainActivityHelper.settings.drawingInfo.certaintyLevels.currentValue

    /**
     * Get the dark theme based on the settings
     */
    val isDarkTheme: Boolean
        get() {
            return when (MainActivityHelper.settings.moreInfo.theme) {
                1 -> true
                else -> false
            }
        }

    /**
     * Load the circles for the given size, limit them to the circle shape bound
     * and attach the draw and touch listeners to the ColorBlindView
     * @param w width of the screen
     * @param h height of the screen
     */
    fun init(w: Float, h: Float) {

        // return if same size update
        if (width == w && height == h) {
            return
        }

        width = w
        height = h

        // load the raw circles
        initCircles()

        limitCirclesInCircleShapeBound()

        colorBlindView.onPreDrawListener = onPreDrawListener

        // let the user move the circles by touch
        colorBlindView.onTouchListener = { _, e ->
            onTouch(e)
        }
    }

    /**
     * Move the circle with some limitations to the finger
     */
    fun onTouch(event: MotionEvent) {

        // Multi-finger gestures are ignored, and the circles keep their last positions.
        if (event.pointerCount > numberOfAllowedFingers) {
            return // more fingers than allowed touch the screen
        }

        // width scaled for tablet mode
        val factor = if (StaticMethods.ENABLE_TABLET_MODE) StaticMethods.TABLET_WIDTH_SCALE_FACTOR else 1f
        val width = this.width * factor

        val rawX = event.x
        val rawY = event.y

        val rawCircles =
            if (MainActivityHelper.settings.drawingInfo.shapeType == DrawingInfo.SHAPE_TYPE_CIRCLE) rawCirclesInCircleShape
            else rawCirclesInFullSize

        if (event.action == MotionEvent.ACTION_UP) {

            // reset the circle postion to the default one
            for ((index, circle) in circles.withIndex()) {
                circle.x = rawCircles[index].x
                circle.y = rawCircles[index].y
            }

        } else if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {

            // Circles within 15% of the width from the finger get pushed aside. Example: a width
            // of 1000 gives 150 px.
            val maxDistanceLimit = 0.15f * width
            val maxDistanceLimitSquare = maxDistanceLimit * maxDistanceLimit

            for ((index, circle) in circles.withIndex()) {

                val x0 = rawCircles[index].x
                val y0 = rawCircles[index].y
                val x1 = rawX
                val y1 = rawY

                val dx = x1 - x0
                val dy = y1 - y0
                val distanceSquare = dx * dx + dy * dy // distance from the finger touch and the circle center

                if (distanceSquare <= maxDistanceLimitSquare) { // distance is less than maximum distance limit

                    // normalize the distance to the limit
                    val normalizedDistance = maxDistanceLimit / sqrt(distanceSquare.toDouble())
                    val oneMinusNormalizedDistance = 1 - normalizedDistance

                    // set the position of the circle as average value
                    circle.x = (oneMinusNormalizedDistance * x1 + normalizedDistance * x0).toFloat()
                    circle.y = (oneMinusNormalizedDistance * y1 + normalizedDistance * y0).toFloat()

                } else {

                    // reset the circle position to its default one
                    circle.x = rawCircles[index].x
                    circle.y = rawCircles[index].y
                }
            }
        }

        if (event.action == MotionEvent.ACTION_DOWN && this::onHideSystemUIListener.isInitialized) {
            onHideSystemUIListener.invoke()
        }
    }

    /**
     * Initialize raw circles, only positions, without fillColor, etc.
     */
    fun initCircles() {
        // While context is null (between onPause and onResume), nothing is loaded and the previous
        // raw circles stay.
        context?.let {

            // get circles
            val gson = Gson()
            val circlesInfo = gson.fromJson(
                StaticMethods.loadStringFromRawResource(it.resources, R.raw.circles),
                CirclesInfo::class.java
            )
            circlesInfo.getCircles(width, height)

            // get rawCircles
            rawCirclesInFullSize = circlesInfo.rawCircles
        }
    }

    /**
     * Generate raw circles
     */
    fun generateCircles() {

        // place circles on a grid with random offsets and steps, skipping the ones that overlap
        fun addCirclesTopToBottom(circle: Circle, radius: Float, minRadiusFactor: Float = 1f) {
            val w = width.toInt()
            val h = height.toInt()
            val stepX = w / 100
            val stepY = h / 100
            for (x in (Math.random() * stepX).toInt() until w step stepX + (Math.random() * stepX).toInt()) {
                for (y in (Math.random() * stepY).toInt() until h step (Math.random() * stepY).toInt() + stepY) {

                    circle.x = x.toFloat()
                    circle.y = y.toFloat()
                    circle.radius = (minRadiusFactor + Math.random() * 0.7).toFloat() * radius

                    var positionAvailable = true
                    for (rawCircle in rawCirclesInFullSize) {
                        val dx = (rawCircle.x - circle.x)
                        val dy = (rawCircle.y - circle.y)
                        val d = (circle.radius + rawCircle.radius)
                        if (dx * dx + dy * dy < d * d) {
                            positionAvailable = false
                            break
                        }
                    }

                    if (positionAvailable) {
                        val newCircle = Circle(circle)
                        newCircle.id = rawCirclesInFullSize.size
                        newCircle.maxRadius = circle.radius
                        rawCirclesInFullSize.add(newCircle)
                    }
                }
            }
        }

        // check tablet mode
        val factor = if (StaticMethods.ENABLE_TABLET_MODE) StaticMethods.TABLET_WIDTH_SCALE_FACTOR else 1f

        // check minimum and maximum size for the circle radius
        val widthFactor = width * factor * 0.03f
        val circleRadiusMin = widthFactor * 0.25f
        val circleRadiusMax = widthFactor * 0.9f

        val circleRandom = Circle()
        rawCirclesInFullSize.clear()
        var attempts = 0
        // Rejection sampling stops at 3000 circles or after 1002 attempts, whichever comes first.
        // Each attempt is kept only if it overlaps no circle already placed.
        while (rawCirclesInFullSize.size < 3000) {

            circleRandom.x = (Math.random() * width).toFloat()
            circleRandom.y = (Math.random() * height).toFloat()

            // 35% of the attempts may be as small as the minimum radius; the rest start at 2.1
            // times the minimum. Example: width 1000 gives a minimum of 7.5 and a maximum of 27.
            val min = if (Math.random() > 0.65) circleRadiusMin else circleRadiusMin * 2.1f
            circleRandom.radius = min + (Math.random() * (circleRadiusMax - min)).toFloat()

            // A circle that crosses an edge is shifted by one radius, which brings it back inside
            // as long as its center was inside the view.
            if (circleRandom.x + circleRandom.radius > width) {
                circleRandom.x -= circleRandom.radius
            }

            if (circleRandom.x - circleRandom.radius < 0) {
                circleRandom.x += circleRandom.radius
            }

            if ((circleRandom.y + circleRandom.radius) > height) {
                circleRandom.y -= circleRandom.radius
            }

            if ((circleRandom.y - circleRandom.radius) < 0) {
                circleRandom.y += circleRandom.radius
            }

            var positionAvailable = true
            for (circle in rawCirclesInFullSize) {

                val dx = (circle.x - circleRandom.x)
                val dy = (circle.y - circleRandom.y)
                val d = (circleRandom.radius + circle.radius)
                if (dx * dx + dy * dy < d * d) {
                    positionAvailable = false
                    break
                }
            }

            if (positionAvailable) {
                val circle = Circle(circleRandom)
                // ids equal the index in rawCirclesInFullSize.
                circle.id = rawCirclesInFullSize.size
                circle.maxRadius = circleRandom.radius
                rawCirclesInFullSize.add(circle)
            }

            if (attempts > 1000) {
                break
            }
            attempts++
        }

        // get bigger circles
        for (circle1 in rawCirclesInFullSize) {

            // The radius is set to 96% wherever that size overlaps no other circle.
            val newRadius = circle1.radius * 0.96f
            var positionAvailable = true
            for (circle2 in rawCirclesInFullSize) {

                if (circle2 == circle1) {
                    continue
                }

                val dx = (circle2.x - circle1.x)
                val dy = (circle2.y - circle1.y)
                val d = (newRadius + circle2.radius)
                if (dx * dx + dy * dy < d * d) {
                    positionAvailable = false
                    break
                }
            }
            if (positionAvailable) {
                circle1.radius = newRadius
                circle1.maxRadius = newRadius
            }
        }
    }

    /**
     * Add all to the list of circles every circle needed for creating the test, but first
     * limit the size of the circles to fill only the circle bound
     */
    fun limitCirclesInCircleShapeBound() {

        // get minimum and maximum size for the circle radius
        val factor = if (StaticMethods.ENABLE_TABLET_MODE) StaticMethods.TABLET_WIDTH_SCALE_FACTOR else 1f
        val paddingAnimation = width * factor * 0.1f // padding on each side, for circle animation

        // sets the circle radius and its center position
        val centerX = width / 2
        val centerY = height / 2
        val radius = min(centerX, centerY) // maximum radius size of the circle

        rawCirclesInCircleShape.clear()
        for (rawCircle in rawCirclesInFullSize) {

            val dx = centerX - rawCircle.x
            val dy = centerY - rawCircle.y
            // A circle is kept when its center lies within radius + its own radius - padding of
            // the view center. Example: a 1000x1600 view gives radius 500 and padding 100, so a
            // circle of radius 10 is kept within 410 px.
            val d = (radius + rawCircle.radius) - paddingAnimation
            if (dx * dx + dy * dy < d * d) {

                val circle = Circle(rawCircle)
                circle.id = rawCirclesInCircleShape.size
                circle.maxRadius = rawCircle.radius
                rawCirclesInCircleShape.add(circle)
            }
        }
    }

    /**
     * Symbol to use to create the test as a string
     */
    fun getActualSymbols(): String {

        var symbols = ""
        val settings = MainActivityHelper.settings

        when (settings.drawingInfo.textType) {
            DrawingInfo.TEXT_TYPE_LETTERS -> {
                when (settings.drawingInfo.lettersCase) {
                    DrawingInfo.LETTERS_CASE_UPPER -> symbols = lettersUpperCase
                    DrawingInfo.LETTERS_CASE_LOWER -> symbols = lettersLowerCase
                }
            }
            DrawingInfo.TEXT_TYPE_NUMBERS -> {
                symbols = numbers
            }
            DrawingInfo.TEXT_TYPE_SYMBOLS -> {
                symbols = specialSymbols
            }
        }
        return symbols
    }

    /**
     * On button pressed, to check if the correct symbol is entered from the user
     */
    fun onButtonClicked(button: View) {

        // get button clicked type
        clickedButtonType = when (button.id) {
            R.id.unsureButton -> UNSURE
            R.id.nothingButton -> NOTHING
            R.id.button1 -> 0
            R.id.button2 -> 1
            R.id.button3 -> 2
            R.id.button4 -> 3
            R.id.button5 -> 4
            R.id.button6 -> 5
            R.id.button7 -> 6
            R.id.button8 -> 7
            R.id.button9 -> 8
            else -> -3
        }

        // clicked button is at correct place
        val symbols = getActualSymbols()
        // Both unsure and nothing count as not seeing the symbol: saturation rises, and the hue
        // ends with a score of 0 once the maximum is reached.
        if (clickedButtonType == UNSURE) { // unsure button
            nextSaturation()
        } else if (clickedButtonType == NOTHING) { // nothing button
            nextSaturation()
        } else if (clickedButtonType >= 0 && symbols.isNotEmpty()) {
            if (expectedSymbol == symbols[clickedButtonType]) { // user selected correct symbol
                // A correct answer ends the current hue at once, and the score is taken from the
                // saturation reached.
                nextHue(true)
            } else {
                nextSaturation()
            }
        }

        // update progress
        if (this::onUpdateProgressBarListener.isInitialized) {
            val levels = MainActivityHelper.settings.drawingInfo.certaintyLevels.currentValue
            // Overall progress counts finished hues plus the saturation steps used in the current
            // hue. Example: 5 levels, hue index 3, saturation 0.2 gives (15 + 2) / 60, which
            // reports 28.
            val subProgress = (hueValuesIndex * levels + saturation / saturationStep) / (hueValues.size * levels)
            onUpdateProgressBarListener.invoke((subProgress * 100).toInt())
        }
    }

    /**
     * Reset helper back to the beginning of the test
     */
    fun reset() {
        // The test starts one step above zero, so the first plate already has some color.
        saturation = saturationStep
        hueValuesIndex = 0
        updateCircles()
        if (this::onUpdateProgressBarListener.isInitialized) {
            onUpdateProgressBarListener.invoke(0)
        }
    }

    /**
     * End the current test and pass the results to the finish listener
     */
    fun end() {
        if (this::onFinishTestListener.isInitialized) {
            onFinishTestListener.invoke(successPercentageEachHue)
        }
    }

    /**
     * Update the success percentage value
     */
    fun updateSuccessPercentageValue(isCorrect: Boolean) {

        val step = saturationStep

        val maxRange = maxSaturation + step
        val minRange = maxRange - step
        // Score for this hue, which depends only on the saturation reached: 100 at the first step,
        // one step's share less for each step after it. With 5 certainty levels (step 0.1) it
        // works out to 200 * (0.6 - saturation): 100 at saturation 0.1, 80 at 0.2, 20 at 0.5.
        successPercentageEachHue[hueValuesIndex] =
            ((minRange - (saturation - step)) * (1 / step) * (100 * (step / minRange))).roundToInt()

        // A wrong or unsure answer at the highest saturation means the symbol was never seen, so
        // the score is forced to 0.
        if (!isCorrect && saturation >= maxSaturation) {
            successPercentageEachHue[hueValuesIndex] = 0
        }
    }

    /**
     * Move to the next hue value, if possible
     */
    fun nextHue(isCorrect: Boolean) {

        // store the result for the current hue, then move to the next hue or end the game
        updateSuccessPercentageValue(isCorrect)
        // After the last of the 12 hues, results go to the finish listener instead of a new plate.
        if (hueValuesIndex >= hueValues.size - 1) {
            end()
        } else {
            saturation = saturationStep
            hueValuesIndex++
            updateCircles()
        }
    }

    /**
     * Increase the current saturation, if possible
     */
    fun nextSaturation() {

        if (saturation >= maxSaturation) { // move to the next hue
            nextHue(false)
        } else { // increase saturation
            saturation += saturationStep
            if (hueValuesIndex > hueValues.size - 1) { // end the game
                end()
            } else { // create new circles
                updateCircles()
            }
        }
    }

    /**
     * Called on Activity onPause
     */
    fun onPause() {
        // Dropping the reference avoids holding the Activity while paused.
        context = null
    }

    /**
     * Called on Activity onResume
     */
    fun onResume(context: Context) {
        this.context = context
    }

    /**
     * Create the test by using the letter/symbol for the current hue value and current saturation value
     */
    fun updateCircles() {

        if (rawCirclesInFullSize.isEmpty()) {
            return
        }

        val settings = MainActivityHelper.settings

        // scale factor for tablet mode
        val factor = if (StaticMethods.ENABLE_TABLET_MODE) StaticMethods.TABLET_WIDTH_SCALE_FACTOR else 1f

        // hue value to use and its corresponding colors main/different with saturation value 0
        val hueValue = hueValues[hueValuesIndex]
        val colorLightness = if (isDarkTheme) 0.5f else 0.8f
        // Saturation 0 makes the background dots a grey of the same value as the symbol dots. Only
        // the hue saturation tells them apart, and it grows with each nextSaturation call.
        val differentColor = Color.HSVToColor(floatArrayOf(hueValue, 0f, colorLightness))
        val mainColor = Color.HSVToColor(floatArrayOf(hueValue, saturation, colorLightness))

        // sets the size of the canvas
        val w = width.toInt()
        val h = height.toInt()

        // sets the text size of the symbol in the center
        var factorSize = min(width, height) * settings.drawingInfo.textSize.currentValue
        if (settings.drawingInfo.shapeType == DrawingInfo.SHAPE_TYPE_CIRCLE) {
            factorSize *= 0.85f
        }

        // sets the type(bold, etc.) and the font of the symbol
        val fontType = (when (settings.drawingInfo.fontType) {
            DrawingInfo.FONT_TYPE_BOLD -> Typeface.BOLD
            DrawingInfo.FONT_TYPE_ITALIC -> Typeface.ITALIC
            else -> Typeface.NORMAL
        })

        // create an alpha bitmap with the symbol drawn on it, to know which pixels belong to the symbol
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ALPHA_8)
        val canvas = Canvas(bitmap)

        // set the paint of the canvas for drawing
        paint.apply {

            color = mainColor
            style = Paint.Style.FILL

            textSize = factorSize
            textAlign = Paint.Align.CENTER
            typeface = Typeface.create(Typeface.MONOSPACE, fontType)
        }

        // select random index for the symbol
        val random = (0..8).random()
        // Indices 0..8 assume every symbol set holds exactly nine characters, matching the nine
        // answer buttons.
        expectedSymbol = getActualSymbols()[random] // expected correct letter/symbol to click in the test

        // paint the selected symbol on the canvas using paint
        val text = expectedSymbol.toString()
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds) // get the bounds of the text
        canvas.drawText(
            text, width / 2f, height / 2f - (paint.descent() + paint.ascent()) / 2,
            paint
        )

        // get new random circles for the test
        val rawCircles = when (settings.drawingInfo.shapeType) {
            // This copies only the list, so the fillColor written below lands on the shared raw
            // Circle objects.
            DrawingInfo.SHAPE_TYPE_CIRCLE -> ArrayList(rawCirclesInCircleShape)
            else -> ArrayList(rawCirclesInFullSize)
        }

        // set fillColor to all the circles. Each circle is the same color, but have a random shades (lighter, darker)
        for (circle in rawCircles) {

            // if the pixel in the bitmap is 0 it is outside the symbol, so the background color is used,
            // otherwise the pixel is part of the symbol and the symbol color is used
            circle.fillColor = lighterDarkerRandomColor(
                if (bitmap.getPixel(circle.x.toInt(), circle.y.toInt()) == 0) {
                    differentColor
                } else {
                    mainColor
                }
            )

            circle.fadeOutDuration = ((Math.random() * 250).toInt() + 50)
            circle.scaleDownOnFade = true
        }

        bitmap.recycle() // release bitmap data

        // Existing circle objects are kept when the count matches, so only their colors change and
        // any touch offsets stay. onTouch relies on circles and the raw list for the current shape
        // type having the same length and order.
        if (circles.size != rawCircles.size) {
            val list = ArrayList<Circle>()
            for (rawCircle in rawCircles) {
                val circle = rawCircle.copy()
                circle.fading = true
                list.add(circle)
            }
            circles = list
        } else {
            for ((index, circle) in circles.withIndex()) {
                circle.fillColor = rawCircles[index].fillColor
                circle.fading = true
            }
        }

        lastFadeOutTime = System.currentTimeMillis()
        // The draw listener fades the circles out, then switches to fading in once 500 ms have
        // passed and every circle is fully transparent.
        circlesState = CIRCLES_STATE_FADE_OUT
    }

    /**
     * Create slightly lighter or darker random color based on the color
     */
    fun lighterDarkerRandomColor(baseColor: Int): Int {
        Color.colorToHSV(baseColor, hsv)
        // Value is shifted randomly by -0.14 to +0.05, clamped, then lowered by 0.12. Example,
        // light theme with base value 0.8: the result falls between 0.54 and 0.73.
        hsv[2] += if (Math.random() < 0.5) (Math.random() * 0.14).toFloat() * -1 else (Math.random() * 0.05).toFloat() * 1

        if (isDarkTheme) { // dark theme

            // fix values
            if (hsv[2] > 0.6) {
                hsv[2] = 0.6f
            }

            if (hsv[2] < 0.36) {
                hsv[2] = 0.36f
            }
        } else { // light theme

            // fix values
            if (hsv[2] > 1f) {
                hsv[2] = 1f
            }

            if (hsv[2] < 0f) {
                hsv[2] = 0f
            }
        }

        // less lightness in order to separate the circles
        hsv[2] -= 0.12f
        // The base color's alpha is kept. hsv is a shared scratch array, so this method must not
        // run on two threads at once.
        return Color.HSVToColor(Color.alpha(baseColor), hsv)
    }

    /**
     * Start the game from the beginning test
     */
    fun start() {
        reset()
        updateCircles()
        colorBlindView.start() // start the drawing process
    }

    companion object {
        const val CIRCLES_STATE_NONE = 0
        const val CIRCLES_STATE_FADE_IN = 1
        const val CIRCLES_STATE_FADE_OUT = 2

        // special values for clickedButtonType
        const val UNSURE = -1
        const val NOTHING = -2
    }
}
