/*
 * Shows the child's collected toys from AGPreferences as a vertical list of pages of up to nine
 * names, and opens an enlarged popup for a tapped toy. setupViews plays a language-dependent
 * prompt, then setToyCollectionViews splits the stored names with chunkArrayList and hands the
 * pages to ToyCollectionAdapter. An item click shows layoutToyPop with zoom and rotate animations.
 * A tap on the popup image zooms it out and hides it one second later.
 */
package net.sellevex.coloring.kids.ui.reward

import android.view.View
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.LinearLayoutManager

import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityToyCollectionBinding
import net.sellevex.coloring.kids.adapter.ToyCollectionAdapter
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.ImageUtils

class ToyCollectionActivity :
    AGBaseActivity<ActivityToyCollectionBinding>(ActivityToyCollectionBinding::inflate) {
    private var adapter: ToyCollectionAdapter? = null

    override fun setupViews() {
        super.setupViews()
        if (AGAppUtils.isLanguageVn()) {
            SoundManager.playMediaFile(R.raw.my_toy_collection)
        } else {
            SoundManager.playMediaFile(R.raw.my_toy_collection_en)
        }
        setToyCollectionViews()
    }

    private fun setToyCollectionViews() {
        val listOf9 = getListOf9()
        // With no toys stored, the adapter still gets one page, holding a single empty name; the
        // click handler below ignores empty names.
        if (listOf9.isEmpty()) {
            listOf9.add(listOf(""))
        }
        binding.recyclerToys.setHasFixedSize(true)
        binding.recyclerToys.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
        adapter = ToyCollectionAdapter(listOf9)
        binding.recyclerToys.adapter = adapter
        adapter?.notifyDataSetChanged()
        adapter?.onItemClickListener = {
            if (it.length > 0) {
                SoundManager.playSoundClick()
                setupToyPopViews(it)
            }
        }
    }

    private fun getListOf9(): ArrayList<List<String>> {
        val listToy = arrayListOf<String>()
        listToy.addAll(AGPreferences.toys ?: emptyList())
        val listResult = listToy.chunkArrayList(9)
        return if (listResult.size > 0) listResult else arrayListOf()
    }

    /**
     * Splits the list into consecutive pages of chunkSize, with length counting the items not yet
     * paged. With 20 items and chunkSize 9, the loop adds 0..9 and 9..18, end 27 stops it, and the
     * remaining 2 form page 18..20. Pages are subList views of the receiver, which is not changed
     * afterward. An empty receiver gives an empty list.
     */
    private fun ArrayList<String>.chunkArrayList(
        chunkSize: Int
    ): ArrayList<List<String>> {
        val list = arrayListOf<List<String>>()
        var length = this.size
        var start = 0
        var end = chunkSize
        // The strict < leaves a last full page to the tail step. With 18 items, the loop adds
        // 0..9, then stops at end 18, and the tail adds 9..18.
        while (end < this.size) {
            list.add(this.subList(start, end))
            length -= chunkSize
            start += chunkSize
            end += chunkSize
        }
        if (length > 0) list.add(this.subList(start, start + length))
        return list
    }

    private fun setupToyPopViews(imageName: String) {
        binding.layoutToyPop.visibility = View.VISIBLE
        binding.imageToyPop.setImageResource(ImageUtils.getResourceIdByName(imageName))
        binding.imageToyPop.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.zoomin
            )
        )
        binding.imagePopRay.startAnimation(
            AnimationUtils.loadAnimation(
                this, R.anim.zoomin
            )
        )
        binding.imagePopRay.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.rotate
            )
        )

    }

    override fun setupActions() {
        super.setupActions()
        binding.imageBack.applyShrink()
        // The back icon goes through onBackPressed, so it behaves the same as the system back key.
        binding.imageBack.setSafeOnClickListener { onBackPressed() }

        binding.imageToyPop.setOnClickListener {
            SoundManager.playSoundClick()
            binding.imageToyPop.startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.zoomout
                )
            )
            binding.imagePopRay.startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.zoomout
                )
            )
            // Hiding waits 1000 ms so the zoom-out can play. Clearing both animations afterwards
            // resets the views for the next popup.
            delay({
                binding.layoutToyPop.visibility = View.GONE
                binding.imageToyPop.clearAnimation()
                binding.imagePopRay.clearAnimation()
            }, 1000L)
        }
    }
}
