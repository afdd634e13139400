/*
 * Lists sticker names as images. Saved stickers are drawn under a transparent filter and unsaved
 * ones under a text_default filter. Only names found in stickerSave get a click listener, which
 * passes the name to onItemClickListener. stickerSave is read only during bind, so rows bound
 * before it changes keep their old look and listener until they are bound again.
 */
package net.sellevex.coloring.kids.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.sellevex.appbase.common.AppResource
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.RowStickerCollectionBinding
import net.sellevex.coloring.kids.utils.ImageUtils

class StickerCollectionAdapter(private val listData: List<String>) : RecyclerView.Adapter<StickerCollectionAdapter.StickerCollectionHolder>() {

    var onItemClickListener: ((stickerName: String) -> Unit)? = null
    /**
     * Null counts as nothing saved, so every sticker is shown filtered and cannot be tapped.
     */
    var stickerSave: List<String>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerCollectionHolder {
        val binding = RowStickerCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StickerCollectionHolder(binding)
    }

    override fun onBindViewHolder(holder: StickerCollectionHolder, position: Int) {
        holder.bind(listData[position])
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    inner class StickerCollectionHolder(private val itemBinding: RowStickerCollectionBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: String) {
            // The image resource is looked up from the sticker name string itself.
            itemBinding.imageSticker.setImageResource(ImageUtils.getResourceIdByName(item))

            if (checkIsSave(item)) {
                itemBinding.imageSticker.setColorFilter(AppResource.getColor(R.color.transparent))
                itemBinding.imageSticker.setSafeOnClickListener {
                    // The listener is read at tap time, so it may be set after binding.
                    onItemClickListener?.invoke(item)
                }
            } else {
                itemBinding.imageSticker.setColorFilter(AppResource.getColor(R.color.text_default))
                // A recycled view may still hold the listener of a saved sticker
                itemBinding.imageSticker.setOnClickListener(null)
            }
        }

        private fun checkIsSave(stickerName: String): Boolean {
            // An exact string match is required. Null or a missing name both give false.
            return stickerSave?.contains(stickerName) ?: false
        }
    }
}
