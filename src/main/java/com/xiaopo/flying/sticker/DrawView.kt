/*
 * A freehand drawing surface that paints strokes over an optional background image into an
 * offscreen bitmap. init must run first to create that bitmap. Touch events then append Stroke
 * objects to paths, and every onDraw clears the bitmap, redraws the scaled image, replays all
 * strokes and draws the bitmap centred in the view. undo and redo move strokes between paths and
 * undonePaths, and save hands back the composed bitmap.
 */
package com.xiaopo.flying.sticker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class DrawView(c: Context, attributeSet: AttributeSet?) : View(c, attributeSet) {
    private val TAG = "DrawView"
    private val TOUCH_TOLERANCE = 4f
    private var mX = 0f
    private var mY = 0f
    private var mPath: Path? = null
    private val mPaint: Paint = Paint()
    private val paths: MutableList<Stroke?> = ArrayList()
    private val undonePaths: MutableList<Stroke?> = ArrayList()
    private var currentColor = 0
    private var strokeWidth = 0
    private var mBitmap: Bitmap? = null
    private var mCanvas: Canvas? = null
    private val mBitmapPaint = Paint(Paint.DITHER_FLAG)
    var onUndoPathVisible: (() -> Unit)? = null
    var desiredWidthInPx = 0
    var derivedHeightInPx = 0
    private var mBitmapRect: RectF? = null
    private var mutableBitmap: Bitmap? = null
    private var image: Bitmap? = null
    private var imageRect: RectF? = null
    var aspectRatio: Float? = null
    private var drawingMode = true
    var convertHW = false
    var drawable: BitmapDrawable? = null

    init {
        mPaint.isAntiAlias = true
        mPaint.isDither = true
        mPaint.color = Color.GREEN
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeJoin = Paint.Join.ROUND
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.alpha = 255
    }

    /**
     * Takes height before width; creates the offscreen bitmap that onDraw and save rely on, and
     * sets red and width 20 for new strokes.
     */
    fun init(height: Int, width: Int, convert: Boolean) {
        mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        mBitmapRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        mCanvas = Canvas(mBitmap!!)
        currentColor = Color.RED
        convertHW = convert
        strokeWidth = 20
        setMeasuredDimension(width, height)
    }

    private fun getTextHeight(text: String, paint: Paint): Float {
        val rect = Rect()
        paint.getTextBounds(text, 0, text.length, rect)
        return rect.height().toFloat()
    }

    private fun getTextWidth(text: String, paint: Paint): Float {
        val rect = Rect()
        paint.getTextBounds(text, 0, text.length, rect)
        return rect.width().toFloat()
    }

    fun setDrawingMode(drawing: Boolean) {
        drawingMode = drawing
    }

    fun setBitmap(image: Bitmap) {
        this.image = image
        imageRect = RectF(0f, 0f, image.width.toFloat(), image.height.toFloat())
        invalidate()
    }

    /**
     * Colour and width are captured into each Stroke at touchStart, so changes affect only strokes
     * begun afterwards.
     */
    fun setColor(color: Int) {
        currentColor = color
        invalidate()
    }

    fun setStrokeWidth(width: Int) {
        strokeWidth = width
    }

    /**
     * Moves the newest stroke onto the redo stack; pathSizeZero fires when no strokes remain,
     * redoPath after every successful undo, and noUndoPath when there was nothing to undo. redo
     * mirrors this in the other direction.
     */
    fun undo(noUndoPath: (() -> Unit)? = null, pathSizeZero: (() -> Unit)? = null, redoPath: (() -> Unit)? = null) {
        if (paths.size > 0) {
            undonePaths.add(paths.removeAt(paths.size - 1))
            invalidate()
            if (paths.isEmpty() && pathSizeZero != null) pathSizeZero()
            if (undonePaths.isNotEmpty() && redoPath != null) redoPath()
        } else {
            if (noUndoPath != null) noUndoPath()
        }
    }

    fun redo(noRedoPath: (() -> Unit)? = null, noRedoPathFound: (() -> Unit)? = null, undoPathFound: (() -> Unit)? = null) {
        if (undonePaths.size > 0) {
            paths.add(undonePaths.removeAt(undonePaths.size - 1))
            invalidate()
            if (undonePaths.isEmpty() && noRedoPathFound != null) noRedoPathFound()
            if (paths.isNotEmpty() && undoPathFound != null) undoPathFound()
        } else {
            if (noRedoPath != null) noRedoPath()
        }
    }

    /**
     * Returns the live offscreen bitmap itself and throws if init was never called.
     */
    fun save(): Bitmap {
        return mBitmap!!
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // Everything is redrawn from scratch each frame, which is how undone strokes disappear.
        mBitmap?.eraseColor(Color.TRANSPARENT)
        if (image != null) {
            drawable = BitmapDrawable(resources, image)
            aspectRatio = drawable!!.intrinsicHeight.toFloat() / drawable!!.intrinsicWidth
            derivedHeightInPx = height
            // Portrait images fit the view height: a 500x1000 image in an 800 px tall view gives
            // ratio 2 and width 400. Landscape images fit the width instead, so 1000x500 in a 600
            // px wide view gives height 300. Square images become width by width.
            desiredWidthInPx = (derivedHeightInPx / aspectRatio!!).toInt()
            if (drawable!!.intrinsicWidth > drawable!!.intrinsicHeight) {
                aspectRatio = drawable!!.intrinsicWidth.toFloat() / drawable!!.intrinsicHeight
                desiredWidthInPx = width
                derivedHeightInPx = (desiredWidthInPx / aspectRatio!!).toInt()
            } else if (drawable!!.intrinsicWidth == drawable!!.intrinsicHeight) {
                desiredWidthInPx = width
                derivedHeightInPx = width
            }
            drawable!!.setBounds(0, 0, desiredWidthInPx, derivedHeightInPx)
            if (mCanvas != null && drawable != null) drawable!!.draw(mCanvas!!)
        }
        mCanvas?.save()
        // The bitmap is drawn centred, so strokes recorded in view coordinates are shifted by the
        // same offset: a 1000 px bitmap in a 1080 px view sits at x 40, and touch x 540 lands at
        // bitmap x 500. The image is drawn before this shift, at the bitmap origin.
        if (mBitmap != null) mCanvas?.translate(-0.5f * (width - mBitmap!!.width), -0.5f * (height - mBitmap!!.height))
        for (stroke in paths) {
            mPaint.color = stroke!!.color
            mPaint.strokeWidth = stroke.strokeWidth.toFloat()
            if (mCanvas != null) mCanvas!!.drawPath(stroke.path, mPaint)
        }
        mCanvas?.restore()
        if (mBitmap != null) {
            canvas.drawBitmap(
                    mBitmap!!,
                    0.5f * (width - mBitmap!!.width),
                    0.5f * (height - mBitmap!!.height),
                    null
            )
        }
        canvas.restore()
    }

    private fun touchStart(x: Float, y: Float) {
        mPath = Path()
        val fp = Stroke(currentColor, strokeWidth, mPath!!)
        // The stroke holds mPath by reference, so later moves extend it in place and it shows up
        // live on the next draw. Starting a stroke leaves undonePaths as it is.
        paths.add(fp)
        if (paths.size > 0 && onUndoPathVisible != null) {
            onUndoPathVisible!!()
        }
        mPath!!.reset()
        mPath!!.moveTo(x, y)
        mX = x
        mY = y
    }

    private fun touchMove(x: Float, y: Float) {
        val dx = Math.abs(x - mX)
        val dy = Math.abs(y - mY)
        // Moves under 4 px on both axes are dropped; otherwise a quadratic curve to the midpoint,
        // with the previous point as control, smooths the line.
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            mPath!!.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2)
            mX = x
            mY = y
        }
    }

    private fun touchUp() {
        // Ends the stroke at the last accepted point, not at the lift position.
        mPath!!.lineTo(mX, mY)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (!drawingMode) super.onTouchEvent(event) else {
            val x = event.x
            val y = event.y
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchStart(x, y)
                    invalidate()
                }
                MotionEvent.ACTION_MOVE -> {
                    touchMove(x, y)
                    invalidate()
                }
                MotionEvent.ACTION_UP -> {
                    touchUp()
                    invalidate()
                }
            }
            // Consuming every event in drawing mode keeps MOVE and UP arriving after DOWN;
            // touchMove and touchUp assume a DOWN has created mPath.
            true
        }
    }
}
