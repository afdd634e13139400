/*
 * Confirmation dialog for one coloring menu action: newInstance stores the action type in the
 * fragment arguments, initData copies it into menuType, and setupViews picks the message and
 * picture from it. OK runs onOkClickListener and then closes the dialog; Cancel just closes it.
 */
package net.sellevex.coloring.kids.ui.coloring

import android.os.Bundle
import net.sellevex.appbase.base.BaseBindingDialogFragment
import net.sellevex.appbase.common.AppResource
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.FragmentColoringPopupBinding
import net.sellevex.coloring.kids.type.MenuToolType

class ColoringPopupFragment : BaseBindingDialogFragment<FragmentColoringPopupBinding>(
    FragmentColoringPopupBinding::inflate) {

    /**
     * Kept as CLEAR only when the fragment has no arguments; with arguments but no menu_tool key,
     * getInt gives 0.
     */
    private var menuType = MenuToolType.CLEAR.type
    /**
     * Set by the caller after newInstance; it is called with Unit and, if left null, OK only
     * dismisses.
     */
    var onOkClickListener: (((Unit) -> Unit))? = null

    companion object {
        fun newInstance(type: Int): ColoringPopupFragment {
            val bundle = Bundle()
            // The key must match the one initData reads.
            bundle.putInt("menu_tool", type)
            val fragment = ColoringPopupFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        arguments?.let {
            menuType = it.getInt("menu_tool")
        }
    }

    override fun setupViews() {
        super.setupViews()
        // EXIT shares the img_col_new picture with CLEAR; a type matching none of the four keeps
        // the layout's own text and image.
        if (menuType == MenuToolType.CLEAR.type) {
            binding.textMessage.text = AppResource.getString(R.string.clear_progress)
            binding.imagePopup.setImageResource(R.drawable.img_col_new)
        } else if (menuType == MenuToolType.SAVE.type) {
            binding.textMessage.text = AppResource.getString(R.string.save_picture)
            binding.imagePopup.setImageResource(R.drawable.img_col_save)
        } else if (menuType == MenuToolType.EXIT.type) {
            binding.textMessage.text = AppResource.getString(R.string.sure_to_exit)
            binding.imagePopup.setImageResource(R.drawable.img_col_new)
        } else if (menuType == MenuToolType.DELETE.type) {
            binding.textMessage.text = AppResource.getString(R.string.delete_picture)
            binding.imagePopup.setImageResource(R.drawable.img_col_delete)
        }
    }

    override fun setupActions() {
        super.setupActions()
        binding.buttonCancel.applyShrink()
        binding.buttonCancel.setOnClickListener {
            this.dismiss()
        }
        binding.buttonOk.applyShrink()
        binding.buttonOk.setOnClickListener {
            onOkClickListener?.invoke(Unit)
            this.dismiss()
        }
    }
}
