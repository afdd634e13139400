/*
 * Verifies the games and learn menus. Every tile must show the expected label, and clicking it
 * must start the expected activity with the expected game_type extra. checkTiles walks the tiles
 * in adapter order and scrolls each into view first, because a RecyclerView only has holders for
 * laid-out positions. The last test locks a learn game behind diamonds and checks that paying from
 * the unlock dialog spends the diamonds and closes it.
 */
package net.sellevex.coloring.kids.ui.main

import android.app.Activity
import android.net.ConnectivityManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.sellevex.coloring.R
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.dialog.UnlockGameFragment
import net.sellevex.coloring.kids.entity.AppLockGames
import net.sellevex.coloring.kids.idle
import net.sellevex.coloring.kids.start
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.ui.alphabets.AlphaBalloonLearnActivity
import net.sellevex.coloring.kids.ui.alphabets.AlphaChooseActivity
import net.sellevex.coloring.kids.ui.alphabets.AlphaGiftBoxActivity
import net.sellevex.coloring.kids.ui.alphabets.AlphaPracticeActivity
import net.sellevex.coloring.kids.ui.animals.AnimalFarmSoundActivity
import net.sellevex.coloring.kids.ui.animals.AnimalSortingActivity
import net.sellevex.coloring.kids.ui.antsmasher.AntSmasherActivity
import net.sellevex.coloring.kids.ui.arrowballoon.ArrowBalloonActivity
import net.sellevex.coloring.kids.ui.color.ColorIceCreamActivity
import net.sellevex.coloring.kids.ui.color.ColorLearnActivity
import net.sellevex.coloring.kids.ui.color.ColorMagicHatActivity
import net.sellevex.coloring.kids.ui.color.ColorTreatActivity
import net.sellevex.coloring.kids.ui.difference.DifferencePictureActivity
import net.sellevex.coloring.kids.ui.foods.FoodTruckActivity
import net.sellevex.coloring.kids.ui.fruitninja.FruitNinjaActivity
import net.sellevex.coloring.kids.ui.jigsaw.JigsawPictureActivity
import net.sellevex.coloring.kids.ui.maze.MazePictureActivity
import net.sellevex.coloring.kids.ui.memory.MemoryActivity
import net.sellevex.coloring.kids.ui.monstershoot.MonsterShootActivity
import net.sellevex.coloring.kids.ui.number.NumBalloonLearnActivity
import net.sellevex.coloring.kids.ui.number.NumCompareActivity
import net.sellevex.coloring.kids.ui.number.NumCountActivity
import net.sellevex.coloring.kids.ui.number.NumSubmarineActivity
import net.sellevex.coloring.kids.ui.reward.ToyShopActivity
import net.sellevex.coloring.kids.ui.shape.ShapeClockActivity
import net.sellevex.coloring.kids.ui.shape.ShapeShipBuildingActivity
import net.sellevex.coloring.kids.ui.vehicles.VehicleTransportActivity
import net.sellevex.coloring.kids.ui.wakamole.WakaMoleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class MenusTest {
    @Before
    fun setUp() {
        // Fake 1000 ms media, so menu sounds prepare without real files.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    private fun tile(recycler: RecyclerView, i: Int) =
        recycler.run { scrollToPosition(i); idle(0); findViewHolderForAdapterPosition(i)!!.itemView }

    private fun checkTiles(menu: Activity, recycler: RecyclerView, tiles: List<Triple<Int, Class<*>, GameType?>>) {
        // Lets the menu load and lay out its tiles before the count is read.
        idle(1000)
        // The count must equal the table length, so an added or removed tile fails here before any
        // click.
        assertEquals(tiles.size, recycler.adapter!!.itemCount)
        tiles.forEachIndexed { i, (label, screen, learnCard) ->
            val tile = tile(recycler, i)
            // The label is compared as resolved text, so it holds in whichever locale the test
            // runs.
            assertEquals(menu.getString(label), tile.findViewById<TextView>(R.id.textMenuGame)!!.text.toString())
            tile.performClick()
            val started = shadowOf(menu).nextStartedActivity
            // The label is the assertion message, so a failure names the tile.
            assertEquals(menu.getString(label), screen.name, started.component!!.className)
            // Null is expected for every tile except the learn cards, which must carry their
            // GameType as a serializable extra.
            assertEquals(learnCard, started.getSerializableExtra("game_type"))
        }
    }

    @Test
    fun eachGamesTileOpensItsGame() {
        val menu = start(GamesActivity::class.java)
        // Order matters: entry i is checked against adapter position i.
        checkTiles(menu, menu.binding.recyclerGames, listOf(
            Triple(R.string.maze, MazePictureActivity::class.java, null),
            Triple(R.string.fruit_ninja, FruitNinjaActivity::class.java, null),
            Triple(R.string.jigsaw, JigsawPictureActivity::class.java, null),
            Triple(R.string.difference, DifferencePictureActivity::class.java, null),
            Triple(R.string.memory, MemoryActivity::class.java, null),
            Triple(R.string.ant_smasher, AntSmasherActivity::class.java, null),
            Triple(R.string.monster_shoot, MonsterShootActivity::class.java, null),
            Triple(R.string.arrow_balloon, ArrowBalloonActivity::class.java, null),
            Triple(R.string.waka_mole, WakaMoleActivity::class.java, null),
            Triple(R.string.toy_shop, ToyShopActivity::class.java, null)
        ))
    }

    @Test
    fun eachLearnTileOpensItsGame() {
        val menu = start(LearnActivity::class.java)
        // Four learn tiles open this same card screen and differ only by the game_type they pass.
        val card = LearnCardActivity::class.java
        checkTiles(menu, menu.binding.recyclerLearn, listOf(
            Triple(R.string.color_learn, ColorLearnActivity::class.java, null),
            Triple(R.string.color_magic_hat, ColorMagicHatActivity::class.java, null),
            Triple(R.string.color_treat, ColorTreatActivity::class.java, null),
            Triple(R.string.color_ice_cream, ColorIceCreamActivity::class.java, null),
            Triple(R.string.alpha_learn, AlphaBalloonLearnActivity::class.java, null),
            Triple(R.string.alpha_chicken, AlphaPracticeActivity::class.java, null),
            Triple(R.string.alpha_gift_box, AlphaGiftBoxActivity::class.java, null),
            Triple(R.string.alpha_choose, AlphaChooseActivity::class.java, null),
            Triple(R.string.number_learn, NumBalloonLearnActivity::class.java, null),
            Triple(R.string.number_count, NumCountActivity::class.java, null),
            Triple(R.string.number_owl, NumCompareActivity::class.java, null),
            Triple(R.string.number_math_lion, NumSubmarineActivity::class.java, null),
            Triple(R.string.shape_learn, card, GameType.SHAPE_LEARN),
            Triple(R.string.shape_clock, ShapeClockActivity::class.java, null),
            Triple(R.string.shape_build_ship, ShapeShipBuildingActivity::class.java, null),
            Triple(R.string.animal_learn, card, GameType.ANIMAL_LEARN),
            Triple(R.string.animal_farm, AnimalFarmSoundActivity::class.java, null),
            Triple(R.string.animal_sorting, AnimalSortingActivity::class.java, null),
            Triple(R.string.food_learn, card, GameType.FOOD_LEARN),
            Triple(R.string.food_truck, FoodTruckActivity::class.java, null),
            Triple(R.string.vehicle_learn, card, GameType.VEHICLE_LEARN),
            Triple(R.string.vehicle_transport, VehicleTransportActivity::class.java, null)
        ))
    }

    @Test
    fun lockedTileOpensItsGameBehindTheUnlockDialog() {
        // Locks COLOR_LEARN; with 15 diamonds owned, unlocking must leave 5.
        AGPreferences.appLockGames = AppLockGames(true, 0, 10, listOf(GameType.COLOR_LEARN.name))
        AGPreferences.diamond = 15
        val menu = start(LearnActivity::class.java)
        // Clears the active network before the tile is tapped, so the unlock flow runs with no
        // connection.
        shadowOf(menu.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        idle(1000)
        // Tile 0 is COLOR_LEARN, the locked game; its click still starts the game, and the unlock
        // dialog appears on the game screen.
        tile(menu.binding.recyclerLearn, 0).performClick()
        val game = Robolectric.buildActivity(ColorLearnActivity::class.java, shadowOf(menu).nextStartedActivity)
            .setup().get()
        idle(1000)
        game.supportFragmentManager.fragments.filterIsInstance<UnlockGameFragment>().single()
            .binding.buttonUseDiamond.performClick()
        // Runs the dialog's dismissal before the diamond count and fragment list are read.
        idle(0)
        assertEquals(5, AGPreferences.diamond)
        // Paying must close the dialog as well as spend the diamonds.
        assertTrue(game.supportFragmentManager.fragments.none { it is UnlockGameFragment })
    }
}
