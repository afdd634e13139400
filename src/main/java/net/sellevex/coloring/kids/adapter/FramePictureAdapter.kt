/*
 * Lists frame choices for one picture: every row draws the same bmPicture bitmap under a different
 * frame drawable named by its string. Tapping a row passes that frame name and its position to
 * onItemClickListener.
 */
package net.sellevex.coloring.kids.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.coloring.databinding.RowFramePictureBinding
import net.sellevex.coloring.kids.utils.ImageUtils

class FramePictureAdapter(private val listData: List<String>) : RecyclerView.Adapter<FramePictureAdapter.FramePictureHolder>() {

  /**
   * Read on each bind, so it should be set before rows are bound; nothing here refreshes the list,
   * so a later change reaches only rows bound afterwards.
   */
  var bmPicture: Bitmap? = null
  var onItemClickListener: ((picture: String, position: Int) -> Unit)? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FramePictureHolder {
    val binding = RowFramePictureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return FramePictureHolder(binding)
  }

  override fun onBindViewHolder(holder: FramePictureHolder, position: Int) {
    holder.bind(listData[position])
  }

  override fun getItemCount(): Int {
    return listData.size
  }

  inner class FramePictureHolder(private val itemBinding: RowFramePictureBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(item: String) {
      // Every row gets the same bitmap, scaled to fit within 500 px.
      Glide.with(itemBinding.root)
        .load(bmPicture)
        .override(500)
        .fitCenter()
        .into(itemBinding.imagePicture)

      // The frame drawable is looked up by name and laid over the picture view.
      itemBinding.imageFrame.setImageResource(ImageUtils.getResourceIdByName(item))

      itemBinding.root.setSafeOnClickListener {
        onItemClickListener?.invoke(item, adapterPosition)
      }
    }
  }
}
