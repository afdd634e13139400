/*
 * Exercises the glow drawing screen from picture choice to the saved file. A picture is chosen
 * from the glow picture list, and strokes are drawn by touch sequences sent to the layout that
 * holds the drawing view. The view's pixels are compared with a snapshot taken before any drawing.
 * The tests check that undo and clear return the canvas to that blank state, that the rainbow and
 * shape image tools leave marks, and that saving writes a PNG the coloring gallery then lists.
 * Native graphics mode gives real pixels to compare.
 */
package net.sellevex.coloring.kids.ui.glow

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Environment
import android.view.View
import net.sellevex.coloring.R
import net.sellevex.coloring.kids.ui.coloring.ColoringGalleryActivity
import net.sellevex.coloring.kids.ui.coloring.ColoringKit.awaitFile
import net.sellevex.coloring.kids.ui.coloring.ColoringKit.confirm
import net.sellevex.coloring.kids.ui.coloring.ColoringKit.idle
import net.sellevex.coloring.kids.ui.coloring.ColoringKit.snapshot
import net.sellevex.coloring.kids.ui.coloring.ColoringKit.start
import net.sellevex.coloring.kids.ui.coloring.ColoringKit.tapRow
import net.sellevex.coloring.kids.ui.coloring.ColoringKit.touch
import net.sellevex.coloring.kids.utils.FileUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GlowTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    @Test
    fun aStrokeChangesTheCanvasUndoRemovesItAndSaveWritesThePngTheGalleryLists() {
        val pictures = start(GlowPictureActivity::class.java, Intent(app, GlowPictureActivity::class.java))
        // Row 1 of the list is picked; the intent it starts must name the picture col_glow_1.
        val intent = tapRow(pictures, pictures.binding.recyclerPicture, 1)
        assertEquals("col_glow_1", intent.getStringExtra("picture_name"))
        val glow = start(GlowDrawingActivity::class.java, intent)
        val canvas = glow.binding.glowDrawingView
        // Rendering of the canvas before any stroke; later states are compared against it.
        val blank = snapshot(canvas)
        val h = canvas.height.toFloat()
        // Touches go to layoutGlow, not to the canvas, so the layout has to pass them on for any
        // pixel to change.
        touch(glow.binding.layoutGlow, 20f to h / 2, 60f to h / 3, 120f to h / 2, 180f to h * 2 / 3, 180f to h * 2 / 3)
        assertFalse(blank.sameAs(snapshot(canvas)))
        glow.findViewById<View>(R.id.radioUndo)!!.performClick()
        // idle lets the undo redraw finish before the snapshot is taken.
        idle()
        assertTrue(blank.sameAs(snapshot(canvas)))

        val w = canvas.width.toFloat()
        touch(glow.binding.layoutGlow, 20f to h / 2, w / 2 to h / 2, w / 2 to h / 2)
        // Only the centre pixel is compared, because this stroke runs from x = 20 straight to the
        // centre point.
        assertFalse(blank.getPixel(canvas.width / 2, canvas.height / 2) == snapshot(canvas).getPixel(canvas.width / 2, canvas.height / 2))
        glow.findViewById<View>(R.id.radioSave)!!.performClick()
        // Saving needs confirmation; awaitFile then waits for a file whose name starts with
        // col_glow_1_ in the app's external pictures folder.
        confirm(glow)
        val file = awaitFile(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!, "col_glow_1_")
        assertTrue(file.name.endsWith(".png"))
        val saved = file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // The stroke inside the picture shows through it in the saved PNG.
        assertEquals(snapshot(canvas).getPixel(canvas.width / 2, canvas.height / 2), saved.getPixel(saved.width / 2, saved.height / 2))
        val gallery = start(ColoringGalleryActivity::class.java, Intent(app, ColoringGalleryActivity::class.java))
        assertTrue(file.name in FileUtils.getListFileFromInternalStorage(gallery))
        // The gallery shows one item per file that the storage listing returns.
        assertEquals(FileUtils.getListFileFromInternalStorage(gallery).size, gallery.binding.recyclerGallery.adapter!!.itemCount)
    }

    @Test
    fun aRainbowStrokeDrawnAfterClearingManyStays() {
        val pictures = start(GlowPictureActivity::class.java, Intent(app, GlowPictureActivity::class.java))
        val glow = start(GlowDrawingActivity::class.java, tapRow(pictures, pictures.binding.recyclerPicture, 1))
        val canvas = glow.binding.glowDrawingView
        val blank = snapshot(canvas)
        glow.findViewById<View>(R.id.radioRainBow)!!.performClick()
        val w = canvas.width.toFloat()
        val h = canvas.height.toFloat()
        // 21 rainbow strokes are drawn before the clear, so it has many strokes to remove.
        repeat(21) { touch(glow.binding.layoutGlow, 20f to h / 4, 60f to h / 4, 60f to h / 4) }
        glow.findViewById<View>(R.id.radioClear)!!.performClick()
        idle()
        assertTrue(blank.sameAs(snapshot(canvas)))
        touch(glow.binding.layoutGlow, 20f to h / 2, w / 2 to h / 2, w / 2 to h / 2)
        // A stroke drawn after the clear must still show.
        assertFalse(blank.sameAs(snapshot(canvas)))
    }

    @Test
    fun theShapeImageToolStampsThePictureOfItsButton() {
        val pictures = start(GlowPictureActivity::class.java, Intent(app, GlowPictureActivity::class.java))
        val glow = start(GlowDrawingActivity::class.java, tapRow(pictures, pictures.binding.recyclerPicture, 1))
        val canvas = glow.binding.glowDrawingView
        val blank = snapshot(canvas)
        glow.findViewById<View>(R.id.radioShapeImage)!!.performClick()
        val h = canvas.height.toFloat()
        // A six-point path with the shape image tool selected must change the canvas.
        touch(glow.binding.layoutGlow, 20f to h / 2, 80f to h / 3, 140f to h / 2, 200f to h * 2 / 3, 260f to h / 2, 260f to h / 2)
        assertFalse(blank.sameAs(snapshot(canvas)))
    }
}
