/*
 * Runs the coloring book flow under Robolectric with native graphics: from the category list
 * through the picture grid into ColoringBookActivity, then on to the gallery and share screens.
 * openAnimals and openBook chain ColoringKit's start and tapRow. pick and tool act on the book's
 * colour menu and toolbar before touch draws on imagePhoto. Results are read as pixels, either
 * from the bitmap imagePhoto shows or from a snapshot of the drawn layout. Saves are followed into
 * the pictures folder with awaitFile and then into the gallery list, and the last test checks
 * where the lock setting starts marking pictures.
 */
package net.sellevex.coloring.kids.ui.coloring

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.sellevex.coloring.R
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.dialog.UnlockGameFragment
import net.sellevex.coloring.kids.drawnWhole
import net.sellevex.coloring.kids.entity.AppLockGames
import net.sellevex.coloring.kids.type.ColoringGameType
import net.sellevex.coloring.kids.type.ColoringType
import net.sellevex.coloring.kids.ui.coloring.ColoringKit.awaitFile
import net.sellevex.coloring.kids.ui.coloring.ColoringKit.confirm
import net.sellevex.coloring.kids.ui.coloring.ColoringKit.idle
import net.sellevex.coloring.kids.ui.coloring.ColoringKit.snapshot
import net.sellevex.coloring.kids.ui.coloring.ColoringKit.start
import net.sellevex.coloring.kids.ui.coloring.ColoringKit.tapRow
import net.sellevex.coloring.kids.ui.coloring.ColoringKit.touch
import net.sellevex.coloring.kids.utils.ColoringUtils
import net.sellevex.coloring.kids.utils.FileUtils
import net.sellevex.coloring.kids.utils.ImageUtils
import net.sellevex.coloringbook.photoview.PhotoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
class ColoringTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the folder is looked up again on each use.
     */
    private val pictures get() = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!

    @Before
    fun setUp() {
        // Gives every media source a 1000 ms duration with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    private fun openAnimals(): ColoringPictureActivity {
        val category = start(ColoringCategoryActivity::class.java,
            Intent(app, ColoringCategoryActivity::class.java).putExtra("coloring_game_type", ColoringGameType.GAME_COLORING.type))
        val intent = tapRow(category, category.binding.recyclerCategory, 0)
        // Row 0 of the coloring categories must open the picture grid for animals.
        assertEquals(ColoringPictureActivity::class.java.name, intent.component?.className)
        assertEquals(ColoringType.COL_ANIMALS.type, intent.getIntExtra("coloring_type", -1))
        return start(ColoringPictureActivity::class.java, intent)
    }

    private fun openBook(position: Int): ColoringBookActivity {
        val grid = openAnimals()
        return start(ColoringBookActivity::class.java, tapRow(grid, grid.binding.recyclerPicture, position))
    }

    /**
     * The bitmap the book's imagePhoto shows, where bucket fills land.
     */
    private val ColoringBookActivity.shown get() = (binding.imagePhoto.drawable as BitmapDrawable).bitmap

    private fun PhotoView.centre() = width / 2f to height / 2f

    /**
     * Clicks palette row index in the one ColoringMenuColorFragment and returns the colour
     * expected for it, found by the name at the same index of menu_color_name; the test expects
     * the palette and that array to share an order. It does not idle after the click.
     */
    private fun ColoringBookActivity.pick(index: Int): Int {
        val colours = supportFragmentManager.fragments.filterIsInstance<ColoringMenuColorFragment>().single()
        colours.requireView().findViewById<RecyclerView>(R.id.recyclerColor)!!.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        return ImageUtils.getColorIdByName(app.resources.getStringArray(R.array.menu_color_name)[index])
    }

    /**
     * Clicks a toolbar button by id and idles so the tool is in use before the next step.
     */
    private fun ColoringBookActivity.tool(id: Int) = findViewById<View>(id)!!.performClick().also { idle() }


    @Test
    fun aCategoryOpensItsPictures() {
        val grid = openAnimals()
        assertEquals(ColoringUtils.getListColBookAnimals().size, grid.binding.recyclerPicture.adapter!!.itemCount)
        // Row 2 passes its picture name and position 2 to the book; the vehicles tab then swaps in
        // the vehicles list.
        val intent = tapRow(grid, grid.binding.recyclerPicture, 2)
        assertEquals(ColoringBookActivity::class.java.name, intent.component?.className)
        assertEquals(ColoringUtils.getListColBookAnimals()[2], intent.getStringExtra("picture_name"))
        assertEquals(2, intent.getIntExtra("position", -1))
        grid.binding.imageVehicles.performClick()
        idle()
        assertEquals(ColoringUtils.getListColBookVehicles().size, grid.binding.recyclerPicture.adapter!!.itemCount)
        assertEquals(ColoringUtils.getListColBookVehicles()[0], tapRow(grid, grid.binding.recyclerPicture, 0).getStringExtra("picture_name"))
    }

    @Test
    fun bucketFillsTheTouchedRegionWithTheChosenColourAndUndoRestoresIt() {
        val book = openBook(0)
        // No tool is chosen, so the tap uses the tool the book starts with. The centre pixel turns
        // the chosen colour while the pixel at seven eighths of the height stays white, and undo
        // brings the centre back to white.
        val chosen = book.pick(3)
        val before = book.shown
        val (x, y) = book.binding.imagePhoto.centre()
        touch(book.binding.imagePhoto, x to y, x to y)
        val after = book.shown
        assertEquals(chosen, after.getPixel(after.width / 2, after.height / 2))
        assertEquals(Color.WHITE, after.getPixel(after.width / 2, after.height * 7 / 8))
        book.findViewById<View>(R.id.radioUndo)!!.performClick()
        idle()
        assertEquals(before.getPixel(before.width / 2, before.height / 2), book.shown.getPixel(before.width / 2, before.height / 2))
        assertEquals(Color.WHITE, book.shown.getPixel(before.width / 2, before.height / 2))
    }

    @Test
    fun pencilStrokesStayUnderTheOutline() {
        val book = openBook(0)
        book.tool(R.id.radioPencil)
        val chosen = book.pick(3)
        val photo = book.binding.imagePhoto
        val x = photo.width / 2
        // y is the middle entry of the black pixels found down the centre column, so the stroke
        // crosses an outline: black rows 100 to 104 and 300 to 302 give a list of eight, and it[4]
        // is 104. The stroke runs from 20 px above y to 20 px below it. The layout snapshot must
        // show the colour 10 px below y while the outline pixel stays black.
        val y = snapshot(photo).let { shot -> (0 until photo.height).filter { shot.getPixel(x, it) == Color.BLACK } }.let { it[it.size / 2] }
        touch(photo, x + 0f to y - 20f, x + 0f to y - 20f, x + 0f to y + 20f, x + 0f to y + 20f)
        val screen = snapshot(book.binding.layoutColoring)
        assertEquals(chosen, screen.getPixel(x, y + 10))
        assertEquals(Color.BLACK, screen.getPixel(x, y))
    }

    @Test
    fun clearRemovesStrokesDrawnAfterAnEarlierClear() {
        val book = openBook(0)
        book.tool(R.id.radioPencil)
        val chosen = book.pick(3)
        val photo = book.binding.imagePhoto
        val (x, y) = photo.width / 2f to photo.height / 4f
        // The first clear runs on an untouched picture, and strokes drawn after it must still be
        // removed by the second clear.
        book.tool(R.id.radioClear)
        confirm(book)
        touch(photo, x to y - 10, x to y - 10, x to y + 10, x to y + 10)
        assertEquals(chosen, snapshot(photo).getPixel(x.toInt(), y.toInt()))
        book.tool(R.id.radioClear)
        confirm(book)
        assertEquals(Color.WHITE, snapshot(photo).getPixel(x.toInt(), y.toInt()))
    }

    @Test
    fun saveWritesAPngThatTheGalleryLists() {
        // Picture 1 gets one centre tap and is saved. The file name must start with that picture's
        // name and an underscore and end in .png. The file must load back as a bitmap and be
        // listed by the gallery, whose row starts a screen with that file name.
        val book = openBook(1)
        val (x, y) = book.binding.imagePhoto.centre()
        touch(book.binding.imagePhoto, x to y, x to y)
        book.findViewById<View>(R.id.radioSave)!!.performClick()
        confirm(book)
        val file = awaitFile(pictures, ColoringUtils.getListColBookAnimals()[1] + "_")
        assertTrue(file.name.endsWith(".png"))
        assertNotNull(FileUtils.loadBitmapFromFile(file))
        val gallery = start(ColoringGalleryActivity::class.java, Intent(app, ColoringGalleryActivity::class.java))
        val index = FileUtils.getListFileFromInternalStorage(gallery).indexOf(file.name)
        assertTrue(index >= 0)
        assertEquals(file.name, tapRow(gallery, gallery.binding.recyclerGallery, index).getStringExtra("picture_name"))
    }

    @Test
    fun shareAddsAStickerAndAFrameSavesAndDeleteRemovesTheFile() {
        // Writes a 60 by 60 blue bitmap as a saved picture, so the gallery has a known file to
        // open in the share screen.
        val saved = FileUtils.saveToInternalStorage(app, Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }, "col_book_animal_3_1")!!
        val gallery = start(ColoringGalleryActivity::class.java, Intent(app, ColoringGalleryActivity::class.java))
        val share = start(ColoringShareActivity::class.java,
            tapRow(gallery, gallery.binding.recyclerGallery, FileUtils.getListFileFromInternalStorage(gallery).indexOf(saved.name)))
        val plain = snapshot(share.binding.layoutPicture)

        // The sticker grid's row 4 must be fully drawn, and picking row 0 must change the drawn
        // picture.
        share.binding.imageSticker.performClick()
        idle()
        val stickers = share.supportFragmentManager.fragments.filterIsInstance<ColoringStickerFragment>().single()
        val grid = stickers.requireView().findViewById<RecyclerView>(R.id.recyclerSticker)!!
        assertTrue(drawnWhole(grid.findViewHolderForAdapterPosition(4)!!.itemView))
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val withSticker = snapshot(share.binding.layoutPicture)
        assertFalse(plain.sameAs(withSticker))

        // Frame row 2 loads frame_2, and the point at half width and one eighth of the height
        // still looks as it did before the sticker and frame were added.
        share.binding.recyclerFrame.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        assertEquals(ImageUtils.getResourceIdByName("frame_2"), shadowOf(share.binding.imageFrame.drawable).createdFromResId)
        assertEquals(plain.getPixel(plain.width / 2, plain.height / 8), snapshot(share.binding.layoutPicture).getPixel(plain.width / 2, plain.height / 8))

        // Saving from the share screen writes over the same file; the loop waits up to 5 s for its
        // length to change.
        val lengthBefore = saved.length()
        share.binding.imageSave.performClick()
        confirm(share)
        val deadline = System.currentTimeMillis() + 5000
        while (saved.length() == lengthBefore && System.currentTimeMillis() < deadline) { Thread.sleep(20); idle(20) }
        assertNotEquals(lengthBefore, saved.length())

        // Delete, once confirmed, removes the file and finishes the share screen.
        share.binding.imageDelete.performClick()
        confirm(share)
        assertFalse(saved.exists())
        assertTrue(share.isFinishing)
    }

    @Test
    fun lockedColoringGameAsksToUnlockOnlyAfterThePictureTen() {
        // The test runs with no active network.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        // With this lock setting for GAME_COLORING, row 9 shows no lock and opens without
        // UnlockGameFragment, while row 10 shows the lock and opens with it.
        AGPreferences.appLockGames = AppLockGames(true, 0, 10, listOf("GAME_COLORING"))
        val grid = openAnimals()
        // Scrolls the row into layout first so its holder exists, then returns the visibility of
        // its lock image.
        val lockOf = { i: Int ->
            grid.binding.recyclerPicture.scrollToPosition(i); idle()
            grid.binding.recyclerPicture.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.imageLock)!!.visibility
        }
        assertEquals(View.GONE, lockOf(9))
        assertEquals(View.VISIBLE, lockOf(10))
        val free = start(ColoringBookActivity::class.java, tapRow(grid, grid.binding.recyclerPicture, 9))
        assertNull(free.supportFragmentManager.fragments.filterIsInstance<UnlockGameFragment>().firstOrNull())
        val locked = start(ColoringBookActivity::class.java, tapRow(grid, grid.binding.recyclerPicture, 10))
        assertNotNull(locked.supportFragmentManager.fragments.filterIsInstance<UnlockGameFragment>().firstOrNull())
    }
}
