/*
 * Builds the category menu: each ColoringType in the list becomes a row whose background drawable
 * and label text are chosen by a when over the enum. Each bind applies a touch effect to the row.
 * A tap reaches onItemClickListener half a second later, carrying the type and its position. The
 * adapter never reorders or edits the list, so rows appear in the order passed in.
 */
package net.sellevex.coloring.kids.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import net.sellevex.appbase.common.AppResource
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyEffect
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.RowColoringCategoryBinding
import net.sellevex.coloring.kids.type.ColoringType

class ColoringCategoryAdapter(private val listData: List<ColoringType>) : RecyclerView.Adapter<ColoringCategoryAdapter.ColoringCategoryHolder>() {

    /**
     * Receives the tapped category and its position after the delay set in bind; while null, taps
     * are ignored.
     */
    var onItemClickListener: ((ColoringType, Int) -> Unit)? = null

    inner class ColoringCategoryHolder(private val itemBinding: RowColoringCategoryBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(coloringType: ColoringType) {
            // Every branch sets both background and text. A constant with no branch here would
            // leave a recycled row showing the previous category's drawable and label.
            when (coloringType) {
                ColoringType.COL_ANIMALS -> {
                    itemBinding.layoutCategory.setBackgroundResource(R.drawable.category_animals)
                    itemBinding.textCategory.text = AppResource.getString(R.string.animals)
                }
                ColoringType.COL_VEHICLES -> {
                    itemBinding.layoutCategory.setBackgroundResource(R.drawable.category_vehicles)
                    itemBinding.textCategory.text = AppResource.getString(R.string.vehicles)
                }
                ColoringType.COL_PRINCESS -> {
                    itemBinding.layoutCategory.setBackgroundResource(R.drawable.category_princess)
                    itemBinding.textCategory.text = AppResource.getString(R.string.princess)
                }
                ColoringType.COL_FOOD -> {
                    itemBinding.layoutCategory.setBackgroundResource(R.drawable.category_foods)
                    itemBinding.textCategory.text = AppResource.getString(R.string.foods)
                }
                ColoringType.COL_TOYS -> {
                    itemBinding.layoutCategory.setBackgroundResource(R.drawable.category_toys)
                    itemBinding.textCategory.text = AppResource.getString(R.string.toys)
                }
                ColoringType.COL_FESTIVE -> {
                    itemBinding.layoutCategory.setBackgroundResource(R.drawable.category_festive)
                    itemBinding.textCategory.text = AppResource.getString(R.string.festive)
                }
                ColoringType.COL_ALPHABETS -> {
                    itemBinding.layoutCategory.setBackgroundResource(R.drawable.category_alphabets)
                    itemBinding.textCategory.text = AppResource.getString(R.string.alphabets)
                }
                ColoringType.COL_NUMBERS -> {
                    itemBinding.layoutCategory.setBackgroundResource(R.drawable.category_numbers)
                    itemBinding.textCategory.text = AppResource.getString(R.string.numbers)
                }
                ColoringType.COL_COLOR_BY_NUMBER -> {
                    itemBinding.layoutCategory.setBackgroundResource(R.drawable.category_color_by_number)
                    itemBinding.textCategory.text = AppResource.getString(R.string.color_by_number)
                }
                ColoringType.COL_COLOR_HALF -> {
                    itemBinding.layoutCategory.setBackgroundResource(R.drawable.category_half)
                    itemBinding.textCategory.text = AppResource.getString(R.string.color_half)
                }
                ColoringType.COL_CONNECT -> {
                    itemBinding.layoutCategory.setBackgroundResource(R.drawable.category_connect)
                    itemBinding.textCategory.text = AppResource.getString(R.string.connect)
                }
            }

            // applyEffect runs on every bind, including each rebind of a recycled root view.
            itemBinding.root.applyEffect()

            itemBinding.root.setSafeOnClickListener {
                // The callback is posted on the tapped view to run 500 ms after the tap.
                // adapterPosition is read when the delayed block runs, so list changes in that
                // interval change the reported index.
                it.postDelayed({
                    onItemClickListener?.invoke(coloringType, adapterPosition)
                }, 500)
            }
        }

    }

    /**
     * The binding is inflated with attachToParent false because RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ColoringCategoryHolder(RowColoringCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The position indexes straight into listData, which is fixed at construction.
     */
    override fun onBindViewHolder(holder: ColoringCategoryHolder, position: Int) = holder.bind(listData[position])

    override fun getItemCount() = listData.size

}
