/*
 * Lists maze pictures by drawable name. Each bind sets the drawable directly on the image view,
 * with no Glide sizing or caching. It toggles the lock background and icon based on the maze
 * game's lock state and the row position. Taps pass the name and position to onItemClickListener
 * at once.
 */
package net.sellevex.coloring.kids.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.coloring.databinding.RowMazePictureBinding
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.ImageUtils

class MazePictureAdapter(private val listData: List<String>) : RecyclerView.Adapter<MazePictureAdapter.MazePictureHolder>() {

  var onItemClickListener: ((picture: String, position: Int) -> Unit)? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MazePictureHolder {
    val binding = RowMazePictureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return MazePictureHolder(binding)
  }

  override fun onBindViewHolder(holder: MazePictureHolder, position: Int) {
    holder.bind(listData[position])
  }

  override fun getItemCount(): Int {
    return listData.size
  }

  inner class MazePictureHolder(private val itemBinding: RowMazePictureBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(item: String) {
      // The drawable is set straight from resources at its own size, with no 500 px limit as in
      // the Glide-loaded lists.
      itemBinding.imagePicture.setImageResource(ImageUtils.getResourceIdByName(item))

      /**
       * Show/Hide lock icon
       */
      if (AGAppUtils.isLockGame(GameType.GAME_MAZE) && adapterPosition > 10) {
        // The threshold here is 10: with the game locked, zero-based positions 0 to 10 (eleven
        // pictures) stay open, and position 11, the twelfth, is the first locked.
        itemBinding.imageBGLock.visibility = View.VISIBLE
        itemBinding.imageLock.visibility = View.VISIBLE
      } else {
        itemBinding.imageBGLock.visibility = View.GONE
        itemBinding.imageLock.visibility = View.GONE
      }

      itemBinding.root.setSafeOnClickListener {
        // There is no delay, so the position is read at tap time.
        onItemClickListener?.invoke(item, adapterPosition)
      }
    }
  }
}
