/*
 * Runs a timed monster-shooting game: a repeating animator spawns one monster into each of two
 * lanes, copying size and position from hidden template images measured after layout. Tapping the
 * gun tests every spawned monster's x against an aim window derived from the stand's width. Each
 * hit scores a point and is hidden shortly after; a shot that hits nothing costs a point and
 * flashes marks on the wall. A countdown timer drives the clock, switches to faster spawning and a
 * shorter gun cooldown with 20 seconds left, and at zero opens a win or lose dialog depending on
 * whether the score reached five progress steps. A win leads to a random reward screen whose
 * successful result restarts the game through resetGame, and the intro count must finish before
 * the gun is enabled and the timer starts.
 */
package net.sellevex.coloring.kids.ui.monstershoot

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.CountDownTimer
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.play.core.splitcompat.SplitCompat
import com.plattysoft.leonids.ParticleSystem
import java.util.Random
import net.sellevex.appbase.common.AppResource
import net.sellevex.appbase.utils.ScreenUtil
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityMonsterShootBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.dialog.GameCompleteDialogFragment
import net.sellevex.coloring.kids.service.MusicBackground
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.ui.reward.DiamondRewardActivity
import net.sellevex.coloring.kids.ui.reward.StickerRewardActivity
import net.sellevex.coloring.kids.utils.AGAppUtils

/**
 * Measured geometry, the game clock and the score live in mutable fields shared by the layout
 * callbacks, animators, timer and click handlers below.
 */
class MonsterShootActivity : AGBaseActivity<ActivityMonsterShootBinding>(ActivityMonsterShootBinding::inflate) {

    /**
     * Copied from the invisible left and right monster images once they are laid out; every
     * spawned monster takes this size and starting position, so one spawned before layout gets
     * zero size at the origin.
     */
    private var heightMonsterLeft = 0
    private var heightMonsterRight = 0
    private var widthMonsterLeft = 0
    private var widthMonsterRight = 0
    private var xMonsterLeft = 0
    private var xMonsterRight = 0
    private var yMonsterLeft = 0
    private var yMonsterRight = 0
    /**
     * Bounds of the aim stand, captured in its layout callback; of these, only standWidth feeds
     * the aim window.
     */
    private var standHeight = 0
    private var standWidth = 0
    private var standTop = 0
    private var standBottom = 0
    private var standLeft = 0
    private var standRight = 0
    private var screenWidth = 0
    /**
     * Horizontal hit window in pixels, compared against each monster container's x in checkShot.
     */
    private var aimStartX = 0f
    private var aimEndX = 0f
    /**
     * Intro count animator, replaced on each startGame.
     */
    private var animatorStart: ValueAnimator? = null
    /**
     * Spawn timer whose end listener spawns a pair and restarts it, so removing its listeners is
     * what stops spawning.
     */
    private var vaMonsterGen: ValueAnimator? = null
    /**
     * Monsters hit by the latest shot, waiting to be hidden by shootedMonsters.
     */
    private var listShootLayout: ArrayList<ConstraintLayout>? = null
    /**
     * Gun cooldown in milliseconds after each shot; lowered to 600 when the second stage starts.
     */
    private var delayShoot = 700L
    /**
     * Child views of layoutShots, used as a shuffled pool of wall marks on a miss.
     */
    private var listShotView = ArrayList<View>()

    /**
     * Remaining play time in milliseconds, rewritten on each tick so a timer rebuilt after a pause
     * resumes from where it stopped; starts at 80 seconds.
     */
    private var timeFinished: Long = 80 * 1000
    private var countDownTimer: CountDownTimer? = null
    /**
     * Can go below zero, since each miss subtracts scoreWrong.
     */
    private var totalScore = 0
    /**
     * Points per progress step; five steps, 50 points, are needed to win.
     */
    private var prValue = 10
    /**
     * Highest step (totalScore / prValue) already celebrated; it only rises during a game, so
     * losing points and regaining them does not replay the confetti.
     */
    private var prScore = 0
    /**
     * Points lost for a shot that hits nothing.
     */
    private val scoreWrong = 1

    private lateinit var resultLauncherReward: ActivityResultLauncher<Intent>

    /**
     * Registering in the initializer happens before the activity starts, as the Activity Result
     * API requires.
     */
    init {
        resultLauncherReward = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A reward screen that reports success starts a fresh round here.
                resetGame()
            }
        }
    }

    override fun setupViews() {
        super.setupViews()
        // Both monster images only serve as size and position templates for spawned monsters, so
        // they stay hidden.
        binding.imageMonsterRight.visibility = View.INVISIBLE
        binding.imageMonsterLeft.visibility = View.INVISIBLE

        //set score
        binding.textScore.text = totalScore.toString()
        binding.textBestScore.text = AGPreferences.scoreMonsterShoot.toString()

        // screenWidth must be set before the stand's layout callback uses it to compute aimStartX
        // and aimEndX.
        setupGameViews()
        // Registers one-shot layout listeners; the values they capture feed spawning and hit
        // testing.
        setupHeightViews()
        setupTimerView()
        // Monster spawning begins here too, before the intro count ends.
        startGame()

        // A locked game shows the unlock prompt instead of the banner.
        if (AGAppUtils.isLockGame(GameType.GAME_MONSTER_SHOOT)) {
            showUnlockGame()
        } else {
            showBanner(binding.layoutBanner)
        }
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        // Makes resources from the installed split module available to this activity; the class
        // repeats SplitCompat.install before several resource uses.
        SplitCompat.install(this)
        SplitCompat.installActivity(this)
    }

    override fun onBannerLoaded(isLoaded: Boolean) {
        super.onBannerLoaded(isLoaded)
        if (isLoaded) {
            // A loaded banner can shift the layout, so the templates and stand are measured again
            // on the next layout pass.
            setupHeightViews()
        }
    }

    override fun onPause() {
        super.onPause()
        MusicBackground.stopMusic()
        // Only cancels; countDownTimer keeps its reference so onResume can tell that a round was
        // running.
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        SplitCompat.install(this@MonsterShootActivity)
        MusicBackground.initPlayerFile(R.raw.bg_music_4)
        // Rebuilds the timer from timeFinished, the time left at the last tick. Before the intro
        // finishes, and after onFinish clears it, countDownTimer is null and nothing starts.
        countDownTimer?.let {
            countDownTimerCheck()
        }
    }

    override fun onDestroy() {
        // Listeners go first because cancel also fires onAnimationEnd, which would otherwise spawn
        // a pair and restart the animator.
        vaMonsterGen?.removeAllListeners()
        vaMonsterGen?.cancel()
        super.onDestroy()
    }

    private fun setupGameViews() {
        listShootLayout = ArrayList()
        // Screen width in pixels, used for the aim window and passed to each MonsterAnimations.
        screenWidth = ScreenUtil.getScreenWidth(this)
        // The pool is filled once here, so marks added to layoutShots later are not part of it.
        for (i in 0 until binding.layoutShots.childCount) {
            listShotView.add(binding.layoutShots.getChildAt(i))
        }
    }

    private fun setupHeightViews() {
        // Each listener removes itself after its first call, so later layout passes leave the
        // values alone unless this method runs again.
        binding.imageMonsterRight.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                heightMonsterRight = binding.imageMonsterRight.height
                widthMonsterRight = binding.imageMonsterRight.width
                xMonsterRight = binding.imageMonsterRight.left
                yMonsterRight = binding.imageMonsterRight.top
                binding.imageMonsterRight.viewTreeObserver.removeOnGlobalLayoutListener(this)

            }
        })

        binding.imageMonsterLeft.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                heightMonsterLeft = binding.imageMonsterLeft.height
                widthMonsterLeft = binding.imageMonsterLeft.width
                xMonsterLeft = binding.imageMonsterLeft.left
                yMonsterLeft = binding.imageMonsterLeft.top
                binding.imageMonsterLeft.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        binding.imageAimStand.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                standHeight = binding.imageAimStand.height
                standWidth = binding.imageAimStand.width
                standLeft = binding.imageAimStand.left
                standTop = binding.imageAimStand.top
                standBottom = binding.imageAimStand.bottom
                standRight = binding.imageAimStand.right
                // The hit window runs from half the stand's width left of screen centre to a
                // seventh of it right of centre. With screenWidth 1080 and standWidth 140,
                // aimStartX = 540 - 70 = 470 and aimEndX = 540 + 20 = 560.
                aimStartX = (screenWidth / 2f) - (standWidth / 2f)
                aimEndX = (screenWidth / 2f) + (standWidth / 7f)
                binding.imageAimStand.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun startGame() {
        // The gun stays disabled during the intro count so no shot can be fired before the timer
        // runs.
        binding.imageGun.isEnabled = false
        binding.textStart.visibility = View.VISIBLE
        // Counts 3, 2, 1, 0 over four seconds, each value written to textStart by the update
        // listener.
        animatorStart = ValueAnimator.ofInt(3, 0)
        animatorStart?.duration = 4000
        animatorStart?.addUpdateListener {
            binding.textStart.text = it.animatedValue.toString()
        }
        animatorStart?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                binding.textStart.visibility = View.GONE
                binding.imageGun.isEnabled = true
                // The timer starts from the current timeFinished, which resetGame restores to 80
                // seconds before calling startGame.
                countDownTimerCheck()
                showHint()
            }

            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationRepeat(p0: Animator) {}
        })
        animatorStart?.start()
        // The first pair spawns two seconds after this call, while the intro count is still
        // running.
        generateMonsters(2000L)
    }

    private fun showHint() {
        // The hint frame animation starts only when the drawable is an AnimationDrawable;
        // otherwise the image is just shown.
        binding.imageHint.visibility = View.VISIBLE
        (binding.imageHint.drawable as? AnimationDrawable)?.start()
    }

    private fun countDownTimerCheck() {
        // Any existing timer is cancelled first so two timers never tick at once.
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
        // Ticks once per second from the current remaining time.
        countDownTimer = object : CountDownTimer(timeFinished, 1000) {
            // Whole seconds left decide the stage switch: 20999 ms gives 20, so the faster stage
            // starts on the tick that reports 20 seconds.
            override fun onTick(millisUntilFinished: Long) {
                //level 2
                if (millisUntilFinished / 1000 == 20L) {
                    SplitCompat.install(this@MonsterShootActivity)
                    SoundManager.playMediaFile(R.raw.bell)
                    // Stripping the listeners ends the current spawn loop after its cycle; after a
                    // two-second pause, a new, faster loop replaces vaMonsterGen.
                    vaMonsterGen?.removeAllListeners()
                    delay({
                        delayShoot = 600L
                        // Pairs now spawn every second instead of every two.
                        generateMonsters(1000)
                    }, 2000L)
                }
                // Saved before the label update so that setupTimerView and any later restart use
                // the latest value.
                timeFinished = millisUntilFinished
                setupTimerView()
            }

            override fun onFinish() {
                countDownTimer?.cancel()
                countDownTimer = null
                // Stops the spawn loop after its current cycle.
                vaMonsterGen?.removeAllListeners()
                // A win needs at least prValue * 5, which is 50 points, the score at which the
                // progress image reaches its last stage.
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
        // Splits the remaining milliseconds into minutes and seconds, e.g. 65000 gives 1 and 5,
        // shown as 1:05.
        val second: Long = (timeFinished / 1000) % 60
        val minute: Long = (timeFinished / (1000 * 60)) % 60
        binding.textTimer.text = String.format("%1d:%02d", minute, second)
    }

    private fun generateMonsters(duration: Long) {
        // The animated values are never read; the animator only serves as a repeating timer of the
        // given duration.
        vaMonsterGen = ValueAnimator.ofInt(1, 5)
        vaMonsterGen?.duration = duration
        vaMonsterGen?.start()
        // The end callback comes on a later frame, so adding the listener after start still
        // catches it.
        vaMonsterGen?.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                // Each cycle adds one monster to each lane.
                monsterLeftRight()
                monsterRightLeft()
                vaMonsterGen?.start()
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }

        })
    }

    private fun monsterLeftRight() {
        // Any failure while building the monster, such as a missing child rejected by !!, is
        // printed and the monster is skipped for this cycle.
        try {
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            // The size comes from the left template and stays 0 until its layout callback has run.
            params.height = heightMonsterLeft
            params.width = widthMonsterLeft

            // Inflated without a parent; the container is set by addView below.
            val v: View = AppResource.getViewInflater(R.layout.layout_monster_shoot_item, null)
            v.layoutParams = params

            // Starts at the template's left and top coordinates.
            v.x = xMonsterLeft.toFloat()
            v.y = yMonsterLeft.toFloat()
            val imageMonster = v.findViewById<ImageView>(R.id.imageMonster)!!
            imageMonster.setBackgroundResource(getResMonster())

            // Receives the lane, the new view, the screen width and true for this lane, while the
            // right lane passes false; the constructed object is not kept.
            MonsterAnimations(
                this,
                binding.layoutMonsterLeft,
                v,
                screenWidth,
                true
            )
            // Tapping a monster directly only bounces it and plays a sound; scoring happens only
            // through the gun.
            imageMonster.setOnClickListener {
                animateClick(it)
                playMonsterSound()
            }

            binding.layoutMonsterLeft.addView(v)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Mirrors monsterLeftRight, using the right template and false as the last MonsterAnimations
     * argument.
     */
    private fun monsterRightLeft() {
        try {
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            params.height = heightMonsterRight
            params.width = widthMonsterRight
            val v: View = AppResource.getViewInflater(R.layout.layout_monster_shoot_item, null)
            v.layoutParams = params

            v.x = xMonsterRight.toFloat()
            v.y = yMonsterRight.toFloat()
            val imageMonster = v.findViewById<ImageView>(R.id.imageMonster)!!
            imageMonster.setBackgroundResource(getResMonster())

            MonsterAnimations(
                this,
                binding.layoutMonsterRight,
                v,
                screenWidth,
                false
            )

            imageMonster.setOnClickListener {
                animateClick(it)
                playMonsterSound()
            }

            binding.layoutMonsterRight.addView(v)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //returns monster random
    private fun getResMonster(): Int {
        SplitCompat.install(this)
        // The range is inclusive, so six values map to six monster images with equal chance.
        return when ((0..5).random()) {
            0 -> R.drawable.monster_1
            1 -> R.drawable.monster_2
            2 -> R.drawable.monster_3
            3 -> R.drawable.monster_4
            4 -> R.drawable.monster_5
            else -> R.drawable.monster_6
        }
    }

    private fun playMonsterSound() {
        // Twelve inclusive values, one per sound.
        val mRawSound = when ((0..11).random()) {
            0 -> R.raw.smile_1
            1 -> R.raw.smile_2
            2 -> R.raw.smile_3
            3 -> R.raw.smile_4
            4 -> R.raw.smile_5
            5 -> R.raw.smile_6
            6 -> R.raw.smile_7
            7 -> R.raw.smile_8
            8 -> R.raw.smile_9
            9 -> R.raw.smile_10
            10 -> R.raw.smile_11
            else -> R.raw.smile_12
        }
        SoundManager.playMediaFile(mRawSound)
    }

    private fun animateClick(view: View) {
        val animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low)
        // Shortens the loaded bounce to 100 ms so it finishes quickly.
        animation.duration = 100
        view.startAnimation(animation)
    }

    private fun shootedMonsters() {
        // Hides, rather than removes, every monster collected by the last shot and empties the
        // list; each hit schedules its own call, so the first call does the work and later ones
        // find the list empty.
        listShootLayout?.let {
            for (i in 0 until it.size) {
                it[i].visibility = View.INVISIBLE
            }
            it.clear()
        }
    }

    private fun animateGun() {
        SplitCompat.install(this)
        SoundManager.playMediaFile(R.raw.gun_shot2)
        binding.imageGun.startAnimation(AnimationUtils.loadAnimation(this, R.anim.gun_fire))
        animateGunShell()
    }

    private fun animateGunShell() {
        binding.imageBulletShell.visibility = View.VISIBLE
        startOneShotParticle(binding.imageBulletShell)
        // Flies the shell 1500 px right and 1000 px down over one second, then the end listener
        // hides it.
        val animation = TranslateAnimation(0.0f, 1500.0f, 0.0f, 1000.0f)
        animation.duration = 1000
        binding.imageBulletShell.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation) {
            }

            override fun onAnimationEnd(p0: Animation) {
                binding.imageBulletShell.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(p0: Animation) {
            }
        })
    }

    private fun startOneShotParticle(view: View) {
        // Allows at most 100 sparks, each living 600 ms; oneShot emits 10 of them once from the
        // view's position.
        ParticleSystem(this, 100, R.drawable.spark_yellowdot, 600)
            .setSpeedRange(0.45f, 0.5f).oneShot(view, 10)
    }

    private fun showShotsOnWall() {
        // Shuffling shows a different set of marks on each miss.
        listShotView.shuffle()
        binding.layoutShots.visibility = View.VISIBLE
        // nextInt returns 0 to size - 1, and indices up to numShot are shown, so between one and
        // all marks appear; with six marks and numShot 2, three are visible.
        val numShot = Random().nextInt(listShotView.size)
        listShotView.forEachIndexed { index, _ ->
            if (index <= numShot) {
                listShotView[index]?.visibility = View.VISIBLE
            } else {
                listShotView[index]?.visibility = View.INVISIBLE
            }
        }
        // Fades the whole layer out over one second, after which it is hidden.
        val animation = AlphaAnimation(1.0f, 0.0f)
        animation.duration = 1000
        binding.layoutShots.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation) {
            }

            override fun onAnimationEnd(p0: Animation) {
                binding.layoutShots.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(p0: Animation) {
            }
        })

    }

    private fun checkShot() {
        SplitCompat.install(this)
        // Blocks further shots for delayShoot ms (700, or 600 in the second stage) by toggling
        // clickability; the enabled state set in startGame is untouched.
        binding.imageGun.isClickable = false

        delay({
            SplitCompat.install(this)
            binding.imageGun.isClickable = true
        }, delayShoot)


        // Number of monsters hit by this shot across both lanes.
        var count = 0
        //test shoot at Left
        for (i in 0 until binding.layoutMonsterLeft.childCount) {
            // Children of the lane that are not ConstraintLayout are skipped.
            if (binding.layoutMonsterLeft.getChildAt(i) is ConstraintLayout) {
                // A monster counts as hit only when its left edge x lies strictly between aimStartX
                // and aimEndX. Until the stand's layout callback runs, both are 0, so nothing can
                // be hit.
                if ((binding.layoutMonsterLeft.getChildAt(i).x > aimStartX) && (binding.layoutMonsterLeft.getChildAt(
                        i
                    ).x < aimEndX)
                ) {
                    (binding.layoutMonsterLeft.getChildAt(i) as ConstraintLayout).getChildAt(
                        1
                    ).run {
                        (this as? ImageView)?.setBackgroundResource(R.drawable.boom)
                    }
                    (binding.layoutMonsterLeft.getChildAt(i) as ConstraintLayout).getChildAt(
                        0
                    ).run {
                        (this as? ImageView)?.setBackgroundResource(0)
                    }
                    // The second child has just been given the boom image and the first child's
                    // background cleared, each only when it is an ImageView; sparks then burst
                    // from the item.
                    startOneShotParticle(binding.layoutMonsterLeft.getChildAt(i) as ConstraintLayout)
                    // Collected for hiding 200 ms later, so the boom stays visible briefly.
                    listShootLayout?.add(binding.layoutMonsterLeft.getChildAt(i) as ConstraintLayout)
                    // One point per monster hit, so a single shot can score several.
                    totalScore++
                    count++
                    delay({ shootedMonsters() }, 200L)
                }
            }
        }

        //test shoot at Right
        for (i in 0 until binding.layoutMonsterRight.childCount) {
            // Same test and effects as the left lane, against the same aim window.
            if (binding.layoutMonsterRight.getChildAt(i) is ConstraintLayout) {
                if ((binding.layoutMonsterRight.getChildAt(i).x > aimStartX) && (binding.layoutMonsterRight.getChildAt(
                        i
                    ).x < aimEndX)
                ) {
                    (binding.layoutMonsterRight.getChildAt(i) as ConstraintLayout).getChildAt(
                        1
                    ).run {
                        (this as? ImageView)?.setBackgroundResource(R.drawable.boom)
                    }
                    (binding.layoutMonsterRight.getChildAt(i) as ConstraintLayout).getChildAt(
                        0
                    ).run {
                        (this as? ImageView)?.setBackgroundResource(0)
                    }
                    startOneShotParticle(binding.layoutMonsterRight.getChildAt(i) as ConstraintLayout)
                    listShootLayout?.add(binding.layoutMonsterRight.getChildAt(i) as ConstraintLayout)
                    totalScore++
                    count++
                    delay({ shootedMonsters() }, 200L)
                }
            }
        }

        // if missed target
        if (count == 0) {
            // Only a shot with no hit in either lane costs a point.
            totalScore -= scoreWrong
            showShotsOnWall()
            showScoreWrong()
            SoundManager.playSoundWrong()
        }

        // Runs after hits and misses alike, so the label always shows the new total.
        setupScoreViews()
    }

    private fun setupScoreViews() {
        binding.textScore.text = totalScore.toString()

        // A zero or negative score never triggers the celebration.
        if (totalScore > 0) {
            // Integer division gives the step: 19 / 10 = 1 and 20 / 10 = 2, so reaching 20 after
            // 19 moves prScore from 1 to 2 and plays the confetti once.
            if ((totalScore / prValue) > prScore) {
                prScore = (totalScore / prValue)
                binding.lottieConfetti.setAnimation("lottie/confetti.json")
                binding.lottieConfetti.setRepeatCount(0)
                binding.lottieConfetti.playAnimation()
                SoundManager.playSoundClap()
                updatePrScoreViews()
            }
        }

    }

    private fun showScoreWrong() {
        // Clearing first lets a new miss restart the zoom-in even while the previous label is
        // still animating.
        binding.textScoreWrong.clearAnimation()
        binding.textScoreWrong.visibility = View.VISIBLE
        binding.textScoreWrong.text = "-$scoreWrong"
        binding.textScoreWrong.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoomin))

        // Holds the label for one second before zooming it out and hiding it.
        delay({
            binding.textScoreWrong.clearAnimation()
            val animation = AnimationUtils.loadAnimation(this, R.anim.zoomout)
            binding.textScoreWrong.startAnimation(animation)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation) {}
                override fun onAnimationEnd(p0: Animation) {
                    binding.textScoreWrong.clearAnimation()
                    binding.textScoreWrong.visibility = View.GONE

                }

                override fun onAnimationRepeat(p0: Animation) {}
            })
        }, 1000L)
    }

    private fun updatePrScoreViews() {
        // Scores 0 to 49 map by tens to images 0 to 4, and 50 or more show the last image; this
        // runs only when prScore rises, so the image does not drop back after misses.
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

    override fun setupActions() {
        super.setupActions()
        binding.imageBack.applyShrink()
        binding.imageBack.setSafeOnClickListener {
            onBackPressed()
        }

        // The hint is cleared on the first shot and stays hidden for the rest of the round.
        binding.imageGun.setOnClickListener {
            animateClick(it)
            binding.imageGun.clearAnimation()
            binding.imageHint.clearAnimation()
            binding.imageHint.visibility = View.INVISIBLE
            animateGun()
            // Animation and sound come first; checkShot then scores the shot.
            checkShot()
        }
    }

    private fun resetGame() {
        //timer
        timeFinished = 80 * 1000
        //score
        totalScore = 0
        // prScore must go back to 0 so that the confetti and the progress image restart from the
        // first step.
        prScore = 0
        binding.textScore.text = totalScore.toString()
        binding.textBestScore.text = AGPreferences.scoreMonsterShoot.toString()
        binding.imagePrScore.setImageResource(R.drawable.pr_score_0)

        // The timer label shows 1:20 before startGame runs the intro again.
        setupTimerView()
        startGame()
    }

    private fun showGameOver() {

        // The best score is stored only when it is beaten, in both endings.
        if (totalScore > AGPreferences.scoreMonsterShoot) {
            AGPreferences.scoreMonsterShoot = totalScore
        }
        // true marks the losing dialog, whose replay starts a new round directly; showGameComplete
        // passes false and offers the reward instead.
        val dialog = GameCompleteDialogFragment.newInstance(true)
        dialog.show(supportFragmentManager, null)
        dialog.onReplayClick = { resetGame() }
    }

    private fun showGameComplete() {

        if (totalScore > AGPreferences.scoreMonsterShoot) {
            AGPreferences.scoreMonsterShoot = totalScore
        }

        val dialog = GameCompleteDialogFragment.newInstance(false)
        dialog.show(supportFragmentManager, null)
        dialog.onNextClick = {
            openReward()
        }
    }

    private fun openReward() {
        // The inclusive range of two values gives each reward screen an equal chance.
        val intent = if ((1..2).random() == 1) {
            Intent(this, StickerRewardActivity::class.java)
        } else {
            Intent(this, DiamondRewardActivity::class.java)
        }

        // Launched through the launcher registered in init, so a RESULT_OK return restarts the
        // game.
        resultLauncherReward.launch(intent)
    }

}
