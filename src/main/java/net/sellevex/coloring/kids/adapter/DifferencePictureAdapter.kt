/*
 * Shows difference-game pictures in a RecyclerView, one row per DifferencePicture in the list
 * given at construction. Each bind loads the picture's drawable through Glide and shows or hides
 * the two lock views based on the game's lock state and the picture's id. It also wires a click
 * that calls onItemClickListener half a second later. The list is only read by index and never
 * changed here.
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
import net.sellevex.coloring.databinding.RowDifferencePictureBinding
import net.sellevex.coloring.kids.entity.DifferencePicture
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.ImageUtils

class DifferencePictureAdapter(private val listData: List<DifferencePicture>) : RecyclerView.Adapter<DifferencePictureAdapter.DifferencePictureHolder>() {

  /**
   * Set by the screen that owns the list; while it is null, a tap still schedules the delayed call
   * but nothing is notified.
   */
  var onItemClickListener: ((differencePicture: DifferencePicture, position: Int) -> Unit)? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DifferencePictureHolder {
    val binding = RowDifferencePictureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return DifferencePictureHolder(binding)
  }

  override fun onBindViewHolder(holder: DifferencePictureHolder, position: Int) {
    holder.bind(listData[position])
  }

  override fun getItemCount(): Int {
    return listData.size
  }

  inner class DifferencePictureHolder(private val itemBinding: RowDifferencePictureBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(differencePicture: DifferencePicture) {
      // The image is decoded at up to 500 px and scaled to fit, with memory and disk caching both
      // off, so every bind decodes the drawable again.
      Glide.with(itemBinding.root)
        .load(ImageUtils.getResourceIdByName(differencePicture.name))
        .override(500)
        .fitCenter()
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .into(itemBinding.imageDifference)

      /**
       * Show/Hide lock icon
       */
      if (AGAppUtils.isLockGame(GameType.GAME_DIFFERENCE) && differencePicture.id > 10) {
        // The lock depends on the picture's id, not its row: with the game locked, id 11 shows the
        // lock and id 10 does not, whatever their positions.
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
          // adapterPosition is read when this runs, so it gives the row's position 500 ms after
          // the tap, not at the tap.
          onItemClickListener?.invoke(differencePicture, adapterPosition)
        }, 500L)
      }
    }
  }
}
