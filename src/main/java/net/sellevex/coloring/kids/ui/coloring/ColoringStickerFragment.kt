/*
 * Dialog that shows forty stickers in a five-column grid and passes the tapped sticker's bitmap to
 * onOkClickListener, then closes itself. The caller assigns that listener, and the close button
 * dismisses the dialog without calling it.
 */
package net.sellevex.coloring.kids.ui.coloring

import android.graphics.Bitmap
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.sellevex.appbase.base.BaseBindingDialogFragment
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.databinding.FragmentColoringStickerBinding
import net.sellevex.coloring.kids.adapter.ColoringStickerAdapter

class ColoringStickerFragment : BaseBindingDialogFragment<FragmentColoringStickerBinding>(
    FragmentColoringStickerBinding::inflate) {

    companion object {
        fun newInstance() = ColoringStickerFragment()
    }
    /**
     * Receives the chosen sticker bitmap; if it is unset, a tap only dismisses the dialog.
     */
    var onOkClickListener: ((Bitmap) -> Unit)? = null

    override fun setupViews() {
        super.setupViews()
        val listSticker: ArrayList<String> =arrayListOf()
        // Builds sticker names col_stick_1 through col_stick_40; the range includes both ends.
        for (i in 1..40) {
            listSticker.add("col_stick_$i")
        }
        binding.recyclerSticker.layoutManager = GridLayoutManager(activity, 5, RecyclerView.VERTICAL, false)
        val adapter = ColoringStickerAdapter(listSticker)
        binding.recyclerSticker.adapter = adapter
        // The listener is invoked before dismiss(), so the caller gets the bitmap while the dialog
        // is still attached.
        adapter.onItemClickListener = { bitmap->
            onOkClickListener?.invoke(bitmap)
            dismiss()
        }
    }

    override fun setupActions() {
        super.setupActions()
        binding.imageClose.applyShrink()
        binding.imageClose.setOnClickListener { dismiss() }
    }

}
