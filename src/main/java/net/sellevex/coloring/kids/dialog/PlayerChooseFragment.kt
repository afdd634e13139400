/*
 * Presents a dialog asking the player to pick an opponent or the robot, and reports the outcome
 * through nullable callbacks. setupViews pops the panel out from its centre and pulses both
 * choices. A pick plays its sounds, locks both choices and marks the chosen one. After a delay,
 * dismissDialog shrinks the panel and, when shrinking ends, dismisses the dialog and fires the
 * matching listener. Listeners must be set before a pick completes, and unset ones are skipped.
 */
package net.sellevex.coloring.kids.dialog

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import net.sellevex.appbase.base.BaseBindingDialogFragment
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.FragmentPlayerChooseBinding
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.utils.AGAppUtils

class PlayerChooseFragment : BaseBindingDialogFragment<FragmentPlayerChooseBinding>(FragmentPlayerChooseBinding::inflate) {

    /**
     * Each listener takes a Unit argument and is invoked with Unit, so callers supply lambdas that
     * ignore it.
     */
    var onCloseListener: ((Unit) -> Unit)? = null
    var onOpponentListener: ((Unit) -> Unit)? = null
    var onRobotListener: ((Unit) -> Unit)? = null

    override fun setupViews() {
        super.setupViews()

        // Both axes scale from 0 to 1 about the view's centre (0.5 relative to self), so the panel
        // grows out of its middle over 500 ms.
        val scale: Animation = ScaleAnimation(
            0f,
            1f,
            0f,
            1f,
            ScaleAnimation.RELATIVE_TO_SELF,
            0.5f,
            ScaleAnimation.RELATIVE_TO_SELF,
            0.5f
        )
        scale.duration = 500
        binding.layoutCPUDialog.startAnimation(scale)

        val animZoomInOut = AnimationUtils.loadAnimation(activity, R.anim.zoom_in_out_low)
        // One Animation instance is started on both views, so they share its timing and pulse in
        // step.
        binding.layoutOpponent.startAnimation(animZoomInOut)
        binding.layoutRobot.startAnimation(animZoomInOut)
    }

    private fun dismissDialog(isOpponentChosen: Boolean) {
        val scale: Animation = ScaleAnimation(
            1f,
            0f,
            1f,
            0f,
            ScaleAnimation.RELATIVE_TO_SELF,
            0.5f,
            ScaleAnimation.RELATIVE_TO_SELF,
            0.5f
        )
        scale.duration = 500
        binding.layoutCPUDialog.startAnimation(scale)
        // The listener is attached right after startAnimation. On end it requests dismiss() before
        // the callback, so the chosen listener runs after the dialog has been asked to close.
        scale.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                dismiss()
                if (isOpponentChosen) {
                    onOpponentListener?.invoke(Unit)
                } else {
                    onRobotListener?.invoke(Unit)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    override fun onStart() {
        super.onStart()
        // The dialog window is only available once the dialog is started, hence onStart.
        // MATCH_PARENT on both sides stretches the dialog across the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun setupActions() {
        super.setupActions()

        binding.imageBack.apply {
            applyShrink()
            setSafeOnClickListener {
                // Back closes at once, without the shrink animation, and reports only through
                // onCloseListener, never through the choice listeners.
                dismiss()
                onCloseListener?.invoke(Unit)
            }
        }

        binding.layoutOpponent.setSafeOnClickListener {
            SoundManager.playMediaFile(R.raw.click)
            // The opponent voice clip depends on isLanguageVn, while the robot clip has a single
            // version.
            if (AGAppUtils.isLanguageVn()) {
                SoundManager.playMediaFile(R.raw.opponent)
            } else {
                SoundManager.playMediaFile(R.raw.opponent_en)
            }
            // Disabling both choices blocks a second pick during the 1000 delay and the 500 ms
            // shrink, so only one choice listener fires.
            binding.layoutOpponent.isEnabled = false
            binding.layoutRobot.isEnabled = false
            binding.imageOpponentSelect.visibility = View.VISIBLE
            delay({
                dismissDialog(true)
            }, 1000)
        }

        binding.layoutRobot.setSafeOnClickListener {
            SoundManager.playMediaFile(R.raw.click)
            SoundManager.playMediaFile(R.raw.robot)
            binding.layoutOpponent.isEnabled = false
            binding.layoutRobot.isEnabled = false
            binding.imageRobotSelect.visibility = View.VISIBLE
            delay({
                dismissDialog(false)
            }, 1000)
        }
    }
}
