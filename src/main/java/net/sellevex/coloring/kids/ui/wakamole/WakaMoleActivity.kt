/*
 * Runs a whack-a-mole round: after a 3, 2, 1, start countdown, a self-rescheduling chain raises
 * the eight hole views one at a time in shuffled order, each showing one of two mole kinds or a
 * bomb, while a CountDownTimer counts down the play time. Tapping a raised mole adds a point and
 * tapping a bomb costs one of three lives; the score, hearts and a progress image update after
 * each tap. Losing all lives, or running out of time with fewer than prValue * 5 points, opens a
 * game-over dialog. Otherwise the round completes, records a best score and opens a randomly
 * chosen reward screen, and an OK result from it starts a new round. Pausing cuts the pop chain
 * and cancels the timer, and resuming restarts both from the saved remaining time.
 */
package net.sellevex.coloring.kids.ui.wakamole

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import net.sellevex.appbase.common.AppResource
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityWakaMoleBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.dialog.GameCompleteDialogFragment
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.ui.reward.DiamondRewardActivity
import net.sellevex.coloring.kids.ui.reward.StickerRewardActivity
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.NumberUtils

class WakaMoleActivity :
    AGBaseActivity<ActivityWakaMoleBinding>(ActivityWakaMoleBinding::inflate) {

    /**
     * Non-null from the end of the start countdown until the round stops, since game over and
     * onFinish both set it to null; onResume uses that to tell whether a round was being played.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Position in listHamViews of the last view raised. The position also fixes the content, so
     * every pass of eight pops holds two bombs, at positions 2 and 5.
     */
    private var indexHam = 0
    /**
     * Gates hamAnimation; it is cleared on pause, game over and completion so the chain schedules
     * no further step.
     */
    private var isHamAnimation = false
    /**
     * Generation counter: each scheduled step captures it and does nothing if it has changed, so a
     * step queued before a pause cannot run alongside the chain started on resume.
     */
    private var hamChain = 0
    private var totalScore = 0

    /**
     * Shuffling reorders the views, not the per-position content, so which physical hole gets a
     * bomb changes on every pass.
     */
    private var listHamViews = arrayListOf<ImageView>()
    /**
     * Tags written in hamAnimation and read in moleHamsterHit to decide between scoring and losing
     * a life.
     */
    private val tagBomb = "BOMB"
    private val tagMoleA = "MOLE_A"
    private val tagMoleB = "MOLE_B"

    /**
     * Remaining play time in ms; 80000 shows as 1:20. Each tick updates it, so a timer recreated
     * after a pause continues from the last tick.
     */
    private var timeFinished: Long = 80000
    private var life = 3
    /**
     * Points per progress step: with 10, the progress image changes at 10, 20 and so on, and
     * completion needs 50.
     */
    private var prValue = 10
    /**
     * Starts at 3 and ends at -1 when the countdown finishes; onResume reads a negative value as a
     * countdown that is already over.
     */
    private var countBegin = 3


    lateinit var resultLauncherReward: ActivityResultLauncher<Intent>

    /**
     * The launcher is registered while the activity is being constructed, because AndroidX only
     * allows registration before the activity reaches STARTED.
     */
    init {
        resultLauncherReward =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    startGame()
                }
            }
    }

    override fun setupViews() {
        super.setupViews()

        listHamViews.add(binding.imageHam1) // position 0
        listHamViews.add(binding.imageHam2) // position 1
        listHamViews.add(binding.imageHam3) // position 2
        listHamViews.add(binding.imageHam4) // position 3
        listHamViews.add(binding.imageHam5) // position 4
        listHamViews.add(binding.imageHam6) // position 5
        listHamViews.add(binding.imageHam7) // position 6
        listHamViews.add(binding.imageHam8) // position 7
        // Shuffled once here so the first pass also follows a random order.
        listHamViews.shuffle()

        startGame()

        if (!AGAppUtils.isLockGame(GameType.GAME_WAKA_MOLE)) {
            showBanner(binding.layoutBanner)
        }

    }

    override fun onPause() {
        super.onPause()
        // Stops the pop chain before its next 700 ms step. onResume restarts it.
        isHamAnimation = false
        hamChain++
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        // Both checks are needed: the countdown must be over and the round must still be running.
        // isHamAnimation is set first because hamAnimation returns at once while it is false.
        if (countBegin < 0 && countDownTimer != null) {
            isHamAnimation = true
            hamAnimation()
        }
        if (countDownTimer != null) {
            // A new timer is built from timeFinished, the remaining time recorded by the last tick
            // before the pause.
            countDownTimerCheck()
        }
    }

    /**
     * The same ScaleAnimation is replayed four times, showing 3, 2, 1 and the start text; only the
     * three numbers play a sound.
     */
    private fun startBeginAnim() {
        countBegin = 3
        SoundManager.playMediaFile(NumberUtils.getRawNumber(countBegin))
        binding.textStarCount.visibility = View.VISIBLE
        binding.textStarCount.text = "$countBegin"

        val scaleAnimation = ScaleAnimation(
            0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.duration = 1000
        scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // The decrement happens as each play begins, so the value checked when it ends is
                // one below the number shown. For example, 3 is shown, it drops to 2, and the end
                // handler then shows 2.
                countBegin--
            }

            override fun onAnimationEnd(animation: Animation?) {

                if (countBegin > 0) {
                    SoundManager.playMediaFile(NumberUtils.getRawNumber(countBegin))
                    binding.textStarCount.text = "$countBegin"
                    binding.textStarCount.startAnimation(scaleAnimation)
                } else if (countBegin == 0) {
                    binding.textStarCount.text = AppResource.getString(R.string.start)
                    binding.textStarCount.startAnimation(scaleAnimation)
                } else {
                    binding.textStarCount.visibility = View.GONE
                    isHamAnimation = true
                    hamAnimation()
                    // The timer starts only after the countdown, so the countdown uses no play
                    // time.
                    countDownTimerCheck()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        binding.textStarCount.startAnimation(scaleAnimation)


    }

    // Pops up the next hole every 700 ms while the game is running
    private fun hamAnimation() {
        if (!isHamAnimation) {
            return
        }
        // The index is advanced before the shuffle check, so after the last position it wraps to 0
        // in a freshly shuffled list.
        ++indexHam
        if (indexHam > listHamViews.lastIndex) {
            listHamViews.shuffle()
            indexHam = 0
        }
        // The captured generation is compared when the step runs; see hamChain.
        val chain = hamChain
        delay({
            if (chain != hamChain) return@delay
            // Positions 0, 3 and 6 get mole A, positions 1, 4 and 7 get mole B, and positions 2
            // and 5 get bombs, each with its own image.
            when (indexHam) {
                0 -> {
                    listHamViews[indexHam].tag = tagMoleA
                    listHamViews[indexHam].setImageResource(R.drawable.mole_hamster_normal)
                }

                1 -> {
                    listHamViews[indexHam].tag = tagMoleB
                    listHamViews[indexHam].setImageResource(R.drawable.mole_hamster_normal_b)
                }

                2 -> {
                    listHamViews[indexHam].tag = tagBomb
                    listHamViews[indexHam].setImageResource(R.drawable.bomb_1)
                }

                3 -> {
                    listHamViews[indexHam].tag = tagMoleA
                    listHamViews[indexHam].setImageResource(R.drawable.mole_hamster_normal)
                }

                4 -> {
                    listHamViews[indexHam].tag = tagMoleB
                    listHamViews[indexHam].setImageResource(R.drawable.mole_hamster_normal_b)
                }

                5 -> {
                    listHamViews[indexHam].tag = tagBomb
                    listHamViews[indexHam].setImageResource(R.drawable.bomb_2)
                }

                6 -> {
                    listHamViews[indexHam].tag = tagMoleA
                    listHamViews[indexHam].setImageResource(R.drawable.mole_hamster_normal)
                }

                7 -> {
                    listHamViews[indexHam].tag = tagMoleB
                    listHamViews[indexHam].setImageResource(R.drawable.mole_hamster_normal_b)
                }

                else -> {
                    listHamViews[indexHam].tag = tagMoleA
                    listHamViews[indexHam].setImageResource(R.drawable.mole_hamster_normal)
                }
            }
            // A new view rises every 700 ms, and each view spends 1000 ms going up and 1000 ms
            // going down, so about three views are out at once.
            hamAnimationUp(listHamViews[indexHam])
            hamAnimation()
        }, 700)
    }

    private fun hamAnimationUp(view: View) {
        // Slides the view from one full view height below its place up to its place, over one
        // second.
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0f
        )
        translateAnimation.duration = 1000
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // The view starts sinking as soon as it is fully up, and the appear sound plays at
                // that moment.
                hamAnimationDown(view)
                SoundManager.playMediaFile(R.raw.mole_apear)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        view.clearAnimation()
        view.visibility = View.VISIBLE
        // The view is made visible before the animation is attached, so it is drawn and the slide
        // runs from its first frame.
        view.setAnimation(translateAnimation)
    }

    private fun hamAnimationDown(view: View) {
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1f
        )
        translateAnimation.duration = 1000
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // Hidden at the end so a sunk view can no longer be tapped.
                view.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        view.clearAnimation()
        view.setAnimation(translateAnimation)
    }

    /**
     * Hides the tapped view and shows its paired hit view in the same hole; the outcome depends
     * only on the tag set when the view rose.
     */
    private fun moleHamsterHit(imageHam: ImageView, imageHit: ImageView) {
        imageHam.clearAnimation()
        imageHam.visibility = View.GONE
        imageHit.clearAnimation()
        imageHit.visibility = View.VISIBLE
        if (imageHam.tag.toString() == tagBomb) {
            // Only a bomb lowers life; updateLifeViews below turns the new value into hearts or
            // game over.
            life--

            SoundManager.playMediaFile(R.raw.explosion)

            imageHit.setImageResource(R.drawable.boom)
            // A bomb shakes the whole screen and its boom image disappears after 700 ms.
            binding.root.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_screen))
            delay({
                imageHit.visibility = View.GONE
            }, 700)
        } else if (imageHam.tag.toString() == tagMoleA) {
            totalScore++

            SoundManager.playMediaFile(R.raw.mole_hit)

            // The hit frames play for 700 ms, then the normal mole image comes back and the hit
            // view sinks, ending hidden.
            imageHit.setImageResource(R.drawable.mole_hamster_hit_anim)
            (imageHit.drawable as? AnimationDrawable)?.start()
            delay({
                (imageHit.drawable as? AnimationDrawable)?.stop()
                imageHit.setImageResource(R.drawable.mole_hamster_normal)

                hamAnimationDown(imageHit)
            }, 700)
        } else {
            // Covers mole B and any tag other than the bomb and mole A tags.
            totalScore++

            SoundManager.playMediaFile(R.raw.mole_hit)

            imageHit.setImageResource(R.drawable.mole_hamster_hit_b_anim)
            (imageHit.drawable as? AnimationDrawable)?.start()
            delay({
                (imageHit.drawable as? AnimationDrawable)?.stop()
                imageHit.setImageResource(R.drawable.mole_hamster_normal_b)

                hamAnimationDown(imageHit)
            }, 700)
        }
        // Lives are updated before the score, so a third bomb opens game over before the score
        // text is refreshed.
        updateLifeViews()
        updateScoreViews()
    }

    private fun updateScoreViews() {
        binding.textScore.text = "$totalScore"

        // Celebrates only exact multiples; for example, 20 % 10 == 0 plays the confetti and moves
        // the progress image to step 2.
        if (totalScore > 0 && totalScore.rem(prValue) == 0) {
            binding.lottieConfetti.setAnimation("lottie/confetti.json")
            binding.lottieConfetti.repeatCount = 0
            binding.lottieConfetti.playAnimation()

            SoundManager.playSoundClap()
            updatePrScoreViews()
        }
    }

    private fun updatePrScoreViews() {
        // Integer division picks the step: 27 / 10 = 2. Any score of 50 or more uses the top
        // image.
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
        // Each bomb lowers life by one, so each branch hides only the next heart, starting from
        // heart1; the branch for 3 restores all three.
        when (life) {
            3 -> {
                binding.imageHeart1.visibility = View.VISIBLE
                binding.imageHeart2.visibility = View.VISIBLE
                binding.imageHeart3.visibility = View.VISIBLE
            }

            2 -> {
                binding.imageHeart1.visibility = View.INVISIBLE
            }

            1 -> {
                binding.imageHeart2.visibility = View.INVISIBLE
            }

            0 -> {
                binding.imageHeart3.visibility = View.INVISIBLE

                showGameOver()
            }
        }
    }

    /**
     * Resets time, score and lives, but not indexHam or hamChain, so the pop order continues from
     * where it stopped.
     */
    private fun startGame() {
        timeFinished = 80000
        totalScore = 0
        life = 3

        binding.textScore.text = "$totalScore"
        // The best score shown comes from preferences, which only a completed round updates.
        binding.textBestScore.text = "${AGPreferences.scoreWakaMole}"
        binding.imagePrScore.setImageResource(R.drawable.pr_score_0)

        binding.imageHeart1.visibility = View.VISIBLE
        binding.imageHeart2.visibility = View.VISIBLE
        binding.imageHeart3.visibility = View.VISIBLE

        startBeginAnim()
        // Shows 1:20 on screen during the countdown, before the timer exists.
        setupTimerView()
    }

    private fun countDownTimerCheck() {
        // Cancels any earlier timer so only one ever ticks and changes timeFinished.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        countDownTimer = object : CountDownTimer(timeFinished, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeFinished = millisUntilFinished
                setupTimerView()
            }

            override fun onFinish() {
                countDownTimer?.cancel()
                countDownTimer = null

                // 5 * 10 = 50 points ends the round as complete; anything less counts as game
                // over.
                if (totalScore >= prValue * 5) {
                    showGameComplete()
                } else {
                    showGameOver()
                }
            }
        }
        countDownTimer?.start()
    }

    private fun setupTimerView() {
        // Example: 75000 ms gives 75 % 60 = 15 seconds and 1 minute, shown as 1:15.
        val second = timeFinished / 1000 % 60
        val minute = timeFinished / (60 * 1000) % 60
        binding.textTimer.text = String.format("%1d:%02d", minute, second)

    }

    private fun showGameOver() {
        // Stops further pops; views already moving finish their slide animations.
        isHamAnimation = false
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        // The flag passed to newInstance is true for game over; only replay is wired, and it
        // starts a new round.
        val gameCompleteDialogFragment = GameCompleteDialogFragment.newInstance(true)
        gameCompleteDialogFragment.show(supportFragmentManager, null)
        gameCompleteDialogFragment.onReplayClick = {
            startGame()
        }
    }

    private fun showGameComplete() {
        isHamAnimation = false
        // The best score is saved only here, so a higher score from a lost round is never
        // recorded.
        if (totalScore > AGPreferences.scoreWakaMole) {
            AGPreferences.scoreWakaMole = totalScore
        }
        val gameCompleteDialogFragment = GameCompleteDialogFragment.newInstance(false)
        gameCompleteDialogFragment.show(supportFragmentManager, null)
        gameCompleteDialogFragment.onNextClick = {
            openReward()
        }
    }

    override fun setupActions() {
        super.setupActions()
        binding.imageBack.applyShrink()
        binding.imageBack.setSafeOnClickListener {
            onBackPressed()
        }
        // Each hole view is paired with the hit view of the same number through the binding, so
        // shuffling listHamViews does not change these pairings.
        binding.imageHam1.setOnClickListener {
            moleHamsterHit(binding.imageHam1, binding.imageHit1)
        }
        binding.imageHam2.setOnClickListener {
            moleHamsterHit(binding.imageHam2, binding.imageHit2)
        }
        binding.imageHam3.setOnClickListener {
            moleHamsterHit(binding.imageHam3, binding.imageHit3)
        }
        binding.imageHam4.setOnClickListener {
            moleHamsterHit(binding.imageHam4, binding.imageHit4)
        }
        binding.imageHam5.setOnClickListener {
            moleHamsterHit(binding.imageHam5, binding.imageHit5)
        }
        binding.imageHam6.setOnClickListener {
            moleHamsterHit(binding.imageHam6, binding.imageHit6)
        }
        binding.imageHam7.setOnClickListener {
            moleHamsterHit(binding.imageHam7, binding.imageHit7)
        }
        binding.imageHam8.setOnClickListener {
            moleHamsterHit(binding.imageHam8, binding.imageHit8)
        }
    }

    private fun openReward() {
        // random over 1..2 gives each reward screen an equal chance; both use the same launcher,
        // so an OK result from either restarts the game.
        if ((1..2).random() == 1) {
            val intent = Intent(this, StickerRewardActivity::class.java)
            resultLauncherReward.launch(intent)
        } else {
            val intent = Intent(this, DiamondRewardActivity::class.java)
            resultLauncherReward.launch(intent)
        }
    }
}
