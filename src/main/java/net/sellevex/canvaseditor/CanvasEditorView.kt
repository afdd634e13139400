/*
 * Keeps two layers: strokes, drawn first, and stickers, drawn on top in list order, each sticker
 * placed by its own Matrix. ACTION_DOWN picks the action: a handle of the active sticker, a
 * sticker under the finger, or a new stroke. ACTION_MOVE then applies that action until up or
 * cancel. Rotate and scale always rebuild from the matrix saved at the press rather than adding
 * increments, and every event ends with last updated and a redraw.
 */
package net.sellevex.canvaseditor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min

/**
 * A transparent canvas that holds bitmap stickers over freehand paint. A touch on a sticker makes
 * it active and drags it; the active sticker shows four handles: close (remove), flip, rotate and
 * scale, done. A touch elsewhere ends the active sticker and, while painting is enabled, draws a
 * stroke in paintColor.
 */
class CanvasEditorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Read when each stroke starts, so a change affects only strokes drawn afterwards.
     */
    var paintColor = Color.BLACK
    /**
     * Copied into each stroke's own Paint, so strokes already drawn keep their width.
     */
    private var strokeWidth = 10f
    private var enablePaint = false
    /**
     * Each stroke keeps the Paint it was started with, and all strokes draw beneath every sticker.
     */
    private val strokes = ArrayList<Pair<Path, Paint>>()
    /**
     * Later entries are drawn on top, and touch tests search from the end, so the topmost sticker
     * wins.
     */
    private val stickers = ArrayList<Sticker>()
    private var activeSticker: Sticker? = null
    private var action = Action.NONE
    /**
     * The previous touch point, set after every event, so a MOVE shifts the sticker only by the
     * change since the last event.
     */
    private val last = PointF()
    /**
     * A snapshot of the active sticker's matrix taken on a press of the rotate handle; every move
     * restarts from it, so scale and angle don't build up.
     */
    private val startMatrix = Matrix()
    private var startDistance = 0f
    private var startAngle = 0f
    /**
     * 16dp in pixels, used both as the drawn handle size and as the touch radius.
     */
    private val handleRadius = 16 * resources.displayMetrics.density
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x99000000.toInt() }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    // one icon per corner: top-left, top-right, bottom-right, bottom-left
    private val icons = listOf(R.drawable.ic_close_white, R.drawable.ic_flip_white,
        R.drawable.ic_rotate_scale_white, R.drawable.ic_done_white).map { ContextCompat.getDrawable(context, it) }

    private enum class Action { NONE, PAINT, MOVE, ROTATE_SCALE }

    private class Sticker(val bitmap: Bitmap) {
        val matrix = Matrix()

        /**
         * The bitmap's corners in view coordinates, in bitmap order top-left, top-right,
         * bottom-right, bottom-left, matching icons and handle indexes.
         */
        fun corners() = FloatArray(8).also {
            val w = bitmap.width.toFloat()
            val h = bitmap.height.toFloat()
            matrix.mapPoints(it, floatArrayOf(0f, 0f, w, 0f, w, h, 0f, h))
        }

        fun center() = FloatArray(2).also {
            matrix.mapPoints(it, floatArrayOf(bitmap.width / 2f, bitmap.height / 2f))
        }

        fun contains(x: Float, y: Float): Boolean {
            val point = floatArrayOf(x, y)
            // Maps the touch back into bitmap coordinates, so rotation, scale and flips all reduce
            // to a plain bounds test.
            Matrix().also { matrix.invert(it) }.mapPoints(point)
            return point[0] in 0f..bitmap.width.toFloat() && point[1] in 0f..bitmap.height.toFloat()
        }
    }

    fun setEnablePaint(enable: Boolean) {
        enablePaint = enable
    }

    fun setStrokeWidth(width: Float) {
        strokeWidth = width
    }

    /** Adds a sticker in the middle of the view, at most half its smaller side, and makes it active. */
    fun addBitmapSticker(bitmap: Bitmap) {
        val sticker = Sticker(bitmap)
        val scale = if (width > 0 && height > 0) {
            // For example, a 1000×800 view and a 600×400 bitmap give min(1, 800/2/600)=0.667, so
            // the sticker is 400×267; before layout the scale is 1.
            min(1f, min(width, height) / 2f / maxOf(bitmap.width, bitmap.height))
        } else 1f
        sticker.matrix.postScale(scale, scale)
        // Centres the scaled bitmap: (1000−400)/2=300 and (800−267)/2≈267 in the example above.
        sticker.matrix.postTranslate((width - bitmap.width * scale) / 2, (height - bitmap.height * scale) / 2)
        stickers.add(sticker)
        activeSticker = sticker
        invalidate()
    }

    /** Ends editing of the active sticker: its border and handles disappear. */
    fun doneActiveSticker() {
        activeSticker = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        strokes.forEach { canvas.drawPath(it.first, it.second) }
        stickers.forEach { canvas.drawBitmap(it.bitmap, it.matrix, null) }
        activeSticker?.let { sticker ->
            val c = sticker.corners()
            for (i in 0 until 4) {
                // Joins corner i to corner i+1; the % 8 wraps the last corner back to the first.
                canvas.drawLine(c[2 * i], c[2 * i + 1], c[(2 * i + 2) % 8], c[(2 * i + 3) % 8], borderPaint)
            }
            for (i in 0 until 4) {
                val x = c[2 * i]
                val y = c[2 * i + 1]
                canvas.drawCircle(x, y, handleRadius, handlePaint)
                // The icon fills the same square that bounds the circle.
                icons[i]?.setBounds((x - handleRadius).toInt(), (y - handleRadius).toInt(),
                    (x + handleRadius).toInt(), (y + handleRadius).toInt())
                icons[i]?.draw(canvas)
            }
        }
    }

    private fun handleAt(x: Float, y: Float): Int {
        val c = activeSticker?.corners() ?: return -1
        // Returns the first corner within handleRadius, so a tiny sticker's overlapping handles
        // favour the lower index; -1 means no handle or no active sticker.
        return (0 until 4).firstOrNull { hypot(x - c[2 * it], y - c[2 * it + 1]) <= handleRadius } ?: -1
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val sticker = activeSticker
                val handle = handleAt(x, y)
                // Reset first, so after a tap on close, flip or done the following MOVE events do
                // nothing.
                action = Action.NONE
                if (sticker != null && handle >= 0) {
                    when (handle) {
                        0 -> {
                            stickers.remove(sticker)
                            activeSticker = null
                        }
                        // preScale mirrors in bitmap space about the bitmap's centre, so the flip
                        // follows the sticker's current rotation.
                        1 -> sticker.matrix.preScale(-1f, 1f, sticker.bitmap.width / 2f, sticker.bitmap.height / 2f)
                        2 -> {
                            val center = sticker.center()
                            startMatrix.set(sticker.matrix)
                            // The finger's distance and angle from the sticker's centre at the
                            // press; moves compare against these.
                            startDistance = hypot(x - center[0], y - center[1])
                            startAngle = Math.toDegrees(atan2(y - center[1], x - center[0]).toDouble()).toFloat()
                            action = Action.ROTATE_SCALE
                        }
                        3 -> activeSticker = null
                    }
                } else {
                    // Searches from the top sticker down, so the topmost sticker under the finger
                    // is chosen.
                    activeSticker = stickers.lastOrNull { it.contains(x, y) }
                    if (activeSticker != null) {
                        // the touched sticker comes to the top
                        stickers.remove(activeSticker!!)
                        stickers.add(activeSticker!!)
                        action = Action.MOVE
                    } else if (enablePaint) {
                        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                            color = paintColor
                            style = Paint.Style.STROKE
                            strokeWidth = this@CanvasEditorView.strokeWidth
                            strokeCap = Paint.Cap.ROUND
                            strokeJoin = Paint.Join.ROUND
                        }
                        strokes.add(Pair(Path().apply { moveTo(x, y) }, paint))
                        action = Action.PAINT
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> when (action) {
                // The last stroke is the one this gesture's ACTION_DOWN started.
                Action.PAINT -> strokes.last().first.lineTo(x, y)
                Action.MOVE -> activeSticker?.matrix?.postTranslate(x - last.x, y - last.y)
                Action.ROTATE_SCALE -> activeSticker?.let { sticker ->
                    sticker.matrix.set(startMatrix)
                    val center = sticker.center()
                    val angle = Math.toDegrees(atan2(y - center[1], x - center[0]).toDouble()).toFloat()
                    // A press exactly on the centre gives a distance of 0, so the scale stays 1
                    // instead of dividing by zero.
                    val scale = if (startDistance > 0) hypot(x - center[0], y - center[1]) / startDistance else 1f
                    // The centre matches the one at the press, because scaling and rotating about
                    // it leave it fixed.
                    sticker.matrix.postScale(scale, scale, center[0], center[1])
                    sticker.matrix.postRotate(angle - startAngle, center[0], center[1])
                }
                Action.NONE -> Unit
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> action = Action.NONE
        }
        last.set(x, y)
        invalidate()
        // Consumes every event, so the rest of the gesture, up to UP, keeps arriving here.
        return true
    }
}
