/*
 * Shows a finished coloring picture, loaded from internal storage under the name passed in the
 * launching intent, lets the child place stickers over it and pick one of fifteen frames, then
 * share or save the result. initData has to run before setupViews, because setupViews reads
 * pictureName and the frame list that initData fills. Sharing and saving both finish the active
 * sticker and snapshot layoutPicture on the main thread. They then crop transparent edges off the
 * snapshot in a coroutine and post back to the main looper to hide the progress bar and send or
 * write the image. The share copy uses a fixed file name that onDestroy deletes.
 */
package net.sellevex.coloring.kids.ui.coloring

import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.sellevex.appbase.common.AppResource
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityColoringShareBinding
import net.sellevex.coloring.kids.adapter.FramePictureAdapter
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.MenuToolType
import net.sellevex.coloring.kids.utils.BitmapUtils
import net.sellevex.coloring.kids.utils.FileUtils
import net.sellevex.coloring.kids.utils.ImageUtils

class ColoringShareActivity :
    AGBaseActivity<ActivityColoringShareBinding>(ActivityColoringShareBinding::inflate) {
    /**
     * Set in setupViews and also handed to the frame adapter.
     */
    private var bmPicture: Bitmap? = null
    /**
     * Frame resource names frame_0 through frame_14, built once in initData; a click turns a name
     * back into a drawable id.
     */
    private var listFrame: ArrayList<String> = arrayListOf()
    /**
     * Every share writes under this one name, so onDestroy can remove the share copy without
     * tracking separate files.
     */
    private val fileNameShare = "image_share"
    /**
     * Stored picture file name taken from the "picture_name" extra; it stays empty when the extra
     * is absent.
     */
    private var pictureName: String = ""

    override fun initData() {
        super.initData()
        this.intent.extras?.let { extras ->
            extras.getString("picture_name")
                ?.let { pictureName = it }
        }
        // The range 0..14 includes both ends, giving 15 frame names.
        for (i in 0..14) {
            listFrame.add("frame_$i")
        }
    }

    override fun setupViews() {
        super.setupViews()
        bmPicture = FileUtils.loadBitmapFromStorage(this, pictureName)
        binding.imagePicture.setImageBitmap(bmPicture)
        setupStickViews()
        setupFrameViews()
    }

    private fun setupFrameViews() {
        binding.recyclerFrame.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val adapter = FramePictureAdapter(listFrame)
        adapter.bmPicture = bmPicture
        binding.recyclerFrame.adapter = adapter
        // Each click replaces the overlay frame drawable, looked up by the clicked frame's
        // resource name.
        adapter.onItemClickListener = { frame_name, index ->
            binding.imageFrame.setImageResource(ImageUtils.getResourceIdByName(frame_name))
        }
    }

    private fun setupStickViews() {
        // Painting is enabled but with a transparent color and zero stroke width, so anything
        // drawn on the canvas stays invisible.
        binding.canvasStickView.setEnablePaint(true)
        binding.canvasStickView.paintColor = AppResource.getColor(R.color.transparent)
        binding.canvasStickView.setStrokeWidth(0F)
    }

    override fun setupActions() {
        super.setupActions()

        binding.imageBack.applyShrink()
        binding.imageBack.setOnClickListener {
            SoundManager.playSoundClick()
            this.finish()
        }

        binding.imageSticker.applyShrink()
        binding.imageSticker.setSafeOnClickListener {
            showStickerPopup()
        }

        binding.imageDelete.applyShrink()
        binding.imageDelete.setSafeOnClickListener {
            showDeletePopup()
        }

        binding.imageShare.applyShrink()
        binding.imageShare.setSafeOnClickListener {
            // Finishes the active sticker before the snapshot is taken.
            binding.canvasStickView.doneActiveSticker()
            shareDrawable()
        }

        binding.imageSave.applyShrink()
        binding.imageSave.setSafeOnClickListener {
            binding.canvasStickView.doneActiveSticker()
            setupSavePicture()
        }
    }

    /**
     * Only the temporary share file is removed; the saved picture under pictureName stays.
     */
    override fun onDestroy() {
        super.onDestroy()
        FileUtils.deleteFileInternalStorage(this, fileNameShare)
    }

    private fun showStickerPopup() {
        val stickerFragment: ColoringStickerFragment = ColoringStickerFragment.newInstance()
        stickerFragment.show(supportFragmentManager, null)
        // The sticker bitmap chosen in the dialog is added to the canvas.
        stickerFragment.onOkClickListener = {
            binding.canvasStickView.addBitmapSticker(it)
        }
    }

    private fun showDeletePopup() {
        val deletePopup: ColoringPopupFragment =
            ColoringPopupFragment.newInstance(MenuToolType.DELETE.type)
        deletePopup.show(supportFragmentManager, null)
        // Confirming deletes the stored picture file and closes this screen, because it has
        // nothing left to show.
        deletePopup.onOkClickListener = {
            FileUtils.deleteFileInternalStorage(this, pictureName)
            this.finish()
        }
    }

    private fun shareDrawable() {
        try {
            binding.proBar.visibility = View.VISIBLE
            // The view is drawn on the main thread; only the crop runs on Dispatchers.IO.
            val capturedBitmap = BitmapUtils.getBitmapFromView(binding.layoutPicture)
            // A new scope is created on every share; the coroutine reads only the captured bitmap
            // and never touches views.
            CoroutineScope(Dispatchers.IO).launch {
                val bitmap = if (capturedBitmap != null) BitmapUtils.cropBitmapTransparency(capturedBitmap) else null
                // Views and startActivity are touched only after posting back to the main looper.
                Handler(Looper.getMainLooper()).post {
                    // Sharing goes ahead only when cropping produced a bitmap.
                    bitmap?.let { _bitmap ->
                        try {
                            binding.proBar.visibility = View.GONE
                            // Writes the cropped bitmap to the fixed share file and gets back the
                            // Uri that goes into EXTRA_STREAM.
                            val bmpUri = FileUtils.getLocalBitmapUri(this@ColoringShareActivity,
                                _bitmap,
                                fileNameShare)
                            val shareIntent = Intent().apply {
                                action = Intent.ACTION_SEND
                                type = "image/*"
                                putExtra(Intent.EXTRA_SUBJECT, AppResource.getString(R.string.app_name))
                                putExtra(Intent.EXTRA_STREAM, bmpUri)
                            }
                            // The chooser lets the user pick the receiving app, and the app name
                            // is sent as the subject.
                            startActivity(Intent.createChooser(shareIntent,
                                AppResource.getString(R.string.please_select)))
                        } catch (e: Exception) {
                            Log.e("Exception:", e.toString())
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // This catches failures while capturing or launching the coroutine; errors inside the
            // posted block go to the inner catch.
            Log.e("Exception:", e.toString())
        }
    }

    private fun setupSavePicture() {
        val savePopup: ColoringPopupFragment =
            ColoringPopupFragment.newInstance(MenuToolType.SAVE.type)
        savePopup.show(supportFragmentManager, null)
        // Confirming plays the camera sound first and then captures and saves.
        savePopup.onOkClickListener = {
            SoundManager.playMediaFile(R.raw.camera_click)
            savePicture()
        }
    }

    private fun savePicture() {
        binding.proBar.visibility = View.VISIBLE
        // As in shareDrawable, the view is captured on the main thread before the crop moves to
        // ioScope.
        val capturedBitmap = BitmapUtils.getBitmapFromView(binding.layoutPicture)
        ioScope.launch {
            val bitmap = if (capturedBitmap != null) BitmapUtils.cropBitmapTransparency(capturedBitmap) else null
            Handler(Looper.getMainLooper()).post {
                bitmap?.let { _bitmap ->
                    try {
                        binding.proBar.visibility = View.GONE
                        // Strips ".png" to get the base name passed to FileUtils; for example,
                        // "pic_3.png" becomes "pic_3".
                        val fileName = pictureName.replace(".png", "")
                        FileUtils.saveToInternalStorage(this@ColoringShareActivity, _bitmap, fileName)
                    } catch (e: Exception) {
                        Log.e("Exception:", e.toString())
                    }
                }
            }
        }
    }
}
