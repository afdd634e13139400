/*
 * Shows a horizontal one-row grid of the thirty maze pictures and opens MazeGameActivity for the
 * one tapped. The adapter reports a picture's name and position. Both are put in the intent, and
 * the game activity indexes its own matching list with that position.
 */
package net.sellevex.coloring.kids.ui.maze

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityMazePictureBinding
import net.sellevex.coloring.kids.adapter.MazePictureAdapter
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.utils.AGAppUtils

class MazePictureActivity : AGBaseActivity<ActivityMazePictureBinding>(ActivityMazePictureBinding::inflate) {

    override fun setupViews() {
        super.setupViews()
        // The spoken intro plays only when the language is Vietnamese.
        if (AGAppUtils.isLanguageVn()) {
            SoundManager.playMediaFile(R.raw.maze)
        }
        setupPictureViews()
    }

    override fun setupActions() {
        super.setupActions()
        binding.imageBack.applyShrink()
        binding.imageBack.setSafeOnClickListener {
            finish()
        }
    }

    private fun setupPictureViews() {
        val list: ArrayList<String> = ArrayList()
        // The list must stay identical in order to MazeGameActivity's list, since only the index
        // decides which maze loads there.
        for (i in 1..30) {
            list.add("maze_$i")
        }
        binding.recyclerPicture.layoutManager = GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false)
        val adapter = MazePictureAdapter(list)
        binding.recyclerPicture.adapter = adapter
        adapter.onItemClickListener = { name, position ->
            SoundManager.playSoundClick()
            val intent = Intent(this, MazeGameActivity::class.java)
            intent.putExtra("picture_name", name)
            intent.putExtra("position", position)
            startActivity(intent)
        }
    }

}
