/*
 * Lists jigsaw pictures by drawable name. Each bind loads the picture through Glide and lays a
 * frame drawable over it, chosen by pieceLevel. It then toggles the lock background and icon based
 * on the jigsaw game's lock state and the row position, and wires a delayed click to
 * onItemClickListener. pieceLevel is shared by all rows and read at bind time.
 */
package net.sellevex.coloring.kids.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyEffect
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.RowJigsawPictureBinding
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.ImageUtils

class JigsawPictureAdapter(private val listData: List<String>) : RecyclerView.Adapter<JigsawPictureAdapter.JigsawPictureHolder>() {

  /**
   * Number of puzzle pieces; only 4, 6, 9 and 16 select a frame. Nothing here refreshes the list,
   * so a change affects only rows bound afterwards.
   */
  var pieceLevel = 4
  var onItemClickListener: ((picture: String, position: Int) -> Unit)? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JigsawPictureHolder {
    val binding = RowJigsawPictureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return JigsawPictureHolder(binding)
  }

  override fun onBindViewHolder(holder: JigsawPictureHolder, position: Int) {
    holder.bind(listData[position])
  }

  override fun getItemCount(): Int {
    return listData.size
  }

  inner class JigsawPictureHolder(private val itemBinding: RowJigsawPictureBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(item: String) {
      // The image is loaded at up to 500 px and scaled to fit, with memory and disk caching off,
      // so each bind decodes it anew.
      Glide.with(itemBinding.root)
        .load(ImageUtils.getResourceIdByName(item))
        .override(500)
        .fitCenter()
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .into(itemBinding.imageJigsaw)

      // Any other pieceLevel sets no frame, leaving imageFrame showing whatever it last held.
      when (pieceLevel) {
        4 -> itemBinding.imageFrame.setImageResource(R.drawable.frame_jigsaw_4)
        6 -> itemBinding.imageFrame.setImageResource(R.drawable.frame_jigsaw_6)
        9 -> itemBinding.imageFrame.setImageResource(R.drawable.frame_jigsaw_9)
        16 -> itemBinding.imageFrame.setImageResource(R.drawable.frame_jigsaw_16)
      }

      /**
       * Show/Hide lock icon
       */
      if (AGAppUtils.isLockGame(GameType.GAME_JIGSAW) && adapterPosition > 9) {
        // With the game locked, zero-based positions 0 to 9 stay open; position 10, the eleventh
        // picture, is the first to show the lock background and icon.
        itemBinding.imageBGLock.visibility = View.VISIBLE
        itemBinding.imageLock.visibility = View.VISIBLE
      } else {
        itemBinding.imageBGLock.visibility = View.GONE
        itemBinding.imageLock.visibility = View.GONE
      }

      itemBinding.root.applyEffect()
      itemBinding.root.setSafeOnClickListener {
        // Let the click effect play before notifying
        it.postDelayed({
          // adapterPosition is read when this runs, 500 ms after the tap.
          onItemClickListener?.invoke(item, adapterPosition)
        }, 500L)
      }
    }
  }
}
