/*
 * Shows the learning menu, a two-row, horizontally scrolling grid of 22 GameType entries grouped
 * by topic (colors, letters, numbers, shapes, animals, food, vehicles), and routes each tap to a
 * screen after a click sound. Most entries start their own dedicated activity directly. The four
 * card topics SHAPE_LEARN, ANIMAL_LEARN, FOOD_LEARN and VEHICLE_LEARN instead go through
 * openLearnCard, which reuses one LearnCardActivity and tells it the topic through an intent
 * extra. Background music follows the AGPreferences.isMusic flag on every resume and is stopped on
 * every pause.
 */
package net.sellevex.coloring.kids.ui.main

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.databinding.ActivityLearnBinding
import net.sellevex.coloring.kids.adapter.MenuGameAdapter
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.service.MusicBackground
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.ui.alphabets.AlphaBalloonLearnActivity
import net.sellevex.coloring.kids.ui.alphabets.AlphaChooseActivity
import net.sellevex.coloring.kids.ui.alphabets.AlphaGiftBoxActivity
import net.sellevex.coloring.kids.ui.alphabets.AlphaPracticeActivity
import net.sellevex.coloring.kids.ui.animals.AnimalFarmSoundActivity
import net.sellevex.coloring.kids.ui.animals.AnimalSortingActivity
import net.sellevex.coloring.kids.ui.color.ColorIceCreamActivity
import net.sellevex.coloring.kids.ui.color.ColorLearnActivity
import net.sellevex.coloring.kids.ui.color.ColorMagicHatActivity
import net.sellevex.coloring.kids.ui.color.ColorTreatActivity
import net.sellevex.coloring.kids.ui.foods.FoodTruckActivity
import net.sellevex.coloring.kids.ui.number.NumBalloonLearnActivity
import net.sellevex.coloring.kids.ui.number.NumCompareActivity
import net.sellevex.coloring.kids.ui.number.NumCountActivity
import net.sellevex.coloring.kids.ui.number.NumSubmarineActivity
import net.sellevex.coloring.kids.ui.shape.ShapeClockActivity
import net.sellevex.coloring.kids.ui.shape.ShapeShipBuildingActivity
import net.sellevex.coloring.kids.ui.vehicles.VehicleTransportActivity

/**
 * ActivityLearnBinding::inflate is handed to AGBaseActivity, which creates the binding that
 * setupMenuGames and setupActions read as binding.
 */
class LearnActivity : AGBaseActivity<ActivityLearnBinding>(ActivityLearnBinding::inflate) {

    override fun setupViews() {
        super.setupViews()
        setupMenuGames()
    }

    /**
     * Reading the flag on each resume means a music setting changed on another screen applies as
     * soon as the user returns to this menu.
     */
    override fun onResume() {
        super.onResume()
        if (AGPreferences.isMusic) {
            MusicBackground.initPlayer()
        } else {
            MusicBackground.stopMusic()
        }
    }

    /**
     * Stopping on each pause keeps music from running behind any learning screen launched from
     * here; onResume restarts it only if the preference allows.
     */
    override fun onPause() {
        super.onPause()
        MusicBackground.stopMusic()
    }

    private fun setupMenuGames() {

        // Topics are added one after another, and the grid shows entries in exactly this order,
        // whatever the order of branches in the when below.
        val listGames = mutableListOf<GameType>()
        // Colors
        listGames.add(GameType.COLOR_LEARN)
        listGames.add(GameType.COLOR_MAGIC_HAT)
        listGames.add(GameType.COLOR_TREAT)
        listGames.add(GameType.COLOR_ICE_CREAM)

        // Alpha
        listGames.add(GameType.ALPHA_LEARN)
        listGames.add(GameType.ALPHA_CHICKEN)
        listGames.add(GameType.ALPHA_GIFT_BOX)
        listGames.add(GameType.ALPHA_CHOOSE)

        // Number
        listGames.add(GameType.NUMBER_LEARN)
        listGames.add(GameType.NUMBER_COUNT)
        listGames.add(GameType.NUMBER_COMPARE)
        listGames.add(GameType.NUMBER_SUBMARINE)

        // Shape
        listGames.add(GameType.SHAPE_LEARN)
        listGames.add(GameType.SHAPE_CLOCK)
        listGames.add(GameType.SHAPE_BUILD_SHIP)

        // Animals
        listGames.add(GameType.ANIMAL_LEARN)
        listGames.add(GameType.ANIMAL_FARM_SOUND)
        listGames.add(GameType.ANIMAL_SORTING)

        // food
        listGames.add(GameType.FOOD_LEARN)
        listGames.add(GameType.FOOD_TRUCK)

        // Vehicles
        listGames.add(GameType.VEHICLE_LEARN)
        listGames.add(GameType.VEHICLE_TRANSPORT)

        // With spanCount 2 and HORIZONTAL, items fill each column top then bottom before moving
        // right: the 22 entries make 11 columns, COLOR_LEARN sits above COLOR_MAGIC_HAT, and each
        // four-item topic fills two whole columns, while the three-item shape and animal topics
        // share a column with their neighbours.
        binding.recyclerLearn.layoutManager =
            GridLayoutManager(this@LearnActivity, 2, GridLayoutManager.HORIZONTAL, false)
        val menuGameAdapter = MenuGameAdapter(listGames)
        binding.recyclerLearn.adapter = menuGameAdapter
        // The tapped GameType alone chooses the destination, and the position argument is unused.
        // The click sound plays first for every tap, and any type without a branch reaches the
        // empty else, so the tap makes a sound but opens nothing.
        menuGameAdapter.onItemClickListener = { item, pos ->
            SoundManager.playSoundClick()
            when (item) {
                // Colors
                GameType.COLOR_LEARN -> {
                    startActivity(Intent(this@LearnActivity, ColorLearnActivity::class.java))
                }
                GameType.COLOR_MAGIC_HAT -> {
                    startActivity(Intent(this@LearnActivity, ColorMagicHatActivity::class.java))
                }
                GameType.COLOR_TREAT -> {
                    startActivity(Intent(this@LearnActivity, ColorTreatActivity::class.java))
                }
                GameType.COLOR_ICE_CREAM -> {
                    startActivity(Intent(this@LearnActivity, ColorIceCreamActivity::class.java))
                }

                // Alphabets
                GameType.ALPHA_LEARN -> {
                    // ALPHA_LEARN opens AlphaBalloonLearnActivity, so the enum name and the
                    // activity name do not match one to one.
                    startActivity(
                        Intent(
                            this@LearnActivity,
                            AlphaBalloonLearnActivity::class.java
                        )
                    )
                }
                // ALPHA_CHICKEN is routed to AlphaPracticeActivity; look up this mapping rather
                // than matching by name when renaming either side.
                GameType.ALPHA_CHICKEN -> {
                    startActivity(
                        Intent(
                            this@LearnActivity,
                            AlphaPracticeActivity::class.java
                        )
                    )
                }
                GameType.ALPHA_GIFT_BOX -> {
                    startActivity(Intent(this@LearnActivity, AlphaGiftBoxActivity::class.java))
                }
                GameType.ALPHA_CHOOSE -> {
                    startActivity(Intent(this@LearnActivity, AlphaChooseActivity::class.java))
                }

                // Number
                GameType.NUMBER_LEARN -> {
                    startActivity(Intent(this@LearnActivity, NumBalloonLearnActivity::class.java))
                }
                GameType.NUMBER_COMPARE -> {
                    startActivity(Intent(this@LearnActivity, NumCompareActivity::class.java))
                }
                GameType.NUMBER_SUBMARINE -> {
                    startActivity(Intent(this@LearnActivity, NumSubmarineActivity::class.java))
                }
                GameType.NUMBER_COUNT -> {
                    startActivity(Intent(this@LearnActivity, NumCountActivity::class.java))
                }

                // Shape
                GameType.SHAPE_LEARN -> {
                    // The card topics have no dedicated activity: SHAPE_LEARN, ANIMAL_LEARN,
                    // FOOD_LEARN and VEHICLE_LEARN all land in the same LearnCardActivity, told
                    // apart only by the extra that openLearnCard sets.
                    openLearnCard(GameType.SHAPE_LEARN)
                }
                GameType.SHAPE_BUILD_SHIP -> {
                    startActivity(
                        Intent(this@LearnActivity, ShapeShipBuildingActivity::class.java)
                    )
                }
                GameType.SHAPE_CLOCK -> {
                    startActivity(Intent(this@LearnActivity, ShapeClockActivity::class.java))
                }

                // Animals
                GameType.ANIMAL_LEARN -> {
                    openLearnCard(GameType.ANIMAL_LEARN)
                }
                GameType.ANIMAL_FARM_SOUND -> {
                    startActivity(Intent(this@LearnActivity, AnimalFarmSoundActivity::class.java))
                }
                GameType.ANIMAL_SORTING -> {
                    startActivity(Intent(this@LearnActivity, AnimalSortingActivity::class.java))
                }

                // Foods
                GameType.FOOD_LEARN -> {
                    openLearnCard(GameType.FOOD_LEARN)
                }

                GameType.FOOD_TRUCK -> {
                    startActivity(Intent(this@LearnActivity, FoodTruckActivity::class.java))
                }

                // Vehicles
                GameType.VEHICLE_LEARN -> {
                    openLearnCard(GameType.VEHICLE_LEARN)
                }

                // The destination is written with its fully qualified name, which names the same
                // class as the VehicleTransportActivity import.
                GameType.VEHICLE_TRANSPORT -> {
                    startActivity(
                        Intent(
                            this@LearnActivity,
                            net.sellevex.coloring.kids.ui.vehicles.VehicleTransportActivity::class.java
                        )
                    )
                }

                else -> {}
            }
        }

    }

    /**
     * Starts LearnCardActivity for one topic. The GameType is attached under the key game_type,
     * and because a Kotlin enum is Serializable, the putExtra(String, Serializable) overload
     * stores it. The receiving screen must read that same key and cast the value back to GameType,
     * so renaming the key here means renaming it there too.
     */
    private fun openLearnCard(gameType: GameType) {
        val learnCardIntent = Intent(this@LearnActivity, LearnCardActivity::class.java)
        learnCardIntent.apply {
            putExtra("game_type", gameType)
        }
        startActivity(learnCardIntent)
    }

    /**
     * applyShrink gives the back arrow its press animation, and a tap finishes this activity,
     * returning to whichever screen launched the learning menu.
     */
    override fun setupActions() {
        super.setupActions()
        binding.imageBack.apply {
            applyShrink()
            setSafeOnClickListener {
                finish()
            }
        }
    }
}
