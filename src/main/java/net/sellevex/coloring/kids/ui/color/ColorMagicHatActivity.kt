/*
 * Runs a pixel-picture magic game: a random picture is parsed from a JSON asset into grid cells,
 * its distinct cell colors are shuffled into a question order, and for each color the child picks
 * the matching splash from three options. Control starts in setupViews; a hat tap runs
 * setupQuestionViews, which brings in the cannon, fires the options one by one and then moves the
 * cannon out. Option taps go through checkCorrect to animateCorrect and drawPicture, which marks
 * the color drawn and either sets up the next question or, after the last color, opens a reward
 * screen. indexDraw, colorCorrect and indexCanonAnim are the shared state that ties these
 * callbacks together, and a successful reward result starts a fresh picture.
 */
package net.sellevex.coloring.kids.ui.color

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import net.sellevex.appbase.utils.ScreenUtil
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityColorMagicHatBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.ui.reward.DiamondRewardActivity
import net.sellevex.coloring.kids.ui.reward.StickerRewardActivity
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.ColorGameUtils
import net.sellevex.coloring.kids.widget.pixeldrawing.ColPixelDrawing
import net.sellevex.coloring.kids.widget.pixeldrawing.DrawColor
import net.sellevex.coloring.kids.widget.pixeldrawing.DrawConstant
import net.sellevex.coloring.kids.widget.pixeldrawing.Grid
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.io.InputStream
import java.util.Random
import kotlin.math.min

class ColorMagicHatActivity : AGBaseActivity<ActivityColorMagicHatBinding>(
    ActivityColorMagicHatBinding::inflate
) {

    /**
     * Replaced with a new instance on every loadPicture call; drawPicture only invalidates it
     * after flagging a color as drawn.
     */
    private var colPixelDrawingView: ColPixelDrawing? = null
    /**
     * Index of the next option the cannon will reveal; setupFunViews resets it to 0 and
     * animateOptions increments it once per finished expand animation.
     */
    private var indexCanonAnim = 0
    /**
     * Position in listDrawColor of the color being asked; loadPicture resets it to 0 and
     * drawPicture advances it after each correct answer.
     */
    private var indexDraw = 0
    /**
     * One entry per distinct cell color of the current picture, in shuffled order, which is the
     * order the questions are asked.
     */
    var listDrawColor = ArrayList<DrawColor>()
    private val listGrid = arrayListOf<Grid>()
    /**
     * Color name of the current answer, compared against the string tag of the tapped option.
     */
    private var colorCorrect = ""
    /**
     * On RESULT_OK a new round starts: setupFunViews resets the cannon index, and loadPicture must
     * run before setupColorObjectViews because the latter reads listDrawColor[indexDraw].
     */
    private val resultLauncherReward = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            setupFunViews()
            loadPicture()
            setupColorObjectViews()
        }
    }

    /**
     * loadPicture comes before setupColorObjectViews for the same reason; a locked game shows the
     * unlock screen and returns before the banner is shown.
     */
    override fun setupViews() {
        super.setupViews()
        if (AGAppUtils.isLanguageVn()) {
            SoundManager.playMediaFile(R.raw.lets_do_some_magic)
        } else {
            SoundManager.playMediaFile(R.raw.lets_do_some_magic_en)
        }
        setupFunViews()
        loadPicture()
        setupColorObjectViews()
        setLayoutParamsPic()
        if(AGAppUtils.isLockGame(GameType.COLOR_MAGIC_HAT)){
            showUnlockGame()
            return
        }
        showBanner(binding.layoutBanner)

    }

    private fun setupColorObjectViews() {
        // Covers an empty color list and the state after the last color was drawn.
        if (indexDraw > listDrawColor.lastIndex) {
            return
        }
        val id =  listDrawColor[indexDraw].id
        // The color's id is used directly as an index into DrawConstant.colorName.
        colorCorrect = DrawConstant.colorName[id]
        val listColor = ColorGameUtils.getListColor().toMutableList()
        // Removing the answer keeps it from appearing a second time among the distractors.
        listColor.remove(colorCorrect)
        listColor.shuffle()
        // Picks a random object image for the answer color, or resource 0 when the list for that
        // color is empty.
        val objImg = ColorGameUtils.getListObjMagicHat(colorCorrect).shuffled().firstOrNull() ?: 0
        binding.imageObject.setImageResource(objImg)
        // The answer plus two names from the shuffled remainder give three distinct options.
        val listColorOption = arrayListOf(
            colorCorrect,
            listColor[1],
            listColor[2],
        )
        // Shuffling places the answer at a random position; each option's tag keeps its name for
        // checkCorrect.
        listColorOption.shuffle()
        // option 1
        binding.imageOption1.setImageResource(ColorGameUtils.getResSplashColorByName(listColorOption[0]))
        binding.imageOption1.tag = listColorOption[0]

        // option 2
        binding.imageOption2.setImageResource(ColorGameUtils.getResSplashColorByName(listColorOption[1]))
        binding.imageOption2.tag = listColorOption[1]
        // option 3
        binding.imageOption3.setImageResource(ColorGameUtils.getResSplashColorByName(listColorOption[2]))
        binding.imageOption3.tag = listColorOption[2]
    }

    private fun setLayoutParamsPic() {
        // Example: at 2000x900 picWidth = min(1000, 900) = 900, so the left container takes
        // 900/2000 = 0.45 of the width; at 1600x900 it is min(800, 900) = 800, or 0.5.
        val screenWidth = ScreenUtil.getScreenWidth(this)
        val screenHeight = ScreenUtil.getScreenHeight(this)
        val picWidth = min(screenWidth / 2, screenHeight)
        binding.layoutContainLeft.layoutParams.apply {
            (this as? ConstraintLayout.LayoutParams)?.matchConstraintPercentWidth =
                picWidth.toFloat() / screenWidth
        }
        binding.layoutContainLeft.requestLayout()
        val screenPaddingRatio: Float = 0.8f
        binding.layoutPic.layoutParams.apply {
            // When half the width exceeds the height, height is the limiting side, so the picture
            // gets 80% of the height; otherwise it gets 80% of the width.
            if (screenWidth / 2 > screenHeight) {
                (this as? ConstraintLayout.LayoutParams)?.matchConstraintPercentHeight =
                    screenPaddingRatio
            } else {
                (this as? ConstraintLayout.LayoutParams)?.matchConstraintPercentWidth =
                    screenPaddingRatio
            }

        }
        binding.layoutPic.requestLayout()
    }

    private fun loadPicture() {
        indexDraw = 0
        try {
            val jsonObject: JSONObject?
            jsonObject = JSONObject(getPicture() ?: "")
            // Clearing is needed because loadPicture runs again for each new round.
            if (listGrid.isNotEmpty()) {
                listGrid.removeAll(listGrid)
            }
            // For each index i, row, column and color are read from keys built by appending i to
            // each prefix; a JSONException ends the loop but keeps the cells already added.
            for (i in 0 until jsonObject.length()) {
                val row = jsonObject.getInt(DrawConstant.JSON_ROW + i)
                val column = jsonObject.getInt(DrawConstant.JSON_COLUMN + i)
                val color = jsonObject.getInt(DrawConstant.JSON_COLOR + i)
                listGrid.add(Grid(row, column, color))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Deduplicates the cell colors; for example, colors 5, 5, 7, 5, 9 give entries 5, 7, 9,
        // which are then shuffled into question order.
        listDrawColor.clear()
        for (i in 0 until listGrid.size) {
            val grid = listGrid[i]
            if (!isExist(grid)) {
                listDrawColor.add(DrawColor(listGrid[i].color, false))
            }
        }
        listDrawColor.shuffle()
        // A fresh 30x30 drawing view replaces whatever layoutPic held before.
        colPixelDrawingView = ColPixelDrawing(this, null)
        colPixelDrawingView?.setNumRows(30)
        colPixelDrawingView?.setNumColumns(30)
        colPixelDrawingView?.setPicture(listGrid)
        binding.layoutPic.removeAllViews()
        binding.layoutPic.addView(colPixelDrawingView)
    }

    /**
     * Returns one randomly chosen element of the asset's array as a JSON string, null when the
     * asset cannot be read, and an empty string when the JSON cannot be parsed.
     */
    private fun getPicture(): String? {
        try {
            val json = jSONFromAsset
            if (null != json) {
                val obj = JSONObject(json)
                val jsonArray = obj.getJSONArray(DrawConstant.JSON_ARRAY_NAME)
                // getRandom gives 1..length, so subtracting 1 yields a valid index; for length 4
                // the index is 0..3.
                return jsonArray.getJSONObject(getRandom(jsonArray.length()) - 1).toString()
            }
            return null
        } catch (e: JSONException) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Reads the whole canvas asset into a buffer sized by available() with a single read call and
     * decodes it as UTF-8; an IOException yields null.
     */
    private val jSONFromAsset: String?
        get() {
            val json: String?
            try {
                val inputStream: InputStream = assets.open(DrawConstant.MAGIC_CANVAS_NAME)
                val size: Int = inputStream.available()

                val buffer = ByteArray(size)

                inputStream.read(buffer)
                inputStream.close()
                json = String(buffer, Charsets.UTF_8)
            } catch (ex: IOException) {
                ex.printStackTrace()
                return null
            }
            return json
        }

    /**
     * Returns 1..max inclusive; java.util.Random.nextInt throws IllegalArgumentException when max
     * is not positive.
     */
    private fun getRandom(max: Int): Int {
        return Random().nextInt(max) + 1
    }


    /**
     * Linear scan that matches a grid's color against the ids already collected, since loadPicture
     * stores each grid color as a DrawColor id.
     */
    private fun isExist(grid: Grid): Boolean {
        for (i in 0 until listDrawColor.size) {
            if (grid.color == listDrawColor[i].id) {
                return true
            }
        }
        return false
    }

    /**
     * Resets the screen to the hat state before each question: it resets the cannon index, hides
     * the question and object, turns the frame light off and hides viewLayer, which animateCorrect
     * shows.
     */
    private fun setupFunViews() {
        indexCanonAnim = 0
        SoundManager.playMediaFile(R.raw.random_comical)
        binding.layoutQuestion.visibility = View.GONE
        binding.imageObject.visibility = View.GONE
        binding.frameLight.clearAnimation()
        binding.frameLight.setBackgroundResource(R.drawable.frame_off)
        binding.viewLayer.visibility = View.GONE
        binding.layoutFun.visibility = View.VISIBLE
        val hatAnim: Animation = AnimationUtils.loadAnimation(this, R.anim.move_updown_low)
        hatAnim.duration = 300
        binding.imageHat.startAnimation(hatAnim)

        val shadowAnim: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_low)
        shadowAnim.duration = 300
        binding.imageShadow.startAnimation(shadowAnim)

        (binding.imageWand.drawable as? AnimationDrawable)?.start()

        (binding.imageHint.drawable as? AnimationDrawable)?.start()
    }

    /**
     * All options are hidden here so that animateOptions can reveal them one at a time; the cannon
     * starts after 500 ms, once the object's zoom has finished.
     */
    private fun setupQuestionViews() {
        binding.layoutFun.visibility = View.INVISIBLE
        binding.layoutQuestion.visibility = View.VISIBLE
        binding.layoutCannon.visibility = View.INVISIBLE
        binding.layoutOption.visibility = View.VISIBLE
        binding.imageObject.visibility = View.VISIBLE
        val anim = AnimationUtils.loadAnimation(this, R.anim.zoom)
        anim.duration = 500
        binding.imageObject.startAnimation(anim)
        SoundManager.playMediaFile(R.raw.random_effect_sparkle)
        delay({
            setupCannonMoveIn()
        }, 500)

        for (i in 0 until binding.layoutOption.childCount) {
            binding.layoutOption.getChildAt(i).visibility = View.INVISIBLE
        }
    }

    /**
     * Options stay disabled while the cannon is on screen, so taps during the reveal are ignored
     * until setupCannonMoveOut enables them.
     */
    private fun setupCannonMoveIn() {

        binding.imageOption1.isEnabled = false
        binding.imageOption2.isEnabled = false
        binding.imageOption3.isEnabled = false
        // Slides the cannon up from 1500 px below its laid-out position over 2 seconds.
        val animate = TranslateAnimation(
            0f,  // fromXDelta
            0f,  // toXDelta
            1500f,  // fromYDelta
            0f // toYDelta
        )
        animate.duration = 2000
        binding.layoutCannon.startAnimation(animate)
        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Made visible only when the animation starts, because setupQuestionViews left it
                // invisible.
                binding.layoutCannon.visibility = View.VISIBLE
                delay({
                    SoundManager.playMediaFile(R.raw.effect_move)
                }, 1000)
            }

            override fun onAnimationEnd(animation: Animation) {
                animateOptions()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Plays the prompt, enables the options and slides the cannon 1500 px down, then hides it; the
     * barrel is straightened at the start.
     */
    private fun setupCannonMoveOut() {
        if (AGAppUtils.isLanguageVn()) {
            SoundManager.playMediaFile(R.raw.chose_the_right_color)
        } else {
            SoundManager.playMediaFile(R.raw.chose_the_right_color_en)
        }
        binding.imageOption1.isEnabled = true
        binding.imageOption2.isEnabled = true
        binding.imageOption3.isEnabled = true
        val animate = TranslateAnimation(
            0f,  // fromXDelta
            0f,  // toXDelta
            0f,  // fromYDelta
            1500f // toYDelta
        )
        animate.duration = 1000
        binding.layoutCannon.startAnimation(animate)
        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.layoutCannonTop.rotation = 0f
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.layoutCannon.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Recursive reveal loop, one step per option child: it aims the barrel at -10, 0 and then 10
     * degrees for later children, plays expand, and on its end reveals that child and schedules
     * the next step. Once the index reaches the child count no animation is started, so the
     * listener never fires and the cannon moves out instead.
     */
    private fun animateOptions() {
        val anim = AnimationUtils.loadAnimation(this, R.anim.expand)
        if (indexCanonAnim < binding.layoutOption.childCount) {
            when (indexCanonAnim) {
                0 -> binding.layoutCannonTop.rotation = -10f
                1 -> binding.layoutCannonTop.rotation = 0f
                else -> binding.layoutCannonTop.rotation = 10f
            }
            binding.layoutCannonTop.startAnimation(anim)
        } else {
            setupCannonMoveOut()
        }

        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                if (indexCanonAnim < binding.layoutOption.childCount) {
                    SoundManager.playMediaFile(R.raw.wordpop)
                    animateReveal()
                    val optionAnim = AnimationUtils.loadAnimation(this@ColorMagicHatActivity, R.anim.zoom)
                    optionAnim.duration = 150
                    binding.layoutOption.getChildAt(indexCanonAnim).startAnimation(optionAnim)
                    binding.layoutOption.getChildAt(indexCanonAnim).visibility = View.VISIBLE
                    delay({
                        animateOptions()
                    }, 200)
                }
                // The increment runs before the 200 ms delay fires, so the scheduled
                // animateOptions call already sees the next index.
                indexCanonAnim++
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

    }

    /**
     * Shows the reveal image for 100 ms as a flash on each shot.
     */
    private fun animateReveal() {
        binding.imageReveal.visibility = View.VISIBLE
        delay({
            binding.imageReveal.visibility = View.INVISIBLE
        }, 100)
    }

    /**
     * Zooms the chosen option out with applause and hides it; setupQuestionViews hides all options
     * again and the next reveal shows them once more.
     */
    private fun animateCorrect(view: View) {
        binding.viewLayer.visibility = View.VISIBLE
        val anim = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
        anim.duration = 600
        view.startAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                SoundManager.playApplause()
            }

            override fun onAnimationEnd(animation: Animation) {
                view.visibility = View.INVISIBLE
                drawPicture()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * The wand animates for 1 second, then the current color is flagged drawn and the picture is
     * redrawn. The next question is prepared 1 second later, or, after the last color, the frame
     * lights up and the reward opens 3 seconds later.
     */
    fun drawPicture() {
        binding.imageCanvasWand.visibility = View.VISIBLE
        (binding.imageCanvasWand.drawable as? AnimationDrawable)?.start()
        SoundManager.playMediaFile(R.raw.eraser)
        if (AGAppUtils.isLanguageVn()) {
            SoundManager.playMediaFile(R.raw.umbala)
        } else {
            SoundManager.playMediaFile(R.raw.umbala_en)
        }
        delay({
            SoundManager.playMediaFile(R.raw.chimes)
            binding.imageCanvasWand.clearAnimation()
            binding.imageCanvasWand.visibility = View.INVISIBLE
            listDrawColor[indexDraw].isDraw = true
            colPixelDrawingView?.invalidate()
            indexDraw++
            if (indexDraw <= listDrawColor.lastIndex) {
                delay({
                    // setupColorObjectViews sets the next answer before setupFunViews hides the
                    // object and returns to the hat.
                    setupColorObjectViews()
                    setupFunViews()
                }, 1000)
            } else {
                // complete
                SoundManager.playMediaFile(R.raw.quest_complete)
                binding.frameLight.setBackgroundResource(R.drawable.light_frame)
                (binding.frameLight.background as? AnimationDrawable)?.start()
                delay({
                    openReward()
                }, 3000)
            }
        }, 1000)
    }

    override fun setupActions() {
        super.setupActions()
        binding.imageBack.applyShrink()
        binding.imageBack.setSafeOnClickListener {
            onBackPressed()
        }
        // Tapping the hat is the only trigger that starts a question.
        binding.imageHat.setSafeOnClickListener {
            setupQuestionViews()
        }
        binding.imageOption1.setSafeOnClickListener {
            checkCorrect(it)
        }
        binding.imageOption2.setSafeOnClickListener {
            checkCorrect(it)
        }
        binding.imageOption3.setSafeOnClickListener {
            checkCorrect(it)
        }
    }

    /**
     * A tag that matches colorCorrect advances the game; a wrong pick only shakes the view and
     * changes no state, so the child can try again.
     */
    private fun checkCorrect(view: View) {
        val tag = view.tag
        if (tag?.toString() == colorCorrect) {
            animateCorrect(view)
        } else {
            SoundManager.playSoundWrong()
            val anim = AnimationUtils.loadAnimation(this, R.anim.shake)
            anim.duration = 500
            view.startAnimation(anim)
        }
    }

    /**
     * Each reward screen is chosen with equal chance; only a RESULT_OK return starts a new picture
     * via resultLauncherReward.
     */
    private fun openReward() {
        // random for reward screen
        val intent = if ((1..2).random() == 1) {
            Intent(this, StickerRewardActivity::class.java)
        } else {
            Intent(this, DiamondRewardActivity::class.java)
        }
        resultLauncherReward.launch(intent)

    }
}
