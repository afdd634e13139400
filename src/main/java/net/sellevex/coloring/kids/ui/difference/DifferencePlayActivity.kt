/*
 * Runs a spot-the-difference round: it reads a DifferencePicture from the intent, shows its two
 * images, and listens for taps on both image layouts. Each tap-down is scaled from screen pixels
 * into the picture's point space and tested against the picture's first five target rectangles. A
 * hit marks that target found, places circle markers on both images and plays effects; a miss
 * shows a cross and removes one of three lives. Five hits or three misses open
 * GameCompleteDialogFragment, whose replay and next callbacks reset the round through
 * initGameViews. The scaling relies on disWidth and disHeight, which setupViews fills from the
 * screen size.
 */
package net.sellevex.coloring.kids.ui.difference

import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.plattysoft.leonids.ParticleSystem
import net.sellevex.appbase.utils.JsonUtil
import net.sellevex.appbase.utils.ParseUtil
import net.sellevex.appbase.utils.ScreenUtil
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityDifferencePlayBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.dialog.GameCompleteDialogFragment
import net.sellevex.coloring.kids.entity.DifferencePicture
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.ImageUtils

/**
 * The activity is its own touch listener, so both image layouts share one hit-testing path and one
 * set of counters.
 */
class DifferencePlayActivity : AGBaseActivity<ActivityDifferencePlayBinding>(ActivityDifferencePlayBinding::inflate),
    View.OnTouchListener {

    // Data
    private var differencePicture: DifferencePicture? = null

    /**
     * Set by any event with more than one pointer, and while set, tap-downs are ignored. Every
     * event, single or multi, schedules a reset after 500.
     */
    private var isMulTouch: Boolean = false

    /**
     * One flag per target index 0 to 4, so tapping a found target again neither scores nor costs a
     * life.
     */
    private var isCorrectPoint1: Boolean = false
    private var isCorrectPoint2: Boolean = false
    private var isCorrectPoint3: Boolean = false
    private var isCorrectPoint4: Boolean = false
    private var isCorrectPoint5: Boolean = false

    /**
     * countCorrect selects the progress image (0 to 5), and countWrong selects how many of the
     * three life icons stay visible.
     */
    private var countCorrect: Int = 0
    private var countWrong: Int = 0

    /**
     * Starts at 1 rather than 0, which keeps the scaling division in onTouch finite until
     * setupViews sets the real size.
     */
    private var disWidth = 1

    private var disHeight = 1

    /**
     * Highest picture id before the next button wraps back to 1.
     */
    private var maxSize = 26

    override fun initData() {
        super.initData()

        // Kept only if the extra is a DifferencePicture. Otherwise the field stays null, and the
        // image and point lookups do nothing.
        intent?.extras?.getSerializable("difference_picture")?.run {
            if (this is DifferencePicture) {
                differencePicture = this
            }
        }

        // Bundle.getInt returns 0 for an absent key, so whenever extras exist this replaces the
        // default of 26.
        intent?.extras?.getInt("size")?.run {
            maxSize = this
        }
    }

    override fun setupViews() {
        super.setupViews()

        disWidth = ScreenUtil.getScreenWidth(this)
        disHeight = ScreenUtil.getScreenHeight(this)

        initGameViews()
    }

    /**
     * Counters are zeroed before setupProgressScore and setupLifeViews run, so both show the fresh
     * state and neither reopens the end dialog. Called at start, on replay and on next.
     */
    private fun initGameViews() {
        this.isCorrectPoint1 = false
        this.isCorrectPoint2 = false
        this.isCorrectPoint3 = false
        this.isCorrectPoint4 = false
        this.isCorrectPoint5 = false
        this.countCorrect = 0
        this.countWrong = 0

        binding.imageCorrectOne1.visibility = View.INVISIBLE
        binding.imageCorrectOne2.visibility = View.INVISIBLE
        binding.imageCorrectOne3.visibility = View.INVISIBLE
        binding.imageCorrectOne4.visibility = View.INVISIBLE
        binding.imageCorrectOne5.visibility = View.INVISIBLE

        binding.imageCorrectDiff1.visibility = View.INVISIBLE
        binding.imageCorrectDiff2.visibility = View.INVISIBLE
        binding.imageCorrectDiff3.visibility = View.INVISIBLE
        binding.imageCorrectDiff4.visibility = View.INVISIBLE
        binding.imageCorrectDiff5.visibility = View.INVISIBLE

        setupProgressScore()
        setupLifeViews()
        setImageViews()
        fixCircleSizes()
        // While the game type is locked, only pictures with an id above 10 show the unlock prompt.
        // A null picture counts as id 0.
        if (AGAppUtils.isLockGame(GameType.GAME_DIFFERENCE)) {
            if ((differencePicture?.id ?: 0) > 10) {
                showUnlockGame()
            }
        }
    }

    private fun setImageViews() {
        differencePicture?.let {
            // Resource names are built from the id, so id 7 loads jigsaw_7 into imageOne and
            // difference_7 into imageDiff.
            binding.imageOne.setImageResource(ImageUtils.getResourceIdByName("jigsaw_${it.id}"))
            binding.imageDiff.setImageResource(ImageUtils.getResourceIdByName("difference_${it.id}"))
        }
    }

    private fun fixCircleSizes() {
        newCircleSize(0, binding.imageCorrectOne1, binding.imageCorrectDiff1)
        newCircleSize(1, binding.imageCorrectOne2, binding.imageCorrectDiff2)
        newCircleSize(2, binding.imageCorrectOne3, binding.imageCorrectDiff3)
        newCircleSize(3, binding.imageCorrectOne4, binding.imageCorrectDiff4)
        newCircleSize(4, binding.imageCorrectOne5, binding.imageCorrectDiff5)
    }

    /**
     * Sizes both markers of one target from that point's w and h, each scaled through
     * PointCalculate against disWidth.
     */
    private fun newCircleSize(index: Int, imageViewOne: ImageView, imageViewDiff: ImageView) {
        // A missing points list entry throws here and is swallowed, leaving that marker pair at
        // its layout size.
        try {
            differencePicture?.points?.get(index)?.let {
                val w = PointCalculate.convertToDimen(it.w, disWidth);
                val h = PointCalculate.convertToDimen(it.h, disWidth);

                imageViewOne.layoutParams = LinearLayout.LayoutParams(w, h)
                imageViewDiff.layoutParams = LinearLayout.LayoutParams(w, h)
            }
        } catch (e: Exception) {
        }
    }

    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        event?.run {
            if (pointerCount > 1) {
                isMulTouch = true
            }
            delay({
                isMulTouch = false
            }, 500)

            // Only the first finger going down counts, and only when no multi-touch was seen
            // recently.
            if (event.action == MotionEvent.ACTION_DOWN && !isMulTouch) {
                val eventX = event.x
                val eventY = event.y
                // The touch is relative to the touched layout but is divided by the full screen
                // size. For example, if getPicWidth() returned 800, x = 540 on a 1080-pixel screen
                // gives pointX = 400.
                val pointX = (eventX / disWidth.toFloat() * PointCalculate.getPicWidth()).toInt()
                val pointY = (eventY / disHeight.toFloat() * PointCalculate.getPicHeight()).toInt()

                // Raw pixels are passed on for placing the cross, and the scaled values are used
                // for hit testing.
                checkCorrectPoint(
                    eventX.toInt(),
                    eventY.toInt(),
                    pointX,
                    pointY
                )
            }
        }

        return true
    }

    /**
     * Targets are tested in order 0 to 4, and the first containing rectangle wins. A tap inside an
     * already found target returns silently, even if it also lies inside a later unfound one.
     */
    private fun checkCorrectPoint(x: Int, y: Int, pointX: Int, pointY: Int) {
        if (checkPoints(0, pointX, pointY)) {
            if (!isCorrectPoint1) {
                isCorrectPoint1 = true
                SoundManager.playApplause()
                setupCorrectPointViews(0, binding.imageCorrectOne1, binding.imageCorrectDiff1)
            }
            return
        } else if (checkPoints(1, pointX, pointY)) {
            if (!isCorrectPoint2) {
                isCorrectPoint2 = true
                SoundManager.playApplause()
                setupCorrectPointViews(1, binding.imageCorrectOne2, binding.imageCorrectDiff2)
            }
            return
        } else if (checkPoints(2, pointX, pointY)) {
            if (!isCorrectPoint3) {
                isCorrectPoint3 = true
                SoundManager.playApplause()
                setupCorrectPointViews(2, binding.imageCorrectOne3, binding.imageCorrectDiff3)
            }
            return
        } else if (checkPoints(3, pointX, pointY)) {
            if (!isCorrectPoint4) {
                isCorrectPoint4 = true
                SoundManager.playApplause()
                setupCorrectPointViews(3, binding.imageCorrectOne4, binding.imageCorrectDiff4)
            }
            return
        } else if (checkPoints(4, pointX, pointY)) {
            if (!isCorrectPoint5) {
                isCorrectPoint5 = true
                SoundManager.playApplause()
                setupCorrectPointViews(4, binding.imageCorrectOne5, binding.imageCorrectDiff5)
            }
            return
        }

        // Reached only when no rectangle contains the tap.
        SoundManager.playMediaFile(R.raw.wrong_diff)
        setupWrongPointViews(x, y)
    }

    private fun checkPoints(index: Int, pointX: Int, pointY: Int): Boolean {
        try {
            // The box reaches 2·w left and right and 1·h up and down from (x, y). For example, x =
            // 100, w = 10, y = 50, h = 10 gives 80..120 by 40..60. A missing index throws, is
            // swallowed, and yields false.
            differencePicture?.points?.get(index)?.let {
                val rect = RectF(
                    (it.x - it.w * 2).toFloat(),
                    (it.y - it.h * 1).toFloat(),
                    (it.x + it.w * 2).toFloat(),
                    (it.y + it.h * 1).toFloat()
                )
                return rect.contains(pointX.toFloat(), pointY.toFloat())

            }
        } catch (e: Exception) {
        }

        return false
    }

    private fun setupCorrectPointViews(
        index: Int,
        imageCorrectOne: ImageView,
        imageCorrectDiff: ImageView
    ) {
        // Scoring happens before the markers are placed, so the fifth hit opens the dialog while
        // the markers are still being positioned.
        countCorrect++
        setupProgressScore()

        differencePicture?.points?.get(index)?.let { point ->
            imageCorrectOne.post {
                val pointX = PointCalculate.getPointX(point.x, disWidth)
                val pointY = PointCalculate.getPointY(point.y, disHeight)

                val width = imageCorrectOne.width
                val height = imageCorrectOne.height

                // The horizontal offset uses width / 2.5 and the vertical offset uses height / 2.
                // For example, with width 100 and pointX 300, edX = 300 − 40 = 260.
                val edX = pointX - (width / 2.5).toInt()
                val edY = (pointY - height / 2.0).toFloat()

                imageCorrectOne.x = edX.toFloat()
                imageCorrectOne.y = edY
                imageCorrectOne.visibility = View.VISIBLE

                imageCorrectDiff.x = edX.toFloat()
                imageCorrectDiff.y = edY
                imageCorrectDiff.visibility = View.VISIBLE

                // Two one-shot star bursts, one on each marker, of 20 particles lasting 900 ms
                // each.
                ParticleSystem(
                    this,
                    20,
                    R.drawable.effect_star3,
                    900
                ).setSpeedRange(0.1f, 0.2f).oneShot(imageCorrectOne, 20);


                ParticleSystem(
                    this,
                    20,
                    R.drawable.effect_star3,
                    900
                ).setSpeedRange(0.1f, 0.2f).oneShot(imageCorrectDiff, 20);
            }
        }
    }

    /**
     * A miss costs a life first, since setupLifeViews opens the game-over dialog on the third
     * miss.
     */
    private fun setupWrongPointViews(x: Int, y: Int) {
        countWrong++
        setupLifeViews()

        // The cross pair is centred on the raw tap pixels, at the same coordinates on both images
        // whichever layout was tapped.
        binding.imageWrongOne.post {
            val width = binding.imageWrongOne.width
            val height = binding.imageWrongOne.height

            val edX = x - width / 2.0
            val edY = y - height / 2.0

            binding.imageWrongOne.x = edX.toFloat()
            binding.imageWrongOne.y = edY.toFloat()
            binding.imageWrongOne.visibility = View.VISIBLE

            binding.imageWrongDiff.x = edX.toFloat()
            binding.imageWrongDiff.y = edY.toFloat()
            binding.imageWrongDiff.visibility = View.VISIBLE

            // After 2000, imageWrongOne becomes INVISIBLE while imageWrongDiff becomes GONE.
            delay(
                {
                    binding.imageWrongOne.visibility = View.INVISIBLE
                    binding.imageWrongDiff.visibility = View.GONE
                }, 2000
            )
        }
    }

    private fun setupProgressScore() {
        if (countCorrect == 0) {
            binding.imageProgressScore.setImageResource(R.drawable.pr_score_0)
            return
        }

        // Counts above 5 fall to resource id 0.
        val imageResourceId = when (countCorrect) {
            1 -> R.drawable.pr_score_1
            2 -> R.drawable.pr_score_2
            3 -> R.drawable.pr_score_3
            4 -> R.drawable.pr_score_4
            5 -> R.drawable.pr_score_5
            else -> 0
        }
        binding.imageProgressScore.setImageResource(imageResourceId)

        // Reaching five finds opens the dialog as a win, since false means not game over.
        if (countCorrect >= 5) {
            showDialogGame(false)
        }
    }

    private fun setupLifeViews() {
        // Counts above 3 match no branch, so the icons keep their state and the dialog is not
        // shown again.
        when (countWrong) {
            0 -> {
                binding.imageLife1.visibility = View.VISIBLE
                binding.imageLife2.visibility = View.VISIBLE
                binding.imageLife3.visibility = View.VISIBLE
            }
            1 -> {
                binding.imageLife1.visibility = View.INVISIBLE
                binding.imageLife2.visibility = View.VISIBLE
                binding.imageLife3.visibility = View.VISIBLE
            }
            2 -> {
                binding.imageLife1.visibility = View.INVISIBLE
                binding.imageLife2.visibility = View.INVISIBLE
                binding.imageLife3.visibility = View.VISIBLE
            }
            3 -> {
                binding.imageLife1.visibility = View.INVISIBLE
                binding.imageLife2.visibility = View.INVISIBLE
                binding.imageLife3.visibility = View.INVISIBLE
                showDialogGame(true)
            }
        }
    }

    private fun showDialogGame(isGameOver: Boolean) {
        // The callbacks are assigned after show() on the same fragment instance.
        GameCompleteDialogFragment.newInstance(isGameOver).apply {
            show(supportFragmentManager, null)
            // Replay keeps the same picture and resets all counters and markers. An interstitial
            // is shown only when the game type is not locked.
            onReplayClick = {
                initGameViews()
                if (!AGAppUtils.isLockGame(GameType.GAME_DIFFERENCE)) {
                    showInterstitial()
                    setupAdMobInterstitial()
                }
            }

            // The next id wraps, so with maxSize 26, id 26 gives 27, which becomes 1. The JSON is
            // read and parsed on every press. If no entry matches, differencePicture becomes null:
            // setImageViews then leaves the old images, and every tap counts as a miss.
            onNextClick = {
                val nextId = (differencePicture?.id ?: 0) + 1
                val id: Int = if (nextId > maxSize) 1 else nextId

                val jsonDifferencePoint = JsonUtil.readFileJson("json/difference_point.json")
                val dataList: List<DifferencePicture>? =
                    ParseUtil.parseList(jsonDifferencePoint, DifferencePicture::class.java)

                differencePicture = dataList?.find { d -> d.id == id }

                initGameViews()
                if (!AGAppUtils.isLockGame(GameType.GAME_DIFFERENCE)) {
                    showInterstitial()
                    setupAdMobInterstitial()
                }
            }
        }
    }

    override fun setupActions() {
        super.setupActions()

        // The back button shrinks on press and triggers the normal back handling.
        binding.imageBack.applyShrink()
        binding.imageBack.setSafeOnClickListener {
            onBackPressed()
        }

        // Both layouts feed the same onTouch, so a difference can be found by tapping either
        // image.
        binding.layoutOne.setOnTouchListener(this)
        binding.layoutDiff.setOnTouchListener(this)
    }
}
