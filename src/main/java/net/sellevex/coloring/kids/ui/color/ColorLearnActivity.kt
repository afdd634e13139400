/*
 * Shows a two-column grid of colour cards. Tapping a card paints the preview, shows the colour's
 * name in that colour and plays its sound. On setup it plays a spoken intro chosen by language. It
 * then waits for the grid's first layout, sizes rows from its height and builds the adapter. It
 * either shows the unlock screen or loads a banner; when the banner reports back, it rebuilds the
 * grid.
 */
package net.sellevex.coloring.kids.ui.color

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager

import net.sellevex.appbase.utils.setWidth
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityColorLearnBinding
import net.sellevex.coloring.kids.adapter.ColorLearnAdapter
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.ColorGameUtils

class ColorLearnActivity : AGBaseActivity<ActivityColorLearnBinding>(ActivityColorLearnBinding::inflate) {

    private var listColor = ColorGameUtils.getListColor()
    private var adapter: ColorLearnAdapter? = null
    private var rowWidth = 0

    override fun setupViews() {
        super.setupViews()
        if (AGAppUtils.isLanguageVn()) {
            SoundManager.playMediaFile(R.raw.learn_colors)
        } else {
            SoundManager.playMediaFile(R.raw.learn_colors_en)
        }
        binding.recyclerColor.apply {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The height is divided by 5 to fit five rows. A 1000 px tall grid gives
                    // rowWidth 200 and, through setupColorViews, a 400 px wide grid of two 200 px
                    // columns.
                    rowWidth = this@apply.height / 5
                    setupColorViews()
                    // The listener removes itself so it runs once. setWidth in setupColorViews
                    // causes another layout pass, which would otherwise rebuild the adapter again.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }

            })
        }
        if (AGAppUtils.isLockGame(GameType.COLOR_LEARN)) {
            showUnlockGame()
        } else {
            showBanner(binding.layoutBanner)
        }
    }

    override fun onBannerLoaded(isLoaded: Boolean) {
        super.onBannerLoaded(isLoaded)
        binding.recyclerColor.apply {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Recomputes rowWidth from the grid's height at the layout after the banner
                    // callback and rebuilds the adapter with it.
                    rowWidth = this@apply.height / 5
                    setupColorViews()
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }

            })
        }
    }

    private fun setupColorViews() {
        // The grid is set to twice rowWidth so that each of the two columns is rowWidth wide.
        binding.recyclerColor.setWidth(rowWidth * 2)
        binding.recyclerColor.layoutManager = GridLayoutManager(this, 2)
        // toMutableList hands the adapter its own list, separate from listColor.
        adapter = ColorLearnAdapter(listColor.toMutableList()).apply {
            rowWidth = this@ColorLearnActivity.rowWidth
        }
        binding.recyclerColor.adapter = adapter
        // cardName drives every update: the preview colour, the label text and colour, and the raw
        // sound.
        adapter?.onItemClickListener = { cardName, itemPosition ->
            binding.imageAnimal.setBackgroundColor(ColorGameUtils.getColorByName(cardName))
            binding.textColor.text = ColorGameUtils.getNameColor(cardName)
            binding.textColor.setTextColor(ColorGameUtils.getColorByName(cardName))
            SoundManager.playMediaFile(ColorGameUtils.getRawColorByName(cardName))
        }
    }

    override fun setupActions() {
        super.setupActions()
        binding.imageBack.applyShrink()
        // The back image goes through the normal back-press path.
        binding.imageBack.setOnClickListener {
            onBackPressed()
        }
    }
}
