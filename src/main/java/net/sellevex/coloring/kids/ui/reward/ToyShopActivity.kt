/*
 * Runs a toy shop screen where the child spends diamonds on toys, with spoken lines in Vietnamese
 * or English chosen by AGAppUtils. setupViews plays the greeting and shows the diamond count, a
 * list click puts an affordable toy on the desk, and a cash register click buys it. The activity
 * keeps its own copy of the diamond balance and the chosen toy. The register does nothing while no
 * toy is chosen, and it is disabled from a purchase click until the sold animation ends.
 */
package net.sellevex.coloring.kids.ui.reward

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import kotlin.math.roundToInt
import net.sellevex.appbase.utils.ScreenUtil
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityToyShopBinding
import net.sellevex.coloring.kids.adapter.ToyShopAdapter
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.entity.ToyShop
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.ImageUtils
import net.sellevex.coloring.kids.utils.RewardUtils

class ToyShopActivity : AGBaseActivity<ActivityToyShopBinding>(ActivityToyShopBinding::inflate) {
    private val listToy = RewardUtils.getListToy()
    private var adapter: ToyShopAdapter? = null
    /**
     * Read once when the activity is created; buyThisToy writes the lowered value back to
     * AGPreferences.
     */
    private var diamond = AGPreferences.diamond
    /**
     * Set by an affordable list click and cleared by a desk tap or after a purchase; while it is
     * null the cash register click does nothing.
     */
    private var toyShopChoose: ToyShop? = null
    override fun setupViews() {
        super.setupViews()
        if (AGAppUtils.isLanguageVn()) {
            SoundManager.playMediaFile(R.raw.welcome_to_the_toy_shop)
        } else {
            SoundManager.playMediaFile(R.raw.welcome_to_the_toy_shop_en)
        }

        binding.textDiamondCount.text = "$diamond"
        setupToyViews()
    }

    private fun setupToyViews() {
        binding.recyclerToys.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = ToyShopAdapter(listToy)
        binding.recyclerToys.adapter = adapter
        adapter?.onItemClickListener = { item, view ->
            if (diamond >= item.price) {
                toyShopChoose = item
                // Marks the choice by name, so every toy sharing that name would be marked.
                listToy.forEach {
                    it.choose = it.name == item.name
                }
                // The whole list is refreshed because the row of the previous choice must lose its
                // mark too.
                adapter?.notifyDataSetChanged()
                SoundManager.playSoundClick()
                setupToyChoose()
            } else {
                // Too expensive: the clicked row shakes and a hint plays, and any earlier choice
                // stays on the desk.
                YoYo.with(Techniques.Shake).playOn(view)
                if (AGAppUtils.isLanguageVn()) {
                    SoundManager.playMediaFile(R.raw.you_need_more_diamonds)
                } else {
                    SoundManager.playMediaFile(R.raw.you_need_more_diamonds_en)
                }
            }
        }
    }


    override fun setupActions() {
        super.setupActions()
        binding.imageBack.applyShrink()
        binding.imageBack.setSafeOnClickListener {
            onBackPressed()
        }
        binding.imageShopOwner.setSafeOnClickListener {
            if (AGAppUtils.isLanguageVn()) {
                SoundManager.playMediaFile(R.raw.welcome_to_the_toy_shop)
            } else {
                SoundManager.playMediaFile(R.raw.welcome_to_the_toy_shop_en)
            }
            shopOwnerClicked()
        }
        // Tapping the toy on the desk cancels the choice and clears every row mark.
        binding.imageDeskToy.setSafeOnClickListener {
            SoundManager.playSoundClick()
            binding.imageDeskToy.visibility = View.GONE
            binding.imageHand.visibility = View.GONE
            toyShopChoose = null
            listToy.forEach {
                it.choose = false
            }
            adapter?.notifyDataSetChanged()
        }
        binding.imageCashRegister.setSafeOnClickListener {
            toyShopChoose?.let {
                // Stops a second purchase during the animation; only onAnimationEnd in toySoldAnim
                // enables it again.
                binding.imageCashRegister.isEnabled = false
                // The buy flag is set before buyThisToy checks the price again.
                it.buy = true
                setupRegisterClicked()
                buyThisToy(it)
            }
        }
        binding.imageCollections.applyShrink()
        binding.imageCollections.setSafeOnClickListener {
            startActivity(Intent(this, ToyCollectionActivity::class.java))
        }
    }

    private fun shopOwnerClicked() {
        binding.imageShopOwner.setImageResource(R.drawable.hat_bunny_b)
        // Shows the second owner image for 1000 ms, then restores the first.
        delay({
            binding.imageShopOwner.setImageResource(R.drawable.hat_bunny_a)
        }, 1000)
    }

    private fun setupToyChoose() {
        binding.imageHand.visibility = View.VISIBLE
        (binding.imageHand.drawable as? AnimationDrawable)?.start()
        binding.imageDeskToy.visibility = View.VISIBLE
        toyShopChoose?.let {
            binding.imageDeskToy.setImageResource(
                ImageUtils.getResourceIdByName(it.name)
            )
        }
    }

    private fun buyThisToy(toyShop: ToyShop) {
        // The price is checked again at purchase time; with 12 diamonds and a price of 5, the
        // count shows 7 and 7 is stored.
        if (diamond >= toyShop.price) {
            diamond -= toyShop.price
            binding.textDiamondCount.text = "$diamond"
            binding.imageSold.visibility = View.VISIBLE
            toySoldAnim()
            SoundManager.playMediaFile(R.raw.coins)
            AGPreferences.diamond = diamond
            // Builds a new list with the bought name first and the earlier names after it; a null
            // stored list counts as empty, and repeated purchases add the name again.
            AGPreferences.toys = arrayListOf<String>().apply {
                add(toyShop.name)
                addAll(AGPreferences.toys.orEmpty())
            }
        }
        // The hand is hidden and the choice cleared whether or not the purchase went through.
        binding.imageHand.visibility = View.GONE
        binding.imageHand.clearAnimation()
        toyShopChoose = null
    }

    private fun setupRegisterClicked() {
        binding.imageHand.visibility = View.GONE
        // Plays the register frames and swaps back to the still image after 1000 ms.
        binding.imageCashRegister.setImageResource(R.drawable.pss_cash_reg_anim)
        (binding.imageCashRegister.drawable as? AnimationDrawable)?.start()
        delay({
            (binding.imageCashRegister.drawable as? AnimationDrawable)?.stop()
            binding.imageCashRegister.setImageResource(R.drawable.pss_cash_register0)
        }, 1000)
    }

    private fun toySoldAnim() {
        binding.imageCashRegister.setImageResource(R.drawable.pss_cash_reg_anim)
        binding.platFrom.setImageResource(R.drawable.pss_platform_anim)
        // Slides the desk area a third of the screen width to the right
        val animWidth = (ScreenUtil.getScreenWidth(this) / 3f).roundToInt().toFloat()
        // On a screen 1080 px wide this slides 360 px to the right.
        val anim = TranslateAnimation(0f, animWidth, 0f, 0f)
        (binding.imageDeskToy.parent as? ConstraintLayout)?.startAnimation(anim)
        anim.duration = 1000
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                SoundManager.playMediaFile(R.raw.grab)
                (binding.imageCashRegister.drawable as? AnimationDrawable)?.start()
                (binding.platFrom.drawable as? AnimationDrawable)?.start()
            }

            override fun onAnimationEnd(animation: Animation) {
                // A TranslateAnimation does not keep its end position by default, so the desk area
                // returns to its place here while the toy and the sold badge are hidden.
                binding.imageDeskToy.visibility = View.GONE
                binding.imageSold.visibility = View.GONE
                binding.imageCashRegister.isEnabled = true
                (binding.imageCashRegister.drawable as? AnimationDrawable)?.stop()
                (binding.platFrom.drawable as? AnimationDrawable)?.stop()
                binding.imageCashRegister.clearAnimation()
                binding.platFrom.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }
}
