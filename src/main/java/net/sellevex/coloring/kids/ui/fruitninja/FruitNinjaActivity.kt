/*
 * Runs a timed fruit-slicing round. A spoken 3-2-1 countdown scales digits in; then the slicing
 * view appears and a CountDownTimer starts for the remaining time. Each slice reported by the view
 * changes score and lives, and every tenth point plays confetti and advances a progress image. The
 * round ends at zero lives or when time runs out. Ending time with at least 50 points saves the
 * best score and offers a reward screen, whose OK result starts a new round. timeFinished is
 * shared by the timer, the label and pause/resume, so a resumed timer continues from the last
 * tick.
 */
package net.sellevex.coloring.kids.ui.fruitninja

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import net.sellevex.appbase.common.AppResource
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityFruitNinjaBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.dialog.GameCompleteDialogFragment
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.ui.reward.DiamondRewardActivity
import net.sellevex.coloring.kids.ui.reward.StickerRewardActivity
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.NumberUtils

class FruitNinjaActivity : AGBaseActivity<ActivityFruitNinjaBinding>(ActivityFruitNinjaBinding::inflate) {

    private var countDownTimer: CountDownTimer? = null

    private var totalScore = 0
    /**
     * Starts at 100 seconds in milliseconds and is overwritten on every tick, so it always holds
     * the time left; new timers start from it.
     */
    private var timeFinished: Long = 1000 * 100
    private var life = 3
    /**
     * Points per progress step; five steps (50 points) are needed when time ends for the round to
     * count as complete.
     */
    private var prValue = 10
    private val scoreWrong = 1
    /**
     * Number shown by the countdown; it is decremented at the start of each scale animation.
     */
    private var countBegin = 3

    var resultLauncherReward: ActivityResultLauncher<Intent>

    init {
        // Registered during construction because the result API requires registration before the
        // activity is started; an OK result from either reward screen resets the game.
        resultLauncherReward = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) resetGame()
        }
    }

    override fun setupViews() {
        super.setupViews()
        binding.textBestScore.text = AGPreferences.scoreFruitNinja.toString()

        binding.fruitNinjaView.setZOrderOnTop(true)
        // Wrapped in runOnUiThread so score and heart views are only touched on the main thread.
        binding.fruitNinjaView.onSliceFruitListener = {
            runOnUiThread {
                updateScoreViews(it)
            }
        }

        // The timer label already shows the full time ("1:40" for 100000 ms) while the countdown
        // plays.
        startBeginAnim()
        setupTimerView()

        // The countdown is started whether or not the game is locked; only the banner depends on
        // the lock.
        if (AGAppUtils.isLockGame(GameType.GAME_FRUIT_NINJA))
            showUnlockGame()
        else showBanner(binding.layoutBanner)
    }

    private fun startBeginAnim() {
        countBegin = 3
        binding.fruitNinjaView.visibility = View.INVISIBLE
        binding.textStarCount.visibility = View.VISIBLE
        playCountdown()
    }


    /**
     * Reuses one animation: start shows "3" and onStart makes it 2; each end shows the new value
     * and replays, "2", then "1", then the start text at 0. The next onStart makes it -1, so the
     * following end hides the text and begins play.
     */
    private fun playCountdown() {
        val fromScale = 0f
        val toScale = 1f
        val pivotXValue = 0.5f
        val pivotYValue = 0.5f
        val fromXScale = fromScale
        val toXScale = toScale
        val fromYScale = fromScale
        val toYScale = toScale
        val pivotX = Animation.RELATIVE_TO_SELF
        val pivotY = Animation.RELATIVE_TO_SELF

        val animScale = ScaleAnimation(
            fromXScale, toXScale, fromYScale, toYScale, pivotX, pivotXValue, pivotY, pivotYValue
        )

        animScale.duration = 1000
        animScale.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                countBegin--
            }

            override fun onAnimationEnd(p0: Animation?) {
                //repeat or stop
                if (countBegin > 0) {
                    SoundManager.playMediaFile(NumberUtils.getRawNumber(countBegin))
                    binding.textStarCount.text = countBegin.toString()
                    binding.textStarCount.startAnimation(animScale)
                } else if (countBegin == 0) {
                    SoundManager.playMediaFile(NumberUtils.getRawNumber(countBegin))
                    binding.textStarCount.text = AppResource.getString(R.string.start)
                    binding.textStarCount.startAnimation(animScale)
                } else {
                    binding.textStarCount.visibility = View.GONE
                    // Posted so the slicing view is shown and the timer started on a later
                    // main-loop pass, after this animation callback returns.
                    binding.root.post {
                        binding.fruitNinjaView.visibility = View.VISIBLE
                        countDownTimerCheck()
                    }
                }
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })

        SoundManager.playMediaFile(NumberUtils.getRawNumber(countBegin))
        binding.textStarCount.text = countBegin.toString()
        binding.textStarCount.startAnimation(animScale)
    }


    /**
     * "bomb" costs a point and a life, "monster" costs only a point, and anything else adds one,
     * so the score can go below zero.
     */
    private fun updateScoreViews(nameFruit: String) {
        if (nameFruit == "bomb") {
            //minus score and life
            totalScore -= scoreWrong
            life--
            updateLifeViews()
            showScoreBoom()
        } else if (nameFruit == "monster") {
            //minus
            totalScore -= scoreWrong
            showScoreBoom()
        } else {
            totalScore += 1
        }

        binding.textScore.text = totalScore.toString()

        // Fires whenever the new score is a positive multiple of prValue, whichever way it got
        // there; e.g. 9 to 10 plays confetti and sets progress step 1.
        if (totalScore > 0 && totalScore % prValue == 0) {
            binding.lottieConfetti.setAnimation("lottie/confetti.json")
            binding.lottieConfetti.repeatCount = 0
            binding.lottieConfetti.playAnimation()
            SoundManager.playSoundClap()

            updatePrScoreViews()
        }
    }

    private fun showScoreBoom() {
        // Clearing first lets a second penalty restart the zoom-in instead of waiting for the
        // previous one.
        binding.textScoreBoom.clearAnimation()
        binding.textScoreBoom.text = "-$scoreWrong"
        binding.textScoreBoom.visibility = View.VISIBLE
        binding.textScoreBoom.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.zoomin
            )
        )
        // After 2000 ms the label zooms out and is hidden when that animation ends.
        delay({
            binding.textScoreBoom.clearAnimation()
            val zoomout = AnimationUtils.loadAnimation(this, R.anim.zoomout)
            binding.textScoreBoom.startAnimation(zoomout)

            zoomout.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    binding.textScoreBoom.clearAnimation()
                    binding.textScoreBoom.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }, 2000)
    }


    private fun updatePrScoreViews() {
        // Integer division gives the step: a score of 37 gives 3; steps of 5 or more all show the
        // last image.
        when (totalScore / prValue) {
            0 -> {
                binding.imagePrScore.setImageResource(R.drawable.pr_score_0)
            }

            1 -> {
                binding.imagePrScore.setImageResource(R.drawable.pr_score_1)
            }

            2 -> {
                binding.imagePrScore.setImageResource(R.drawable.pr_score_2)
            }

            3 -> {
                binding.imagePrScore.setImageResource(R.drawable.pr_score_3)
            }

            4 -> {
                binding.imagePrScore.setImageResource(R.drawable.pr_score_4)
            }

            else -> {
                binding.imagePrScore.setImageResource(R.drawable.pr_score_5)
            }
        }
    }

    private fun updateLifeViews() {
        // Lives drop one at a time, so hearts disappear in order 1, 2, 3; a value below zero
        // matches no branch.
        when (life) {
            0 -> {
                binding.imageHeart3.visibility = View.INVISIBLE
                showGameOver()
            }

            1 -> {
                binding.imageHeart2.visibility = View.INVISIBLE
            }

            2 -> {
                binding.imageHeart1.visibility = View.INVISIBLE
            }

            3 -> {
                binding.imageHeart1.visibility = View.VISIBLE
                binding.imageHeart2.visibility = View.VISIBLE
                binding.imageHeart3.visibility = View.VISIBLE
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // The timer is cancelled but its reference kept, so onResume can tell a round was running.
        binding.fruitNinjaView.pause()

        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
    }

    override fun onResume() {
        super.onResume()

        // The reference is null during the countdown and after the round ends, so no timer is
        // restarted then.
        if (countDownTimer != null) {
            countDownTimerCheck()
        }
    }

    private fun countDownTimerCheck() {
        // Cancels any running timer so only one ever counts down.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }

        // Ticks every second from the stored remaining time, saving it back on each tick.
        countDownTimer = object : CountDownTimer(timeFinished, 1000) {
            override fun onTick(time: Long) {
                timeFinished = time
                setupTimerView()
            }

            override fun onFinish() {
                countDownTimer?.cancel()
                countDownTimer = null
                binding.fruitNinjaView.visibility = View.INVISIBLE
                // Only this path, 50 or more points when time runs out, leads to the completion
                // dialog.
                if (totalScore >= prValue * 5) {
                    showGameComplete()
                } else {
                    showGameOver()
                }
            }
        }.start()
    }

    private fun setupTimerView() {
        // E.g. 65400 ms gives second 5 and minute 1, shown as "1:05".
        val second = (timeFinished / 1000) % 60
        val minute = (timeFinished / (1000 * 60)) % 60

        binding.textTimer.text = java.lang.String.format("%1d:%02d", minute, second)
    }

    /**
     * Restores time, score, lives and their views; the slicing view stays hidden until the new
     * countdown finishes.
     */
    private fun resetGame() {
        timeFinished = 1000 * 100
        totalScore = 0
        life = 3

        binding.textScore.text = totalScore.toString()
        binding.textBestScore.text = AGPreferences.scoreFruitNinja.toString()
        binding.imagePrScore.setImageResource(R.drawable.pr_score_0)
        binding.imageHeart1.visibility = View.VISIBLE
        binding.imageHeart2.visibility = View.VISIBLE
        binding.imageHeart3.visibility = View.VISIBLE

        startBeginAnim()
        setupTimerView()
    }

    /**
     * Cancels the timer so it cannot also finish the round; the best score is not saved on this
     * path.
     */
    private fun showGameOver() {
        countDownTimer?.cancel()
        countDownTimer = null

        val dialogFragment = GameCompleteDialogFragment.newInstance(true)
        dialogFragment.show(supportFragmentManager, null)
        dialogFragment.onReplayClick = {
            resetGame()
        }
    }

    private fun showGameComplete() {
        // The best score is saved only when a round completes, and only if it beats the stored
        // value.
        if (totalScore > AGPreferences.scoreFruitNinja)
            AGPreferences.scoreFruitNinja = totalScore

        val dialogFragment = GameCompleteDialogFragment.newInstance(false)
        dialogFragment.show(supportFragmentManager, null)
        dialogFragment.onNextClick = {
            openReward()
        }
    }

    override fun setupActions() {
        super.setupActions()
        binding.imageBack.applyShrink()
        binding.imageBack.setSafeOnClickListener {
            onBackPressed()
        }
    }

    private fun openReward() {
        // Picks a sticker or diamond reward with equal chance.
        val intent = if ((1..2).random() == 1) {
            Intent(this, StickerRewardActivity::class.java)
        } else {
            Intent(this, DiamondRewardActivity::class.java)
        }
        resultLauncherReward.launch(intent)
    }
}
