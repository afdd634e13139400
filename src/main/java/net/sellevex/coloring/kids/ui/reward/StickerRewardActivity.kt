/*
 * Shows three randomly picked stickers, lets the child pick one, stores that pick and returns
 * RESULT_OK when the collect button is pressed. setupViews fills the three cards from listSticker
 * and plays a spoken prompt. A card tap runs setupImageChoose, which locks all cards and, after a
 * one-second delay, reveals the chosen sticker and saves it. The collect button may stay disabled
 * until onInterstitialLoaded fires, and the back press is ignored here.
 */
package net.sellevex.coloring.kids.ui.reward

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.animation.AnimationUtils

import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityStickerRewardBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.ImageUtils
import net.sellevex.coloring.kids.utils.RewardUtils

class StickerRewardActivity :
    AGBaseActivity<ActivityStickerRewardBinding>(ActivityStickerRewardBinding::inflate) {

    /**
     * Indexes 0, 1 and 2 are read below, one per card, so the list must hold at least three names;
     * each name is turned into a resource id by ImageUtils.getResourceIdByName.
     */
    private var listSticker: List<String> = RewardUtils.getListStickerRandom()

    override fun setupViews() {
        super.setupViews()
        (binding.imageHand.drawable as? AnimationDrawable)?.start()
        binding.imageSticker1.setImageResource(ImageUtils.getResourceIdByName(listSticker[0]))
        binding.imageSticker2.setImageResource(ImageUtils.getResourceIdByName(listSticker[1]))
        binding.imageSticker3.setImageResource(ImageUtils.getResourceIdByName(listSticker[2]))

        // The prompt clip depends on the UI language: the Vietnamese recording when isLanguageVn()
        // is true, the English one otherwise.
        if (AGAppUtils.isLanguageVn()) {
            SoundManager.playMediaFile(R.raw.choose_one_of_the_stickers)
        } else {
            SoundManager.playMediaFile(R.raw.choose_one_of_the_stickers_en)
        }

        // When a reward interstitial is expected, collecting is blocked until onInterstitialLoaded
        // enables the button again.
        if (isShowInterstitialReward()) {
            binding.buttonCollect.isEnabled = false
        }
    }

    override fun onInterstitialLoaded(isLoaded: Boolean) {
        super.onInterstitialLoaded(isLoaded)
        // The button is enabled whether or not the ad loaded, so a failed load still lets the
        // child collect and leave.
        binding.buttonCollect.isEnabled = true
    }

    override fun setupActions() {
        super.setupActions()
        binding.cardLeft.setSafeOnClickListener {
            setupImageChoose(listSticker[0])
        }
        binding.cardMiddle.setSafeOnClickListener {
            setupImageChoose(listSticker[1])
        }
        binding.cardRight.setSafeOnClickListener {
            setupImageChoose(listSticker[2])
        }
        // Shows the interstitial, then reports success with an empty Intent. The caller gets
        // RESULT_OK with no extras, because the chosen sticker is already stored in AGPreferences
        // by then.
        binding.buttonCollect.setSafeOnClickListener {
            SoundManager.playSoundClick()
            showInterstitialReward()
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    private fun setupImageChoose(imageName: String) {
        (binding.imageHand.drawable as? AnimationDrawable)?.stop()
        binding.imageHand.visibility = View.GONE
        binding.lottieCat.visibility = View.GONE
        SoundManager.playSoundClick()
        // All three cards are disabled so only the first tap counts; a second tap during the
        // fade-out would otherwise schedule another reveal and save a second sticker.
        binding.cardLeft.isEnabled = false
        binding.cardMiddle.isEnabled = false
        binding.cardRight.isEnabled = false
        binding.cardLeft.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out))
        binding.cardMiddle.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out))
        binding.cardRight.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out))
        // The reveal runs after 1000 ms so the fade-out can play first, and the sticker is saved
        // only at that point.
        delay({
            binding.layoutResult.visibility = View.VISIBLE
            binding.imageChoose.setImageResource(ImageUtils.getResourceIdByName(imageName))
            binding.buttonCollect.visibility = View.VISIBLE
            binding.buttonCollect.startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.zoomin_zoomout
                )
            )
            binding.imageChoose.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoomin))
            binding.imageStickerRays.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoomin))
            binding.imageStickerRays.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate))
            SoundManager.playSoundClap()
            saveSticker(imageName)
        }, 1000L)
    }

    /**
     * Puts the new name in front of the stored list, so the newest sticker comes first. A null
     * stored list counts as empty and duplicates are kept; for example, picking a with b stored
     * gives a, b.
     */
    private fun saveSticker(imageName: String) {
        val savedStickers = arrayListOf<String>()
        savedStickers.add(imageName)
        savedStickers.addAll(AGPreferences.sticker ?: emptyList())
        AGPreferences.sticker = savedStickers
    }

    /**
     * Left empty and without a call to super, so the system back button does not close this
     * screen.
     */
    override fun onBackPressed() {
        // Do nothing
    }
}
