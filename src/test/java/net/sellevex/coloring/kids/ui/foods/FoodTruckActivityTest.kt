/*
 * Plays the food truck game for two full rounds through shared helpers. The draggable food's tag
 * names the current food and each silhouette's tag names what belongs there, so comparing tags
 * decides the right and wrong drop targets. Each round drops all nine foods and then runs the
 * reward loop before the next round starts.
 */
package net.sellevex.coloring.kids.ui.foods

import net.sellevex.coloring.kids.drag
import net.sellevex.coloring.kids.idle
import net.sellevex.coloring.kids.recordSounds
import net.sellevex.coloring.kids.rewardLoop
import net.sellevex.coloring.kids.start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FoodTruckActivityTest {
    @Before
    fun setUp() = recordSounds()

    @Test
    fun nineFoodsOnTheirSilhouettesSendTheVanToTheReward() {
        val a = start(FoodTruckActivity::class.java)
        val b = a.binding
        val spots = listOf(b.containerFood1, b.containerFood2, b.containerFood3, b.containerFood4, b.containerFood5,
            b.containerFood6, b.containerFood7, b.containerFood8, b.containerFood9).map { it.dragContainerFood }
        repeat(2) {
            idle(7000)
            val food = b.dragImageFood.tag
            // drag must report true even over the wrong silhouette, but the same food stays
            // current.
            assertTrue(drag(b.dragImageFood, spots.first { it.tag != food }))
            assertEquals(food, b.dragImageFood.tag)
            repeat(9) { n ->
                val current = b.dragImageFood.tag
                assertTrue(drag(b.dragImageFood, spots.single { it.tag == current }))
                // Every right drop brings a new food except the ninth, which ends the round.
                if (n < 8) assertNotEquals(current, b.dragImageFood.tag)
            }
            // No reward screen starts right after the last drop; it only appears after the
            // following 7000 ms idle.
            assertEquals(null, shadowOf(a).nextStartedActivityForResult)
            idle(7000)
            rewardLoop(a)
        }
    }
}
