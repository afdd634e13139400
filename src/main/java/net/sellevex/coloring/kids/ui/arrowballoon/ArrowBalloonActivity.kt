/*
 * Runs a two-sided balloon-shooting duel in which each side has three bows that fire arrows into a
 * BalloonCanvas, and six hits win a round. Setup sizes the sprites from the screen height into
 * TempData, builds the canvas, disables the bows and opens a player-choose dialog. Choosing robot
 * or opponent starts a 3-2-1-start countdown, which enables the bows, starts the canvas and, in
 * robot mode, starts a timed CPU loop for side two. Canvas callbacks re-arm bows and count hits; a
 * win leads through the winner text, rainbow and popup back to the dialog. The flags
 * isWinnerThere, isCPUChoose and isCPURunning are shared by these steps and decide whether bows
 * re-arm and whether the CPU keeps shooting.
 */
package net.sellevex.coloring.kids.ui.arrowballoon

import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import net.sellevex.appbase.common.AppResource
import net.sellevex.appbase.utils.ScreenUtil
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityArrowBalloonBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.dialog.PlayerChooseFragment
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.NumberUtils

class ArrowBalloonActivity :
    AGBaseActivity<ActivityArrowBalloonBinding>(ActivityArrowBalloonBinding::inflate) {
    /**
     * Set when a side reaches six hits; while true, onArrowPassed stops re-enabling bows.
     * resetBows clears it at the end of the next countdown.
     */
    private var isWinnerThere: Boolean = false
    /**
     * True in robot mode; resetBow and resetBows then keep side two's bows disabled, so only the
     * CPU loop fires them.
     */
    private var isCPUChoose: Boolean = false
    /**
     * One eighth of the screen height, for example 1600 gives 200; upperHeight is the other seven
     * eighths, 1400.
     */
    private var newHeight: Int = 0
    private var upperHeight: Int = 0
    /**
     * Countdown value for startBeginAnim; it is decremented at each animation start and set back
     * to 3 once the countdown finishes.
     */
    private var countStart: Int = 3
    private var screenHeight: Int = 0
    private var screenWidth: Int = 0
    /**
     * Keeps the CPU loop alive; clearing it cancels the next reschedule and any pending CPU shot
     * at its next check. A win, back press or destroy clears it.
     */
    private var isCPURunning: Boolean = false
    private var balloonView: BalloonCanvas? = null
    /**
     * Holds the CPU turn so that the turn can schedule itself again by reference.
     */
    private var cpuRunnable: Runnable? = null
    /**
     * Hits per side, used as the index into BalloonData.batteries, from 0 up to 6.
     */
    private var countCorrectP1: Int = 0
    private var countCorrectP2: Int = 0

    override fun setupViews() {
        super.setupViews()
        // These first values come from the full screen; if a banner loads, onBannerLoaded replaces
        // the height with the container's height.
        screenHeight = ScreenUtil.getScreenHeight(this)
        screenWidth = ScreenUtil.getScreenWidth(this)

        calculateSize()
        setupBalloonViews()
        // Bows stay disabled until the countdown ends, so no arrow is thrown before the canvas
        // starts.
        disableBows()
        showPlayerChooseDialog()

        // A locked game shows the unlock prompt instead of loading a banner.
        if (AGAppUtils.isLockGame(GameType.GAME_ARROW_BALLOON)) {
            showUnlockGame()
        } else {
            showBanner(binding.layoutBanner)
        }
    }

    override fun onBannerLoaded(isLoaded: Boolean) {
        super.onBannerLoaded(isLoaded)
        if (isLoaded) {
            // Once the banner takes space, the container is measured on the next layout pass and
            // every size is recomputed from its height, while the width stays the screen width.
            // The listener removes itself, so this runs once.
            binding.container.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    screenHeight = binding.container.height
                    calculateSize()
                    binding.container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * Derives every sprite size from screenHeight and writes it into TempData. With a height of
     * 1600: BORDER is 40, BALLOON_HEIGHT is 533, and BALLOON_WIDTH is 533 times the drawable's
     * width/height ratio, so a ratio of 0.75 gives 399. BOW_HEIGHT is 320, and BOW_WIDTH is 320
     * times the bow ratio. A missing drawable falls back to a 1/1 ratio.
     */
    private fun calculateSize() {
        this.newHeight = this.screenHeight / 8
        this.upperHeight = this.screenHeight - (this.screenHeight / 8)
        TempData.BORDER = this.screenHeight / 40
        TempData.SCREEN_WIDTH = this.screenWidth
        TempData.SCREEN_HEIGHT = this.screenHeight
        TempData.BALLOON_AGE = this.screenHeight
        val resource = AppResource.getDrawable(BalloonData.drawables[0])
        val balloonRatio = (resource?.intrinsicWidth ?: 1).toFloat() / (resource?.intrinsicHeight ?: 1)
        TempData.BALLOON_HEIGHT = this.screenHeight / 3
        TempData.BALLOON_WIDTH = (this.screenHeight / 3 * balloonRatio).toInt()

        val bowResource = AppResource.getDrawable(R.drawable.arr_bow1)
        val bowRatio = (bowResource?.intrinsicWidth ?: 1).toFloat() / (bowResource?.intrinsicHeight ?: 1)
        TempData.BOW_HEIGHT = this.screenHeight / 5
        TempData.BOW_WIDTH = (this.screenHeight / 5f * bowRatio).toInt()

        val arrowResource = AppResource.getDrawable(R.drawable.arrow)
        TempData.ARROW_WIDTH = arrowResource?.intrinsicWidth ?: 0
        TempData.ARROW_HEIGHT = arrowResource?.intrinsicHeight ?: 0
        // The arrow's height/width ratio scales its height to the bow width. For example, a 40x400
        // arrow (ratio 0.1) with BOW_WIDTH 200 gives ARROW_HEIGHT 20, while ARROW_WIDTH keeps the
        // intrinsic width.
        val arrowRatio = (arrowResource?.intrinsicHeight ?: 1).toFloat() / (arrowResource?.intrinsicWidth ?: 1)
        TempData.ARROW_WIDTH = arrowResource?.intrinsicWidth ?: 1
        TempData.ARROW_HEIGHT = (TempData.BOW_WIDTH * arrowRatio).toInt()
    }

    private fun setupBalloonViews() {
        // The canvas replaces all children of the container and fills it, so calling this again
        // discards the previous canvas.
        balloonView = BalloonCanvas(this)
        balloonView!!.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        balloonView!!.setBackgroundResource(R.drawable.arr_bg)
        binding.container.removeAllViews()
        binding.container.addView(balloonView)
        balloonView!!.setEventListener(object : BalloonCanvas.BalloonAnimListener {
            // bowPosition 1 to 3 are player one's bows and 4 to 6 are side two's bows, the same
            // numbers passed to throwArrow. A bow is re-armed only while no one has won.
            override fun onArrowPassed(bowPosition: Int) {
                if (!isWinnerThere) {
                    resetBow(bowPosition)
                }
            }

            // Plays the firework sound and removes the hit balloon, then credits the shooter.
            // playerPosition 1 credits player one, and any other value credits side two.
            override fun onBalloonHit(balloonIndex: Int, playerPosition: Int) {
                if (balloonView != null) {
                    SoundManager.playMediaFile(R.raw.fireworks_13)
                    balloonView?.startExploding()
                    balloonView?.killBalloon(balloonIndex)
                    TempData.isExplosionDead = true
                    if (playerPosition == 1) {
                        countCorrectP1++
                        if (countCorrectP1 == 6) {
                            isWinnerThere = true
                            disableBows()
                            countCorrectP1 = 0
                            binding.imageBattery1.setImageResource(
                                BalloonData.batteries[6]
                            )
                            balloonView?.stopAnimation()
                            if (isCPURunning) {
                                isCPURunning = false
                            }
                            startOverAnim(1)
                            animateRainbow(1)
                        } else {
                            binding.imageBattery1.setImageResource(
                                BalloonData.batteries[countCorrectP1]
                            )
                        }
                    } else {
                        countCorrectP2++
                        if (countCorrectP2 == 6) {
                            isWinnerThere = true
                            disableBows()
                            countCorrectP2 = 0
                            binding.imageBattery2.setImageResource(
                                BalloonData.batteries[6]
                            )
                            balloonView?.stopAnimation()
                            // isCPURunning is read before it is cleared: in robot mode a side-two
                            // win shows the robot text (3), otherwise the opponent text (2).
                            if (isCPURunning) {
                                isCPURunning = false
                                startOverAnim(3)
                            } else {
                                startOverAnim(2)
                            }
                            animateRainbow(2)
                        } else {
                            binding.imageBattery2.setImageResource(
                                BalloonData.batteries[countCorrectP2]
                            )
                        }
                    }
                }
            }
        })
    }

    private fun showPlayerChooseDialog() {
        // Each choice callback hides both rainbows left from the last round and sets the side-two
        // avatar. Robot mode starts the countdown with mode 1 and opponent mode with mode 2.
        // Closing the dialog leaves through onBackPressed.
        val fragment = PlayerChooseFragment()
        fragment.show(supportFragmentManager, null)
        fragment.onCloseListener = {
            onBackPressed()
        }
        fragment.onRobotListener = {
            isCPUChoose = true
            isCPURunning = true
            binding.imagePlayer2.setImageResource(R.drawable.duel_av2)
            binding.rainbowOne.visibility = View.GONE
            binding.rainbowTwo.visibility = View.GONE
            startBeginAnim(1)
        }
        fragment.onOpponentListener = {
            isCPUChoose = false
            isCPURunning = false
            binding.imagePlayer2.setImageResource(R.drawable.duel_av1)
            binding.rainbowOne.visibility = View.GONE
            binding.rainbowTwo.visibility = View.GONE
            startBeginAnim(2)
        }
    }

    /**
     * winner 1 marks player 1 as winner, and any other value marks player 2. The rainbow grows
     * from its left edge and from 40% of the parent's height.
     */
    fun animateRainbow(winner: Int) {
        if (winner == 1) {
            // The winner's current avatar drawable is loaded into the popup's winner image.
            Glide.with(this).load(binding.imagePlayer1.drawable).into(binding.imageWinner)
        } else {
            Glide.with(this).load(binding.imagePlayer2.drawable).into(binding.imageWinner)
        }
        val scaleAnimation = ScaleAnimation(
            0f,
            1f,
            0f,
            1f,
            ScaleAnimation.RELATIVE_TO_SELF,
            0f,
            ScaleAnimation.RELATIVE_TO_PARENT,
            0.4f
        )
        scaleAnimation.duration = 1000
        if (winner == 1) {
            binding.rainbowOne.visibility = View.VISIBLE
            binding.rainbowOne.startAnimation(scaleAnimation)
        } else {
            binding.rainbowTwo.visibility = View.VISIBLE
            binding.rainbowTwo.startAnimation(scaleAnimation)
        }
        scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            // When the rainbow finishes, all bow images go back to idle and both counters and
            // batteries return to 0, including the losing side's count. The winner popup then
            // appears.
            override fun onAnimationEnd(animation: Animation) {
                reArrangeBows()
                countCorrectP1 = 0
                binding.imageBattery1.setImageResource(
                    BalloonData.batteries[0]
                )
                countCorrectP2 = 0
                binding.imageBattery2.setImageResource(
                    BalloonData.batteries[0]
                )
                showWinnerDialog()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    /**
     * Shows a 3, 2, 1 countdown and then the start text, each as a 1000 scale pass, and plays a
     * number sound for each digit. Trace: countStart 3 shows "3", the start callback makes it 2,
     * and the end shows "2" and replays the animation. Later the start callback makes it 0, the
     * end shows the start text, the next start makes it -1, and the final end resets it to 3 and
     * begins the game. The shown digit is therefore one ahead of countStart while a pass runs.
     */
    private fun startBeginAnim(opponentMode: Int) {
        SoundManager.playMediaFile(NumberUtils.getRawNumber(countStart))
        binding.textAnim.visibility = View.VISIBLE
        binding.textAnim.text = countStart.toString()
        val scaleAnimation =
            ScaleAnimation(
                0f,
                1f,
                0f,
                1f,
                ScaleAnimation.RELATIVE_TO_PARENT,
                0.5f,
                ScaleAnimation.RELATIVE_TO_PARENT,
                0.5f
            )
        scaleAnimation.duration = 1000
        scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                countStart--
            }

            override fun onAnimationEnd(animation: Animation) {
                if (countStart == 0) {
                    binding.textAnim.text = AppResource.getString(R.string.start)
                    binding.textAnim.startAnimation(scaleAnimation)
                } else if (countStart > 0) {
                    SoundManager.playMediaFile(NumberUtils.getRawNumber(countStart))
                    binding.textAnim.text = countStart.toString()
                    binding.textAnim.startAnimation(scaleAnimation)
                } else {
                    countStart = 3
                    binding.textAnim.visibility = View.GONE
                    // Mode 1 keeps side two disabled through resetBows and starts the CPU loop;
                    // any other mode clears both CPU flags so side two is played by touch.
                    when (opponentMode) {
                        1 -> {
                            isCPUChoose = true
                            resetBows()
                            balloonView?.startArrowAnimation()
                            runCPU()
                        }
                        else -> {
                            isCPUChoose = false
                            isCPURunning = false
                            resetBows()
                            balloonView?.startArrowAnimation()
                        }
                    }
                }
            }


            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        binding.textAnim.startAnimation(scaleAnimation)
    }

    /**
     * 1 shows the player-won text, 2 the opponent-won text and any other value the robot-won text.
     * The text hides again when its 1000 scale ends.
     */
    fun startOverAnim(winner: Int) {
        when (winner) {
            1 -> binding.textAnim.text = AppResource.getString(R.string.you_won)
            2 -> binding.textAnim.text = AppResource.getString(R.string.opponent_won)
            else -> binding.textAnim.text = AppResource.getString(R.string.robot_won)
        }
        binding.textAnim.visibility = View.VISIBLE
        val scaleAnimation =
            ScaleAnimation(
                0f,
                1f,
                0f,
                1f,
                ScaleAnimation.RELATIVE_TO_SELF,
                0.5f,
                ScaleAnimation.RELATIVE_TO_PARENT,
                0.5f
            )
        scaleAnimation.duration = 1000
        binding.textAnim.startAnimation(scaleAnimation)
        scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.textAnim.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    /**
     * Also hides the three CPU hand images, so a hand shown by a CPU turn does not stay on screen.
     */
    fun disableBows() {
        binding.imagePlay1Bow1.isEnabled = false
        binding.imagePlay1Bow2.isEnabled = false
        binding.imagePlay1Bow3.isEnabled = false
        binding.imagePlay2Bow1.isEnabled = false
        binding.imagePlay2Bow2.isEnabled = false
        binding.imagePlay2Bow3.isEnabled = false

        binding.imageRightHandOne.visibility = View.GONE
        binding.imageRightHandTwo.visibility = View.GONE
        binding.imageRightHandThree.visibility = View.GONE
    }

    /**
     * Makes the popup visible, starts the rotate animation on the rays and scales the popup in
     * from its centre over 500.
     */
    private fun showWinnerDialog() {
        val resource = R.raw.quest_complete
        SoundManager.playMediaFile(resource)
        binding.winnerPopUp.visibility = View.VISIBLE
        val rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate)
        binding.imageRays.startAnimation(rotateAnimation)
        val scaleAnimation =
            ScaleAnimation(
                0f,
                1f,
                0f,
                1f,
                ScaleAnimation.RELATIVE_TO_SELF,
                0.5f,
                ScaleAnimation.RELATIVE_TO_SELF,
                0.5f
            )
        scaleAnimation.duration = 500
        binding.winnerPopUp.startAnimation(scaleAnimation)
    }

    private fun hideWinnerDialog() {
        // Scales the popup out over 500; at the end the rays stop, the popup hides and the choose
        // dialog opens again, which starts the next round.
        val scaleAnimation =
            ScaleAnimation(
                1f,
                0f,
                1f,
                0f,
                ScaleAnimation.RELATIVE_TO_SELF,
                0.5f,
                ScaleAnimation.RELATIVE_TO_SELF,
                0.5f
            )
        scaleAnimation.duration = 500
        binding.winnerPopUp.startAnimation(scaleAnimation)
        scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.imageRays.clearAnimation()
                binding.winnerPopUp.visibility = View.GONE
                showPlayerChooseDialog()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
    }

    override fun onBackPressed() {
        // Stops the CPU loop flag and the canvas before leaving; closing the choose dialog also
        // comes through here.
        if (isCPURunning) {
            isCPURunning = false
        }
        if (balloonView != null)
            balloonView?.stopAnimation()
        super.onBackPressed()
    }

    // Restores every bow to its idle image
    fun reArrangeBows() {
        // The enabled state is left as it is; resetBows sets it when the next countdown ends.
        binding.imagePlay1Bow1.setImageResource(
            R.drawable.arr_bow1
        )
        binding.imagePlay1Bow2.setImageResource(
            R.drawable.arr_bow1
        )
        binding.imagePlay1Bow3.setImageResource(
            R.drawable.arr_bow1
        )
        binding.imagePlay2Bow1.setImageResource(
            R.drawable.arr_bow1
        )
        binding.imagePlay2Bow2.setImageResource(
            R.drawable.arr_bow1
        )
        binding.imagePlay2Bow3.setImageResource(
            R.drawable.arr_bow1
        )
    }

    /**
     * Re-arms one bow after its arrow has passed. Positions 4 to 6 get the idle image back, but
     * are re-enabled only outside robot mode. Values outside 1 to 6 do nothing.
     */
    fun resetBow(position: Int) {
        when (position) {
            1 -> {
                binding.imagePlay1Bow1.setImageResource(
                    R.drawable.arr_bow1
                )
                binding.imagePlay1Bow1.isEnabled = true
            }
            2 -> {
                binding.imagePlay1Bow2.setImageResource(
                    R.drawable.arr_bow1
                )
                binding.imagePlay1Bow2.isEnabled = true
            }
            3 -> {
                binding.imagePlay1Bow3.setImageResource(
                    R.drawable.arr_bow1
                )
                binding.imagePlay1Bow3.isEnabled = true

            }
            4 -> {
                binding.imagePlay2Bow1.setImageResource(
                    R.drawable.arr_bow1
                )
                if (!isCPUChoose) {
                    binding.imagePlay2Bow1.isEnabled = true
                }
            }
            5 -> {
                binding.imagePlay2Bow2.setImageResource(
                    R.drawable.arr_bow1
                )
                if (!isCPUChoose) {
                    binding.imagePlay2Bow2.isEnabled = true
                }
            }
            6 -> {
                binding.imagePlay2Bow3.setImageResource(
                    R.drawable.arr_bow1
                )
                if (!isCPUChoose) {
                    binding.imagePlay2Bow3.isEnabled = true
                }
            }
        }

    }

    private fun resetBows() {
        // Clearing the winner flag lets onArrowPassed re-arm bows again in the new round.
        isWinnerThere = false
        binding.imagePlay1Bow1.isEnabled = true
        binding.imagePlay1Bow2.isEnabled = true
        binding.imagePlay1Bow3.isEnabled = true
        if (!isCPUChoose) {
            binding.imagePlay2Bow1.isEnabled = true
            binding.imagePlay2Bow2.isEnabled = true
            binding.imagePlay2Bow3.isEnabled = true
        } else {
            binding.imagePlay2Bow1.isEnabled = false
            binding.imagePlay2Bow2.isEnabled = false
            binding.imagePlay2Bow3.isEnabled = false
        }
    }

    /**
     * Each CPU turn picks bow 1 to 3 at random, disables it, shows the drawn bow and a hand, and
     * after the 200 delay throws into position 4 to 6 if the loop is still running. The turn then
     * schedules itself again after 1000, and the first turn also waits 1000. isCPURunning is
     * checked before the throw and before each reschedule, so clearing it ends the loop within one
     * turn.
     */
    private fun runCPU() {
        isCPURunning = true
        cpuRunnable = Runnable {
            val cpuNum = (1..3).random()
            when (cpuNum) {
                1 -> {
                    binding.imagePlay2Bow1.isEnabled = false
                    binding.imagePlay2Bow1.setImageResource(R.drawable.arr_bow2)
                    binding.imageRightHandOne.visibility = View.VISIBLE

                    delay({
                        binding.imageRightHandOne.visibility = View.GONE
                        if (isCPURunning) {
                            binding.imagePlay2Bow1.setImageResource(R.drawable.arr_bow3)
                            balloonView?.throwArrow(4)
                        }
                    }, 200)
                }
                2 -> {
                    binding.imagePlay2Bow2.isEnabled = false
                    binding.imagePlay2Bow2.setImageResource(
                        R.drawable.arr_bow2
                    )
                    binding.imageRightHandTwo.visibility = View.VISIBLE

                    delay({
                        binding.imageRightHandTwo.visibility = View.GONE
                        if (isCPURunning) {
                            binding.imagePlay2Bow2.setImageResource(R.drawable.arr_bow3)
                            balloonView?.throwArrow(5)
                        }
                    }, 200)
                }
                else -> {
                    binding.imagePlay2Bow3.isEnabled = false
                    binding.imagePlay2Bow3.setImageResource(
                        R.drawable.arr_bow2
                    )
                    binding.imageRightHandThree.visibility = View.VISIBLE

                    delay({
                        binding.imageRightHandThree.visibility = View.GONE
                        if (isCPURunning) {
                            binding.imagePlay2Bow3.setImageResource(R.drawable.arr_bow3)
                            balloonView?.throwArrow(6)
                        }
                    }, 200)
                }
            }
            // The reschedule goes through cpuRunnable, so the loop keeps running the same turn
            // object.
            if (isCPURunning) {
                delay({
                    cpuRunnable?.run()
                }, 1000)
            }
        }
        if (isCPURunning) {
            delay({
                cpuRunnable?.run()
            }, 1000)
        }
    }


    override fun setupActions() {
        super.setupActions()
        // A tap disables the bow at once, so it cannot fire again until onArrowPassed calls
        // resetBow. The tap shows the drawn image, and after the 200 delay shows the released
        // image and throws from position 1.
        binding.imagePlay1Bow1.setOnClickListener {
            binding.imagePlay1Bow1.isEnabled = false
            binding.imagePlay1Bow1.setImageResource(R.drawable.arr_bow2)
            delay({
                binding.imagePlay1Bow1.setImageResource(R.drawable.arr_bow3)
                balloonView?.throwArrow(1)
            }, 200)
        }
        binding.imagePlay1Bow2.setOnClickListener {
            binding.imagePlay1Bow2.isEnabled = false
            binding.imagePlay1Bow2.setImageResource(R.drawable.arr_bow2)
            delay({
                binding.imagePlay1Bow2.setImageResource(R.drawable.arr_bow3)
                balloonView?.throwArrow(2)
            }, 200)
        }
        binding.imagePlay1Bow3.setOnClickListener {
            binding.imagePlay1Bow3.isEnabled = false
            binding.imagePlay1Bow3.setImageResource(R.drawable.arr_bow2)
            delay({
                binding.imagePlay1Bow3.setImageResource(R.drawable.arr_bow3)
                balloonView?.throwArrow(3)
            }, 200)
        }
        // Side two's bows throw from positions 4 to 6; in robot mode these views stay disabled, so
        // only runCPU fires them.
        binding.imagePlay2Bow1.setOnClickListener {
            binding.imagePlay2Bow1.isEnabled = false
            binding.imagePlay2Bow1.setImageResource(R.drawable.arr_bow2)
            delay({
                binding.imagePlay2Bow1.setImageResource(R.drawable.arr_bow3)
                balloonView?.throwArrow(4)
            }, 200)
        }
        binding.imagePlay2Bow2.setOnClickListener {
            binding.imagePlay2Bow2.isEnabled = false
            binding.imagePlay2Bow2.setImageResource(R.drawable.arr_bow2)
            delay({
                binding.imagePlay2Bow2.setImageResource(R.drawable.arr_bow3)
                balloonView?.throwArrow(5)
            }, 200)
        }
        binding.imagePlay2Bow3.setOnClickListener {
            binding.imagePlay2Bow3.isEnabled = false
            binding.imagePlay2Bow3.setImageResource(R.drawable.arr_bow2)
            delay({
                binding.imagePlay2Bow3.setImageResource(R.drawable.arr_bow3)
                balloonView?.throwArrow(6)
            }, 200)
        }

        // Restart hides the winner popup, whose end callback reopens the player-choose dialog.
        binding.textRestartGame.setSafeOnClickListener {
            hideWinnerDialog()
        }
    }

    override fun onDestroy() {
        // Same cleanup as onBackPressed: the CPU flag and the canvas stop before the activity is
        // destroyed.
        if (isCPURunning) {
            isCPURunning = false
        }
        if (balloonView != null)
            balloonView?.stopAnimation()
        super.onDestroy()
    }
}
