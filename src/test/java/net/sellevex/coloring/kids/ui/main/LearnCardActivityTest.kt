/*
 * Checks that the learn card screen moves through its list in a circle for each of the four learn
 * types. Each type's list comes from its utility, and the shown name is compared with that list's
 * first, last and second entries as the previous and next buttons are tapped. The last card's
 * sound must also play once it is reached.
 */
package net.sellevex.coloring.kids.ui.main

import net.sellevex.coloring.kids.played
import net.sellevex.coloring.kids.recordSounds
import net.sellevex.coloring.kids.start
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.utils.AnimalsUtils
import net.sellevex.coloring.kids.utils.FoodsUtils
import net.sellevex.coloring.kids.utils.ShapeUtils
import net.sellevex.coloring.kids.utils.VehiclesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LearnCardActivityTest {
    @Before
    fun setUp() = recordSounds()

    @Test
    fun cardsWrapBothWaysForEachList() {
        mapOf(
            GameType.SHAPE_LEARN to ShapeUtils.getListShape(),
            GameType.ANIMAL_LEARN to AnimalsUtils.getListAnimals(),
            GameType.FOOD_LEARN to FoodsUtils.getListFoods(),
            GameType.VEHICLE_LEARN to VehiclesUtils.getListTransport()
        ).forEach { (type, list) ->
            val a = start(LearnCardActivity::class.java) { putExtra("game_type", type) }
            val b = a.binding
            // Wrapping can only be seen if the first and last names differ, so the rest of the
            // checks depend on this.
            assertNotEquals(type.name, list.first().name, list.last().name)
            assertEquals(type.name, list.first().name, b.textName.text)
            // Going back from the first card wraps around to the last.
            b.imageBoardPrev.performClick()
            assertEquals(type.name, list.last().name, b.textName.text)
            assertTrue(type.name, played(list.last().soundName))
            b.imageObjectNext.performClick()
            assertEquals(type.name, list.first().name, b.textName.text)
            b.imageObjectPrev.performClick()
            // From the first card, object-prev wraps to the last, board-next wraps back to the
            // first, and one more board-next reaches index 1; both button pairs move one card.
            b.imageBoardNext.performClick()
            b.imageBoardNext.performClick()
            assertEquals(type.name, list[1].name, b.textName.text)
        }
    }
}
