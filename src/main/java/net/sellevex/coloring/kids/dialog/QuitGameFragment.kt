/*
 * Asks the player whether to quit. OK plays a goodbye clip and then ends the app, while Cancel
 * only dismisses the dialog.
 */
package net.sellevex.coloring.kids.dialog

import android.os.Process
import net.sellevex.appbase.base.BaseBindingDialogFragment
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.FragmentQuitGameBinding
import net.sellevex.coloring.kids.service.SoundManager
import kotlin.system.exitProcess

class QuitGameFragment : BaseBindingDialogFragment<FragmentQuitGameBinding>(FragmentQuitGameBinding::inflate) {

    override fun setupViews() {
        super.setupViews()
    }

    override fun setupActions() {
        super.setupActions()

        binding.buttonOk.apply {
            applyShrink()
            setOnClickListener {
                // Shutdown runs in the clip's completion callback. It finishes the activity, then
                // kills the process and calls exitProcess(0), so the app does not return to the
                // dialog.
                SoundManager.playMediaFile(R.raw.byebye) {
                    activity?.finish()
                    Process.killProcess(Process.myPid())
                    exitProcess(0)
                }
            }
        }

        binding.buttonCancel.apply {
            applyShrink()
            setOnClickListener {
                dismiss()
            }
        }
    }
}
