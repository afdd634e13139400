/*
 * Loads the list of spot-the-difference pictures from a bundled JSON asset and shows them in a
 * horizontally scrolling grid. Tapping a picture plays a click sound and opens
 * DifferencePlayActivity. setupViews fills listDifferencePicture before the adapter is built on
 * that same list instance, so the grid starts with every parsed entry. onResume picks a narration
 * clip by language.
 */
package net.sellevex.coloring.kids.ui.difference

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import net.sellevex.appbase.utils.JsonUtil
import net.sellevex.appbase.utils.ParseUtil
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityDifferencePictureBinding
import net.sellevex.coloring.kids.adapter.DifferencePictureAdapter
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.entity.DifferencePicture
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.utils.AGAppUtils

class DifferencePictureActivity :
    AGBaseActivity<ActivityDifferencePictureBinding>(ActivityDifferencePictureBinding::inflate) {
    override fun setupViews() {
        super.setupViews()
        val jsDifference = JsonUtil.readFileJson("json/difference_point.json")
        // If parseList returns null, the run block is skipped and the grid stays empty rather than
        // crashing.
        ParseUtil.parseList(jsDifference, DifferencePicture::class.java)?.run {
            listDifferencePicture.addAll(this)
        }

        // Span count 2 with HORIZONTAL orientation gives two rows that scroll sideways.
        binding.recyclerPicture.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false)

        adapter = DifferencePictureAdapter(listDifferencePicture)
        binding.recyclerPicture.adapter = adapter
        adapter?.onItemClickListener = { item, position ->
            SoundManager.playSoundClick()
            Intent(this, DifferencePlayActivity::class.java).apply {
                // The extras carry the tapped item itself; size is the total picture count, not
                // the tapped position.
                putExtra("difference_picture", item)
                putExtra("size", listDifferencePicture.size)
                startActivity(this)
            }
        }
    }

    override fun setupActions() {
        super.setupActions()
        binding.imageBack.applyShrink()
        binding.imageBack.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs in onResume, so the narration plays again each time the user comes back from a
        // play screen.
        if (AGAppUtils.isLanguageVn()){
            SoundManager.playMediaFile(R.raw.diffirence_main)
        }
        else{
            SoundManager.playMediaFile(R.raw.diffirence_main_en)
        }
    }

    private val listDifferencePicture = arrayListOf<DifferencePicture>()
    private var adapter: DifferencePictureAdapter? = null
}
