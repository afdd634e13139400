/*
 * A drag-to-feed color game: three monsters in different shuffled colors drop onto the screen, a
 * food item matching one of them appears, and the child drags it onto the monster of the same
 * color. Each correct feed raises countCorrect and, after timed delays, brings a new item, or at
 * five feeds ends the round with a star and the monsters flying out. After five stars a random
 * reward screen opens, and an OK result from it resets the stars and starts again. The shared
 * counters and color list tie these steps together, and most steps are chained through delay
 * calls.
 */
package net.sellevex.coloring.kids.ui.color

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.plattysoft.leonids.ParticleSystem
import net.sellevex.appbase.utils.ScreenUtil
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityColorTreatBinding
import net.sellevex.coloring.databinding.LayoutMonsterDragBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.ui.reward.DiamondRewardActivity
import net.sellevex.coloring.kids.ui.reward.StickerRewardActivity
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.ColorGameUtils
import net.sellevex.coloring.kids.utils.MyBounceInterpolator
import kotlin.random.Random

class ColorTreatActivity :
    AGBaseActivity<ActivityColorTreatBinding>(ActivityColorTreatBinding::inflate) {

    /**
     * Correct feeds in the current round: setupMonsterViews resets it to 0, and reaching 5 ends
     * the round.
     */
    private var countCorrect = 0
    /**
     * Completed rounds: setupStarViews raises it, and resetStarViews clears it only after the
     * reward screen returns OK.
     */
    private var countStar = 0
    /**
     * Mutable copy, so colors can be removed and the list shuffled; after a shuffle, entries 0 to
     * 2 are the three monsters' colors.
     */
    private var listColor = ColorGameUtils.getListColor().toMutableList()
    /**
     * Color of the item on screen; always one of listColor[0], [1] or [2].
     */
    private var colorCorrect = ""
    private var isShowHand: Boolean = true

    override fun setupViews() {
        super.setupViews()
        // These two are dropped before the first shuffle so no monster or item can take them.
        listColor.remove("white")
        listColor.remove("black")
        // Order matters: the monsters must shuffle listColor before setupDragItemViews picks an
        // index, or the item might match no monster on screen.
        setupMonsterViews()
        setupDragItemViews()
        setupGuideViews()
        // A locked game shows the unlock prompt in place of the banner.
        if(AGAppUtils.isLockGame(GameType.COLOR_TREAT)){
            showUnlockGame()
        }else{
            val adContainerView = binding.layoutBanner
            showBanner(adContainerView)
        }
    }

    private fun setupGuideViews() {
        // The hint starts 2000 ms after setup, once the monsters have started dropping in.
        delay({
            if (isShowHand) {
                val screenHeight = ScreenUtil.getScreenHeight(this)
                binding.imageHandGuide.visibility = View.VISIBLE
                // Moves the hand upward by half the screen height, e.g. 1920 px gives -960 px,
                // over 2000 ms, repeating until the item is touched.
                val animationHand: Animation = TranslateAnimation(0f, 0f, 0f, -screenHeight.toFloat() / 2)
                animationHand.duration = 2000
                animationHand.repeatCount = Animation.INFINITE
                binding.imageHandGuide.startAnimation(animationHand)
            }
        }, 2000)
    }

    private fun setupMonsterViews() {
        countCorrect = 0
        listColor.shuffle()
        // Positions 1 to 3 stagger the entry delays to 500, 1000 and 1500 ms.
        setupDragMonster(binding.layoutMonster1, listColor[0], 1)
        setupDragMonster(binding.layoutMonster2, listColor[1], 2)
        setupDragMonster(binding.layoutMonster3, listColor[2], 3)
        // The spoken prompt is chosen by the app language.
        if(AGAppUtils.isLanguageVn()) {
            SoundManager.playMediaFile(net.sellevex.coloring.R.raw.chose_the_right_color)
        }else{
            SoundManager.playMediaFile(net.sellevex.coloring.R.raw.chose_the_right_color_en)
        }
    }

    private fun setupDragItemViews() {
        // nextInt(0, 3) returns 0, 1 or 2, so the item always matches one of the three monsters
        // shown.
        colorCorrect = listColor[Random.nextInt(0, 3)]
        // A random picture for the color; an empty list gives resource 0.
        binding.imageItem.setImageResource(ColorGameUtils.getListObjMagicHat(colorCorrect).shuffled().firstOrNull()?:0)

        // The item carries its color as a tag, the same way each monster does.
        binding.dragItem.tag = colorCorrect
        // Touching the item speaks its color name and removes the hand hint.
        binding.dragItem.setOnTouchView {
            SoundManager.playMediaFile(ColorGameUtils.getRawColorByName(colorCorrect))

            if (isShowHand) {
                binding.imageHandGuide.clearAnimation()
                binding.imageHandGuide.visibility = View.GONE
            }
        }
        // The item is hidden, then shown 500 ms later with a pop sound and zoom, so each new item
        // gets its own entrance.
        binding.imageItem.visibility = View.INVISIBLE
        delay({
            SoundManager.playMediaFile(net.sellevex.coloring.R.raw.wordpop)
            binding.imageItem.visibility = View.VISIBLE
            binding.imageItem.startAnimation(AnimationUtils.loadAnimation(this, net.sellevex.coloring.R.anim.zoom))
        }, 500)
    }

    private fun setupDragMonster(monsterDragBinding: LayoutMonsterDragBinding, color: String, position: Int) {
        // Unknown color names fall back to the orange body.
        monsterDragBinding.imageMonsterBody.setImageResource(
            when (color) {
                "yellow" -> net.sellevex.coloring.R.drawable.monster_yellow
                "red" -> net.sellevex.coloring.R.drawable.monster_red
                "blue" -> net.sellevex.coloring.R.drawable.monster_blue
                "green" -> net.sellevex.coloring.R.drawable.monster_green
                "brown" -> net.sellevex.coloring.R.drawable.monster_brown
                "orange" -> net.sellevex.coloring.R.drawable.monster_orange
                "pink" -> net.sellevex.coloring.R.drawable.monster_pink
                "purple" -> net.sellevex.coloring.R.drawable.monster_purple

                else -> net.sellevex.coloring.R.drawable.monster_orange
            }
        )
        delay({
            monsterMoveIn(monsterDragBinding)
        }, (500 * position).toLong())

        monsterDragBinding.dragMonster.tag = color
        // Monsters only receive drops; they cannot be dragged themselves.
        monsterDragBinding.dragMonster.setEnableDragView(false)
        monsterDragBinding.dragMonster.setOnDragEntered {
            SoundManager.playMediaFile(net.sellevex.coloring.R.raw.monster_aa_aa)
            monsterDragBinding.imageMonsterFace.setImageResource(net.sellevex.coloring.R.drawable.monster_hungry)
        }
        monsterDragBinding.dragMonster.setOnDragExited {
            monsterDragBinding.imageMonsterFace.setImageResource(net.sellevex.coloring.R.drawable.monster_idle)
        }
        // A wrong drop shows the refusal face for 1000 ms, then returns to idle.
        monsterDragBinding.dragMonster.setOnDragWrong { _, _, _ ->
            monsterDragBinding.imageMonsterFace.setImageResource(net.sellevex.coloring.R.drawable.monster_no_eating)
            SoundManager.playMediaFile(net.sellevex.coloring.R.raw.monster_not_eating)
            delay({
                monsterDragBinding.imageMonsterFace.setImageResource(net.sellevex.coloring.R.drawable.monster_idle)
            }, 1000)
        }
        // A correct drop hides the item, plays the eating frames, shows the happy face at 1000 ms
        // and idle at 1700 ms, then counts the feed.
        monsterDragBinding.dragMonster.setOnDragCorrect { draggingView, _, _ ->
            draggingView.visibility = View.GONE
            SoundManager.playApplause()
            SoundManager.playMediaFile(net.sellevex.coloring.R.raw.chewing_food)
            monsterDragBinding.imageMonsterFace.setImageResource(net.sellevex.coloring.R.drawable.monster_eating_anim)
            (monsterDragBinding.imageMonsterFace.drawable as? AnimationDrawable)?.start()
            delay({
                monsterDragBinding.imageMonsterFace.clearAnimation()
                monsterDragBinding.imageMonsterFace.setImageResource(net.sellevex.coloring.R.drawable.monster_happy)
            }, 1000)
            delay({
                monsterDragBinding.imageMonsterFace.setImageResource(net.sellevex.coloring.R.drawable.monster_idle)
                countCorrect += 1
                // On the fifth feed countCorrect goes from 4 to 5, this test fails, and the round
                // ends; before that, a new item is offered to the same three monsters.
                if (countCorrect < 5) {
                    setupDragItemViews()
                } else {
                    setupCorrectViews()
                }
            }, 1700)

        }
    }

    /**
     * Drops the monster from 2000 px above over 1300 ms while its shadow zooms in.
     */
    private fun monsterMoveIn(monsterDragBinding: LayoutMonsterDragBinding) {
        monsterDragBinding.root.visibility = View.VISIBLE
        val translateAnimation = TranslateAnimation(
            0f,
            0f,
            (-2000).toFloat(),
            0f
        )
        translateAnimation.duration = 1300
        monsterDragBinding.layoutMonster.startAnimation(translateAnimation)
        monsterDragBinding.layoutMonster.visibility = View.VISIBLE

        val animShadow = AnimationUtils.loadAnimation(this, R.anim.zoom)
        animShadow.duration = 1300

        monsterDragBinding.imageShadow.visibility = View.VISIBLE
        monsterDragBinding.imageShadow.startAnimation(animShadow)

        // The jelly bounce starts at 1220 ms, just before the 1300 ms drop ends, so the landing
        // and the wobble run together.
        delay({
            val myAnim = AnimationUtils.loadAnimation(this, R.anim.jelly)
            val interpolator = MyBounceInterpolator(0.3, 30.0)
            myAnim.interpolator = interpolator
            monsterDragBinding.layoutMonster.startAnimation(myAnim)

            SoundManager.playMediaFile(net.sellevex.coloring.R.raw.random_whish)
        }, 1220)
    }

    /**
     * The reverse of monsterMoveIn: the monster rises 2000 px while the shadow shrinks.
     */
    private fun monsterMoveOut(monsterDragBinding: LayoutMonsterDragBinding) {
        val animation = TranslateAnimation(
            0f,
            0f,
            0f,
            (-2000).toFloat()
        )
        animation.duration = 1300
        monsterDragBinding.layoutMonster.startAnimation(animation)

        val animShadow = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
        animShadow.duration = 1300

        monsterDragBinding.imageShadow.startAnimation(animShadow)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                SoundManager.playMediaFile(net.sellevex.coloring.R.raw.random_whish)
            }

            // Hiding the views at the end keeps them off screen until monsterMoveIn makes them
            // visible again.
            override fun onAnimationEnd(animation: Animation) {
                monsterDragBinding.layoutMonster.visibility = View.GONE
                monsterDragBinding.imageShadow.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    override fun setupActions() {
        super.setupActions()
        binding.imageBack.applyShrink()
        binding.imageBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Ends a round: clapping, a confetti animation and a new star, then the monsters leave 500 ms
     * apart.
     */
    private fun setupCorrectViews() {
        SoundManager.playSoundClap()
        binding.lottieColorful.visibility = View.VISIBLE
        binding.lottieColorful.playAnimation()

        setupStarViews()

        delay({
            monsterMoveOut(binding.layoutMonster1)
        }, 500)
        delay({
            monsterMoveOut(binding.layoutMonster2)
        }, 1000)
        delay({
            monsterMoveOut(binding.layoutMonster3)
        }, 1500)
        // The last monster starts leaving at 1500 ms and finishes at 2800 ms, so at 3000 ms all
        // have gone before the next step.
        delay({
            binding.lottieColorful.visibility = View.GONE
            // countStar has already been raised by setupStarViews, so the fifth finished round
            // opens the reward.
            if (countStar >= 5) {
                openReward()
            } else {
                // A new round reshuffles the monsters before picking an item, keeping the order
                // setupViews uses.
                setupMonsterViews()
                setupDragItemViews()
            }
        }, 3000)
    }

    private fun setupStarViews() {
        // Raises the star count, swaps in the filled star, plays a Tada shake and fires a one-shot
        // burst of 30 star particles.
        countStar += 1

        binding.layoutStarCount.textStarCount.text = countStar.toString()
        binding.layoutStarCount.imageStar.setImageResource(net.sellevex.coloring.R.drawable.nm_star)
        YoYo.with(Techniques.Tada).repeat(1).playOn(binding.layoutStarCount.imageStar)
        ParticleSystem(this, 30, net.sellevex.coloring.R.drawable.effect_star3, 900)
            .setSpeedRange(0.1f, 0.2f)
            .oneShot(binding.layoutStarCount.imageStar, 30)
    }

    /**
     * Clears the count and shows the blank star again.
     */
    private fun resetStarViews() {
        countStar = 0

        binding.layoutStarCount.imageStar.setImageResource(net.sellevex.coloring.R.drawable.nm_star_blank)
        binding.layoutStarCount.textStarCount.text = countStar.toString()
    }

    private fun openReward() {
        // (1..2).random() chooses sticker or diamond reward with equal odds.
        val intent = when ((1..2).random()) {
            1 -> {
                Intent(this, StickerRewardActivity::class.java)
            }
            else -> {
                Intent(this, DiamondRewardActivity::class.java)
            }
        }
        resultLauncherReward.launch(intent)
    }

    /**
     * Registered as a property initializer, so it is set up while the activity is constructed, as
     * the Activity Result API requires. Only RESULT_OK resets the stars and starts a new round;
     * any other result leaves the state as it is.
     */
    private var resultLauncherReward: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                resetStarViews()
                setupMonsterViews()
                setupDragItemViews()
            }
        }


}
