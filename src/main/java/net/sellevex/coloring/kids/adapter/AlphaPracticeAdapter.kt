/*
 * Shows letters as eggs in a grid whose cells are sized from the RecyclerView parent, at six
 * columns by five rows of its measured size. An ObjectLearn with isCorrect set shows its egg
 * layout with a zoom-in and plays the letter's sound on tap; otherwise the layout is hidden. An
 * empty name clears both egg images, so the cell stays blank.
 */
package net.sellevex.coloring.kids.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.utils.setWidthHeight
import net.sellevex.appbase.widget.animations.applyEffect
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.RowAlphaPracticeBinding
import net.sellevex.coloring.kids.entity.ObjectLearn
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.utils.AlphabetsUtils

class AlphaPracticeAdapter(private val listData: MutableList<ObjectLearn>) :
    RecyclerView.Adapter<AlphaPracticeAdapter.AlphaPracticeHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlphaPracticeHolder {
        val binding =
            RowAlphaPracticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The parent is handed to the holder so that bind can size each cell from the parent's
        // measured size.
        return AlphaPracticeHolder(binding, parent)
    }

    override fun onBindViewHolder(holder: AlphaPracticeHolder, position: Int) {
        holder.bind(listData[position])
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    inner class AlphaPracticeHolder(
        private val itemBinding: RowAlphaPracticeBinding,
        private val viewGroup: ViewGroup
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(objectLearn: ObjectLearn) {
            // Posting waits until the parent has been laid out. Before that its measured size can
            // be zero, and the check below then leaves the cell unsized.
            viewGroup.post {
                //calculator position width, height
                val widthGrid = viewGroup.measuredWidth / 6
                val heightGrid = viewGroup.measuredHeight / 5
                if (widthGrid > 0 && heightGrid > 0) {
                    itemView.setWidthHeight(widthGrid, heightGrid)
                    // imageEgg1 is made visible only after the new size has been applied, one more
                    // post later.
                    itemView.post {
                        itemBinding.imageEgg1.visibility = View.VISIBLE
                    }
                }
            }

            itemBinding.textEggAlphabet.text =
                AlphabetsUtils.convertAlphabetsUTF8(objectLearn.name)

            // isCorrect decides whether the egg layout is shown with a 500 ms ZoomIn followed by
            // applyEffect, or is hidden.
            if (objectLearn.isCorrect) {
                itemBinding.layoutEgg.visibility = View.VISIBLE

                YoYo.with(Techniques.ZoomIn)
                    .duration(500)
                    .onEnd {
                        itemBinding.layoutEgg.applyEffect()
                    }
                    .playOn(itemBinding.layoutEgg)

            } else {
                itemBinding.layoutEgg.visibility = View.GONE
                YoYo.with(Techniques.ZoomOut)
                    .onEnd { itemBinding.layoutEgg.visibility = View.VISIBLE }
                    .duration(1)
                    .playOn(itemBinding.layoutEgg)
            }

            if (objectLearn.name.isNotEmpty()) {
                itemBinding.imageEgg1.setImageResource(R.drawable.alpha_egg_4)
                itemBinding.imageEgg.setImageResource(R.drawable.alpha_egg)
            } else {
                // Resource id 0 sets no drawable, which clears any image left over from a recycled
                // row.
                itemBinding.imageEgg1.setImageResource(0)
                itemBinding.imageEgg.setImageResource(0)
            }

            if (objectLearn.isCorrect)
                // Only correct eggs get a tap handler, and it plays the letter's raw sound.
                itemBinding.layoutEgg.setSafeOnClickListener {
                    SoundManager.playMediaFile(AlphabetsUtils.getRawAlphabets(objectLearn.name))
                }
        }

    }

    var onItemClickListener: ((ObjectLearn, position: Int) -> Unit)? = null
}
