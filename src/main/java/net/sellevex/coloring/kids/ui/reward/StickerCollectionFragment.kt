/*
 * Shows one category of stickers as a five-column grid inside a page of the collection pager.
 * newInstance stores the category code in the arguments; initData reads it back, and setupViews
 * maps it to that category's sticker list from RewardUtils. A sticker tap in the adapter is passed
 * on through onStickerClickListener to whatever the host set.
 */
package net.sellevex.coloring.kids.ui.reward

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import net.sellevex.appbase.base.BaseBindingDialogFragment
import net.sellevex.coloring.databinding.FragmentStickerCollectionBinding
import net.sellevex.coloring.kids.adapter.StickerCollectionAdapter
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.type.StickerType
import net.sellevex.coloring.kids.utils.RewardUtils

class StickerCollectionFragment : BaseBindingDialogFragment<FragmentStickerCollectionBinding>(
    FragmentStickerCollectionBinding::inflate
) {

    /**
     * Falls back to the animal category when no arguments are present.
     */
    private var stickerType: Int = StickerType.ANIMALS.type

    var onStickerClickListener: ((String) -> Unit)? = null

    override fun initData() {
        super.initData()
        arguments?.let {
            // Bundle.getInt returns 0 when the key is missing.
            stickerType = it.getInt(ARG_PARAM_STICKER_TYPE)
        }
    }

    override fun setupViews() {
        super.setupViews()

        // A code that matches no known category gives an empty list, so the grid shows nothing.
        val listStickerType = if (stickerType == StickerType.ANIMALS.type) {
            RewardUtils.getListStickerAnimals()
        } else if (stickerType == StickerType.VEHICLES.type) {
            RewardUtils.getListStickerVehicles()
        } else if (stickerType == StickerType.FOODS.type) {
            RewardUtils.getListStickerFoods()
        } else if (stickerType == StickerType.TOYS.type) {
            RewardUtils.getListStickerToys()
        } else if (stickerType == StickerType.MONSTERS.type) {
            RewardUtils.getListStickerMonsters()
        } else if (stickerType == StickerType.SPECIAL.type) {
            RewardUtils.getListStickerSpecial()
        } else {
            arrayListOf()
        }

        binding.recyclerSticker.setHasFixedSize(true)
        binding.recyclerSticker.layoutManager = GridLayoutManager(activity, 5)
        val stickerAdapter = StickerCollectionAdapter(listStickerType)
        // Passes the stored sticker data from preferences to the adapter.
        stickerAdapter.stickerSave = AGPreferences.sticker
        binding.recyclerSticker.adapter = stickerAdapter
        stickerAdapter.notifyDataSetChanged()

        // Clicks go to the host's listener; if the host has not set one, it stays null and taps do
        // nothing.
        stickerAdapter.onItemClickListener = {
            onStickerClickListener?.invoke(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // When a dialog window exists, it is stretched to fill the screen; the ?. calls skip this
        // when there is none.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun setupActions() {
        super.setupActions()
    }

    companion object {

        const val ARG_PARAM_STICKER_TYPE = "sticker_type"

        /**
         * Use this instead of the constructor so the category code reaches initData through the
         * arguments.
         */
        fun newInstance(stickerType: Int): StickerCollectionFragment {
            val stickerCollectionFragment = StickerCollectionFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM_STICKER_TYPE, stickerType)
            stickerCollectionFragment.arguments = args
            return stickerCollectionFragment
        }
    }
}
