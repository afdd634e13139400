/*
 * Runs a shape-matching game in which a child drags shapes from a sliding bar onto twelve grey
 * clock slots, with the slots and bar shapes animating in on timed delays. setupClockViews and
 * setupShapeViews build each round, and both depend on the shared indexShape and listShapeClock
 * fields. Each correct drop refills the emptied bar slot from the shuffled list until the list
 * runs out. Once every shape is placed, setupCorrectViews awards a star and either starts a new
 * round or, at five stars, launches a reward screen. A successful return from that screen resets
 * the stars and starts over.
 */
package net.sellevex.coloring.kids.ui.shape

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.plattysoft.leonids.ParticleSystem
import net.sellevex.appbase.common.AppResource
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityShapeClockBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.ui.reward.DiamondRewardActivity
import net.sellevex.coloring.kids.ui.reward.StickerRewardActivity
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.ShapeUtils
import net.sellevex.coloring.kids.widget.dragableviews.AGDragContainer

class ShapeClockActivity : AGBaseActivity<ActivityShapeClockBinding>(ActivityShapeClockBinding::inflate) {

    /**
     * Stars earned across rounds, shown in the star counter. It rises by one per finished round
     * and is reset only after a reward returns RESULT_OK.
     */
    private var countStar: Int = 0

    /**
     * Index in listShapeClock of the last shape handed to a bar slot. It starts at 2 because three
     * shapes are placed up front, and it keeps counting past the list's end so the final drops can
     * still be counted.
     */
    private var indexShape = 0
    /**
     * Shuffled shape drawables for the current round; bar slots are tagged with these IDs.
     */
    private val listShapeClock = ArrayList<Int>()

    override fun setupViews() {
        super.setupViews()
        // The intro narration is picked by language, and any value other than "vi" falls back to
        // the English clip.
        if (AGPreferences.language == "vi") {
            SoundManager.playMediaFile(R.raw.shape_clock)
        } else {
            SoundManager.playMediaFile(R.raw.learn_shapes_en)
        }

        characterMoveIn()
        setupClockViews()
        setupShapeViews()

        // A locked game shows the unlock prompt instead of the banner.
        if (AGAppUtils.isLockGame(GameType.SHAPE_CLOCK)) {
            showUnlockGame()
        } else {
            showBanner(binding.layoutBanner)
        }
    }

    /**
     * Resets all twelve slots so this method also works for restarting a round, not just the first
     * one. Clearing any running animations first stops an earlier zoom from making a slot visible
     * again.
     */
    private fun setupClockViews() {
        binding.dragClock1.clearAnimation()
        binding.dragClock2.clearAnimation()
        binding.dragClock3.clearAnimation()
        binding.dragClock4.clearAnimation()
        binding.dragClock5.clearAnimation()
        binding.dragClock6.clearAnimation()
        binding.dragClock7.clearAnimation()
        binding.dragClock8.clearAnimation()
        binding.dragClock9.clearAnimation()
        binding.dragClock10.clearAnimation()
        binding.dragClock11.clearAnimation()
        binding.dragClock12.clearAnimation()

        binding.dragClock1.visibility = View.INVISIBLE
        binding.dragClock2.visibility = View.INVISIBLE
        binding.dragClock3.visibility = View.INVISIBLE
        binding.dragClock4.visibility = View.INVISIBLE
        binding.dragClock5.visibility = View.INVISIBLE
        binding.dragClock6.visibility = View.INVISIBLE
        binding.dragClock7.visibility = View.INVISIBLE
        binding.dragClock8.visibility = View.INVISIBLE
        binding.dragClock9.visibility = View.INVISIBLE
        binding.dragClock10.visibility = View.INVISIBLE
        binding.dragClock11.visibility = View.INVISIBLE
        binding.dragClock12.visibility = View.INVISIBLE

        // Slot wiring waits 500 ms, and each slot then zooms in a further 200 ms × its index after
        // that. Slot 12 therefore appears 500 + 2400 = 2900 ms after this call.
        delay({
            setupDragClock(binding.dragClock1, binding.imageClock1, imageShape = R.drawable.sh_clock_diamond, index = 1)
            setupDragClock(binding.dragClock2, binding.imageClock2, imageShape = R.drawable.sh_clock_circle, index = 2)
            setupDragClock(binding.dragClock3, binding.imageClock3, imageShape = R.drawable.sh_clock_heart, index = 3)
            setupDragClock(binding.dragClock4, binding.imageClock4, imageShape = R.drawable.sh_clock_cross, index = 4)
            setupDragClock(binding.dragClock5, binding.imageClock5, imageShape = R.drawable.sh_clock_star, index = 5)

            setupDragClock(binding.dragClock6, binding.imageClock6, imageShape = R.drawable.sh_clock_rectangle, index = 6)
            setupDragClock(binding.dragClock7, binding.imageClock7, imageShape = R.drawable.sh_clock_trapezoid, index = 7)
            setupDragClock(binding.dragClock8, binding.imageClock8, imageShape = R.drawable.sh_clock_triangle, index = 8)
            setupDragClock(binding.dragClock9, binding.imageClock9, imageShape = R.drawable.sh_clock_oval, index = 9)
            setupDragClock(binding.dragClock10, binding.imageClock10, imageShape = R.drawable.sh_clock_square, index = 10)

            setupDragClock(binding.dragClock11, binding.imageClock11, imageShape = R.drawable.sh_clock_pentagone, index = 11)
            setupDragClock(binding.dragClock12, binding.imageClock12, imageShape = R.drawable.sh_clock_hexagone, index = 12)
        }, 500)
    }

    /**
     * Tags a clock slot with its target shape drawable, greys it out, and attaches the drop
     * handlers that drive round progress.
     */
    private fun setupDragClock(dragClock: AGDragContainer, imageClock: ImageView, imageShape: Int, index: Int) {
        dragClock.tag = imageShape
        dragClock.setEnableDragView(false)
        // The grey tint marks the slot as empty until a correct drop clears it.
        imageClock.setColorFilter(AppResource.getColor(R.color.gray_dark))

        // The dropped bar view is hidden rather than moved; its container is reused below for the
        // next shape.
        dragClock.setOnDragCorrect { draggingView, dragContainer, _ ->
            SoundManager.playApplause()
            draggingView.visibility = View.INVISIBLE
            imageClock.clearColorFilter()

            // A repeatCount of 0 plays the reaction once; it is set before each setAnimation so a
            // looping intro does not carry over.
            binding.lottieCharacter.repeatCount = 0
            binding.lottieCharacter.setAnimation("character/binni_happy.json")
            binding.lottieCharacter.playAnimation()

            ParticleSystem(this, 30, R.drawable.effect_star3, 900).setSpeedRange(0.1f, 0.2f)
                .oneShot(imageClock, 30)

            // Example with a 12-item list: drops 1–9 raise indexShape from 3 to 11 and each
            // refills a slot. Drops 10–12 raise it to 12, 13 and 14, and only 14 is greater than
            // 11 + 2, so the round ends on the twelfth drop.
            delay({
                // Refill the emptied slot with the next shape; the round ends once the last three are placed
                if (++indexShape <= listShapeClock.lastIndex) {
                    SoundManager.playMediaFile(R.raw.wordpop)
                    setupDragShape(dragContainer, draggingView as ImageView, listShapeClock[indexShape])
                }
                if (indexShape > listShapeClock.lastIndex + 2) {
                    setupCorrectViews()
                }
            }, 1000)
        }
        // A wrong drop changes no counters; it only shakes the dragged view and plays the
        // surprised reaction.
        dragClock.setOnDragWrong { draggingView, _, _ ->
            SoundManager.playSoundWrong()
            YoYo.with(Techniques.Shake).playOn(draggingView)

            binding.lottieCharacter.repeatCount = 0
            binding.lottieCharacter.setAnimation("character/binni_surprised.json")
            binding.lottieCharacter.playAnimation()
        }
        delay({
            animationZoomIn(dragClock)
        }, 200L * index)
    }

    /**
     * Starts a round's bar. The list is rebuilt and reshuffled each time, so both the shape order
     * and the first three shapes vary per round.
     */
    private fun setupShapeViews() {
        listShapeClock.clear()
        listShapeClock.addAll(ShapeUtils.getListClock())
        listShapeClock.shuffle()

        // Matches the three shapes (indexes 0, 1, 2) placed by the delayed calls below; the drop
        // handler pre-increments from here.
        indexShape = 2

        binding.dragShape1.visibility = View.INVISIBLE
        binding.dragShape2.visibility = View.INVISIBLE
        binding.dragShape3.visibility = View.INVISIBLE
        binding.layoutBar.visibility = View.INVISIBLE

        // The bar slides in at 2 s, and the three shapes pop in at 3, 3.5 and 4 s, so each one
        // arrives after the bar's 1.5 s slide has finished.
        delay({
            barMoveIn()
        }, 2000L)
        delay({
            SoundManager.playMediaFile(R.raw.wordpop)
            setupDragShape(binding.dragShape1, binding.imageShape1, listShapeClock[0])
        }, 3000L)
        delay({
            SoundManager.playMediaFile(R.raw.wordpop)
            setupDragShape(binding.dragShape2, binding.imageShape2, listShapeClock[1])
        }, 3500L)
        delay({
            SoundManager.playMediaFile(R.raw.wordpop)
            setupDragShape(binding.dragShape3, binding.imageShape3, listShapeClock[2])
        }, 4000L)
    }

    /**
     * Loads a shape into a bar slot and tags the container with the drawable ID so that the slot
     * and the shape carry the same value.
     */
    private fun setupDragShape(dragShape: AGDragContainer, imageShape: ImageView, resShape: Int) {
        dragShape.tag = resShape
        imageShape.visibility = View.VISIBLE
        imageShape.setImageResource(resShape)
        animationZoomIn(dragShape)
        // Tapping a shape speaks its name, using the drawable captured when the slot was filled.
        dragShape.setOnTouchView {
            SoundManager.playMediaFile(getSoundShape(resShape))
        }
    }

    /**
     * Maps a clock-shape drawable to its spoken name, choosing the Vietnamese set for "vi" and the
     * English set otherwise. Any unlisted drawable yields 0.
     */
    private fun getSoundShape(resShape: Int): Int {
        return if (AGPreferences.language == "vi") {
            when (resShape) {
                R.drawable.sh_clock_diamond -> R.raw.sh_diamond
                R.drawable.sh_clock_circle -> R.raw.sh_circle
                R.drawable.sh_clock_heart -> R.raw.sh_heart
                R.drawable.sh_clock_cross -> R.raw.sh_cross
                R.drawable.sh_clock_star -> R.raw.sh_star

                R.drawable.sh_clock_rectangle -> R.raw.sh_rectangle
                R.drawable.sh_clock_trapezoid -> R.raw.sh_trapezoid
                R.drawable.sh_clock_triangle -> R.raw.sh_triangle
                R.drawable.sh_clock_oval -> R.raw.sh_oval
                R.drawable.sh_clock_square -> R.raw.sh_square

                R.drawable.sh_clock_pentagone -> R.raw.sh_pentagon
                R.drawable.sh_clock_hexagone -> R.raw.sh_hexagon
                else -> 0
            }
        } else {
            when (resShape) {
                R.drawable.sh_clock_diamond -> R.raw.sh_diamond_en
                R.drawable.sh_clock_circle -> R.raw.sh_circle_en
                R.drawable.sh_clock_heart -> R.raw.sh_heart_en
                R.drawable.sh_clock_cross -> R.raw.n_4_en
                R.drawable.sh_clock_star -> R.raw.sh_star_en

                R.drawable.sh_clock_rectangle -> R.raw.sh_rectangle_en
                R.drawable.sh_clock_trapezoid -> R.raw.n_7_en
                R.drawable.sh_clock_triangle -> R.raw.sh_triangle_en
                R.drawable.sh_clock_oval -> R.raw.sh_oval_en
                R.drawable.sh_clock_square -> R.raw.sh_square_en

                R.drawable.sh_clock_pentagone -> R.raw.sh_pentagon_en
                R.drawable.sh_clock_hexagone -> R.raw.sh_hexagon_en
                else -> 0
            }
        }
    }

    private fun barMoveIn() {
        binding.layoutBar.clearAnimation()
        binding.layoutBar.visibility = View.VISIBLE
        // The bar starts 2000 px to the right of its layout position and slides to rest over 1.5
        // s.
        val animation = TranslateAnimation(2000F, 0F, 0F, 0F)
        animation.duration = 1500
        binding.layoutBar.startAnimation(animation)
    }

    /**
     * Slides the bar 2000 px to the right and hides it only when the slide ends, so it stays
     * visible while moving.
     */
    private fun barMoveOut() {
        val animation = TranslateAnimation(0F, 2000F, 0F, 0F)
        animation.duration = 1500
        binding.layoutBar.startAnimation(animation)
        // The listener is set after startAnimation, which still works because onAnimationEnd fires
        // only when the 1.5 s slide completes.
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.layoutBar.visibility = View.INVISIBLE
            }
        })
    }

    /**
     * Brings the character in from 2000 px to the right while the Lottie file plays; a repeatCount
     * of 1 plays it twice.
     */
    private fun characterMoveIn() {
        binding.lottieCharacter.clearAnimation()
        binding.lottieCharacter.visibility = View.VISIBLE

        binding.lottieCharacter.repeatCount = 1
        binding.lottieCharacter.setAnimation("character/binni_happy.json")
        binding.lottieCharacter.playAnimation()

        val animation = TranslateAnimation(2000F, 0F, 0F, 0F)
        animation.duration = 1500
        binding.lottieCharacter.startAnimation(animation)
    }

    /**
     * Clears any running slide before sliding out; the character is hidden in onAnimationEnd,
     * which the next characterMoveIn reverses.
     */
    private fun characterMoveOut() {
        binding.lottieCharacter.clearAnimation()
        val animation = TranslateAnimation(0F, 2000F, 0F, 0F)
        animation.duration = 1500
        binding.lottieCharacter.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.lottieCharacter.visibility = View.INVISIBLE
            }
        })
    }

    /**
     * Shared pop-in for clock slots and bar shapes; it makes the view visible first so that hidden
     * views can appear through the zoom.
     */
    private fun animationZoomIn(view: View) {
        view.clearAnimation()
        view.visibility = View.VISIBLE
        val zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomin)
        zoomAnimation.duration = 600
        view.startAnimation(zoomAnimation)
    }

    override fun setupActions() {
        super.setupActions()
        binding.imageBack.applyShrink()
        binding.imageBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Ends a round: confetti, a new star, and the character and bar sliding out, each of which
     * takes 1.5 s.
     */
    private fun setupCorrectViews() {
        SoundManager.playSoundClap()
        binding.lottieColorful.visibility = View.VISIBLE
        binding.lottieColorful.playAnimation()

        setupStarViews()
        characterMoveOut()
        barMoveOut()

        // The 5 s wait lets the celebration and both 1.5 s exits finish before the next round
        // rebuilds the views.
        delay({
            binding.lottieColorful.visibility = View.GONE
            // With five or more stars the reward is opened; countStar is not cleared here but in
            // the result callback.
            if (countStar >= 5) {
                openReward()
            } else {
                characterMoveIn()
                setupClockViews()
                setupShapeViews()
            }
        }, 5000)
    }

    /**
     * Increments the counter and swaps in the filled star icon, which resetStarViews reverts to
     * blank.
     */
    private fun setupStarViews() {
        countStar++
        binding.layoutStarCount.textStarCount.text = countStar.toString()

        binding.layoutStarCount.imageStar.setImageResource(R.drawable.nm_star)
        YoYo.with(Techniques.Tada).repeat(1).playOn(binding.layoutStarCount.imageStar)
        ParticleSystem(this, 30, R.drawable.effect_star3, 900).setSpeedRange(0.1f, 0.2f)
            .oneShot(binding.layoutStarCount.imageStar, 30)
    }

    private fun resetStarViews() {
        countStar = 0
        binding.layoutStarCount.imageStar.setImageResource(R.drawable.nm_star_blank)
        binding.layoutStarCount.textStarCount.text = countStar.toString()
    }

    /**
     * Picks one of the two reward screens with equal odds, since random() on 1..2 returns 1 or 2.
     */
    private fun openReward() {
        val intent = if ((1..2).random() == 1) {
            Intent(this, StickerRewardActivity::class.java)
        } else {
            Intent(this, DiamondRewardActivity::class.java)
        }
        resultLauncherReward.launch(intent)
    }

    /**
     * Registered as a field initialiser so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private val resultLauncherReward =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK restarts play; any other result leaves the finished round's state
                // and star count as they are.
                resetStarViews()
                characterMoveIn()
                setupClockViews()
                setupShapeViews()
            }
        }
}
