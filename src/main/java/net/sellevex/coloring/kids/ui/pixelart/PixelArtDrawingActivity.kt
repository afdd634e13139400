/*
 * Runs a pixel-art coloring game. It reads a list of pictures from a JSON asset chosen by
 * difficulty, shows the current picture as a small preview that ignores touches, and builds a
 * larger PixelDrawing canvas seeded with a hint grid. The color buttons write the chosen color and
 * the eraser flag into the shared PixelArtConstant state. checkGrid compares the canvas's drawn
 * pixels with the target list and then opens a completion dialog followed by a randomly chosen
 * reward screen. A successful reward result moves on to the next picture and wraps to the first
 * after the last one.
 */
package net.sellevex.coloring.kids.ui.pixelart

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import net.sellevex.appbase.utils.ScreenUtil
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityPixelArtDrawingBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.dialog.GameCompleteDialogFragment
import net.sellevex.coloring.kids.service.MusicBackground
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.DifficultGameType
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.ui.reward.DiamondRewardActivity
import net.sellevex.coloring.kids.ui.reward.StickerRewardActivity
import net.sellevex.coloring.kids.utils.AGAppUtils
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset

class PixelArtDrawingActivity : AGBaseActivity<ActivityPixelArtDrawingBinding>(
    ActivityPixelArtDrawingBinding::inflate
) {
    /**
     * Whether the hint overlay is on; startGame sets it back to false and resets the icon to
     * match.
     */
    private var isHint = false
    /**
     * The interactive canvas, replaced with a new instance on every picture change; reading it
     * before setupPixelDrawing has run throws, because it is lateinit.
     */
    private lateinit var pixelDrawing: PixelDrawing
    /**
     * Index into listJson; if the extras exist but lack "position", getInt returns 0.
     */
    private var posPicture = 0
    /**
     * Only EASY selects the 10x10 asset; every other value loads the 15x15 one.
     */
    private var difficult = DifficultGameType.EASY.difficult
    private var listJson = ArrayList<JSONObject>()
    /**
     * Target pixels of the current picture, cleared and refilled by setupPicture and read by the
     * hint, existence and match checks.
     */
    private val listPixelArtGrid = ArrayList<PixelArtGrid>()
    /**
     * Side length used for both rows and columns; it is only correct after getJSONFromAsset has
     * set it as a side effect.
     */
    private var numRows = 10

    /**
     * Without extras, the default position 0 and EASY difficulty stay in place.
     */
    override fun initData() {
        super.initData()
        intent.extras?.let {
            posPicture = it.getInt("position")
        }
        intent.extras?.let {
            difficult = it.getInt("difficult_game")
        }

    }

    /**
     * loadList must run before startGame, because setupPicture indexes listJson and uses the
     * numRows that loading sets.
     */
    override fun setupViews() {
        super.setupViews()
        animateHint()
        // Resets the shared palette state to color 0 without the eraser, matching the tick placed
        // on the first swatch.
        PixelArtConstant.selectedColor = 0
        PixelArtConstant.eraser = false
        showTick(binding.layoutColor.check1)
        loadList()
        startGame()
        if (!AGAppUtils.isLockGame(GameType.GAME_PIXEL_ART)) {
            showBanner(binding.layoutBanner)
        }
    }

    /**
     * Music starts on every resume and stops on pause and destroy, so it plays only while the
     * screen is in front.
     */
    override fun onResume() {
        super.onResume()
        MusicBackground.initPlayerFile(R.raw.bg_music_pixel_art)
    }

    override fun onPause() {
        super.onPause()
        MusicBackground.stopMusic()
    }

    override fun onDestroy() {
        super.onDestroy()
        MusicBackground.stopMusic()
    }

    /**
     * Rebuilds the preview before the canvas, because the canvas hint grid is built from
     * listPixelArtGrid, which setupPicture fills. While the game is locked, pictures from index 12
     * onward show the unlock prompt.
     */
    private fun startGame() {
        isHint = false
        binding.imageHint.setImageResource(R.drawable.hint_off)
        setupPicture()
        setupPixelDrawing()
        if (AGAppUtils.isLockGame(GameType.GAME_PIXEL_ART) && posPicture > 11) {
            showUnlockGame()
        }
    }

    /**
     * Keeps the hint icon bouncing by restarting the animation and scheduling itself again every
     * 3000 ms.
     */
    private fun animateHint() {
        val infiniteScale = AnimationUtils.loadAnimation(this, R.anim.bounce_low)
        binding.imageHint.startAnimation(infiniteScale)
        delay({
            animateHint()
        }, 3000)
    }

    /**
     * On a parse error, the list keeps only the objects added before the failure.
     */
    private fun loadList() {
        listJson.clear()
        try {
            val rootJson = JSONObject(getJSONFromAsset())
            val jsonArray = rootJson.getJSONArray("Grid")
            for (i in 0 until jsonArray.length()) {
                listJson.add(jsonArray.getJSONObject(i))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The whole asset is read with one read sized by available(). On an IOException this returns
     * an empty string, which makes the JSONObject constructor in loadList throw JSONException.
     */
    private fun getJSONFromAsset(): String {
        var json = ""
        try {
            val inputStream: InputStream = if (difficult == DifficultGameType.EASY.difficult) {
                numRows = 10
                assets.open("pixelart/pixelart_design10.json")
            } else {
                numRows = 15
                assets.open("pixelart/pixelart_design15.json")
            }
            val size: Int = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charset.forName("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
            return ""
        }

        return json
    }

    /**
     * Each pixel is stored as three keys (rowN, columnN, ColorN), so the key count divided by 3
     * gives the pixel count; an object with 6 keys yields pixels 0 and 1.
     */
    private fun setupPicture() {
        listPixelArtGrid.clear()
        val mapPixelArt = listJson[posPicture]
        val size: Int = mapPixelArt.length() / 3
        for (i in 0 until size) {
            try {
                listPixelArtGrid.add(
                    PixelArtGrid(
                        mapPixelArt.getInt("row$i"),
                        mapPixelArt.getInt("column$i"),
                        mapPixelArt.getInt("Color$i")
                    )
                )
            } catch (e: JSONException) {
                // A missing key for one index skips only that pixel.
                e.printStackTrace()
            }
        }
        // For a screen height of 1000, this is 333 + 111 = 444.
        val height = ScreenUtil.getScreenHeight(this) / 3 + ScreenUtil.getScreenHeight(this) / 9
        // Rounds down to a multiple of numRows so every cell is a whole number of pixels: 444 -
        // 444 % 10 = 440, giving 44 px cells on a 10x10 grid.
        val len = height - height % numRows
        val squareParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        squareParams.height = len
        squareParams.width = len
        // This local view is only the preview and takes no touches. The field pixelDrawing is the
        // canvas used for hints and checking.
        val pixelDrawing = PixelDrawing(this, null)
        pixelDrawing.layoutParams = squareParams
        pixelDrawing.apply {
            setOnTouchListener { _, _ -> true }
            setNumRows(this@PixelArtDrawingActivity.numRows)
            setNumColumns(this@PixelArtDrawingActivity.numRows)
            setPicture(listPixelArtGrid)
        }
        binding.layoutPicture.run {
            removeAllViewsInLayout()
            addView(pixelDrawing)
        }
    }

    /**
     * Builds a full numRows by numRows grid in row-major order. Target cells take their entry from
     * listPixelArtGrid, and all other cells get color 8, the same value the white/eraser swatch
     * selects.
     */
    private fun getHintPicture(): ArrayList<PixelArtGrid> {
        val listPixelHintGrid = ArrayList<PixelArtGrid>()

        var index = 0
        // The index moves forward only on a match, so each target cell gets the next entry in list
        // order. This places entries correctly only when listPixelArtGrid is itself stored in
        // row-major order.
        for (row in 0 until pixelDrawing.getNumColumns()) {
            for (column in 0 until pixelDrawing.getNumRows()) {
                val newGrid = PixelArtGrid(row, column, 8)
                if (isExistRowCol(newGrid)) {
                    listPixelHintGrid.add(listPixelArtGrid[index])
                    index++
                } else {
                    listPixelHintGrid.add(newGrid)
                }
            }
        }
        return listPixelHintGrid
    }

    /**
     * Linear scan, so building the hint grid costs cells times targets comparisons.
     */
    private fun isExistRowCol(grid: PixelArtGrid): Boolean {
        for (item in listPixelArtGrid) {
            if (item.row == grid.row && item.column == grid.column) {
                return true
            }
        }
        return false
    }

    /**
     * For a screen height of 1080, this is 1080 - 180 = 900; 900 % 15 = 0, so the 15x15 canvas
     * gets 60 px cells.
     */
    private fun setupPixelDrawing() {
        val height: Int = ScreenUtil.getScreenHeight(this) - ScreenUtil.getScreenHeight(this) / 6
        val len = height - height % numRows
        val squareParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        squareParams.height = len
        squareParams.width = len
        // assigned first: getHintPicture() reads the new drawing's size
        pixelDrawing = PixelDrawing(this, null)
        pixelDrawing.apply {
            setNumColumns(this@PixelArtDrawingActivity.numRows)
            setNumRows(this@PixelArtDrawingActivity.numRows)
            setHintPicture(getHintPicture())
        }
        pixelDrawing.layoutParams = squareParams
        binding.layoutDrawing.run {
            removeAllViews()
            addView(pixelDrawing)
        }
    }

    /**
     * The size check runs first, so isSame only runs when the canvas holds exactly as many pixels
     * as the target.
     */
    fun checkGrid() {
        // picture is complete when every drawn pixel matches the target
        if (pixelDrawing.listPixelGrid.size == listPixelArtGrid.size) {
            if (isSame(pixelDrawing.listPixelGrid)) {
                showDialogComplete()
            }
        }
    }

    /**
     * Returns false at the first drawn pixel with no exact target match; an empty list returns
     * true.
     */
    private fun isSame(arrayList: ArrayList<PixelArtGrid>): Boolean {
        for (item in arrayList) {
            if (!isExist(item)) return false
        }
        return true
    }

    /**
     * A match needs row, column and color to be equal; a pixel in the right place with another
     * color does not count.
     */
    private fun isExist(grid: PixelArtGrid): Boolean {
        for (item in listPixelArtGrid) {
            if (item.row == grid.row && item.column == grid.column && item.color == grid.color) {
                return true
            }
        }
        return false
    }

    override fun setupActions() {
        super.setupActions()
        binding.imageBack.applyShrink()
        binding.imageBack.setSafeOnClickListener {
            onBackPressed()
        }
        binding.imageNext.applyShrink()
        // Next and previous stop at the list ends without wrapping, and they rebuild both views
        // for the new index.
        binding.imageNext.setOnClickListener {
            SoundManager.playSoundClick()
            if (posPicture < listJson.lastIndex) {
                posPicture++
                setupPicture()
                setupPixelDrawing()
            }
        }
        binding.imagePrev.applyShrink()
        binding.imagePrev.setOnClickListener {
            SoundManager.playSoundClick()
            if (posPicture > 0) {
                posPicture--
                setupPicture()
                setupPixelDrawing()
            }
        }
        binding.imageHint.applyShrink()
        // Flips the flag, swaps the icon and passes the new state to the current canvas.
        binding.imageHint.setOnClickListener {
            isHint = !isHint
            if (isHint) {
                binding.imageHint.setImageResource(R.drawable.hint_on)
            } else {
                binding.imageHint.setImageResource(R.drawable.hint_off)
            }
            pixelDrawing.showHintPicture(isHint)
        }
        //Color
        binding.layoutColor.layoutColor1.setOnClickListener {
            SoundManager.playMediaFile(R.raw.color_black)
            PixelArtConstant.selectedColor = 0
            PixelArtConstant.eraser = false
            showTick(binding.layoutColor.check1)
        }
        binding.layoutColor.layoutColor2.setOnClickListener {
            SoundManager.playMediaFile(R.raw.color_blue)
            PixelArtConstant.selectedColor = 1
            PixelArtConstant.eraser = false
            showTick(binding.layoutColor.check2)
        }
        binding.layoutColor.layoutColor3.setOnClickListener {
            SoundManager.playMediaFile(R.raw.color_brown)
            PixelArtConstant.selectedColor = 2
            PixelArtConstant.eraser = false
            showTick(binding.layoutColor.check3)
        }
        binding.layoutColor.layoutColor4.setOnClickListener {
            SoundManager.playMediaFile(R.raw.color_green)
            PixelArtConstant.selectedColor = 3
            PixelArtConstant.eraser = false
            showTick(binding.layoutColor.check4)
        }
        binding.layoutColor.layoutColor5.setOnClickListener {
            SoundManager.playMediaFile(R.raw.color_orange)
            PixelArtConstant.selectedColor = 4
            PixelArtConstant.eraser = false
            showTick(binding.layoutColor.check5)
        }
        binding.layoutColor.layoutColor6.setOnClickListener {
            SoundManager.playMediaFile(R.raw.color_pink)
            PixelArtConstant.selectedColor = 5
            PixelArtConstant.eraser = false
            showTick(binding.layoutColor.check6)
        }
        binding.layoutColor.layoutColor7.setOnClickListener {
            SoundManager.playMediaFile(R.raw.color_purple)
            PixelArtConstant.selectedColor = 6
            PixelArtConstant.eraser = false
            showTick(binding.layoutColor.check7)
        }
        binding.layoutColor.layoutColor8.setOnClickListener {
            SoundManager.playMediaFile(R.raw.color_red)
            PixelArtConstant.selectedColor = 7
            PixelArtConstant.eraser = false
            showTick(binding.layoutColor.check8)
        }
        binding.layoutColor.layoutColor9.setOnClickListener {
            SoundManager.playMediaFile(R.raw.color_yellow)
            PixelArtConstant.selectedColor = 9
            PixelArtConstant.eraser = false
            showTick(binding.layoutColor.check9)
        }
        // Only white turns on the eraser, and it selects color 8, the fill used for non-target
        // cells in the hint grid.
        binding.layoutColor.layoutColor10.setOnClickListener {
            SoundManager.playMediaFile(R.raw.color_white)
            PixelArtConstant.selectedColor = 8
            PixelArtConstant.eraser = true
            showTick(binding.layoutColor.check10)
        }
        binding.layoutColor.layoutColor11.setOnClickListener {
            SoundManager.playMediaFile(R.raw.color_skin)
            PixelArtConstant.selectedColor = 10
            PixelArtConstant.eraser = false
            showTick(binding.layoutColor.check11)
        }
        binding.layoutColor.layoutColor12.setOnClickListener {
            SoundManager.playMediaFile(R.raw.color_gray)
            PixelArtConstant.selectedColor = 11
            PixelArtConstant.eraser = false
            showTick(binding.layoutColor.check12)
        }
    }

    /**
     * Resource 0 clears each of the twelve tick images, so exactly one swatch shows a tick
     * afterwards.
     */
    private fun showTick(imageView: ImageView){
        binding.layoutColor.check1.setImageResource(0)
        binding.layoutColor.check2.setImageResource(0)
        binding.layoutColor.check3.setImageResource(0)
        binding.layoutColor.check4.setImageResource(0)
        binding.layoutColor.check5.setImageResource(0)
        binding.layoutColor.check6.setImageResource(0)
        binding.layoutColor.check7.setImageResource(0)
        binding.layoutColor.check8.setImageResource(0)
        binding.layoutColor.check9.setImageResource(0)
        binding.layoutColor.check10.setImageResource(0)
        binding.layoutColor.check11.setImageResource(0)
        binding.layoutColor.check12.setImageResource(0)
        imageView.setImageResource(R.drawable.tick)
    }


    /**
     * Next in the dialog leads to a reward screen, and the result of that screen decides whether
     * the game moves on.
     */
    private fun showDialogComplete() {
        val dialog = GameCompleteDialogFragment.newInstance(false)
        dialog.show(supportFragmentManager, null)
        dialog.onNextClick = {
            openReward()
        }
    }

    /**
     * Assigned in the init block, that is, during construction, so registration happens before the
     * activity starts, as registerForActivityResult requires.
     */
    lateinit var resultLauncherReward: ActivityResultLauncher<Intent>

    init {
        resultLauncherReward =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Only RESULT_OK advances the game. After the last picture it wraps to index
                    // 0, and startGame then resets the hint and repeats the lock check.
                    if (posPicture < listJson.lastIndex) {
                        posPicture++
                    } else {
                        posPicture = 0
                    }
                    startGame()
                }
            }
    }

    private fun openReward() {
        // (1..2).random() picks either reward screen with equal chance.
        val intent = if ((1..2).random() == 1) {
            Intent(this, StickerRewardActivity::class.java)
        } else {
            Intent(this, DiamondRewardActivity::class.java)
        }
        resultLauncherReward.launch(intent)
    }
}
