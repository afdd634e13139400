/*
 * Shows a grid of color-by-number pictures, binding each ColorNumber to one row whose images Glide
 * loads from drawable names. The public type field selects one of two displays at bind time. One
 * is the outline picture with a number overlay. The other is the full picture mirrored
 * horizontally with the overlay hidden. Because bind reads type, changing it only affects rows
 * bound afterwards, so it must be set before the list shows or be followed by a refresh. Taps go
 * out through onItemClickListener with the entry and its adapter position.
 */
package net.sellevex.coloring.kids.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.coloring.databinding.RowColorNumberPictureBinding
import net.sellevex.coloring.kids.entity.ColorNumber
import net.sellevex.coloring.kids.type.ColoringGameType
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.ImageUtils

class ColorNumberPictureAdapter(private val listData: List<ColorNumber>) : RecyclerView.Adapter<ColorNumberPictureAdapter.ColorNumberPictureHolder>() {

    /**
     * Receives the tapped entry and its adapter position; while null, taps do nothing.
     */
    var onItemClickListener: ((ColorNumber, Int) -> Unit)? = null
    /**
     * bind compares this with GAME_COLOR_BY_NUMBER.type; any other value selects the full-picture
     * branch.
     */
    var type: Int = ColoringGameType.GAME_COLOR_BY_NUMBER.type

    inner class ColorNumberPictureHolder(private val itemBinding: RowColorNumberPictureBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(colorNumber: ColorNumber) {
            // Each branch sets scaleX and the overlay visibility explicitly because holders are
            // recycled, and a holder last bound in the other mode would otherwise keep its
            // mirroring or hidden overlay.
            if (type == ColoringGameType.GAME_COLOR_BY_NUMBER.type) {
                itemBinding.imagePicture.scaleX = 1f
                itemBinding.imageNumber.visibility = View.VISIBLE

                // Every load uses a 500 px override with disk and memory caching disabled, so each
                // bind decodes the drawable again.
                Glide.with(itemView)
                        .load(ImageUtils.getResourceIdByName(colorNumber.name))
                        .override(500)
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(itemBinding.imagePicture)

                // The overlay comes from picNumber and is drawn over the picture loaded from name.
                Glide.with(itemBinding.root)
                        .load(ImageUtils.getResourceIdByName(colorNumber.picNumber))
                        .override(500)
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(itemBinding.imageNumber)
            } else {
                // A scaleX of -1 mirrors the full picture left to right.
                itemBinding.imagePicture.scaleX = -1f
                itemBinding.imageNumber.visibility = View.GONE

                Glide.with(itemBinding.root)
                        .load(ImageUtils.getResourceIdByName(colorNumber.picFull))
                        .override(500)
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(itemBinding.imagePicture)
            }

            // Positions 0 to 9 never show the lock. With the game locked, position 9 hides it and
            // position 10 shows it.
            if (AGAppUtils.isLockGame(GameType.GAME_COLOR_BY_NUMBER) && adapterPosition > 9) {
                itemBinding.imageLock.visibility = View.VISIBLE
            } else {
                itemBinding.imageLock.visibility = View.GONE
            }

            // adapterPosition is read when the tap happens, not when the row is bound.
            itemBinding.root.setSafeOnClickListener {
                onItemClickListener?.invoke(colorNumber, adapterPosition)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ColorNumberPictureHolder(RowColorNumberPictureBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ColorNumberPictureHolder, position: Int) =
            holder.bind(listData[position])


    override fun getItemCount() = listData.size

}
