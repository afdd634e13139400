/*
 * Lists coloring categories in a single sideways-scrolling row and routes a tapped category to the
 * matching picture screen. The "coloring_game_type" extra read in initData picks between eight
 * ordinary coloring categories and three number-based ones, and setupViews relies on that value
 * being set. Both lists fill listColoringType and hand it to a ColoringCategoryAdapter. Its click
 * handler passes the item's type to openListPicture, which turns a category into the extras the
 * next activity expects.
 */
package net.sellevex.coloring.kids.ui.coloring

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.databinding.ActivityColoringCategoryBinding
import net.sellevex.coloring.kids.adapter.ColoringCategoryAdapter
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.ColoringGameType
import net.sellevex.coloring.kids.type.ColoringType
import net.sellevex.coloring.kids.ui.colorbynumber.ColorNumberPictureActivity

class ColoringCategoryActivity :
    AGBaseActivity<ActivityColoringCategoryBinding>(ActivityColoringCategoryBinding::inflate) {

    /**
     * Cleared before each fill, so a repeated setup never duplicates categories.
     */
    private var listColoringType: ArrayList<ColoringType> = ArrayList()
    private var coloringGameType = ColoringGameType.GAME_COLORING.type

    override fun initData() {
        super.initData()
        intent.extras?.let {
            // A missing key makes Bundle.getInt return 0, replacing the default.
            coloringGameType = it.getInt("coloring_game_type")
        }
    }

    override fun setupViews() {
        super.setupViews()
        // Every value other than GAME_COLORING's type shows the number-based categories.
        if (coloringGameType == ColoringGameType.GAME_COLORING.type) {
            setupCategoryColoring()
        } else {
            setupCategoryNumber()
        }
    }

    private fun setupCategoryColoring() {
        listColoringType.clear()
        listColoringType.add(ColoringType.COL_ANIMALS)
        listColoringType.add(ColoringType.COL_VEHICLES)
        listColoringType.add(ColoringType.COL_PRINCESS)
        listColoringType.add(ColoringType.COL_FOOD)
        listColoringType.add(ColoringType.COL_TOYS)
        listColoringType.add(ColoringType.COL_FESTIVE)
        listColoringType.add(ColoringType.COL_ALPHABETS)
        listColoringType.add(ColoringType.COL_NUMBERS)
        binding.recyclerCategory.layoutManager =
            GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false)
        val adapter = ColoringCategoryAdapter(listColoringType)
        binding.recyclerCategory.adapter = adapter
        // Only the category type is forwarded, and the position argument goes unused.
        adapter.onItemClickListener = { item, position ->
            SoundManager.playSoundClick()
            openListPicture(item.type)
        }
    }

    private fun setupCategoryNumber() {
        listColoringType.clear()
        // Insertion order sets the order from the start of the row.
        listColoringType.add(ColoringType.COL_COLOR_BY_NUMBER)
        listColoringType.add(ColoringType.COL_COLOR_HALF)
        listColoringType.add(ColoringType.COL_CONNECT)
        binding.recyclerCategory.layoutManager =
            GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false)
        val adapter = ColoringCategoryAdapter(listColoringType)
        binding.recyclerCategory.adapter = adapter
        adapter.onItemClickListener = { item, position ->
            SoundManager.playSoundClick()
            openListPicture(item.type)
        }
    }

    /**
     * Maps the two number categories to a ColoringGameType for ColorNumberPictureActivity. Every
     * other category, COL_CONNECT included, goes to ColoringPictureActivity with its raw category
     * type under the "coloring_type" key.
     */
    private fun openListPicture(coloringType: Int) {
        if (coloringType == ColoringType.COL_COLOR_BY_NUMBER.type) {
            val intent = Intent(this, ColorNumberPictureActivity::class.java)
            intent.putExtra("coloring_game_type", ColoringGameType.GAME_COLOR_BY_NUMBER.type)
            startActivity(intent)
        } else if (coloringType == ColoringType.COL_COLOR_HALF.type) {
            val intent = Intent(this, ColorNumberPictureActivity::class.java)
            intent.putExtra("coloring_game_type", ColoringGameType.GAME_COLOR_HALF.type)
            startActivity(intent)
        } else {
            val intent = Intent(this, ColoringPictureActivity::class.java)
            intent.putExtra("coloring_type", coloringType)
            startActivity(intent)
        }
    }

    override fun setupActions() {
        super.setupActions()
        binding.imageBack.applyShrink()
        binding.imageBack.setSafeOnClickListener {
            // Unlike the back button on the picture grid screen, this one plays the click sound
            // before closing.
            SoundManager.playSoundClick()
            finish()
        }

        binding.imageGallery.applyShrink()
        binding.imageGallery.setSafeOnClickListener {
            SoundManager.playSoundClick()
            // The gallery opens with no extras, whatever mode this screen is in.
            startActivity(Intent(this, ColoringGalleryActivity::class.java))
        }
    }
}
