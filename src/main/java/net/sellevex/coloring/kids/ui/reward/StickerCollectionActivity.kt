/*
 * Shows the collected stickers as six category pages in a ViewPager and pops up a large view of a
 * sticker when one is tapped. setupViews builds one StickerCollectionFragment per StickerType,
 * wires each fragment's click callback to showStickerPop, and installs them in the pager. The tab
 * buttons, the arrow buttons and the pager's page-change callback share currentPos, and checkArrow
 * reads it to decide which arrows to show. Tapping the enlarged sticker plays zoom-out animations
 * and then hides the popup after a delay.
 */
package net.sellevex.coloring.kids.ui.reward

import android.view.View
import android.view.animation.AnimationUtils
import androidx.viewpager.widget.ViewPager
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.ZoomOutPageTransformer
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityStickerCollectionBinding
import net.sellevex.coloring.kids.adapter.TabFragmentAdapter
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.StickerType
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.ImageUtils

class StickerCollectionActivity : AGBaseActivity<ActivityStickerCollectionBinding>(ActivityStickerCollectionBinding::inflate) {

    /**
     * Index of the visible pager page, from 0 to 5. The page-change callback and the arrow clicks
     * both write it, and checkArrow reads it.
     */
    private var currentPos = 0

    override fun setupViews() {
        super.setupViews()

        // Picks the Vietnamese or the English voice clip for this screen, depending on the app
        // language.
        if (AGAppUtils.isLanguageVn()) {
            SoundManager.playMediaFile(R.raw.your_stickers)
        } else {
            SoundManager.playMediaFile(R.raw.your_stickers_en)
        }

        // Each fragment's callback must be set here, before it is added to the adapter, so a
        // sticker tap inside any page reaches showStickerPop with the tapped sticker's name.
        val tabFragmentAdapter = TabFragmentAdapter(supportFragmentManager)
        val fragmentAnimals = StickerCollectionFragment.newInstance(StickerType.ANIMALS.type)
        fragmentAnimals.onStickerClickListener = {
            showStickerPop(it)
        }
        val fragmentVehicles = StickerCollectionFragment.newInstance(StickerType.VEHICLES.type)
        fragmentVehicles.onStickerClickListener = {
            showStickerPop(it)
        }
        val fragmentFoods = StickerCollectionFragment.newInstance(StickerType.FOODS.type)
        fragmentFoods.onStickerClickListener = {
            showStickerPop(it)
        }
        val fragmentToys = StickerCollectionFragment.newInstance(StickerType.TOYS.type)
        fragmentToys.onStickerClickListener = {
            showStickerPop(it)
        }
        val fragmentMonsters = StickerCollectionFragment.newInstance(StickerType.MONSTERS.type)
        fragmentMonsters.onStickerClickListener = {
            showStickerPop(it)
        }
        val fragmentSpecial = StickerCollectionFragment.newInstance(StickerType.SPECIAL.type)
        fragmentSpecial.onStickerClickListener = {
            showStickerPop(it)
        }

        // The order in which fragments are added sets the page indices (animals 0 through special
        // 5). The tab buttons in setupActions and the bound 5 in checkArrow rely on this order.
        tabFragmentAdapter.addFragment(fragmentAnimals)
        tabFragmentAdapter.addFragment(fragmentVehicles)
        tabFragmentAdapter.addFragment(fragmentFoods)
        tabFragmentAdapter.addFragment(fragmentToys)
        tabFragmentAdapter.addFragment(fragmentMonsters)
        tabFragmentAdapter.addFragment(fragmentSpecial)

        binding.viewPagerSticker.adapter = tabFragmentAdapter

        binding.viewPagerSticker.setPageTransformer(true, ZoomOutPageTransformer())
        binding.viewPagerSticker.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // This fires for swipes and also when currentItem is set in code, so currentPos and
            // the arrows stay in step with the shown page.
            override fun onPageSelected(position: Int) {
                currentPos = position
                checkArrow()
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Runs once for the starting page: currentPos is 0, so the left arrow starts hidden.
        checkArrow()
    }

    /**
     * Hides the left arrow on the first page and the right arrow on the last (index 5). For
     * example, at currentPos 3 both arrows are visible, and at 5 only the left one is.
     */
    private fun checkArrow() {
        binding.imageLeft.visibility = if (currentPos == 0) View.GONE else View.VISIBLE
        binding.imageRight.visibility = if (currentPos == 5) View.GONE else View.VISIBLE
    }

    /**
     * Looks up the drawable whose resource name matches the sticker name and shows it in the popup
     * layer, which starts hidden and is made visible here.
     */
    private fun showStickerPop(stickerName: String) {
        SoundManager.playSoundClick()
        binding.layoutStickerPop.visibility = View.VISIBLE
        binding.imageStickerPop.setImageResource(ImageUtils.getResourceIdByName(stickerName))
        binding.imageStickerPop.startAnimation(
            AnimationUtils.loadAnimation(this, R.anim.zoomin)
        )
        binding.imagePopRay.startAnimation(
            AnimationUtils.loadAnimation(this, R.anim.zoomin)
        )
        binding.imagePopRay.startAnimation(
            AnimationUtils.loadAnimation(this, R.anim.rotate)
        )
    }

    override fun setupActions() {
        super.setupActions()

        binding.imageBack.applyShrink()
        binding.imageBack.setSafeOnClickListener {
            onBackPressed()
        }

        binding.imageTabAnimals.applyShrink()
        binding.imageTabAnimals.setSafeOnClickListener {
            // Each tab jumps straight to its page index; the page-change callback then updates
            // currentPos and the arrows.
            binding.viewPagerSticker.currentItem = 0
        }

        binding.imageTabVehicles.applyShrink()
        binding.imageTabVehicles.setSafeOnClickListener {
            binding.viewPagerSticker.currentItem = 1
        }

        binding.imageTabFoods.applyShrink()
        binding.imageTabFoods.setSafeOnClickListener {
            binding.viewPagerSticker.currentItem = 2
        }

        binding.imageTabToys.applyShrink()
        binding.imageTabToys.setSafeOnClickListener {
            binding.viewPagerSticker.currentItem = 3
        }

        binding.imageTabMonsters.applyShrink()
        binding.imageTabMonsters.setSafeOnClickListener {
            binding.viewPagerSticker.currentItem = 4
        }

        binding.imageTabSpecial.applyShrink()
        binding.imageTabSpecial.setSafeOnClickListener {
            binding.viewPagerSticker.currentItem = 5
        }

        binding.imageLeft.applyShrink()
        // Steps back one page. The currentPos > 0 check stops it below page 0, even though the
        // arrow is also hidden there.
        binding.imageLeft.setOnClickListener {
            if (currentPos > 0) {
                currentPos--
                binding.viewPagerSticker.currentItem = currentPos
            }
        }

        binding.imageRight.applyShrink()
        // Steps forward one page, capped at the last index 5 to match the six pages added in
        // setupViews.
        binding.imageRight.setOnClickListener {
            if (currentPos < 5) {
                currentPos++
                binding.viewPagerSticker.currentItem = currentPos
            }
        }

        // A tap on the enlarged sticker closes the popup. clearAnimation runs in the delayed block
        // so the looping animations do not keep running on the hidden views.
        binding.imageStickerPop.setOnClickListener {
            SoundManager.playSoundClick()
            binding.imageStickerPop.startAnimation(
                AnimationUtils.loadAnimation(this, R.anim.zoomout)
            )
            binding.imagePopRay.startAnimation(
                AnimationUtils.loadAnimation(this, R.anim.zoomout)
            )
            // Hide the popup once the zoom-out animation has played
            delay({
                binding.layoutStickerPop.visibility = View.GONE
                binding.imageStickerPop.clearAnimation()
                binding.imagePopRay.clearAnimation()
            }, 1000L)
        }
    }
}
