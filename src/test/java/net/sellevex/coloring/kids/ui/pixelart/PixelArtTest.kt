/*
 * Tests the pixel art list and drawing screen against the designs stored in the pixelart asset
 * JSON files. Each design object holds row, column and Color keys numbered from 0, which cells
 * turns into PixelArtGrid values. openDesign touches a row's drawing, switches the qualifiers to
 * landscape and starts the drawing activity from the launched intent. onScreen maps a cell to
 * window coordinates, so touches go through the decor view as a real finger would. The tests
 * compare the preview with the JSON, check the palette against painted pixels, follow a finished
 * design through the dialog and reward, and compare the easy and hard files.
 */
package net.sellevex.coloring.kids.ui.pixelart

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import net.sellevex.coloring.R
import net.sellevex.coloring.kids.dialog.GameCompleteDialogFragment
import net.sellevex.coloring.kids.drawnWhole
import net.sellevex.coloring.kids.type.DifficultGameType
import net.sellevex.coloring.kids.ui.coloring.ColoringKit.idle
import net.sellevex.coloring.kids.ui.coloring.ColoringKit.snapshot
import net.sellevex.coloring.kids.ui.coloring.ColoringKit.start
import net.sellevex.coloring.kids.ui.coloring.ColoringKit.touch
import net.sellevex.coloring.kids.ui.reward.DiamondRewardActivity
import net.sellevex.coloring.kids.ui.reward.StickerRewardActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PixelArtTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /**
     * Parses the whole asset file and returns its Grid array, in which each element is one design.
     */
    private fun designs(file: String) = JSONObject(app.assets.open("pixelart/$file").reader().readText()).getJSONArray("Grid")

    /**
     * The cell count is the number of keys divided by three, so each object must hold exactly
     * three keys per cell; an object with 30 keys reads cells 0 to 9.
     */
    private fun cells(design: JSONObject) = (0 until design.length() / 3).map {
        PixelArtGrid(design.getInt("row$it"), design.getInt("column$it"), design.getInt("Color$it"))
    }

    /**
     * The row's drawing is the first child of its layoutParent, and the row must be bound, which
     * is why callers scroll to it first.
     */
    private fun PixelArtActivity.rowDrawing(index: Int) =
        binding.recyclerPixelArt.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<ViewGroup>(R.id.layoutParent)!!.getChildAt(0) as PixelDrawing

    /** A finger on the design of row [index]; the game opens in landscape, as the manifest asks. */
    private fun openDesign(art: PixelArtActivity, index: Int): PixelArtDrawingActivity {
        art.binding.recyclerPixelArt.scrollToPosition(index)
        idle()
        val row = art.binding.recyclerPixelArt.findViewHolderForAdapterPosition(index)!!.itemView as ViewGroup
        val design = art.rowDrawing(index)
        assertTrue(drawnWhole(design))
        // The design's drawing rect is moved into the row's coordinates so that a touch 10 px
        // inside its top-left corner lands on the design.
        val at = Rect().also { design.getDrawingRect(it); row.offsetDescendantRectToMyCoords(design, it) }
        touch(row, at.left + 10f to at.top + 10f, at.left + 10f to at.top + 10f)
        idle(600)
        // Qualifiers switch to landscape before the drawing activity is built, so it inflates with
        // landscape resources.
        RuntimeEnvironment.setQualifiers("+land")
        return start(PixelArtDrawingActivity::class.java, shadowOf(art).nextStartedActivity)
    }

    /** Where the screen shows [cell] of the canvas, in window coordinates. */
    private fun PixelArtDrawingActivity.onScreen(cell: PixelArtGrid): Pair<Float, Float> {
        val drawing = binding.layoutDrawing.getChildAt(0) as PixelDrawing
        // Cells are square, with their size taken by integer division of the width by the column
        // count; a 600 px, 10-column drawing gives 60 px cells, and the cell at row 2, column 3 is
        // centred at 210, 150 plus the drawing's window offset.
        val size = drawing.width / drawing.getNumColumns()
        val window = IntArray(2).also { drawing.getLocationInWindow(it) }
        return window[0] + cell.column * size + size / 2f to window[1] + cell.row * size + size / 2f
    }

    /** A finger on [cell] where the screen shows it. */
    private fun PixelArtDrawingActivity.paint(cell: PixelArtGrid) = onScreen(cell).let { touch(window.decorView, it, it) }

    /** The whole canvas is on screen, uncovered: each cell takes a finger and shows its colour. */
    private fun PixelArtDrawingActivity.everyCellTakesAFinger() {
        val drawing = binding.layoutDrawing.getChildAt(0) as PixelDrawing
        assertTrue(drawnWhole(drawing))
        val cells = (0 until drawing.getNumRows()).flatMap { row -> (0 until drawing.getNumColumns()).map { PixelArtGrid(row, it, 0) } }
        // layoutColor2 is picked once before painting, and every cell is then expected to show
        // R.color.color13.
        binding.layoutColor.layoutColor2.performClick()
        cells.forEach { cell ->
            val (x, y) = onScreen(cell)
            // Sends a down and then an up at each cell centre, with no move in between.
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
        }
        // Painting each cell once must give one stored entry per cell, that is rows times columns.
        assertEquals(cells.size, drawing.listPixelGrid.size)
        val screen = snapshot(window.decorView)
        cells.forEach { cell -> onScreen(cell).let { (x, y) -> assertEquals(ContextCompat.getColor(app, R.color.color13), screen.getPixel(x.toInt(), y.toInt())) } }
    }

    /**
     * Null while no completion dialog is attached, and also null if more than one is attached.
     */
    private fun PixelArtDrawingActivity.complete() =
        supportFragmentManager.fragments.filterIsInstance<GameCompleteDialogFragment>().singleOrNull()

    @Test
    fun aDesignLoadsFromItsJsonRightColourCellsMarkAndTheFinishedDesignOpensTheCompleteDialog() {
        val art = start(PixelArtActivity::class.java, Intent(app, PixelArtActivity::class.java))
        val game = openDesign(art, 0)
        // The list opens on easy, so the launched intent must carry EASY's difficult value.
        assertEquals(DifficultGameType.EASY.difficult, game.intent.getIntExtra("difficult_game", -1))
        val target = cells(designs("pixelart_design10.json").getJSONObject(0))
        val preview = game.binding.layoutPicture.getChildAt(0) as PixelDrawing
        touch(game.binding.layoutPicture, 5f to 5f, 5f to 5f)
        // The preview must hold exactly the first design's cells, in the order the JSON gives
        // them.
        assertEquals(target.map { Triple(it.row, it.column, it.color) }, preview.listPixelGrid.map { Triple(it.row, it.column, it.color) })
        // Every target cell uses colour 7, so a single palette choice can finish the whole design.
        assertTrue(target.all { it.color == 7 })

        val drawing = game.binding.layoutDrawing.getChildAt(0) as PixelDrawing
        // The last cell is painted with layoutColor1 and the rest with layoutColor8, which leaves
        // the design unfinished and shows no dialog.
        game.binding.layoutColor.layoutColor1.performClick()
        game.paint(target.last())
        game.binding.layoutColor.layoutColor8.performClick()
        target.dropLast(1).forEach { game.paint(it) }
        assertEquals(null, game.complete())
        val first = target.first()
        // A cell painted with layoutColor8 is stored as colour 7, and the pixel at its centre must
        // be red.
        assertTrue(drawing.listPixelGrid.any { it.row == first.row && it.column == first.column && it.color == 7 })
        val size = drawing.width / drawing.getNumColumns()
        assertEquals(ContextCompat.getColor(app, R.color.red), snapshot(drawing).getPixel((first.column * size + size / 2), (first.row * size + size / 2)))

        // layoutColor8 is still selected, so repainting the last cell completes the design.
        game.paint(target.last())
        idle()
        val dialog = game.complete()!!
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to 5 s of wall-clock time, each pass sleeping 20 ms and then advancing the
        // looper 20 ms, until the dialog's animation has a composition.
        while (dialog.binding.lottieColorful.composition == null && System.currentTimeMillis() < deadline) { Thread.sleep(20); idle(20) }
        assertTrue(dialog.binding.lottieColorful.composition != null)
        dialog.binding.buttonReplayOrNext.performClick()
        idle()
        // Next must start one of the two reward screens for result, and feeding RESULT_OK back
        // must load the second design into the preview.
        val reward = shadowOf(game).nextStartedActivityForResult
        assertTrue(reward.intent.component?.className in listOf(StickerRewardActivity::class.java.name, DiamondRewardActivity::class.java.name))
        shadowOf(game).receiveResult(reward.intent, Activity.RESULT_OK, null)
        idle()
        assertEquals(cells(designs("pixelart_design10.json").getJSONObject(1)).size,
            (game.binding.layoutPicture.getChildAt(0) as PixelDrawing).listPixelGrid.size)
    }

    @Test
    fun eachPaletteButtonShowsTheColourItPaints() {
        val game = openDesign(start(PixelArtActivity::class.java, Intent(app, PixelArtActivity::class.java)), 0)
        val drawing = game.binding.layoutDrawing.getChildAt(0) as PixelDrawing
        val size = drawing.width / drawing.getNumColumns()
        // Each of the twelve buttons paints cell 0,0, and the centre pixel of that cell must match
        // the button's pixel at 2,2.
        game.binding.layoutColor.run { listOf(layoutColor1, layoutColor2, layoutColor3, layoutColor4, layoutColor5, layoutColor6,
            layoutColor7, layoutColor8, layoutColor9, layoutColor10, layoutColor11, layoutColor12) }.forEach { button ->
            button.performClick()
            game.paint(PixelArtGrid(0, 0, 0))
            assertEquals(snapshot(drawing).getPixel(size / 2, size / 2), snapshot(button).getPixel(2, 2))
        }
        game.everyCellTakesAFinger()
    }

    @Test
    fun easyAndHardLoadTheirOwnFiles() {
        val art = start(PixelArtActivity::class.java, Intent(app, PixelArtActivity::class.java))
        val easy = designs("pixelart_design10.json")
        assertEquals(easy.length(), art.binding.recyclerPixelArt.adapter!!.itemCount)
        // Easy designs have 10 rows and hard ones 15.
        assertEquals(10, art.rowDrawing(0).getNumRows())
        assertEquals(cells(easy.getJSONObject(0)).size, art.rowDrawing(0).listPixelGrid.size)

        // The hard tab swaps the list to the 15-row file.
        art.binding.textHard.performClick()
        idle()
        val hard = designs("pixelart_design15.json")
        assertEquals(hard.length(), art.binding.recyclerPixelArt.adapter!!.itemCount)
        assertEquals(15, art.rowDrawing(0).getNumRows())
        assertEquals(cells(hard.getJSONObject(0)).size, art.rowDrawing(0).listPixelGrid.size)
        // Row 1 of the hard list must open with HARD's difficult value.
        val game = openDesign(art, 1)
        assertEquals(DifficultGameType.HARD.difficult, game.intent.getIntExtra("difficult_game", -1))
        assertEquals(15, (game.binding.layoutDrawing.getChildAt(0) as PixelDrawing).getNumRows())
        game.everyCellTakesAFinger()
        // The preview holds design 1 of the hard file, the one that was opened.
        assertEquals(cells(hard.getJSONObject(1)).size, (game.binding.layoutPicture.getChildAt(0) as PixelDrawing).listPixelGrid.size)
    }
}
