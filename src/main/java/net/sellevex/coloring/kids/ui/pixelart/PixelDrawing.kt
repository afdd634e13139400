/*
 * Draws an editable pixel grid and turns touches into painted or erased cells. setNumColumns and
 * setNumRows set the grid size, and calculateDimensions splits the view into whole-pixel cells.
 * onTouchEvent edits listPixelGrid using the shared brush state in PixelArtConstant. onDraw then
 * paints the cells, an optional layer of hint outlines and the grid lines. Callers supply the
 * picture and hint lists with setPicture and setHintPicture, and the hosting activity is asked to
 * check the drawing whenever a finger lifts.
 */
package net.sellevex.coloring.kids.ui.pixelart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.ArrayList
import net.sellevex.appbase.common.AppResource

class PixelDrawing(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {
    private val blackPaint: Paint = Paint()
    private val hintPaint: Paint = Paint()
    private val paint: Paint = Paint()
    /**
     * Each entry is one painted cell; touch edits never add a second entry for a row and column
     * already present.
     */
    var listPixelGrid = ArrayList<PixelArtGrid>()
    /**
     * Cells drawn only as outlines, and only while isHintPicture is true.
     */
    private var listPixelHint = ArrayList<PixelArtGrid>()
    private var isHintPicture: Boolean = false
    private var numColumns = 0
    private var numRows = 0
    private var cellWidth = 0
    private var cellHeight = 0

    init {
        blackPaint.style = Paint.Style.FILL_AND_STROKE
        paint.style = Paint.Style.FILL_AND_STROKE
        hintPaint.style = Paint.Style.STROKE
        hintPaint.strokeWidth = 7f
        // Width and height are still 0 here, so cells stay 0 px until onSizeChanged recomputes
        // them.
        setNumColumns(10)
        setNumRows(10)
    }

    fun getNumColumns(): Int {
        return numColumns
    }

    fun getNumRows(): Int {
        return numRows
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
     * Integer division drops the remainder: a 1005 px wide view with 10 columns gets 100 px cells
     * and a 5 px strip to the right of the grid. Counts below 1 are skipped because they would
     * divide by zero.
     */
    private fun calculateDimensions() {
        if (numColumns < 1 || numRows < 1) {
            return
        }
        cellWidth = width / numColumns
        cellHeight = height / numRows

        invalidate()
    }

    /**
     * Returns 0 when no cell matches; the touch code calls it only after isExist has confirmed a
     * match.
     */
    private fun getIndex(item: PixelArtGrid): Int {
        for (i in listPixelGrid.indices) {
            if (listPixelGrid[i].row == item.row && listPixelGrid[i].column == item.column)
                return i
        }
        return 0
    }

    private fun isExist(item: PixelArtGrid): Boolean {
        for (i in listPixelGrid.indices) {
            if (listPixelGrid[i].row == item.row && listPixelGrid[i].column == item.column)
                return true
        }
        return false
    }

    /**
     * Layers are drawn so that later ones sit on top: white background, filled cells, hint
     * outlines, then grid lines.
     */
    public override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.WHITE)
        if (numColumns == 0 || numRows == 0) {
            return
        }
        val width = width
        val height = height

        for (i in listPixelGrid.indices) {
            // A cell's color is an index into PixelArtConstant.colorArray, resolved to a color
            // through AppResource.
            paint.color = AppResource.getColor(PixelArtConstant.colorArray[listPixelGrid[i].color])
            canvas.drawRect(
                (listPixelGrid[i].column * cellWidth).toFloat(),
                (listPixelGrid[i].row * cellHeight).toFloat(),
                ((listPixelGrid[i].column + 1) * cellWidth).toFloat(),
                ((listPixelGrid[i].row + 1) * cellHeight).toFloat(),
                paint
            )
        }

        if (isHintPicture) {
            for (i in listPixelHint.indices) {
                hintPaint.color = AppResource.getColor(
                    PixelArtConstant.colorArray[listPixelHint[i].color]
                )
                // Outlines are inset 4 px on each side, so they stay inside the cell and clear of
                // the grid lines.
                canvas.drawRect(
                    (listPixelHint[i].column * cellWidth + 4).toFloat(),
                    (listPixelHint[i].row * cellHeight + 4).toFloat(),
                    ((listPixelHint[i].column + 1) * cellWidth - 4).toFloat(),
                    ((listPixelHint[i].row + 1) * cellHeight - 4).toFloat(),
                    hintPaint
                )
            }
        }

        for (i in 0 until numColumns) {
            // The first vertical line is the thick left border; the rest are 1 px dividers.
            if (i == 0) blackPaint.strokeWidth = 7f else blackPaint.strokeWidth = 1f
            canvas.drawLine(
                (i * cellWidth).toFloat(),
                0f,
                (cellWidth * i).toFloat(),
                height.toFloat(),
                blackPaint
            )
        }

        for (i in 0 until numRows) {
            if (i == 0) blackPaint.strokeWidth = 7f else blackPaint.strokeWidth = 1f
            canvas.drawLine(
                0f,
                (i * cellHeight).toFloat(),
                width.toFloat(),
                (cellHeight * i).toFloat(),
                blackPaint
            )
        }

        // The bottom and right borders are drawn on the grid's last pixel (numRows * cellHeight -
        // 1), which is the view edge only when the size divides evenly.
        blackPaint.strokeWidth = 7f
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

    /**
     * Recomputes cell sizes once the real view size is known.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        calculateDimensions()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val column: Int
        val row: Int
        val grid: PixelArtGrid

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Maps the touch to a cell: with 100 px cells, x = 250 gives column 2. Points past
                // the last row or column, including the leftover strip, fail the bounds check and
                // change nothing.
                column = (event.x / cellWidth).toInt()
                row = (event.y / cellHeight).toInt()
                grid = PixelArtGrid(row, column, PixelArtConstant.selectedColor)
                if (row >= 0 && column >= 0 && row < numRows && column < numColumns) {
                    // The eraser removes an existing cell; otherwise a new cell is added, or an
                    // existing one is replaced with a cell in the current color.
                    if (PixelArtConstant.eraser) {
                        if (isExist(grid))
                            listPixelGrid.removeAt(getIndex(grid))
                    } else if (!isExist(grid)) {
                        listPixelGrid.add(grid)
                    } else {
                        val recoloredCell = PixelArtGrid(row, column, PixelArtConstant.selectedColor)
                        listPixelGrid[getIndex(
                            recoloredCell
                        )] = recoloredCell
                    }
                }
                invalidate()
            }
            // Lifting the finger asks the host to check the drawing; the view's context must be a
            // PixelArtDrawingActivity, or this cast throws.
            MotionEvent.ACTION_UP -> {
                (context as PixelArtDrawingActivity).checkGrid()
            }
            MotionEvent.ACTION_MOVE -> {
                // Dragging applies the same paint or erase rule as ACTION_DOWN to the cell under
                // each move event.
                column = (event.x / cellWidth).toInt()
                row = (event.y / cellHeight).toInt()
                grid = PixelArtGrid(row, column, PixelArtConstant.selectedColor)
                if (row >= 0 && column >= 0 && row < numRows && column < numColumns) {
                    if (PixelArtConstant.eraser) {
                        if (isExist(grid))
                            listPixelGrid.removeAt(getIndex(grid))
                    } else if (!isExist(grid)) {
                        listPixelGrid.add(grid)
                    } else {
                        val recoloredCell = PixelArtGrid(row, column, PixelArtConstant.selectedColor)
                        listPixelGrid[getIndex(
                            recoloredCell
                        )] = recoloredCell
                    }
                }
                invalidate()
            }
        }
        // Always consumes the event, so the view keeps receiving the move and up events of the
        // gesture.
        return true
    }

    /**
     * Keeps the caller's list object itself, so touch edits change that list; no redraw is
     * requested here.
     */
    fun setPicture(list: ArrayList<PixelArtGrid>) {
        this.listPixelGrid = list
    }

    fun setHintPicture(list: ArrayList<PixelArtGrid>) {
        this.listPixelHint = list
    }

    /**
     * Turns the hint outlines on or off and redraws.
     */
    fun showHintPicture(isShow: Boolean) {
        this.isHintPicture = isShow
        invalidate()
    }
}
