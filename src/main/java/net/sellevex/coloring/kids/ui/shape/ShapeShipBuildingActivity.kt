/*
 * A kids' shape game: two ships slide in carrying five gem slots, eight gem options pop up below,
 * and the child drags options onto matching slots. setupViews starts the waves and shipMoveIn. Its
 * start fills the slots and its end shows the options. After five correct drops setupCorrectViews
 * adds a star and either runs shipMoveOut, whose end calls shipMoveIn again, or at five stars
 * opens a reward. An OK result from the reward resets the stars and restarts the loop. listGem,
 * shapeCorrect, countStar and isShowHand are shared across these callbacks.
 */
package net.sellevex.coloring.kids.ui.shape

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import androidx.activity.result.contract.ActivityResultContracts
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.plattysoft.leonids.ParticleSystem
import net.sellevex.appbase.utils.ScreenUtil
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityShapeShipBuildingBinding
import net.sellevex.coloring.databinding.LayoutImageDragBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.ui.reward.DiamondRewardActivity
import net.sellevex.coloring.kids.ui.reward.StickerRewardActivity
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.LottieUtils
import net.sellevex.coloring.kids.utils.ShapeUtils

class ShapeShipBuildingActivity :
    AGBaseActivity<ActivityShapeShipBuildingBinding>(ActivityShapeShipBuildingBinding::inflate) {

    /**
     * Stars earned across rounds. Reaching five opens a reward; it is reset only when the reward
     * returns RESULT_OK.
     */
    private var countStar = 0

    /**
     * Correct drops in the current round, reset in setupShipViews. Five ends the round, one per
     * ship slot.
     */
    private var shapeCorrect = 0

    /**
     * Gem drawable ids, shuffled in place every round. Indices 0 to 7 are read, so the list needs
     * at least eight entries.
     */
    private val listGem = ShapeUtils.getListGemShip()

    /**
     * Becomes true when the guide hand appears, and the first touch on an option hides it. The
     * hand still appears after six seconds even if an option was touched earlier; the next touch
     * then hides it.
     */
    private var isShowHand = true

    override fun setupViews() {
        super.setupViews()
        // The spoken prompt plays only when the saved language is "vi".
        if (AGPreferences.language == "vi") SoundManager.playMediaFile(R.raw.shape_ship_building)

        setupWave()
        shipMoveIn()

        setupGuideViews()

        // A locked game shows the unlock prompt instead of the banner.
        if (AGAppUtils.isLockGame(GameType.SHAPE_BUILD_SHIP)) {
            showUnlockGame()
        } else {
            showBanner(binding.layoutBanner)
        }
    }

    private fun setupGuideViews() {
        // After 6000 ms the hand loops upward by screen height / 2.5, for example 800 px on a 2000
        // px screen, every 2 s until touched.
        delay({
            isShowHand = true
            val height = ScreenUtil.getScreenHeight(this).toFloat()
            val transAnim = TranslateAnimation(
                0f,
                0f,
                0f,
                -height / 2.5f,
            )
            transAnim.duration = 2000L
            transAnim.repeatCount = Animation.INFINITE

            binding.imageHandGuide.clearAnimation()
            binding.imageHandGuide.visibility = View.VISIBLE

            binding.imageHandGuide.animation = transAnim
        }, 6000L)
    }

    private fun setupWave() {
        // Both waves use the same animation with different durations, 3000 and 1300 ms, so they
        // move out of step.
        val animAlpha = AnimationUtils.loadAnimation(this, R.anim.wave_anim)
        animAlpha.duration = 3000
        binding.imageWave1.startAnimation(animAlpha)

        val animAlpha2 = AnimationUtils.loadAnimation(this, R.anim.wave_anim)
        animAlpha2.duration = 1300
        binding.imageWave2.startAnimation(animAlpha2)
    }

    private fun shipMoveIn() {
        val width = ScreenUtil.getScreenWidth(this).toFloat()
        // The shared animation starts one screen width to the left, and fillAfter keeps both ship
        // layouts at their resting place.
        val moveAnim = TranslateAnimation(
            -width,
            0f,
            0f,
            0f,
        )
        moveAnim.duration = 2000L
        moveAnim.fillAfter = true
        binding.layoutShip1.startAnimation(moveAnim)
        binding.layoutShip2.startAnimation(moveAnim)
        moveAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                SoundManager.playMediaFile(R.raw.fishappear)
                // Slots are filled as the ships start moving, so they arrive already showing gems.
                // The options appear only when the move ends.
                setupShipViews()

                // A 50% chance swaps which ship picture each layout shows.
                if ((0..1).random() == 0) {
                    binding.imageShip1.setImageResource(R.drawable.ship_building_ship1)
                    binding.imageShip2.setImageResource(R.drawable.ship_building_ship2)
                } else {
                    binding.imageShip1.setImageResource(R.drawable.ship_building_ship2)
                    binding.imageShip2.setImageResource(R.drawable.ship_building_ship1)
                }
            }

            override fun onAnimationEnd(animation: Animation) {
                setupOptionViews()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    private fun shipMoveOut() {
        val width = ScreenUtil.getScreenWidth(this).toFloat()
        // Mirrors shipMoveIn, sliding both ships one screen width to the right. Its end calls
        // shipMoveIn, which closes the round loop.
        val moveAnim = TranslateAnimation(
            0f,
            width,
            0f,
            0f,
        )
        moveAnim.duration = 2000L
        moveAnim.fillAfter = true
        binding.layoutShip1.startAnimation(moveAnim)
        binding.layoutShip2.startAnimation(moveAnim)
        moveAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                SoundManager.playMediaFile(R.raw.fishappear)

                // All eight options are hidden as the ships leave, so nothing can be dragged
                // between rounds.
                binding.dragOpt1.root.visibility = View.INVISIBLE
                binding.dragOpt2.root.visibility = View.INVISIBLE
                binding.dragOpt3.root.visibility = View.INVISIBLE
                binding.dragOpt4.root.visibility = View.INVISIBLE
                binding.dragOpt5.root.visibility = View.INVISIBLE
                binding.dragOpt6.root.visibility = View.INVISIBLE
                binding.dragOpt7.root.visibility = View.INVISIBLE
                binding.dragOpt8.root.visibility = View.INVISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                shipMoveIn()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    private fun setupShipViews() {
        shapeCorrect = 0

        // After this shuffle the first five ids become the slot gems for this round.
        listGem.shuffle()

        binding.imageShip1Gem1.setImageResource(listGem[0])
        binding.imageShip1Gem2.setImageResource(listGem[1])
        binding.imageShip1Gem3.setImageResource(listGem[2])
        binding.imageShip1Gem4.setImageResource(listGem[3])
        binding.imageShip1Gem5.setImageResource(listGem[4])

        setupDragGem(binding.dragGem1, listGem[0])
        setupDragGem(binding.dragGem2, listGem[1])
        setupDragGem(binding.dragGem3, listGem[2])
        setupDragGem(binding.dragGem4, listGem[3])
        setupDragGem(binding.dragGem5, listGem[4])
    }

    private fun setupDragGem(viewBinding: LayoutImageDragBinding, resGem: Int) {
        // Slots and options both store their gem's drawable id as the tag, so a slot and an option
        // showing the same gem carry equal tags.
        viewBinding.dragContainer.tag = resGem

        viewBinding.root.visibility = View.VISIBLE
        viewBinding.imageDrag.setImageResource(resGem)

        // The slot's gem stays hidden and the slot stays fixed until a correct drop reveals it.
        viewBinding.imageDrag.visibility = View.INVISIBLE
        viewBinding.dragContainer.setEnableDragView(false)

        viewBinding.dragContainer.setOnDragWrong { dragging, _, _ ->
            SoundManager.playSoundWrong()
            YoYo.with(Techniques.Shake).playOn(dragging)
        }

        // A correct drop hides the dragged option, shows the gem in the slot and counts it. The
        // fifth drop ends the round.
        viewBinding.dragContainer.setOnDragCorrect { dragging, _, _ ->
            dragging.visibility = View.INVISIBLE
            viewBinding.imageDrag.visibility = View.VISIBLE
            LottieUtils.playLottieTouch(viewBinding.lottieCorrect)
            SoundManager.playApplause()

            shapeCorrect++
            if (shapeCorrect >= 5) {
                setupCorrectViews()
            }
        }
    }

    private fun setupOptionViews() {
        // Reshuffled separately from the slot order, so the options come in a different
        // arrangement. Eight ids are read here.
        listGem.shuffle()

        setupDragOpt(binding.dragOpt1, listGem[0], 1)
        setupDragOpt(binding.dragOpt2, listGem[1], 2)
        setupDragOpt(binding.dragOpt3, listGem[2], 3)
        setupDragOpt(binding.dragOpt4, listGem[3], 4)
        setupDragOpt(binding.dragOpt5, listGem[4], 5)
        setupDragOpt(binding.dragOpt6, listGem[5], 6)
        setupDragOpt(binding.dragOpt7, listGem[6], 7)
        setupDragOpt(binding.dragOpt8, listGem[7], 8)
    }

    private fun setupDragOpt(viewBinding: LayoutImageDragBinding, resGem: Int, index: Int) {
        viewBinding.dragContainer.tag = resGem

        viewBinding.dragContainer.visibility = View.VISIBLE
        viewBinding.imageDrag.visibility = View.VISIBLE
        viewBinding.imageDrag.setImageResource(resGem)

        // Staggered pop-in: option n appears after 500·n ms, for example option 8 at 4000 ms, each
        // with a pop sound.
        viewBinding.root.visibility = View.GONE
        delay({
            viewBinding.root.visibility = View.VISIBLE
            SoundManager.playMediaFile(R.raw.wordpop)
        }, 500L * index)

        // Touching any option hides the guide hand the first time only.
        viewBinding.dragContainer.setOnTouchView {
            if (isShowHand) {
                isShowHand = false
                binding.imageHandGuide.clearAnimation()
                binding.imageHandGuide.visibility = View.GONE
            }
        }
    }

    override fun setupActions() {
        super.setupActions()

        binding.imageBack.applyShrink()
        binding.imageBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Adds a star and shows confetti for 2000 ms. Then it opens a reward once five stars are
     * reached, or otherwise starts the next round.
     */
    private fun setupCorrectViews() {
        SoundManager.playSoundClap()
        binding.lottieColorful.visibility = View.VISIBLE
        binding.lottieColorful.playAnimation()

        setupStarViews()

        delay({
            if (countStar >= 5) {
                openReward()
            } else {
                shipMoveOut()
            }

            binding.lottieColorful.visibility = View.GONE
        }, 2000L)
    }

    private fun setupStarViews() {
        countStar++
        binding.layoutStarCount.textStarCount.text = countStar.toString()
        binding.layoutStarCount.imageStar.setImageResource(R.drawable.nm_star)
        YoYo.with(Techniques.Tada).repeat(1).playOn(binding.layoutStarCount.imageStar)
        // Bursts 30 star particles, each lasting 900 ms, from the star icon.
        ParticleSystem(this, 30, R.drawable.effect_star3, 900L)
            .setSpeedRange(0.1f, 0.2f)
            .oneShot(binding.layoutStarCount.imageStar, 30)
    }

    /**
     * Clears the counter and puts back the blank star icon.
     */
    private fun resetStarViews() {
        countStar = 0
        binding.layoutStarCount.imageStar.setImageResource(R.drawable.nm_star_blank)
        binding.layoutStarCount.textStarCount.text = countStar.toString()
    }

    /**
     * The launcher is created as a property initializer, so it is registered before the activity
     * starts, as the Activity Result API requires. Any result other than OK leaves the stars at
     * five and the ships in place.
     */
    private val resultLauncherReward =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                resetStarViews()
                shipMoveOut()
            }
        }

    private fun openReward() {
        // Sticker and diamond rewards are each picked with a 50% chance.
        val intent = if ((1..2).random() == 1) {
            // Open Sticker
            Intent(this, StickerRewardActivity::class.java)
        } else {
            // Open Diamond
            Intent(this, DiamondRewardActivity::class.java)
        }

        resultLauncherReward.launch(intent)
    }
}
