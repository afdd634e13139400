/*
 * Offers sticker choices, decoding each drawable name into a Bitmap when its row is bound and
 * showing it in the row. A tap hands that same Bitmap to onItemClickListener. Unlike the picture
 * adapters, it loads without Glide and reports no position.
 */
package net.sellevex.coloring.kids.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.databinding.RowColoringStickerBinding
import net.sellevex.coloring.kids.utils.BitmapUtils
import net.sellevex.coloring.kids.utils.ImageUtils

class ColoringStickerAdapter(private val listData: List<String>) : RecyclerView.Adapter<ColoringStickerAdapter.ColoringStickerHolder>() {

    /**
     * Receives the displayed sticker bitmap itself, not its name or index.
     */
    var onItemClickListener: ((Bitmap) -> Unit)? = null

    inner class ColoringStickerHolder(private val itemBinding: RowColoringStickerBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: String) {
            // The bitmap is decoded again on every bind. The tap lambda captures this instance, so
            // the listener receives exactly the bitmap shown.
            val bitmapResource = BitmapUtils.getBitmapResource(ImageUtils.getResourceIdByName(item))
            itemBinding.imageSticker.setImageBitmap(bitmapResource)
            itemBinding.root.applyShrink()
            itemBinding.root.setSafeOnClickListener {
                onItemClickListener?.invoke(bitmapResource)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ColoringStickerHolder(RowColoringStickerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ColoringStickerHolder, position: Int) = holder.bind(listData[position])

    override fun getItemCount() = listData.size

}
