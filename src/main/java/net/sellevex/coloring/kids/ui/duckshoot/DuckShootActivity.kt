/*
 * Runs a duck-shooting mini-game: two wave images animate, layout listeners record the geometry of
 * two template ducks and the aim stand, and a repeating 2000 ms animator spawns one duck in each
 * of two lanes per cycle. Tapping the ball scores every live duck whose x lies inside a horizontal
 * window around the aim. The recorded geometry fields are shared: the spawn methods copy them onto
 * new ducks and the hit test reads the window limits. Spawning starts only when the first animator
 * cycle ends, and any field whose listener has not yet run is still zero.
 */
package net.sellevex.coloring.kids.ui.duckshoot

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import net.sellevex.appbase.utils.ScreenUtil
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityDuckShootBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.service.SoundManager

class DuckShootActivity : AGBaseActivity<ActivityDuckShootBinding>(
    ActivityDuckShootBinding::inflate
) {

    /**
     * Filled from ScreenUtil in setupViews; the width centres the hit window and is passed to
     * every DuckAnimations.
     */
    private var screenWidth = 0
    private var screenHeight = 0
    private var aimStandHeight = 0
    private var aimStandWidth = 0
    private var aimStandLeft = 0
    private var aimStandTop = 0
    private var aimStandBottom = 0
    private var aimStandRight = 0

    /**
     * Geometry of the template ducks, copied onto each spawned duck: duck1 values for the
     * layoutDuck1 lane, duck2 values for layoutDuck2.
     */
    private var duck1Width = 0
    private var duck1Height = 0
    private var duck1Left = 0
    private var duck1Top = 0
    private var duck2Width = 0
    private var duck2Height = 0
    private var duck2Left = 0
    private var duck2Top = 0

    /**
     * Compared with a duck's x. For example, screenWidth 1080 and aimStandWidth 280 give limitLeft
     * 540 - 140 = 400 and limitRight 540 + 40 = 580.
     */
    private var limitLeft = 0F
    private var limitRight = 0F

    /**
     * Only ever incremented, once per newly hit duck, and mirrored into textCount.
     */
    private var countScore = 0
    private var valueAnimatorDuck: ValueAnimator? = null


    /**
     * Ducks already scored; checked so a dead duck still inside the window on a later tap does not
     * score again.
     */
    private var listDuckShooted = arrayListOf<ImageView?>()

    override fun setupViews() {
        super.setupViews()

        screenWidth = ScreenUtil.getScreenWidth(this)
        screenHeight = ScreenUtil.getScreenHeight(this)

        val animation =
            AnimationUtils.loadAnimation(this, R.anim.move_fish)
        animation.duration = 1500
        binding.imageWave1.startAnimation(animation)

        val animation1 =
            AnimationUtils.loadAnimation(this, R.anim.move_fish)
        animation1.duration = 1500
        binding.imageWave2.startAnimation(animation1)

 
        binding.imageDuck1.viewTreeObserver.addOnGlobalLayoutListener(object :
            OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Record the laid-out size and position once, then stop listening

                duck1Width = binding.imageDuck1.width
                duck1Height = binding.imageDuck1.height

                duck1Left = binding.imageDuck1.left
                duck1Top = binding.imageDuck1.top

                binding.imageDuck1.viewTreeObserver
                    .removeOnGlobalLayoutListener(this)

            }
        })

        binding.imageDuck2.viewTreeObserver.addOnGlobalLayoutListener(object :
            OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Record the laid-out size and position once, then stop listening

                duck2Width = binding.imageDuck2.width
                duck2Height = binding.imageDuck2.height

                duck2Left = binding.imageDuck2.left
                duck2Top = binding.imageDuck2.top

                binding.imageDuck2.viewTreeObserver
                    .removeOnGlobalLayoutListener(this)

            }
        })

        binding.imageAimStand.viewTreeObserver.addOnGlobalLayoutListener(object :
            OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Record the laid-out size and position once, then stop listening

                aimStandHeight = binding.imageAimStand.height
                aimStandWidth = binding.imageAimStand.width

                aimStandLeft = binding.imageAimStand.left
                aimStandTop = binding.imageAimStand.top
                aimStandBottom = binding.imageAimStand.bottom
                aimStandRight = binding.imageAimStand.right

                // Horizontal range in which a duck counts as hit
                limitLeft = screenWidth / 2F - aimStandWidth / 2F
                // The window is asymmetric: it reaches half the stand width left of centre but
                // only a seventh to the right.
                limitRight = screenWidth / 2F + aimStandWidth / 7F

                binding.imageAimStand.viewTreeObserver
                    .removeOnGlobalLayoutListener(this)

            }
        })

        // Called right after the listeners are registered, but no duck appears until the first
        // animator cycle ends.
        startGame()

    }

    private fun startGame() {
            generateDucks()
    }

    private fun generateDucks() {
        // The values 1 to 5 are never read; the animator serves only as a 2000 ms repeating timer.
        valueAnimatorDuck = ValueAnimator.ofInt(1, 5)
        valueAnimatorDuck?.duration = 2000
        valueAnimatorDuck?.start()
        valueAnimatorDuck?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                duckLeftRight()
                duckRightLeft()
                // Restarting from onAnimationEnd makes an endless loop, adding one duck to each
                // lane every cycle.
                valueAnimatorDuck?.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }


    private fun duckRightLeft() {
        val newImageView = ImageView(this)
        // Mirrors the duck horizontally.
        newImageView.scaleX = -1F
        newImageView.setImageResource(R.drawable.duck)
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Takes both size and position from the duck1 template.
        layoutParams.height = duck1Height
        layoutParams.width = duck1Width
        newImageView.layoutParams = layoutParams
        newImageView.x = duck1Left.toFloat()
        newImageView.y = duck1Top.toFloat()
        binding.layoutDuck1.addView(newImageView)

        // The instance is not kept; the boolean is the only difference from the call in
        // duckLeftRight.
        DuckAnimations(
            this, screenWidth,
            newImageView, binding.layoutDuck1, false
        )
    }

    private fun duckLeftRight() {
        val newImageView = ImageView(this)
        newImageView.setImageResource(R.drawable.duck)
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Only the height is copied here, so the width stays WRAP_CONTENT.
        layoutParams.height = duck2Height
        newImageView.layoutParams = layoutParams
        newImageView.x = duck2Left.toFloat()
        newImageView.y = duck2Top.toFloat()
        binding.layoutDuck2.addView(newImageView)

        DuckAnimations(
            this, screenWidth,
            newImageView, binding.layoutDuck2, true
        )
    }

    override fun onDestroy() {
        // Listeners are removed before cancel because a cancelled ValueAnimator also reports
        // onAnimationEnd, which would otherwise call start again.
        valueAnimatorDuck?.removeAllListeners()
        valueAnimatorDuck?.cancel()
        super.onDestroy()
    }

    override fun setupActions() {
        super.setupActions()
        // A tap scores every eligible duck in both lanes at once, not just one.
        binding.imageBall.setOnClickListener {
            SoundManager.playMediaFile(R.raw.hitduck)
            binding.imageBall.setImageResource(R.drawable.aim_no_ball)
            // Blocks repeat taps until the block given to delay with 600 restores the ball image
            // and clickability.
            binding.imageBall.isClickable = false
            delay({
                binding.imageBall.setImageResource(R.drawable.aim_ball)
                binding.imageBall.isClickable = true
                SoundManager.playMediaFile(R.raw.colortouch_9)
            }, 600)

            for (i in 0 until binding.layoutDuck1.childCount) {
                val child = binding.layoutDuck1.getChildAt(i)
                // A child that is not an ImageView yields null and is treated as being at x 0,
                // which lies outside the window when limitLeft is positive.
                val imageView = if (child is ImageView) child else null
                var currentX = imageView?.x ?: 0F
                // Strict bounds: with limits 400 and 580, a duck at x 450 scores, while one at
                // exactly 400 or at 600 does not.
                if (!listDuckShooted.contains(imageView) && currentX > limitLeft && currentX < limitRight) {
                    countScore += 1
                    binding.textCount.text = countScore.toString()
                    imageView?.setImageResource(R.drawable.duck_dead)

                    delay({
                        SoundManager.playMediaFile(R.raw.duck_quack2)
                    }, 100)


                    listDuckShooted.add(imageView)

                    // The duck is only hidden, not removed, so it stays a child and keeps being
                    // skipped via listDuckShooted.
                    delay({
                        imageView?.visibility = View.INVISIBLE
                    }, 500)
                }
            }

            // Same hit test for the second lane.
            for (i in 0 until binding.layoutDuck2.childCount) {
                val child = binding.layoutDuck2.getChildAt(i)
                val imageView = if (child is ImageView) child else null
                var currentX = imageView?.x ?: 0F
                if (!listDuckShooted.contains(imageView) && currentX > limitLeft && currentX < limitRight) {
                    countScore += 1
                    binding.textCount.text = countScore.toString()
                    imageView?.setImageResource(R.drawable.duck_dead)

                    delay({
                        SoundManager.playMediaFile(R.raw.duck_quack2)
                    }, 100)

                    listDuckShooted.add(imageView)

                    delay({
                        imageView?.visibility = View.INVISIBLE
                    }, 500)
                }
            }


        }
    }
}
