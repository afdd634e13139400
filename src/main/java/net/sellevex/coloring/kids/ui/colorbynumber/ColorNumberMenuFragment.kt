/*
 * Shows the palette as a vertical list, keeps one entry checked, and reports the chosen color
 * through onColorListener. newInstance packs the colors and game type into arguments, and initData
 * unpacks them before setupViews builds the adapter. The owner must set onColorListener to receive
 * choices; until then, clicks only update the checks.
 */
package net.sellevex.coloring.kids.ui.colorbynumber

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import net.sellevex.appbase.base.BaseBindingFragment
import net.sellevex.coloring.databinding.FragmentColorNumberMenuBinding
import net.sellevex.coloring.kids.adapter.ColorNumberMenuAdapter
import net.sellevex.coloring.kids.entity.MenuColor
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.ColoringGameType

class ColorNumberMenuFragment :
    BaseBindingFragment<FragmentColorNumberMenuBinding>(FragmentColorNumberMenuBinding::inflate) {

    private var adapter: ColorNumberMenuAdapter? = null

    private var listMenuColor = arrayListOf<MenuColor>()
    private var coloringGameType: Int = ColoringGameType.GAME_COLOR_BY_NUMBER.type
    var onColorListener: ((Int) -> Unit)? = null

    override fun initData() {
        super.initData()

        // Unchecked cast: the argument is assumed to be the ArrayList that newInstance stored.
        arguments?.getSerializable("list_color")?.let { listColorArg ->
            listMenuColor = listColorArg as ArrayList<MenuColor>
        }
        arguments?.getInt("coloring_game_type")?.let {
            coloringGameType = it
        }
    }

    override fun setupViews() {
        super.setupViews()

        setupMenuViews()
    }

    private fun setupMenuViews() {
        // Checks the first entry at start, matching the owning activity's initial color.
        listMenuColor.first().check = true
        binding.recyclerColor.layoutManager = LinearLayoutManager(activity)
        adapter = ColorNumberMenuAdapter(listMenuColor)
        adapter?.coloringGameType = coloringGameType
        binding.recyclerColor.adapter = adapter
        // Marks only entries equal to the clicked item and clears all others. The whole list is
        // redrawn because two rows change, then the color is passed to the owner.
        adapter?.onItemClickListener = { item, pos ->
            SoundManager.playSoundClick()
            listMenuColor.forEach { it.check = (it == item) }
            adapter?.notifyDataSetChanged()
            onColorListener?.invoke(item.resColor)
        }
    }

    override fun setupActions() {
        super.setupActions()

    }

    companion object {
        fun newInstance(
            listColor: ArrayList<MenuColor>,
            coloringGameType: Int
        ): ColorNumberMenuFragment {
            val bundle = Bundle()
            bundle.putSerializable("list_color", listColor)
            bundle.putSerializable("coloring_game_type", coloringGameType)
            val fragment = ColorNumberMenuFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
