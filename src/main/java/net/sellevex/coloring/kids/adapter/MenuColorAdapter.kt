/*
 * Shows a list of MenuColor rows in a RecyclerView, drawing each one either as a tinted bucket or
 * as a plain colour image, depending on the adapter's menuTool value. Each bind reads the item's
 * isCheck flag to place the row, and a tap on the row passes the item and its adapter position to
 * onItemClickListener.
 */
package net.sellevex.coloring.kids.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.sellevex.coloring.databinding.RowMenuColorBinding
import net.sellevex.coloring.kids.entity.MenuColor
import net.sellevex.coloring.kids.type.MenuToolType
import net.sellevex.coloring.kids.utils.ImageUtils

class MenuColorAdapter(private val listData: List<MenuColor>) :
    RecyclerView.Adapter<MenuColorAdapter.MenuColorHolder>() {

    var onItemClickListener: ((MenuColor, Int) -> Unit)? = null

    /**
     * Read on every bind, so rows already on screen only switch between bucket and image layout
     * when they are bound again.
     */
    var menuTool = MenuToolType.BUCKET.type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuColorHolder {
        val binding = RowMenuColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuColorHolder(binding)
    }

    override fun onBindViewHolder(holder: MenuColorHolder, position: Int) {
        holder.bind(listData[position])
    }

    override fun getItemCount(): Int = listData.size

    inner class MenuColorHolder(private val itemBinding: RowMenuColorBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(menuColor: MenuColor) = with(itemView) {

            // Each branch sets the visibility of both views because holders are recycled and may
            // still carry the other tool's layout.
            if (menuTool == MenuToolType.BUCKET.type) {
                itemBinding.imageColor.visibility = View.GONE
                itemBinding.layoutBucket.visibility = View.VISIBLE
                // MULTIPLY blends the colour looked up by the item's name into the bucket image,
                // so one bucket drawable serves every colour.
                itemBinding.imageBucket.setColorFilter(
                    ImageUtils.getColorIdByName(menuColor.name),
                    PorterDuff.Mode.MULTIPLY
                )
                // Checked rows sit at 0 and unchecked rows are shifted 30 pixels along x, so the
                // chosen colour stands out; bind only reads isCheck and never changes it.
                if (menuColor.isCheck) {
                    itemBinding.layoutBucket.translationX = 0f
                } else {
                    itemBinding.layoutBucket.translationX = 30f
                }
            } else {
                itemBinding.imageColor.visibility = View.VISIBLE
                itemBinding.layoutBucket.visibility = View.GONE
                itemBinding.imageColor.setImageResource(ImageUtils.getResourceIdByName(menuColor.name))
                if (menuColor.isCheck) {
                    itemBinding.imageColor.translationX = 0f
                } else {
                    itemBinding.imageColor.translationX = 30f
                }
            }

            setOnClickListener {
                // adapterPosition is read when the row is tapped, not when it is bound, so it
                // gives the row's current place in the adapter.
                onItemClickListener?.invoke(menuColor, adapterPosition)
            }
        }
    }
}
