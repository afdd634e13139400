/*
 * Shows each ObjectLearn as a row with its image, and shows its number only once the item is read.
 * The host may set onItemClickListener, widthRow and heightRow. bind reads the sizes when a row is
 * bound and reads the listener when the row is tapped. A tap disables the row and reports the
 * object and its adapter position.
 */
package net.sellevex.coloring.kids.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.utils.setWidthHeight
import net.sellevex.coloring.databinding.RowNumCountBinding
import net.sellevex.coloring.kids.entity.ObjectLearn

class NumCountAdapter(private val listData: List<ObjectLearn>) : RecyclerView.Adapter<NumCountAdapter.NumCountHolder>() {

    /**
     * Read at tap time, so it may be set after rows are bound. When it is null, a tap only
     * disables the row.
     */
    var onItemClickListener: ((obj: ObjectLearn, position: Int) -> Unit)? = null
    var heightRow = 0
    var widthRow = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumCountHolder {
        val binding = RowNumCountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NumCountHolder(binding)
    }

    override fun onBindViewHolder(holder: NumCountHolder, position: Int) {
        holder.bind(listData[position])
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    inner class NumCountHolder(private val itemBinding : RowNumCountBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(objectLearn: ObjectLearn) {
            // Both sizes must be positive to take effect. With either left at 0, the row keeps its
            // layout size.
            if (heightRow > 0 && widthRow > 0)
                itemBinding.root.setWidthHeight(widthRow, heightRow)

            itemBinding.imageObject.setImageResource(objectLearn.resObject)

            if (objectLearn.isRead) {
                itemBinding.textNumber.visibility = View.VISIBLE
                itemBinding.textNumber.text = objectLearn.number.toString()
                // A read row is disabled so it takes no taps. The else branch re-enables it
                // because a recycled holder may still carry the disabled state of a read item.
                itemBinding.root.isEnabled = false
            } else {
                itemBinding.textNumber.visibility = View.GONE
                itemBinding.root.isEnabled = true
            }

            itemBinding.root.setSafeOnClickListener {
                // Disabled before the callback, so the row takes no further taps until it is bound
                // again as unread.
                itemBinding.root.isEnabled = false
                onItemClickListener?.invoke(objectLearn, adapterPosition)
            }
        }
    }
}
