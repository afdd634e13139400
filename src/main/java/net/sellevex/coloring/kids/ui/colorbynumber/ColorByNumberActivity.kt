/*
 * Runs a color-by-number screen: the launching intent supplies a ColorNumber, a game type and a
 * position, and the line art is shown in a ColoringImageView next to a finished reference picture
 * scaled to the same size. A palette fragment built from the picture's hex colors keeps
 * colorSelected current. Each fill is checked against the reference pixel at the touched point and
 * is undone when the colors differ. A tools fragment sends exit, save, clear and undo through
 * confirmation popups, and saving writes the current bitmap on ioScope. setupMenuColor runs before
 * setupColoringViews so the view starts with the palette's first color.
 */
package net.sellevex.coloring.kids.ui.colorbynumber

import android.graphics.Bitmap
import android.graphics.Color
import android.view.MotionEvent
import kotlinx.coroutines.launch
import net.sellevex.appbase.common.AppResource
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityColorByNumberBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.entity.ColorNumber
import net.sellevex.coloring.kids.entity.MenuColor
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.ColoringGameType
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.type.MenuToolType
import net.sellevex.coloring.kids.ui.coloring.ColoringMenuToolsFragment
import net.sellevex.coloring.kids.ui.coloring.ColoringPopupFragment
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.BitmapUtils
import net.sellevex.coloring.kids.utils.FileUtils
import net.sellevex.coloring.kids.utils.ImageUtils
import net.sellevex.coloring.kids.utils.LottieUtils
import net.sellevex.coloringbook.utils.FloodFill
import net.sellevex.coloringbook.widget.ColoringImageView

class ColorByNumberActivity :
    AGBaseActivity<ActivityColorByNumberBinding>(ActivityColorByNumberBinding::inflate) {

    private var coloringImageView: ColoringImageView? = null

    private var bitmapPicture: Bitmap? = null
    private var bitmapFull: Bitmap? = null

    private var posPicture: Int = 0
    /**
     * Starting color only; setupMenuColor replaces it with the first palette entry.
     */
    private var colorSelected: Int = AppResource.getColor(R.color.c1_red1)
    private var colorNumber = ColorNumber()
    private var listMenuColor = arrayListOf<MenuColor>()
    private var coloringGameType = ColoringGameType.GAME_COLOR_BY_NUMBER.type

    override fun initData() {
        super.initData()

        // An extra that is not a ColorNumber is ignored, and the default ColorNumber stays.
        intent.extras?.getSerializable("color_number")?.let { colorNumberExtra ->
            (colorNumberExtra as? ColorNumber)?.let {
                colorNumber = it
            }
        }

        // Bundle.getInt without a default gives 0 when the key is missing, and that 0 replaces the
        // color-by-number default.
        intent.extras?.getInt("coloring_game_type")?.let {
            coloringGameType = it
        }
        // Falls back to position 1 when the launcher passes no position.
        intent.extras?.getInt("position", 1)?.let {
            posPicture = it
        }
    }

    override fun setupViews() {
        super.setupViews()

        setupMenuTools()
        setupMenuColor()
        setupColoringViews()
        if (AGAppUtils.isLockGame(GameType.GAME_COLOR_BY_NUMBER)) {
            // When the game is locked, only positions above 9 show the unlock prompt. The banner
            // appears only when the game is unlocked.
            if (posPicture > 9) {
                showUnlockGame()
            }
        } else {
            showBanner(binding.layoutBanner)
        }
    }

    private fun setupColoringViews() {
        val bitmapResource =
            BitmapUtils.getBitmapResource(ImageUtils.getResourceIdByName(colorNumber.name))
        var bitmapGoal = FloodFill.asBlackAndTransparent(bitmapResource)
        val bitmapStart = FloodFill.asBlackAndTransparent(bitmapResource)
        bitmapPicture = bitmapResource

        val resourceIdPictureFull = ImageUtils.getResourceIdByName(colorNumber.picFull)
        // Scaled to the line art's size so the x, y of a touched pixel index the same pixel in
        // bitmapFull. Filtering is off, so colors are sampled without blending.
        bitmapFull = Bitmap.createScaledBitmap(
            BitmapUtils.getBitmapResource(resourceIdPictureFull),
            bitmapResource.width, bitmapResource.height, false
        )

        binding.imageNumber.setImageResource(ImageUtils.getResourceIdByName(colorNumber.picNumber))
        // For the half-coloring game type, the number image is mirrored horizontally.
        if (coloringGameType == ColoringGameType.GAME_COLOR_HALF.type) binding.imageNumber.scaleX =
            -1f

        // The view is built inside post, so coloringImageView stays null until then, and the ?.
        // calls made before that do nothing.
        binding.imagePhoto.post {
            coloringImageView = ColoringImageView(binding.imagePhoto, bitmapGoal, bitmapStart).also {
                it.setImageBitmap(bitmapGoal, true)
            }
            coloringImageView?.setPaintColor(colorSelected)
            coloringImageView?.setMode(ColoringImageView.Mode.FILL_BY_NUMBER)
            coloringImageView?.listenerTouch = {
                playAnimationView(it)
                SoundManager.playSoundTouch()
            }
            // Compares whole ARGB ints. For example, "#FF0000" parses to 0xFFFF0000 and matches
            // only an opaque pure-red pixel. On a mismatch, undo removes the fill that was just
            // made.
            coloringImageView?.listenerTouchPixel = { x, y ->
                SoundManager.playSoundTouch()
                // The touched pixel of the finished picture must match the selected color
                val pixelCompare = bitmapFull?.getPixel(x, y)
                val pixelExpect = colorSelected

                if (pixelCompare != null && pixelCompare == pixelExpect) {
                    SoundManager.playApplause()
                } else {
                    coloringImageView?.undo()
                    SoundManager.playSoundWrong()
                }
            }
        }
    }


    /**
     * Centers the animation on the touch. A 100-pixel-wide view touched at x = 300 gets its left
     * edge at 250.
     */
    private fun playAnimationView(e: MotionEvent) {
        binding.lottieView.apply {
            x = e.x - binding.lottieView.width / 2
            y = e.y - binding.lottieView.height / 2
        }
        LottieUtils.playLottieTouch(binding.lottieView)
    }

    private fun setupMenuColor() {
        listMenuColor.clear()
        // Each hex string becomes one MenuColor. first() below needs at least one color, so a null
        // or empty list throws.
        colorNumber.colors?.forEach {
            listMenuColor.add(MenuColor(resColor = Color.parseColor(it)))
        }
        colorSelected = listMenuColor.first().resColor

        // The listener is set right after the commit. The commit runs later, so it is in place
        // before the fragment builds its list.
        val fragment = ColorNumberMenuFragment.newInstance(listMenuColor, coloringGameType)
        supportFragmentManager.beginTransaction()
            .replace(R.id.layoutMenuColor, fragment)
            .commitAllowingStateLoss()
        fragment.onColorListener = {
            colorSelected = it
            coloringImageView?.setPaintColor(it)
        }
    }

    private fun setupMenuTools() {
        // Created with the color-by-number type even when coloringGameType is the half variant.
        val fragment = ColoringMenuToolsFragment.newInstance(ColoringGameType.GAME_COLOR_BY_NUMBER.type)
        supportFragmentManager.beginTransaction()
            .add(R.id.layoutMenuTools, fragment)
            .commitAllowingStateLoss()

        fragment.onMenuToolListener = {
            SoundManager.playSoundClick()
            when (it) {
                MenuToolType.EXIT -> {
                    setupExit()
                }
                MenuToolType.SAVE -> {
                    setupSavePicture()
                }
                MenuToolType.CLEAR -> {
                    setupClear()
                }
                MenuToolType.UNDO -> {
                    setupUndo()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Pressing back opens the exit confirmation instead of closing the screen.
     */
    override fun onBackPressed() {
        setupExit()
    }

    private fun setupUndo() {
        coloringImageView?.undo()
    }

    private fun setupClear() {
        ColoringPopupFragment.newInstance(MenuToolType.CLEAR.type).let { dialog ->
            dialog.show(supportFragmentManager, null)
            // After confirmation, resetBitmap runs.
            dialog.onOkClickListener = {
                coloringImageView?.resetBitmap()
            }
        }
    }

    private fun setupSavePicture() {
        ColoringPopupFragment.newInstance(MenuToolType.SAVE.type).let { dialog ->
            dialog.show(supportFragmentManager, null)
            dialog.onOkClickListener = {
                SoundManager.playMediaFile(R.raw.camera_click)
                savePicture()
            }
        }
    }

    private fun setupExit() {
        ColoringPopupFragment.newInstance(MenuToolType.EXIT.type).let { dialog ->
            dialog.show(supportFragmentManager, null)
            // Refers to the activity's own back handling, so confirming closes the screen without
            // looping back through the override.
            dialog.onOkClickListener = {
                super.onBackPressed()
            }
        }
    }


    private fun savePicture() {
        ioScope.launch {
            // The timestamp suffix gives every save a new name, so older saves of the same picture
            // are kept.
            val imageName = "${colorNumber.name}_${System.currentTimeMillis()}"
            coloringImageView?.bitmap?.let { bitmap ->
                FileUtils.saveToInternalStorage(this@ColorByNumberActivity, bitmap, imageName)
            }
        }
    }
}
