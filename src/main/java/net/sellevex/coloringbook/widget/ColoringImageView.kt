/*
 * Turns touches on a PhotoView into edits of a bitmap. In the fill modes a tap flood-fills the
 * region under it; in DRAW_CANVAS a drag strokes a path and the lift adds a small oval. Each touch
 * is mapped from view to bitmap coordinates through the inverse of the PhotoView's image matrix.
 * stackUndo keeps earlier bitmaps for undo. Drawing depends on event order, because ACTION_DOWN
 * creates the canvas and paint that the move and up events then draw with.
 */
package net.sellevex.coloringbook.widget

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.view.MotionEvent

import net.sellevex.coloringbook.images.ColorComparator
import net.sellevex.coloringbook.photoview.PhotoView
import net.sellevex.coloringbook.utils.BitmapColorSearch
import net.sellevex.coloringbook.utils.FloodFill

class ColoringImageView(val photoView: PhotoView, val bitmapBinary: Bitmap, val bitmapTransparent: Bitmap) {
    /**
     * Pixel radius searched around a tap on the outline when looking for a nearby pixel to fill
     * from.
     */
    private val COLOR_SEARCH_RADIUS = 10
    // Undo steps kept; each holds a full-size bitmap, so the oldest is dropped past this count.
    private val MAX_UNDO = 10
    private var drawPaint = Paint()
    private var drawCanvas: Canvas? = null
    private var drawPath = Path()
    private var stackUndo = arrayListOf<Bitmap>()
    private var paintColor: Int = 0
    private var bitmapPattern: Bitmap? = null
    var paintSize: Float = 25f
    var bitmap: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    private var countPath = 0
    var listenerTouch: ((MotionEvent) -> Unit)? = null
    var listenerTouchPixel: ((Int, Int) -> Unit)? = null
    var modeColor: Mode = Mode.FILL_COLOR
    private var lastX = 0f
    private var lastY = 0f

    enum class Mode {
        FILL_COLOR, DRAW_CANVAS, FILL_BY_NUMBER, ZOOM
    }

    init {
        setupView()
    }

    private fun setupView() {
        photoView.setOnPhotoTouchListener { view, event -> onTouchEventPaint(event!!) }
    }


    fun resetBitmap() {
        // Editing starts from a mutable copy, so the source bitmap is never drawn into, and the
        // undo history goes with the old image.
        bitmap = bitmapBinary.copy(bitmapBinary.config ?: Bitmap.Config.ARGB_8888, true)
        photoView.setImageBitmap(bitmap)
        stackUndo.clear()
    }

    fun setImageBitmap(bm: Bitmap, isUpdate: Boolean) {
        photoView.setImageBitmap(bm)
        bitmap = bm
        if (isUpdate) {
            photoView.attacher.update()
        }
    }

    fun setPaintColor(color: Int, bm: Bitmap? = null) {
        paintColor = color
        bitmapPattern = bm
        // Flipping the lowest bit keeps the paint color one step away from the outline color, so
        // painted pixels never match the outline check in fillColor.
        if (paintColor == FloodFill.BORDER_COLOR) paintColor = (paintColor xor 1)

    }

    fun setMode(mode: Mode) {
        modeColor = mode
        photoView.setMode(mode)
        when (mode) {
            Mode.FILL_COLOR -> {
                photoView.setZoomable(true)
            }
            Mode.DRAW_CANVAS -> {
                photoView.setZoomable(false)
            }
            Mode.FILL_BY_NUMBER -> {
                photoView.setZoomable(false)
            }
            Mode.ZOOM -> {
                photoView.setZoomable(true)
            }
        }

    }

    /**
     * Restores the most recent snapshot and removes it from the stack; with an empty stack nothing
     * happens.
     */
    fun undo() {
        if (stackUndo.isNotEmpty()) {
            val bm = stackUndo.last()
            setImageBitmap(bm, false)
            photoView.setImageBitmap(bm)
            bitmap = bm
            stackUndo.remove(bm)
        }
    }

    /**
     * Only exact action codes are compared, so ZOOM mode makes no edits and secondary-pointer
     * events fall through.
     */
    private fun onTouchEventPaint(e: MotionEvent) {
        if (e.action == MotionEvent.ACTION_DOWN) {
            lastX = e.x
            lastY = e.y
            if (modeColor == Mode.DRAW_CANVAS) {
                resetCanvas()
            }
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            if (modeColor == Mode.DRAW_CANVAS) {
                doingDrawCanvas(e)
            }
        } else if (e.action == MotionEvent.ACTION_UP) {
            if (modeColor == Mode.FILL_COLOR || modeColor == Mode.FILL_BY_NUMBER) {
                fillColor(e)
            } else if (modeColor == Mode.DRAW_CANVAS) {
                doingDrawOval(e)
            }
        }

    }

    private fun fillColor(e: MotionEvent) {
        val inverse = Matrix()
        photoView.imageMatrix.invert(inverse)
        val touchPoint = floatArrayOf(e.x, e.y)
        inverse.mapPoints(touchPoint)
        var xCoord = touchPoint[0].toInt()
        var yCoord = touchPoint[1].toInt()
        if (xCoord > 0 && yCoord > 0 && xCoord < bitmap.width && yCoord < bitmap.height) {
            // When the tap lands on an outline pixel, the point is moved to one found within
            // COLOR_SEARCH_RADIUS. The search first uses a comparator built from the border and
            // paint colors, then one built from the border color alone. If both fail, the original
            // point is kept.
            if (bitmap.getPixel(xCoord, yCoord) == FloodFill.BORDER_COLOR) {

                val search = BitmapColorSearch(bitmap)

                search.startSearch(xCoord, yCoord, ColorComparator.unequal(FloodFill.BORDER_COLOR, paintColor), COLOR_SEARCH_RADIUS)
                if (!search.wasSuccessful()) {
                    search.startSearch(xCoord, yCoord, ColorComparator.unequal(FloodFill.BORDER_COLOR), COLOR_SEARCH_RADIUS)
                }
                if (search.wasSuccessful()) {
                    xCoord = search.x
                    yCoord = search.y
                }
            }
            // The current bitmap object is pushed before the fill result replaces it. That result
            // is forced non-null, so a null from FloodFill.fill throws.
            stackUndo.add(bitmap)
            if (stackUndo.size > MAX_UNDO) stackUndo.removeAt(0)
            setImageBitmap(FloodFill.fill(bitmap, xCoord, yCoord, paintColor)!!, false)
            listenerTouch?.invoke(e)
            // Listeners get the raw event and the bitmap point actually filled, which may be the
            // shifted one from the border search.
            listenerTouchPixel?.invoke(xCoord, yCoord)
        }
    }

    /**
     * Strokes go straight into the bitmap through drawCanvas, so a copy is pushed for undo first.
     * Canvas requires the bitmap to be mutable.
     */
    private fun resetCanvas() {
        stackUndo.add(bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true))
        if (stackUndo.size > MAX_UNDO) stackUndo.removeAt(0)
        countPath = 0
        drawCanvas = Canvas(bitmap)
        drawPath = Path()
        drawPaint = Paint()
        drawPaint.color = paintColor
        drawPaint.isAntiAlias = true
        drawPaint.style = Paint.Style.STROKE
        drawPaint.strokeWidth = paintSize
        // With a pattern set, the tiled shader supplies the stroke's pixels in place of the solid
        // color.
        bitmapPattern?.let {
            val shader = BitmapShader(it, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            drawPaint.color = Color.WHITE
            drawPaint.shader = shader
        }
    }

    private fun doingDrawCanvas(e: MotionEvent) {

        val inverse = Matrix()
        photoView.imageMatrix.invert(inverse)
        var touchPoint = floatArrayOf(e.x, e.y)
        inverse.mapPoints(touchPoint)
        val xCoord = touchPoint[0]
        val yCoord = touchPoint[1]
        if (xCoord > 0 && yCoord > 0 && xCoord < bitmap.width && yCoord < bitmap.height) {
            // From the sixth in-bounds move on, the stroke uses round joins and caps, with
            // dithering.
            countPath++
            if (countPath > 5) {
                drawPaint.isDither = true
                drawPaint.strokeJoin = Paint.Join.ROUND
                drawPaint.strokeCap = Paint.Cap.ROUND
            }
            // The first in-bounds point starts the path and each later one extends it. The whole
            // path so far is drawn onto the bitmap again on every move.
            if (drawPath.isEmpty) {
                drawPath.moveTo(xCoord, yCoord)
            } else {
                drawPath.lineTo(xCoord, yCoord)
            }
            drawCanvas?.drawPath(drawPath, drawPaint)
            photoView.invalidate()
        }
    }

    private fun finishDrawCanvas(e: MotionEvent) {
        val inverse = Matrix()
        photoView.imageMatrix.invert(inverse)
        var touchPoint = floatArrayOf(e.x, e.y)
        inverse.mapPoints(touchPoint)
        val xCoord = touchPoint[0]
        val yCoord = touchPoint[1]
        listenerTouch?.invoke(e)

    }

    /**
     * On lift, the stroke is halved and an oval is drawn with its top-left corner at the touch.
     * With paintSize 25 its box runs from (x, y) to (x + 12.5, y + 12.5). If no ACTION_DOWN has
     * built drawCanvas yet, nothing is drawn.
     */
    private fun doingDrawOval(e: MotionEvent) {
        val inverse = Matrix()
        photoView.imageMatrix.invert(inverse)
        val touchPoint = floatArrayOf(e.x, e.y)
        inverse.mapPoints(touchPoint)
        val xCoord = touchPoint[0]
        val yCoord = touchPoint[1]
        if (xCoord > 0 && yCoord > 0 && xCoord < bitmap.width && yCoord < bitmap.height) {
            drawPaint.strokeWidth = paintSize / 2

            val rectF = RectF(xCoord, yCoord, xCoord + paintSize / 2, yCoord + paintSize / 2)
            drawCanvas?.drawOval(rectF, drawPaint)
            photoView.invalidate()
            listenerTouch?.invoke(e)
        }
    }


}
