/*
 * Runs one arithmetic mini game. Each round shows either an addition or a subtraction with a
 * question mark, then raises three covered bubbles holding candidate answers. The child pops all
 * three bubbles by tapping, after which they can be dragged onto the answer slot. A correct drop
 * awards a star, narrates the equation step by step, scrolls the background, and sends a character
 * swimming across while the equation fades out. When the swim ends, a new round starts, or a
 * reward screen opens once five stars are earned; returning from it with RESULT_OK clears the
 * stars and restarts. The shared fields countTap, countStar, isShowHand and the number lists link
 * these steps across callbacks and delayed tasks.
 */
package net.sellevex.coloring.kids.ui.number

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieDrawable
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.plattysoft.leonids.ParticleSystem
import net.sellevex.appbase.utils.ScreenUtil
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityNumSubmarineBinding
import net.sellevex.coloring.databinding.LayoutNumberBubbleBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.type.MathType
import net.sellevex.coloring.kids.ui.reward.DiamondRewardActivity
import net.sellevex.coloring.kids.ui.reward.StickerRewardActivity
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.NumberUtils

class NumSubmarineActivity : AGBaseActivity<ActivityNumSubmarineBinding>(ActivityNumSubmarineBinding::inflate) {
    /**
     * Stars earned in this session, incremented once per correct drop; only a RESULT_OK from the
     * reward screen resets it.
     */
    private var countStar = 0
    /**
     * Bubbles popped in the current round; initGameViews zeroes it and dragging is enabled at 3.
     */
    private var countTap = 0
    /**
     * The expected result, taken as the last element of listNumber and stored as the drop target's
     * tag.
     */
    private var numberAnswer = 0
    /**
     * Drives the background scroll from 0 to 1; it is configured in setupBackgroundView, started
     * on each correct drop and paused when the swim begins.
     */
    private val animatorBG = ValueAnimator.ofFloat(0f, 1f)
    /**
     * Passed to NumberUtils.getRawCalculator so the narrated operator matches the shown sign.
     */
    private var mathType = MathType.ADDITION.type
    /**
     * Indexes 0 and 1 are shown as the operands, and the last element is the answer.
     */
    private val listNumber by lazy { ArrayList<Int>() }
    /**
     * Only the first three entries are used, one per bubble, so getListAnswer must return at least
     * three.
     */
    private val listAnswer by lazy { ArrayList<Int>() }
    /**
     * Stays true until a bubble is first touched; after that the moving hand is never shown again
     * for this activity.
     */
    private var isShowHand = true
    /**
     * Any result other than RESULT_OK leaves the star count and views untouched.
     */
    private val resultLauncherReward = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            resetStarViews()
            initGameViews()
        }
    }

    /**
     * Configures the background animator before any round can start it, then slides the submarine
     * in and starts the first round.
     */
    override fun setupViews() {
        super.setupViews()
        SoundManager.playMediaFile(R.raw.math_submarine)
        setupBackgroundView()
        submarineGoesIn(binding.layoutSubmarine)
        initGameViews()
        setupHandGuide()
        if (AGAppUtils.isLockGame(GameType.NUMBER_SUBMARINE)) {
            showUnlockGame()
        } else {
            showBanner(binding.layoutBanner)
        }
    }

    /**
     * Shows the hand hint 1.5 s after launch, playing its frames if the drawable is an
     * AnimationDrawable.
     */
    private fun setupHandGuide() {
        delay({
            binding.imageHand.visibility = View.VISIBLE
            (binding.imageHand.drawable as? AnimationDrawable)?.start()
        }, 1500L)
    }

    /**
     * Replaces the frame animation with a looping 2 s slide, right by a sixth of the screen width
     * and up by a third of the screen height. For example, on 1080×1920 it moves 180 px right and
     * 640 px up.
     */
    private fun setupHandMove() {
        binding.imageHand.visibility = View.VISIBLE
        (binding.imageHand.drawable as? AnimationDrawable)?.stop()
        binding.imageHand.clearAnimation()
        val screenHeight = ScreenUtil.getScreenHeight(this)
        val screenWidth = ScreenUtil.getScreenWidth(this)
        val animation = TranslateAnimation(
            0f,
            screenWidth / 6f,
            0f,
            -screenHeight.toFloat() / 3
        )
        animation.duration = 2000
        animation.repeatCount = Animation.INFINITE
        binding.imageHand.startAnimation(animation)
    }

    /**
     * Bubbles reappear staggered at 0.5 s, 1.0 s and 1.5 s.
     */
    private fun initGameViews() {
        countTap = 0
        setupNumber()
        setAnimationBubbleUp(binding.dragNumber3, 500L)
        setAnimationBubbleUp(binding.dragNumber4, 1000L)
        setAnimationBubbleUp(binding.dragNumber5, 1500L)
    }

    private fun setupNumber() {
        listNumber.clear()
        // Picks 1 or 2 and matches it against the type values of ADDITION and SUBTRACTION to
        // choose the list and sign image.
        val randomMath = (1..2).random()
        if (randomMath == MathType.ADDITION.type) {
            mathType = MathType.ADDITION.type
            listNumber.addAll(NumberUtils.getListAddition())
            binding.imageCalculator.setImageResource(R.drawable.math_plus)
        } else if (randomMath == MathType.SUBTRACTION.type) {
            mathType = MathType.SUBTRACTION.type
            listNumber.addAll(NumberUtils.getListSubtraction())
            binding.imageCalculator.setImageResource(R.drawable.math_minus)
        }
        numberAnswer = listNumber.last()
        listAnswer.clear()
        listAnswer.addAll(NumberUtils.getListAnswer(numberAnswer))
        // Visibility is restored because fadeOutView left these views INVISIBLE at the end of the
        // previous round.
        binding.imageNumber1.visibility = View.VISIBLE
        binding.imageNumber1.setImageResource(NumberUtils.getResNumber(listNumber[0]))
        binding.imageNumber2.visibility = View.VISIBLE
        binding.imageNumber2.setImageResource(NumberUtils.getResNumber(listNumber[1]))
        binding.imageAns.visibility = View.VISIBLE
        binding.imageAns.setImageResource(R.drawable.question_mark)
        binding.imageCalculator.visibility = View.VISIBLE
        binding.imageEquals.visibility = View.VISIBLE
        setupDragAnswer()
        setupDragNumber(binding.dragNumber3, listAnswer[0])
        setupDragNumber(binding.dragNumber4, listAnswer[1])
        setupDragNumber(binding.dragNumber5, listAnswer[2])
    }

    private fun setupDragAnswer() {
        // The bubbles carry their candidate numbers as tags, while this target carries the answer.
        binding.dragNumberAns.tag = numberAnswer
        binding.dragNumberAns.setEnableDragView(false)
        // On a correct drop, all three bubbles are hidden so no further drops happen this round.
        // The revealed answer then triggers narration, the background scroll and a star.
        binding.dragNumberAns.setOnDragCorrect { _, _, _ ->
            binding.dragNumber3.root.visibility = View.GONE
            binding.dragNumber4.root.visibility = View.GONE
            binding.dragNumber5.root.visibility = View.GONE
            binding.imageAns.setImageResource(NumberUtils.getResNumber(numberAnswer))
            particleBubble(binding.imageAns)
            playSoundCorrect()
            animatorBG.start()
            setupStarViews()
        }
        // A wrong drop only sounds and shakes; the bubbles keep their state, so the child can try
        // again.
        binding.dragNumberAns.setOnDragWrong { _, _, _ ->
            SoundManager.playSoundWrong()
            YoYo.with(Techniques.Shake)
                .playOn(binding.dragNumberAns)
        }
    }

    /**
     * Resets a bubble to its covered state: the number is hidden, dragging is off and the cover is
     * showing.
     */
    private fun setupDragNumber(
        layoutNumberBubble: LayoutNumberBubbleBinding,
        number: Int
    ) {
        layoutNumberBubble.dragBubbleNumber.visibility = View.GONE
        layoutNumberBubble.dragBubbleNumber.setEnableDragView(false)
        layoutNumberBubble.imageMsBubble.visibility = View.VISIBLE
        layoutNumberBubble.dragBubbleNumber.tag = number
        layoutNumberBubble.imageNumber.setImageResource(NumberUtils.getResNumber(number))
        // The first touch of a revealed number hides the hint for good; every touch speaks the
        // number.
        layoutNumberBubble.dragBubbleNumber.setOnTouchView {
            if (isShowHand) {
                isShowHand = false
                binding.imageHand.visibility = View.GONE
                binding.imageHand.clearAnimation()
            }
            SoundManager.playMediaFile(NumberUtils.getRawNumber(number))
        }
        // Pops the cover and reveals the draggable number. The hand is hidden without clearing
        // isShowHand, so checkEnableDrag can still show the moving hint.
        layoutNumberBubble.imageMsBubble.setSafeOnClickListener {
            particleBubble(it)
            SoundManager.playMediaFile(R.raw.wordpop)
            layoutNumberBubble.dragBubbleNumber.visibility = View.VISIBLE
            layoutNumberBubble.imageMsBubble.visibility = View.GONE
            countTap++
            binding.imageHand.visibility = View.GONE
            binding.imageHand.clearAnimation()
            checkEnableDrag()
        }
    }

    /**
     * Drag is enabled for all three bubbles only after the third pop, so no bubble can be dragged
     * while others are still covered.
     */
    private fun checkEnableDrag() {
        if (countTap >= 3) {
            binding.dragNumber3.dragBubbleNumber.setEnableDragView(true)
            binding.dragNumber4.dragBubbleNumber.setEnableDragView(true)
            binding.dragNumber5.dragBubbleNumber.setEnableDragView(true)
            if (isShowHand) {
                setupHandMove()
            }
        }
    }

    private fun setupBackgroundView() {
        val screenWidth = ScreenUtil.getScreenWidth(this)
        animatorBG.repeatCount = ValueAnimator.INFINITE
        animatorBG.interpolator = LinearInterpolator()
        animatorBG.duration = 4000L
        // Scrolls the two background images side by side for an endless loop
        animatorBG.addUpdateListener { animation ->
            val progress = animation.animatedValue as Float
            // The second image always sits one screen width left of the first. For example, with
            // width 1080 and progress 0.5, imageBg1 is at 540 and imageBg2 is at -540.
            val translationX = progress * screenWidth
            binding.imageBg1.translationX = translationX
            binding.imageBg2.translationX = translationX - screenWidth
        }
    }

    private fun submarineGoesIn(constraintLayout: ConstraintLayout) {
        // Starts 2000 px to the right and slides to rest over 800 ms.
        val animation = TranslateAnimation(
            2000f, 0f, 0f, 0f
        )
        animation.duration = 800
        constraintLayout.visibility = View.VISIBLE
        constraintLayout.startAnimation(animation)
        SoundManager.playMediaFile(R.raw.fishappear)
    }

    private fun setAnimationBubbleUp(
        layoutNumberBubble: LayoutNumberBubbleBinding,
        timeDelay: Long
    ) {
        // Hidden at once, then after the delay it rises 200 px into place over 300 ms.
        layoutNumberBubble.root.visibility = View.GONE
        delay({
            SoundManager.playMediaFile(R.raw.water_drop)
            val animation = TranslateAnimation(
                0f, 0f, 200f, 0f
            )
            animation.duration = 300
            layoutNumberBubble.root.visibility = View.VISIBLE
            layoutNumberBubble.root.startAnimation(animation)
        }, timeDelay)
    }

    private fun particleBubble(view: View) {
        // Emits 20 of up to 100 bubble particles from the view, each living 5000 ms.
        ParticleSystem(this, 100, R.drawable.bubble_100, 5000)
            .setSpeedRange(0.2f, 0.25f)
            .oneShot(view, 20)
    }

    private fun lottieLeoMoveIn() {
        binding.lottieLeo.visibility = View.VISIBLE
        binding.lottieLeo.setAnimation("character/leo_swimming.json")
        binding.lottieLeo.playAnimation()
        binding.lottieLeo.repeatMode = LottieDrawable.RESTART
        binding.lottieLeo.repeatCount = LottieDrawable.INFINITE
        // Travels the full screen width plus 500 px to the left over 5.5 s, so the character
        // leaves the screen entirely.
        val screenWidth = ScreenUtil.getScreenWidth(this) + 500
        val animation = TranslateAnimation(
            0f, -screenWidth.toFloat(), 0f, 0f
        )
        animation.duration = 5500
        binding.lottieLeo.animation = animation
        binding.lottieLeo.isFocusable = true
        animation.setAnimationListener(object : Animation.AnimationListener {
            // Fades the equation out from right to left, one view every 800 ms, with a sound on
            // the answer and second operand.
            override fun onAnimationStart(p0: Animation?) {
                fadeOutView(binding.imageAns, 1, true)
                fadeOutView(binding.imageEquals, 2, false)
                fadeOutView(binding.imageNumber2, 3, true)
                fadeOutView(binding.imageCalculator, 4, false)
                fadeOutView(binding.imageNumber1, 5, false)
            }

            override fun onAnimationEnd(p0: Animation?) {
                // After five or more stars, the reward screen opens instead of a new round.
                if (countStar >= 5) {
                    openReward()
                } else {
                    initGameViews()
                }
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })
    }

    /**
     * Waits 800 ms × index, then fades the view over 600 ms and leaves it INVISIBLE. For example,
     * index 3 begins at 2400 ms and finishes near 3000 ms.
     */
    private fun fadeOutView(
        view: View,
        index: Int,
        isPlay: Boolean
    ) {
        delay({
            val animation = AnimationUtils.loadAnimation(this, R.anim.fade_out)
            animation.duration = 600
            view.startAnimation(animation)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                }

                override fun onAnimationEnd(p0: Animation?) {
                    // The animation is cleared so the INVISIBLE state is not overridden by the
                    // finished fade.
                    view.visibility = View.INVISIBLE
                    view.clearAnimation()
                    if (isPlay) {
                        SoundManager.playMediaFile(R.raw.fishappear)
                    }
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }

            })
        }, 800L * index)
    }

    /**
     * Narrates the equation in 900 ms steps: first operand at 900, operator at 1800, second
     * operand at 2700, equals at 3600 and the answer at 4500. The swim starts at 5400, so the
     * round ends about 10.9 s after the drop.
     */
    private fun playSoundCorrect() {
        SoundManager.playApplause()
        delay({
            SoundManager.playMediaFile(NumberUtils.getRawNumber(listNumber[0]))
            YoYo.with(Techniques.Tada).playOn(binding.imageNumber1)
        }, 900L)
        delay({
            SoundManager.playMediaFile(NumberUtils.getRawCalculator(mathType))
            YoYo.with(Techniques.Tada).playOn(binding.imageCalculator)
        }, 1800L)
        delay({
            SoundManager.playMediaFile(NumberUtils.getRawNumber(listNumber[1]))
            YoYo.with(Techniques.Tada).playOn(binding.imageNumber2)
        }, 2700L)
        delay({
            // Picks the equals clip by app language.
            if (AGAppUtils.isLanguageVn()) {
                SoundManager.playMediaFile(R.raw.equals)
            } else {
                SoundManager.playMediaFile(R.raw.equals_en)
            }
            YoYo.with(Techniques.Tada).playOn(binding.imageEquals)
        }, 3600L)
        delay({
            SoundManager.playMediaFile(NumberUtils.getRawNumber(numberAnswer))
            YoYo.with(Techniques.Tada).playOn(binding.imageAns)
        }, 4500L)
        delay({
            animatorBG.pause()
            lottieLeoMoveIn()
            SoundManager.playMediaFile(R.raw.random_anim_boing)
        }, 5400L)
    }

    override fun setupActions() {
        super.setupActions()
        binding.imageBack.applyShrink()
        binding.imageBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Switches the star from its blank image to the filled one and bursts 30 particles over 900
     * ms.
     */
    private fun setupStarViews() {
        countStar++
        binding.layoutStarCount.textStarCount.text = countStar.toString()
        binding.layoutStarCount.imageStar.setImageResource(R.drawable.nm_star)
        YoYo.with(Techniques.Tada)
            .repeat(1)
            .playOn(binding.layoutStarCount.imageStar)
        ParticleSystem(this, 30, R.drawable.effect_star3, 900)
            .setSpeedRange(0.1f, 0.2f)
            .oneShot(binding.layoutStarCount.imageStar, 30)
    }

    /**
     * Restores the blank star image that is shown before any star is earned.
     */
    private fun resetStarViews() {
        countStar = 0
        binding.layoutStarCount.imageStar.setImageResource(R.drawable.nm_star_blank)
        binding.layoutStarCount.textStarCount.text = countStar.toString()
    }

    override fun onDestroy() {
        // The animator repeats infinitely, so it is cancelled to stop its listener from updating
        // views after destroy.
        animatorBG.cancel()
        super.onDestroy()
    }

    private fun openReward() {
        // Chooses one of the two reward screens at random; its result returns to
        // resultLauncherReward.
        val intent = if ((1..2).random() == 1) {
            Intent(this, StickerRewardActivity::class.java)
        } else {
            Intent(this, DiamondRewardActivity::class.java)
        }
        resultLauncherReward.launch(intent)
    }

}
