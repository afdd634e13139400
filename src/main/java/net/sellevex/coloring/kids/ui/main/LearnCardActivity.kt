/*
 * Shows one learning card at a time for the category picked by the "game_type" intent extra, and
 * lets the child step through that category's cards in a loop. initData resolves the category and
 * loads its card list. setupObjectViews then reads that list, so the list must be filled before
 * setupViews runs. Every navigation click only shifts currentIndex and re-renders. Each render
 * wraps the index, updates the name, the main image and the two neighbour previews, animates the
 * card and plays its name sound.
 */
package net.sellevex.coloring.kids.ui.main

import android.widget.ImageView
import android.view.animation.AnimationUtils

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import java.util.ArrayList

import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityLearnCardBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.entity.ObjectLearn
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.AnimalsUtils
import net.sellevex.coloring.kids.utils.FoodsUtils
import net.sellevex.coloring.kids.utils.ShapeUtils
import net.sellevex.coloring.kids.utils.VehiclesUtils

class LearnCardActivity : AGBaseActivity<ActivityLearnCardBinding>(ActivityLearnCardBinding::inflate){

    /**
     * Click handlers may push this one step past either end; setupObjectViews brings it back into
     * range before anything reads it.
     */
    private var currentIndex: Int = 0
    private var listObject: ArrayList<ObjectLearn> = arrayListOf()
    /**
     * Stays SHAPE_LEARN when the extra is absent or is not a GameType.
     */
    private var gameType: GameType = GameType.SHAPE_LEARN
    override fun initData() {
        super.initData()
        val extras = intent.extras
        if (extras != null) {
            // Only a GameType value replaces the default; a value of any other type is ignored.
            when (val gt = extras.getSerializable("game_type")) {
                is GameType -> gameType = gt
            }
        }

        // Categories without a branch keep the empty list from the field initializer.
        when(gameType) {
            GameType.SHAPE_LEARN -> {
                listObject = ShapeUtils.getListShape()
            }
            GameType.ANIMAL_LEARN -> {
                listObject = AnimalsUtils.getListAnimals()
            }
            GameType.FOOD_LEARN -> {
                listObject = FoodsUtils.getListFoods()
            }
            GameType.VEHICLE_LEARN -> {
                listObject = VehiclesUtils.getListTransport()
            }
            else -> {}
        }

    }

    override fun setupViews() {
        super.setupViews()
        setupObjectViews()
        // A locked category shows the unlock prompt in place of the banner.
        if(AGAppUtils.isLockGame(gameType)){
            showUnlockGame()
        } else {
            showBanner(binding.layoutBanner)
        }
    }

    private fun setupObjectViews() {

        // Wrap around at both ends of the list
        if (currentIndex > listObject.lastIndex) currentIndex = 0

        // With 5 cards, Next from index 4 gives 5, which wraps to 0, and Prev from index 0 gives
        // -1, which wraps to 4.
        if (currentIndex < 0) currentIndex = listObject.lastIndex

        val objectLearn = listObject[currentIndex]

        binding.textName.text = objectLearn.name
        binding.imageObject.setImageResource(objectLearn.resObject)
        // Neighbours use unwrapped indices, so setupNeighbourImage wraps them itself.
        setupNeighbourImage(binding.imageObjectPrev, currentIndex - 1)
        setupNeighbourImage(binding.imageObjectNext, currentIndex + 1)

        binding.layoutObject.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoomin))

        // Playing the sound on every render means each step announces the new card.
        SoundManager.playMediaFile(objectLearn.soundName)


    }

    /**
     * Previews use the same wrap rule but leave currentIndex unchanged. With 5 cards at index 0,
     * the previous preview asks for -1 and shows card 4's image.
     */
    private fun setupNeighbourImage(imageObject: ImageView, index: Int) {
        imageObject.setImageResource(when {
            index > listObject.lastIndex -> {
                listObject[0].resObject
            }
            index < 0 -> {
                listObject[listObject.lastIndex].resObject
            }
            else -> {
                listObject[index].resObject
            }
        })
    }

    override fun setupActions() {
        super.setupActions()

        binding.imageBack.applyShrink()
        binding.imageBack.setOnClickListener { onBackPressed() }
        binding.imageBoardNext.applyShrink()
        // The board arrows and the side previews run the same handlers, so both move through the
        // cards in step.
        binding.imageBoardNext.setOnClickListener {
            currentIndex += 1
            setupObjectViews()
        }

        binding.imageObjectNext.applyShrink()
        binding.imageObjectNext.setOnClickListener {
            currentIndex += 1
            setupObjectViews()
        }

        binding.imageBoardPrev.applyShrink()
        binding.imageBoardPrev.setOnClickListener {
            currentIndex -= 1
            setupObjectViews()
        }

        binding.imageObjectPrev.applyShrink()
        binding.imageObjectPrev.setOnClickListener {
            currentIndex -= 1
            setupObjectViews()
        }

        binding.imageSound.applyShrink()
        binding.imageSound.setOnClickListener {
            val objectLearn = listObject[currentIndex]
            // A soundAnim of 0 counts as absent, so the name sound plays instead.
            if(objectLearn.soundAnim != 0) {
                SoundManager.playMediaFile(listObject[currentIndex].soundAnim)
            } else {
                SoundManager.playMediaFile(listObject[currentIndex].soundName)
            }
        }

        // Tapping the card replays only its name sound, even when soundAnim is set.
        binding.imageObject.setOnClickListener {
            YoYo.with(Techniques.Tada).playOn(binding.imageObject)
            SoundManager.playMediaFile(listObject[currentIndex].soundName)
        }

    }

}
