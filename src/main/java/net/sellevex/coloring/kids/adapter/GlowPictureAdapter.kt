/*
 * Lists glow-game pictures by drawable name. Each bind loads the named drawable through Glide at
 * up to 500 px and shows or hides the lock icon based on the glow game's lock state and the row
 * position. It sets a click that passes the name and position straight to onItemClickListener,
 * with no delay or click effect.
 */
package net.sellevex.coloring.kids.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.coloring.databinding.RowGlowPictureBinding
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.ImageUtils

class GlowPictureAdapter(private val listData: List<String>) : RecyclerView.Adapter<GlowPictureAdapter.GlowPictureHolder>() {

  var onItemClickListener: ((picture: String, position: Int) -> Unit)? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlowPictureHolder {
    val binding = RowGlowPictureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return GlowPictureHolder(binding)
  }

  override fun onBindViewHolder(holder: GlowPictureHolder, position: Int) {
    holder.bind(listData[position])
  }

  override fun getItemCount(): Int {
    return listData.size
  }

  inner class GlowPictureHolder(private val itemBinding: RowGlowPictureBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(item: String) {
      // Memory and disk caching are both off, so scrolling back to a row decodes its drawable
      // again.
      Glide.with(itemBinding.root)
        .load(ImageUtils.getResourceIdByName(item))
        .override(500)
        .fitCenter()
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .into(itemBinding.imagePicture)

      /**
       * Show/Hide lock icon
       */
      if (AGAppUtils.isLockGame(GameType.GAME_GLOW) && adapterPosition > 9) {
        // Positions are zero-based: with the game locked, rows 0 to 9 (the first ten) stay open,
        // and row 10, the eleventh picture, is the first to show the lock. Only the icon is
        // toggled; this row has no lock background.
        itemBinding.imageLock.visibility = View.VISIBLE
      } else {
        itemBinding.imageLock.visibility = View.GONE
      }

      itemBinding.root.setSafeOnClickListener {
        // Fires at once, so the position is read at tap time.
        onItemClickListener?.invoke(item, adapterPosition)
      }
    }
  }
}
