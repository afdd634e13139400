/*
 * Shows a fixed list of ToyShop entries in a RecyclerView, one row binding per item, and passes
 * row taps to whoever sets onItemClickListener. Rows for bought or chosen toys are disabled,
 * tinted black and hide their price. All other rows stay enabled, show their price and get a
 * transparent tint.
 */
package net.sellevex.coloring.kids.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.sellevex.appbase.common.AppResource
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.RowToyShopBinding
import net.sellevex.coloring.kids.entity.ToyShop
import net.sellevex.coloring.kids.utils.ImageUtils

class ToyShopAdapter(private val listData: List<ToyShop>) :
    RecyclerView.Adapter<ToyShopAdapter.ToyShopHolder>() {

    /**
     * Gets the tapped toy and its image view; while null, taps do nothing. The click lambda reads
     * this field at tap time, so a listener set after rows are bound still takes effect.
     */
    var onItemClickListener: ((ToyShop, View) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToyShopHolder {
        val binding = RowToyShopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ToyShopHolder(binding)
    }

    override fun onBindViewHolder(holder: ToyShopHolder, position: Int) {
        // listData is only read here, so every position below getItemCount maps straight to one
        // entry.
        holder.bind(listData[position])
    }

    override fun getItemCount() = listData.size

    inner class ToyShopHolder(private val itemBinding: RowToyShopBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Every branch sets isEnabled, price visibility and the tint, because a recycled holder
         * would otherwise keep the state of the row it showed before.
         */
        fun bind(toyShop: ToyShop) {
            itemBinding.imageToy.setImageResource(ImageUtils.getResourceIdByName(toyShop.name))
            itemBinding.textPrice.text = toyShop.price.toString()

            // isBuy is checked first, so a toy flagged both bought and chosen takes this branch;
            // both branches give the same look.
            if (toyShop.isBuy) {
                itemBinding.root.isEnabled = false
                itemBinding.imageToy.setColorFilter(AppResource.getColor(R.color.black))
                itemBinding.layoutPrice.visibility = View.GONE
            } else if (toyShop.isChoose) {
                itemBinding.root.isEnabled = false
                itemBinding.layoutPrice.visibility = View.GONE
                itemBinding.imageToy.setColorFilter(AppResource.getColor(R.color.black))
            } else {
                itemBinding.root.isEnabled = true
                itemBinding.layoutPrice.visibility = View.VISIBLE
                itemBinding.imageToy.setColorFilter(AppResource.getColor(R.color.transparent))
            }

            // Each bind sets a new listener that replaces the one from the holder's previous item,
            // so a tap reports the toy now on screen.
            itemBinding.root.setSafeOnClickListener {
                onItemClickListener?.invoke(toyShop, itemBinding.imageToy)
            }
        }
    }
}
