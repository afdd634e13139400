/*
 * Runs a food-matching mini-game: a van drives in, its shutter opens, and the child drags one food
 * at a time from a hay stack onto nine darkened silhouettes on the van. setupFoodViews picks nine
 * random foods into listFood, which is the round state shared by every step. Each correct drop
 * removes the head of listFood and then either offers the next food through setupHayStack or, once
 * the list is empty, closes the shutter, drives the van out and opens a random reward screen. When
 * that screen returns RESULT_OK, a new round is drawn and the van drives in again. Animation
 * listeners and delay calls chain the steps, so van entry, shutter opening and the first food
 * happen in that order.
 */
package net.sellevex.coloring.kids.ui.foods

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import androidx.activity.result.contract.ActivityResultContracts
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import net.sellevex.appbase.common.AppResource
import net.sellevex.appbase.utils.ScreenUtil
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityFoodTruckBinding
import net.sellevex.coloring.databinding.LayoutFoodTruckContainerBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.entity.ObjectLearn
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.ui.reward.DiamondRewardActivity
import net.sellevex.coloring.kids.ui.reward.StickerRewardActivity
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.FoodsUtils
import net.sellevex.coloring.kids.utils.LottieUtils

class FoodTruckActivity : AGBaseActivity<ActivityFoodTruckBinding>(ActivityFoodTruckBinding::inflate) {
    /**
     * Foods still to be placed this round. The one offered on the hay stack is always
     * listFood.first(), and onDragCorrect removes index 0, so the removed item is the food just
     * shown.
     */
    private var listFood = arrayListOf<ObjectLearn>()
    /**
     * Shuffled in place at the start of each round, so it must hold at least nine entries or
     * subList(0, 9) throws.
     */
    private val list = FoodsUtils.getListFoods()
    /**
     * Only RESULT_OK starts a new round. Any other result sets nothing up, and the van stays where
     * vanMoveOut left it.
     */
    private val resultLauncherReward =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setupFoodViews()
                vanMoveIn()
            }
        }

    /**
     * The round is built and the van starts moving before the lock check, so the entry animation
     * runs behind the unlock prompt too. The banner is shown only when the game is unlocked.
     */
    override fun setupViews() {
        super.setupViews()
        setupFoodViews()
        vanMoveIn()
        if (AGAppUtils.isLockGame(GameType.FOOD_TRUCK)) {
            showUnlockGame()
            return
        } else {
            showBanner(binding.layoutBanner)
        }
    }

    /**
     * Shows the pointing hand that hints at the drag. boom hides it again.
     */
    private fun setupHandGuide() {
        binding.imageHand.visibility = View.VISIBLE
        (binding.imageHand.drawable as? AnimationDrawable)?.start() // Start the animation if it's an AnimationDrawable
    }

    /**
     * For example, with 20 foods in list, the shuffle reorders all 20 and the first nine are
     * copied. listFood[i] goes to container i+1, so the nine silhouettes are exactly the nine
     * foods to drag. This order does not matter afterwards, because setupHayStack reshuffles
     * before each offer.
     */
    private fun setupFoodViews() {
        list.shuffle()
        listFood.clear()
        listFood.addAll(list.subList(0, 9))
        setupContainerFood(binding.containerFood1, listFood[0])
        setupContainerFood(binding.containerFood2, listFood[1])
        setupContainerFood(binding.containerFood3, listFood[2])
        setupContainerFood(binding.containerFood4, listFood[3])
        setupContainerFood(binding.containerFood5, listFood[4])
        setupContainerFood(binding.containerFood6, listFood[5])
        setupContainerFood(binding.containerFood7, listFood[6])
        setupContainerFood(binding.containerFood8, listFood[7])
        setupContainerFood(binding.containerFood9, listFood[8])
    }

    private fun setupContainerFood(
        containerBinding: LayoutFoodTruckContainerBinding,
        foodLearn: ObjectLearn
    ) {
        // The text_default tint turns the picture into a silhouette. A correct drop later clears
        // it with a transparent tint, which reveals the colours.
        containerBinding.imageFood.setImageResource(foodLearn.resObject)
        containerBinding.imageFood.setColorFilter(AppResource.getColor(R.color.text_default))
        containerBinding.dragContainerFood.enableDragView = false
        // The same resource id is put on dragImageFood's tag in setupHayStack, so the two tags are
        // equal only when the dragged food belongs to this slot.
        containerBinding.dragContainerFood.tag = foodLearn.resObject
        // With nine foods, the first eight correct drops leave items in listFood and offer the
        // next one. The ninth drop empties the list and ends the round through setupCorrectViews.
        containerBinding.dragContainerFood.onDragCorrect = { draggingView, _, _ ->
            draggingView.visibility = View.GONE
            SoundManager.playApplause()
            containerBinding.imageFood.setColorFilter(
                AppResource.getColor(R.color.transparent)
            )
            LottieUtils.playLottieTouch(containerBinding.lottieCorrect)
            dogLaugh()
            listFood.removeAt(0)
            if (listFood.isNotEmpty()) {
                setupHayStack()
            } else {
                setupCorrectViews()
            }
        }
        // A wrong drop changes no state: listFood is untouched, so the same food stays on offer.
        containerBinding.dragContainerFood.onDragWrong = { _, _, _ ->
            SoundManager.playSoundWrong()
            YoYo.with(Techniques.Shake).playOn(containerBinding.root)
            dogSad()
        }
    }

    /**
     * Re-enables the hay stack, which vanMoveIn disabled during the entry. Callers call this only
     * while listFood is non-empty, since first() throws on an empty list.
     */
    private fun setupHayStack() {
        binding.imageHayStack.isEnabled = true
        binding.imageHayStack.visibility = View.VISIBLE
        binding.imageHayStack.setImageResource(R.drawable.hay_stack_1)
        val grassAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_low)
        binding.layoutHayStack.startAnimation(grassAnimation)
        // Shuffling the remaining foods makes the next one random. For example, with four left,
        // any of the four can become first().
        listFood.shuffle()
        binding.dragImageFood.visibility = View.VISIBLE
        binding.imageFoodCorrect.visibility = View.VISIBLE
        binding.imageFoodCorrect.setImageResource(listFood.first().resObject)
        binding.dragImageFood.tag = listFood.first().resObject
        binding.dragImageFood.setOnTouchView {
            // The lambda reads listFood when the touch happens, so it always speaks the food
            // currently shown.
            SoundManager.playMediaFile(listFood.first().soundName)
        }
    }

    /**
     * The dog and hay stack are disabled while the van enters, so their click listeners in
     * setupActions do not fire until the van has stopped and the shutter has opened.
     */
    private fun vanMoveIn() {
        binding.imageDog.isEnabled = false
        binding.imageDog.setImageResource(R.drawable.dog_tongue)

        binding.imageHayStack.isEnabled = false
        binding.imageHayStack.visibility = View.VISIBLE
        binding.imageHayStack.setImageResource(R.drawable.hay_stack_1)

        val screenWidth = ScreenUtil.getScreenWidth(this).toFloat()

        // Van animation
        val vanAnimation = AnimationUtils.loadAnimation(this, R.anim.move_updown_low)

        // Move animation
        val moveAnimation = TranslateAnimation(-screenWidth, 0f, 0f, 0f)
        // With a 1080-pixel-wide screen, the van starts 1080 pixels left of its laid-out position
        // and slides to rest over four seconds.
        moveAnimation.duration = 4000L

        binding.layoutVan.startAnimation(moveAnimation)
        moveAnimation.setAnimationListener(object : Animation.AnimationListener {
            // After a 300 ms pause, this stops the bobbing of the body and window, re-enables the
            // dog, and opens the shutter.
            override fun onAnimationEnd(animation: Animation) {
                SoundManager.playMediaFile(R.raw.car_anim)
                delay({
                    binding.imageDog.isEnabled = true
                    binding.imageDog.setImageResource(R.drawable.dog_1)
                    binding.layoutVanBody.clearAnimation()
                    binding.layoutVanWindow.clearAnimation()
                    openShutter()
                }, 300)
            }

            // The van is made visible only when the slide begins. The bobbing and engine sound
            // start 500 ms later.
            override fun onAnimationStart(animation: Animation) {
                binding.layoutVan.visibility = View.VISIBLE
                delay({
                    binding.layoutVanBody.startAnimation(vanAnimation)
                    binding.layoutVanWindow.startAnimation(vanAnimation)
                    SoundManager.playMediaFile(R.raw.tractor_anim)
                }, 500)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    /**
     * slide_up starts one second after the call. The listener is attached before that delayed
     * start, so it still receives both callbacks. When the shutter is fully open, it is hidden,
     * the hand hint and first food appear, and the instruction plays in Vietnamese when the
     * language is "vi" and in English otherwise.
     */
    fun openShutter() {
        val moveAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up)
        delay({ binding.imageVanShutter.startAnimation(moveAnimation) }, 1000)
        moveAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                binding.imageVanShutter.visibility = View.GONE
                setupHandGuide()
                setupHayStack()
                if (AGPreferences.language == "vi") {
                    SoundManager.playMediaFile(R.raw.help_the_dog_to_fill_the_food_truck)
                } else {
                    SoundManager.playMediaFile(R.raw.help_the_dog_to_fill_the_food_truck_en)
                }
            }

            override fun onAnimationStart(animation: Animation) {
                SoundManager.playMediaFile(R.raw.random_effect_sparkle)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    /**
     * Reached only after the last food is placed. The shutter is shown again one second later and
     * slides down over 1000 ms, and its end triggers vanMoveOut.
     */
    private fun closeShutter() {
        val moveAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down)
        moveAnimation.duration = 1000
        delay({
            binding.imageVanShutter.visibility = View.VISIBLE
            binding.imageVanShutter.startAnimation(moveAnimation)
        }, 1000)
        moveAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                binding.imageVanShutter.visibility = View.VISIBLE
                binding.imageDog.setImageResource(R.drawable.dog_tongue)
                vanMoveOut()
            }

            override fun onAnimationStart(animation: Animation) {
                SoundManager.playMediaFile(R.raw.random_effect_sparkle)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    /**
     * This mirrors vanMoveIn: a four-second slide from rest to one screen width to the right.
     */
    private fun vanMoveOut() {
        SoundManager.playMediaFile(R.raw.byebye)
        binding.imageDog.isEnabled = false
        val screenWidth = ScreenUtil.getScreenWidth(this).toFloat()
        // Van animation
        val vanAnimation = AnimationUtils.loadAnimation(this, R.anim.move_updown_low)

        // Move animation
        val moveAnimation = TranslateAnimation(0f, screenWidth, 0f, 0f)
        moveAnimation.duration = 4000L
        // fillAfter keeps the van off-screen to the right after the slide ends, instead of
        // snapping back into view while the reward screen opens.
        moveAnimation.fillAfter = true
        binding.layoutVan.startAnimation(moveAnimation)
        moveAnimation.setAnimationListener(object : Animation.AnimationListener {
            // Stops the bobbing and the confetti animation started by setupCorrectViews before
            // leaving for the reward.
            override fun onAnimationEnd(animation: Animation) {
                binding.layoutVanBody.clearAnimation()
                binding.layoutVanWindow.clearAnimation()
                binding.lottieColorful.visibility = View.GONE
                binding.lottieColorful.cancelAnimation()
                openReward()
            }

            override fun onAnimationStart(animation: Animation) {
                binding.layoutVanBody.startAnimation(vanAnimation)
                binding.layoutVanWindow.startAnimation(vanAnimation)
                SoundManager.playMediaFile(R.raw.tractor_anim)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    /**
     * Tapping the hay stack swaps in the second hay image and hides it after 200 ms, uncovering
     * the food. It also removes the hand hint but leaves listFood unchanged.
     */
    private fun boom() {
        SoundManager.playMediaFile(R.raw.grab)
        binding.layoutHayStack.clearAnimation()
        binding.imageHayStack.setImageResource(R.drawable.hay_stack_2)
        delay({ binding.imageHayStack.visibility = View.GONE }, 200)
        binding.imageHand.clearAnimation()
        binding.imageHand.visibility = View.GONE
    }

    /**
     * Each dog reaction shows a face for 500 ms and then returns to dog_1, the resting image.
     */
    private fun dogLaugh() {
        binding.imageDog.setImageResource(R.drawable.dog_2)
        delay({ binding.imageDog.setImageResource(R.drawable.dog_1) }, 500)
    }

    private fun dogSad() {
        binding.imageDog.setImageResource(R.drawable.dog_sad)
        delay({ binding.imageDog.setImageResource(R.drawable.dog_1) }, 500)
    }

    private fun dogWoof() {
        SoundManager.playMediaFile(R.raw.dog_anim)
        binding.imageDog.setImageResource(R.drawable.dog_woof)
        delay({ binding.imageDog.setImageResource(R.drawable.dog_1) }, 500)
    }

    /**
     * The sun shows sun_2 while shake_zoom runs and goes back to sun_1 when the animation ends.
     */
    private fun animateSun() {
        val scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_zoom)
        binding.imageSun.startAnimation(scaleAnimation)
        scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                binding.imageSun.setImageResource(R.drawable.sun_1)
            }

            override fun onAnimationStart(animation: Animation) {
                binding.imageSun.setImageResource(R.drawable.sun_2)
                SoundManager.playMediaFile(R.raw.mmmm)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    /**
     * The hay stack and back button use the safe click listener, while the dog and sun use plain
     * listeners, so repeated taps on them restart their reactions.
     */
    override fun setupActions() {
        super.setupActions()
        binding.imageBack.applyShrink()
        binding.imageBack.setSafeOnClickListener {
            onBackPressed()
        }
        binding.imageHayStack.setSafeOnClickListener {
            boom()
        }
        binding.imageDog.setOnClickListener {
            dogWoof()
        }
        binding.imageSun.setOnClickListener {
            animateSun()
        }
    }

    /**
     * Closing the shutter and the confetti and clap start together. The confetti runs until
     * vanMoveOut ends.
     */
    private fun setupCorrectViews() {
        closeShutter()
        binding.lottieColorful.visibility = View.VISIBLE
        binding.lottieColorful.playAnimation()
        SoundManager.playSoundClap()
    }

    private fun openReward() {
        // (1..2).random() returns 1 or 2 with equal chance. A 1 opens the sticker reward and a 2
        // opens the diamond reward, and both return through resultLauncherReward.
        val intent: Intent = if ((1..2).random() == 1) {
            Intent(
                this,
                StickerRewardActivity::class.java
            )
        } else {
            Intent(
                this,
                DiamondRewardActivity::class.java
            )
        }
        resultLauncherReward.launch(intent)
    }
}
