/*
 * Lists the pictures returned by FileUtils.getListFileFromInternalStorage in a sideways-scrolling
 * grid and opens ColoringShareActivity for the tapped one. setupListPicture builds a fresh list
 * and adapter each time it runs, and onResume calls it so the grid is rebuilt whenever the screen
 * returns.
 */
package net.sellevex.coloring.kids.ui.coloring

import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager

import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.databinding.ActivityColoringGalleryBinding
import net.sellevex.coloring.kids.adapter.ColoringPictureAdapter
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.utils.FileUtils

class ColoringGalleryActivity : AGBaseActivity<ActivityColoringGalleryBinding>(
    ActivityColoringGalleryBinding::inflate) {

    private var listPicture = ArrayList<String>()
    private var adapter: ColoringPictureAdapter? = null

    override fun setupViews() {
        super.setupViews()
        setupListPicture()
    }

    private fun setupListPicture() {
        listPicture = FileUtils.getListFileFromInternalStorage(this)
        // A span count of 2 with HORIZONTAL orientation gives two rows that scroll sideways, not
        // two columns.
        binding.recyclerGallery.layoutManager =
            GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false)
        adapter = ColoringPictureAdapter(listPicture)
        adapter?.isBitmapType = true
        binding.recyclerGallery.adapter = adapter
        // The tapped entry is passed to the share screen as "picture_name". The second callback
        // argument is ignored.
        adapter?.onItemClickListener = { it, _ ->
            SoundManager.playSoundClick()
            val intent = Intent(this, ColoringShareActivity::class.java)
            intent.putExtra("picture_name", it)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from storage so that pictures changed while this screen was hidden show up.
        setupListPicture()
    }

    override fun setupActions() {
        super.setupActions()
        binding.imageBack.applyShrink()

        binding.imageBack.setOnClickListener {
            SoundManager.playSoundClick()
            finish()
        }
    }
}
