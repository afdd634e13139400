/*
 * Runs a spelling round: a random object is hidden in a shaking gift box, and tapping the box
 * opens it to show the picture, gray letter slots and shuffled letter tiles. When a slot reports a
 * correct drop, countCorrect goes up. When the whole word is filled, a star is added, and after
 * two seconds a new round starts, or at five stars a reward screen opens. The round builders must
 * run in the order gift, slots, tiles, because the last two read alphaSpelling, which
 * setupGiftViews sets.
 */
package net.sellevex.coloring.kids.ui.alphabets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.plattysoft.leonids.ParticleSystem
import net.sellevex.appbase.common.AppResource
import net.sellevex.appbase.utils.ScreenUtil
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.utils.setWidth
import net.sellevex.appbase.widget.animations.applyEffect
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityAlphaGiftBoxBinding
import net.sellevex.coloring.databinding.LayoutSpellingContainerBinding
import net.sellevex.coloring.databinding.LayoutSpellingDragBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.entity.ObjectLearn
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.ui.reward.DiamondRewardActivity
import net.sellevex.coloring.kids.ui.reward.StickerRewardActivity
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.AlphabetsUtils
import net.sellevex.coloring.kids.utils.LottieUtils

class AlphaGiftBoxActivity :
    AGBaseActivity<ActivityAlphaGiftBoxBinding>(ActivityAlphaGiftBoxBinding::inflate) {

    /**
     * Counts correct drops in the current word. It is reset to 0 by setupGiftViews and compared
     * against the word's length.
     */
    private var countCorrect = 0
    /**
     * Counts finished words across rounds. Only resetStarViews sets it back to 0, which happens
     * after a reward screen returns RESULT_OK.
     */
    private var countStar = 0
    private var alphaLearn = ObjectLearn()

    /**
     * Mirrors alphaLearn.name; each character of it yields one slot and one draggable tile.
     */
    private var alphaSpelling = ""
    /**
     * Starts true and becomes false on the first tile touch. Nothing sets it back, so the hand
     * guide only appears in rounds before that touch.
     */
    private var isShowHand = true

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires. Only RESULT_OK resets the stars and builds a fresh round; any other
     * result leaves the finished round on screen.
     */
    private val resultLauncherReward: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                resetStarViews()
                setupGiftViews()
                setupAlphabetsViews()
                setupDragViews()
            }
        }

    /**
     * The first round is built before the lock check, so the views exist even when the unlock UI
     * is shown. The banner is only shown for an unlocked game.
     */
    override fun setupViews() {
        super.setupViews()
        setupGiftViews()
        setupAlphabetsViews()
        setupDragViews()

        if (AGAppUtils.isLockGame(GameType.ALPHA_GIFT_BOX)) {
            showUnlockGame()
            return
        }
        showBanner(binding.layoutBanner)
    }

    /**
     * Slides the hand from its place by half the screen to the left and half the screen down over
     * 2000 ms, repeating forever. On a 1080x1920 screen the offset is -540 x and +960 y.
     */
    private fun setupHandGuide() {
        binding.imageHandGuide.visibility = View.VISIBLE
        val screenHeight = ScreenUtil.getScreenHeight(this).toFloat()
        val screenWidth = ScreenUtil.getScreenWidth(this).toFloat()
        val animTranslate = TranslateAnimation(0f, (-screenWidth / 2), 0f, screenHeight / 2)
        animTranslate.run {
            duration = 2000
            fillAfter = true
            repeatMode = Animation.INFINITE
            repeatCount = Animation.INFINITE
        }
        binding.imageHandGuide.startAnimation(animTranslate)
    }


    private fun setupGiftViews() {
        countCorrect = 0
        // Picks one random entry; first() throws if the gift box list is empty.
        alphaLearn = AlphabetsUtils.getListGiftBox().toMutableList().shuffled().first()
        alphaSpelling = alphaLearn.name

        // The slots and tiles stay hidden until openBox finishes, and the animated hint shows in
        // the meantime.
        binding.layoutAlphabet.visibility = View.GONE
        binding.layoutDragContainer.visibility = View.GONE
        binding.imageHint.visibility = View.VISIBLE

        binding.imageHint.setImageResource(R.drawable.hint_anim_list)
        (binding.imageHint.drawable as AnimationDrawable).start()
        // The previous round left the picture at full scale with an animation attached, so both
        // are reset here. Shrinking it to 30% lets it sit inside the box; openBox restores the
        // scale to 1.
        binding.imagePicture.clearAnimation()
        binding.imagePicture.scaleX = 0.3f
        binding.imagePicture.scaleY = 0.3f
        binding.imagePicture.setImageResource(alphaLearn.resObject)
        binding.imageBoxBack.visibility = View.VISIBLE
        binding.imageBoxFront.visibility = View.VISIBLE
        binding.imageBoxLid.visibility = View.VISIBLE

        // Raising the lid and then the front above the picture makes the picture look like it is
        // inside the box.
        binding.imageBoxLid.bringToFront()
        binding.imageBoxFront.bringToFront()
        shakeBox()
    }

    /**
     * Shakes the whole box with no end and plays the eraser sound on each repeat. Only
     * clearAnimation in the box-front click stops it.
     */
    private fun shakeBox() {
        val animationShake = AnimationUtils.loadAnimation(this, R.anim.shake)
        animationShake.repeatCount = Animation.INFINITE
        binding.layoutGiftBox.startAnimation(animationShake)
        animationShake.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
                SoundManager.playMediaFile(R.raw.eraser)
            }
        })
    }

    /**
     * Chains three animations. After 700 ms the lid flies up 1000 px over 1500 ms. When that ends,
     * the lid is hidden and the picture moves up and zooms over 1000 ms. Then the picture is
     * brought to the front and moves down and zooms. At that point its scale is fixed at 1, the
     * box is hidden, and 1000 ms later the slots, tiles and hand guide appear.
     */
    private fun openBox() {
        val animMoveDownZoom = AnimationUtils.loadAnimation(this, R.anim.movedown_zoom)
        animMoveDownZoom.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.imagePicture.scaleX = 1f
                binding.imagePicture.scaleY = 1f
                binding.imageBoxBack.visibility = View.GONE
                binding.imageBoxFront.visibility = View.GONE
                delay({
                    SoundManager.playMediaFile(R.raw.random_anim_boing)
                    binding.layoutAlphabet.visibility = View.VISIBLE
                    binding.layoutDragContainer.visibility = View.VISIBLE
                    if (isShowHand) {
                        setupHandGuide()
                    }
                }, 1000)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        val animMoveUpZoom = AnimationUtils.loadAnimation(this, R.anim.moveup_zoom)
        animMoveUpZoom.duration = 1000
        animMoveUpZoom.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                SoundManager.playMediaFile(R.raw.effect_move)
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.imagePicture.bringToFront()
                binding.imagePicture.startAnimation(animMoveDownZoom)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        // fillAfter is not set, so the lid would snap back to its place; hiding it at the end of
        // the animation covers that.
        val animation =
            TranslateAnimation(0f, 0f, 0f, -1000f)
        animation.duration = 1500
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.imageBoxLid.visibility = View.GONE
                binding.imagePicture.startAnimation(animMoveUpZoom)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        delay({
            binding.imageBoxLid.startAnimation(animation)
        }, 700)
    }

    /**
     * Builds one gray slot per letter, each 80% of the screen width divided by the letter count.
     * For example, a 1080 px screen and a 3-letter word give 864 / 3 = 288 px per slot. An empty
     * word builds nothing, so the loop never divides by zero.
     */
    private fun setupAlphabetsViews() {
        val lengthAlphabet = alphaSpelling.toCharArray().size
        binding.layoutAlphabet.removeAllViews()

        for (char in alphaSpelling) {
            val alphabetChar = char.toString()

            val bindingSpelling = LayoutSpellingContainerBinding.inflate(
                AppResource.application.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                binding.layoutAlphabet,
                false
            )

            binding.layoutAlphabet.addView(bindingSpelling.root)
            val width = (ScreenUtil.getScreenWidth(this) * 0.8) / lengthAlphabet
            bindingSpelling.root.setWidth(width.toInt())

            // The slot's tag is its letter, the same value each tile gets as its tag, and the slot
            // itself is set not to be draggable.
            bindingSpelling.layoutDragContainer.tag = alphabetChar
            bindingSpelling.imageAlphabet.setImageResource(
                AlphabetsUtils.getResAlphabets(
                    alphabetChar
                )
            )
            bindingSpelling.imageAlphabet.setColorFilter(AppResource.getColor(R.color.gray_light))
            bindingSpelling.layoutDragContainer.setEnableDragView(false)

            // On a correct drop, the dropped tile is hidden, the gray filter is cleared to reveal
            // the letter, the slot's tag is cleared, and the count moves forward.
            bindingSpelling.layoutDragContainer.setOnDragCorrect { view, _, _ ->
                view.visibility = View.INVISIBLE
                bindingSpelling.imageAlphabet.setColorFilter(
                    AppResource.getColor(
                        R.color.transparent
                    )
                )
                bindingSpelling.layoutDragContainer.tag = null

                LottieUtils.playLottieTouch(bindingSpelling.lottieCorrect)
                setupCorrectViews()
            }

            // A wrong drop only plays a sound and shakes the slot it landed on; no count changes.
            bindingSpelling.layoutDragContainer.setOnDragWrong { _, _, landingContainer ->
                SoundManager.playSoundWrong()
                YoYo.with(Techniques.Shake).playOn(landingContainer)
            }

        }


    }

    private fun setupDragViews() {
        // Tiles come in shuffled order. A repeated letter gives repeated tiles with the same tag.
        val arrAlphabetDrag = alphaSpelling.toCharArray().toList().shuffled()
        binding.layoutDragContainer.removeAllViews()

        for (char in arrAlphabetDrag) {
            val alphabetChar = char.toString()

            val bindingSpellingDrag = LayoutSpellingDragBinding.inflate(
                AppResource.application.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                binding.layoutDragContainer,
                false
            )

            bindingSpellingDrag.root.tag = alphabetChar
            bindingSpellingDrag.imageAlphabet.setImageResource(
                AlphabetsUtils.getResAlphabets(
                    alphabetChar
                )
            )
            binding.layoutDragContainer.addView(bindingSpellingDrag.root)
            // Touching a tile plays the letter sound named by the value the callback passes. The
            // first touch in the activity also stops and hides the hand guide for good.
            bindingSpellingDrag.root.setOnTouchView {
                SoundManager.playMediaFile(AlphabetsUtils.getRawAlphabets(it.toString()))
                if (isShowHand) {
                    isShowHand = false
                    binding.imageHandGuide.clearAnimation()
                    binding.imageHandGuide.visibility = View.GONE
                }
            }

        }
    }

    override fun setupActions() {
        super.setupActions()
        binding.imageBack.applyShrink()
        binding.imageBack.setOnClickListener { onBackPressed() }
        // Tapping the box front stops the shake loop and the hint, then starts the opening
        // sequence.
        binding.imageBoxFront.setSafeOnClickListener {
            SoundManager.playMediaFile(R.raw.wordpop)
            binding.layoutGiftBox.clearAnimation()
            binding.imageHint.visibility = View.GONE
            openBox()
        }

        binding.imagePicture.applyEffect()
        binding.imagePicture.setSafeOnClickListener {
            SoundManager.playMediaFile(alphaLearn.soundName)
        }

    }

    /**
     * The last letter triggers the finish. For a 3-letter word, the third correct drop gives
     * countCorrect 3 >= 3, which plays the celebration and adds a star.
     */
    private fun setupCorrectViews() {
        countCorrect++
        SoundManager.playApplause()
        if (countCorrect >= alphaSpelling.toCharArray().size) {
            SoundManager.playSoundClap()
            SoundManager.playMediaFile(alphaLearn.soundName)
            binding.lottieColorful.visibility = View.VISIBLE
            binding.lottieColorful.playAnimation()
            setupStarViews()
            delay({
                // At five stars the reward opens and the stars stay at five until the reward
                // returns OK. Below five, a new round is built in the required order.
                if (countStar >= 5) {
                    openReward()
                } else {
                    setupGiftViews()
                    setupAlphabetsViews()
                    setupDragViews()
                }
                binding.lottieColorful.visibility = View.GONE
            }, 2000)
        }


    }

    /**
     * Shows the new count, swaps in the filled star, and bursts 30 star particles from it, which
     * last up to 900 ms.
     */
    private fun setupStarViews() {
        countStar++
        binding.layoutStarCount.textStarCount.text = countStar.toString()
        binding.layoutStarCount.imageStar.setImageResource(R.drawable.nm_star)
        YoYo.with(Techniques.Tada).repeat(1).playOn(binding.layoutStarCount.imageStar)
        ParticleSystem(this, 30, R.drawable.effect_star3, 900)
            .setSpeedRange(0.1f, 0.2f)
            .oneShot(binding.layoutStarCount.imageStar, 30)
    }

    /**
     * Puts the blank star back and shows 0.
     */
    private fun resetStarViews() {
        countStar = 0
        binding.layoutStarCount.imageStar.setImageResource(R.drawable.nm_star_blank)
        binding.layoutStarCount.textStarCount.text = countStar.toString()
    }

    private fun openReward() {
        // (1..2).random() chooses the sticker or diamond reward with equal chance.
        val intent = when ((1..2).random()) {
            1 ->
                Intent(this, StickerRewardActivity::class.java)
            else ->
                Intent(this, DiamondRewardActivity::class.java)

        }
        resultLauncherReward.launch(intent)
    }


}
