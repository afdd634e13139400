/*
 * Exercises the colour-by-number screens under Robolectric with native graphics. openPictures goes
 * from the category screen to the picture grid, and tapRow returns the Intent each tapped row
 * starts, which a test either checks or passes to start. On the game screen, toBitmap turns a
 * touch point on imagePhoto into bitmap coordinates, pick selects a palette row by its colour, and
 * shown reads the bitmap after a touch. Fills are checked pixel by pixel against the full picture
 * or against the guide drawn on screen. The last tests follow a save into the gallery and check
 * what the half and connect tabs open.
 */
package net.sellevex.coloring.kids.ui.colorbynumber

import android.content.Intent
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import net.sellevex.coloring.R
import net.sellevex.coloring.kids.entity.ColorNumber
import net.sellevex.coloring.kids.type.ColoringGameType
import net.sellevex.coloring.kids.ui.coloring.ColoringBookActivity
import net.sellevex.coloring.kids.ui.coloring.ColoringCategoryActivity
import net.sellevex.coloring.kids.ui.coloring.ColoringGalleryActivity
import net.sellevex.coloring.kids.ui.coloring.ColoringKit.awaitFile
import net.sellevex.coloring.kids.ui.coloring.ColoringKit.confirm
import net.sellevex.coloring.kids.ui.coloring.ColoringKit.idle
import net.sellevex.coloring.kids.ui.coloring.ColoringKit.snapshot
import net.sellevex.coloring.kids.ui.coloring.ColoringKit.start
import net.sellevex.coloring.kids.ui.coloring.ColoringKit.tapRow
import net.sellevex.coloring.kids.ui.coloring.ColoringKit.touch
import net.sellevex.coloring.kids.utils.BitmapUtils
import net.sellevex.coloring.kids.utils.ColoringUtils
import net.sellevex.coloring.kids.utils.FileUtils
import net.sellevex.coloring.kids.utils.ImageUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColorByNumberTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Gives every media source a 1000 ms duration with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    private fun openPictures(): ColorNumberPictureActivity {
        // Starts the category list as a colour-by-number game, then opens the picture grid of its
        // first row.
        val category = start(ColoringCategoryActivity::class.java,
            Intent(app, ColoringCategoryActivity::class.java).putExtra("coloring_game_type", ColoringGameType.GAME_COLOR_BY_NUMBER.type))
        return start(ColorNumberPictureActivity::class.java, tapRow(category, category.binding.recyclerCategory, 0))
    }

    /**
     * The bitmap imagePhoto shows now; fills are read from it.
     */
    private fun ColorByNumberActivity.shown() = (binding.imagePhoto.drawable as BitmapDrawable).bitmap

    /**
     * Maps a view point to bitmap coordinates through the inverse of the view's image matrix and
     * truncates to Int: with a scale of 2 and no offset, (100, 61) maps to (50, 30). If the matrix
     * cannot be inverted, the new Matrix stays identity and the point comes back unchanged.
     */
    private fun ColorByNumberActivity.toBitmap(x: Float, y: Float) =
        floatArrayOf(x, y).also { Matrix().apply { binding.imagePhoto.imageMatrix.invert(this) }.mapPoints(it) }.map { it.toInt() }

    private fun ColorByNumberActivity.pick(colour: Int) {
        // The palette lives in the one ColorNumberMenuFragment; single() fails if it is missing or
        // present twice.
        val menu = supportFragmentManager.fragments.filterIsInstance<ColorNumberMenuFragment>().single()
        val recycler = menu.requireView().findViewById<RecyclerView>(R.id.recyclerColor)!!
        // The row is the colour's index in the picture's parsed colour list. A colour that is not
        // in that list gives -1, which has no view holder, so the !! throws.
        val index = (intent.getSerializableExtra("color_number") as ColorNumber).colors!!.map { Color.parseColor(it) }.indexOf(colour)
        recycler.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        idle()
    }

    @Test
    fun aFillOfTheRightColourStaysAndAWrongOneIsUndone() {
        val pictures = openPictures()
        val game = start(ColorByNumberActivity::class.java, tapRow(pictures, pictures.binding.recyclerPicture, 0))
        // The completed picture named by the Intent's ColorNumber, used as the answer key.
        val full = BitmapUtils.getBitmapResource(ImageUtils.getResourceIdByName((game.intent.getSerializableExtra("color_number") as ColorNumber).picFull))
        val view = game.binding.imagePhoto
        // The two points lie a quarter of the height up-left and down-right of the centre: on an
        // 800 by 600 view, q is 150, right is (250, 150) and wrong is (550, 450).
        val q = view.height / 4f
        val right = view.width / 2f - q to view.height / 2f - q
        val wrong = view.width / 2f + q to view.height / 2f + q
        val (rx, ry) = game.toBitmap(right.first, right.second)
        val (wx, wy) = game.toBitmap(wrong.first, wrong.second)
        // The wrong point's pixel before any fill, which it must still have after the wrong tap.
        val empty = game.shown().getPixel(wx, wy)

        // Picking the colour the full picture has at the right point and tapping there paints that
        // point in it.
        game.pick(full.getPixel(rx, ry))
        touch(view, right, right)
        assertEquals(full.getPixel(rx, ry), game.shown().getPixel(rx, ry))

        // The two points differ in the full picture, so the current colour is wrong at the second
        // one; that fill is undone and the first fill stays.
        assertNotEquals(full.getPixel(rx, ry), full.getPixel(wx, wy))
        touch(view, wrong, wrong)
        assertEquals(empty, game.shown().getPixel(wx, wy))
        assertEquals(full.getPixel(rx, ry), game.shown().getPixel(rx, ry))
    }

    @Test
    fun aHalfPictureTakesTheColourItsGuideShowsAndItsSaveIsInTheGallery() {
        val pictures = openPictures()
        // The half tab switches the grid to half pictures before row 0 is opened.
        pictures.binding.imageTabColorHalf.performClick()
        idle()
        val game = start(ColorByNumberActivity::class.java, tapRow(pictures, pictures.binding.recyclerPicture, 0))
        val view = game.binding.imagePhoto
        // The point lies a quarter of the height left of centre and a quarter down from the top.
        // Its colour is read from the drawn layoutColoring, which includes the guide, and that
        // colour is then picked.
        val point = view.width / 2f - view.height / 4f to view.height / 4f
        val guide = snapshot(game.binding.layoutColoring).getPixel(point.first.toInt(), point.second.toInt())
        game.pick(guide)
        touch(view, point, point)
        val (x, y) = game.toBitmap(point.first, point.second)
        assertEquals(guide, game.shown().getPixel(x, y))

        // Saving and pressing OK writes a file whose name starts with col_half_1_. awaitFile polls
        // for it, and the gallery row for that name must start a screen with that picture_name.
        game.findViewById<View>(R.id.radioSave)!!.performClick()
        confirm(game)
        val file = awaitFile(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!, "col_half_1_")
        val gallery = start(ColoringGalleryActivity::class.java, Intent(app, ColoringGalleryActivity::class.java))
        val index = FileUtils.getListFileFromInternalStorage(gallery).indexOf(file.name)
        assertEquals(file.name, tapRow(gallery, gallery.binding.recyclerGallery, index).getStringExtra("picture_name"))
    }

    @Test
    fun halfAndConnectOpenFromTheirTabs() {
        val pictures = openPictures()
        pictures.binding.imageTabColorHalf.performClick()
        idle()
        val halfIntent = tapRow(pictures, pictures.binding.recyclerPicture, 0)
        assertEquals(ColorByNumberActivity::class.java.name, halfIntent.component?.className)
        assertEquals(ColoringGameType.GAME_COLOR_HALF.type, halfIntent.getIntExtra("coloring_game_type", -1))
        assertEquals("col_half_1", (halfIntent.getSerializableExtra("color_number") as ColorNumber).name)
        // The started half game mirrors imageNumber horizontally, with scaleX -1.
        assertEquals(-1f, start(ColorByNumberActivity::class.java, halfIntent).binding.imageNumber.scaleX)

        pictures.binding.imageTabConnect.performClick()
        idle()
        // The connect tab lists every connect picture, and row 0 opens the coloring book with that
        // picture's name and the connect game type.
        assertEquals(ColoringUtils.getListColConnect().size, pictures.binding.recyclerPicture.adapter!!.itemCount)
        val connectIntent = tapRow(pictures, pictures.binding.recyclerPicture, 0)
        assertEquals(ColoringBookActivity::class.java.name, connectIntent.component?.className)
        assertEquals(ColoringUtils.getListColConnect()[0], connectIntent.getStringExtra("picture_name"))
        assertEquals(ColoringGameType.GAME_COLORING_CONNECT.type, connectIntent.getIntExtra("coloring_game_type", -1))
        val connect = start(ColoringBookActivity::class.java, connectIntent)
        // In connect mode the bucket is hidden, the pencil is checked and the background image is
        // shown.
        assertEquals(View.GONE, connect.findViewById<View>(R.id.radioBucket)!!.visibility)
        assertEquals(true, connect.findViewById<RadioButton>(R.id.radioPencil)!!.isChecked)
        assertEquals(View.VISIBLE, connect.binding.imageBackground.visibility)
    }
}
