/*
 * Drives four alphabet games: the balloon letter board, egg practice, gift-box spelling and shell
 * spelling. It uses the shared helpers start, idle, recordSounds, played, drag, drawnWhole, shown
 * and rewardLoop. Each game marks its answers with view tags, and AlphabetsUtils gives the word
 * and egg lists. Each test first gives a wrong answer and checks nothing moved, then solves every
 * round and ends in rewardLoop. The idle times give each game's animations and delayed rounds time
 * to finish before the next tap.
 */
package net.sellevex.coloring.kids.ui.alphabets

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.LayoutSpellingContainerBinding
import net.sellevex.coloring.databinding.RowAlphaBalloonLearnBinding
import net.sellevex.coloring.databinding.RowAlphaPracticeBinding
import net.sellevex.coloring.kids.drag
import net.sellevex.coloring.kids.drawnWhole
import net.sellevex.coloring.kids.idle
import net.sellevex.coloring.kids.played
import net.sellevex.coloring.kids.recordSounds
import net.sellevex.coloring.kids.rewardLoop
import net.sellevex.coloring.kids.shown
import net.sellevex.coloring.kids.start
import net.sellevex.coloring.kids.utils.AlphabetsUtils
import net.sellevex.coloring.kids.widget.dragableviews.AGDragContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AlphabetGamesTest {
    @Before
    fun setUp() = recordSounds()

    /**
     * Resource id the view's current drawable was created from, or null with no drawable, so
     * images compare by id.
     */
    private fun resOf(image: ImageView) = image.drawable?.let { shadowOf(it).createdFromResId }

    /**
     * Pixel width of the part of the view on screen, 0 when none of it is visible.
     */
    private fun shownWidth(view: View) = Rect().let { if (view.getGlobalVisibleRect(it)) it.width() else 0 }

    /** A tall screen shows one row of letters, so the case toggle hands the blank cell's row to a letter. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun balloonLearnSpeaksLettersTogglesCaseAndPlaysThenPausesTheSong() {
        recordSounds(5000)
        val a = start(AlphaBalloonLearnActivity::class.java)
        idle(1500)
        // Adapter position 2 holds B. The row is bound again on every call because toggling the
        // case can rebind the holders.
        fun rowB() = RowAlphaBalloonLearnBinding.bind(a.binding.recyclerLearn.findViewHolderForAdapterPosition(2)!!.itemView)
        assertEquals(R.drawable.alpha_b, resOf(rowB().imageAlphabet))
        assertTrue(drawnWhole(rowB().imageBalloon))
        rowB().root.performClick()
        assertTrue(played(R.raw.alpha_b_en))
        // Tapping B says its English sound and hides its balloon.
        assertEquals(View.INVISIBLE, rowB().imageBalloon.visibility)

        a.binding.imageBoardType.performClick()
        idle(100)
        assertEquals(R.drawable.alpha_b_lower, resOf(rowB().imageAlphabet))
        assertEquals(View.VISIBLE, rowB().imageBalloon.visibility)
        // Every row on screen is visible exactly when enabled, so only the disabled cell is left
        // blank.
        val rows = (0 until a.binding.recyclerLearn.childCount).map(a.binding.recyclerLearn::getChildAt)
        assertTrue(rows.all { it.visibility == if (it.isEnabled) View.VISIBLE else View.INVISIBLE })

        // Play starts the ABC song and shows pause; a second tap after 1100 ms shows play again.
        a.binding.imagePlay.performClick()
        assertTrue(played(R.raw.alpha_song_abc_en))
        assertEquals(R.drawable.btn_pause, resOf(a.binding.imagePlay))
        idle(1100)
        a.binding.imagePlay.performClick()
        assertEquals(R.drawable.btn_play, resOf(a.binding.imagePlay))
    }

    @Test
    fun practiceRightBalloonMovesToTheNextEggWrongOneDoesNotAndLastEggOpensReward() {
        val a = start(AlphaPracticeActivity::class.java)
        idle(2500)
        val balloons = listOf(a.binding.layoutAlphaBalloon1, a.binding.layoutAlphaBalloon2,
            a.binding.layoutAlphaBalloon3, a.binding.layoutAlphaBalloon4).map { it.root }
        // Eggs with an empty name are skipped, and first is the index of the first named egg.
        val eggs = AlphabetsUtils.getListAlphaEgg()
        fun egg(position: Int) = RowAlphaPracticeBinding.bind(a.binding.recycleEgg.findViewHolderForAdapterPosition(position)!!.itemView)
        // An egg counts as solved once its layout has a click listener.
        fun eggSolved(position: Int) = egg(position).layoutEgg.hasOnClickListeners()
        val first = eggs.indexOfFirst { it.name.isNotEmpty() }
        assertTrue(drawnWhole(egg(first).imageEgg1))
        val tags = balloons.map { it.tag }
        // A balloon with the wrong letter neither solves the egg nor reshuffles the balloon tags.
        balloons.first { it.tag != eggs[first].name }.performClick()
        idle(600)
        assertFalse(eggSolved(first))
        assertEquals(tags, balloons.map { it.tag })
        // Each named egg is solved by the balloon tagged with its name, with 2600 ms allowed per
        // egg for the move to the next one.
        for ((position, egg) in eggs.withIndex().filter { it.value.name.isNotEmpty() }) {
            balloons.first { it.tag == egg.name }.performClick()
            idle(600)
            if (position == first) assertTrue(eggSolved(first) && drawnWhole(egg(first).textEggAlphabet))
            idle(2000)
        }
        rewardLoop(a)
    }

    @Test
    fun giftBoxRightLetterFillsItsSlotWrongOneDoesNotAndFiveWordsOpenReward() {
        val a = start(AlphaGiftBoxActivity::class.java)
        idle(1000)
        // The count starts at 0 with a blank star.
        assertEquals("0", a.binding.layoutStarCount.textStarCount.text.toString())
        assertEquals(R.drawable.nm_star_blank, resOf(a.binding.layoutStarCount.imageStar))
        for (star in 1..5) {
            a.binding.imageBoxFront.performClick()
            // The 8000 ms wait after opening the box lets the letters and slots of the new word
            // appear.
            idle(8000)
            val boxes = (0 until a.binding.layoutAlphabet.childCount).map {
                LayoutSpellingContainerBinding.bind(a.binding.layoutAlphabet.getChildAt(it)) }
            val slots = boxes.map { it.layoutDragContainer }
            val tiles = (0 until a.binding.layoutDragContainer.childCount).map { a.binding.layoutDragContainer.getChildAt(it) as AGDragContainer }
            if (star == 1) {
                assertTrue(boxes.all { drawnWhole(it.imageAlphabet) && drawnWhole(it.layoutDragContainer) })
                // A slot's tag holds the letter it expects. A wrong tile leaves it, and a right
                // tile clears it to null.
                val letter = slots[0].tag
                assertTrue(drag(tiles.first { it.tag != letter }, slots[0]))
                assertEquals(letter, slots[0].tag)
                assertNotEquals("1", a.binding.layoutStarCount.textStarCount.text.toString())
            }
            for (slot in slots) {
                // Only tiles whose first child is still visible are chosen, so a tile already
                // placed is not picked again.
                assertTrue(drag(tiles.first { it.tag == slot.tag && it.getChildAt(0).visibility == View.VISIBLE }, slot))
                assertNull(slot.tag)
            }
            assertEquals("$star", a.binding.layoutStarCount.textStarCount.text.toString())
            idle(2500)
        }
        rewardLoop(a)
    }

    @Test
    fun chooseRightSpellingEarnsAStarWrongOneDoesNotAndFiveStarsOpenTheTreasureThenReward() {
        val a = start(AlphaChooseActivity::class.java)
        idle(3500)
        val words = AlphabetsUtils.getListSpellingLetter()
        // The two scrolling backgrounds together cover at least the whole screen width.
        assertTrue(shownWidth(a.binding.imageBg1) + shownWidth(a.binding.imageBg2) >= a.binding.root.width)
        for (star in 1..5) {
            a.binding.imageShell.performClick()
            idle(2500)
            val shown = resOf(a.binding.imageObject)
            val choices = listOf(a.binding.textLetter1, a.binding.textLetter2, a.binding.textLetter3, a.binding.textLetter4)
            // The right choice is the letter whose tag names a word whose object image is the one
            // on screen.
            val right = choices.first { c -> words.any { it.name == c.tag && it.resObject == shown } }
            if (star == 1) {
                choices.first { it.tag != right.tag }.performClick()
                idle(1500)
                assertNotEquals("1", a.binding.layoutStarCount.textStarCount.text.toString())
            }
            right.performClick()
            idle(1200)
            assertEquals("$star", a.binding.layoutStarCount.textStarCount.text.toString())
            // After a right answer the sinking shell is on screen.
            assertFalse(shown(a.binding.imageShellSink).isEmpty)
            idle(7000)
        }
        // Five stars show the treasure, and tapping it leads to the reward loop.
        assertEquals(View.VISIBLE, a.binding.lottieTreasure.visibility)
        a.binding.lottieTreasure.performClick()
        idle(2100)
        rewardLoop(a)
    }
}
