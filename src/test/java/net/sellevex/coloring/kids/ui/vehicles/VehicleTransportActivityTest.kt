/*
 * Drives the vehicle sorting screen through five rounds. Each round drags the current vehicle once
 * onto a zone tagged differently and expects the same vehicle to still be up. It then drags it
 * eleven times onto the zone whose tag matches, taps all eleven placed vehicle images and expects
 * the star count to equal the round number. After round five, rewardLoop runs and the count reads
 * 0.
 */
package net.sellevex.coloring.kids.ui.vehicles

import android.view.View
import net.sellevex.coloring.kids.drag
import net.sellevex.coloring.kids.idle
import net.sellevex.coloring.kids.recordSounds
import net.sellevex.coloring.kids.rewardLoop
import net.sellevex.coloring.kids.start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VehicleTransportActivityTest {
    @Before
    fun setUp() = recordSounds()

    @Test
    fun vehiclesDraggedToTheirZonesThenTappedAwayEarnStarsUpToReward() {
        val a = start(VehicleTransportActivity::class.java)
        val b = a.binding
        val zones = listOf(b.dragSky, b.dragLand, b.dragTraffic, b.dragWater)
        val placed = listOf(b.imageHelicopter, b.imageSpaceship, b.imageAirplane, b.imageTractor, b.imageAmbulance,
            b.imageCar, b.imagePoliceCar, b.imageFireTruck, b.imageSailBoat, b.imageJetSki, b.imageShip)
        assertTrue(zones.all { it.background != null })
        repeat(5) { round ->
            idle(1100)
            val first = b.dragVehicle.tag
            assertTrue(drag(b.dragVehicle, zones.first { it.tag != first }))
            assertEquals(first, b.dragVehicle.tag)
            repeat(11) {
                // single needs exactly one zone tagged like the current vehicle, so the four zone
                // tags must stay distinct.
                assertTrue(drag(b.dragVehicle, zones.single { it.tag == b.dragVehicle.tag }))
                idle(2600)
            }
            assertTrue(placed.all { it.visibility == View.VISIBLE })
            placed.forEach { it.performClick() }
            assertEquals("${round + 1}", b.layoutStarCount.textStarCount.text)
            idle(2600)
        }
        rewardLoop(a)
        assertEquals("0", b.layoutStarCount.textStarCount.text)
    }
}
