/*
 * Shows a palette of balloons tinted with each MenuColor's colour. The checked item is marked with
 * an overlay, and in colour-by-number games the balloons are numbered from 1. Taps pass the
 * MenuColor and its position to onItemClickListener; the adapter itself never changes isCheck.
 */
package net.sellevex.coloring.kids.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.sellevex.appbase.common.AppResource
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.RowColorNumberMenuBinding
import net.sellevex.coloring.kids.entity.MenuColor
import net.sellevex.coloring.kids.type.ColoringGameType

class ColorNumberMenuAdapter(private val listData: MutableList<MenuColor>) :
    RecyclerView.Adapter<ColorNumberMenuAdapter.ColorNumberMenuHolder>() {

    /**
     * Any value other than GAME_COLOR_BY_NUMBER's type hides the numbers.
     */
    var coloringGameType: Int = ColoringGameType.GAME_COLOR_BY_NUMBER.type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorNumberMenuHolder {
        val binding =
            RowColorNumberMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ColorNumberMenuHolder(binding)
    }

    override fun onBindViewHolder(holder: ColorNumberMenuHolder, position: Int) {
        holder.bind(listData[position])
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    inner class ColorNumberMenuHolder(
        private val itemBinding: RowColorNumberMenuBinding
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(menuColor: MenuColor) {
            // resColor is used as a colour value for the tint, not as a resource id, which is why
            // it can be compared with AppResource.getColor below.
            itemBinding.imageBalloonColor.setColorFilter(menuColor.resColor)

            // A white balloon gets the default text colour so its number does not vanish against
            // it; every other balloon gets white text.
            if (menuColor.resColor == AppResource.getColor(R.color.white))
                itemBinding.textNumber.setTextColor(AppResource.getColor(R.color.text_default))
            else
                itemBinding.textNumber.setTextColor(AppResource.getColor(R.color.white))

            if (coloringGameType == ColoringGameType.GAME_COLOR_BY_NUMBER.type)
                // Numbers follow position, so the first balloon reads 1 and the fifth reads 5.
                itemBinding.textNumber.text = (adapterPosition + 1).toString()
            else
                itemBinding.textNumber.text = ""

            if (menuColor.isCheck) {
                itemBinding.imageBalloonSelected.visibility = View.VISIBLE
            } else {
                itemBinding.imageBalloonSelected.visibility = View.GONE
            }

            itemView.setOnClickListener {
                onItemClickListener?.invoke(menuColor, adapterPosition)
            }
        }

    }

    var onItemClickListener: ((item: MenuColor, position: Int) -> Unit)? = null
}
