/*
 * Shows the 46 jigsaw pictures in a horizontally scrolling grid, with four buttons choosing 4, 6,
 * 9 or 16 pieces. The piece count is read from AGPreferences when the activity is built, saved
 * back on every change and pushed into the adapter, which then rebinds all items. Tapping a
 * picture starts JigsawGameActivity with the picture name, its number and the current piece count.
 * Each resume plays a background track chosen by whether the app language is Vietnamese.
 */
package net.sellevex.coloring.kids.ui.jigsaw

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityJigsawPictureBinding
import net.sellevex.coloring.kids.adapter.JigsawPictureAdapter
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.utils.AGAppUtils

class JigsawPictureActivity : AGBaseActivity<ActivityJigsawPictureBinding>(ActivityJigsawPictureBinding::inflate) {

    private var adapter: JigsawPictureAdapter? = null

    /**
     * Read when the activity object is created, before setupViews runs.
     */
    private var pieceLevel = AGPreferences.jigsawLevel

    override fun setupViews() {
        super.setupViews()
        val mListPicture = ArrayList<String>()
        // Builds jigsaw_1 through jigsaw_46, the same range that JigsawNextFragment wraps within.
        for (i in 1..46) {
            mListPicture.add("jigsaw_$i")
        }
        // A span count of 2 with horizontal orientation gives two rows that scroll sideways.
        binding.recyclerPicture.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false)
        adapter = JigsawPictureAdapter(mListPicture)
        adapter?.pieceLevel = pieceLevel
        binding.recyclerPicture.adapter = adapter
        // The adapter index is zero-based and names start at 1, so index 0 is "jigsaw_1" and is
        // sent as position 1.
        adapter?.onItemClickListener = { s, pos ->
            SoundManager.playSoundClick()
            val intent = Intent(this, JigsawGameActivity::class.java)
            intent.putExtra("picture_name", s)
            intent.putExtra("position", pos + 1)
            intent.putExtra("level", pieceLevel)
            startActivity(intent)
        }
        // Runs after the adapter is attached so that its notifyDataSetChanged reaches the list,
        // and it highlights the button for the stored level.
        setupLevel(pieceLevel)
    }

    private fun setupLevel(level: Int) {
        pieceLevel = level
        AGPreferences.jigsawLevel = pieceLevel
        adapter?.pieceLevel = pieceLevel
        // Every item depends on pieceLevel, so all items are rebound rather than one.
        adapter?.notifyDataSetChanged()
        // A level other than 4, 6, 9 or 16 saves and applies the value but leaves every button
        // background as it was.
        when (pieceLevel) {
            4 -> {
                binding.textLevel4.setBackgroundResource(R.drawable.jig_piece_bg_sl)
                binding.textLevel6.setBackgroundResource(R.drawable.jig_piece_bg)
                binding.textLevel9.setBackgroundResource(R.drawable.jig_piece_bg)
                binding.textLevel16.setBackgroundResource(R.drawable.jig_piece_bg)
            }

            6 -> {
                binding.textLevel4.setBackgroundResource(R.drawable.jig_piece_bg)
                binding.textLevel6.setBackgroundResource(R.drawable.jig_piece_bg_sl)
                binding.textLevel9.setBackgroundResource(R.drawable.jig_piece_bg)
                binding.textLevel16.setBackgroundResource(R.drawable.jig_piece_bg)
            }

            9 -> {
                binding.textLevel4.setBackgroundResource(R.drawable.jig_piece_bg)
                binding.textLevel6.setBackgroundResource(R.drawable.jig_piece_bg)
                binding.textLevel9.setBackgroundResource(R.drawable.jig_piece_bg_sl)
                binding.textLevel16.setBackgroundResource(R.drawable.jig_piece_bg)
            }

            16 -> {
                binding.textLevel4.setBackgroundResource(R.drawable.jig_piece_bg)
                binding.textLevel6.setBackgroundResource(R.drawable.jig_piece_bg)
                binding.textLevel9.setBackgroundResource(R.drawable.jig_piece_bg)
                binding.textLevel16.setBackgroundResource(R.drawable.jig_piece_bg_sl)
            }
        }
    }

    override fun setupActions() {
        super.setupActions()

        applyShrink(binding.imageBack)
        binding.imageBack.setOnClickListener {
            finish()
        }

        applyShrink(binding.textLevel4)
        binding.textLevel4.setSafeOnClickListener {
            SoundManager.playSoundClick()
            setupLevel(4)
        }

        applyShrink(binding.textLevel6)
        binding.textLevel6.setSafeOnClickListener {
            SoundManager.playSoundClick()
            setupLevel(6)
        }

        applyShrink(binding.textLevel9)
        binding.textLevel9.setSafeOnClickListener {
            SoundManager.playSoundClick()
            setupLevel(9)
        }

        applyShrink(binding.textLevel16)
        binding.textLevel16.setSafeOnClickListener {
            SoundManager.playSoundClick()
            setupLevel(16)
        }
    }


    override fun onResume() {
        super.onResume()
        // The Vietnamese track plays only when isLanguageVn is true, and the English one in every
        // other case.
        if (AGAppUtils.isLanguageVn()) {
            SoundManager.playMediaFile(R.raw.jigsaw_main)
        } else {
            SoundManager.playMediaFile(R.raw.jigsaw_main_en)
        }
    }
}
