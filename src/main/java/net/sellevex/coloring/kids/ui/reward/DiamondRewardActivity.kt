/*
 * Runs a reward screen where a child opens a box and collects five diamonds into the stored total.
 * Tapping the box calls setupBoxViews, which swaps the idle zoom and hand hint for the unboxing
 * animation and shows the collect button. Collecting saves the new count, then setupCollectViews
 * and addDiamond play a flying-diamond animation. When that animation ends, the close button
 * appears and the total on screen is refreshed. Close may stay disabled until the interstitial
 * callback arrives.
 */
package net.sellevex.coloring.kids.ui.reward

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation

import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityDiamondRewardBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.utils.AGAppUtils

class DiamondRewardActivity : AGBaseActivity<ActivityDiamondRewardBinding>(
    ActivityDiamondRewardBinding::inflate
) {
    private var animationBox: Animation? = null
    /**
     * Read from preferences once, when the activity is built; the collect handler adds to this
     * copy and writes it back.
     */
    private var diamond = AGPreferences.diamond
    private val DIAMOND_REWARD: Int = 5
    override fun setupViews() {
        super.setupViews()
        (binding.imageHand.drawable as? AnimationDrawable)?.start()
        binding.lottieBox.visibility = View.VISIBLE
        binding.lottieBox.setAnimation("lottie/closed_box.json")
        binding.lottieBox.playAnimation()
        binding.textTotalDiamond.text = diamond.toString()
        boxZoomAnim()
        SoundManager.playSoundClap()
        // Close stays disabled until the interstitial has loaded
        if (isShowInterstitialReward()) binding.buttonClose.isEnabled = false
    }

    override fun onInterstitialLoaded(isLoaded: Boolean) {
        super.onInterstitialLoaded(isLoaded)
        // Re-enables close whether or not the load succeeded, so a failed load does not leave the
        // screen without an exit.
        binding.buttonClose.isEnabled = true
    }

    private fun boxZoomAnim() {
        // The animation is loaded once and cached so that setupBoxViews can cancel this same
        // instance.
        if (animationBox == null)
        {
            animationBox = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_low)
        }
        binding.lottieBox.animation = animationBox
    }
    override fun setupActions() {
        super.setupActions()
        binding.lottieBox.setSafeOnClickListener {
            SoundManager.playSoundClick()
            if (AGAppUtils.isLanguageVn()) {
                SoundManager.playMediaFile(R.raw.use_your_diamonds_to_buy_toys)
            }else{
                SoundManager.playMediaFile(R.raw.use_your_diamonds_to_buy_toys_en)
            }
            setupBoxViews()
        }
        binding.buttonCollect.setSafeOnClickListener{
            SoundManager.playMediaFile(R.raw.coins)
            // For example, a stored total of 12 becomes 17 and is persisted before any animation
            // runs.
            diamond += DIAMOND_REWARD
            AGPreferences.diamond = diamond
            setupCollectViews()
        }

        binding.buttonClose.applyShrink()
        binding.buttonClose.setSafeOnClickListener {
            SoundManager.playSoundClick()
            animateClick(binding.buttonClose)
            // The interstitial is requested before the result is set and the activity finishes.
            showInterstitialReward()
            setResult(RESULT_OK, Intent())
            finish()
        }
    }
    private fun setupBoxViews(){
        (binding.imageHand.drawable as? AnimationDrawable)?.stop()
        binding.imageHand.clearAnimation()
        binding.imageHand.visibility = View.GONE
        animationBox?.cancel()
        binding.lottieBox.setImageAssetsFolder("images")
        binding.lottieBox.setAnimation("lottie/box_unboxing.json")
        // Drops the idle zoom from the box so the unboxing animation plays without it.
        binding.lottieBox.clearAnimation()
        binding.lottieBox.playAnimation()
        // Turning the box off stops a second tap from replaying the unboxing and its sounds.
        binding.lottieBox.isEnabled = false
        binding.lottieBox.isClickable = false
        binding.buttonCollect.visibility = View.VISIBLE
        binding.textCount.visibility = View.VISIBLE
        binding.buttonCollect.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoomin_zoomout))
    }

    private fun setupCollectViews(){
        animateClick(binding.buttonCollect)
        binding.lottieBox.visibility = View.INVISIBLE
        binding.imageEmptyBox.setImageResource(R.drawable.dr_empty_box)
        addDiamond()
    }
    private fun animateClick(view: View){
        val anim = AnimationUtils.loadAnimation(this, R.anim.bounce_low)
        anim.duration = 100
        view.startAnimation(anim)
    }
    private fun addDiamond() {
        // Collect is turned off right after the first reward, so further taps cannot add another
        // five.
        binding.buttonCollect.isEnabled = false
        binding.buttonCollect.isClickable = false

        // Values are in pixels: the diamond starts 80 to the right and 200 below its laid-out
        // spot, then slides back over 200 ms.
        val animation: Animation = TranslateAnimation(80F, 0F, 200F, 0F)
        animation.duration = 200

        binding.imageDiamondMove.startAnimation(animation)
        // The listener is attached right after startAnimation, which only schedules the animation,
        // so the start callback still arrives.
        animation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {
                binding.imageDiamondMove.visibility = View.VISIBLE
                binding.textCount.visibility = View.INVISIBLE
            }

            // The total text changes only here, once the diamond has landed, even though the count
            // was saved earlier.
            override fun onAnimationEnd(animation: Animation) {
                binding.imageDiamondMove.visibility = View.INVISIBLE
                binding.buttonCollect.visibility = View.INVISIBLE
                binding.buttonClose.visibility = View.VISIBLE
                binding.textTotalDiamond.text = diamond.toString()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        // The total bounces at the same time as the diamond flies in.
        val anim = AnimationUtils.loadAnimation(this, R.anim.bounce_low)
        anim.duration = 100
        binding.textTotalDiamond.startAnimation(anim)
    }

    /**
     * Leaving this empty without calling super means the back key does nothing, so finish is
     * reached only through close.
     */
    override fun onBackPressed() {
    }
}
