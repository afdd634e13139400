/*
 * Shows a horizontal two-row grid of glow pictures and opens GlowDrawingActivity for the chosen
 * one. setupViews fills listPicture with names and hands it to GlowPictureAdapter. The adapter's
 * click callback sends the picture name and position to the drawing screen as the "picture_name"
 * and "position" extras. The back and gallery buttons play a click sound, then either finish or
 * open ColoringGalleryActivity.
 */
package net.sellevex.coloring.kids.ui.glow

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.databinding.ActivityGlowPictureBinding
import net.sellevex.coloring.kids.adapter.GlowPictureAdapter
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.ui.coloring.ColoringGalleryActivity

class GlowPictureActivity :
    AGBaseActivity<ActivityGlowPictureBinding>(ActivityGlowPictureBinding::inflate) {

    override fun setupViews() {
        super.setupViews()
        setupPictureViews()
    }

    private var listPicture = arrayListOf<String>()
    private fun setupPictureViews() {
        // The inclusive range 0..28 yields 29 names, from col_glow_0 to col_glow_28.
        for (i in 0..28) {
            listPicture.add("col_glow_$i")
        }
        // A span count of 2 with HORIZONTAL orientation gives two rows that scroll sideways, so 29
        // items fill 15 columns and the last column holds one item.
        binding.recyclerPicture.layoutManager = GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false)
        val adapter = GlowPictureAdapter(listPicture)
        binding.recyclerPicture.adapter = adapter
        adapter.onItemClickListener = { name, position ->
            SoundManager.playSoundClick()
            val intent = Intent(this, GlowDrawingActivity::class.java)
            intent.putExtra("picture_name", name)
            intent.putExtra("position", position)
            startActivity(intent)
        }
    }

    override fun setupActions() {
        super.setupActions()

        binding.imageBack.applyShrink()
        binding.imageBack.setSafeOnClickListener {
            SoundManager.playSoundClick()
            finish()
        }

        binding.imageGallery.applyShrink()
        binding.imageGallery.setSafeOnClickListener {
            SoundManager.playSoundClick()
            startActivity(Intent(this, ColoringGalleryActivity::class.java))
        }
    }
}
