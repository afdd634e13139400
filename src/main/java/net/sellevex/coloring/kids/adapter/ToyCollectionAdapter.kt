/*
 * Shows rows of toys, where each row is a list of toy names placed into nine image slots in order.
 * bind clears every slot. For each name, it then sets the slot image from the name and adds a
 * click listener that hands that name to onItemClickListener. The listener is the only state the
 * rows share, and it is read when a slot is tapped.
 */
package net.sellevex.coloring.kids.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.sellevex.coloring.databinding.RowToyCollectionBinding
import net.sellevex.coloring.kids.utils.ImageUtils

class ToyCollectionAdapter(private val listData: List<List<String>>) : RecyclerView.Adapter<ToyCollectionAdapter.ToyCollectionHolder>() {

    /**
     * Receives only the toy name, not the row or the slot, so the same name in two rows looks
     * identical to the callback.
     */
    var onItemClickListener: ((toyName: String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToyCollectionHolder {
        val binding = RowToyCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ToyCollectionHolder(binding)
    }

    override fun onBindViewHolder(holder: ToyCollectionHolder, position: Int) {
        holder.bind(listData[position])
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    inner class ToyCollectionHolder(private val itemBinding: RowToyCollectionBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * For the list ["a", "b"], imageToy1 and imageToy2 show a and b and report them when
         * tapped. The other seven slots stay blank and ignore taps.
         */
        fun bind(items: List<String>) {
            // Entries after index 8 match no branch and are ignored. All slots are cleared first,
            // so slots past the list's size stay empty. An empty list leaves every slot empty.
            listOf(
                itemBinding.imageToy1, itemBinding.imageToy2, itemBinding.imageToy3,
                itemBinding.imageToy4, itemBinding.imageToy5, itemBinding.imageToy6,
                itemBinding.imageToy7, itemBinding.imageToy8, itemBinding.imageToy9
            ).forEach {
                // A recycled holder keeps the images and listeners of the row it showed last.
                // Without this, a shorter row would still show the old toys and react to taps on
                // them.
                it.setImageDrawable(null)
                it.setOnClickListener(null)
            }
            // Index i selects the slot: index 0 fills imageToy1 and index 8 fills imageToy9.
            for (i in items.indices) {
                when (i) {
                    0 -> {
                        itemBinding.imageToy1.setImageResource(ImageUtils.getResourceIdByName(items[i]))
                        itemBinding.imageToy1.setOnClickListener {
                            // Each lambda captures its own i, so a tap reports the name at that
                            // slot's index in the list bound here.
                            onItemClickListener?.invoke(items[i])
                        }
                    }
                    1 -> {
                        itemBinding.imageToy2.setImageResource(ImageUtils.getResourceIdByName(items[i]))
                        itemBinding.imageToy2.setOnClickListener {
                            onItemClickListener?.invoke(items[i])
                        }
                    }
                    2 -> {
                        itemBinding.imageToy3.setImageResource(ImageUtils.getResourceIdByName(items[i]))
                        itemBinding.imageToy3.setOnClickListener {
                            onItemClickListener?.invoke(items[i])
                        }
                    }
                    3 -> {
                        itemBinding.imageToy4.setImageResource(ImageUtils.getResourceIdByName(items[i]))
                        itemBinding.imageToy4.setOnClickListener {
                            onItemClickListener?.invoke(items[i])
                        }
                    }
                    4 -> {
                        itemBinding.imageToy5.setImageResource(ImageUtils.getResourceIdByName(items[i]))
                        itemBinding.imageToy5.setOnClickListener {
                            onItemClickListener?.invoke(items[i])
                        }
                    }
                    5 -> {
                        itemBinding.imageToy6.setImageResource(ImageUtils.getResourceIdByName(items[i]))
                        itemBinding.imageToy6.setOnClickListener {
                            onItemClickListener?.invoke(items[i])
                        }
                    }
                    6 -> {
                        itemBinding.imageToy7.setImageResource(ImageUtils.getResourceIdByName(items[i]))
                        itemBinding.imageToy7.setOnClickListener {
                            onItemClickListener?.invoke(items[i])
                        }
                    }
                    7 -> {
                        itemBinding.imageToy8.setImageResource(ImageUtils.getResourceIdByName(items[i]))
                        itemBinding.imageToy8.setOnClickListener {
                            onItemClickListener?.invoke(items[i])
                        }
                    }
                    // This is the last slot. Adding a slot needs a layout view, an entry in the
                    // clearing list above and a new branch.
                    8 -> {
                        itemBinding.imageToy9.setImageResource(ImageUtils.getResourceIdByName(items[i]))
                        itemBinding.imageToy9.setOnClickListener {
                            onItemClickListener?.invoke(items[i])
                        }
                    }
                }
            }
        }
    }
}
