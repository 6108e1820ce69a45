package com.zaltefen.colorblindtest.blind

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_POINTER_DOWN
import android.view.MotionEvent.ACTION_POINTER_UP
import android.view.MotionEvent.ACTION_UP
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

class ColorBlindView : SurfaceView, SurfaceHolder.Callback, Runnable, View.OnTouchListener {

    constructor(context: Context) : super(context) {
        // Together with the TRANSPARENT format, this lets the surface show above the window with
        // its cleared areas see-through.
        setZOrderOnTop(true)
        setOnTouchListener(this)
        if (surfaceHolder == null) {
            surfaceHolder = holder.apply {
                addCallback(this@ColorBlindView)
                setFormat(PixelFormat.TRANSPARENT)
            }
        }
        // Returned from onTouch so the touch is not handed on to other handlers.
        consumeTouchEvents = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setZOrderOnTop(true)
        setOnTouchListener(this)
        if (surfaceHolder == null) {
            surfaceHolder = holder.apply {
                addCallback(this@ColorBlindView)
                setFormat(PixelFormat.TRANSPARENT)
            }
        }
        consumeTouchEvents = true
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setZOrderOnTop(true)
        setOnTouchListener(this)
        if (surfaceHolder == null) {
            surfaceHolder = holder.apply {
                addCallback(this@ColorBlindView)
                setFormat(PixelFormat.TRANSPARENT)
            }
        }
        consumeTouchEvents = true
    }

    // number of fingers that are allowed to draw, default is one
    var numberOfAllowedFingers = 1

    // element used to for drawing
    val paint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        isDither = true
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        pathEffect = CornerPathEffect(23f)
    }

    // boolean used to tell if view was redrawn
    var wasRedrawnAfterVisibilityChange = AtomicBoolean(true)

    // boolean used to change visibility of the view, by default it is visible
    var isVisible: Boolean = true
        set(value) {
            field = value
            wasRedrawnAfterVisibilityChange.set(false)
        }

    // go through the setter, so the view is redrawn once after creation
    init {
        // Runs before any constructor body, after wasRedrawnAfterVisibilityChange exists, and
        // leaves that flag false so the first frame is always drawn.
        isVisible = true
    }

    // object used to draw whit Canvas
    var surfaceHolder: SurfaceHolder? = null

    // thread where the drawing is performed
    var thread: Thread? = null

    // boolean used to stop and resume drawing
    var isRunning = AtomicBoolean(false)

    // boolean used to prevent calling other touch events if the View is being touched
    var consumeTouchEvents = false

    // set callback to be invoked on the view size changes
    lateinit var onSizeChangeListener: (width: Float, height: Float) -> Unit

    // set callback to be invoked on user touch events
    lateinit var onTouchListener: (view: ColorBlindView, touchEvent: MotionEvent) -> Unit

    // set callback to be invoked before drawing begins, to be used to setup the canvas
    lateinit var onPreDrawListener: (canvas: Canvas) -> Unit

    // set callback to be invoked to draw directly on the canvas after everything is drawn
    lateinit var onPostDrawListener: (canvas: Canvas) -> Unit

    // start drawing on view created
    var startOnViewCreated: Boolean = false

    // start drawing on touch events
    var startOnTouch: Boolean = true

    // time last event was completed
    var lastTime = 0L

    // time interval after which to fade out last event point
    var fadeOutLoopDuration = 15L

    // last action type, to know when to start and stop line, used to
    // prevent jumps between lines if the finger position is not updated so fast
    var lastEventType = arrayListOf(ACTION_UP, ACTION_UP)

    override fun surfaceCreated(holder: SurfaceHolder) {
        if (startOnViewCreated) {
            start()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // The listener is optional; the check avoids reading an uninitialized lateinit.
        if (::onSizeChangeListener.isInitialized) {
            onSizeChangeListener.invoke(width.toFloat(), height.toFloat())
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        stop()
    }

    /* == Main Drawing ============================================================================================= */

    // thread main loop, for drawing
    override fun run() {
        // Keeps looping while running, and also until one more frame has been drawn after a
        // visibility change, so hiding the view still clears the surface once.
        while (isRunning.get().or(!wasRedrawnAfterVisibilityChange.get())) {
            var canvas: Canvas? = null
            try {
                surfaceHolder?.let { holder ->
                    canvas = holder.lockCanvas()
                    // The frame is drawn while holding the holder's monitor, so other code locking
                    // the same holder cannot interleave with it.
                    synchronized(holder) {
                        canvas?.let { canvas ->
                            drawScene(canvas)
                        }
                    }
                }
            } catch (e: Exception) {
                // A failed frame is logged and the loop goes on to the next one.
                e.printStackTrace()
            } finally {
                // lockCanvas can return null, and only a locked canvas may be posted.
                if (canvas != null) {
                    surfaceHolder?.unlockCanvasAndPost(canvas)
                }
            }
        }
        // Clearing thread lets start() and onTouch create a fresh thread later.
        thread?.interrupt()
        thread = null
    }

    // draw of the scene, before this canvas is cleared
    fun drawScene(canvas: Canvas) {
        // The surface is transparent and on top, so the previous frame must be erased with CLEAR
        // or old strokes stay visible.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        // Set before the visibility check so a hidden view still counts as redrawn once its
        // surface has been cleared.
        wasRedrawnAfterVisibilityChange.set(true) // this is set here to check if the latest draw from the thread is done
        if (!isVisible) { // if control is not visible we don't have to draw anything
            return
        }
        if (::onPreDrawListener.isInitialized) {
            onPreDrawListener.invoke(canvas)
        }

        // fade out last movement point, used for all events
        if (System.currentTimeMillis() - lastTime > fadeOutLoopDuration) {
            for ((i, eventType) in lastEventType.withIndex()) {
                if (eventType == ACTION_MOVE) {
                    lastEventType[i] = ACTION_UP
                }
            }
            lastTime = System.currentTimeMillis()
        }

        // invoke the post draw listener, if it is set
        if (::onPostDrawListener.isInitialized) {
            onPostDrawListener.invoke(canvas)
        }
    }

    // main touch event, to restart or stop the drawing
    override fun onTouch(v: View, event: MotionEvent): Boolean {

        // if the thread is not running and startOnTouch flag is true then start drawing
        if (thread == null) {
            if (startOnTouch) {
                start()
            } else {
                // When drawing is not started, the event is not passed to onTouchListener.
                return consumeTouchEvents
            }
        }
        if (::onTouchListener.isInitialized) {
            onTouchListener.invoke(this, event)
        }
        val pointerId = event.getPointerId(event.actionIndex)

        // Pointer ids index lastEventType, which holds two slots; ids at or above the allowed
        // count are ignored.
        if (pointerId >= numberOfAllowedFingers) {
            return consumeTouchEvents
        }

        // store the last event type, used to know when to start and stop line, used to
        // prevent jumps between lines if the finger position is not updated so fast
        lastEventType[pointerId] = when (event.actionMasked) {
            ACTION_POINTER_DOWN -> ACTION_DOWN
            ACTION_POINTER_UP -> ACTION_UP
            else -> event.actionMasked
        }
        return consumeTouchEvents
    }

    /* == Controlling Thread ======================================================================================= */

    // start and restart the thread; the running thread is let end first, so start makes a new one
    fun restart() {
        stop()
        thread?.join()
        start()
    }

    // start the thread
    fun start() {
        if (thread == null) {
            isRunning.set(true)
            thread = Thread(this).apply {
                start()
            }
        }
    }

    // stop the thread
    fun stop() {
        if (thread != null) {
            // Only clears the flag; the loop ends after its current frame, and thread stays
            // non-null until then.
            isRunning.set(false)
        }
    }
}
