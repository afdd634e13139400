/*
 * Runs a coloring screen for one picture, named by the launching intent, and connects two menu
 * fragments (tools and colours) to a ColoringImageView built over that picture. Tool picks switch
 * the view between flood-fill, canvas drawing and zoom modes, and flatten the painted layer with
 * the transparent outline layer when switching. Colour and eraser picks update colorSelected,
 * patternBitmap and isEraserSelected, which setupPencilView reapplies to the view. Clear, save and
 * exit each open a confirmation popup, and its OK callback does the work. The coloring view is
 * created inside a post after the menus, so earlier callbacks reach a null coloringImageView and
 * do nothing.
 */
package net.sellevex.coloring.kids.ui.coloring

import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.view.animation.BounceInterpolator
import kotlinx.coroutines.launch
import net.sellevex.appbase.common.AppResource
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityColoringBookBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.ColoringGameType
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.type.MenuToolType
import net.sellevex.coloring.kids.type.PencilSize
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.BitmapUtils
import net.sellevex.coloring.kids.utils.FileUtils
import net.sellevex.coloring.kids.utils.ImageUtils
import net.sellevex.coloring.kids.utils.LottieUtils
import net.sellevex.coloring.kids.viewmodel.ColoringBookViewModel
import net.sellevex.coloringbook.utils.FloodFill
import net.sellevex.coloringbook.widget.ColoringImageView
import net.sellevex.coloringbook.widget.ColoringImageView.Mode

class ColoringBookActivity :
    AGBaseActivity<ActivityColoringBookBinding>(ActivityColoringBookBinding::inflate) {

    /**
     * Resource name from the "picture_name" extra, used to load the picture and to name saved
     * files; it stays null when the extra is absent.
     */
    private var pictureName: String? = null

    /**
     * Null until the post in setupColoringViews runs; every use goes through ?. so taps that
     * arrive before then are ignored.
     */
    private var coloringImageView: ColoringImageView? = null
    private var menuColorFragment: ColoringMenuColorFragment? = null
    private var menuToolsFragment: ColoringMenuToolsFragment? = null

    /**
     * Replaced in initData by Bundle.getInt, which gives 0 when extras exist but the key is
     * missing.
     */
    private var coloringGameType: Int = ColoringGameType.GAME_COLORING.type
    /**
     * Last colour picked in the colour menu, or white after the eraser; setupPencilView pushes it
     * back into the view.
     */
    private var colorSelected: Int = AppResource.getColor(R.color.c1_red1)
    private var pencilSize: Float = PencilSize.SMALL.value
    private var bitmapPicture: Bitmap? = null
    private var patternBitmap: Bitmap? = null

    /**
     * True from an eraser tap until the next colour pick; while true, tool taps play no click
     * sound and a colour pick reselects the tool menu.
     */
    private var isEraserSelected: Boolean = false
    /**
     * Read with a default of 1; setupViews compares it against 9 to decide whether to show the
     * unlock prompt.
     */
    private var posPicture: Int = 0
    private var coloringBookViewModel: ColoringBookViewModel? = null

    override fun initData() {
        super.initData()
        intent?.extras?.let {
            it.getString("picture_name")?.let { pictureName ->
                this.pictureName = pictureName
            }
        }

        intent?.extras?.let {
            coloringGameType = it.getInt("coloring_game_type")
        }

        intent?.extras?.let {
            posPicture = it.getInt("position", 1)
        }
    }

    override fun setupViews() {
        super.setupViews()
        setupMenuTools()
        setupMenuColor()
        setupPencilSizeView()
        setupColoringViews()
        // With the game locked, a position above 9 shows the unlock prompt, e.g. 10 does and 9
        // does not, and no banner appears; an unlocked game always shows the banner.
        if (AGAppUtils.isLockGame(GameType.GAME_COLORING)) {
            if (posPicture > 9) {
                showUnlockGame()
            }
        } else {
            showBanner(binding.layoutBanner)
        }
    }

    override fun setupViewModels() {
        super.setupViewModels()
        coloringBookViewModel = getViewModel(ColoringBookViewModel::class.java)
    }

    override fun setupActions() {
        super.setupActions()
        // The three size buttons share one pattern: hide the size tray, store the size, push it to
        // the view, and give only the tapped button its _sel drawable.
        binding.imagePencilSize1.applyShrink()
        binding.imagePencilSize1.setSafeOnClickListener {
            SoundManager.playSoundClick()
            showPencilSize(false)
            pencilSize = PencilSize.SMALL.value
            coloringImageView?.paintSize = pencilSize
            binding.imagePencilSize1.setImageResource(R.drawable.pencil_size1_sel)
            binding.imagePencilSize2.setImageResource(R.drawable.pencil_size2)
            binding.imagePencilSize3.setImageResource(R.drawable.pencil_size3)
        }
        binding.imagePencilSize2.applyShrink()
        binding.imagePencilSize2.setSafeOnClickListener {
            SoundManager.playSoundClick()
            showPencilSize(false)
            pencilSize = PencilSize.NORMAL.value
            coloringImageView?.paintSize = pencilSize
            binding.imagePencilSize1.setImageResource(R.drawable.pencil_size1)
            binding.imagePencilSize2.setImageResource(R.drawable.pencil_size2_sel)
            binding.imagePencilSize3.setImageResource(R.drawable.pencil_size3)
        }
        binding.imagePencilSize3.applyShrink()
        binding.imagePencilSize3.setSafeOnClickListener {
            SoundManager.playSoundClick()
            showPencilSize(false)
            pencilSize = PencilSize.LARGE.value
            coloringImageView?.paintSize = pencilSize
            binding.imagePencilSize1.setImageResource(R.drawable.pencil_size1)
            binding.imagePencilSize2.setImageResource(R.drawable.pencil_size2)
            binding.imagePencilSize3.setImageResource(R.drawable.pencil_size3_sel)
        }
    }

    override fun onBackPressed() {
        // Back goes through the exit confirmation; the real back action runs only from that
        // popup's OK callback.
        setupExit()
    }

    private fun setupColoringViews() {
        val resId = ImageUtils.getResourceIdByName(pictureName.orEmpty())
        val originalBitmap = BitmapUtils.getBitmapResource(resourceImage = resId)
        // Two layers come from the source picture: a black-and-white image to paint on and a
        // black-on-transparent outline layer kept above the paint.
        val bitmapColoring = FloodFill.asBlackAndWhite(originalBitmap)
        val bitmapTransparent = FloodFill.asBlackAndTransparent(originalBitmap)
        bitmapPicture = originalBitmap
        // Deferred with post so the view wrapper is built after the current setup work; the !!
        // unwraps mean a null conversion result throws inside this runnable.
        binding.imagePhoto.post {
            coloringImageView = ColoringImageView(
                binding.imagePhoto,
                bitmapColoring!!,
                bitmapTransparent!!
            ).apply {
                this.paintSize = pencilSize
            }
            coloringImageView?.setImageBitmap(bitmapColoring, true)
            coloringImageView?.setPaintColor(colorSelected)
            // Each touch on the picture plays the touch animation at the touch point and a sound.
            coloringImageView?.listenerTouch = {
                playAnimationView(it)
                SoundManager.playSoundTouch()
            }
        }
    }

    // Centers the touch animation on the touch point and plays it
    private fun playAnimationView(e: MotionEvent) {
        // Offsets by half the animation size so it is centred, e.g. touch x 500 with width 200
        // gives x 400.
        binding.lottieView.x = e.x - binding.lottieView.width.div(2)
        binding.lottieView.y = e.y - binding.lottieView.height.div(2)
        LottieUtils.playLottieTouch(binding.lottieView)
    }

    private fun setupPencilSizeView() {
        // Posted so the width is measured; it starts the tray hidden off the left edge by its full
        // width, e.g. -120 for a width of 120.
        binding.layoutPencilSize.post {
            val width = binding.layoutPencilSize.width
            binding.layoutPencilSize.translationX = -width.toFloat()
        }
    }

    //region - ColoringMenuTools
    private fun setupMenuTools() {
        menuToolsFragment = ColoringMenuToolsFragment.newInstance(coloringGameType)
        menuToolsFragment?.let {
            supportFragmentManager.beginTransaction()
                .add(R.id.layoutMenuTools, it)
                .commitAllowingStateLoss()
        }
        // BUCKET, PENCIL, GLITTER and PATTERN record the tool in the view model; the last three
        // share setupPencilView. ZOOM reuses the bucket flattening and then overrides the mode,
        // without recording a tool.
        menuToolsFragment?.onMenuToolListener = { menuTool ->
            if (!isEraserSelected && coloringImageView?.modeColor != Mode.ZOOM) {
                SoundManager.playSoundClick()
            }
            when (menuTool) {
                MenuToolType.BUCKET -> {
                    coloringBookViewModel?.setMenuToolType(MenuToolType.BUCKET.type)
                    setupBucket()
                }
                MenuToolType.PENCIL -> {
                    coloringBookViewModel?.setMenuToolType(MenuToolType.PENCIL.type)
                    setupPencilView()
                }
                MenuToolType.GLITTER -> {
                    coloringBookViewModel?.setMenuToolType(MenuToolType.GLITTER.type)
                    setupPencilView()
                }
                MenuToolType.PATTERN -> {
                    coloringBookViewModel?.setMenuToolType(MenuToolType.PATTERN.type)
                    setupPencilView()
                }
                MenuToolType.ZOOM -> {
                    setupBucket()
                    coloringImageView?.setMode(Mode.ZOOM)
                }
                MenuToolType.UNDO -> {
                    setupUndo()
                }
                MenuToolType.CLEAR -> {
                    setupClear()
                }
                MenuToolType.SAVE -> {
                    setupSavePicture()
                }
                MenuToolType.EXIT -> {
                    setupExit()
                }
                else -> {}
            }
        }
    }
    //endregion

    //region - ColoringMenuColor
    private fun setupMenuColor() {
        menuColorFragment = ColoringMenuColorFragment.newInstance()
        menuColorFragment?.let {
            supportFragmentManager.beginTransaction()
                .replace(R.id.layoutMenuColor, it)
                .commitAllowingStateLoss()
        }
        // Picking a colour while the eraser or zoom is active reselects the tool menu and clears
        // the eraser flag; the bitmap is the pattern to paint with, or null for a plain colour.
        menuColorFragment?.onColorListener = { color: Int, bitmap: Bitmap? ->
            val newColor = color
            if (isEraserSelected || coloringImageView?.modeColor == Mode.ZOOM) {
                menuToolsFragment?.setMenuToolSelected()
                isEraserSelected = false
            }
            colorSelected = newColor
            patternBitmap = bitmap

            coloringImageView?.setPaintColor(newColor, bitmap)
        }
        // The eraser paints plain white with no pattern; both fields are set before
        // setupPencilView, which reads them.
        menuColorFragment?.onEraserListener = {
            SoundManager.playSoundClick()

            isEraserSelected = true
            menuToolsFragment?.setMenuToolUnSelected()

            colorSelected = AppResource.getColor(R.color.white)
            patternBitmap = null
            setupPencilView()
        }
    }
    //endregion

    //region - Menu Tools
    private fun setupBucket() {
        // Fill mode works on one flattened image, so the painted bitmap and outline layer are
        // merged into the view and the separate outline overlay is hidden.
        coloringImageView?.setMode(Mode.FILL_COLOR)
        coloringImageView?.bitmap?.let { bitmap ->
            coloringImageView?.bitmapTransparent?.let { bitmapTransparent ->
                val bitmapMerge = BitmapUtils.mergeBitmap(bitmap, bitmapTransparent)
                coloringImageView?.setImageBitmap(bitmapMerge, false)
                binding.imageBackground.visibility = View.GONE
            }
        }
        showPencilSize(false)
    }

    private fun setupPencilView() {
        // Colour and pattern are applied before switching to canvas drawing so the first stroke
        // uses the current choice.
        coloringImageView?.setPaintColor(colorSelected, bm = patternBitmap)
        coloringImageView?.setMode(Mode.DRAW_CANVAS)

        // Renders the outline layer into imagePhoto, snapshots that view, and shows the
        // black-on-transparent result in imageBackground as an overlay above the strokes.
        coloringImageView?.bitmapTransparent?.let {
            binding.imagePhoto.setImageBitmap(it)
            val bitmap = BitmapUtils.getBitmapFromView(binding.imagePhoto)
            if (bitmap != null) {
                val bitmapBlackTransparent = FloodFill.asBlackAndTransparent(bitmap)
                binding.imageBackground.setImageBitmap(bitmapBlackTransparent)
                binding.imageBackground.visibility = View.VISIBLE
            }
        }

        // Same merge as setupBucket, so strokes start from everything already filled.
        coloringImageView?.bitmap?.let { bitmap ->
            coloringImageView?.bitmapTransparent?.let { bitmapTransparent ->
                val bitmapMerge = BitmapUtils.mergeBitmap(bitmap, bitmapTransparent)
                coloringImageView?.setImageBitmap(bitmapMerge, false)
            }
        }
        showPencilSize(true)
    }

    /**
     * Slides the tray in to 0 or out by its full width over 300 ms with a bounce; hiding leaves it
     * VISIBLE but off screen.
     */
    private fun showPencilSize(isShow: Boolean) {
        if (isShow) {
            binding.layoutPencilSize.visibility = View.VISIBLE
            binding.layoutPencilSize.animate()
                ?.translationX(0f)
                ?.setDuration(300)
                ?.setInterpolator(BounceInterpolator())
        } else {
            val width = binding.layoutPencilSize.width
            binding.layoutPencilSize.animate()
                ?.translationX(-width.toFloat())
                ?.setDuration(300)
                ?.setInterpolator(BounceInterpolator())
        }
    }

    private fun setupUndo() {
        coloringImageView?.undo()
    }

    private fun setupClear() {
        // The OK listener is assigned after show(); it is still in place before the user can tap
        // OK.
        val fragment = ColoringPopupFragment.newInstance(MenuToolType.CLEAR.type)
        fragment.show(supportFragmentManager, null)
        fragment.onOkClickListener = {
            coloringImageView?.resetBitmap()
        }
    }

    private fun setupSavePicture() {
        val fragment = ColoringPopupFragment.newInstance(MenuToolType.SAVE.type)
        fragment.show(supportFragmentManager, null)
        // Plays a camera sound and writes the current painted bitmap.
        fragment.onOkClickListener = {
            SoundManager.playMediaFile(R.raw.camera_click)
            savePicture()
        }
    }

    private fun setupExit() {
        val fragment = ColoringPopupFragment.newInstance(MenuToolType.EXIT.type)
        fragment.show(supportFragmentManager, null)
        fragment.onOkClickListener = {
            super.onBackPressed()
        }
    }

    private fun savePicture() {
        // Runs on ioScope to keep file writing off the UI thread; the millisecond suffix keeps
        // repeated saves of one picture apart, and nothing is written when the view has no bitmap.
        ioScope.launch {
            val name = pictureName + "_" + System.currentTimeMillis()
            coloringImageView?.bitmap?.let { bitmap ->
                FileUtils.saveToInternalStorage(this@ColoringBookActivity, bitmap, name)
            }
        }
    }

    //endregion

}
