/*
 * Renders each JSON item as a square pixel-art thumbnail. bind turns the item's numbered row,
 * column and Color keys into PixelArtGrid cells. It then sizes a new PixelDrawing from heightRow
 * and the grid size that difficult selects, and swaps it into layoutParent. Items from position 12
 * onward show a lock image while AGAppUtils reports the pixel art game locked. A tap on
 * layoutClicker reports the raw JSON object and the adapter position.
 */
package net.sellevex.coloring.kids.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.utils.setWidthHeight
import net.sellevex.coloring.databinding.RowPixelArtBinding
import net.sellevex.coloring.kids.type.DifficultGameType
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.ui.pixelart.PixelArtGrid
import net.sellevex.coloring.kids.ui.pixelart.PixelDrawing
import net.sellevex.coloring.kids.utils.AGAppUtils
import org.json.JSONException
import org.json.JSONObject

class PixelArtAdapter(private val listData: List<JSONObject>) :
    RecyclerView.Adapter<PixelArtAdapter.PixelArtHolder>() {

    var onItemClickListener: ((obj: JSONObject, position: Int) -> Unit)? = null
    /**
     * Used as both the width and the height of each row and as the drawing size. At 0, the row
     * keeps its layout size and the drawing is 0 by 0.
     */
    var heightRow = 0
    var difficult = DifficultGameType.EASY.difficult

    /**
     * Shared by all holders and rewritten from difficult on every bind.
     */
    private var numRows = 10

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PixelArtHolder {
        val binding = RowPixelArtBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PixelArtHolder(binding)
    }

    override fun onBindViewHolder(holder: PixelArtHolder, position: Int) {
        holder.bind(listData[position])
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    inner class PixelArtHolder(private val itemBinding: RowPixelArtBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: JSONObject) {
            if (heightRow > 0)
                itemBinding.root.setWidthHeight(heightRow, heightRow)

            val isLock = AGAppUtils.isLockGame(GameType.GAME_PIXEL_ART)

            // Positions 0 to 11 are never shown locked, whatever isLock returns.
            if (isLock && adapterPosition > 11) {
                itemBinding.imageLock.visibility = View.VISIBLE
            } else {
                itemBinding.imageLock.visibility = View.GONE
            }

            numRows = if (difficult == DifficultGameType.EASY.difficult) 10 else 15

            // Each pixel is stored as three keys: row, column and Color
            val results = ArrayList<PixelArtGrid>()
            // Integer division, so 31 keys give 10 pixels. A missing or non-integer key drops only
            // that one pixel, through the catch.
            val size = item.length() / 3
            for (i in 0 until size) {
                try {
                    val row: Int = item.getInt("row$i")
                    val column: Int = item.getInt("column$i")
                    val color: Int = item.getInt("Color$i")
                    results.add(PixelArtGrid(row, column, color))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // Round the drawing size down to a multiple of the grid size
            val parentSize = heightRow - (heightRow % numRows)
            // For heightRow 312, easy gives 312 - 2 = 310, which is 10 cells of 31. Hard gives 312
            // - 12 = 300, which is 15 cells of 20.
            val params = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            params.height = parentSize.toFloat().roundToInt()
            params.width = parentSize.toFloat().roundToInt()

            val pixelDrawing = PixelDrawing(itemView.context, null)
            pixelDrawing.setLayoutParams(params)
            // The grid is always square, numRows by numRows.
            pixelDrawing.setNumRows(numRows)
            pixelDrawing.setNumColumns(numRows)
            pixelDrawing.setPicture(results)

            // A recycled holder still holds the drawing of its last item, so that drawing is
            // removed before the new one is added.
            itemBinding.layoutParent.removeAllViewsInLayout()
            itemBinding.layoutParent.addView(pixelDrawing)

            itemBinding.layoutClicker.setSafeOnClickListener {
                onItemClickListener?.invoke(item, adapterPosition)
            }
        }
    }
}
