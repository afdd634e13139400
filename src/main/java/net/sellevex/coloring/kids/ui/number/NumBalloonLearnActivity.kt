/*
 * Shows a seven-column grid of number balloons and a button that plays or stops a counting song.
 * `setupViews` fills the list, builds the grid and picks the song language. It then shows either
 * the unlock prompt or a banner. When a banner loads, row heights are recalculated from the list's
 * real height after layout. Each tap on the play button flips `isPlaySong`, and `handlePlaySong`
 * acts on that flag. It either starts the song or releases the player; `onStop` forces the stopped
 * branch.
 */
package net.sellevex.coloring.kids.ui.number

import android.media.MediaPlayer
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import net.sellevex.appbase.utils.ScreenUtil
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityNumBalloonLearnBinding
import net.sellevex.coloring.kids.adapter.NumBalloonLearnAdapter
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.entity.ObjectLearn
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.NumberUtils

class NumBalloonLearnActivity :
    AGBaseActivity<ActivityNumBalloonLearnBinding>(ActivityNumBalloonLearnBinding::inflate) {
    /**
     * This is only the default. `setupViews` replaces it with the Vietnamese or English track.
     */
    private var rawCountSong = R.raw.count_song
    private var isPlaySong = false
    private var mediaSong: MediaPlayer? = null
    private var listNumbers = ArrayList<ObjectLearn>()
    private var adapter: NumBalloonLearnAdapter? = null

    override fun setupViews() {
        super.setupViews()
        getDataNumber()
        setupNumberViews()
        rawCountSong =
            if (AGAppUtils.isLanguageVn()) R.raw.count_song else R.raw.count_song_en

        if (AGAppUtils.isLockGame(GameType.NUMBER_LEARN)) {
            showUnlockGame()
        } else {
            showBanner(binding.layoutBanner)
        }
    }


    override fun onBannerLoaded(isLoaded: Boolean) {
        super.onBannerLoaded(isLoaded)
        if (isLoaded) {
            binding.recyclerLearn.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Uses the laid-out height, so each row gets a third of the list. For example,
                    // 900 px gives 300 px rows, replacing the `screenHeight / 4` estimate from
                    // `setupNumberViews`.
                    adapter?.heightRow = binding.recyclerLearn.height / 3
                    adapter?.notifyDataSetChanged()
                    // Unregisters itself so the resize happens once per banner load.
                    binding.recyclerLearn.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    private fun getDataNumber() {
        // Clearing first keeps a repeated call from duplicating entries.
        listNumbers.clear()
        NumberUtils.getListNumberLearn().forEach {
            listNumbers.add(ObjectLearn(number = it))
        }
    }

    private fun setupNumberViews() {
        val screenWidth = ScreenUtil.getScreenWidth(this)
        val screenHeight = ScreenUtil.getScreenHeight(this)
        binding.recyclerLearn.layoutManager = GridLayoutManager(this, 7)
        adapter = NumBalloonLearnAdapter(listNumbers)
        // The cell width matches the 7 grid columns. For example, a 2100 px screen gives 300 px
        // cells.
        adapter?.widthRow = screenWidth / 7
        adapter?.heightRow = screenHeight / 4
        binding.recyclerLearn.adapter = adapter
    }

    override fun setupActions() {
        super.setupActions()
        binding.imageBack.applyShrink()
        binding.imageBack.setOnClickListener { onBackPressed() }
        binding.imagePlay.applyShrink()
        binding.imagePlay.setOnClickListener {
            // The flag must flip before `handlePlaySong`, which reads it to decide between
            // starting and stopping.
            isPlaySong = !isPlaySong
            handlePlaySong()
        }
    }

    private fun handlePlaySong() {
        if (isPlaySong) {
            // The completion callback resets the flag and icon, so the next tap starts the song
            // again.
            mediaSong = SoundManager.playMediaFile(rawCountSong) {
                isPlaySong = false
                binding.imagePlay.setImageResource(R.drawable.btn_play)
            }
            binding.imagePlay.setImageResource(R.drawable.btn_pause)
        } else {
            try {
                mediaSong?.release()
            } catch (e: Exception) {

            }
            binding.imagePlay.setImageResource(R.drawable.btn_play)
        }
    }

    override fun onStop() {
        super.onStop()
        // Forcing the flag to false makes `handlePlaySong` take the release branch, so the song
        // stops when the screen is no longer visible.
        isPlaySong = false
        handlePlaySong()
    }
}
