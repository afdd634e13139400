/*
 * Plays the two animal games to the end through the shared start, idle, drag, sounds and
 * rewardLoop helpers. The farm game asks for a heard animal, first among picture options and then
 * among silhouettes. The sorting game drags wagons onto farm or wild slots. Each round checks that
 * a wrong choice changes neither visibility, slot tags nor the star count before the right one
 * adds a star. After five stars the reward loop runs, and the count must be back to 0.
 */
package net.sellevex.coloring.kids.ui.animals

import android.view.View
import net.sellevex.coloring.kids.drag
import net.sellevex.coloring.kids.idle
import net.sellevex.coloring.kids.played
import net.sellevex.coloring.kids.recordSounds
import net.sellevex.coloring.kids.rewardLoop
import net.sellevex.coloring.kids.sounds
import net.sellevex.coloring.kids.start
import net.sellevex.coloring.kids.utils.AnimalsUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnimalGamesTest {
    @Before
    fun setUp() = recordSounds()

    @Test
    fun farmSoundPickThenSilhouetteDragEndsInReward() {
        val a = start(AnimalFarmSoundActivity::class.java)
        val b = a.binding
        val farm = AnimalsUtils.getListAnimalFarm()
        val options = listOf(b.imageOption1, b.imageOption2, b.imageOption3)
        val silhouettes = listOf(b.dragAnimal1, b.dragAnimal2, b.dragAnimal3).map { it.dragContainer }
        repeat(5) { round ->
            idle(5000)
            // Clearing the recorded sounds first lets single find exactly the one animal whose
            // sound this tap played.
            sounds.clear()
            b.layoutFarmHouse.performClick()
            val heard = farm.single { played(it.soundAnim) }
            options.first { it.tag != heard.resObject }.performClick()
            idle(1100)
            // A wrong picture keeps the options on screen; the right one hides them after 3000 ms.
            assertEquals(View.VISIBLE, b.layoutOption.visibility)
            options.single { it.tag == heard.resObject }.performClick()
            idle(3000)
            assertEquals(View.GONE, b.layoutOption.visibility)
            val stars = b.layoutStarCount.textStarCount.text.toString()
            // Dropping the picture on a wrong silhouette keeps the star text; the right one raises
            // it to round + 1.
            assertTrue(drag(b.dragPicture, silhouettes.first { it.tag != heard.resObject }))
            assertEquals(stars, b.layoutStarCount.textStarCount.text)
            assertTrue(drag(b.dragPicture, silhouettes.single { it.tag == heard.resObject }))
            assertEquals("${round + 1}", b.layoutStarCount.textStarCount.text)
            idle(2100)
        }
        rewardLoop(a)
        assertEquals("0", b.layoutStarCount.textStarCount.text)
    }

    @Test
    fun sortingFiveTrainsPerStarEndsInReward() {
        val a = start(AnimalSortingActivity::class.java)
        val b = a.binding
        val farms = listOf(b.layoutFarm1, b.layoutFarm2, b.layoutFarm3, b.layoutFarm4, b.layoutFarm5).map { it.dragAnimalFarm }
        val wilds = listOf(b.layoutWild1, b.layoutWild2, b.layoutWild3, b.layoutWild4, b.layoutWild5).map { it.dragAnimalWild }
        val wagons = listOf(b.dragAnimal1, b.dragAnimal2)
        // Every farm and wild slot has a background before play starts.
        assertTrue((farms + wilds).all { it.background != null })
        repeat(5) { game ->
            repeat(5) {
                idle(3100)
                val wagon = wagons[0]
                // A wagon tagged 1 is wrong on a wild slot and otherwise wrong on a farm slot.
                // Slots tagged 0 are passed over.
                val wrongSlot = (if (wagon.tag == 1) wilds else farms).first { it.tag != 0 }
                val wrongTag = wrongSlot.tag
                assertTrue(drag(wagon, wrongSlot))
                // The wrong slot keeps its tag after the drop.
                assertEquals(wrongTag, wrongSlot.tag)
                // Each wagon goes to the first slot of its own kind whose tag equals the wagon's
                // tag.
                wagons.forEach { w -> assertTrue(drag(w, (if (w.tag == 1) farms else wilds).first { it.tag == w.tag })) }
                idle(3100)
            }
            // Five trains make one star.
            assertEquals("${game + 1}", b.layoutStarCount.textStarCount.text)
            idle(2000)
        }
        rewardLoop(a)
        assertEquals("0", b.layoutStarCount.textStarCount.text)
    }
}
