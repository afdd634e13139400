/*
 * Full-screen end-of-round dialog with two modes chosen by a boolean argument. Game over shows the
 * replay button, game-over text and the try-again sound. Success shows the play button, a Lottie
 * animation and a clap. newInstance stores the flag in the arguments bundle, and initData reads it
 * back. Both setupViews and the main button's click handler branch on it, so that button dismisses
 * and then fires onReplayClick or onNextClick to match the mode.
 */
package net.sellevex.coloring.kids.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import net.sellevex.appbase.base.BaseBindingDialogFragment
import net.sellevex.appbase.common.AppResource
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.FragmentGameCompleteDialogBinding
import net.sellevex.coloring.kids.service.SoundManager

class GameCompleteDialogFragment : BaseBindingDialogFragment<FragmentGameCompleteDialogBinding>(FragmentGameCompleteDialogBinding::inflate) {

    var onNextClick: ((Unit) -> Unit)? = null
    var onReplayClick: ((Unit) -> Unit)? = null

    /**
     * Stays true, the game-over mode, when the fragment has no arguments at all.
     */
    private var isGameOver = true

    companion object {
        fun newInstance(isGameOver: Boolean): GameCompleteDialogFragment {
            val bundle = Bundle().apply {
                putBoolean("IS_GAME_OVER", isGameOver)
            }
            return GameCompleteDialogFragment().apply { arguments = bundle }
        }
    }

    override fun initData() {
        super.initData()

        arguments?.also {
            // A bundle that lacks the key returns false here, so a present but empty bundle
            // selects the success mode.
            isGameOver = it.getBoolean("IS_GAME_OVER")
        }
    }

    override fun setupViews() {
        super.setupViews()

        if (isGameOver) {
            binding.layoutContain.setBackgroundResource(R.drawable.bg_game_over)
            binding.buttonReplayOrNext.setImageResource(R.drawable.btn_game_replay)
            binding.textDesc.text = AppResource.getString(R.string.game_over)
            binding.lottieColorful.isVisible = false

            SoundManager.playMediaFile(R.raw.tryagain)

        } else {
            binding.layoutContain.setBackgroundResource(R.drawable.bg_game_amazing)
            binding.buttonReplayOrNext.setImageResource(R.drawable.btn_play)
            binding.textDesc.text = AppResource.getString(R.string.game_amazing)
            binding.lottieColorful.isVisible = true
            binding.lottieColorful.playAnimation()

            SoundManager.playSoundClap()
        }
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

        // Replay Or Next
        binding.buttonReplayOrNext.apply {
            applyShrink()
            setOnClickListener {
                dismiss()

                if (isGameOver) {
                    onReplayClick?.invoke(Unit)
                } else {
                    onNextClick?.invoke(Unit)
                }
            }
        }

        // Cancel
        binding.imageClose.apply {
            applyShrink()
            setSafeOnClickListener {
                // Close fires neither callback and hands off to the activity's back handling
                // instead of only dismissing.
                activity?.onBackPressed()
            }
        }
    }
}
