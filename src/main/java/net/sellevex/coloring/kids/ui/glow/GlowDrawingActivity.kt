/*
 * Lets the user draw glowing strokes over a picture loaded by name from the launching intent. It
 * wires a color menu fragment, a tool menu fragment and a slide-in pencil size panel to the
 * drawing view. initData reads the extras before setupViews uses them to set the background image
 * and to choose between the unlock prompt and the banner. Tool picks from the menu fragment set
 * the drawing view's draw type, and pen tools also slide the size panel in; picking a size slides
 * it back out. Save and exit both go through a confirmation popup.
 */
package net.sellevex.coloring.kids.ui.glow

import android.graphics.Bitmap
import android.view.View
import android.view.animation.BounceInterpolator
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityGlowDrawingBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.ColoringGameType
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.type.MenuToolType
import net.sellevex.coloring.kids.type.MenuToolType as GlowMenuToolType
import net.sellevex.coloring.kids.ui.coloring.ColoringMenuColorFragment
import net.sellevex.coloring.kids.ui.coloring.ColoringPopupFragment
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.BitmapUtils
import net.sellevex.coloring.kids.utils.FileUtils
import net.sellevex.coloring.kids.utils.ImageUtils
import net.sellevex.coloring.kids.utils.LottieUtils

class GlowDrawingActivity :
    AGBaseActivity<ActivityGlowDrawingBinding>(ActivityGlowDrawingBinding::inflate) {

    /**
     * Stays null when the intent has no "picture_name" extra.
     */
    private var pictureName: String? = null
    /**
     * Position of the picture, used only to decide whether the unlock prompt appears.
     */
    private var posPicture = 0

    private var menuColorFragment: ColoringMenuColorFragment? = null
    private var menuToolsFragment: GlowMenuToolsFragment? = null

    override fun initData() {
        super.initData()
        intent.extras?.getString("picture_name")?.let { pictureName = it }
        // The value is 1 when the extra is missing, but stays 0 when the intent has no extras at
        // all.
        intent.extras?.getInt("position", 1)?.let { posPicture = it }
    }

    override fun setupViews() {
        super.setupViews()
        setupGlowView()
        setupMenuColor()
        setupMenuTools()
        setupPencilSizeView()
        // When the glow game is locked, only positions above 9 prompt for unlock: position 10
        // does, 9 does not. The banner is shown only when the game is not locked.
        if (AGAppUtils.isLockGame(GameType.GAME_GLOW)) {
            if (posPicture > 9) {
                showUnlockGame()
            }
        } else showBanner(binding.layoutBanner)
    }

    override fun setupActions() {
        super.setupActions()
        binding.imagePencilSize1.applyShrink()
        // Each size button hides the panel, sets the brush to 20, 30 or 40, and gives only its own
        // image the selected drawable.
        binding.imagePencilSize1.setSafeOnClickListener {
            SoundManager.playSoundClick()
            showPencilSize(false)
            binding.glowDrawingView.setBrushSize(20f)
            binding.imagePencilSize1.setImageResource(R.drawable.pencil_size1_sel)
            binding.imagePencilSize2.setImageResource(R.drawable.pencil_size2)
            binding.imagePencilSize3.setImageResource(R.drawable.pencil_size3)
        }

        binding.imagePencilSize2.applyShrink()
        binding.imagePencilSize2.setSafeOnClickListener {
            SoundManager.playSoundClick()
            showPencilSize(false)
            binding.glowDrawingView.setBrushSize(30f)
            binding.imagePencilSize1.setImageResource(R.drawable.pencil_size1)
            binding.imagePencilSize2.setImageResource(R.drawable.pencil_size2_sel)
            binding.imagePencilSize3.setImageResource(R.drawable.pencil_size3)
        }

        binding.imagePencilSize3.applyShrink()
        binding.imagePencilSize3.setSafeOnClickListener {
            SoundManager.playSoundClick()
            showPencilSize(false)
            binding.glowDrawingView.setBrushSize(40f)
            binding.imagePencilSize1.setImageResource(R.drawable.pencil_size1)
            binding.imagePencilSize2.setImageResource(R.drawable.pencil_size2)
            binding.imagePencilSize3.setImageResource(R.drawable.pencil_size3_sel)
        }
    }

    private fun setupGlowView() {
        // A null picture name is passed as an empty string.
        binding.imagePhoto.setImageResource(
            ImageUtils.getResourceIdByName(
                pictureName ?: ""
            )
        )
        // Centers the lottie view on the touch point: with a width of 100 and x = 300, its x
        // becomes 250.
        binding.glowDrawingView.listenerTouch = { x, y ->
            binding.lottieView.x = x - (binding.lottieView.width / 2)
            binding.lottieView.y = y - (binding.lottieView.height / 2)
            LottieUtils.playLottieTouch(binding.lottieView)
            SoundManager.playSoundTouch()
        }
    }

    // Start with the pencil size panel moved off-screen to the left
    private fun setupPencilSizeView() {
        // post defers the read until layout, since the width is 0 before measuring and the panel
        // would not move off-screen.
        binding.layoutPencilSize.post {
            val width = binding.layoutPencilSize.width
            binding.layoutPencilSize.translationX = ((width) * -1).toFloat()
        }
    }


    private fun setupMenuTools() {
        menuToolsFragment = GlowMenuToolsFragment()
        supportFragmentManager.beginTransaction()
            .add(
                R.id.layoutMenuTools,
                menuToolsFragment!!
            )
            .commitAllowingStateLoss()

        // Pen and rainbow tools show the size panel and set the matching draw type. SHAPE changes
        // the type without the panel, and BRUSH only shows the panel. Tool types not listed are
        // ignored.
        menuToolsFragment?.onMenuToolListener = {
            SoundManager.playSoundClick()
            when (it) {
                GlowMenuToolType.PEN_PLAIN -> {
                    showPencilSize(true)
                    binding.glowDrawingView.setDrawType(DrawType.PEN_PLAIN.type)
                }

                GlowMenuToolType.PEN_DASHED -> {
                    showPencilSize(true)
                    binding.glowDrawingView.setDrawType(DrawType.PEN_DASHED.type)
                }

                GlowMenuToolType.PEN_DOTTED -> {
                    showPencilSize(true)
                    binding.glowDrawingView.setDrawType(DrawType.PEN_DOTTED.type)
                }

                GlowMenuToolType.PEN_LINE -> {
                    showPencilSize(true)
                    binding.glowDrawingView.setDrawType(DrawType.PEN_LINE.type)
                }

                GlowMenuToolType.RAINBOW -> {
                    showPencilSize(true)
                    binding.glowDrawingView.setDrawType(DrawType.RAINBOW.type)
                }

                GlowMenuToolType.RAINBOW_GLOW -> {
                    showPencilSize(true)
                    binding.glowDrawingView.setDrawType(DrawType.RAINBOW_GLOW.type)
                }

                GlowMenuToolType.SHAPE -> binding.glowDrawingView.setDrawType(DrawType.SHAPE.type)
                GlowMenuToolType.SHAPE_IMAGE -> {
                    // mutate gives this drawable its own state, so changes made to it do not reach
                    // other users of the same resource.
                    binding.glowDrawingView.setShapeImg(ContextCompat.getDrawable(this, R.drawable.grow_shape_image_check)?.mutate())
                    binding.glowDrawingView.setDrawType(DrawType.SHAPE_IMAGE.type)
                }
                GlowMenuToolType.BRUSH -> showPencilSize(true)
                GlowMenuToolType.UNDO -> binding.glowDrawingView.undo()
                GlowMenuToolType.CLEAR -> binding.glowDrawingView.clean()

                GlowMenuToolType.SAVE -> setupSavePicture()
                GlowMenuToolType.EXIT -> setupExit()
                else -> {}
            }
        }
    }

    private fun setupMenuColor() {
        menuColorFragment = ColoringMenuColorFragment.newInstance(ColoringGameType.GAME_GLOW.type)
        menuColorFragment?.let {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.layoutMenuColor,
                    it
                )
                .commitAllowingStateLoss()
        }
        // Only the color is passed on; the bitmap argument is ignored.
        menuColorFragment?.onColorListener = { color, bitmap -> binding.glowDrawingView.setPathColor(color) }
        // The eraser calls undo on the drawing view, the same call as the UNDO tool.
        menuColorFragment?.onEraserListener = {
            SoundManager.playSoundClick()
            binding.glowDrawingView.undo()
        }
    }

    /**
     * Both directions animate over 300 ms with a bounce. Hiding moves the panel to minus its
     * width, so a width of 240 gives -240. It is slid off-screen but its visibility is left
     * VISIBLE.
     */
    private fun showPencilSize(isShow: Boolean) {
        if (isShow) {
            binding.layoutPencilSize.visibility = View.VISIBLE
            binding.layoutPencilSize.animate().translationX(0f).setDuration(300).interpolator =
                BounceInterpolator()
        } else {
            val x: Float = (0 - binding.layoutPencilSize.width).toFloat()
            binding.layoutPencilSize.animate().translationX(x).setDuration(300).interpolator =
                BounceInterpolator()
        }
    }

    /**
     * Back goes through the exit popup instead of finishing at once.
     */
    override fun onBackPressed() {
        setupExit()
    }

    private fun setupSavePicture() {
        val fragment = ColoringPopupFragment.newInstance(MenuToolType.SAVE.type)
        fragment.show(supportFragmentManager, null)
        // The listener is set right after show, before the user can press OK. OK plays the camera
        // sound and then saves.
        fragment.onOkClickListener = {
            SoundManager.playMediaFile(R.raw.camera_click)
            savePicture()
        }
    }

    private fun setupExit() {
        val fragment = ColoringPopupFragment.newInstance(MenuToolType.EXIT.type)
        fragment.show(supportFragmentManager, null)
        // super here is the activity's superclass, so this skips the overridden onBackPressed that
        // would open the popup again.
        fragment.onOkClickListener = {
            super.onBackPressed()
        }
    }

    private fun savePicture() {
        // The view is captured before the coroutine starts, and only the file write runs on
        // ioScope. If the capture returns null, nothing is saved.
        val bitmap: Bitmap? = BitmapUtils.getBitmapFromView(binding.layoutGlow)
        ioScope.launch {
            // Kotlin string concatenation turns a null name into "null", so the file is named
            // "<name>_<millis>" or "null_<millis>".
            val fileName = pictureName + "_" + System.currentTimeMillis()
            bitmap?.let { FileUtils.saveToInternalStorage(this@GlowDrawingActivity, it, fileName) }
        }
    }

}
