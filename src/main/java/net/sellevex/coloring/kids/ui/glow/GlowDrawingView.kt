/*
 * Draws finger strokes on a black background with a glow look: a blurred coloured stroke under a
 * thin white core. Touch events grow the stroke in progress, either as `drawPath` for the pen,
 * line and eraser modes or as the parallel `listDrawPoint` and `listPath` lists for the rainbow,
 * shape and image modes. On release, that stroke becomes a `DrawPath`, is appended to
 * `listDrawPath`, and fresh working objects take its place. `onDraw` repaints every saved stroke
 * and then the live one on each frame, and `checkExtraDrawing` limits the live point count and the
 * number of rainbow, glow-rainbow and shape strokes kept. Callers set the mode, colour, size,
 * shape and picture through the setters before touching, and use `undo` and `clean` to edit the
 * history.
 */
package net.sellevex.coloring.kids.ui.glow

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathDashPathEffect
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import java.util.Random

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

import net.sellevex.appbase.utils.ScreenUtil
import net.sellevex.coloring.R

class GlowDrawingView(context: Context, attributeSet: AttributeSet?) :
    View(context, attributeSet) {
    /**
     * Path of the pen, line or eraser stroke in progress; on release it is handed to a `DrawPath`
     * and replaced by a new `Path`, so the saved stroke keeps its own instance.
     */
    private lateinit var drawPath: Path
    /**
     * Scratch path shared by every glow-rainbow stroke; it is reset before each saved or live
     * stroke and collects all of that stroke's segments for one white core line.
     */
    private lateinit var drawPathRainBow: Path
    private var drawCanvas: Canvas? = null
    private var canvasBitmap: Bitmap? = null
    /**
     * Set from `ScreenUtil` in init, then overwritten with the view's own size on every `onDraw`.
     */
    private var screenHeight = 0
    private var screenWidth = 0
    /**
     * Holds one of the `DrawType.*.type` values and picks the branch taken in `onTouchEvent` and
     * in the live part of `onDraw`.
     */
    private var drawType = DrawType.PEN_PLAIN.type
    /**
     * Blurred glow paint for pen strokes and the live glow rainbow; its colour and width are
     * overwritten for each stroke drawn.
     */
    private var paintMain: Paint? = null
    private var drawPaintGlow: Paint? = null
    /**
     * Thin white core drawn over pen strokes at a third of the brush width; `setPathEffect` swaps
     * its path effect for plain, dashed or dotted.
     */
    private var paintLazer: Paint? = null
    private var paintLazerRainBow: Paint? = null
    /**
     * Unblurred paint used for line and eraser strokes and for each segment of a plain rainbow
     * stroke.
     */
    private var drawPaint: Paint? = null
    /**
     * Last touch position; `changePosition` and `isItOkToDraw` read it, and release ends the pen
     * path here.
     */
    private var currentX = 0f
    private var currentY = 0f
    /**
     * One `Path` per point of the live rainbow stroke, kept index-aligned with `listDrawPoint` so
     * segment i can be drawn in `listPath[i]`.
     */
    private var listPath = ArrayList<Path>()
    /**
     * Scratch path that `drawShape` resets and rebuilds for each polygon it draws.
     */
    private var path: Path? = null
    private var canvasPaint: Paint? = null
    /**
     * Saved strokes, oldest first; undo takes from the end and the cap trimming takes from the
     * front.
     */
    private var listDrawPath = ArrayList<DrawPath>() //Lưu lại các vet ve
    /**
     * Colours that rainbow segments cycle through in order, wrapping back to the first after the
     * last.
     */
    private var listColor: IntArray
    /**
     * Points of the stroke in progress for the rainbow, shape and image modes; a new list is made
     * for each gesture.
     */
    private var listDrawPoint = ArrayList<DrawPoint>()
    private var coloursList: List<Int> = ArrayList()
    /**
     * Random size class from 0 to 3, redrawn on every down and move event; it picks the image
     * bounds and is stored in the points that `changePosition` adds.
     */
    private var randomSizeType = 0
    private var paint: Paint? = null
    private val random = Random()
    /**
     * True while no gesture is in progress; the first event after a release clears the working
     * lists, and `onDraw` paints the live stroke only while this is false.
     */
    private var isTouch = true
    /**
     * Screen width divided by ten, passed with each shape point.
     */
    private var pointWidth = 0
    /**
     * Minimum spacing on either axis between image stamps, recomputed in `onDraw` as width / 12
     * (90 px on a 1080 px wide view); it stays 0 until the first frame is drawn.
     */
    private var border = 0
    private var shapeImg: Drawable? = null
    private var circlePaint: Paint? = null
    /**
     * Radius of the circle stamped by the dashed pen; `setPathEffect` also uses it to choose the
     * dash spacing.
     */
    private var glowRadius = 5f
    /**
     * Number of saved rainbow strokes; it goes up on release and down in `undo` or trimming, and
     * `checkExtraDrawing` keeps it at no more than 20.
     */
    var countRainBow = 0
    /**
     * Number of saved glow-rainbow strokes, kept at no more than 15 by `checkExtraDrawing`.
     */
    var countRainBowGlow = 0
    /**
     * Number of saved shape strokes, kept at no more than 15 by `checkExtraDrawing`.
     */
    var countShape = 0
    /**
     * Stroke width in pixels, applied to the next stroke and stored with each saved one.
     */
    private var brushSize = 20f

    /**
     * draw shape
     *
     */
    private var shapeType = 0

    /**
     * Colour of the next stroke, set by `setPathColor` and stored with pen, line, shape and image
     * strokes on release.
     */
    private var colorPath = 0

    //Trim old points and drop the oldest drawings beyond the limits
    private fun checkExtraDrawing() {
        // The live point list is trimmed only once at least one stroke is saved and the live
        // stroke has per-segment paths, which happens in the rainbow modes alone. A call removes a
        // single oldest point and its path, so with a 1080 px view the list stays near 540 points.
        if (listDrawPath.isNotEmpty()) {
            if (listPath.isNotEmpty()) {
                if (listDrawPoint.size > screenWidth / 2) {
                    listDrawPoint.removeAt(0)
                    listPath.removeAt(0)
                }
            }
        }
        // Each cap removes one oldest entry per call. Releasing a 21st rainbow stroke raises the
        // counter to 21, and this call then drops the oldest rainbow, leaving 20.
        if (countRainBow > 20) {
            removeExtraRainBow()
        }
        if (countRainBowGlow > 15) {
            removeExtraRainBowGlow()
        }
        if (countShape > 15) {
            removeExtraShape()
        }
    }

    /**
     * Init Rainbow colours
     *
     * @return
     */
    private fun initRainbowColors(): List<Int> {
        // Builds six runs of 100 colours plus one final green, 601 entries in all, then shuffles
        // them into random order. Integer division gives steps such as i = 50 → 255 * 50 / 100 =
        // 127.
        val colors: MutableList<Int> = ArrayList()
        for (i in 0..99) {
            colors.add(Color.rgb(255 * i / 100, 255, 0))
        }
        // The descending runs stop at 1, so the zero value of each run is never produced here.
        for (i in 100 downTo 1) {
            colors.add(Color.rgb(255, 255 * i / 100, 0))
        }
        for (i in 0..99) {
            colors.add(Color.rgb(255, 0, 255 * i / 100))
        }
        for (i in 100 downTo 1) {
            colors.add(Color.rgb(255 * i / 100, 0, 255))
        }
        for (i in 0..99) {
            colors.add(Color.rgb(0, 255 * i / 100, 255))
        }
        for (i in 100 downTo 1) {
            colors.add(Color.rgb(0, 255, 255 * i / 100))
        }
        colors.add(Color.rgb(0, 255, 0))
        colors.shuffle()
        return colors
    }

    /**
     * Delete extra color
     *
     */
    private fun removeExtraRainBow() {
        // `sizePath` is read once, so the loop bound stays fixed while the body looks for a match.
        val sizePath = listDrawPath.size
        // The scan runs from the front, so the oldest RAINBOW entry goes. Returning right after
        // removeAt keeps the loop from reading past the shortened list with the old sizePath
        // bound. If no entry matches, the counter is left unchanged.
        for (i in 0 until sizePath) {
            if (listDrawPath[i].type == DrawType.RAINBOW.type) {
                listDrawPath.removeAt(i)
                countRainBow--
                return
            }
        }
    }

    /**
     * Removes the oldest glow-rainbow stroke and decrements its counter. It returns straight after
     * `removeAt`, so the fixed bound is never used on the shortened list, and nothing changes when
     * no such stroke exists.
     */
    private fun removeExtraRainBowGlow() {
        val sizePath = listDrawPath.size
        for (i in 0 until sizePath) {
            if (listDrawPath[i].type == DrawType.RAINBOW_GLOW.type) {
                listDrawPath.removeAt(i)
                countRainBowGlow--
                return
            }
        }
    }

    /**
     * Removes the oldest shape stroke in the same way, leaving the counter unchanged when no shape
     * stroke is found.
     */
    private fun removeExtraShape() {
        val sizePath = listDrawPath.size
        for (i in 0 until sizePath) {
            if (listDrawPath[i].type == DrawType.SHAPE.type) {
                listDrawPath.removeAt(i)
                countShape--
                return
            }
        }
    }

    /**
     * Adds one image point shifted diagonally from the touch by the same amount on both axes. The
     * amount is width / 60 or width / 50, each with a 50% chance, so 18 or 21 px on a 1080 px
     * view. A second coin flip picks down-right (+, +) or up-left (−, −).
     */
    private fun changePosition() {
        var offsetY: Int
        val offsetX: Int
        if (random.nextInt(2) == 0) {
            offsetX = screenWidth / 60
            offsetY = offsetX
        } else {
            offsetY = screenWidth / 50
            offsetX = offsetY
        }
        if (random.nextBoolean()) {
            // The new point carries the current size class and picture with it.
            listDrawPoint.add(
                DrawPoint(
                    currentX + offsetX,
                    currentY + offsetY,
                    randomSizeType,
                    shapeImg
                )
            )
        } else {
            listDrawPoint.add(
                DrawPoint(
                    currentX - offsetX,
                    currentY - offsetY,
                    randomSizeType,
                    shapeImg
                )
            )
        }
    }

    /**
     * Draw shape
     *
     * @param canvas
     * @param type
     * @param x
     * @param y
     * @param size
     */
    private fun drawShape(canvas: Canvas, type: Int, x: Float, y: Float, size: Int) {
        when (type) {
            // Example: size 108 gives a radius of 64.8.
            0 -> canvas.drawCircle(x, y, (size * 0.6f), paint!!) //Draw circle
            1 -> {
                //Draw rect
                val distance = (size * 0.6f).roundToInt()
                // Square with half-side round(0.6 * size); size 108 gives 65, so the square is 130
                // px across.
                canvas.drawRect(x - distance, y - distance, x + distance, y + distance, paint!!)
            }
            2 -> {
                //Draw Triangle
                val value = (size * 0.6f).roundToInt()
                path!!.reset()
                // Apex at top centre and base corners at bottom left and right, each `value` from
                // the centre.
                path!!.moveTo(x - value, y + value)
                path!!.lineTo(x, y - value)
                path!!.lineTo(x + value, y + value)
                path!!.close()
                canvas.drawPath(path!!, paint!!)
            }
            3 -> {
                //Draw star
                path!!.reset()
                //5 "outside" vertices
                path!!.moveTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            198.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(Math.toRadians(198.0)).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            342.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(Math.toRadians(342.0)).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            126.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(Math.toRadians(126.0)).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            270.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(Math.toRadians(270.0)).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            54.0
                        )
                    ).toFloat()),
                    y + (size / 2 * sin(
                        Math.toRadians(
                            54.0
                        )
                    ).toFloat())
                )
                path!!.close()
                canvas.drawPath(path!!, paint!!)
            }
            4 -> {
                //Draw plus
                val value = (size * 0.6f).roundToInt() / 2
                path!!.reset()
                // Two mirrored closed outlines start at the centre and reach 3 * value above and
                // below, one leaning each way, so they cross at (x, y).
                path!!.moveTo(x, y)
                path!!.lineTo(x - value, y + value)
                path!!.lineTo(x - value, y + 3 * value)
                path!!.lineTo(x + value, y - 3 * value)
                path!!.lineTo(x + value, y - value)
                path!!.close()
                path!!.moveTo(x, y)
                path!!.lineTo(x + value, y + value)
                path!!.lineTo(x + value, y + 3 * value)
                path!!.lineTo(x - value, y - 3 * value)
                path!!.lineTo(x - value, y - value)
                path!!.close()
                canvas.drawPath(path!!, paint!!)
            }
            5 -> {
                //Draw Triangle type 2
                path!!.reset()
                //3 vertices
                path!!.moveTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            270.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            270.0
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            30.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            30.0
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            150.0
                        )
                    ).toFloat()),
                    y + (size / 2 * sin(
                        Math.toRadians(
                            150.0
                        )
                    ).toFloat())
                )
                path!!.close()
                canvas.drawPath(path!!, paint!!)
            }
            6 -> {
                // Regular pentagon with vertices 72° apart, starting from the top vertex at 270°.
                path!!.reset()
                //need the top center point to be the radius so diff the angls by 72deg
                path!!.moveTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            270.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            270.0
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            342.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            342.0
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            54.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            54.0
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            126.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            126.0
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            198.0
                        )
                    ).toFloat()),
                    y + (size / 2 * sin(
                        Math.toRadians(
                            198.0
                        )
                    ).toFloat())
                )
                path!!.close()
                canvas.drawPath(path!!, paint!!)
            }
            7 -> {
                path!!.reset()
                // Regular hexagon with vertices 60° apart from 0°, so there are points at the left
                // and right and flat edges at the top and bottom.
                path!!.moveTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            0.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            0.0
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            60.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            60.0
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            120.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            120.0
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            180.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            180.0
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            240.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            240.0
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            300.0
                        )
                    ).toFloat()),
                    y + (size / 2 * sin(
                        Math.toRadians(
                            300.0
                        )
                    ).toFloat())
                )
                path!!.close()
                canvas.drawPath(path!!, paint!!)
            }
            8 -> {
                path!!.reset()
                // Regular octagon with vertices 45° apart, offset by 22.5° so each flat edge faces
                // an axis.
                path!!.moveTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            337.5
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            337.5
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            22.5
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            22.5
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            67.5
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            67.5
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            112.5
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            112.5
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            157.5
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            157.5
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            202.5
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            202.5
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            247.5
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            247.5
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            292.5
                        )
                    ).toFloat()),
                    y + (size / 2 * sin(
                        Math.toRadians(
                            292.5
                        )
                    ).toFloat())
                )
                path!!.close()
                canvas.drawPath(path!!, paint!!)
            }
            9 -> {
                path!!.reset()
                // Regular nine-sided polygon with vertices 40° apart, from the top vertex at 270°
                // round to 230°.
                path!!.moveTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            270.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            270.0
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            310.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            310.0
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            350.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            350.0
                        )
                    ).toFloat())
                )

                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            30.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            30.0
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            70.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            70.0
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            110.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            110.0
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            150.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            150.0
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            190.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            190.0
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            230.0
                        )
                    ).toFloat()),
                    y + (size / 2 * sin(
                        Math.toRadians(
                            230.0
                        )
                    ).toFloat())
                )
                path!!.close()
                canvas.drawPath(path!!, paint!!)
            }
            10 -> {
                path!!.reset()
                // Regular decagon with vertices 36° apart; 252° and 288° sit evenly either side of
                // the top, giving a flat upper edge.
                path!!.moveTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            252.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            252.0
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            288.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            288.0
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            324.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            324.0
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            0.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            0.0
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            36.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            36.0
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            72.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            72.0
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            108.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            108.0
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            144.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            144.0
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            180.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            180.0
                        )
                    ).toFloat())
                )
                path!!.lineTo(
                    x + (size / (2.toFloat()) * cos(
                        Math.toRadians(
                            216.0
                        )
                    ).toFloat()),
                    y + (size / (2.toFloat()) * sin(
                        Math.toRadians(
                            216.0
                        )
                    ).toFloat())
                )
                path!!.close()
                canvas.drawPath(path!!, paint!!)
            }
            else -> return
        }
    }

    /**
     * Check touch
     *
     * @return
     */
    private val isItOkToDraw: Boolean
        get() {
            // True for the first point, or when the touch has moved more than `border` on either
            // axis from the last stored point. For example, with border 90 a move of dx 40 and dy
            // 95 passes, while 80 by 80 does not. The last stored point is already offset by
            // `changePosition`, so spacing is measured from it and not from the previous touch.
            if (listDrawPoint.size <= 0) return true
            val previousPoint = listDrawPoint[listDrawPoint.size - 1]
            val dx = abs(previousPoint.x - currentX).toInt()
            val dy = abs(previousPoint.y - currentY).toInt()
            return dx > border || dy > border
        }

    override fun onDraw(canvas: Canvas) {
        // Size and spacing follow the view's current dimensions, and the image bounds below are
        // derived from them.
        screenWidth = width
        screenHeight = height
        border = screenWidth / 12
        // The black fill is also the colour the eraser paints with, which is what makes erased
        // areas match the background.
        canvas.drawColor(Color.BLACK)
        //Draw saved paths
        for (drawPath in listDrawPath) {
            // Paint objects are shared by all strokes, so each stroke first resets the scratch
            // path and reapplies its own effect, colour and width before drawing.
            drawPathRainBow.reset()
            setPathEffect(drawPath.type)
            paintMain!!.color = drawPath.color
            setPaintSize(drawPath.size)
            when (drawPath.type) {
                DrawType.PEN_PLAIN.type,
                DrawType.PEN_DASHED.type,
                DrawType.PEN_DOTTED.type -> {
                    //User draw a plain path
                    canvas.drawPath(drawPath.path, paintMain!!)
                    canvas.drawPath(drawPath.path, paintLazer!!)
                }
                DrawType.PEN_LINE.type, DrawType.ERASER.type -> {
                    //Eraser or line
                    drawPaint!!.color = drawPath.color
                    canvas.drawPath(drawPath.path, drawPaint!!)
                }
                DrawType.RAINBOW.type -> {
                    //Draw multi color
                    var listColorIndex = 0
                    for (index in 1 until drawPath.drawPoints.size) {
                        val point = drawPath.drawPoints[index - 1]
                        val currentPoint = drawPath.drawPoints[index]
                        val localPath = drawPath.pathList
                        // Segments without a matching path in `pathList` are skipped, which avoids
                        // indexing past its end.
                        if (index < localPath.size) {
                            if (listColorIndex >= listColor.size) listColorIndex = 0
                            drawPaint!!.color =
                                listColor[listColorIndex]
                            listColorIndex++
                            localPath[index].moveTo(point.x, point.y)
                            localPath[index].lineTo(currentPoint.x, currentPoint.y)
                            canvas.drawPath(localPath[index], drawPaint!!)
                            localPath[index].reset()
                        }
                    }
                }
                DrawType.RAINBOW_GLOW.type -> {
                    //Draw multi color with glow effect
                    var listColorIndex = 0
                    for (index in 1 until drawPath.drawPoints.size) {
                        val point = drawPath.drawPoints[index - 1]
                        val currentPoint = drawPath.drawPoints[index]
                        val localPath = drawPath.pathList
                        if (index < localPath.size) {
                            if (listColorIndex >= listColor.size) listColorIndex = 0
                            // Each segment gets its own colour with the blurred glow paint, while
                            // the same segment is also added to `drawPathRainBow`.
                            drawPaintGlow!!.color =
                                listColor[listColorIndex]
                            listColorIndex++
                            drawPathRainBow.moveTo(point.x, point.y)
                            drawPathRainBow.lineTo(currentPoint.x, currentPoint.y)
                            localPath[index].moveTo(point.x, point.y)
                            localPath[index].lineTo(currentPoint.x, currentPoint.y)
                            canvas.drawPath(localPath[index], drawPaintGlow!!)
                            localPath[index].reset()
                        }
                    }
                    // After all segments, the collected path is drawn once with the thin white
                    // paint, giving one continuous core over the multicoloured glow.
                    canvas.drawPath(drawPathRainBow, paintLazerRainBow!!)
                }
                DrawType.SHAPE.type -> {
                    //Draw shape
                    val shape = drawPath.shape
                    // The saved colour and shape type are used, not the current settings, so later
                    // setter calls do not restyle old strokes.
                    paint!!.color = drawPath.color
                    for (point in drawPath.drawPoints) {
                        drawShape(canvas, shape, point.x, point.y, point.randomSizeType)
                    }
                }
                DrawType.SHAPE_IMAGE.type -> {
                    //Draw image
                    for (point in drawPath.drawPoints) {
                        val drawable = drawPath.picture
                        // The same `Drawable` gets a colour filter and new bounds before each
                        // stamp and is drawn straight away, so each draw uses the bounds just set.
                        // SRC_ATOP tints only the picture's drawn pixels with the stroke colour.
                        drawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            drawPath.color,
                            BlendModeCompat.SRC_ATOP
                        )
                        // Half-widths per size class: width / 30, / 16, / 24 and / 46, which is
                        // 36, 67, 45 and 23 px on a 1080 px view. Class 1 is the largest.
                        when (point.randomSizeType) {
                            0 -> {
                                drawable?.setBounds(
                                    point.x.toInt() - screenWidth / 30,
                                    point.y.toInt() - screenWidth / 30,
                                    point.x.toInt() + screenWidth / 30,
                                    point.y.toInt() + screenWidth / 30
                                )
                                drawable?.draw(canvas)
                            }
                            1 -> {
                                drawable?.setBounds(
                                    point.x.toInt() - screenWidth / 16,
                                    point.y.toInt() - screenWidth / 16,
                                    point.x.toInt() + screenWidth / 16,
                                    point.y.toInt() + screenWidth / 16
                                )
                                drawable?.draw(canvas)
                            }
                            2 -> {
                                drawable?.setBounds(
                                    point.x.toInt() - screenWidth / 24,
                                    point.y.toInt() - screenWidth / 24,
                                    point.x.toInt() + screenWidth / 24,
                                    point.y.toInt() + screenWidth / 24
                                )
                                drawable?.draw(canvas)
                            }
                            3 -> {
                                drawable?.setBounds(
                                    point.x.toInt() - screenWidth / 46,
                                    point.y.toInt() - screenWidth / 46,
                                    point.x.toInt() + screenWidth / 46,
                                    point.y.toInt() + screenWidth / 46
                                )
                                drawable?.draw(canvas)
                            }
                        }
                    }
                }
            }
        }
        // The stroke in progress is drawn from the current settings and working lists, on top of
        // all saved strokes.
        if (!isTouch) {
            //Draw the stroke in progress
            drawPathRainBow.reset()
            setPathEffect(drawType)
            paintMain!!.color = colorPath
            setPaintSize(brushSize)
            when (drawType) {
                DrawType.PEN_PLAIN.type,
                DrawType.PEN_DASHED.type,
                DrawType.PEN_DOTTED.type -> {
                    canvas.drawPath(drawPath, paintMain!!)
                    canvas.drawPath(drawPath, paintLazer!!)
                }
                DrawType.PEN_LINE.type -> {
                    drawPaint!!.color = colorPath
                    canvas.drawPath(drawPath, drawPaint!!)
                }
                DrawType.ERASER.type -> {
                    // The live eraser paints black, matching the colour it is saved with on
                    // release.
                    drawPaint!!.color = Color.BLACK
                    canvas.drawPath(drawPath, drawPaint!!)
                }
                DrawType.RAINBOW.type -> {
                    var listColorIndex = 0
                    // Same segment colouring as saved rainbows, but it reads the live
                    // `listDrawPoint` and `listPath`.
                    for (index in 1 until listDrawPoint.size) {
                        if (index < listPath.size) {
                            val point = listDrawPoint[index - 1]
                            val currentPoint = listDrawPoint[index]
                            if (listColorIndex >= listColor.size) listColorIndex = 0
                            drawPaint!!.color =
                                listColor[listColorIndex]
                            listColorIndex++
                            listPath[index].moveTo(point.x, point.y)
                            listPath[index].lineTo(currentPoint.x, currentPoint.y)
                            canvas.drawPath(listPath[index], drawPaint!!)
                            listPath[index].reset()
                        }
                    }
                }
                DrawType.RAINBOW_GLOW.type -> {
                    var listColorIndex = 0
                    for (index in 1 until listDrawPoint.size) {
                        if (index < listPath.size) {
                            val point = listDrawPoint[index - 1]
                            val currentPoint = listDrawPoint[index]
                            if (listColorIndex >= listColor.size) listColorIndex = 0
                            // The live glow uses `paintMain`, set up with the same 17 px blur as
                            // `drawPaintGlow`, and takes the segment colour here.
                            paintMain!!.color =
                                listColor[listColorIndex]
                            listColorIndex++
                            drawPathRainBow.moveTo(point.x, point.y)
                            drawPathRainBow.lineTo(currentPoint.x, currentPoint.y)
                            listPath[index].moveTo(point.x, point.y)
                            listPath[index].lineTo(currentPoint.x, currentPoint.y)
                            canvas.drawPath(listPath[index], paintMain!!)
                            listPath[index].reset()
                        }
                    }
                    canvas.drawPath(drawPathRainBow, paintLazerRainBow!!)
                }
                DrawType.SHAPE.type -> {
                    paint!!.color = colorPath
                    for (point in listDrawPoint) {
                        drawShape(canvas, shapeType, point.x, point.y, point.randomSizeType)
                    }
                }
                DrawType.SHAPE_IMAGE.type -> {
                    for (point in listDrawPoint) {
                        // The current picture is tinted with the current colour for each live
                        // stamp; the size classes use the same half-widths as saved image strokes.
                        shapeImg?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            colorPath,
                            BlendModeCompat.SRC_ATOP
                        )
                        when (point.randomSizeType) {
                            0 -> {
                                shapeImg?.setBounds(
                                    point.x.toInt() - screenWidth / 30,
                                    point.y.toInt() - screenWidth / 30,
                                    point.x.toInt() + screenWidth / 30,
                                    point.y.toInt() + screenWidth / 30
                                )
                                shapeImg?.draw(canvas)
                            }
                            1 -> {
                                shapeImg?.setBounds(
                                    point.x.toInt() - screenWidth / 16,
                                    point.y.toInt() - screenWidth / 16,
                                    point.x.toInt() + screenWidth / 16,
                                    point.y.toInt() + screenWidth / 16
                                )
                                shapeImg?.draw(canvas)
                            }
                            2 -> {
                                shapeImg?.setBounds(
                                    point.x.toInt() - screenWidth / 24,
                                    point.y.toInt() - screenWidth / 24,
                                    point.x.toInt() + screenWidth / 24,
                                    point.y.toInt() + screenWidth / 24
                                )
                                shapeImg?.draw(canvas)
                            }
                            3 -> {
                                shapeImg?.setBounds(
                                    point.x.toInt() - screenWidth / 46,
                                    point.y.toInt() - screenWidth / 46,
                                    point.x.toInt() + screenWidth / 46,
                                    point.y.toInt() + screenWidth / 46
                                )
                                shapeImg?.draw(canvas)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        // The bitmap and its canvas are created only on the first size change; later size changes
        // keep the first bitmap.
        if (canvasBitmap == null) {
            canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            if (canvasBitmap != null) {
                drawCanvas = Canvas(canvasBitmap!!)
            }
        }
    }

    //listener draw touch
    var listenerTouch: ((x: Float, y: Float) -> Unit)? = null
    /**
     * The first event after a release starts a new gesture. The working lists are replaced rather
     * than cleared, so the lists handed to a saved `DrawPath` are never emptied by this view.
     * Every handled down, move or up event ends with `invalidate` and returns true.
     */
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        val x = motionEvent.x
        val y = motionEvent.y
        val eventAction = motionEvent.action
        if (isTouch) {
            isTouch = false
            listDrawPoint = ArrayList()
            listPath = ArrayList()
        }
        // Masking with ACTION_MASK drops the pointer index bits. A second finger therefore arrives as
        // ACTION_POINTER_DOWN or ACTION_POINTER_UP, matches no branch and returns false without a
        // redraw.
        when (eventAction and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // A new random size class from 0 to 3 is picked for the stamps placed during this
                // event.
                randomSizeType = random.nextInt(4)
                currentX = motionEvent.x
                currentY = motionEvent.y
                paintMain!!.strokeWidth = brushSize
                setPathEffect(drawType)
                when (drawType) {
                    DrawType.PEN_PLAIN.type,
                    DrawType.PEN_DASHED.type,
                    DrawType.PEN_DOTTED.type,
                    DrawType.PEN_LINE.type,
                    DrawType.ERASER.type -> {
                        // `setPathColor` restores the white core colour and the brush widths on
                        // the shared paints, which `onDraw` changed while painting other strokes.
                        setPathColor(colorPath)
                        drawPath.moveTo(x, y)
                    }
                    DrawType.RAINBOW.type, DrawType.RAINBOW_GLOW.type -> {
                        // The first point gets a matching empty `Path`, keeping `listPath`
                        // index-aligned with `listDrawPoint`.
                        listDrawPoint.add(DrawPoint(x, y))
                        listPath.add(Path())
                    }
                    DrawType.SHAPE.type -> listDrawPoint.add(DrawPoint(x, y, pointWidth))
                    // Image stamps are placed only when `isItOkToDraw` allows it, which keeps them
                    // at least `border` apart on one axis.
                    DrawType.SHAPE_IMAGE.type -> if (isItOkToDraw) changePosition()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                currentX = motionEvent.x
                currentY = motionEvent.y
                randomSizeType = random.nextInt(4)
                when (drawType) {
                    DrawType.PEN_PLAIN.type,
                    DrawType.PEN_DASHED.type,
                    DrawType.PEN_DOTTED.type,
                    DrawType.PEN_LINE.type,
                    DrawType.ERASER.type -> {
                        val dx = abs(x - currentX)
                        val dy = abs(y - currentY)
                        if (dx >= 0 || dy >= 0) {
                            drawPath.quadTo(
                                currentX,
                                currentY,
                                (currentX + x) / 2,
                                (currentY + y) / 2
                            )
                            currentX = x
                            currentY = y
                        }
                    }
                    DrawType.RAINBOW.type, DrawType.RAINBOW_GLOW.type -> {
                        // Each move adds one point and its segment path; the segment to the
                        // previous point is drawn in `onDraw`.
                        listDrawPoint.add(DrawPoint(x, y))
                        listPath.add(Path())
                    }
                    DrawType.SHAPE.type -> listDrawPoint.add(DrawPoint(x, y, pointWidth))
                    DrawType.SHAPE_IMAGE.type -> if (isItOkToDraw) changePosition()
                }
                // Keeps the live rainbow point list bounded while the finger is still down.
                checkExtraDrawing()
            }
            MotionEvent.ACTION_UP -> {
                // The pen path is ended at the last touch position in every mode; for non-pen
                // modes it is dropped a few lines below when `drawPath` is replaced.
                drawPath.lineTo(currentX, currentY)
                when (drawType) {
                    DrawType.PEN_PLAIN.type,
                    DrawType.PEN_DASHED.type,
                    DrawType.PEN_DOTTED.type,
                    DrawType.PEN_LINE.type -> listDrawPath.add(
                        DrawPath(
                            path = drawPath,
                            color = colorPath,
                            type = drawType,
                            size = brushSize
                        )
                    )
                    // Eraser strokes are saved with black and not the chosen colour, so they still
                    // blend into the background when redrawn.
                    DrawType.ERASER.type -> listDrawPath.add(
                        DrawPath(
                            path = drawPath,
                            color = Color.BLACK,
                            type = drawType,
                            size = brushSize
                        )
                    )
                    DrawType.RAINBOW.type -> {
                        // Rainbow entries keep their points and per-segment paths but no colour,
                        // because `onDraw` colours them from `listColor`.
                        listDrawPath.add(
                            DrawPath(
                                drawPoints = listDrawPoint,
                                pathList = listPath,
                                type = drawType,
                                size = brushSize
                            )
                        )
                        // The counter goes up before `checkExtraDrawing` runs, so a stroke beyond
                        // the cap removes the oldest rainbow at once.
                        countRainBow++
                    }
                    DrawType.RAINBOW_GLOW.type -> {
                        listDrawPath.add(
                            DrawPath(
                                drawPoints = listDrawPoint,
                                pathList = listPath,
                                type = drawType,
                                size = brushSize
                            )
                        )
                        countRainBowGlow++
                    }
                    DrawType.SHAPE.type -> {
                        listDrawPath.add(
                            DrawPath(
                                drawPoints = listDrawPoint,
                                color = colorPath,
                                shape = shapeType,
                                type = drawType,
                                size = brushSize
                            )
                        )
                        countShape++
                    }
                    DrawType.SHAPE_IMAGE.type -> listDrawPath.add(
                        DrawPath(
                            drawPoints = listDrawPoint,
                            color = colorPath,
                            picture = shapeImg,
                            type = drawType,
                            size = brushSize
                        )
                    )
                }
                // Fresh working objects are created so the next gesture does not draw into the
                // stroke just saved.
                drawPath = Path()
                isTouch = true
                listDrawPoint = ArrayList()
                listPath = ArrayList()
                // Runs after the counters change, so the caps apply to the stroke just added.
                checkExtraDrawing()
                // Reports the release position to the listener, if one is set, after the stroke
                // has been saved.
                listenerTouch?.invoke(x, y)
            }
            else -> return false
        }
        invalidate()
        return true
    }

    /**
     * The glow paints get the full width and both white core paints a third of it; size 20 gives a
     * 6.67 px core.
     */
    private fun setPaintSize(size: Float) {
        paintMain!!.strokeWidth = size
        paintLazer!!.strokeWidth = size / 3
        paintLazerRainBow!!.strokeWidth = size / 3
        drawPaint!!.strokeWidth = size
        drawPaintGlow!!.strokeWidth = size
    }

    /**
     * Stores the colour for the next stroke and restores the white core colour and the widths
     * derived from `brushSize`, not from any size passed to `setPaintSize`.
     */
    fun setPathColor(colorPath: Int) {
        this.colorPath = colorPath
        paintLazer!!.color = Color.WHITE
        paintMain!!.color = colorPath
        paintMain!!.strokeWidth = brushSize
        paintLazer!!.strokeWidth = brushSize / 3
        paintLazerRainBow!!.strokeWidth = brushSize / 3
    }

    /**
     * Only `paintLazer`'s effect changes here; other modes leave whatever effect it had, which
     * those modes do not use.
     */
    private fun setPathEffect(type: Int) {
        when (type) {
            // Rounds corners of the white core with a 100 px radius so the thin line follows the
            // smoothed stroke.
            DrawType.PEN_PLAIN.type -> paintLazer!!.pathEffect = CornerPathEffect(100f)
            DrawType.PEN_DASHED.type -> {
                val circle = Path()
                // Dashed mode stamps a small circle of radius `glowRadius` along the core. With
                // the initial radius of 5 the stamps are 15 px apart, radius 8 gives 20 px and any
                // other radius 35 px, each with a 20 px phase.
                circle.addCircle(0f, 0f, glowRadius, Path.Direction.CCW)
                var interval = 35f
                if (glowRadius == 5f) interval = 15f else if (glowRadius == 8f) interval = 20f
                paintLazer!!.pathEffect =
                    PathDashPathEffect(circle, interval, 20f, PathDashPathEffect.Style.ROTATE)
            }
            // Dotted mode uses equal on and off dashes; with radius 5 each dash and gap is 15 px.
            DrawType.PEN_DOTTED.type -> {
                var intervalDot = 35f
                if (glowRadius == 5f) intervalDot = 15f else if (glowRadius == 8f) intervalDot = 25f
                paintLazer!!.pathEffect =
                    DashPathEffect(floatArrayOf(intervalDot, intervalDot, intervalDot, intervalDot), 0f)
            }
        }
    }

    /**
     * All init
     *
     * @param context
     */
    init {
        // Rainbow segments cycle through these 21 resource colours in this order.
        listColor = intArrayOf(
            ContextCompat.getColor(context, R.color.c1_red1),
            ContextCompat.getColor(context, R.color.c1_red2),
            ContextCompat.getColor(context, R.color.c1_red3),
            ContextCompat.getColor(context, R.color.c2_orange1),
            ContextCompat.getColor(context, R.color.c2_orange2),
            ContextCompat.getColor(context, R.color.c4_green0),
            ContextCompat.getColor(context, R.color.c4_green1),
            ContextCompat.getColor(context, R.color.c4_green2),
            ContextCompat.getColor(context, R.color.c4_green3),
            ContextCompat.getColor(context, R.color.c4_green4),
            ContextCompat.getColor(context, R.color.c5_blue0),
            ContextCompat.getColor(context, R.color.c5_blue1),
            ContextCompat.getColor(context, R.color.c5_blue2),
            ContextCompat.getColor(context, R.color.c5_blue3),
            ContextCompat.getColor(context, R.color.c5_blue4),
            ContextCompat.getColor(context, R.color.c6_purple1),
            ContextCompat.getColor(context, R.color.c6_purple2),
            ContextCompat.getColor(context, R.color.c6_purple3),
            ContextCompat.getColor(context, R.color.c7_pink1),
            ContextCompat.getColor(context, R.color.c7_pink2),
            ContextCompat.getColor(context, R.color.c7_pink3)
        )
        screenHeight = ScreenUtil.getScreenHeight(context)
        screenWidth = ScreenUtil.getScreenWidth(context)
        // Computed once from the screen width in init; 1080 px gives 108.
        pointWidth = screenWidth / 10
        // Fills `coloursList` with the shuffled 601-colour ramp.
        coloursList = initRainbowColors()

        path = Path()
        drawPath = Path()
        drawPathRainBow = Path()
        canvasPaint = Paint(Paint.DITHER_FLAG)
        circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        circlePaint!!.color = Color.BLACK

        //Setup path paint
        paintMain = Paint()
        paintMain!!.isAntiAlias = true
        paintMain!!.pathEffect = CornerPathEffect(100f)
        paintMain!!.style = Paint.Style.STROKE
        paintMain!!.strokeJoin = Paint.Join.ROUND
        paintMain!!.strokeCap = Paint.Cap.ROUND
        // A 17 px NORMAL blur softens the coloured stroke into the glow under the white core.
        paintMain!!.maskFilter = BlurMaskFilter(17f, BlurMaskFilter.Blur.NORMAL)
        paintMain!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)

        //Setup path paint
        drawPaintGlow = Paint()
        drawPaintGlow!!.isAntiAlias = true
        drawPaintGlow!!.pathEffect = CornerPathEffect(100f)
        drawPaintGlow!!.style = Paint.Style.STROKE
        drawPaintGlow!!.strokeJoin = Paint.Join.ROUND
        drawPaintGlow!!.strokeCap = Paint.Cap.ROUND
        // Same blur as `paintMain`; used per segment for saved glow rainbows so those strokes do
        // not change `paintMain`.
        drawPaintGlow!!.maskFilter = BlurMaskFilter(17f, BlurMaskFilter.Blur.NORMAL)
        drawPaintGlow!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)

        //Setup lazer paint
        paintLazer = Paint()
        paintLazer!!.isAntiAlias = true
        paintLazer!!.style = Paint.Style.STROKE
        paintLazer!!.strokeJoin = Paint.Join.ROUND
        paintLazer!!.strokeCap = Paint.Cap.ROUND
        paintLazer!!.color = Color.WHITE
        // A 1 px blur keeps the white core sharp but not hard-edged.
        paintLazer!!.maskFilter = BlurMaskFilter(1f, BlurMaskFilter.Blur.NORMAL)
        paintLazer!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)

        //Setup lazer paint
        paintLazerRainBow = Paint()
        paintLazerRainBow!!.isAntiAlias = true
        paintLazerRainBow!!.style = Paint.Style.STROKE
        paintLazerRainBow!!.strokeJoin = Paint.Join.ROUND
        paintLazerRainBow!!.strokeCap = Paint.Cap.ROUND
        paintLazerRainBow!!.color = Color.WHITE
        paintLazerRainBow!!.maskFilter = BlurMaskFilter(1f, BlurMaskFilter.Blur.NORMAL)
        paintLazerRainBow!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)

        //Setup eraser paint
        drawPaint = Paint()
        drawPaint!!.isAntiAlias = true
        drawPaint!!.style = Paint.Style.STROKE
        drawPaint!!.strokeJoin = Paint.Join.ROUND
        drawPaint!!.strokeCap = Paint.Cap.ROUND
        drawPaint!!.pathEffect = CornerPathEffect(10f)

        //Setup shape
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Shapes are drawn as 4 px outlines, not filled.
        paint!!.style = Paint.Style.STROKE
        paint!!.strokeCap = Paint.Cap.ROUND
        paint!!.strokeWidth = 4f
    }

    /**
     * Set Picture for shape
     *
     * @param shapeImg
     */
    fun setShapeImg(shapeImg: Drawable?) {
        // The picture applies to image points added from now on and is stored with the next image
        // stroke on release.
        this.shapeImg = shapeImg
    }

    fun setShapeType(shapeType: Int) {
        // Picks which `drawShape` branch, 0 to 10, the live stroke uses; it is stored with the
        // stroke on release.
        this.shapeType = shapeType
    }

    /**
     * Set type draw
     *
     * @param drawType
     */
    fun setDrawType(drawType: Int) {
        // Takes effect on the next touch event and on the next frame's live drawing.
        this.drawType = drawType
    }

    fun setBrushSize(size: Float) {
        // Used for the next stroke; saved strokes keep the size they were saved with.
        brushSize = size
    }

    /**
     * Undo color
     *
     */
    fun undo() {
        // Removes the newest saved stroke and decrements its type counter so the caps in
        // `checkExtraDrawing` still count correctly; with no saved strokes nothing happens.
        if (listDrawPath.isNotEmpty()) {
            val removed = listDrawPath.removeAt(listDrawPath.size - 1)
            when (removed.type) {
                DrawType.RAINBOW.type -> countRainBow--
                DrawType.RAINBOW_GLOW.type -> countRainBowGlow--
                DrawType.SHAPE.type -> countShape--
            }
            invalidate()
        }
    }

    /**
     * Delete color
     *
     */
    fun clean() {
        // Drops every saved stroke and zeroes all three counters; the stroke in progress is left
        // alone.
        listDrawPath.clear()
        countRainBow = 0
        countRainBowGlow = 0
        countShape = 0
        invalidate()
    }
}
