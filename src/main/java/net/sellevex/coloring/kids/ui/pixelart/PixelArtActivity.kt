/*
 * Shows a horizontal two-row grid of pixel-art designs read from a JSON asset, and opens the
 * drawing screen for the design that is tapped. setupViews plays an intro sound that depends on
 * the language. It then runs loadList, which fills listArt from the asset that difficult selects,
 * and setupPixelArt, which binds that list to a new PixelArtAdapter. The easy and hard buttons
 * change difficult and repeat those two steps in the same order, so the list is refilled before
 * the adapter is rebuilt.
 */
package net.sellevex.coloring.kids.ui.pixelart

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.util.ArrayList
import net.sellevex.appbase.utils.ScreenUtil
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityPixelArtBinding
import net.sellevex.coloring.kids.adapter.PixelArtAdapter
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.DifficultGameType
import net.sellevex.coloring.kids.utils.AGAppUtils
import org.json.JSONException
import org.json.JSONObject

class PixelArtActivity : AGBaseActivity<ActivityPixelArtBinding>(ActivityPixelArtBinding::inflate) {
    private var adapter: PixelArtAdapter? = null
    /**
     * Reused across difficulty switches: loadList clears and refills this same list object, and
     * each new adapter receives it.
     */
    private var listArt = ArrayList<JSONObject>()
    /**
     * Selects the asset file in getJSONFromAsset and is handed to both the adapter and the drawing
     * screen; it starts at easy.
     */
    private var difficult = DifficultGameType.EASY.difficult

    override fun setupViews() {
        super.setupViews()
        if (AGAppUtils.isLanguageVn()) {
            SoundManager.playMediaFile(R.raw.pixel_art)
        } else {
            SoundManager.playMediaFile(R.raw.lets_create_some_awsome_pixel_art)
        }
        loadList()
        setupPixelArt()
    }

    private fun loadList() {
        listArt.clear()
        try {
            // If the asset could not be read, getJSONFromAsset returns an empty string, which
            // JSONObject rejects with a JSONException, so the catch below leaves listArt empty.
            val rootJson = JSONObject(getJSONFromAsset())
            val jsonArray = rootJson.getJSONArray(PixelArtConstant.JSON_ARRAY_NAME)
            for (i in 0 until jsonArray.length()) {
                listArt.add(jsonArray.getJSONObject(i))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun getJSONFromAsset(): String {
        val json: String
        try {
            // Only the easy value picks the design10 file; every other value of difficult falls
            // through to design15.
            val inputFile: InputStream =
                if (difficult == DifficultGameType.EASY.difficult) assets.open("pixelart/pixelart_design10.json")
                else assets.open("pixelart/pixelart_design15.json")
            // The file is read into one buffer sized from available() and decoded as UTF-8.
            val size = inputFile.available()
            val buffer = ByteArray(size)
            inputFile.read(buffer)
            inputFile.close()
            json = String(buffer, Charset.forName("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
            return ""
        }
        return json
    }

    private fun setupPixelArt() {
        binding.recyclerPixelArt.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false)
        adapter = PixelArtAdapter(listArt)
        // Each row gets half of 75% of the screen height: a 2000 px screen gives 1500 / 2 = 750 px
        // per row.
        adapter!!.heightRow = (0.75 * ScreenUtil.getScreenHeight(this)).toInt() / 2
        adapter!!.difficult = difficult
        binding.recyclerPixelArt.adapter = adapter
        // The clicked position and the current difficulty travel as extras, so the drawing screen
        // learns which item of which design set was chosen.
        adapter!!.onItemClickListener = { _, position ->
            SoundManager.playSoundClick()
            val intent = Intent(this@PixelArtActivity, PixelArtDrawingActivity::class.java)
            intent.putExtra("position", position)
            intent.putExtra("difficult_game", difficult)
            startActivity(intent)
        }
    }

    override fun setupActions() {
        super.setupActions()
        // image back
        binding.imageBack.applyShrink()
        binding.imageBack.setSafeOnClickListener {
            SoundManager.playSoundClick()
            finish()
        }

        // text easy
        binding.textEasy.applyShrink()
        // Sets the difficulty, then reloads and rebuilds in the same order as setupViews; the hard
        // button below does the same with the hard value.
        binding.textEasy.setOnClickListener {
            SoundManager.playSoundClick()
            difficult = DifficultGameType.EASY.difficult
            loadList()
            setupPixelArt()
        }

        // text hard
        binding.textHard.applyShrink()
        binding.textHard.setOnClickListener {
            SoundManager.playSoundClick()
            difficult = DifficultGameType.HARD.difficult
            loadList()
            setupPixelArt()
        }
    }
}
