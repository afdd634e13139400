/*
 * A full-screen dialog that previews one numbered jigsaw picture and lets the user step left or
 * right through the pictures, wrapping at both ends, before starting a game with it. newInstance
 * stores a position in the arguments, initData adds one to it, setupViews shows that picture, and
 * the arrow handlers change pos and redraw. Play, or a tap on the picture, dismisses the dialog
 * and hands pos to onPlayListener. Close dismisses the dialog and also finishes the hosting
 * activity.
 */
package net.sellevex.coloring.kids.ui.jigsaw

import android.os.Bundle
import android.view.ViewGroup
import net.sellevex.appbase.base.BaseBindingDialogFragment
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.databinding.FragmentJigsawNextBinding
import net.sellevex.coloring.kids.utils.ImageUtils

class JigsawNextFragment : BaseBindingDialogFragment<FragmentJigsawNextBinding>(FragmentJigsawNextBinding::inflate) {

    /**
     * Stays 1 when no arguments were set.
     */
    private var pos = 1

    /**
     * Receives the wrapped picture number after the dialog has been dismissed.
     */
    var onPlayListener: ((position: Int) -> Unit)? = null

    companion object {
        fun newInstance(pos: Int): JigsawNextFragment {
            val dialogFragment = JigsawNextFragment()
            val bundle = Bundle()
            bundle.putInt("position", pos)
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

    override fun initData() {
        super.initData()
        arguments?.let { arg ->
            pos = arg.getInt("position") + 1
        }
    }

    override fun setupViews() {
        super.setupViews()
        setImageJigsaw()
    }

    private fun setImageJigsaw() {
        // Browsing wraps within 1..46, the pictures that the jigsaw list shows: stepping right
        // from 46 shows 1, and stepping left from 1 (pos 0) shows 46.
        if (pos > 46) {
            pos = 1
        } else if (pos < 1) {
            pos = 46
        }
        // Loads the drawable named jigsaw_<pos>, so pos 3 shows jigsaw_3.
        binding.imageJigsaw.setImageResource(ImageUtils.getResourceIdByName("jigsaw_$pos"))
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun setupActions() {
        super.setupActions()
        applyShrink(binding.imageLeft)
        binding.imageLeft.setOnClickListener {
            pos--
            setImageJigsaw()
        }

        applyShrink(binding.imageRight)
        binding.imageRight.setOnClickListener {
            pos++
            setImageJigsaw()
        }

        applyShrink(binding.imageClose)
        binding.imageClose.setOnClickListener {
            dismiss()
            // Also ends the host activity, so closing the preview leaves that screen too.
            activity?.finish()
        }

        applyShrink(binding.imagePlay)
        binding.imagePlay.setOnClickListener {
            dismiss()
            onPlayListener?.invoke(pos)
        }

        applyShrink(binding.imagePlay)
        binding.imageJigsaw.setOnClickListener {
            dismiss()
            onPlayListener?.invoke(pos)
        }
    }
}
