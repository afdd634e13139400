/*
 * Draws a pixel-art picture as a grid of filled cells, painting only the cells whose color the
 * hosting ColorMagicHatActivity marks as enabled. setNumColumns, setNumRows and onSizeChanged each
 * recompute the integer cell size from the view size, and setPicture supplies the cells. onDraw
 * reads both, together with the activity's listDrawColor, on every redraw. With any other context
 * no cells are filled and only the border is drawn.
 */
package net.sellevex.coloring.kids.widget.pixeldrawing

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import net.sellevex.appbase.common.AppResource
import net.sellevex.coloring.kids.ui.color.ColorMagicHatActivity

/**
 * A View for displaying a pixel art drawing, filling the cells
 * whose colors are enabled in the hosting activity.
 *
 * @constructor Creates an instance of the Pixel Art drawing View
 * @param context The activity context and theme that will style the pixel art drawing
 * @param attributeSet Attributes that govern the look and feel of this component
 */
class ColPixelDrawing(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {

    private val blackPaint = Paint()
    private val paint = Paint()
    private val hintPaint = Paint()
    private var listGrid: ArrayList<Grid> = ArrayList()
    private var cellWidth = 0
    private var cellHeight = 0
    private var numColumns = 0
    private var numRows = 0
    var colorMagicHatActivity: ColorMagicHatActivity? = null
    /**
     * Integer division drops the remainder: a width of 1005 with 10 columns gives cells 100 wide,
     * so the grid covers 1000 pixels. The guard avoids dividing by zero when a count is below one.
     */
    private fun calculateDimensions() {
        if (numColumns < 1 || numRows < 1) return
        cellWidth = width / numColumns
        cellHeight = height / numRows
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.WHITE)
        if (numColumns == 0 || numRows == 0)return
        val height = this.height
        val width = this.width
        // Every enabled color is checked against every cell, so the work grows with colors times
        // cells. A cell's color is both the id it is matched by and its index into
        // DrawConstant.colorArray, so it must lie within that array.
        if (colorMagicHatActivity?.listDrawColor != null) {
            for (i in colorMagicHatActivity?.listDrawColor!!.indices) {
                for (j in listGrid.indices) {
                    if ((colorMagicHatActivity?.listDrawColor!![i]?.id) == listGrid[j]?.color) {
                        if (colorMagicHatActivity?.listDrawColor!![i]?.isDraw == true) {
                            paint.color = AppResource.getColor(DrawConstant.colorArray[listGrid[j]!!.color])
                            // The cell at column 3, row 2 with 100-pixel cells fills the rectangle
                            // from (300, 200) to (400, 300).
                            canvas.drawRect(
                                    (listGrid[j]?.column!! * cellWidth).toFloat(),
                                    (listGrid[j]!!.row * cellHeight).toFloat(),
                                    ((listGrid[j]!!.column + 1) * cellWidth).toFloat(),
                                    ((listGrid[j]!!.row + 1) * cellHeight).toFloat(),
                                    paint
                            )
                        }
                    }
                }
            }
        }
        blackPaint.strokeWidth = 8f
        canvas.drawLine(
                0f,
                0f,
                0f,
                height.toFloat(),
                blackPaint
        )
        canvas.drawLine(
                0f,
                0f,
                width.toFloat(),
                0f,
                blackPaint)

        // The bottom and right borders sit one pixel inside the grid's edge rather than the
        // view's, so they stay on the cells when the size doesn't divide evenly.
        canvas.drawLine(
                0f,
                (numRows * cellHeight - 1).toFloat(),
                width.toFloat(),
                (numRows * cellHeight - 1).toFloat(),
                blackPaint
        )
        canvas.drawLine(
                (numColumns * cellWidth - 1).toFloat(),
                0f,
                (numColumns * cellWidth - 1).toFloat(),
                height.toFloat(),
                blackPaint
        )
    }

    override fun onSizeChanged(w: Int,
                               h: Int,
                               oldw: Int,
                               old: Int) {
        super.onSizeChanged(w, h, oldw, old)
        calculateDimensions()
    }

    fun setNumColumns(numColumns: Int) {
        this.numColumns = numColumns
        calculateDimensions()
    }

    fun setNumRows(numRows: Int) {
        this.numRows = numRows
        calculateDimensions()
    }

    /**
     * Runs before layout, while width and height are still zero, so the cells start at zero size
     * until onSizeChanged recalculates them.
     */
    init {
        blackPaint.style = Paint.Style.FILL_AND_STROKE
        paint.style = Paint.Style.FILL_AND_STROKE
        hintPaint.style = Paint.Style.STROKE
        hintPaint.strokeWidth = 7f
        setNumColumns(10)
        setNumRows(10)
        listGrid = ArrayList()
        colorMagicHatActivity = if (context is ColorMagicHatActivity) {
            context
        } else {
            null
        }
    }
    /**
     * The list is kept by reference and nothing is invalidated here, so the cells appear on the
     * next redraw, such as one caused by setNumColumns or setNumRows.
     */
    fun setPicture(arrayList: ArrayList<Grid>) {
        listGrid = arrayList
    }
}
