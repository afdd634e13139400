/*
 * Shows colour names as square splash images, with each cell rowWidth pixels on both sides. A tap
 * forwards the colour name and its adapter position to onItemClickListener.
 */
package net.sellevex.coloring.kids.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.utils.setWidthHeight
import net.sellevex.appbase.widget.animations.applyEffect
import net.sellevex.coloring.databinding.RowColorLearnBinding
import net.sellevex.coloring.kids.utils.ColorGameUtils

class ColorLearnAdapter(private val listData: MutableList<String>) :
    RecyclerView.Adapter<ColorLearnAdapter.ColorLearnHolder>() {

    /**
     * Side length for every cell. Zero or less leaves the layout's own size in place.
     */
    var rowWidth: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorLearnHolder {
        val binding = RowColorLearnBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ColorLearnHolder(binding)
    }

    override fun onBindViewHolder(holder: ColorLearnHolder, position: Int) {
        holder.bind(listData[position])
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    inner class ColorLearnHolder(private val itemBinding: RowColorLearnBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: String) {

            //height = rowWidth
            if (rowWidth > 0) {
                itemView.setWidthHeight(rowWidth, rowWidth)
            }

            // ColorGameUtils maps the colour name to its splash drawable.
            itemBinding.imageColor.setImageResource(ColorGameUtils.getResSplashColorByName(item))

            // The root gets applyEffect on every bind, with imageColor, 0.3f and 300 ms as
            // arguments.
            itemBinding.root.applyEffect(itemBinding.imageColor, false, false, 0.3f, 300L)

            itemBinding.root.setSafeOnClickListener {
                // adapterPosition is read at tap time, so it gives the row's current place rather
                // than its place at bind.
                onItemClickListener?.invoke(item, adapterPosition)
            }
        }

    }

    /**
     * While this is null, the safe call skips a tap.
     */
    var onItemClickListener: ((item: String, position: Int) -> Unit)? = null
}
