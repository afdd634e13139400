/*
 * A counting game for children. Each round plays a spoken prompt, picks a correct number from a
 * list of four, and fills a grid with objects built from that number for the child to tap. The
 * four numbers appear on answer buttons. Tapping an object raises a running count and plays that
 * number's sound. Tapping the button whose tag equals the correct number earns a star; after three
 * seconds the game starts a new round, or at five stars opens a randomly chosen reward screen.
 * Returning from the reward with RESULT_OK clears the stars and starts a fresh round.
 */
package net.sellevex.coloring.kids.ui.number

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.plattysoft.leonids.ParticleSystem
import kotlin.math.roundToInt
import net.sellevex.appbase.utils.ScreenUtil
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityNumberCountBinding
import net.sellevex.coloring.kids.adapter.NumCountAdapter
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.entity.ObjectLearn
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.ui.reward.DiamondRewardActivity
import net.sellevex.coloring.kids.ui.reward.StickerRewardActivity
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.NumberUtils

class NumCountActivity : AGBaseActivity<ActivityNumberCountBinding>(ActivityNumberCountBinding::inflate) {
    private var adapter: NumCountAdapter? = null

    /**
     * The correct answer for the current round, drawn from the same four values shown on the
     * buttons and compared with the tapped button's tag.
     */
    private var numberCorrect = 0
    /**
     * Object taps in this round; reset to zero in setupListObject and raised by the grid's item
     * click callback.
     */
    private var currentCount = 0
    /**
     * Stars earned since the last reset; five or more makes setupCorrectViews open a reward
     * instead of a new round.
     */
    private var countStar = 0

    private var listObject = arrayListOf<ObjectLearn>()
    /**
     * Cleared by the first answer tap, so a hand guide still waiting on its 2000 ms delay does not
     * appear after the child has already answered.
     */
    private var isShowHand = true

    //  call sau khi nhan reward thanh cong tro lai man hinh
    private val resultLauncherReward =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Stars are reset before the new round; otherwise countStar would still be five or
                // more and the next correct answer would open a reward at once.
                resetStarViews()
                setupCountViews()
            }
        }

    override fun setupViews() {
        super.setupViews()
        setupCountViews()
        setupHandGuide()
        if (AGAppUtils.isLockGame(GameType.NUMBER_COUNT)) {
            showUnlockGame()
        } else {
            showBanner(binding.layoutBanner)
        }
    }

    private fun setupHandGuide() {
        // The flag is checked when the delay fires, not when it is scheduled.
        delay({
            if (isShowHand) {
                binding.imageHand.visibility = View.VISIBLE
                (binding.imageHand.drawable as? AnimationDrawable)?.start()
            }
        }, 2000)
    }

    override fun onBannerLoaded(isLoaded: Boolean) {
        super.onBannerLoaded(isLoaded)
        if (isLoaded) {
            // The loaded banner changes the space left for the grid, so row heights are measured
            // again.
            setHeightObject()
        }
    }

    private fun setupCountViews() {
        if (AGAppUtils.isLanguageVn()) {
            SoundManager.playMediaFile(R.raw.count_obj_number)
        } else {
            SoundManager.playMediaFile(R.raw.count_obj_number_en)
        }

        // lay danh sach so
        val listNumber = NumberUtils.getListNumberCountObj()

        // so dung
        numberCorrect = listNumber.random()
        // The code reads indexes 0 to 3, so the number list must hold at least four values. Each
        // tag stores the Int that onClickNumberView reads back as the answer.
        binding.buttonNumber1.isEnabled = true
        binding.buttonNumber1.tag = listNumber[0]
        binding.buttonNumber1.text = listNumber[0].toString()

        binding.buttonNumber2.isEnabled = true
        binding.buttonNumber2.tag = listNumber[1]
        binding.buttonNumber2.text = listNumber[1].toString()

        binding.buttonNumber3.isEnabled = true
        binding.buttonNumber3.tag = listNumber[2]
        binding.buttonNumber3.text = listNumber[2].toString()

        binding.buttonNumber4.isEnabled = true
        binding.buttonNumber4.tag = listNumber[3]
        binding.buttonNumber4.text = listNumber[3].toString()

        binding.buttonNumber1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoomin))
        binding.buttonNumber2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoomin))
        binding.buttonNumber3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoomin))
        binding.buttonNumber4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoomin))

        setupListObject()
    }

    private fun setupListObject() {
        // The count restarts so that the first object tapped in the new round is numbered 1.
        currentCount = 0
        // The old list is cleared in place, which also empties the list held by the previous
        // adapter, before a new list and adapter replace it.
        listObject.clear()
        listObject = NumberUtils.getListCountObject(numberCorrect)
        adapter = NumCountAdapter(listObject)
        binding.recyclerCount.adapter = adapter

        // Posting defers the sizing until the view has been laid out. If the height is still 0, it
        // falls back to 60% of the screen height.
        binding.recyclerCount.post {
            val width = binding.recyclerCount.width
            var height = binding.recyclerCount.height
            if (height == 0) {
                height = (ScreenUtil.getScreenHeight(this) * 0.6).toInt()
            }

            val size = listObject.size
            val spanCount: Int
            val heightRow: Int
            val widthRow: Int

            // Columns and rows depend on the object count. For example, 7 items fall in 4..10,
            // giving spanCount = round(3.5) = 4 and heightRow = height / 2. 11 items give
            // round(3.67) = 4 columns and three rows. 13 to 15 items use 5 columns, and 16 to 18
            // use 6. Any other size, including 0, uses 7 columns, so the division by spanCount
            // never divides by zero.
            if (size in 1..3) {
                spanCount = listObject.size
                heightRow = height
                widthRow = width / spanCount
            } else if (size in 4..10) {
                spanCount = (listObject.size / 2f).roundToInt()
                heightRow = height / 2
                widthRow = width / spanCount
            } else if (size in 11..12) {
                spanCount = (listObject.size / 3f).roundToInt()
                heightRow = height / 3
                widthRow = width / spanCount
            } else if (size in 13..15) {
                spanCount = 5
                heightRow = height / 3
                widthRow = width / spanCount
            } else if (size in 16..18) {
                spanCount = 6
                heightRow = height / 3
                widthRow = width / spanCount
            } else {
                spanCount = 7
                heightRow = height / 3
                widthRow = width / spanCount
            }
            binding.recyclerCount.layoutManager = GridLayoutManager(this, spanCount)
            adapter?.widthRow = widthRow
            adapter?.heightRow = heightRow
            // Each tap gives the item the next running number, marks it read, redraws only that
            // cell and plays the sound for its number.
            adapter?.onItemClickListener = { item, pos ->
                currentCount++
                item.number = currentCount
                item.isRead = true
                adapter?.notifyItemChanged(pos)
                SoundManager.playMediaFile(NumberUtils.getRawNumber(item.number))
            }
        }
    }

    /**
     * Only the row height is recomputed; the span count and width set in setupListObject stay as
     * they are. The size thresholds repeat those in setupListObject and must change together with
     * them.
     */
    private fun setHeightObject() {
        binding.recyclerCount.post {
            var height = binding.recyclerCount.height
            if (height == 0) {
                height = (ScreenUtil.getScreenHeight(this) * 0.6).toInt()
            }

            val size = listObject.size
            val heightRow: Int

            if (size in 1..3) {
                heightRow = height
            } else if (size in 4..10) {
                heightRow = height / 2
            } else if (size in 11..12) {
                heightRow = height / 3
            } else if (size in 13..15) {
                heightRow = height / 3
            } else if (size in 16..18) {
                heightRow = height / 3
            } else {
                heightRow = height / 3
            }
            adapter?.heightRow = heightRow
            adapter?.notifyDataSetChanged()
        }
    }

    override fun setupActions() {
        super.setupActions()
        binding.imageBack.applyShrink()
        binding.imageBack.setOnClickListener {
            onBackPressed()
        }
        // All four buttons share one handler, and the answer is read from the view's tag, not from
        // its text.
        binding.buttonNumber1.applyShrink()
        binding.buttonNumber1.setSafeOnClickListener {
            onClickNumberView(it)
        }
        binding.buttonNumber2.applyShrink()
        binding.buttonNumber2.setSafeOnClickListener {
            onClickNumberView(it)
        }
        binding.buttonNumber3.applyShrink()
        binding.buttonNumber3.setSafeOnClickListener {
            onClickNumberView(it)
        }
        binding.buttonNumber4.applyShrink()
        binding.buttonNumber4.setSafeOnClickListener {
            onClickNumberView(it)
        }
    }

    private fun onClickNumberView(view: View) {
        isShowHand = false
        binding.imageHand.visibility = View.GONE
        // A null or non-numeric tag becomes null, which never equals numberCorrect, so it counts
        // as a wrong answer.
        if (view.tag?.toString()?.toIntOrNull() == numberCorrect) {
            YoYo.with(Techniques.Tada).repeat(1).playOn(view)
            // The number's sound is played with a callback that plays the sound named by the first
            // object in the list; an empty list skips it.
            SoundManager.playMediaFile(NumberUtils.getRawNumber(numberCorrect)) {
                listObject.firstOrNull()?.let { learn ->
                    SoundManager.playMediaFile(learn.soundName)
                }
            }
            setupCorrectViews()
        } else {
            YoYo.with(Techniques.Shake).playOn(view)
            SoundManager.playSoundWrong()
        }
    }

    private fun setupCorrectViews() {
        // Disabled buttons ignore further taps, so the child cannot earn a second star during the
        // 3000 ms wait; setupCountViews enables them again.
        binding.buttonNumber1.isEnabled = false
        binding.buttonNumber2.isEnabled = false
        binding.buttonNumber3.isEnabled = false
        binding.buttonNumber4.isEnabled = false
        SoundManager.playSoundClap()
        binding.lottieColorful.visibility = View.VISIBLE
        binding.lottieColorful.playAnimation()

        setupStarViews()
        delay({
            // After 3000 ms the round ends. At five stars the reward opens; otherwise a new round
            // starts. The confetti is hidden either way.
            if (countStar >= 5) {
                openReward()
            } else {
                setupCountViews()
            }
            binding.lottieColorful.visibility = View.GONE
        }, 3000)
    }

    private fun setupStarViews() {
        countStar++
        binding.layoutStarCount.textStarCount.text = "$countStar"
        binding.layoutStarCount.imageStar.setImageResource(R.drawable.nm_star)
        YoYo.with(Techniques.Tada).repeat(1).playOn(binding.layoutStarCount.imageStar)
        // Emits a one-shot burst of 30 star particles, each living 900 ms, from the star icon.
        ParticleSystem(this, 30, R.drawable.effect_star3, 900)
            .setSpeedRange(0.1f, 0.2f)
            .oneShot(binding.layoutStarCount.imageStar, 30)
    }

    private fun resetStarViews() {
        countStar = 0
        // The blank star icon replaces the filled one set by setupStarViews.
        binding.layoutStarCount.imageStar.setImageResource(R.drawable.nm_star_blank)
        binding.layoutStarCount.textStarCount.text = "$countStar"
    }

    // mo man hinh reward
    private fun openReward() {
        // A random pick from 1..2 gives an even chance of the sticker or the diamond reward.
        val intent = if ((1..2).random() == 1) {
            Intent(this, StickerRewardActivity::class.java)
        } else {
            Intent(this, DiamondRewardActivity::class.java)
        }
        // Launching through resultLauncherReward means that a RESULT_OK return resets the stars
        // and starts a new round.
        resultLauncherReward.launch(intent)
    }
}
