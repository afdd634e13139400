/*
 * Lists coloring pictures as thumbnails. Each string item names either a drawable resource or a
 * file in the app's external Pictures directory, depending on isBitmapType. Glide loads whichever
 * source applies into the row image. While the coloring game is locked, rows from position 10 on
 * get a lock badge. A tap reports the item string and its position.
 */
package net.sellevex.coloring.kids.adapter

import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.io.File

import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.coloring.databinding.RowColoringPictureBinding
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.ImageUtils

class ColoringPictureAdapter(private val listData: List<String>) : RecyclerView.Adapter<ColoringPictureAdapter.ColoringPictureHolder>() {

    var onItemClickListener: ((String, Int) -> Unit)? = null
    /**
     * When true, items are file names resolved against getExternalFilesDir(DIRECTORY_PICTURES);
     * when false, they are drawable names. The flag covers all rows and is read at bind time.
     */
    var isBitmapType = false

    inner class ColoringPictureHolder(private val itemBinding: RowColoringPictureBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: String) {
            if (isBitmapType) {
                try {
                    val file = File(itemView.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), item)
                    // If the file does not exist no load starts, and any exception in this block
                    // is caught and ignored, so the image view keeps whatever it already held.
                    if (file.exists()) {
                        Glide.with(itemView)
                                .load(file)
                                .fitCenter()
                                .override(500)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .into(itemBinding.imagePicture)
                    }
                } catch (ignore: Exception) {

                }
            } else {
                Glide.with(itemView)
                        .load(ImageUtils.getResourceIdByName(item))
                        .override(500)
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(itemBinding.imagePicture)
            }

            // Same rule as the color-by-number list: only positions above 9 show the lock, and
            // only while GAME_COLORING is locked.
            if (AGAppUtils.isLockGame(GameType.GAME_COLORING) && adapterPosition > 9) {
                itemBinding.imageLock.visibility = View.VISIBLE
            } else {
                itemBinding.imageLock.visibility = View.GONE
            }

            // The string is passed back unchanged, so the receiver must know isBitmapType to tell
            // a file name from a drawable name.
            itemBinding.root.setSafeOnClickListener {
                onItemClickListener?.invoke(item, adapterPosition)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ColoringPictureHolder(RowColoringPictureBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ColoringPictureHolder, position: Int) = holder.bind(listData[position])

    override fun getItemCount() = listData.size

}
