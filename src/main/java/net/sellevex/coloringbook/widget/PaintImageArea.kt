/*
 * Turns touches on a PhotoView into painting on the bitmap it shows. A tap in FILL_COLOR mode
 * flood-fills the region under the finger. In DRAW_CANVAS mode a drag strokes a path and each
 * release adds a small oval. Every touch point is mapped through the inverse of the view's image
 * matrix into bitmap pixels. `bitmap` is the current image and is replaced by fills and by undo,
 * while stackUndo keeps earlier states. A stroke relies on ACTION_DOWN first, because resetCanvas
 * builds the Canvas and Paint that later move and up events draw with.
 */
package net.sellevex.coloringbook.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.ViewGroup
import net.sellevex.coloringbook.images.ColorComparator
import net.sellevex.coloringbook.photoview.PhotoView
import net.sellevex.coloringbook.utils.BitmapColorSearch
import net.sellevex.coloringbook.utils.FloodFill
import net.sellevex.coloringbook.utils.images.BitmapImage
import net.sellevex.coloringbook.utils.images.ImageDB
import net.sellevex.coloringbook.utils.images.NullImage

class PaintImageArea(val view: PhotoView) {


    // the border color is reserved for outlines, so it is shifted slightly
    var paintColor = 0
        set(color) {
            field = color
            // xor 1 flips the lowest bit of the ARGB int, which is the blue channel's least
            // significant bit, so the stored color differs from the border by one blue step.
            if (color == FloodFill.BORDER_COLOR) {
                field = field xor 1
            }
        }

    var mode = PaintMode.FILL_COLOR
    /**
     * Measured in bitmap pixels, since strokes are drawn on a Canvas wrapping the bitmap; dots use
     * half of it.
     */
    var paintSize = 20f

    private val COLOR_SEARCH_RADIUS = 10

    /**
     * Undo steps kept; each holds a full-size bitmap, so the oldest is dropped past this count.
     */
    private val MAX_UNDO = 10

    /**
     * Receives bitmap coordinates, not view coordinates, after each fill and each release in draw
     * mode.
     */
    var listenerTouch : ((x:Int, y:Int) -> Unit)? = null
    /**
     * Counts accepted move points in the current stroke; resetCanvas sets it back to zero.
     */
    private var countPath = 0

    private fun isBorderColor(color: Int): Boolean {
       return Color.red(color) < 16 && Color.green(color) < 16 && Color.blue(color) < 16
    }

    /**
     * Down position in view coordinates, compared on release to tell a tap from a drag.
     */
    private var lastX:Float = 0f
    private var lastY:Float = 0f

    /**
     * Stays null until the first ACTION_DOWN in DRAW_CANVAS mode, so drawing calls go through ?.
     * and silently do nothing before that.
     */
    private var drawCanvas : Canvas? = null

    private var drawPath = Path()
    private var drawPaint= Paint()
    /**
     * Starting at 1x1 keeps the field non-null before an image is loaded; the bounds check in
     * fillColor then rejects almost every tap.
     */
    var bitmap: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        private set
    var bitmapBackground: Bitmap? = null

    private var layoutParams: ViewGroup.LayoutParams? = null

    var isEnablePaint = false

    /**
     * Ordered oldest to newest; undo takes the last entry.
     */
    private  var stackUndo = ArrayList<Bitmap>()

    init {
        setupView()
    }

    private fun setupView() {

        view.setOnPhotoTouchListener { _, event -> onTouchEventPaint(event!!) }
    }

    fun canPaint(): Boolean {
        return  bitmap != null
    }

    fun getImage(): ImageDB.Image {
        if (canPaint()) {
            return BitmapImage(bitmap)
        }
        return NullImage()
    }

    /**
     * Swaps the shown image but keeps the undo history and bitmapBackground, unlike
     * setImageBitmap.
     */
    fun reloadImageBitmap(bm: Bitmap){
        setImageBitmapWithSameSize(bm)

    }
    /**
     * Clearing stackUndo here means undo can never return to a picture from before the newly
     * loaded one.
     */
    fun setImageBitmap(bm: Bitmap){
        setImageBitmapWithSameSize(bm)
        view.attacher.update()
        bitmapBackground = bm
        stackUndo.clear()
    }

    /**
     * The view and the field are set to the same bitmap, so what is shown is what later fills and
     * strokes modify.
     */
    private fun setImageBitmapWithSameSize(bitmap: Bitmap) {
        view.setImageBitmap(bitmap)
        this.bitmap = bitmap
    }


    private fun setBitmapFillColor(bm: Bitmap){
        view.setImageDrawable(BitmapDrawable(view.resources,bm))

        bitmap = bm
    }


    /**
     * This is the view's size in screen pixels, not the bitmap's size.
     */
    fun getWidth(): Int {
        return view.width
    }

    fun getHeight(): Int {
        return view.height
    }

    fun undo(){
        // Does nothing on an empty stack. A restored bitmap becomes the stroke target only at the
        // next ACTION_DOWN, when resetCanvas rebinds drawCanvas.
        if (stackUndo.isNotEmpty()) {
            val bitmap  = stackUndo.last()
            view.setImageBitmap(bitmap)
            this.bitmap = bitmap
            stackUndo.remove(bitmap)
        }

    }

    private fun onTouchEvent(e: MotionEvent): Boolean {

        if(e.action == MotionEvent.ACTION_DOWN)
        {
            lastX = e.x
            lastY = e.y

            if(mode == PaintMode.DRAW_CANVAS) resetCanvas()
        }
        else if(e.action == MotionEvent.ACTION_MOVE){
            if(mode == PaintMode.DRAW_CANVAS) doingDrawCanvas(e)

        }
        else if(e.action == MotionEvent.ACTION_UP){
            if(lastX - e.x == 0f && lastY - e.y == 0f){
                if(mode ==  PaintMode.FILL_COLOR) fillColor(e)
                else  if(mode ==  PaintMode.DRAW_CANVAS) doingDrawOval(e)
            }
            else{
                if(mode == PaintMode.DRAW_CANVAS) finishDrawCanvas(e)
            }

        }

        return isEnablePaint
    }


    private fun onTouchEventPaint(e: MotionEvent) {

        if(e.action == MotionEvent.ACTION_DOWN)
        {
            lastX = e.x
            lastY = e.y

            if(mode == PaintMode.DRAW_CANVAS) resetCanvas()
        }
        else if(e.action == MotionEvent.ACTION_MOVE){
            if(mode == PaintMode.DRAW_CANVAS) doingDrawCanvas(e)

        }
        else if(e.action == MotionEvent.ACTION_UP){
            // The fill runs only when the release point equals the down point exactly, so any pan
            // or zoom gesture never fills; down (100,200) and up (100.5,200) does nothing.
            if(mode ==  PaintMode.FILL_COLOR) { if(lastX == e.x && lastY == e.y) fillColor(e) }
            else  if(mode ==  PaintMode.DRAW_CANVAS) doingDrawOval(e)
        }

    }


    private fun fillColor(e: MotionEvent) {
        val invert = Matrix()
        // The inverse undoes zoom and pan; with scale 2 and x offset 50, a touch at x=250 maps to
        // bitmap x=100.
        view.imageMatrix.invert(invert)
        val touchPoint = floatArrayOf(e.x, e.y)
        invert.mapPoints(touchPoint)

        var x = touchPoint[0].toInt()
        var y = touchPoint[1].toInt()


        // Taps outside the image are ignored and leave no undo entry.
        if (x >= 0 && y >=0 && x < bitmap.width && y < bitmap.height){

            // A tap exactly on the border color looks for a start point within
            // COLOR_SEARCH_RADIUS; if both searches fail, the fill still starts at the tapped
            // pixel.
            if (bitmap.getPixel(x,y) == FloodFill.BORDER_COLOR){
                val search = BitmapColorSearch(bitmap)

                // ищем заданный цвет
                search.startSearch(x, y,
                    ColorComparator.unequal(FloodFill.BORDER_COLOR, paintColor), COLOR_SEARCH_RADIUS)
                if (!search.wasSuccessful()) {
                    // ищем внутренность границы
                    search.startSearch(x, y, ColorComparator.unequal(FloodFill.BORDER_COLOR), COLOR_SEARCH_RADIUS)
                }
                if(search.wasSuccessful()){
                    x = search.x
                    y = search.y
                }
            }


            // With MAX_UNDO entries already stored, the next push drops index 0, the oldest.
            stackUndo.add(bitmap)
            if (stackUndo.size > MAX_UNDO) stackUndo.removeAt(0)
            val bitmapFill = FloodFill.fill(bitmap, x, y, paintColor)!!
            setImageBitmapWithSameSize(bitmapFill)
            // Reports the start point actually used, which may be the searched one rather than the
            // tap.
            listenerTouch?.invoke(x, y)

        }


    }


    private fun resetCanvas() {

        // bitmap.config is nullable on this platform, so ARGB_8888 is the fallback for the copy.
        val config = bitmap.config ?:Bitmap.Config.ARGB_8888
       // A copy is stored because strokes draw into `bitmap` in place; storing the same object
       // would let undo show the stroke too.
       stackUndo.add( bitmap.copy(config,true))
        if (stackUndo.size > MAX_UNDO) stackUndo.removeAt(0)

        countPath = 0
        // Canvas requires a mutable bitmap, so a stroke on an immutable image throws here.
        drawCanvas = Canvas(bitmap)
         drawPath = Path()
         // A fresh Paint picks up the current paintColor and paintSize, and undoes the halved
         // width a previous dot left behind.
         drawPaint = Paint()
        drawPaint.color = paintColor
        drawPaint.isAntiAlias = true
        drawPaint.style = Paint.Style.STROKE
        drawPaint.strokeWidth = paintSize
    }

    private fun doingDrawCanvas(e: MotionEvent) {

        val invert = Matrix()
        view.imageMatrix.invert(invert)
        val touchPoint = floatArrayOf(e.x, e.y)
        invert.mapPoints(touchPoint)

        val x = touchPoint[0]
        val y = touchPoint[1]

        // Only negative coordinates are rejected; points past the right or bottom edge are clipped
        // by the canvas.
        if(x >= 0 && y >=0){
            countPath++
            if(countPath > 5){
                drawPaint.isDither= true
                drawPaint.strokeJoin = Paint.Join.ROUND
                drawPaint.strokeCap= Paint.Cap.ROUND
            }

            if(  drawPath.isEmpty()){
                drawPath.moveTo(x, y)
            }
            else{
                drawPath.lineTo(x, y)
            }

            // The whole path is redrawn on every move, over the segments already drawn.
            drawCanvas?.drawPath(drawPath,drawPaint)
            view.invalidate()
        }
    }

    private fun finishDrawCanvas(e: MotionEvent) {

        val invert = Matrix()
        view.imageMatrix.invert(invert)
        val touchPoint = floatArrayOf(e.x, e.y)
        invert.mapPoints(touchPoint)

        val x = touchPoint[0].toInt()
        val y = touchPoint[1].toInt()


        if (x >= 0 && y >=0){
            listenerTouch?.invoke(x, y)
        }

    }

    private fun doingDrawOval(e: MotionEvent) {
        val invert = Matrix()
        view.imageMatrix.invert(invert)
        val touchPoint = floatArrayOf(e.x, e.y)
        invert.mapPoints(touchPoint)

        val x = touchPoint[0]
        val y = touchPoint[1]


        if (x >= 0 && y >=0){
          // The halved width stays on drawPaint until the next resetCanvas.
          drawPaint.strokeWidth = paintSize/2
          // The touch point is the oval's top-left corner, not its centre; with paintSize 20 the
          // box is 10x10.
          val oval = RectF(x,y,x+ paintSize/2,y+ paintSize/2)

            drawCanvas?.drawOval(oval,drawPaint)
            view.invalidate()
            listenerTouch?.invoke(x.toInt(), y.toInt())
        }
    }

}
