/*
 * Shows letters as a grid of balloon cells. Each cell's size comes from widthRow and setHeightRow,
 * and its letter image comes from AlphabetsUtils in upper or lower case according to alphaType.
 * The balloon colour cycles with the cell's position. Tapping a cell plays the letter's sound,
 * marks its ObjectLearn as read, shrinks the letter and hides the balloon.
 */
package net.sellevex.coloring.kids.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.sellevex.appbase.utils.setWidthHeight
import net.sellevex.appbase.widget.animations.animationShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.RowAlphaBalloonLearnBinding
import net.sellevex.coloring.kids.entity.ObjectLearn
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.AlphaType
import net.sellevex.coloring.kids.utils.AlphabetsUtils
import net.sellevex.coloring.kids.utils.LottieUtils

class AlphaBalloonLearnAdapter(private val listData: MutableList<ObjectLearn>) :
    RecyclerView.Adapter<AlphaBalloonLearnAdapter.AlphaBalloonLearnHolder>() {

    /**
     * Cell width in pixels. While this or heightRow is zero or less, bind keeps the size given by
     * the row layout.
     */
    var widthRow: Int = 0
    private var heightRow: Int = 0
    fun setHeightRow(heightRow: Int) { this.heightRow = heightRow }
    var alphaType = AlphaType.AL_UPPERCASE.type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlphaBalloonLearnHolder {
        val binding = RowAlphaBalloonLearnBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return AlphaBalloonLearnHolder(binding)
    }

    override fun onBindViewHolder(holder: AlphaBalloonLearnHolder, position: Int) {
        holder.bind(listData[position])
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    inner class AlphaBalloonLearnHolder(private val itemBinding: RowAlphaBalloonLearnBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(objectLearn: ObjectLearn) {
            if (heightRow > 0 && widthRow > 0) {
                itemBinding.root.setWidthHeight(widthRow, heightRow)
            }

            // An empty name marks a blank cell. It is made invisible rather than removed, so the
            // cells after it keep their places in the grid; a recycled row is shown again.
            itemBinding.root.visibility =
                if (objectLearn.name.isEmpty()) View.INVISIBLE else View.VISIBLE

            // The six balloon colours repeat every six cells, so position 8 gives 8 % 6 = 2, which
            // is green.
            val positionMod = adapterPosition % 6
            val balloonImg = when (positionMod) {
                0 -> R.drawable.balloon_yellow
                1 -> R.drawable.balloon_pink
                2 -> R.drawable.balloon_green
                3 -> R.drawable.balloon_red
                4 -> R.drawable.balloon_violet
                5 -> R.drawable.balloon_blue
                else -> R.drawable.balloon_orange
            }

            itemBinding.imageBalloon.setImageResource(balloonImg)
            // Only unread letters show a balloon; read ones show the bare letter.
            itemBinding.imageBalloon.visibility =
                if (!objectLearn.isRead) View.VISIBLE else View.INVISIBLE

            // The flag picks the uppercase image only when alphaType equals AL_UPPERCASE's type;
            // any other value gives lowercase.
            itemBinding.imageAlphabet.setImageResource(
                AlphabetsUtils.getResAlphabets(
                    objectLearn.name,
                    alphaType == AlphaType.AL_UPPERCASE.type
                )
            )
            // Blank cells are disabled as well as made invisible, so a tap on them does not reach
            // the click listener below.
            itemBinding.root.isEnabled = objectLearn.name.isNotEmpty()
            itemBinding.root.setOnClickListener {
                SoundManager.playMediaFile(AlphabetsUtils.getRawAlphabets(objectLearn.name))
                // The flag is written to the shared ObjectLearn rather than only to the view, so
                // when this row is bound again the balloon stays hidden.
                objectLearn.isRead = true
                itemBinding.imageAlphabet.animationShrink()
                itemBinding.imageBalloon.visibility = View.INVISIBLE
                LottieUtils.playLottieTouch(itemBinding.lottieEffect)
            }
        }

    }

    var onItemClickListener: ((item: String) -> Unit)? = null
}
