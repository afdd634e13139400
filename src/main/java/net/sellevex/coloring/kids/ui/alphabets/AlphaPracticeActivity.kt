/*
 * A letter-ordering game in which a chicken steps across a grid of eggs, and the player taps
 * whichever of four balloons carries the letter of the egg the chicken stands on. setupViews
 * chooses the starting egg by language, loads the egg list, binds it to a six-column grid, builds
 * the balloons for that egg, and queues the spoken prompt and the hand hint. positionEgg is the
 * state everything shares: checkCorrect reads it, marks that egg correct, advances it, moves the
 * chicken and rebuilds the balloons. After the last egg it plays a celebration and opens a random
 * reward screen, and a RESULT_OK from that screen restarts the round.
 */
package net.sellevex.coloring.kids.ui.alphabets

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import net.sellevex.appbase.utils.setWidthHeight
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityAlphaPracticeBinding
import net.sellevex.coloring.databinding.RowAlphaBalloonLearnBinding
import net.sellevex.coloring.kids.adapter.AlphaPracticeAdapter
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.entity.ObjectLearn
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.ui.reward.DiamondRewardActivity
import net.sellevex.coloring.kids.ui.reward.StickerRewardActivity
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.AlphabetsUtils

class AlphaPracticeActivity : AGBaseActivity<ActivityAlphaPracticeBinding>(ActivityAlphaPracticeBinding::inflate) {

    private var adapter: AlphaPracticeAdapter? = null
    private var listAlphabets = arrayListOf<ObjectLearn>()
    /**
     * Index into listAlphabets of the egg the balloons must match, and also the grid child index
     * used to place the chicken; the initial 1 is replaced in setupViews.
     */
    private var positionEgg = 1
    /**
     * Stays true until the first balloon tap, so a tap within the first 2 s stops the delayed hint
     * from appearing, and hideHandGuide does its work only once.
     */
    private var isShowHand = true

    override fun setupViews() {
        super.setupViews()
        // Vietnamese starts at egg 1 and other languages at egg 2; resetGame repeats this same
        // rule.
        positionEgg = if (AGAppUtils.isLanguageVn()) 1 else 2
        // The list must be loaded before setupChicken builds the adapter and setupAlphabet indexes
        // it, which is why these calls come in this order.
        listAlphabets = AlphabetsUtils.getListAlphaEgg()
        setupChicken()
        setupAlphabet()
        setupHandGuide()
        if (AGAppUtils.isLockGame(GameType.ALPHA_CHICKEN)) {
            showUnlockGame()
        } else {
            showBanner(binding.layoutBanner)
        }
    }

    override fun onBannerLoaded(isLoaded: Boolean) {
        super.onBannerLoaded(isLoaded)
        // Redrawing the grid after the banner changes its space lets the chicken be resized from
        // the new height. For example, a grid 600 px tall gives a chicken of 100 x 100. The
        // listener removes itself so this runs on one layout pass only.
        adapter?.notifyDataSetChanged()
        binding.recycleEgg.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.imageChicken.setWidthHeight(binding.recycleEgg.height / 6, binding.recycleEgg.height / 6)
                binding.recycleEgg.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun setupHandGuide() {
        delay({
            if (isShowHand) {
                binding.imageHand.visibility = View.VISIBLE
                // If the drawable is not a frame animation, the lambda returns early and the hand
                // stays visible but still.
                val frameAnimationDrawable: AnimationDrawable = binding.imageHand.drawable as? AnimationDrawable ?: return@delay
                frameAnimationDrawable.start()
            }
        }, 2000)
    }

    private fun hideHandGuide() {
        if (isShowHand) {
            isShowHand = false
            val frameAnimationDrawable = binding.imageHand.drawable as? AnimationDrawable
            frameAnimationDrawable?.stop()
            binding.imageHand.clearAnimation()
            binding.imageHand.visibility = View.GONE
        }
    }

    private fun setupChicken() {
        delay({
            if (AGAppUtils.isLanguageVn()) {
                SoundManager.playMediaFile(R.raw.help_the_chicken_to_arrange_letters_in_sequence)
            } else {
                SoundManager.playMediaFile(R.raw.help_the_chicken_to_arrange_letters_in_sequence_en)
            }
        }, 1000)
        // Six columns per row, so a position such as 8 sits in the second row, third column.
        binding.recycleEgg.layoutManager = GridLayoutManager(this, 6)
        adapter = AlphaPracticeAdapter(listAlphabets)
        binding.recycleEgg.adapter = adapter
        // The chicken stays hidden until its first layout pass, when the egg views exist, so it
        // first appears on its egg and not at its default position.
        binding.imageChicken.visibility = View.INVISIBLE
        binding.imageChicken.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                chickenMoveToEgg()
                binding.imageChicken.visibility = View.VISIBLE
                binding.imageChicken.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun setupAlphabet() {
        // The current egg's name picks its practice letters; only the first four are used, one per
        // balloon, and the index passed with each one staggers when it appears.
        val objEgg = listAlphabets[positionEgg]
        val listAlphas = AlphabetsUtils.getAlphaPractice(objEgg.name)
        setupAlphaBalloon(binding.layoutAlphaBalloon1, listAlphas[0], 1)
        setupAlphaBalloon(binding.layoutAlphaBalloon2, listAlphas[1], 2)
        setupAlphaBalloon(binding.layoutAlphaBalloon3, listAlphas[2], 3)
        setupAlphaBalloon(binding.layoutAlphaBalloon4, listAlphas[3], 4)
    }

    private fun setupAlphaBalloon(viewBalloon: RowAlphaBalloonLearnBinding, alpha:String, index:Int) {
        viewBalloon.root.tag = alpha
        viewBalloon.root.visibility = View.INVISIBLE
        viewBalloon.imageAlphabet.visibility = View.VISIBLE
        // The range 0..6 is inclusive, so there are seven values with one colour each, and 6 falls
        // through to orange.
        val resColor = when ((0..6).random()) {
            0 -> {
                R.drawable.balloon_yellow
            }
            1 -> {
                R.drawable.balloon_pink
            }
            2 -> {
                R.drawable.balloon_green
            }
            3 -> {
                R.drawable.balloon_red
            }
            4 -> {
                R.drawable.balloon_violet
            }
            5 -> {
                R.drawable.balloon_blue
            }
            else -> {
                R.drawable.balloon_orange
            }
        }
        viewBalloon.imageBalloon.setImageResource(resColor)
        viewBalloon.imageAlphabet.setImageResource(AlphabetsUtils.getResAlphabets(alpha))
        // Balloon 1 appears at 500 ms, balloon 2 at 1000, balloon 3 at 1500 and balloon 4 at 2000,
        // each with the pop sound and a 1.3 s float animation.
        delay({
            viewBalloon.root.visibility = View.VISIBLE
            viewBalloon.root.isEnabled = true
            SoundManager.playMediaFile(R.raw.wordpop)
            val animation = AnimationUtils.loadAnimation(this, R.anim.ballon_anim)
            animation.duration = 1300
            viewBalloon.root.startAnimation(animation)
        }, index * 500L)
    }

    private fun chickenMoveToEgg() {
        try {
            // getChildAt gives null when no child exists at that index, and then the chicken does
            // not move. The x offset is a quarter of the egg's width, so an egg at x=300 that is
            // 100 wide puts the chicken at x=325.
            val view = binding.recycleEgg.getChildAt(positionEgg)
            view?.let {
                binding.imageChicken
                    .animate()
                    ?.x(it.x + it.width / 4)
                    ?.y(it.y)
            }
        } catch (ex:Exception) {
            // the chicken stays where it is if the egg view can't be reached
        }
    }

    private fun chickenAnimation() {
        // The chicken swaps to the frame animation after 100 ms and back to the still hen image at
        // 1000 ms, so a tap plays about 0.9 s of animation.
        delay({
            binding.imageChicken.setImageResource(R.drawable.chicken_anim)
            val frameAnimationDrawable: AnimationDrawable = binding.imageChicken.drawable as? AnimationDrawable ?: return@delay
            frameAnimationDrawable.start()
        }, 100)
        delay({
            val frameAnimationDrawable = binding.imageChicken.drawable as? AnimationDrawable
            frameAnimationDrawable?.stop()
            binding.imageChicken.setImageResource(R.drawable.alpha_egg_hen1)
        }, 1000)
    }

    override fun setupActions() {
        super.setupActions()
        binding.imageBack.applyShrink()
        binding.imageBack.setOnClickListener { onBackPressed() }
        binding.imageChicken.setSafeOnClickListener {
            chickenAnimation()
            SoundManager.playMediaFile(R.raw.chicken_cluck)
        }
        binding.layoutAlphaBalloon1.root.setSafeOnClickListener {
            checkCorrect(binding.layoutAlphaBalloon1)
            hideHandGuide()
        }
        binding.layoutAlphaBalloon2.root.setSafeOnClickListener {
            checkCorrect(binding.layoutAlphaBalloon2)
            hideHandGuide()
        }
        binding.layoutAlphaBalloon3.root.setSafeOnClickListener {
            checkCorrect(binding.layoutAlphaBalloon3)
            hideHandGuide()
        }
        binding.layoutAlphaBalloon4.root.setSafeOnClickListener {
            checkCorrect(binding.layoutAlphaBalloon4)
            hideHandGuide()
        }
    }

    private fun checkCorrect(viewBalloon: RowAlphaBalloonLearnBinding) {
        // The tag set in setupAlphaBalloon holds this balloon's letter; a missing tag gives null,
        // which never equals the egg name and so counts as wrong.
        val alpha = viewBalloon.root.tag?.toString()
        val objEgg = listAlphabets[positionEgg]
        if (alpha == objEgg.name) {
            SoundManager.playMediaFile(R.raw.baloon_blast)

            // The letter's own sound follows the pop sound 300 ms later, so the two don't start
            // together.
            delay({
                SoundManager.playMediaFile(AlphabetsUtils.getRawAlphabets(alpha))
            }, 300)

            viewBalloon.root.clearAnimation()
            viewBalloon.imageBalloon.setImageResource(0)
            viewBalloon.imageAlphabet.setImageResource(R.drawable.baloon_blast)
            // After 500 ms, which is enough for the burst image to show, all four balloons are
            // hidden, the egg is marked correct, and only that grid cell is redrawn.
            delay({
                binding.layoutAlphaBalloon1.root.clearAnimation()
                binding.layoutAlphaBalloon1.root.visibility = View.INVISIBLE
                binding.layoutAlphaBalloon2.root.clearAnimation()
                binding.layoutAlphaBalloon2.root.visibility = View.INVISIBLE
                binding.layoutAlphaBalloon3.root.clearAnimation()
                binding.layoutAlphaBalloon3.root.visibility = View.INVISIBLE
                binding.layoutAlphaBalloon4.root.clearAnimation()
                binding.layoutAlphaBalloon4.root.visibility = View.INVISIBLE
                objEgg.correct = true
                adapter?.notifyItemChanged(positionEgg)
                // The game advances only when the egg is not the last one in the list.
                if (positionEgg < listAlphabets.size - 1) {
                    // For languages other than Vietnamese, a correct "b" jumps three eggs instead
                    // of one; for example, position 3 becomes 6.
                    if (!AGAppUtils.isLanguageVn() && alpha == "b") {
                        positionEgg += 3
                    } else {
                        positionEgg++
                    }
                    chickenAnimation()
                    chickenMoveToEgg()
                    // setupAlphabet runs after positionEgg has changed, so the new balloons match
                    // the new egg.
                    setupAlphabet()
                    SoundManager.playMediaFile(R.raw.chicken_cluck)
                } else {
                    // On the last egg the chicken is hidden, the celebration animation and
                    // clapping play, and the reward screen opens 2 s later.
                    binding.imageChicken.visibility = View.GONE
                    binding.lottieAnimation.visibility = View.VISIBLE
                    binding.lottieAnimation.playAnimation()
                    SoundManager.playSoundClap()
                    delay({
                        openReward()
                    }, 2000)

                }
            }, 500)
        } else {
            // A wrong tap only shakes that balloon and plays a sound; positionEgg is unchanged, so
            // the player can try again.
            YoYo.with(Techniques.Shake).playOn(viewBalloon.root)
            SoundManager.playMediaFile(R.raw.wrong)
        }
    }

    private fun openReward() {
        // Each reward screen has a 1 in 2 chance of being chosen.
        val intent = if ((1..2).random() == 1) {
            Intent(this, StickerRewardActivity::class.java)
        } else {
            Intent(this, DiamondRewardActivity::class.java)
        }
        resultLauncherReward.launch(intent)
    }

    private fun resetGame() {
        // resetGame repeats the start-up steps without reloading the list or rebuilding the
        // adapter, and it clears every correct flag. isShowHand stays false, so the hand hint does
        // not come back.
        positionEgg = if (AGAppUtils.isLanguageVn()) 1 else 2
        listAlphabets.forEach {
            it.correct = false
        }
        adapter?.notifyDataSetChanged()
        binding.lottieAnimation.visibility = View.GONE
        binding.imageChicken.visibility = View.VISIBLE
        chickenMoveToEgg()
        setupAlphabet()
        delay({
            if (AGAppUtils.isLanguageVn()) {
                SoundManager.playMediaFile(R.raw.help_the_chicken_to_arrange_letters_in_sequence)
            } else {
                SoundManager.playMediaFile(R.raw.help_the_chicken_to_arrange_letters_in_sequence_en)
            }
        }, 1000)
    }

    /**
     * The launcher is created as a property initializer so that it is registered while the
     * activity is being constructed. Only RESULT_OK restarts the game; any other result leaves the
     * celebration screen as it is.
     */
    private val resultLauncherReward = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            resetGame()
        }
    }

}
