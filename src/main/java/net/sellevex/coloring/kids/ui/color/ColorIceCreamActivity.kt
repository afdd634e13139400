/*
 * Runs one kind of children's matching game, in rounds. A character walks in and a thought bubble
 * shows three ice cream swirls, and the child must drag the matching swirl from three offered
 * choices onto a drag container, once for each swirl in order. Each correct drop reveals one
 * scoop. After the third, the cone is eaten, the character leaves, one star is added, and either a
 * new round starts or, at five stars, a reward screen opens. The methods share indexDrag,
 * listResCream, the three creamChoose values and countStar. Sequencing relies on callbacks passed
 * to delay with fixed millisecond offsets, so the order of events depends on those numbers.
 */
package net.sellevex.coloring.kids.ui.color

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.plattysoft.leonids.ParticleSystem
import net.sellevex.appbase.utils.ScreenUtil
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityColorIceCreamBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.ui.reward.DiamondRewardActivity
import net.sellevex.coloring.kids.ui.reward.StickerRewardActivity
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.ColorGameUtils

class ColorIceCreamActivity : AGBaseActivity<ActivityColorIceCreamBinding>(ActivityColorIceCreamBinding::inflate) {
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    /**
     * Correct drops made in the current round, from 0 to 3. It decides which target the next set
     * of choices asks for and which cone scoop is revealed.
     */
    private var indexDrag: Int = 0
    /**
     * Stars earned across rounds. It is only set back to zero when the reward screen returns
     * RESULT_OK, so the count carries over from one round to the next.
     */
    private var countStar = 0
    /**
     * Pool of the six swirl drawables, rebuilt each round. setupDragCreamViews removes each target
     * from it by value, so the pool shrinks 6→5→4→3 over a round and still has the two distractors
     * every pick needs.
     */
    private val listResCream = arrayListOf<Int>()
    /**
     * The round's three targets, in the order they must be dropped. They are taken from the first
     * three pool slots, so they are always three different drawables.
     */
    private var creamChoose1 = 0
    private var creamChoose2 = 0
    private var creamChoose3 = 0
    /**
     * Lottie asset paths for the current character. These defaults are overwritten by the random
     * pick in startGame.
     */
    private var characterHappy = "character/binni_happy.json"
    private var characterNormal = "character/binni_surprised.json"
    /**
     * Registered as a field so the launcher exists before the activity starts. Only a RESULT_OK
     * return clears the stars and begins a fresh round.
     */
    private val resultLauncherReward =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                resetStarViews()
                startGame()
            }
        }

    override fun setupViews() {
        super.setupViews()
        // Screen size is read before startGame, because characterMoveIn uses screenWidth for its
        // very first animation.
        this.screenWidth = ScreenUtil.getScreenWidth(this)
        this.screenHeight = ScreenUtil.getScreenHeight(this)
        // The guiding hand stays hidden until showHandGuide runs, 8000 ms into the round.
        this.binding.imageHand.visibility = View.INVISIBLE
        this.startGame()
        if (AGAppUtils.isLockGame(GameType.COLOR_ICE_CREAM)) {
            this.showUnlockGame()
        } else {
            this.showBanner(this.binding.layoutBanner)
        }
    }

    /**
     * Slides the hand from its place by width/2.5 to the right and height/4 upward, repeating
     * forever. On a 1080×1920 screen that is 432 px right and 480 px up. Only a touch on any
     * choice (see setupDragCreamViews) stops it.
     */
    private fun showHandGuide() {
        val animation =
            TranslateAnimation(
                0f,
                screenWidth / 2.5f,
                0f,
                -(screenHeight.toFloat() / 4)
            )
        animation.duration = 2000
        animation.repeatCount = Animation.INFINITE
        binding.imageHand.clearAnimation()
        binding.imageHand.visibility = View.VISIBLE
        binding.imageHand.animation = animation

    }

    private fun startGame() {
        indexDrag = 0
        // The pool must be refilled because the previous round removed three entries from it.
        listResCream.clear()
        listResCream.add(R.drawable.ice_cream_swirl1)
        listResCream.add(R.drawable.ice_cream_swirl2)
        listResCream.add(R.drawable.ice_cream_swirl3)
        listResCream.add(R.drawable.ice_cream_swirl4)
        listResCream.add(R.drawable.ice_cream_swirl5)
        listResCream.add(R.drawable.ice_cream_swirl6)
        listResCream.shuffle()
        // (0..2) is inclusive, giving three equally likely characters. The two animal sets picked
        // by 0 and 1 are mirrored with scaleX = -1, and the lion set keeps scaleX = 1.
        when ((0..2).random()) {
            0 -> {
                characterHappy = "character/binni_happy.json"
                characterNormal = "character/binni_surprised.json"
                binding.lottieCharacter.scaleX = -1f

            }
            1 -> {
                characterHappy = "character/elephant_happy.json"
                characterNormal = "character/elephant_no.json"
                binding.lottieCharacter.scaleX = -1f

            }
            else -> {
                characterHappy = "character/lion_happy.json"
                characterNormal = "character/lion_normal.json"
                binding.lottieCharacter.scaleX = 1f
            }
        }

        // Every view that the previous round left shown or hidden is reset, so the second and
        // later rounds start from the same state as the first.
        this.binding.layoutThought.visibility = View.INVISIBLE
        this.binding.imageThoughtCream1.visibility = View.INVISIBLE
        this.binding.imageThoughtCream2.visibility = View.INVISIBLE
        this.binding.imageThoughtCream3.visibility = View.INVISIBLE
        this.binding.layoutPlate.visibility = View.INVISIBLE
        this.binding.dragCream1.visibility = View.INVISIBLE
        this.binding.dragCream2.visibility = View.INVISIBLE
        this.binding.dragCream3.visibility = View.INVISIBLE
        this.binding.layoutDragContain.visibility = View.VISIBLE
        this.binding.imageCream1.visibility = View.INVISIBLE
        this.binding.imageCream2.visibility = View.INVISIBLE
        this.binding.imageCream3.visibility = View.INVISIBLE
        // setupCreamViews must run before setupDragCreamViews, because the latter reads
        // creamChoose1 and removes it from the pool.
        this.setupCreamViews()
        this.setupDragContainViews()
        this.setupDragCreamViews()
        this.characterMoveIn()
        // Timeline of a round: the character enters in 1500 ms and then opens the bubble, plates
        // arrive at 4, 5 and 6 s, and the hand guide with the instruction comes at 8 s.
        this.delay(
            {
                setupPlateAnimation()
            },
            3000
        )
        this.delay(
            {
                showHandGuide()
                // The language check picks the Vietnamese or the English instruction recording.
                if (AGAppUtils.isLanguageVn()) {
                    SoundManager.playMediaFile(R.raw.chose_the_right_color)
                } else {
                    SoundManager.playMediaFile(R.raw.chose_the_right_color_en)
                }
            },
            8000
        )

    }

    /**
     * The same three drawables go into the thought bubble and into the cone scoops. The scoops
     * stay invisible until the matching drop count reveals them.
     */
    private fun setupCreamViews() {
        listResCream.shuffle()
        creamChoose1 = listResCream[0]
        creamChoose2 = listResCream[1]
        creamChoose3 = listResCream[2]
        this.binding.imageThoughtCream1.setImageResource(creamChoose1)
        this.binding.imageThoughtCream2.setImageResource(creamChoose2)
        this.binding.imageThoughtCream3.setImageResource(creamChoose3)

        this.binding.imageCream1.setImageResource(creamChoose1)
        this.binding.imageCream2.setImageResource(creamChoose2)
        this.binding.imageCream3.setImageResource(creamChoose3)
    }

    private fun setupDragContainViews() {
        this.binding.layoutDragContain.setEnableDragView(false)
        // Each correct drop hides the dragged view, plays the happy animation and bumps indexDrag.
        // The new value picks the scoop to show: 1 shows imageCream1, 2 shows imageCream2, 3 shows
        // imageCream3.
        this.binding.layoutDragContain.setOnDragCorrect { dragView, targetView, _ ->
            SoundManager.playApplause()
            dragView.visibility = View.INVISIBLE
            this.binding.lottieCharacter.setAnimation(characterHappy)
            this.binding.lottieCharacter.playAnimation()
            indexDrag++
            when (indexDrag) {
                1 -> {
                    this.binding.imageCream1.visibility = View.VISIBLE
                }
                2 -> {
                    this.binding.imageCream2.visibility = View.VISIBLE
                }
                3 -> {
                    this.binding.imageCream3.visibility = View.VISIBLE
                }
            }
            if (indexDrag >= 3) {
                eatIceCream()
                setupCorrectViews()
            } else {
                // The remaining choices fade at 500 ms. animationZoomOut skips the dragged one,
                // since it was already hidden above.
                this.delay(
                    {
                        this.animationZoomOut(binding.dragCream1)
                        this.animationZoomOut(binding.dragCream2)
                        this.animationZoomOut(binding.dragCream3)
                    },
                    500
                )
                this.delay(
                    {
                        // This runs with the already incremented indexDrag, so the new choices
                        // target the next swirl. With indexDrag 1 the target is creamChoose2.
                        this.setupDragCreamViews()
                        this.binding.dragCream1.visibility = View.VISIBLE
                        this.binding.imageDragCream1.visibility = View.VISIBLE
                        this.binding.dragCream2.visibility = View.VISIBLE
                        this.binding.imageDragCream2.visibility = View.VISIBLE
                        this.binding.dragCream3.visibility = View.VISIBLE
                        this.binding.imageDragCream3.visibility = View.VISIBLE
                        this.animationZoomIn(binding.dragCream1)
                        this.animationZoomIn(binding.dragCream2)
                        this.animationZoomIn(binding.dragCream3)
                    },
                    2000
                )
            }
        }
        // A wrong drop shakes the dragged view and shows the character's normal animation.
        // indexDrag is unchanged, so the same target is still wanted.
        this.binding.layoutDragContain.setOnDragWrong { dragView, targetView, _ ->
            SoundManager.playSoundWrong()
            YoYo.with(Techniques.Shake).playOn(dragView)
            this.binding.lottieCharacter.setAnimation(characterNormal)
            this.binding.lottieCharacter.playAnimation()
        }
    }

    /**
     * Builds three choices: the current target plus the first two remaining pool entries after a
     * shuffle. Removing the target first keeps the distractors different from it. Because earlier
     * targets were also removed, they never come back as distractors. The container's tag is set
     * to the wanted drawable, and each choice's tag to the drawable it shows.
     */
    private fun setupDragCreamViews() {
        listResCream.shuffle()
        val listCreamRandom = arrayListOf<Int>()
        when (indexDrag) {
            0 -> {
                listResCream.remove(creamChoose1)
                this.binding.layoutDragContain.tag = creamChoose1
                listCreamRandom.add(creamChoose1)
            }
            1 -> {
                listResCream.remove(creamChoose2)
                this.binding.layoutDragContain.tag = creamChoose2
                listCreamRandom.add(creamChoose2)

            }
            2 -> {
                listResCream.remove(creamChoose3)
                this.binding.layoutDragContain.tag = creamChoose3
                listCreamRandom.add(creamChoose3)

            }
        }
        listCreamRandom.add(listResCream[0])
        listCreamRandom.add(listResCream[1])
        // Shuffled so the correct swirl can land in any of the three slots.
        listCreamRandom.shuffle()
        this.binding.imageDragCream1.setImageResource(listCreamRandom[0])
        this.binding.dragCream1.tag = listCreamRandom[0]
        // Each touch speaks the color of that slot's swirl and stops the hand guide. The lambdas
        // capture this call's local list, so each call replaces the previous listeners.
        this.binding.dragCream1.setOnTouchView {
            soundColor(listCreamRandom[0])
            binding.imageHand.clearAnimation()
            binding.imageHand.visibility = View.GONE
        }
        this.binding.imageDragCream2.setImageResource(listCreamRandom[1])
        this.binding.dragCream2.tag = listCreamRandom[1]
        this.binding.dragCream2.setOnTouchView {
            soundColor(listCreamRandom[1])
            binding.imageHand.clearAnimation()
            binding.imageHand.visibility = View.GONE
        }
        this.binding.imageDragCream3.setImageResource(listCreamRandom[2])
        this.binding.dragCream3.tag = listCreamRandom[2]
        this.binding.dragCream3.setOnTouchView {
            soundColor(listCreamRandom[2])
            binding.imageHand.clearAnimation()
            binding.imageHand.visibility = View.GONE
        }
    }

    /**
     * Maps each of the six swirl drawables to a color name and plays that color's raw clip. Any
     * other id yields 0, which is passed on unchanged.
     */
    private fun soundColor(resId: Int) {
        val colorRes = when (resId) {
            R.drawable.ice_cream_swirl1 -> ColorGameUtils.getRawColorByName("brown")
            R.drawable.ice_cream_swirl2 -> ColorGameUtils.getRawColorByName("white")
            R.drawable.ice_cream_swirl3 -> ColorGameUtils.getRawColorByName("pink")
            R.drawable.ice_cream_swirl4 -> ColorGameUtils.getRawColorByName("green")
            R.drawable.ice_cream_swirl5 -> ColorGameUtils.getRawColorByName("blue")
            R.drawable.ice_cream_swirl6 -> ColorGameUtils.getRawColorByName("yellow")
            else -> 0
        }
        SoundManager.playMediaFile(colorRes)
    }

    /**
     * Slides the character in from one full screen width to the left over 1500 ms. A listener set
     * right after startAnimation still gets onAnimationStart, because that callback fires on the
     * first drawn frame.
     */
    private fun characterMoveIn() {
        this.binding.lottieCharacter.visibility = View.VISIBLE
        this.binding.lottieCharacter.setAnimation(characterHappy)
        this.binding.lottieCharacter.playAnimation()
        val animation =
            TranslateAnimation(
                -screenWidth.toFloat(),
                0F,
                0F,
                0F
            )
        animation.duration = 1500
        this.binding.lottieCharacter.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                if (AGAppUtils.isLanguageVn()) {
                    // Only the Vietnamese language plays this intro line.
                    SoundManager.playMediaFile(R.raw.color_ice_cream)
                }
            }

            override fun onAnimationEnd(animation: Animation?) {
                // The thought bubble opens only once the character has arrived.
                thoughtAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
    }

    /**
     * The bubble scales up over 1000 ms. Then the three thought scoops drop in at 1000, 1500 and
     * 2000 ms, which is 2.5, 3.0 and 3.5 s after the round begins.
     */
    private fun thoughtAnimation() {
        SoundManager.playMediaFile(R.raw.random_anim_boing)
        val animation = AnimationUtils.loadAnimation(this, R.anim.scale_up2)
        animation.duration = 1000
        this.binding.layoutThought.visibility = View.VISIBLE
        this.binding.layoutThought.startAnimation(animation)
        this.delay(
            {
                this.animationDown(this.binding.imageThoughtCream1)
            },
            1000
        )
        this.delay(
            {
                this.animationDown(this.binding.imageThoughtCream2)
            },
            1500
        )
        this.delay(
            {
                this.animationDown(this.binding.imageThoughtCream3)
            },
            2000
        )
    }

    /**
     * Plates and drag slots are hidden first so they can slide in one pair at a time. The inner
     * images are made visible again because earlier rounds may have left them hidden. The pairs
     * arrive 1, 2 and 3 s after this call.
     */
    private fun setupPlateAnimation() {
        this.binding.layoutPlate.visibility = View.VISIBLE
        this.binding.imagePlate1.visibility = View.INVISIBLE
        this.binding.imagePlate2.visibility = View.INVISIBLE
        this.binding.imagePlate3.visibility = View.INVISIBLE
        this.binding.dragCream1.visibility = View.INVISIBLE
        this.binding.dragCream2.visibility = View.INVISIBLE
        this.binding.dragCream3.visibility = View.INVISIBLE
        this.binding.imageDragCream1.visibility = View.VISIBLE
        this.binding.imageDragCream2.visibility = View.VISIBLE
        this.binding.imageDragCream3.visibility = View.VISIBLE
        this.delay(
            {
                SoundManager.playMediaFile(R.raw.whoose)
                this.animationLeft(this.binding.imagePlate1)
                this.animationLeft(this.binding.dragCream1)
            },
            1000
        )
        this.delay(
            {
                SoundManager.playMediaFile(R.raw.whoose)
                this.animationLeft(this.binding.imagePlate2)
                this.animationLeft(this.binding.dragCream2)
            },
            2000
        )
        this.delay(
            {
                SoundManager.playMediaFile(R.raw.whoose)
                this.animationLeft(this.binding.imagePlate3)
                this.animationLeft(this.binding.dragCream3)
            },
            3000
        )
    }

    /**
     * Shrinks the finished cone and moves it left at the same time over 2000 ms.
     * AnimationSet(true) shares one interpolator between the two. On a 1080 px wide screen the
     * shift is about 308.6 px.
     */
    private fun eatIceCream() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.scale_down_icecream)
        animation.duration = 2000
        val translate =
            TranslateAnimation(
                0f,
                -(screenWidth / 3.5f),
                0f,
                0f
            )
        translate.duration = 2000
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(animation)
        animationSet.addAnimation(translate)
        this.binding.layoutDragContain.startAnimation(animationSet)
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // The container is hidden when the animation ends, the chewing sound plays, and
                // the character exits 500 ms later.
                binding.layoutDragContain.visibility = View.INVISIBLE
                SoundManager.playMediaFile(R.raw.chewing_food)
                this@ColorIceCreamActivity.delay(
                    {
                        characterExit()
                    },
                    500
                )
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
    }

    /**
     * Slides the character out one full screen width to the right over 1500 ms. The start callback
     * clears and hides the choices, plate and thought bubble. The end callback hides the character
     * itself.
     */
    private fun characterExit() {
        val animation =
            TranslateAnimation(
                0F,
                screenWidth.toFloat(),
                0F,
                0F
            )
        animation.duration = 1500
        this.binding.lottieCharacter.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                this@ColorIceCreamActivity.binding.dragCream1.clearAnimation()
                this@ColorIceCreamActivity.binding.dragCream1.visibility = View.INVISIBLE
                this@ColorIceCreamActivity.binding.dragCream2.clearAnimation()
                this@ColorIceCreamActivity.binding.dragCream2.visibility = View.INVISIBLE
                this@ColorIceCreamActivity.binding.dragCream3.clearAnimation()
                this@ColorIceCreamActivity.binding.dragCream3.visibility = View.INVISIBLE
                this@ColorIceCreamActivity.binding.layoutPlate.clearAnimation()
                this@ColorIceCreamActivity.binding.layoutPlate.visibility = View.INVISIBLE
                this@ColorIceCreamActivity.binding.layoutThought.clearAnimation()
                this@ColorIceCreamActivity.binding.layoutThought.visibility = View.INVISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                this@ColorIceCreamActivity.binding.lottieCharacter.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
    }

    /**
     * Starts 2000 px above its place and falls into it over 1000 ms. The offset is fixed in pixels
     * and does not depend on screen size.
     */
    private fun animationDown(imageView: ImageView) {
        val animation =
            TranslateAnimation(
                0F,
                0F,
                -2000F,
                0F
            )
        animation.duration = 1000
        imageView.visibility = View.VISIBLE
        imageView.animation = animation
    }

    /**
     * Starts 2000 px to the left and slides into place over 1000 ms.
     */
    private fun animationLeft(view: View) {
        val animation =
            TranslateAnimation(
                -2000F,
                0F,
                0F,
                0F
            )
        animation.duration = 1000
        view.visibility = View.VISIBLE
        view.animation = animation
    }

    private fun animationZoomOut(view: View) {
        // Views that are already hidden are skipped, which keeps the dropped choice from zooming
        // again.
        if (view.visibility != View.VISIBLE) return
        val animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
        animation.duration = 600
        view.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // After the fade the view is hidden, so it stays gone until animationZoomIn shows
                // it.
                view.visibility = View.INVISIBLE

            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
    }

    private fun animationZoomIn(view: View) {
        // Any leftover animation is cleared before the view is shown and zoomed in.
        view.clearAnimation()
        view.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
        animation.duration = 600
        view.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
    }

    override fun setupActions() {
        super.setupActions()
        // The back button gets the shrink touch effect and simply goes through onBackPressed.
        this.binding.imageBack.applyShrink()
        this.binding.imageBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Celebrates the round and adds a star. The next step waits 5000 ms, which is longer than eat
     * (2000) plus pause (500) plus exit (1500) = 4000 ms, so the character is gone before a new
     * round or the reward starts.
     */
    private fun setupCorrectViews() {
        SoundManager.playSoundClap()
        this.binding.lottieColorful.visibility = View.VISIBLE
        this.binding.lottieColorful.playAnimation()
        this.setupStarViews()
        this.delay(
            {
                this.binding.lottieColorful.visibility = View.GONE
                // Five or more stars open the reward instead of another round.
                if (countStar >= 5) {
                    openReward()
                } else {
                    startGame()
                }
            },
            5000
        )
    }

    /**
     * Shows the new count and the filled star, plays Tada, then bursts up to 30 star particles
     * that live 900 ms each from the star icon.
     */
    private fun setupStarViews() {
        countStar += 1
        this.binding.layoutStarCount.textStarCount.text = countStar.toString()
        this.binding.layoutStarCount.imageStar.setImageResource(R.drawable.nm_star)
        YoYo.with(Techniques.Tada)
            .repeat(1)
            .playOn(this.binding.layoutStarCount.imageStar)
        val ps = ParticleSystem(
            this,
            30,
            R.drawable.effect_star3,
            900
        )
        ps.setSpeedRange(0.1f, 0.2f)
            .oneShot(this.binding.layoutStarCount.imageStar, 30)
    }

    /**
     * Restores the blank star and a zero count after a reward.
     */
    private fun resetStarViews() {
        countStar = 0
        this.binding.layoutStarCount.imageStar.setImageResource(R.drawable.nm_star_blank)
        this.binding.layoutStarCount.textStarCount.text = countStar.toString()
    }

    /**
     * Picks the sticker or the diamond reward screen with equal chance. Launching through
     * resultLauncherReward routes the result back to the callback on that field.
     */
    private fun openReward() {
        val intent =
            if ((1..2).random() == 1) Intent(this, StickerRewardActivity::class.java) else Intent(
                this,
                DiamondRewardActivity::class.java
            )
        resultLauncherReward.launch(intent)
    }
}
