/*
 * Shows one coloring category as a single tappable card and opens the matching picture screen when
 * it is tapped. newInstance stores the category code in the arguments under "coloring_type", and
 * setupViews reads it back into coloringType to pick the card's background and title. The click
 * handler from setupActions then passes that same code to openPicture, which chooses the
 * destination activity. coloringType is the only state these steps share.
 */
package net.sellevex.coloring.kids.ui.coloring

import android.content.Intent
import android.os.Bundle

import net.sellevex.appbase.base.BaseBindingFragment
import net.sellevex.appbase.common.AppResource
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.FragmentColoringCategoryBinding
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.ColoringGameType
import net.sellevex.coloring.kids.type.ColoringType
import net.sellevex.coloring.kids.ui.colorbynumber.ColorNumberPictureActivity

class ColoringCategoryFragment : BaseBindingFragment<FragmentColoringCategoryBinding>(
    FragmentColoringCategoryBinding::inflate) {
    /**
     * Category code that drives both the card's look and the launch target. This default is kept
     * only when the fragment has no arguments bundle.
     */
    private var coloringType = ColoringType.COL_ANIMALS.type

    override fun setupViews() {
        super.setupViews()
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without "coloring_type"
            // replaces the default with 0. newInstance always sets the key.
            coloringType = it.getInt("coloring_type")
        }
        // There is no else branch, so a code that matches none of these cases leaves the card with
        // the background and text it has from the layout.
        when (coloringType) {
            ColoringType.COL_ANIMALS.type -> {
                binding.layoutCategory.setBackgroundResource(R.drawable.category_animals)
                binding.textCategory.text = AppResource.getString(R.string.animals)
            }
            ColoringType.COL_VEHICLES.type -> {
                binding.layoutCategory.setBackgroundResource(R.drawable.category_vehicles)
                binding.textCategory.text = AppResource.getString(R.string.vehicles)
            }
            ColoringType.COL_PRINCESS.type -> {
                binding.layoutCategory.setBackgroundResource(R.drawable.category_princess)
                binding.textCategory.text = AppResource.getString(R.string.princess)
            }
            ColoringType.COL_FOOD.type -> {
                binding.layoutCategory.setBackgroundResource(R.drawable.category_foods)
                binding.textCategory.text = AppResource.getString(R.string.foods)
            }
            ColoringType.COL_TOYS.type -> {
                binding.layoutCategory.setBackgroundResource(R.drawable.category_toys)
                binding.textCategory.text = AppResource.getString(R.string.toys)
            }
            ColoringType.COL_FESTIVE.type -> {
                binding.layoutCategory.setBackgroundResource(R.drawable.category_festive)
                binding.textCategory.text = AppResource.getString(R.string.festive)
            }
            ColoringType.COL_ALPHABETS.type -> {
                binding.layoutCategory.setBackgroundResource(R.drawable.category_alphabets)
                binding.textCategory.text = AppResource.getString(R.string.alphabets)
            }
            ColoringType.COL_NUMBERS.type -> {
                binding.layoutCategory.setBackgroundResource(R.drawable.category_numbers)
                binding.textCategory.text = AppResource.getString(R.string.numbers)
            }
            ColoringType.COL_COLOR_BY_NUMBER.type -> {
                binding.layoutCategory.setBackgroundResource(R.drawable.category_color_by_number)
                binding.textCategory.text = AppResource.getString(R.string.color_by_number)
            }

            ColoringType.COL_COLOR_HALF.type -> {
                binding.layoutCategory.setBackgroundResource(R.drawable.category_half)
                binding.textCategory.text = AppResource.getString(R.string.color_half)
            }

            ColoringType.COL_CONNECT.type -> {
                binding.layoutCategory.setBackgroundResource(R.drawable.category_connect)
                binding.textCategory.text = AppResource.getString(R.string.connect)
            }
        }
    }

    override fun setupActions() {
        super.setupActions()
        binding.layoutCategory.applyShrink()
        // The click sound plays before navigation starts. openPicture routes on coloringType, so
        // it uses the value read in setupViews.
        binding.layoutCategory.setSafeOnClickListener {
            SoundManager.playSoundClick()
            openPicture()
        }
    }

    private fun openPicture() {
        // Color-by-number and color-half both open ColorNumberPictureActivity and differ only in
        // the "coloring_game_type" extra. The early returns stop them from also reaching the
        // generic launch below.
        if (coloringType == ColoringType.COL_COLOR_BY_NUMBER.type) {
            startActivity(Intent(activity, ColorNumberPictureActivity::class.java).apply {
                putExtra("coloring_game_type", ColoringGameType.GAME_COLOR_BY_NUMBER.type)
            })
            return
        }
        if (coloringType == ColoringType.COL_COLOR_HALF.type) {
            startActivity(Intent(activity, ColorNumberPictureActivity::class.java).apply {
                putExtra("coloring_game_type", ColoringGameType.GAME_COLOR_HALF.type)
            })
            return
        }
        // Every other category opens ColoringPictureActivity with the raw category code under
        // "coloring_type", for example COL_TOYS.type for the toys card.
        val intent = Intent(activity, ColoringPictureActivity::class.java)
        intent.putExtra("coloring_type", coloringType)
        activity?.startActivity(intent)
    }

    companion object {
        /**
         * Stores the type under the same "coloring_type" key that setupViews reads, so a fragment
         * built here always has an explicit category.
         */
        fun newInstance(type: Int) = ColoringCategoryFragment().apply {
            val bundle = Bundle()
            bundle.putInt("coloring_type", type)
            arguments = bundle
        }
    }
}
