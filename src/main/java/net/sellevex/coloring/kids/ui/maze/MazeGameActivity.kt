/*
 * Runs a single maze level and moves the player on through the maze_1 to maze_30 pictures.
 * setupBitmapMaze loads the picture at position into a MazeGameView sized to the screen.
 * MazeGameView reports back through OnGameListener for moves, wrong steps, completion and
 * hint-hand placement. Each completed maze lights one of three smileys and then opens a dialog.
 * Once three smileys are lit, the next tap opens a random reward screen, and a RESULT_OK from it
 * advances the maze and clears the smileys.
 */
package net.sellevex.coloring.kids.ui.maze

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.plattysoft.leonids.ParticleSystem
import net.sellevex.appbase.common.AppResource
import net.sellevex.appbase.utils.ScreenUtil
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityGameMazeBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.dialog.GameCompleteDialogFragment
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.ui.reward.DiamondRewardActivity
import net.sellevex.coloring.kids.ui.reward.StickerRewardActivity
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.BitmapUtils
import net.sellevex.coloring.kids.utils.ImageUtils

class MazeGameActivity : AGBaseActivity<ActivityGameMazeBinding>(ActivityGameMazeBinding::inflate) {

    private var mazeGameView: MazeGameView? = null
    /**
     * Number of mazes finished since the last reward. Only the values 1 to 3 light a smiley, and 3
     * or more sends the next dialog tap to openReward.
     */
    private var countSmiley = 0
    private val listPicture: ArrayList<String> = ArrayList()
    private var namePicture = "maze_1"
    /**
     * Zero-based index into listPicture, so index 0 is maze_1. The default applies only when the
     * intent carries no position extra.
     */
    private var position = 1
    private var isShowHint = false
    private var screenWidth = 0
    private var screenHeight = 0
    /**
     * One shared player for the move sound, built from the application context when the field is
     * set and released in onDestroy.
     */
    private var mediaPlayer = MediaPlayer.create(AppResource.application, R.raw.maze_move)
    private var imageHandStart: ImageView? = null
    var resultLauncherReward: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // This runs only after a reward screen returns RESULT_OK. It moves to the next maze
            // and clears the smileys so a new round of three starts.
            position += 1
            setupBitmapMaze()
            resetSmileyViews()
        }
    }
    private var hintAnimator: ValueAnimator? = null

    override fun initData() {
        super.initData()
        intent.extras?.getString("picture_name")?.let {
            namePicture = it
        }

        intent.extras?.getInt("position")?.let {
            position = it
        }

        listPicture.clear()
        // These names must match the ones MazePictureActivity builds, because the index passed in
        // the intent is used directly on this list.
        for (i in 1..30) {
            listPicture.add("maze_$i")
        }
    }

    override fun setupViews() {
        super.setupViews()
        screenHeight = ScreenUtil.getScreenHeight(this)
        // The maze area keeps a fixed 1.48 width-to-height ratio based on screen height. For
        // example, a height of 1080 gives a width of 1598.
        screenWidth = (screenHeight * 1.48f).toInt()

        // This is the start-point hint hand. Its side is 15% of screen height, so 162 px when the
        // height is 1080.
        imageHandStart = ImageView(applicationContext).apply {
            layoutParams = RelativeLayout.LayoutParams(
                (screenHeight * 0.15f).toInt(),
                (screenHeight * 0.15f).toInt(),
            )
        }
        imageHandStart?.setImageResource(R.drawable.hint_arrow)
        binding.layoutMaze.addView(imageHandStart)
        setupMazeGameViews()
        setupBitmapMaze()
    }

    private fun setupMazeGameViews() {
        mazeGameView = MazeGameView(this, null)
        val param = RelativeLayout.LayoutParams(
            screenWidth,
            screenHeight
        )

        param.addRule(RelativeLayout.CENTER_IN_PARENT)
        mazeGameView?.layoutParams = param
        binding.layoutMaze.addView(mazeGameView)

        mazeGameView?.onGameListener = (object : MazeGameView.OnGameListener {
            override fun onGameWrong() {
                SoundManager.playSoundWrong()
            }

            override fun onGameMove() {
                // The sound is started only when it is not already playing, so rapid moves do not
                // restart it. The first move also removes the start hint.
                if (!mediaPlayer.isPlaying) {
                    mediaPlayer.start()
                }
                stopHandHint()
            }

            override fun onGameComplete() {
                SoundManager.playSoundClap()

                binding.lottieConfetti.setAnimation("lottie/confetti.json")
                binding.lottieConfetti.playAnimation()

                setupSmileyViews()

                // The delay lets the clap and confetti play before the completion dialog covers
                // the screen.
                delay({
                    showNextMaze()
                }, 2000)
            }

            override fun startAnimatingStartPoint(mazePoint: MazePoint) {
                startHandAnimator(mazePoint)
            }

            override fun startAnimatingEndPoint(mazePoint: MazePoint) {
                binding.imageHand.isVisible = true
                binding.imageHand.x = mazePoint.x
                binding.imageHand.y = mazePoint.y
                (binding.imageHand.drawable as? AnimationDrawable)?.start()
            }

            override fun stopAnimatingHand() {
                // The hint flag and icon are reset here as well, so the hint button stays in step
                // when MazeGameView hides the hand itself.
                isShowHint = false
                binding.imageHint.setImageResource(R.drawable.hint_off)
                binding.imageHand.clearAnimation()
                binding.imageHand.isVisible = false
            }

        })
    }

    private fun startHandAnimator(point: MazePoint) {
        if (hintAnimator == null) {
            // The value runs from 0 to one sixtieth of the maze width, so 0 to 26 px when the
            // width is 1598. Each 500 ms cycle restarts at 0, which makes the hand nudge sideways
            // from the start point. The listener keeps the point it was first built with until
            // stopHandHint clears the animator.
            hintAnimator = ValueAnimator.ofInt(0, screenWidth / 60)
            hintAnimator?.addUpdateListener {
                val animatedValue = (it.animatedValue as Int)
                val scale = screenWidth.toFloat() / screenHeight.toFloat()
                imageHandStart?.x =
                    point.x + animatedValue + screenWidth / 2 - (screenHeight * scale).toInt() / 2
                imageHandStart?.y = point.y
            }
        }
        hintAnimator?.apply {
            duration = 500
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    private fun stopHandHint() {
        hintAnimator?.apply {
            cancel()
            removeAllUpdateListeners()
            // Setting the animator to null means the next startHandAnimator call builds a fresh
            // animator for the new start point.
            hintAnimator = null
            imageHandStart?.clearAnimation()
            imageHandStart?.isVisible = false
        }
    }

    private fun setupBitmapMaze() {
        if (AGAppUtils.isLanguageVn()) {
            SoundManager.playMediaFile(R.raw.maze_find_way)
        } else {
            SoundManager.playMediaFile(R.raw.maze_find_way_en)
        }
        // Past the last index the game wraps to the first maze, so moving on from index 29 loads
        // maze_1.
        if (position > listPicture.lastIndex) {
            position = 0
        }
        namePicture = listPicture[position]
        val id = ImageUtils.getResourceIdByName(namePicture)
        val bitmap = BitmapUtils.getBitmapResource(id)
        val resizedBitmap = BitmapUtils.resizedBitmap(bitmap, screenWidth, screenHeight)
        // The second argument is one more than the index, which equals the number in the maze
        // name.
        mazeGameView?.setBitmap(resizedBitmap, position + 1)

        // When the maze game is locked, any index above 10 (maze_12 onward) shows the unlock
        // prompt.
        if (AGAppUtils.isLockGame(GameType.GAME_MAZE) && position > 10) {
            showUnlockGame()
        }

        // The end-point hand is hidden but keeps its layout space. The start hand is shown again
        // and brought above the new maze.
        binding.imageHand.isInvisible = true
        binding.imageHand.bringToFront()
        imageHandStart?.clearAnimation()
        imageHandStart?.isVisible = true
        imageHandStart?.bringToFront()
    }

    override fun setupActions() {
        super.setupActions()
        binding.imageBack.applyShrink()
        binding.imageBack.setSafeOnClickListener {
            onBackPressed()
        }
        binding.imageHint.applyShrink()
        binding.imageHint.setOnClickListener {
            isShowHint = !isShowHint
            if (isShowHint) {
                binding.imageHint.setImageResource(R.drawable.hint_on)
                mazeGameView?.startAnimatingEndPoint()
            } else {
                binding.imageHint.setImageResource(R.drawable.hint_off)
                mazeGameView?.stopShowingHint()
            }
        }
    }

    private fun showNextMaze() {
        val dialog = GameCompleteDialogFragment.newInstance(
            isGameOver = false
        )
        dialog.show(supportFragmentManager, null)
        dialog.onNextClick = {
            if (countSmiley >= 3) {
                openReward()
            } else {
                position += 1
                setupBitmapMaze()
            }
        }
    }

    private fun setupSmileyViews() {
        countSmiley += 1
        when (countSmiley) {
            1 -> {
                binding.imageSmiley1.setImageResource(R.drawable.smiley_1)
            }
            2 -> {
                binding.imageSmiley2.setImageResource(R.drawable.smiley_1)
            }
            3 -> {
                binding.imageSmiley3.setImageResource(R.drawable.smiley_1)
            }
        }
        val particleSystem =
            ParticleSystem(this, 30, R.drawable.effect_star3, 900)
        particleSystem.setSpeedRange(0.1f, 0.2f)
        particleSystem.oneShot(binding.layoutSmiley, 30)
    }

    private fun resetSmileyViews() {
        countSmiley = 0
        binding.imageSmiley1.setImageResource(R.drawable.smiley_0)
        binding.imageSmiley2.setImageResource(R.drawable.smiley_0)
        binding.imageSmiley3.setImageResource(R.drawable.smiley_0)
    }

    private fun openReward() {
        // The reward screen is picked at random, sticker or diamond, each with the same chance.
        val intent = if ((1..2).random() == 1) {
            Intent(this, StickerRewardActivity::class.java)
        } else {
            Intent(this, DiamondRewardActivity::class.java)
        }
        resultLauncherReward.launch(intent)
    }

    override fun onDestroy() {
        stopHandHint()
        mediaPlayer?.release()
        super.onDestroy()
    }
}
