/*
 * Runs a timed ant-tapping game. setupViews loads the best score, adds an AntView and plays a
 * spoken intro countdown, after which the ants appear and an 80-second CountDownTimer starts.
 * AntView callbacks add a point per kill or subtract scoreWrong per miss, and every positive
 * multiple of prValue triggers confetti, a clap and a new progress image. When time runs out, the
 * best score in AGPreferences is raised if beaten and a GameCompleteDialogFragment opens. A win
 * (50 points or more) leads to a random reward activity, and a loss offers replay; both paths end
 * in resetGame, which restarts the intro.
 */
package net.sellevex.coloring.kids.ui.antsmasher

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import net.sellevex.appbase.common.AppResource
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityAntSmasherBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.dialog.GameCompleteDialogFragment
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.ui.reward.DiamondRewardActivity
import net.sellevex.coloring.kids.ui.reward.StickerRewardActivity
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.NumberUtils

class AntSmasherActivity :
    AGBaseActivity<ActivityAntSmasherBinding>(ActivityAntSmasherBinding::inflate) {
    private var countDownTimer: CountDownTimer? = null
    private var totalScore = 0
    /**
     * Milliseconds left on the game clock. onTick keeps it current, so a recreated timer resumes
     * from here rather than from 80000.
     */
    private var timeFinished = 80000L
    /**
     * Kills per progress step: every 10 points fires a celebration, and 5 steps (50 points) are
     * needed to win.
     */
    private val prValue = 10
    /**
     * Intro counter read by the animation listener. It is decremented when each pulse starts, so
     * onAnimationEnd sees the next value to display.
     */
    private var countBegin = 3

    /**
     * Points removed for each miss, also shown in the "-1" popup text.
     */
    private val scoreWrong = 1

    override fun setupViews() {
        super.setupViews()

        binding.textBestScore.text = AGPreferences.scoreAntSmasher.toString()
        setupTimerView()
        setupAntViews()
        startBeginAnim()

        if(AGAppUtils.isLockGame(GameType.GAME_ANT_SMASHER)) {
            showUnlockGame()
        } else {
            showBanner(binding.layoutBanner)
        }

    }

    private fun setupAntViews() {
        val antView = AntView(this)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        antView.layoutParams = params
        binding.layoutAntView.addView(antView)

        antView.startCrawlAnimation()

        antView.addAntEventChangeListener(object : AntView.AntEventChangeListener {
            override fun onKill() {
                totalScore++
                setupScoreViews()
                playSmashingSound()
            }

            override fun onWrong(x: Float, y: Float) {
                SoundManager.playSoundWrong()
                // The score is not clamped, so misses can push it below zero.
                totalScore -= scoreWrong
                setupScoreViews()
                showScoreWrong()

                // Places the miss marker at the coordinates AntView reports and hides it again
                // after one second.
                binding.imageWrong.x = x
                binding.imageWrong.y = y
                binding.imageWrong.visibility = View.VISIBLE
                delay({
                    binding.imageWrong.visibility = View.GONE
                }, 1000L)
            }

        })
    }

    private fun startBeginAnim() {
        countBegin = 3
        SoundManager.playMediaFile(NumberUtils.getRawNumber(countBegin))
        binding.textStarCount.visibility = View.VISIBLE
        binding.textStarCount.text = countBegin.toString()
        // Ants stay hidden during the intro and are shown only in the final onAnimationEnd branch,
        // together with the timer start.
        binding.layoutAntView.visibility = View.GONE

        // Counts down 3, 2, 1, "start" before showing the ants
        val scaleAnimation = ScaleAnimation(
            0f, 1f,
            0f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    countBegin -= 1
                }

                override fun onAnimationEnd(animation: Animation) {
                    // Trace: "3" is shown first, and the first start drops it to 2, so the first
                    // end shows 2. The next pulse shows 1 and the next shows the start text at 0.
                    // The fourth start makes it -1, and the last branch ends the intro.
                    if (countBegin > 0) {
                        SoundManager.playMediaFile(NumberUtils.getRawNumber(countBegin))
                        binding.textStarCount.text = countBegin.toString()
                        // The same ScaleAnimation instance is replayed, so its single listener
                        // drives every step.
                        binding.textStarCount.startAnimation(this@apply)
                    } else if (countBegin == 0) {
                        binding.textStarCount.text = AppResource.getString(R.string.start)
                        binding.textStarCount.startAnimation(this@apply)
                    } else {
                        binding.textStarCount.visibility = View.GONE
                        binding.layoutAntView.visibility = View.VISIBLE
                        countDownTimerCheck()
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

            })
        }
        binding.textStarCount.startAnimation(scaleAnimation)
    }

    override fun onPause() {
        super.onPause()
        // Cancels without nulling the reference, which is what tells onResume that a game clock
        // was running.
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // The timer is null before the first game starts and after onFinish, so resuming during
        // the intro or a result dialog does not start the clock.
        if (countDownTimer != null) {
            countDownTimerCheck()
        }
    }

    override fun setupActions() {
        super.setupActions()
        binding.imageBack.applyShrink()
        binding.imageBack.setSafeOnClickListener {
            onBackPressed()
        }
    }

    private fun playSmashingSound() {
        val audioId = when ((0..1).random()) {
            0 -> {
                R.raw.splat_1
            }
            else -> {
                R.raw.splat_2
            }
        }
        SoundManager.playMediaFile(audioId)
    }

    private fun countDownTimerCheck() {
        // The previous timer is cancelled first, so a restart does not leave two timers ticking.
        countDownTimer?.cancel()
        countDownTimer = null
        countDownTimer = object : CountDownTimer(timeFinished, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeFinished = millisUntilFinished
                setupTimerView()
            }

            override fun onFinish() {
                countDownTimer?.cancel()
                countDownTimer = null

                // prValue * 5 is 50 kills; for example, 49 at time-out counts as a loss.
                if (totalScore >= prValue * 5) {
                    showGameComplete()
                } else {
                    showGameOver()
                }
            }

        }.start()
    }

    private fun setupTimerView() {
        // Example: 65000 ms gives seconds "05" and minute "1", shown as 1:05, and 80000 ms shows
        // 1:20.
        val seconds = String.format("%02d", (timeFinished / 1000) % 60)
        val minute = String.format("%1d", (timeFinished / (1000 * 60)) % 60)
        binding.textTimer.text = "$minute:$seconds"
    }

    private fun setupScoreViews() {
        binding.textScore.text = totalScore.toString()
        // Fires only at positive multiples of 10. If a miss drops 20 to 19, the next kill reaches
        // 20 again and repeats the celebration.
        if (totalScore > 0 && totalScore % prValue == 0) {
            binding.lottieConfetti.setAnimation("lottie/confetti.json")
            binding.lottieConfetti.repeatCount = 0
            binding.lottieConfetti.playAnimation()

            SoundManager.playSoundClap()

            updatePrScoreViews()
        }
    }

    private fun showScoreWrong() {
        // Clearing first restarts the popup when misses come in quick succession.
        binding.textScoreWrong.clearAnimation()
        binding.textScoreWrong.visibility = View.VISIBLE
        binding.textScoreWrong.text = "-$scoreWrong"

        val animationIn = AnimationUtils.loadAnimation(this, R.anim.zoomin)
        binding.textScoreWrong.startAnimation(animationIn)

        // After one second the popup zooms out, and it is hidden when that animation ends.
        delay({
            binding.textScoreWrong.clearAnimation()
            val animationOut = AnimationUtils.loadAnimation(this, R.anim.zoomout)
            binding.textScoreWrong.startAnimation(animationOut)
            animationOut.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    binding.textScoreWrong.clearAnimation()
                    binding.textScoreWrong.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

            })
        }, 1000L)
    }

    private fun updatePrScoreViews() {
        // Example: 30 points gives 3 and pr_score_3, and 50 or more shows pr_score_5. Because this
        // is only called at milestones, the image does not drop back when misses lower the score.
        when (totalScore / prValue) {
            0 -> binding.imagePrScore.setImageResource(R.drawable.pr_score_0)
            1 -> binding.imagePrScore.setImageResource(R.drawable.pr_score_1)
            2 -> binding.imagePrScore.setImageResource(R.drawable.pr_score_2)
            3 -> binding.imagePrScore.setImageResource(R.drawable.pr_score_3)
            4 -> binding.imagePrScore.setImageResource(R.drawable.pr_score_4)
            else -> binding.imagePrScore.setImageResource(R.drawable.pr_score_5)
        }
    }

    /**
     * Restores the 80-second clock and a zero score, reloads the stored best score and replays the
     * intro, which starts a new timer when it ends.
     */
    private fun resetGame() {
        timeFinished = 80000L
        totalScore = 0
        binding.textScore.text = totalScore.toString()
        binding.textBestScore.text = AGPreferences.scoreAntSmasher.toString()
        binding.imagePrScore.setImageResource(R.drawable.pr_score_0)
        startBeginAnim()
        setupTimerView()
    }

    private fun showGameOver() {
        if (totalScore > AGPreferences.scoreAntSmasher) {
            AGPreferences.scoreAntSmasher = totalScore
        }
        // true selects the loss dialog, whose replay callback resets the game.
        val fragment = GameCompleteDialogFragment.newInstance(true)
        fragment.show(supportFragmentManager, null)
        fragment.onReplayClick = {
            resetGame()
        }
    }

    private fun showGameComplete() {
        if (totalScore > AGPreferences.scoreAntSmasher) {
            AGPreferences.scoreAntSmasher = totalScore
        }

        // false selects the win dialog, whose next action opens a reward screen.
        val fragment = GameCompleteDialogFragment.newInstance(false)
        fragment.show(supportFragmentManager, null)
        fragment.onNextClick = {
            openReward()
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires; only an OK result resets the game.
     */
    var resultLauncherReward: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                resetGame()
            }
        }

    private fun openReward() {
        val intent = when ((1..2).random()) {
            2 -> Intent(this@AntSmasherActivity, DiamondRewardActivity::class.java)
            else -> Intent(this@AntSmasherActivity, StickerRewardActivity::class.java)
        }
        resultLauncherReward.launch(intent)
    }
}
