/*
 * Shows ObjectLearn numbers as balloons in a RecyclerView. When bound, a row can be forced to the
 * widthRow by heightRow size. Placeholder entries are hidden and disabled, the balloon colour
 * comes from the row position, and the balloon stays visible only until the number has been read.
 * Tapping a row plays the number's sound, marks the item as read, shrinks the number image, hides
 * the balloon and plays a touch Lottie effect.
 */
package net.sellevex.coloring.kids.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.sellevex.appbase.utils.setWidthHeight
import net.sellevex.appbase.widget.animations.animationShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.RowNumBalloonBinding
import net.sellevex.coloring.kids.entity.ObjectLearn
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.utils.LottieUtils
import net.sellevex.coloring.kids.utils.NumberUtils

class NumBalloonLearnAdapter(private val listData: List<ObjectLearn>) :
    RecyclerView.Adapter<NumBalloonLearnAdapter.NumBalloonLearHolder>() {

    var onItemClickListener: ((ObjectLearn) -> Unit)? = null

    /**
     * Row size passed to setWidthHeight. While either value is 0, rows keep the size given by
     * their layout.
     */
    var widthRow = 0
    var heightRow = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumBalloonLearHolder {
        val binding = RowNumBalloonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NumBalloonLearHolder(binding)
    }

    override fun onBindViewHolder(holder: NumBalloonLearHolder, position: Int) {
        holder.bind(listData[position])
    }

    override fun getItemCount(): Int = listData.size

    inner class NumBalloonLearHolder(private val itemBinding: RowNumBalloonBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(objectLearn: ObjectLearn) = with(itemView) {
            if (heightRow > 0 && widthRow > 0) {
                itemBinding.root.setWidthHeight(widthRow, heightRow)
            }
            // A number of -1 marks an empty placeholder cell
            if (objectLearn.number == -1) {
                // INVISIBLE rather than GONE keeps the empty cell's space, and the disabled root
                // does not react to taps.
                itemBinding.root.visibility = View.INVISIBLE
                itemBinding.root.isEnabled = false
            } else {
                itemBinding.root.visibility = View.VISIBLE
                itemBinding.root.isEnabled = true
            }

            // Balloon colour cycles through six images by position
            when (adapterPosition % 6) {
                0 -> {
                    itemBinding.imageBalloon.setImageResource(R.drawable.balloon_yellow)
                }

                1 -> {
                    itemBinding.imageBalloon.setImageResource(R.drawable.balloon_green)
                }

                2 -> {
                    itemBinding.imageBalloon.setImageResource(R.drawable.balloon_violet_dark)
                }

                3 -> {
                    itemBinding.imageBalloon.setImageResource(R.drawable.balloon_red)
                }

                4 -> {
                    itemBinding.imageBalloon.setImageResource(R.drawable.balloon_violet)
                }

                5 -> {
                    itemBinding.imageBalloon.setImageResource(R.drawable.balloon_blue)
                }

                else -> {
                    itemBinding.imageBalloon.setImageResource(R.drawable.balloon_orange)
                }
            }

            // isRead is stored on the ObjectLearn itself, so a row that was tapped, scrolled away
            // and bound again still hides its balloon.
            itemBinding.imageBalloon.visibility = if (!objectLearn.isRead) View.VISIBLE else View.INVISIBLE

            // The number image is set even for placeholders, whose number is -1, though the root
            // is hidden then.
            itemBinding.imageNumber.setImageResource(NumberUtils.getResNumber(objectLearn.number))

            itemBinding.root.setOnClickListener {
                SoundManager.playMediaFile(NumberUtils.getRawNumber(objectLearn.number))

                // Marking the item as read before hiding the balloon keeps later binds in step
                // with what the screen shows.
                objectLearn.isRead = true
                itemBinding.imageNumber.animationShrink()
                itemBinding.imageBalloon.visibility = View.INVISIBLE
                LottieUtils.playLottieTouch(itemBinding.lottieEffect)
            }
        }
    }
}
