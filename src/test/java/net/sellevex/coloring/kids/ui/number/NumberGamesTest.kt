/*
 * Exercises four number games through shared helpers that start an activity, record sounds, idle
 * the looper, drag one view onto another and run the reward loop. The count, compare and submarine
 * tests each play five rounds. In every round a wrong answer must leave the star count unchanged
 * and a right one must raise it to the round number. After the fifth star rewardLoop runs and the
 * count must be back at 0. The balloon test taps one balloon and toggles the counting song.
 */
package net.sellevex.coloring.kids.ui.number

import android.graphics.Rect
import android.view.View
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.RowNumBalloonBinding
import net.sellevex.coloring.databinding.RowNumCountBinding
import net.sellevex.coloring.kids.drag
import net.sellevex.coloring.kids.drawnWhole
import net.sellevex.coloring.kids.idle
import net.sellevex.coloring.kids.played
import net.sellevex.coloring.kids.recordSounds
import net.sellevex.coloring.kids.rewardLoop
import net.sellevex.coloring.kids.start
import net.sellevex.coloring.kids.utils.NumberUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NumberGamesTest {
    @Before
    fun setUp() = recordSounds()

    @Test
    fun balloonPopsOnTapAndSongPlaysAndPauses() {
        val a = start(NumBalloonLearnActivity::class.java)
        idle(1500)
        // Child 5 is paired with number 5, since tapping it must play NumberUtils.getRawNumber(5)
        // and hide its balloon.
        val row = a.binding.recyclerLearn.getChildAt(5)
        assertTrue(drawnWhole(RowNumBalloonBinding.bind(row).imageNumber))
        row.performClick()
        assertEquals(View.INVISIBLE, RowNumBalloonBinding.bind(row).imageBalloon.visibility)
        assertTrue(played(NumberUtils.getRawNumber(5)))
        // The play button toggles: the first click starts the song and shows the pause icon, and
        // the second shows the play icon again.
        a.binding.imagePlay.performClick()
        assertTrue(played(R.raw.count_song_en))
        assertEquals(R.drawable.btn_pause, shadowOf(a.binding.imagePlay.drawable).createdFromResId)
        a.binding.imagePlay.performClick()
        assertEquals(R.drawable.btn_play, shadowOf(a.binding.imagePlay.drawable).createdFromResId)
    }

    @Test
    fun countRightNumberEarnsStarsUpToReward() {
        val a = start(NumCountActivity::class.java)
        val b = a.binding
        repeat(5) { round ->
            idle(1500)
            // The number of items to count comes from the adapter, and the right answer is the
            // button whose tag equals it.
            val count = b.recyclerCount.adapter!!.itemCount
            val buttons = listOf(b.buttonNumber1, b.buttonNumber2, b.buttonNumber3, b.buttonNumber4)
            (0 until count).forEach { b.recyclerCount.getChildAt(it).performClick() }
            idle(50)
            val last = RowNumCountBinding.bind(b.recyclerCount.getChildAt(count - 1)).textNumber
            // After every item is tapped once, the last row must show the total, for example "4"
            // for four items, and be drawn whole.
            assertTrue(last.text.toString() == "$count" && drawnWhole(last))
            idle(50)
            val stars = b.layoutStarCount.textStarCount.text.toString()
            // A button with a different tag is tried first, and the stars must not move; the right
            // button is pressed only after a further 1100 ms.
            buttons.first { it.tag != count }.performClick()
            assertEquals(stars, b.layoutStarCount.textStarCount.text)
            idle(1100)
            buttons.first { it.tag == count }.performClick()
            // Stars count rounds, so after round 0 the text is "1" and after round 4 it is "5".
            assertEquals("${round + 1}", b.layoutStarCount.textStarCount.text)
            assertTrue(b.lottieColorful.isShown && b.lottieColorful.composition != null)
            idle(3000)
        }
        rewardLoop(a)
        assertEquals("0", b.layoutStarCount.textStarCount.text)
    }

    @Test
    fun compareSignDroppedOnQuestionEndsInReward() {
        val a = start(NumCompareActivity::class.java)
        val b = a.binding
        val signs = listOf(b.dragMathSmaller, b.dragMathEqual, b.dragMathBigger)
        repeat(5) { round ->
            idle(3500)
            val stars = b.layoutStarCount.textStarCount.text.toString()
            // A sign whose tag differs from the question's is dropped first; the drop must still
            // succeed while earning no star.
            assertTrue(drag(signs.first { it.tag != b.dragMathQuest.tag }, b.dragMathQuest))
            idle(6500)
            assertEquals(stars, b.layoutStarCount.textStarCount.text)
            assertTrue("round $round", drag(signs.first { it.tag == b.dragMathQuest.tag }, b.dragMathQuest))
            idle(4100)
            assertEquals("${round + 1}", b.layoutStarCount.textStarCount.text)
            idle(2000)
        }
        rewardLoop(a)
        assertEquals("0", b.layoutStarCount.textStarCount.text)
    }

    @Test
    fun submarineTakesAnswerAfterThreeBubblesPop() {
        val a = start(NumSubmarineActivity::class.java)
        val b = a.binding
        val bubbles = listOf(b.dragNumber3, b.dragNumber4, b.dragNumber5)
        repeat(5) { round ->
            idle(2000)
            val answer = bubbles.first { it.dragBubbleNumber.tag == b.dragNumberAns.tag }.dragBubbleNumber
            val wrong = bubbles.first { it.dragBubbleNumber.tag != b.dragNumberAns.tag }.dragBubbleNumber
            // With only two of the three bubbles popped, dragging the answer must fail, and
            // popping the third lets the drags succeed.
            bubbles.take(2).forEach { it.imageMsBubble.performClick() }
            assertFalse(drag(answer, b.dragNumberAns))
            bubbles[2].imageMsBubble.performClick()
            val stars = b.layoutStarCount.textStarCount.text.toString()
            assertTrue(drag(wrong, b.dragNumberAns))
            assertEquals(stars, b.layoutStarCount.textStarCount.text)
            // The wrong number is dropped first without changing the stars, and then the answer
            // earns the star.
            assertTrue(drag(answer, b.dragNumberAns))
            assertEquals("${round + 1}", b.layoutStarCount.textStarCount.text)
            idle(1000)
            // Adds up the visible widths of both background images, counting 0 for any image that
            // is not visible; together they must cover the root width.
            val seen = listOf(b.imageBg1, b.imageBg2).sumOf { Rect().let { r -> if (it.getGlobalVisibleRect(r)) r.width() else 0 } }
            assertTrue(seen >= b.root.width)
            idle(4500)
            // Later lottieLeo must be shown, and its parent must be exactly as wide as the root.
            assertTrue(b.lottieLeo.isShown && (b.lottieLeo.parent as View).width == b.root.width)
            idle(5500)
        }
        rewardLoop(a)
        assertEquals("0", b.layoutStarCount.textStarCount.text)
    }
}
