/*
 * Shows a sideways-scrolling, two-row grid of pictures for one of three picture modes and opens
 * the tapped picture in a drawing screen. The starting mode comes from the "coloring_game_type"
 * extra read in initData, and setupViews relies on that field already being set. Tab buttons
 * rebuild the grid by replacing the RecyclerView adapter. The two number modes share listPicture
 * and ColorNumberPictureAdapter, while the connect mode uses a string list and
 * ColoringPictureAdapter.
 */
package net.sellevex.coloring.kids.ui.colorbynumber

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import net.sellevex.appbase.utils.JsonUtil
import net.sellevex.appbase.utils.ParseUtil
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.databinding.ActivityColorNumberPictureBinding
import net.sellevex.coloring.kids.adapter.ColorNumberPictureAdapter
import net.sellevex.coloring.kids.adapter.ColoringPictureAdapter
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.entity.ColorNumber
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.ColoringGameType
import net.sellevex.coloring.kids.ui.coloring.ColoringBookActivity
import net.sellevex.coloring.kids.ui.coloring.ColoringGalleryActivity
import net.sellevex.coloring.kids.utils.ColoringUtils

class ColorNumberPictureActivity :
    AGBaseActivity<ActivityColorNumberPictureBinding>(ActivityColorNumberPictureBinding::inflate) {

    /**
     * Current mode. The click lambdas read it when a picture is tapped, so whichever tab set it
     * last decides the type sent to ColorByNumberActivity.
     */
    private var coloringGameType = ColoringGameType.GAME_COLOR_BY_NUMBER.type
    /**
     * Shared by the color-by-number and half tabs, and each refill clears it first so their
     * pictures never mix.
     */
    private var listPicture: ArrayList<ColorNumber> = ArrayList()
    private var listColoringPicture: ArrayList<String> = ArrayList()
    private var adapter: ColorNumberPictureAdapter? = null
    private var adapterColoring: ColoringPictureAdapter? = null

    override fun initData() {
        super.initData()
        intent.extras?.let {
            // If extras exist but lack this key, Bundle.getInt returns 0 and replaces the default.
            coloringGameType = it.getInt("coloring_game_type")
        }
    }

    override fun setupViews() {
        super.setupViews()
        // Two rows scrolling sideways fill column by column, so five pictures take three columns.
        // The connect tab keeps this same layout.
        binding.recyclerPicture.layoutManager =
            GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false)

        // Any value other than the color-by-number type, including 0, shows the half-picture list.
        if (coloringGameType == ColoringGameType.GAME_COLOR_BY_NUMBER.type) {
            setupPictureCBN()
        } else {
            setupPictureHalf()
        }
    }

    private fun setupPictureCBN() {
        // Set before the adapter is built because both the adapter's type and the click handler
        // read this field.
        coloringGameType = ColoringGameType.GAME_COLOR_BY_NUMBER.type
        val data = JsonUtil.readFileJson("json/cbn_data.json")
        // On a null parse result the list keeps its previous contents, so the grid shows whatever
        // the last tab loaded.
        ParseUtil.parseList(data, ColorNumber::class.java)?.let {
            listPicture.clear()
            listPicture.addAll(it)
        }
        adapter = ColorNumberPictureAdapter(listPicture).apply {
            type = coloringGameType
        }
        binding.recyclerPicture.adapter = adapter
        adapter?.notifyDataSetChanged()
        // The lambda reads coloringGameType when tapped, not when it is assigned.
        adapter?.onItemClickListener = { item, position ->
            SoundManager.playSoundClick()
            val intent = Intent(this, ColorByNumberActivity::class.java)
            intent.putExtra("color_number", item)
            intent.putExtra("position", position)
            intent.putExtra("coloring_game_type", coloringGameType)
            startActivity(intent)
        }
    }

    private fun setupPictureHalf() {
        coloringGameType = ColoringGameType.GAME_COLOR_HALF.type
        // Same flow as setupPictureCBN, but with the half-picture data and game type.
        val data = JsonUtil.readFileJson("json/half_data.json")
        ParseUtil.parseList(data, ColorNumber::class.java)?.let {
            listPicture.clear()
            listPicture.addAll(it)
        }
        adapter = ColorNumberPictureAdapter(listPicture).apply {
            type = coloringGameType
        }
        binding.recyclerPicture.adapter = adapter
        adapter?.notifyDataSetChanged()
        adapter?.onItemClickListener = { item, position ->
            SoundManager.playSoundClick()
            val intent = Intent(this, ColorByNumberActivity::class.java)
            intent.putExtra("color_number", item)
            intent.putExtra("position", position)
            intent.putExtra("coloring_game_type", coloringGameType)
            startActivity(intent)
        }
    }

    /**
     * Leaves coloringGameType unchanged and passes the connect game type directly, so the field
     * keeps the last number tab's value.
     */
    private fun setupPictureConnect() {
        listColoringPicture = ColoringUtils.getListColConnect()
        adapterColoring = ColoringPictureAdapter(listColoringPicture)
        binding.recyclerPicture.adapter = adapterColoring
        // Sends the picture name string rather than a ColorNumber object, and targets
        // ColoringBookActivity.
        adapterColoring?.onItemClickListener = { item, position ->
            SoundManager.playSoundClick()
            val intent = Intent(this, ColoringBookActivity::class.java)
            intent.putExtra("picture_name", item)
            intent.putExtra("position", position)
            intent.putExtra("coloring_game_type", ColoringGameType.GAME_COLORING_CONNECT.type)
            startActivity(intent)
        }
    }

    override fun setupActions() {
        super.setupActions()
        binding.imageBack.applyShrink()
        // Back closes the screen without playing the click sound.
        binding.imageBack.setSafeOnClickListener {
            finish()
        }

        binding.imageGallery.applyShrink()
        binding.imageGallery.setSafeOnClickListener {
            SoundManager.playSoundClick()
            startActivity(Intent(this, ColoringGalleryActivity::class.java))
        }

        binding.imageTabColorByNumber.applyShrink()
        // Tab taps rebuild the grid silently. The click sound plays when a picture or the gallery
        // is chosen.
        binding.imageTabColorByNumber.setSafeOnClickListener {
            setupPictureCBN()
        }

        binding.imageTabColorHalf.applyShrink()
        binding.imageTabColorHalf.setSafeOnClickListener {
            setupPictureHalf()
        }

        binding.imageTabConnect.applyShrink()
        binding.imageTabConnect.setSafeOnClickListener {
            setupPictureConnect()
        }
    }
}
