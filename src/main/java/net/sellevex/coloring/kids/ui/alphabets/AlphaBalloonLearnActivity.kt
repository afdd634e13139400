/*
 * Shows a grid of alphabet balloons with an uppercase/lowercase toggle and a play/pause button for
 * an alphabet song. setupViews builds the letter list first, then the grid and its adapter, which
 * wraps that same list, and then picks the song by language and shows either the unlock screen or
 * a banner. Once the banner has loaded, the row height is recomputed from the grid's measured
 * height. When the activity stops, the song is released.
 */
package net.sellevex.coloring.kids.ui.alphabets

import android.media.MediaPlayer
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import net.sellevex.appbase.utils.ScreenUtil
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityAlphaBalloonLearnBinding
import net.sellevex.coloring.kids.adapter.AlphaBalloonLearnAdapter
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.entity.ObjectLearn
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.AlphaType
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.AlphabetsUtils

class AlphaBalloonLearnActivity : AGBaseActivity<ActivityAlphaBalloonLearnBinding>(ActivityAlphaBalloonLearnBinding::inflate) {

    private var adapter: AlphaBalloonLearnAdapter? = null
    /**
     * Each tap flips this before handlePlaySong reads it, so it holds the state to move into, not
     * the state that was current.
     */
    private var isPlaySong = false
    private var mediaSong: MediaPlayer? = null

    private var alphaType = AlphaType.AL_UPPERCASE.type

    /**
     * The adapter keeps this same list instance, so changeGameType can edit its items in place and
     * only needs to notify the adapter.
     */
    private val listAlphabets = ArrayList<ObjectLearn>()
    private var rawAlphaSongAbc = R.raw.alpha_song_abc

    override fun setupViews() {
        super.setupViews()
        getDataAlphabets()
        setupAlphabetsViews()

        rawAlphaSongAbc = if (AGAppUtils.isLanguageVn()) R.raw.alpha_song_abc else R.raw.alpha_song_abc_en

        if (AGAppUtils.isLockGame(GameType.ALPHA_LEARN)) {
            showUnlockGame()
        } else {
            showBanner(binding.layoutBanner)
        }
    }

    override fun onBannerLoaded(isLoaded: Boolean) {
        super.onBannerLoaded(isLoaded)
        if (isLoaded) {
            binding.recyclerLearn.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Rows take a quarter of the measured grid height, replacing the screenHeight
                    // / 5 set in setupAlphabetsViews. The listener removes itself, so this runs
                    // after the first layout only.
                    adapter?.setHeightRow(binding.recyclerLearn.height / 4)
                    adapter?.notifyDataSetChanged()
                    binding.recyclerLearn.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    private fun setupAlphabetsViews() {
        val screenWidth = ScreenUtil.getScreenWidth(this)
        val screenHeight = ScreenUtil.getScreenHeight(this)
        // Vietnamese uses 8 columns and other languages use 7. For example, a 1080-pixel-wide
        // screen gives cells 135 or about 154 pixels wide.
        adapter = AlphaBalloonLearnAdapter(listAlphabets)
        if (AGAppUtils.isLanguageVn()) {
            binding.recyclerLearn.layoutManager = GridLayoutManager(this, 8)
            adapter?.widthRow = screenWidth / 8
            adapter?.setHeightRow(screenHeight / 5)
        } else {
            binding.recyclerLearn.layoutManager = GridLayoutManager(this, 7)
            adapter?.widthRow = screenWidth / 7
            adapter?.setHeightRow(screenHeight / 5)
        }
        adapter?.alphaType = alphaType
        binding.recyclerLearn.adapter = adapter
    }

    private fun getDataAlphabets() {
        listAlphabets.clear()

        // Empty cells pad the grid so the rows line up
        listAlphabets.add(ObjectLearn())
        // Besides the leading empty cell, one more blank goes after "d" in Vietnamese or after "e"
        // otherwise.
        for (key in AlphabetsUtils.getListAlphabets()) {
            listAlphabets.add(ObjectLearn(key, read = false))
            if (key == "d" && AGAppUtils.isLanguageVn()) {
                listAlphabets.add(ObjectLearn())
            }
            if (key == "e" && !AGAppUtils.isLanguageVn()) {
                listAlphabets.add(ObjectLearn())
            }
        }
    }

    override fun setupActions() {
        super.setupActions()

        binding.imageBack.applyShrink()
        binding.imageBack.setOnClickListener {
            onBackPressed()
        }

        binding.imageBoardType.applyShrink()
        binding.imageBoardType.setSafeOnClickListener {
            changeGameType()
        }

        binding.imagePlay.applyShrink()
        binding.imagePlay.setSafeOnClickListener {
            isPlaySong = isPlaySong.not()
            handlePlaySong()
        }
    }

    private fun handlePlaySong() {
        if (isPlaySong) {
            // The completion callback clears the flag and restores the play icon, so the next tap
            // starts the song again.
            mediaSong = SoundManager.playMediaFile(rawAlphaSongAbc) {
                isPlaySong = false
                binding.imagePlay.setImageResource(R.drawable.btn_play)
            }
            binding.imagePlay.setImageResource(R.drawable.btn_pause)
        } else {
            try {
                // Release errors are ignored, and the released player is still kept in mediaSong.
                mediaSong?.release()
            } catch (ex: Exception) {
            }
            binding.imagePlay.setImageResource(R.drawable.btn_play)
        }
    }

    private fun changeGameType() {
        // The board icon always shows the other case, the one the next tap would switch to.
        if (alphaType == AlphaType.AL_UPPERCASE.type) {
            alphaType = AlphaType.AL_LOWERCASE.type
            binding.imageBoardType.setImageResource(R.drawable.board_upper)
        } else {
            alphaType = AlphaType.AL_UPPERCASE.type
            binding.imageBoardType.setImageResource(R.drawable.board_lower)
        }
        // Every letter goes back to unread, so progress does not carry over between cases.
        listAlphabets.forEach {
            it.read = false
        }
        adapter?.alphaType = alphaType
        adapter?.notifyDataSetChanged()
    }

    override fun onStop() {
        super.onStop()
        // Forcing false sends handlePlaySong into its release branch even if nothing is playing.
        // In that case mediaSong may be null and the safe call does nothing.
        isPlaySong = false
        handlePlaySong()
    }
}
