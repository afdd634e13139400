/*
 * Shows a two-row, horizontally scrolling grid of picture names for one coloring category and
 * opens the chosen picture in ColoringBookActivity. setupViews reads the starting category from
 * the launch intent, then setupPictureViews fills listPicture through getListPicture and binds it
 * to the adapter. The category buttons wired in setupActions change the shared coloringType field,
 * refill listPicture in place and tell the adapter to redraw, so the grid and the item-click
 * handler always work from the current category. Back finishes the screen and the gallery button
 * opens ColoringGalleryActivity.
 */
package net.sellevex.coloring.kids.ui.coloring

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.databinding.ActivityColoringPictureBinding
import net.sellevex.coloring.kids.adapter.ColoringPictureAdapter
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.ColoringGameType
import net.sellevex.coloring.kids.type.ColoringType
import net.sellevex.coloring.kids.utils.ColoringUtils

class ColoringPictureActivity : AGBaseActivity<ActivityColoringPictureBinding>(ActivityColoringPictureBinding::inflate) {

    /**
     * This one list instance is only cleared and refilled and is never reassigned, so the later
     * notifyDataSetChanged calls redraw from the same object that was handed to the adapter.
     */
    private var listPicture = arrayListOf<String>()
    /**
     * Category id compared against ColoringType values; it stays on animals only when the launch
     * intent has no extras at all.
     */
    private var coloringType = ColoringType.COL_ANIMALS.type
    /**
     * Null until setupPictureViews creates it, which is why the category handlers use safe calls.
     */
    private var adapter: ColoringPictureAdapter? = null

    override fun setupViews() {
        super.setupViews()
        intent.extras?.let {
            // Bundle.getInt returns 0 when the key is absent, so extras without coloring_type
            // replace the animals default with 0.
            coloringType = it.getInt("coloring_type")
        }
        setupPictureViews()
    }

    private fun setupPictureViews() {
        getListPicture()
        // A span count of 2 with HORIZONTAL orientation gives two rows that scroll sideways, not
        // two columns.
        binding.recyclerPicture.layoutManager = GridLayoutManager(this, 2 , GridLayoutManager.HORIZONTAL, false)
        adapter = ColoringPictureAdapter(listPicture)
        binding.recyclerPicture.adapter = adapter
        // The lambda reads coloringType when a picture is tapped, not when the listener is set, so
        // after switching to, say, vehicles the connect extra is left off.
        adapter?.onItemClickListener = { name, position ->
            SoundManager.playSoundClick()
            val intent = Intent(this, ColoringBookActivity::class.java)
            intent.putExtra("picture_name", name)
            intent.putExtra("position", position)
            if (coloringType == ColoringType.COL_CONNECT.type) {
                // Only the connect category tags the launch with a game type; no category button
                // here selects COL_CONNECT, so that category is reached only through the launch
                // extra.
                intent.putExtra(
                    "coloring_game_type",
                    ColoringGameType.GAME_COLORING_CONNECT.type
                )
            }
            startActivity(intent)
        }
    }

    /**
     * Refills listPicture, the list the adapter holds, with the list for the current coloringType;
     * a type that matches no branch leaves the cleared, empty list.
     */
    private fun getListPicture() {
        // Clearing first keeps a switch from, e.g., animals to toys from appending the toys after
        // the old animal entries.
        listPicture.clear()
        if (coloringType == ColoringType.COL_ANIMALS.type) {
            listPicture.addAll(ColoringUtils.getListColBookAnimals())
        } else if (coloringType == ColoringType.COL_VEHICLES.type) {
            listPicture.addAll(ColoringUtils.getListColBookVehicles())
        } else if (coloringType == ColoringType.COL_FESTIVE.type) {
            listPicture.addAll(ColoringUtils.getListColBookFestive())
        } else if (coloringType == ColoringType.COL_TOYS.type) {
            listPicture.addAll(ColoringUtils.getListColBookToys())
        } else if (coloringType == ColoringType.COL_FOOD.type) {
            listPicture.addAll(ColoringUtils.getListColBookFoods())
        } else if (coloringType == ColoringType.COL_ALPHABETS.type) {
            listPicture.addAll(ColoringUtils.getListColBookAlphabets())
        } else if (coloringType == ColoringType.COL_NUMBERS.type) {
            listPicture.addAll(ColoringUtils.getListColBookNumber())
        } else if (coloringType == ColoringType.COL_PRINCESS.type) {
            listPicture.addAll(ColoringUtils.getListColPrincess())
        } else if (coloringType == ColoringType.COL_CONNECT.type) {
            listPicture.addAll(ColoringUtils.getListColConnect())
        }
    }

    override fun setupActions() {
        super.setupActions()
        binding.imageBack.applyShrink()
        binding.imageBack.setSafeOnClickListener {
            SoundManager.playSoundClick()
            // Closes this screen without passing a result.
            finish()
        }
        binding.imageGallery.applyShrink()
        binding.imageGallery.setSafeOnClickListener {
            SoundManager.playSoundClick()
            startActivity(Intent(this, ColoringGalleryActivity::class.java))
        }
        binding.imageAnimals.applyShrink()
        binding.imageAnimals.setSafeOnClickListener {
            SoundManager.playSoundClick()
            // Tapping the category already shown skips the reload and redraw; the same guard
            // repeats for every category button below.
            if (coloringType != ColoringType.COL_ANIMALS.type) {
                coloringType = ColoringType.COL_ANIMALS.type
                getListPicture()
                // A full redraw is used because the whole list content changes, not single items.
                adapter?.notifyDataSetChanged()
            }
        }
        binding.imageVehicles.applyShrink()
        binding.imageVehicles.setSafeOnClickListener {
            SoundManager.playSoundClick()
            if (coloringType != ColoringType.COL_VEHICLES.type) {
                coloringType = ColoringType.COL_VEHICLES.type
                getListPicture()
                adapter?.notifyDataSetChanged()
            }
        }
        binding.imageFruit.applyShrink()
        binding.imageFruit.setSafeOnClickListener {
            SoundManager.playSoundClick()
            // The fruit button maps to COL_FOOD, which getListPicture fills from
            // getListColBookFoods.
            if (coloringType != ColoringType.COL_FOOD.type) {
                coloringType = ColoringType.COL_FOOD.type
                getListPicture()
                adapter?.notifyDataSetChanged()
            }
        }
        binding.imageToys.applyShrink()
        binding.imageToys.setSafeOnClickListener {
            SoundManager.playSoundClick()
            if (coloringType != ColoringType.COL_TOYS.type) {
                coloringType = ColoringType.COL_TOYS.type
                getListPicture()
                adapter?.notifyDataSetChanged()
            }
        }
        binding.imageFestive.applyShrink()
        binding.imageFestive.setSafeOnClickListener {
            SoundManager.playSoundClick()
            if (coloringType != ColoringType.COL_FESTIVE.type) {
                coloringType = ColoringType.COL_FESTIVE.type
                getListPicture()
                adapter?.notifyDataSetChanged()
            }
        }
        binding.imageAlphabets.applyShrink()
        binding.imageAlphabets.setSafeOnClickListener {
            SoundManager.playSoundClick()
            if (coloringType != ColoringType.COL_ALPHABETS.type) {
                coloringType = ColoringType.COL_ALPHABETS.type
                getListPicture()
                adapter?.notifyDataSetChanged()
            }
        }
        binding.imageNumber.applyShrink()
        binding.imageNumber.setSafeOnClickListener {
            SoundManager.playSoundClick()
            if (coloringType != ColoringType.COL_NUMBERS.type) {
                coloringType = ColoringType.COL_NUMBERS.type
                getListPicture()
                adapter?.notifyDataSetChanged()
            }
        }
        binding.imagePrincess.applyShrink()
        binding.imagePrincess.setSafeOnClickListener {
            SoundManager.playSoundClick()
            if (coloringType != ColoringType.COL_PRINCESS.type) {
                coloringType = ColoringType.COL_PRINCESS.type
                getListPicture()
                adapter?.notifyDataSetChanged()
            }
        }
    }
}
