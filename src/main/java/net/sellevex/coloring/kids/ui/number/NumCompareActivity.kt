/*
 * A number-comparison game screen: each round draws two numbers from the learnable number list and
 * works out which operator (smaller, equal or bigger) relates them. It shows the numbers around a
 * question slot, and the player drags one of three operator views into that slot. The slot's tag
 * is set to the correct operator tag, and the three operator views carry their own tags. A correct
 * drop runs a chain of delayed steps: applause, narration of the finished sentence, the question
 * sliding out and a star being added, followed by either a new round or, at five stars, a random
 * reward screen. Each round must call startGame before setupDragQuestion and setupDragMath,
 * because the slot tag is copied from tagCorrect.
 */
package net.sellevex.coloring.kids.ui.number

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.result.contract.ActivityResultContracts
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.plattysoft.leonids.ParticleSystem
import java.util.Collections
import net.sellevex.appbase.utils.ScreenUtil
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityNumCompareBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.ui.reward.DiamondRewardActivity
import net.sellevex.coloring.kids.ui.reward.StickerRewardActivity
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.LottieUtils
import net.sellevex.coloring.kids.utils.NumberUtils

class NumCompareActivity : AGBaseActivity<ActivityNumCompareBinding>(ActivityNumCompareBinding::inflate) {

    /**
     * Counts correct answers since the last reward. setupStarViews increments it, resetStarViews
     * zeroes it, and reaching 5 makes setupCorrectViews open a reward instead of a new round.
     */
    private var countStar = 0
    private var number1 = 0
    private var number2 = 0

    /**
     * Sound and drawable of the current round's correct operator. startGame sets them, and they
     * are only used after a correct drop.
     */
    private var questionMathRaw = 0
    private var questionMathRes = 0
    /**
     * Shuffled in place by startGame every round, so its order keeps changing; startGame reads
     * first(), which throws if the list is empty.
     */
    private val listNumber = NumberUtils.getListNumberLearn()

    /**
     * Values stored in view tags: each operator view gets one, and the question slot gets
     * whichever one is correct for the round.
     */
    private var TAG_SMALLER = 1
    private var TAG_EQUAL = 2
    private var TAG_BIGGER = 3

    private var tagCorrect = TAG_SMALLER

    /**
     * Raw sound ids for the operator names. setupViews fills them by language, and they must be
     * set before startGame copies one into questionMathRaw.
     */
    private var rawSmaller = 0
    private var rawBigger = 0
    private var rawEqual = 0

    override fun setupViews() {
        super.setupViews()
        binding.imageHand.visibility = View.INVISIBLE
        binding.dragMathSmaller.tag = TAG_SMALLER
        binding.dragMathEqual.tag = TAG_EQUAL
        binding.dragMathBigger.tag = TAG_BIGGER

        if (AGAppUtils.isLanguageVn()) {
            rawSmaller = R.raw.smaller
            rawBigger = R.raw.bigger
            rawEqual = R.raw.equals
        } else {
            rawSmaller = R.raw.smaller_en
            rawBigger = R.raw.bigger_en
            rawEqual = R.raw.equals_en
        }

        // startGame runs first so tagCorrect is already decided when setupDragQuestion writes it
        // into the slot tag.
        startGame()
        setupDragQuestion()
        setupDragMath()

        // The hint hand appears 3.5 s in, after the operators have begun rising (the last one
        // starts at 3000 ms). Touching any operator hides it again.
        delay ({
            showHandGuide()
        }, 3500L)

        // A locked game shows the unlock prompt in place of the banner.
        if (AGAppUtils.isLockGame(GameType.NUMBER_COMPARE)) {
            showUnlockGame()
        } else {
            showBanner(binding.layoutBanner)
        }
    }

    /**
     * Moves the hand from its place up by half the screen height, for example 960 px on a 1920 px
     * screen, every 2 s, repeating until an operator touch clears it.
     */
    private fun showHandGuide() {
        val height = ScreenUtil.getScreenHeight(this)
        val animation = TranslateAnimation(0f, 0f, 0f, -height / 2f)
        animation.duration = 2000
        animation.repeatCount = Animation.INFINITE
        binding.imageHand.clearAnimation()
        binding.imageHand.visibility = View.VISIBLE
        binding.imageHand.animation = animation
    }

    /**
     * The two shuffles are independent, so number1 and number2 can be the same value; that is how
     * the equal case arises. Example: number1 = 3 and number2 = 7 give 3 < 7, so TAG_SMALLER and
     * the smaller drawable and sound are chosen.
     */
    private fun startGame() {
        //Random number
        Collections.shuffle(listNumber)
        number1 = listNumber.first()
        Collections.shuffle(listNumber)
        number2 = listNumber.first()

        if (number1 < number2) {
            tagCorrect = TAG_SMALLER
            questionMathRes = R.drawable.math_smaller
            questionMathRaw = rawSmaller
        } else if (number1 > number2) {
            tagCorrect = TAG_BIGGER
            questionMathRes = R.drawable.math_bigger
            questionMathRaw = rawBigger
        } else {
            tagCorrect = TAG_EQUAL
            questionMathRes = R.drawable.math_equal
            questionMathRaw = rawEqual
        }

        //Setup view base on number
        binding.imageNumber1.setImageResource(NumberUtils.getResNumber(number1))
        binding.imageNumber2.setImageResource(NumberUtils.getResNumber(number2))
        // Resets the slot to the question image, because a correct drop in the previous round
        // replaced it with the answer operator.
        binding.imageMathQuest.setImageResource(R.drawable.math_quest)
    }

    /**
     * Set up draggable views for the comparison operators
     */
    private fun setupDragMath() {
        //Hide draggable views of 3 operator
        binding.dragMathSmaller.visibility = View.INVISIBLE
        binding.dragMathBigger.visibility = View.INVISIBLE
        binding.dragMathEqual.visibility = View.INVISIBLE

        //Show real/original view as background
        binding.imageMathSmaller.visibility = View.VISIBLE
        binding.imageMathBigger.visibility = View.VISIBLE
        binding.imageMathEqual.visibility = View.VISIBLE

        //Delay a bit then play the animation to make it "move up" to show real view of 3 operator. Those views are draggable
        delay ({
            animationUp(binding.dragMathSmaller)
        }, 1000)

        delay ({
            animationUp(binding.dragMathEqual)
        }, 2000)

        delay ({
            animationUp(binding.dragMathBigger)
        }, 3000)

        // Touching an operator speaks its name and stops the hint. These handlers are registered
        // again each round, replacing the earlier ones only if setOnTouchView keeps a single
        // listener.
        binding.dragMathSmaller.setOnTouchView {
            SoundManager.playMediaFile(rawSmaller)
            binding.imageHand.clearAnimation()
            binding.imageHand.visibility = View.INVISIBLE
        }

        binding.dragMathBigger.setOnTouchView {
            SoundManager.playMediaFile(rawBigger)
            binding.imageHand.clearAnimation()
            binding.imageHand.visibility = View.INVISIBLE
        }

        binding.dragMathEqual.setOnTouchView {
            SoundManager.playMediaFile(rawEqual)
            binding.imageHand.clearAnimation()
            binding.imageHand.visibility = View.INVISIBLE
        }
    }

    private fun setupDragQuestion() {
        //Hide question view then make it move in
        binding.layoutQuestion.visibility = View.INVISIBLE
        questionMoveIn(binding.layoutQuestion)

        // The slot itself cannot be dragged; it only receives drops, and its tag holds the answer
        // for this round.
        binding.dragMathQuest.tag = tagCorrect
        binding.dragMathQuest.setEnableDragView(false)
        // Timeline after a correct drop: applause and the answer image appear at once, the
        // operators slide down at 500 ms, the sentence is read at 1 to 3 s, the owl resets at 3 s,
        // and the question leaves with the star added at 4 s.
        binding.dragMathQuest.setOnDragCorrect { draggingView, _, _ ->
            //Correct
            SoundManager.playApplause()
            LottieUtils.playLottieTouch(binding.lottieCorrect)
            // The dropped operator is hidden while the slot shows its image; animationUp makes it
            // visible again in the next round.
            draggingView.visibility = View.INVISIBLE
            binding.imageMathQuest.setImageResource(questionMathRes)

            delay({
                animationDown(binding.dragMathSmaller)
                animationDown(binding.dragMathBigger)
                animationDown(binding.dragMathEqual)
            }, 500)

            playSoundCorrect()

            delay({
                questionMoveOut(binding.layoutQuestion)
                setupCorrectViews()
            }, 4000)

            binding.imageOwl.setImageResource(R.drawable.owl_correct_anim)
            (binding.imageOwl.drawable as? AnimationDrawable)?.start()
            delay({
                (binding.imageOwl.drawable as? AnimationDrawable)?.stop()
                binding.imageOwl.setImageResource(R.drawable.owl_tap1)
            }, 3000)
        }

        // A wrong drop only shakes the slot and plays the owl's refusal for 3 s; the round stays
        // open for another try.
        binding.dragMathQuest.setOnDragWrong { draggingView, _, _ ->
            //Wrong
            SoundManager.playSoundWrong()
            draggingView.let {
                YoYo.with(Techniques.Shake).playOn(binding.imageMathQuest)
            }

            binding.imageOwl.setImageResource(R.drawable.owl_no_anim)
            (binding.imageOwl.drawable as? AnimationDrawable)?.start()
            delay({
                (binding.imageOwl.drawable as? AnimationDrawable)?.stop()
                binding.imageOwl.setImageResource(R.drawable.owl_tap1)
            }, 3000)
        }
    }

    /**
     * Reads the solved comparison from left to right, one part per second: number1 at 1 s, the
     * operator at 2 s and number2 at 3 s, for example "3, smaller, 7".
     */
    private fun playSoundCorrect() {
        delay({
            SoundManager.playMediaFile(NumberUtils.getRawNumber(number1))
            YoYo.with(Techniques.Tada).playOn(binding.imageNumber1)
        }, 1000)

        delay({
            SoundManager.playMediaFile(questionMathRaw)
            YoYo.with(Techniques.Tada).playOn(binding.dragMathQuest)
        }, 2000)

        delay({
            SoundManager.playMediaFile(NumberUtils.getRawNumber(number2))
            YoYo.with(Techniques.Tada).playOn(binding.imageNumber2)
        }, 3000)
    }

    /**
     * Slides the question in from 2000 px to the left over 1 s with a whoosh, then plays the
     * spoken instruction when it lands.
     */
    private fun questionMoveIn(view: View) {
        val animation = TranslateAnimation(-2000f, 0f, 0f, 0f)
        animation.duration = 1000
        view.clearAnimation()
        view.visibility = View.VISIBLE
        view.animation = animation

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                if (AGAppUtils.isLanguageVn()) {
                    SoundManager.playMediaFile(R.raw.number_compare)
                } else {
                    SoundManager.playMediaFile(R.raw.number_compare_en)
                }
            }

            override fun onAnimationStart(p0: Animation?) {
                SoundManager.playMediaFile(R.raw.whoose)
            }
        })
    }

    /**
     * Slides the question 2000 px to the right. It is made invisible at the end because a view
     * animation without fillAfter returns the view to its original place once it finishes.
     */
    private fun questionMoveOut(view: View) {
        val animation = TranslateAnimation(0f, 2000f, 0f, 0f)
        animation.duration = 1000
        view.clearAnimation()
        view.animation = animation
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                view.visibility = View.INVISIBLE
            }

            override fun onAnimationStart(p0: Animation?) {
                SoundManager.playMediaFile(R.raw.whoose)
            }
        })
    }

    /**
     * Raises an operator from 2000 px below its place over 1 s. The view is made visible first so
     * it shows during the rise, and a pop sound plays as it starts.
     */
    private fun animationUp(view: View) {
        val animation = TranslateAnimation(0f, 0f, 2000f, 0f)
        animation.duration = 1000
        view.clearAnimation()
        view.visibility = View.VISIBLE
        view.animation = animation
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                view.clearAnimation()
            }

            override fun onAnimationStart(p0: Animation?) {
                SoundManager.playMediaFile(R.raw.wordpop)
            }
        })
    }

    /**
     * Drops an operator 2000 px down, then hides it so it does not reappear in place when the
     * translation ends.
     */
    private fun animationDown(view: View) {
        val animation = TranslateAnimation(0f, 0f, 0f, 2000f)
        animation.duration = 1000
        view.clearAnimation()
        view.animation = animation
        animation.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {}

            override fun onAnimationEnd(p0: Animation?) {
                view.clearAnimation()
                view.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(p0: Animation?) {}
        })
    }

    /**
     * Tapping the owl repeats the instruction, and tapping a number speaks it, so the child can
     * replay any prompt.
     */
    override fun setupActions() {
        super.setupActions()
        binding.imageBack.applyShrink()
        binding.imageBack.setSafeOnClickListener { onBackPressed() }

        binding.imageOwl.setSafeOnClickListener {
            if (AGAppUtils.isLanguageVn()) {
                SoundManager.playMediaFile(R.raw.number_compare)
            } else {
                SoundManager.playMediaFile(R.raw.number_compare_en)
            }
            binding.imageOwl.setImageResource(R.drawable.owl_asking)
            (binding.imageOwl.drawable as? AnimationDrawable)?.start()
            delay({
                (binding.imageOwl.drawable as? AnimationDrawable)?.stop()
            }, 1500)
        }

        binding.imageNumber1.applyShrink()
        binding.imageNumber1.setSafeOnClickListener {
            SoundManager.playMediaFile(NumberUtils.getRawNumber(number1))
        }

        binding.imageNumber2.applyShrink()
        binding.imageNumber2.setSafeOnClickListener {
            SoundManager.playMediaFile(NumberUtils.getRawNumber(number2))
        }
    }

    /**
     * Runs 4 s after a correct drop. The star is counted before the 2 s confetti delay, so the
     * fifth correct answer leads to openReward rather than a new round.
     */
    private fun setupCorrectViews() {
        SoundManager.playSoundClap()
        binding.lottieColorful.visibility = View.VISIBLE
        binding.lottieColorful.playAnimation()

        setupStarViews()

        delay({
            binding.lottieColorful.visibility = View.GONE

            // For example, after four earlier stars this answer makes countStar 5, so the reward
            // opens and no new round is set up until the reward returns.
            if (countStar >= 5) {
                openReward()
            } else {
                startGame()
                setupDragQuestion()
                setupDragMath()
            }
        }, 2000)
    }

    /**
     * Setup view star
     */
    private fun setupStarViews() {
        countStar ++
        binding.layoutStarCount.textStarCount.text = countStar.toString()
        binding.layoutStarCount.imageStar.setImageResource(R.drawable.nm_star)
        YoYo.with(Techniques.Tada)
            .repeat(1)
            .playOn(binding.layoutStarCount.imageStar)

        // Bursts 30 star particles, each living 900 ms, from the star icon at a slow speed range.
        with(ParticleSystem(this, 30, R.drawable.effect_star3, 900)) {
            this.setSpeedRange(0.1f, 0.2f)
            this.oneShot(binding.layoutStarCount.imageStar, 30)
        }
    }

    /**
     * Returns the counter display to zero with a blank star, ready for the next five answers.
     */
    private fun resetStarViews() {
        countStar = 0
        binding.layoutStarCount.imageStar.setImageResource(R.drawable.nm_star_blank)
        binding.layoutStarCount.textStarCount.text = countStar.toString()
    }

    /**
     * Random open reward screen
     */
    private fun openReward() {
        // (1..2).random() gives each reward screen an equal chance.
        val intent = if ((1..2).random() == 1) {
            Intent(this, StickerRewardActivity::class.java)
        } else {
            Intent(this, DiamondRewardActivity::class.java)
        }
        resultLauncherReward.launch(intent)
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. On RESULT_OK the stars reset and a full new round is built in the usual
     * order.
     */
    private val resultLauncherReward = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            resetStarViews()
            startGame()
            setupDragQuestion()
            setupDragMath()
        }
    }
}
