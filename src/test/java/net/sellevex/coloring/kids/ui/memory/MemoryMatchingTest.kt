/*
 * Plays the easy animal memory board. It picks the animal card in the menu and the easy level in
 * the difficulty dialog, then starts the matching activity from the launched intent. The board's
 * private card list is read by reflection to find one tile with the same card as tile 0 and one
 * with a different card. A mismatched pair must turn face down again within 2 s. A matched pair
 * must stay up, show the picture pop-up and ignore a further click.
 */
package net.sellevex.coloring.kids.ui.memory

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import java.time.Duration
import net.sellevex.coloring.R
import net.sellevex.coloring.kids.dialog.DifficultGameFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MemoryMatchingTest {

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * A tile is treated as face up when its imageCard view is GONE.
     */
    private fun faceUp(tile: TileView) = tile.findViewById<ImageView>(R.id.imageCard)!!.visibility == View.GONE

    @Test
    fun matchingPairStaysUpAndMismatchTurnsBack() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val menu = Robolectric.buildActivity(MemoryActivity::class.java).setup().get()
        idle(1000)
        menu.binding.imageCardAnimal.performClick()
        idle(100)
        menu.supportFragmentManager.fragments.filterIsInstance<DifficultGameFragment>().single().binding.imageEasy.performClick()
        val activity = Robolectric.buildActivity(MemoryMatchingActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        idle(100)
        val boardView = activity.binding.viewBoardGame
        // Rows are flattened in order, and the test relies on tile index i matching listTile[i].
        val tiles = (0 until boardView.childCount).flatMap { r ->
            val row = boardView.getChildAt(r) as ViewGroup
            (0 until row.childCount).map { row.getChildAt(it) as TileView }
        }
        val cards = (BoardGameView::class.java.getDeclaredField("board").apply { isAccessible = true }.get(boardView) as BoardConfig).listTile
        // The easy level must give 6 tiles; partner and other are then searched among indices 1 to
        // 5, and first() throws if neither exists.
        assertEquals(6, tiles.size)
        val partner = (1 until 6).first { cards[it] == cards[0] }
        val other = (1 until 6).first { cards[it] != cards[0] }

        tiles[0].performClick()
        tiles[other].performClick()
        idle(100)
        assertTrue(faceUp(tiles[0]) && faceUp(tiles[other]))
        idle(2000)
        // After 2 s both tiles of the mismatch must be face down again.
        assertFalse(faceUp(tiles[0]) || faceUp(tiles[other]))

        tiles[0].performClick()
        tiles[partner].performClick()
        idle(2000)
        assertTrue(faceUp(tiles[0]) && faceUp(tiles[partner]))
        assertEquals(View.VISIBLE, activity.binding.layoutPicturePop.visibility)
        // Clicking a tile that is already matched must not turn it back over.
        tiles[partner].performClick()
        idle(2000)
        assertTrue(faceUp(tiles[partner]))
    }
}
