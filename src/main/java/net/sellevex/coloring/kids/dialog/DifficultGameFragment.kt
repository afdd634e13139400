/*
 * Full-screen dialog with close, easy and hard choices that reports the tap to the caller through
 * three optional callbacks, each passed Unit.
 */
package net.sellevex.coloring.kids.dialog

import android.view.ViewGroup
import net.sellevex.appbase.base.BaseBindingDialogFragment
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.databinding.FragmentDifficultGameBinding

class DifficultGameFragment : BaseBindingDialogFragment<FragmentDifficultGameBinding>(FragmentDifficultGameBinding::inflate) {

    /**
     * Callers assign these before the user taps. An unset listener means the tap only dismisses
     * the dialog.
     */
    var onCloseListener: ((Unit) -> Unit)? = null
    var onEasyListener: ((Unit) -> Unit)? = null
    var onHardListener: ((Unit) -> Unit)? = null

    override fun setupViews() {
        super.setupViews()

    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun setupActions() {
        super.setupActions()

        binding.imageClose.applyShrink()
        binding.imageClose.setSafeOnClickListener {
            // The dialog is dismissed before the callback runs, and each of the three buttons
            // follows this order.
            dismiss()
            onCloseListener?.invoke(Unit)
        }

        binding.imageEasy.applyShrink()
        binding.imageEasy.setSafeOnClickListener {
            dismiss()
            onEasyListener?.invoke(Unit)
        }

        binding.imageHard.applyShrink()
        binding.imageHard.setSafeOnClickListener {
            dismiss()
            onHardListener?.invoke(Unit)
        }
    }
}
