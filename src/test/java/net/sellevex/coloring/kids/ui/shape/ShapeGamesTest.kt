/*
 * Plays two drag-and-drop shape games for five rounds each, then the reward loop, checking the
 * star count after every round and its reset to 0 at the end. In the clock game, a bar of three
 * shapes is dragged onto twelve faces matched by tag. In the ship game, gem options are dragged
 * into five slots matched by tag. In both games a wrong drop must not use up the dragged piece or
 * fill the target.
 */
package net.sellevex.coloring.kids.ui.shape

import android.view.View
import net.sellevex.coloring.kids.drag
import net.sellevex.coloring.kids.idle
import net.sellevex.coloring.kids.recordSounds
import net.sellevex.coloring.kids.rewardLoop
import net.sellevex.coloring.kids.start
import net.sellevex.coloring.kids.ui.coloring.ColoringKit.snapshot
import net.sellevex.coloring.kids.widget.dragableviews.AGDragContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class ShapeGamesTest {
    @Before
    fun setUp() = recordSounds()

    /**
     * A container holds a shape while its first child is VISIBLE.
     */
    private fun AGDragContainer.holdsShape() = getChildAt(0).visibility == View.VISIBLE

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun clockFilledTwelveTimesPerStarEndsInReward() {
        val a = start(ShapeClockActivity::class.java)
        val b = a.binding
        val clocks = listOf(b.dragClock1, b.dragClock2, b.dragClock3, b.dragClock4, b.dragClock5, b.dragClock6,
            b.dragClock7, b.dragClock8, b.dragClock9, b.dragClock10, b.dragClock11, b.dragClock12)
        val bar = listOf(b.dragShape1, b.dragShape2, b.dragShape3)
        // Greyed until filled, the twelve faces differ by their outline.
        val faces = clocks.map { snapshot(it).run { IntArray(width * height).also { px -> getPixels(px, 0, width, 0, 0, width, height) }.toList() } }
        assertEquals(12, faces.distinct().size)
        repeat(5) { round ->
            idle(4700)
            val shape = bar[0]
            val tag = shape.tag
            // A drop on a face with another tag is accepted as a drag, but the shape must keep its
            // tag and stay in the bar.
            assertTrue(drag(shape, clocks.first { it.tag != tag }))
            idle(1100)
            assertEquals(tag, shape.tag)
            assertTrue(shape.holdsShape())
            repeat(12) {
                // The next shape is whichever bar container still holds one, and twelve correct
                // drops finish a round.
                val next = bar.first { it.holdsShape() }
                assertTrue(drag(next, clocks.first { it.tag == next.tag }))
                idle(1100)
            }
            assertEquals("${round + 1}", b.layoutStarCount.textStarCount.text)
            idle(4000)
        }
        rewardLoop(a)
        assertEquals("0", b.layoutStarCount.textStarCount.text)
    }

    @Test
    fun shipTakesFiveGemsPerStarAndEndsInReward() {
        val a = start(ShapeShipBuildingActivity::class.java)
        val b = a.binding
        val slots = listOf(b.dragGem1, b.dragGem2, b.dragGem3, b.dragGem4, b.dragGem5).map { it.dragContainer }
        val options = listOf(b.dragOpt1, b.dragOpt2, b.dragOpt3, b.dragOpt4, b.dragOpt5, b.dragOpt6,
            b.dragOpt7, b.dragOpt8).map { it.dragContainer }
        idle(6500)
        repeat(5) { round ->
            val stray = options.first { o -> slots.none { it.tag == o.tag } }
            assertTrue(drag(stray, slots[0]))
            assertEquals(View.INVISIBLE, b.dragGem1.imageDrag.visibility)
            // Each slot then takes the option with its own tag, after which the first slot's image
            // shows and the star is counted.
            slots.forEach { slot -> assertTrue(drag(options.first { it.tag == slot.tag }, slot)) }
            assertEquals(View.VISIBLE, b.dragGem1.imageDrag.visibility)
            assertEquals("${round + 1}", b.layoutStarCount.textStarCount.text)
            idle(10500)
        }
        rewardLoop(a)
        assertEquals("0", b.layoutStarCount.textStarCount.text)
    }
}
