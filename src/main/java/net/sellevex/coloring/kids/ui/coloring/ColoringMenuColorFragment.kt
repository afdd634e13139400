/*
 * Shows a side menu of colors, glitters or patterns for the current drawing tool and reports each
 * choice to its host through callbacks. The tool type comes from a shared ColoringBookViewModel.
 * Each new value rebuilds the list from a string-array resource, restores the last pick for that
 * tool, scrolls to it and fires onColorListener right away. Bucket and pencil picks are sent as a
 * color int with a null bitmap. Glitter and pattern picks are sent as 0 plus a decoded bitmap.
 * Hosts must set the listeners before the first tool value arrives, or they miss the initial
 * selection.
 */
package net.sellevex.coloring.kids.ui.coloring

import android.graphics.Bitmap
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import net.sellevex.appbase.base.BaseBindingFragment
import net.sellevex.appbase.common.AppResource
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.FragmentColoringMenuColorBinding
import net.sellevex.coloring.kids.adapter.MenuColorAdapter
import net.sellevex.coloring.kids.entity.MenuColor
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.ColoringGameType
import net.sellevex.coloring.kids.type.MenuToolType
import net.sellevex.coloring.kids.utils.BitmapUtils
import net.sellevex.coloring.kids.utils.ImageUtils
import net.sellevex.coloring.kids.viewmodel.ColoringBookViewModel

class ColoringMenuColorFragment : BaseBindingFragment<FragmentColoringMenuColorBinding>(FragmentColoringMenuColorBinding::inflate) {
    /**
     * Gets (color, null) for bucket and pencil picks and (0, bitmap) for glitter and pattern
     * picks. The bitmap is null when the name matches no case in getGlitter or getPattern.
     */
    var onColorListener: ((color: Int, bitmap: Bitmap?) -> Unit)? = null
    /**
     * Fires on each eraser click. The fragment changes none of its own selection state for it.
     */
    var onEraserListener: ((Unit) -> Unit)? = null
    private var adapter: MenuColorAdapter? = null
    private var coloringBookViewModel: ColoringBookViewModel? = null
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place and must
     * be followed by notifyDataSetChanged.
     */
    private var listMenuColor: ArrayList<MenuColor> = ArrayList()

    private var menuToolType: Int = MenuToolType.BUCKET.type
    private var coloringGameType: Int = ColoringGameType.GAME_COLORING.type
    /**
     * Each tool remembers its own last pick, so switching tools and back restores the earlier
     * choice. Bucket and pencil keep separate picks even though both read the same color array.
     */
    private var bucketSelected = "c1_red1"
    private var pencilSelected = "c1_red1"
    private var glitterSelected = "git_1"
    private var patternSelected = "pat_1"

    companion object {
        /**
         * The game type travels in the arguments bundle, which initData reads back.
         */
        fun newInstance(coloringGameType: Int = ColoringGameType.GAME_COLORING.type): ColoringMenuColorFragment {
            val bundle = Bundle()
            bundle.putInt("coloring_game_type", coloringGameType)
            return ColoringMenuColorFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun initData() {
        super.initData()
        arguments?.let {
            // If the fragment was created without newInstance, the key is absent and getInt yields
            // 0.
            coloringGameType = it.getInt("coloring_game_type")
        }
    }

    override fun setupViews() {
        super.setupViews()
        // Glow mode starts on the pencil and gives the eraser button the undo drawable instead.
        if (coloringGameType == ColoringGameType.GAME_GLOW.type) {
            menuToolType = MenuToolType.PENCIL.type
            binding.radioEraser.setBackgroundResource(R.drawable.col_menu_undo)
        }
        setupListColorViews()
    }

    private fun setupListColorViews() {
        binding.recyclerColor.layoutManager = LinearLayoutManager(activity)
        // The adapter receives the same list object that setupDataColor later refills.
        adapter = MenuColorAdapter(listMenuColor)
        adapter?.menuTool = menuToolType
        binding.recyclerColor.adapter = adapter
        // A tap plays a sound, reports the pick, unchecks the eraser and marks checked every entry
        // whose name equals the tapped one.
        adapter?.onItemClickListener = { item, _ ->
            SoundManager.playSoundClick()
            setColorListener(item)
            binding.radioEraser.isChecked = false
            for (color in listMenuColor) {
                color.check = color.name == item.name
            }
            adapter?.notifyDataSetChanged()
        }
    }

    override fun setupViewModels() {
        super.setupViewModels()
        coloringBookViewModel = getViewModel(ColoringBookViewModel::class.java)
        // Seeds the shared view model with this fragment's starting tool before the observer is
        // attached.
        coloringBookViewModel?.setMenuToolType(menuToolType)
        coloringBookViewModel?.menuToolType?.observe(viewLifecycleOwner) { menuTool ->
            menuToolType = menuTool!!
            setupDataColor()
        }
    }

    private fun setupDataColor() {
        listMenuColor.clear()
        val listName = ArrayList<String>()
        // If nameSelected matches no entry, itemSelect stays 0. The first entry is then reported,
        // but nothing in the list is marked checked.
        var nameSelected = ""

        // menuToolType must be one of these four types. For any other value listName stays empty,
        // and reading listMenuColor[0] below throws.
        if (menuToolType == MenuToolType.BUCKET.type) {
            listName.addAll(AppResource.getArrayString(R.array.menu_color_name))
            nameSelected = bucketSelected
        } else if (menuToolType == MenuToolType.PENCIL.type) {
            listName.addAll(AppResource.getArrayString(R.array.menu_color_name))
            nameSelected = pencilSelected
        } else if (menuToolType == MenuToolType.GLITTER.type) {
            listName.addAll(AppResource.getArrayString(R.array.menu_gitter))
            nameSelected = glitterSelected
        } else if (menuToolType == MenuToolType.PATTERN.type) {
            listName.addAll(AppResource.getArrayString(R.array.menu_pattern))
            nameSelected = patternSelected
        }

        // Example: with pencilSelected "c1_red1" at index 3 of the array, only item 3 gets check =
        // true, and the list scrolls to position 3.
        var itemSelect = 0
        for (index in 0 until listName.size) {
            if (listName[index] == nameSelected) {
                itemSelect = index
                listMenuColor.add(MenuColor(listName[index], check = true))
            } else {
                listMenuColor.add(MenuColor(listName[index]))
            }
        }
        adapter?.menuTool = menuToolType
        adapter?.notifyDataSetChanged()

        // select color
        binding.recyclerColor.scrollToPosition(itemSelect)
        // Reports the restored pick without waiting for a tap, so the host's brush matches the
        // highlighted item.
        setColorListener(listMenuColor[itemSelect])
    }

    /**
     * Records the pick for the active tool, updates the imageColor preview and forwards the value
     * to onColorListener. The branches mirror the tool checks in setupDataColor.
     */
    private fun setColorListener(menuColor: MenuColor) {
        if (menuToolType == MenuToolType.BUCKET.type) {
            bucketSelected = menuColor.name
            // Clears any glitter or pattern bitmap left in the preview so the background color
            // shows through.
            binding.imageColor.setImageBitmap(null)
            binding.imageColor.setBackgroundColor(ImageUtils.getColorIdByName(menuColor.name))
            onColorListener?.invoke(ImageUtils.getColorIdByName(menuColor.name), null)
        } else if (menuToolType == MenuToolType.PENCIL.type) {
            pencilSelected = menuColor.name
            binding.imageColor.setImageBitmap(null)
            binding.imageColor.setBackgroundColor(ImageUtils.getColorIdByName(menuColor.name))
            onColorListener?.invoke(ImageUtils.getColorIdByName(menuColor.name), null)
        } else if (menuToolType == MenuToolType.GLITTER.type) {
            glitterSelected = menuColor.name
            // A null bitmap here blanks the preview and is passed on unchanged.
            binding.imageColor.setImageBitmap(getGlitter(menuColor.name))
            onColorListener?.invoke( 0, getGlitter(menuColor.name))
        } else if (menuToolType == MenuToolType.PATTERN.type) {
            patternSelected = menuColor.name
            binding.imageColor.setImageBitmap(getPattern(menuColor.name))
            onColorListener?.invoke(0,getPattern(menuColor.name))
        }
    }

    /**
     * Maps glitter names 1 to 12 onto their drawables. Any other name returns null.
     */
    private fun getGlitter(glitterName: String): Bitmap? {
        var glitterBitmap: Bitmap? = null
        when (glitterName) {
            "git_1" -> glitterBitmap = BitmapUtils.getBitmapResource(R.drawable.g_1)
            "git_2" -> glitterBitmap = BitmapUtils.getBitmapResource(R.drawable.g_2)
            "git_3" -> glitterBitmap = BitmapUtils.getBitmapResource(R.drawable.g_3)
            "git_4" -> glitterBitmap = BitmapUtils.getBitmapResource(R.drawable.g_4)
            "git_5" -> glitterBitmap = BitmapUtils.getBitmapResource(R.drawable.g_5)
            "git_6" -> glitterBitmap = BitmapUtils.getBitmapResource(R.drawable.g_6)
            "git_7" -> glitterBitmap = BitmapUtils.getBitmapResource(R.drawable.g_7)
            "git_8" -> glitterBitmap = BitmapUtils.getBitmapResource(R.drawable.g_8)
            "git_9" -> glitterBitmap = BitmapUtils.getBitmapResource(R.drawable.g_9)
            "git_10" -> glitterBitmap = BitmapUtils.getBitmapResource(R.drawable.g_10)
            "git_11" -> glitterBitmap = BitmapUtils.getBitmapResource(R.drawable.g_11)
            "git_12" -> glitterBitmap = BitmapUtils.getBitmapResource(R.drawable.g_12)
        }
        return glitterBitmap
    }

    /**
     * Maps pattern names 1 to 20 onto their drawables. Any other name returns null.
     */
    private fun getPattern(patternName: String): Bitmap? {
        var patternBitmap: Bitmap? = null
        when (patternName) {
            "pat_1" -> patternBitmap = BitmapUtils.getBitmapResource(R.drawable.patt_1)
            "pat_2" -> patternBitmap = BitmapUtils.getBitmapResource(R.drawable.patt_2)
            "pat_3" -> patternBitmap = BitmapUtils.getBitmapResource(R.drawable.patt_3)
            "pat_4" -> patternBitmap = BitmapUtils.getBitmapResource(R.drawable.patt_4)
            "pat_5" -> patternBitmap = BitmapUtils.getBitmapResource(R.drawable.patt_5)
            "pat_6" -> patternBitmap = BitmapUtils.getBitmapResource(R.drawable.patt_6)
            "pat_7" -> patternBitmap = BitmapUtils.getBitmapResource(R.drawable.patt_7)
            "pat_8" -> patternBitmap = BitmapUtils.getBitmapResource(R.drawable.patt_8)
            "pat_9" -> patternBitmap = BitmapUtils.getBitmapResource(R.drawable.patt_9)
            "pat_10" -> patternBitmap = BitmapUtils.getBitmapResource(R.drawable.patt_10)
            "pat_11" -> patternBitmap = BitmapUtils.getBitmapResource(R.drawable.patt_11)
            "pat_12" -> patternBitmap = BitmapUtils.getBitmapResource(R.drawable.patt_12)
            "pat_13" -> patternBitmap = BitmapUtils.getBitmapResource(R.drawable.patt_13)
            "pat_14" -> patternBitmap = BitmapUtils.getBitmapResource(R.drawable.patt_14)
            "pat_15" -> patternBitmap = BitmapUtils.getBitmapResource(R.drawable.patt_15)
            "pat_16" -> patternBitmap = BitmapUtils.getBitmapResource(R.drawable.patt_16)
            "pat_17" -> patternBitmap = BitmapUtils.getBitmapResource(R.drawable.patt_17)
            "pat_18" -> patternBitmap = BitmapUtils.getBitmapResource(R.drawable.patt_18)
            "pat_19" -> patternBitmap = BitmapUtils.getBitmapResource(R.drawable.patt_19)
            "pat_20" -> patternBitmap = BitmapUtils.getBitmapResource(R.drawable.patt_20)
        }
        return patternBitmap
    }

    override fun setupActions() {
        super.setupActions()
        binding.radioEraser.applyShrink()
        // The click only notifies the host. The radio's checked state is cleared again on the next
        // list tap.
        binding.radioEraser.setOnClickListener {
            onEraserListener?.invoke(Unit)
        }
    }

}
