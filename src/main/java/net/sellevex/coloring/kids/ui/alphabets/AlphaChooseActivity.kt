/*
 * Runs a spelling round in which a closed shell slides in from the right while the lion swims over
 * a scrolling background, then stops so the child can tap it. Opening the shell shows an object
 * picture and four letter choices. A correct choice plays its sound, adds a star, sinks the shell
 * and slides it out left, and the slide-out's end calls initGameViews to start the next round.
 * From five stars on, a treasure box replaces the shell, and tapping it launches a random reward
 * screen. A RESULT_OK return resets the stars and restarts. The callbacks share countStar,
 * letterCorrect and isLeoSwimming.
 */
package net.sellevex.coloring.kids.ui.alphabets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.plattysoft.leonids.ParticleSystem
import net.sellevex.appbase.utils.ScreenUtil
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityAlphaChooseBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.entity.ObjectLearn
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.ui.reward.DiamondRewardActivity
import net.sellevex.coloring.kids.ui.reward.StickerRewardActivity
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.AlphabetsUtils

class AlphaChooseActivity : AGBaseActivity<ActivityAlphaChooseBinding>(
    ActivityAlphaChooseBinding::inflate
) {

    /**
     * Correct answers since the last reward. initGameViews reads it to choose between the shell
     * and the treasure box, and only a RESULT_OK reward return sets it back to zero.
     */
    private var countStar = 0
    /**
     * Guards setupLeoSwimming and setupLeoStanding so each reloads the Lottie file and starts or
     * pauses animatorBG only when the state really changes.
     */
    private var isLeoSwimming = false
    /**
     * Shuffled in place each round, and its first four entries fill the four letter views.
     */
    private val listLetter = AlphabetsUtils.getListSpellingLetter()
    /**
     * The answer for the current round, replaced by initGameViews. Click handlers read it when
     * tapped, not when they were attached.
     */
    private var letterCorrect: ObjectLearn = ObjectLearn()
    /**
     * Runs from 1 down to 0, and setupBackgroundView maps that value to the two background
     * offsets.
     */
    private val animatorBG = ValueAnimator.ofFloat(1f, 0f)
    /**
     * Registered as a field initializer, so it exists before the activity is started, as the
     * result API requires. Results other than RESULT_OK change nothing, so the open treasure and
     * the star count stay on screen.
     */
    private var resultLauncherReward: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            resetStarViews()
            initGameViews()
            delay({
                if (AGPreferences.language == "vi") {
                    SoundManager.playMediaFile(R.raw.help_lion_find_treasure)
                } else {
                    SoundManager.playMediaFile(R.raw.looking_for_treasure_can_you_help)
                }
            }, 500)
        }
    }

    override fun setupViews() {
        super.setupViews()
        // Configures animatorBG before the first shell slide-in, whose start listener calls
        // setupLeoSwimming and so starts it.
        setupBackgroundView()
        setupAnimationLeo()

        setupTreasureViews()
        // Starts the first round, which includes the shell slide-in.
        initGameViews()


        delay({
            if (AGPreferences.language == "vi") {
                SoundManager.playMediaFile(R.raw.help_lion_find_treasure)
            } else {
                SoundManager.playMediaFile(R.raw.looking_for_treasure_can_you_help)
            }
        }, 500)
        //Check Game Lock
        if (AGAppUtils.isLockGame(GameType.ALPHA_CHOOSE)) {
            showUnlockGame()
        } else {
            //Check Banner Ads
            showBanner(binding.layoutBanner)
        }
    }

    private fun setupBackgroundView() {
        val screenWidth = ScreenUtil.getScreenWidth(this)
        animatorBG.repeatCount = ValueAnimator.INFINITE
        animatorBG.interpolator = LinearInterpolator()
        animatorBG.duration = 4000
        // With a width of 1080 and a value of 0.5, imageBg1 sits at 540 and imageBg2 at -540. The
        // two images always stay exactly one screen width apart while moving left, and both jump
        // back when the value restarts at 1.
        animatorBG.addUpdateListener {
            val value = it.animatedValue as Float
            val nextValue = value * screenWidth
            binding.imageBg1.translationX = nextValue
            binding.imageBg2.translationX = nextValue - screenWidth
        }
    }

    private fun setupAnimationLeo() {
        // The view-level translate animation moves the view, while the repeat settings below make
        // the Lottie playback itself loop.
        val translateAnimation = AnimationUtils.loadAnimation(this, R.anim.move_leo)
        translateAnimation.duration = 1500
        binding.lottieLeo.startAnimation(translateAnimation)
        binding.lottieLeo.repeatMode = ObjectAnimator.RESTART
        binding.lottieLeo.repeatCount = TranslateAnimation.INFINITE
    }

    private fun setupLeoStanding() {
        if (isLeoSwimming) {
            isLeoSwimming = false
            binding.lottieLeo.setAnimation("character/leo_standing.json")
            binding.lottieLeo.playAnimation()
            animatorBG.pause()
        }
    }

    private fun setupLeoSwimming() {
        if (!isLeoSwimming) {
            isLeoSwimming = true
            binding.lottieLeo.setAnimation("character/leo_swimming.json")
            binding.lottieLeo.playAnimation()
            animatorBG.start()
        }
    }

    private fun setupTreasureViews() {
        binding.lottieTreasure.setAnimation("lottie/treasure_box_closed.json")
    }

    private fun setAnimationShellIn() {
        val screenWidth = ScreenUtil.getScreenWidth(this)
        // Starts one screen width to the right and ends at the layout position over 3000 ms.
        val animationShell = TranslateAnimation(screenWidth.toFloat(), 0f, 0f, 0f)
        animationShell.duration = 3000
        binding.layoutShell.startAnimation(animationShell)
        animationShell.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                SoundManager.playMediaFile(R.raw.fishappear)
                setupLeoSwimming()
            }

            // The shell becomes tappable only once it has stopped, and a looping hint animation
            // invites the tap.
            override fun onAnimationEnd(p0: Animation?) {
                setupLeoStanding()
                binding.imageShell.isEnabled = true
                binding.imageHint.visibility = View.VISIBLE
                binding.imageHint.setImageResource(R.drawable.hint_anim_list)
                (binding.imageHint.drawable as? AnimationDrawable)?.start()
                SoundManager.playMediaFile(R.raw.random_anim_boing)
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })
    }

    private fun setAnimationShellOut() {
        val screenWidth = ScreenUtil.getScreenWidth(this)
        // Moves from the layout position to one screen width off the left edge over 2000 ms. The
        // Leo and background motion keep running until the next slide-in ends.
        val animationShell = TranslateAnimation(0f, -screenWidth.toFloat(), 0f, 0f)
        animationShell.duration = 2000
        binding.layoutShell.startAnimation(animationShell)
        animationShell.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                SoundManager.playMediaFile(R.raw.fishappear)
                setupLeoSwimming()
            }

            override fun onAnimationEnd(p0: Animation?) {
                // Hides the shell before initGameViews makes it visible again and slides it in for
                // the next round.
                binding.layoutShell.visibility = View.INVISIBLE
                initGameViews()
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })
    }

    private fun initGameViews() {
        // Resets every per-round view so a new round starts from a closed, disabled shell with no
        // picture, letters or hint.
        binding.layoutShell.visibility = View.VISIBLE
        binding.imageObject.visibility = View.GONE
        binding.layoutLetter.visibility = View.GONE
        binding.imageHint.visibility = View.GONE
        binding.imageShell.setImageResource(R.drawable.shell_close)
        binding.imageShell.isEnabled = false
        binding.imageShellSink.visibility = View.GONE

        // The fifth correct answer sets countStar to 5, so the round that follows shows the
        // treasure box instead of the shell.
        if (countStar >= 5) {
            binding.lottieTreasure.visibility = View.VISIBLE
            binding.lottieTreasureOpen.visibility = View.GONE
            binding.imageShell.visibility = View.GONE
        } else {
            binding.lottieTreasure.visibility = View.GONE
            binding.lottieTreasureOpen.visibility = View.GONE
            binding.imageShell.visibility = View.VISIBLE
        }

        listLetter.shuffle()
        // The answer is always one of the four displayed entries, so listLetter needs at least
        // four items.
        val indexCorrect = (0..3).random()
        letterCorrect = listLetter[indexCorrect]
        binding.imageObject.setImageResource(letterCorrect.resObject)
        setupLetterViews(binding.textLetter1, listLetter[0].name)
        setupLetterViews(binding.textLetter2, listLetter[1].name)
        setupLetterViews(binding.textLetter3, listLetter[2].name)
        setupLetterViews(binding.textLetter4, listLetter[3].name)

        setAnimationShellIn()
    }

    /**
     * Prepares one choice button. It stays hidden until setupOpenShell reveals it, and its click
     * compares the raw name with the current answer.
     */
    private fun setupLetterViews(textLetter: TextView, letter: String) {
        textLetter.clearAnimation()
        textLetter.visibility = View.INVISIBLE
        // Underscores become spaces and the first character is upper-cased, so a name like
        // "ice_cream" shows as "Ice cream".
        textLetter.text = letter.replace("_", " ").replaceFirstChar { it.uppercase() }
        textLetter.tag = letter
        textLetter.applyShrink()
        textLetter.setSafeOnClickListener {
            // On a match, every choice except the tapped one is hidden. setupCorrectViews waits
            // until the letter's sound finishes playing.
            if (letter == letterCorrect.name) {
                binding.textLetter1.visibility = View.INVISIBLE
                binding.textLetter2.visibility = View.INVISIBLE
                binding.textLetter3.visibility = View.INVISIBLE
                binding.textLetter4.visibility = View.INVISIBLE
                textLetter.visibility = View.VISIBLE
                particleBubble(textLetter)
                SoundManager.playMediaFile(letterCorrect.soundName) {
                    setupCorrectViews()
                }
            } else {
                SoundManager.playSoundWrong()
                YoYo.with(Techniques.Shake).playOn(textLetter)
            }
        }
    }

    private fun setupOpenShell() {
        // Disabled at once so a second tap cannot restart the reveal.
        binding.imageShell.isEnabled = false
        binding.imageShell.setImageResource(R.drawable.shell_open)
        binding.imageHint.visibility = View.GONE
        binding.imageHint.clearAnimation()
        binding.imageObject.visibility = View.VISIBLE
        val animationObject = AnimationUtils.loadAnimation(this, R.anim.zoomin)
        binding.imageObject.startAnimation(animationObject)
        SoundManager.playMediaFile(R.raw.wordpop)
        binding.layoutLetter.visibility = View.VISIBLE
        // The four letters appear one by one at 500, 1000, 1500 and 2000 ms. The spoken prompt
        // below starts at 500 ms, together with the first letter.
        delay({
            binding.textLetter1.visibility = View.VISIBLE
            val animationLetter = AnimationUtils.loadAnimation(this, R.anim.zoomin)
            binding.textLetter1.startAnimation(animationLetter)
        }, 500)
        delay({
            binding.textLetter2.visibility = View.VISIBLE
            val animationLetter = AnimationUtils.loadAnimation(this, R.anim.zoomin)
            binding.textLetter2.startAnimation(animationLetter)
        }, 1000)
        delay({
            binding.textLetter3.visibility = View.VISIBLE
            val animationLetter = AnimationUtils.loadAnimation(this, R.anim.zoomin)
            binding.textLetter3.startAnimation(animationLetter)
        }, 1500)
        delay({
            binding.textLetter4.visibility = View.VISIBLE
            val animationLetter = AnimationUtils.loadAnimation(this, R.anim.zoomin)
            binding.textLetter4.startAnimation(animationLetter)
        }, 2000)
        delay({
            if (AGPreferences.language == "vi") {
                SoundManager.playMediaFile(R.raw.choose_letter_correct)
            } else {
                SoundManager.playMediaFile(R.raw.match_the_right_spelling)
            }
        }, 500)
    }

    override fun setupActions() {
        super.setupActions()
        binding.imageBack.applyShrink()
        binding.imageBack.setOnClickListener {
            onBackPressed()
        }
        // The shell starts disabled, so this handler only fires after setAnimationShellIn has
        // finished.
        binding.imageShell.setSafeOnClickListener {
            setupOpenShell()
        }
        binding.lottieLeo.setSafeOnClickListener {
            SoundManager.playMediaFile(R.raw.yayy)
        }
        // Only reachable when initGameViews has shown the box, that is at five or more stars. The
        // 2000 ms delay lets the confetti play before the reward screen opens.
        binding.lottieTreasure.setSafeOnClickListener {
            binding.lottieTreasure.visibility = View.GONE
            binding.lottieTreasureOpen.visibility = View.VISIBLE

            binding.lottieTreasureOpen.setAnimation("lottie/treasure_box_closed.json")
            binding.lottieTreasureOpen.playAnimation()

            binding.imageHint.visibility = View.GONE
            binding.imageHint.clearAnimation()

            binding.lottieColorful.visibility = View.VISIBLE
            binding.lottieColorful.playAnimation()

            SoundManager.playSoundClap()

            delay({
                binding.lottieColorful.visibility = View.GONE
                openReward()
            }, 2000)
        }
    }

    private fun particleBubble(view: View) {
        // Fires 20 bubbles at once from the centre of the given view. The system can hold up to
        // 100 particles, each living 5000 ms.
        ParticleSystem(this, 100, R.drawable.bubble_100, 5000L)
            .setSpeedRange(0.2f, 0.25f)
            .oneShot(view, 20)
    }

    /**
     * Runs after the correct letter's sound. It hides the choices, shrinks the closed shell and
     * hands over to a separate sinking shell image, and starting the slide-out when the sink ends
     * leads into the next round.
     */
    private fun setupCorrectViews() {
        setupStarViews()
        SoundManager.playApplause()
        binding.imageObject.clearAnimation()
        binding.imageObject.visibility = View.GONE
        binding.layoutLetter.visibility = View.GONE
        binding.imageShell.setImageResource(R.drawable.shell_close)
        val context = this
        val animationShell = AnimationUtils.loadAnimation(context, R.anim.scale_down2)
        binding.imageShell.startAnimation(animationShell)
        animationShell.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                // Replaces the shrinking shell with the sink image so the drop animations below
                // act on a view that is visible.
                binding.imageShell.visibility = View.GONE
                binding.imageShellSink.visibility = View.VISIBLE

            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })

        // Offsets are fractions of the screen height, so the sinking depth scales with the device.
        val screenHeight = ScreenUtil.getScreenHeight(context)
        val animDrop = ObjectAnimator.ofFloat(
            binding.imageShellSink, View.TRANSLATION_Y,
            screenHeight.toFloat() / 80
        ).apply { duration = 500 }
        val animSink = ObjectAnimator.ofFloat(
            binding.imageShellSink, View.TRANSLATION_Y,
            screenHeight.toFloat() / 4
        ).apply { duration = 1000 }
        // The sideways offsets damp out and end at 0, so the shell finishes horizontally where it
        // began.
        val animWobble = ObjectAnimator.ofFloat(
            binding.imageShellSink, View.TRANSLATION_X,
            0f, 10f, -5f, 5f, -5f, 2f, -2f, 3f, -3f, 0f
        ).apply { duration = 1000 }

        val animSet = AnimatorSet()
        // animDrop runs first. animSink and the sideways wobble then run together for 1000 ms. With
        // a height of 1920, the shell drops 24 px and then sinks to 480 px.
        animSet.play(animSink).after(animDrop).with(animWobble)
        animSet.start()
        animSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Chains into the slide-out, which in turn calls initGameViews.
                setAnimationShellOut()
            }
        })
    }

    private fun setupStarViews() {
        // Only incremented here, by one for each correct answer. The text shows the running total
        // and the icon switches from blank to filled.
        countStar++
        binding.layoutStarCount.textStarCount.text = countStar.toString()
        binding.layoutStarCount.imageStar.setImageResource(R.drawable.nm_star)
        YoYo.with(Techniques.Tada).repeat(1).playOn(binding.layoutStarCount.imageStar)
        ParticleSystem(this, 30, R.drawable.effect_star3, 900L)
            .setSpeedRange(0.1f, 0.2f)
            .oneShot(binding.layoutStarCount.imageStar, 30)
    }

    private fun resetStarViews() {
        // Called after a successful reward, so the next round shows the shell again.
        countStar = 0
        binding.layoutStarCount.imageStar.setImageResource(R.drawable.nm_star_blank)
        binding.layoutStarCount.textStarCount.text = countStar.toString()
    }

    override fun onDestroy() {
        // animatorBG repeats forever, so it is cancelled before destruction to stop its listener
        // from moving the background views.
        animatorBG.cancel()
        super.onDestroy()
    }

    private fun openReward() {
        // Chooses either reward screen with equal odds, and its result returns through
        // resultLauncherReward.
        val intent = if ((1..2).random() == 1) {
            Intent(this, StickerRewardActivity::class.java)
        } else {
            Intent(this, DiamondRewardActivity::class.java)
        }

        resultLauncherReward.launch(intent)
    }
}
