/*
 * Shows the games menu as a two-row, horizontally scrolling grid of GameType entries and turns a
 * tap on an entry into a click sound followed by the start of that game's activity. setupViews
 * builds the list and the adapter, and setupActions wires the back arrow. onResume and onPause
 * start or stop the shared MusicBackground player, so music runs only while this screen is in
 * front and the music preference is on.
 */
package net.sellevex.coloring.kids.ui.main

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.databinding.ActivityGamesBinding
import net.sellevex.coloring.kids.adapter.MenuGameAdapter
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.service.MusicBackground
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.ui.antsmasher.AntSmasherActivity
import net.sellevex.coloring.kids.ui.arrowballoon.ArrowBalloonActivity
import net.sellevex.coloring.kids.ui.difference.DifferencePictureActivity
import net.sellevex.coloring.kids.ui.duckshoot.DuckShootActivity
import net.sellevex.coloring.kids.ui.fruitninja.FruitNinjaActivity
import net.sellevex.coloring.kids.ui.jigsaw.JigsawPictureActivity
import net.sellevex.coloring.kids.ui.maze.MazePictureActivity
import net.sellevex.coloring.kids.ui.memory.MemoryActivity
import net.sellevex.coloring.kids.ui.monstershoot.MonsterShootActivity
import net.sellevex.coloring.kids.ui.reward.ToyShopActivity
import net.sellevex.coloring.kids.ui.wakamole.WakaMoleActivity

/**
 * ActivityGamesBinding::inflate is handed to AGBaseActivity, which creates the binding that the
 * methods below read as binding.
 */
class GamesActivity : AGBaseActivity<ActivityGamesBinding>(ActivityGamesBinding::inflate) {

    override fun setupViews() {
        super.setupViews()
        setupMenuGames()
    }

    /**
     * The preference is checked again on every resume, so music switched on or off elsewhere takes
     * effect as soon as this screen comes back to the front.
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
     * Music is stopped on every pause, so it does not keep playing from this screen while a
     * launched game or another app is in front; onResume decides whether to start it again.
     */
    override fun onPause() {
        super.onPause()
        MusicBackground.stopMusic()
    }

    private fun setupMenuGames() {

        // The order in which entries are added is the order of the tiles in the grid; the order of
        // branches in the click handler has no effect on layout.
        val listGames = mutableListOf<GameType>()
        listGames.add(GameType.GAME_MAZE)
        listGames.add(GameType.GAME_FRUIT_NINJA)
        listGames.add(GameType.GAME_JIGSAW)
        listGames.add(GameType.GAME_DIFFERENCE)

        listGames.add(GameType.GAME_MEMORY)
        listGames.add(GameType.GAME_ANT_SMASHER)
        listGames.add(GameType.GAME_MONSTER_SHOOT)
        listGames.add(GameType.GAME_ARROW_BALLOON)
        listGames.add(GameType.GAME_WAKA_MOLE)

        listGames.add(GameType.GAME_TOY_SHOP)

        // Two spans in HORIZONTAL orientation give two rows filled column by column: the ten
        // entries make five columns, with GAME_MAZE at top left and GAME_FRUIT_NINJA below it.
        binding.recyclerGames.layoutManager =
            GridLayoutManager(this@GamesActivity, 2, GridLayoutManager.HORIZONTAL, false)
        val menuGameAdapter = MenuGameAdapter(listGames)
        binding.recyclerGames.adapter = menuGameAdapter
        // The position argument is unused, and the GameType alone picks the target activity. The
        // click sound plays before the when, so it is heard for any tapped entry, including a type
        // with no branch, which falls into the empty else and opens nothing.
        menuGameAdapter.onItemClickListener = { item, pos ->
            SoundManager.playSoundClick()
            when (item) {
                GameType.GAME_MAZE -> {
                    startActivity(Intent(this@GamesActivity, MazePictureActivity::class.java))
                }
                GameType.GAME_FRUIT_NINJA -> {
                    startActivity(Intent(this@GamesActivity, FruitNinjaActivity::class.java))
                }
                GameType.GAME_ANT_SMASHER -> {
                    startActivity(Intent(this@GamesActivity, AntSmasherActivity::class.java))
                }
                GameType.GAME_MONSTER_SHOOT -> {
                    startActivity(Intent(this@GamesActivity, MonsterShootActivity::class.java))
                }
                GameType.GAME_DUCK_SHOOT -> {
                    startActivity(Intent(this@GamesActivity, DuckShootActivity::class.java))
                }
                GameType.GAME_JIGSAW -> {
                    startActivity(Intent(this@GamesActivity, JigsawPictureActivity::class.java))
                }
                GameType.GAME_DIFFERENCE -> {
                    startActivity(Intent(this@GamesActivity, DifferencePictureActivity::class.java))
                }
                GameType.GAME_TOY_SHOP -> {
                    startActivity(Intent(this@GamesActivity, ToyShopActivity::class.java))
                }

                GameType.GAME_MEMORY -> {
                    startActivity(Intent(this@GamesActivity, MemoryActivity::class.java))
                }

                GameType.GAME_ARROW_BALLOON -> {
                    startActivity(Intent(this@GamesActivity, ArrowBalloonActivity::class.java))
                }

                GameType.GAME_WAKA_MOLE -> {
                    startActivity(Intent(this@GamesActivity, WakaMoleActivity::class.java))
                }
                else -> {}
            }
        }

    }

    /**
     * applyShrink adds the press animation to the back arrow, and a tap finishes this activity,
     * returning to the screen that opened it.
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
