/*
 * Runs a sorting game in which a train brings one farm animal and one wild animal per round, and
 * the child drags each one onto a matching slot. initGameViews shuffles both animal lists and
 * resets the ten slots. trainsMoveIn then calls setupAnimalViews to advance indexDrag and load the
 * two train animals. Each correct drop fills a slot, and after two drops trainsMoveOut either
 * starts the next round or, once indexDrag reaches 5, awards a star through setupCorrectViews.
 * These callbacks share indexDrag, countDragCorrect, countStar and isShowHand, and five stars open
 * a reward screen whose OK result restarts play from zero stars.
 */
package net.sellevex.coloring.kids.ui.animals

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.plattysoft.leonids.ParticleSystem
import net.sellevex.appbase.utils.ScreenUtil
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityAnimalSortingBinding
import net.sellevex.coloring.databinding.LayoutAnimalSortingFarmBinding
import net.sellevex.coloring.databinding.LayoutAnimalSortingWildBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.entity.ObjectLearn
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.ui.reward.DiamondRewardActivity
import net.sellevex.coloring.kids.ui.reward.StickerRewardActivity
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.AnimalsUtils
import net.sellevex.coloring.kids.widget.dragableviews.AGDragContainer

@SuppressLint("ClickableViewAccessibility")
class AnimalSortingActivity : AGBaseActivity<ActivityAnimalSortingBinding>(ActivityAnimalSortingBinding::inflate) {

    /**
     * Both lists are shuffled in place for each game and read at indexes 1 through 5, so each must
     * hold at least six animals.
     */
    private val listAnimalFarm = AnimalsUtils.getListAnimalFarm()
    private val listAnimalWild = AnimalsUtils.getListAnimalWild()
    /**
     * While a slot is empty it keeps tagFarm or tagWild, and once filled it gets tagNone. Each
     * train animal gets the tag of the list its animal came from.
     */
    private val tagFarm: Int = 1
    private val tagWild: Int = 2
    private val tagNone: Int = 0
    /**
     * Counts correct drops in the current round; reaching two means both train animals are placed.
     */
    private var countDragCorrect: Int = 0
    /**
     * Shared round index into both lists. It is reset to 0 for each game and raised by
     * setupAnimalViews before each round, so rounds read indexes 1 to 5.
     */
    private var indexDrag: Int = 0
    /**
     * Counts stars earned across games; reaching 5 opens the reward screen.
     */
    private var countStar: Int = 0
    /**
     * Stays true until the first touch on a train animal. While it is true, each train arrival
     * restarts the hand guide and the spoken prompt.
     */
    private var isShowHand: Boolean = true
    /**
     * Only an OK result from a reward screen resets the stars and starts a new game; any other
     * result leaves the finished board as it is.
     */
    private val resultLauncherReward = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            resetStarViews()
            initGameViews()
        }
    }

    override fun setupViews() {
        super.setupViews()
        // The drawable must be set before AnimationDrawable.start, and the safe cast skips the
        // start if the resource is not an animation list.
        binding.imageSmoke.setImageResource(R.drawable.smoke_animation)
        (binding.imageSmoke.drawable as? AnimationDrawable)?.start()

        // Slot listeners are wired once here, and initGameViews only resets tags and images for
        // each game, so the listeners persist across games.
        setupDragFarmViews(binding.layoutFarm1)
        setupDragFarmViews(binding.layoutFarm2)
        setupDragFarmViews(binding.layoutFarm3)
        setupDragFarmViews(binding.layoutFarm4)
        setupDragFarmViews(binding.layoutFarm5)

        setupDragWildViews(binding.layoutWild1)
        setupDragWildViews(binding.layoutWild2)
        setupDragWildViews(binding.layoutWild3)
        setupDragWildViews(binding.layoutWild4)
        setupDragWildViews(binding.layoutWild5)

        initGameViews()

        // A locked game shows the unlock screen instead of the banner, but the game views are
        // already set up and the train has already started.
        if (AGAppUtils.isLockGame(GameType.ANIMAL_SORTING)) {
            showUnlockGame()
        } else showBanner(binding.layoutBanner)
    }

    /**
     * Moves the hand guide up by a third of the screen height over one second, repeating until
     * setupDragAnimal's touch handler clears it. On a 1920px-tall screen the hand rises 640px.
     */
    private fun setupHandGuide() = with(binding) {
        imageHandGuide.visibility = View.VISIBLE
        val height = ScreenUtil.getScreenHeight(this@AnimalSortingActivity)
        TranslateAnimation(
            0F, 0F,
            0F, -height.toFloat() / 3
        ).apply {
            duration = 1000
            fillAfter = true
            repeatMode = Animation.INFINITE
            repeatCount = Animation.INFINITE
            imageHandGuide.startAnimation(this)
        }
    }

    /**
     * Starts a fresh game. Both counters are reset before trainsMoveIn, because its start callback
     * immediately raises indexDrag to 1.
     */
    private fun initGameViews() = with(binding) {
        indexDrag = 0
        countDragCorrect = 0

        // Shuffling changes which animals appear in this game and in what order.
        listAnimalFarm.shuffle()
        listAnimalWild.shuffle()

        // Each slot gets its type tag back and an invisible image, undoing the tagNone and the
        // visible image left by the previous game's correct drops.
        layoutFarm1.run {
            dragAnimalFarm.tag = tagFarm
            imageAnimalFarm.visibility = View.INVISIBLE
        }
        layoutFarm2.run {
            dragAnimalFarm.tag = tagFarm
            imageAnimalFarm.visibility = View.INVISIBLE
        }
        layoutFarm3.run {
            dragAnimalFarm.tag = tagFarm
            imageAnimalFarm.visibility = View.INVISIBLE
        }
        layoutFarm4.run {
            dragAnimalFarm.tag = tagFarm
            imageAnimalFarm.visibility = View.INVISIBLE
        }
        layoutFarm5.run {
            dragAnimalFarm.tag = tagFarm
            imageAnimalFarm.visibility = View.INVISIBLE
        }

        layoutWild1.run {
            dragAnimalWild.tag = tagWild
            imageAnimalWild.visibility = View.INVISIBLE
        }
        layoutWild2.run {
            dragAnimalWild.tag = tagWild
            imageAnimalWild.visibility = View.INVISIBLE
        }
        layoutWild3.run {
            dragAnimalWild.tag = tagWild
            imageAnimalWild.visibility = View.INVISIBLE
        }
        layoutWild4.run {
            dragAnimalWild.tag = tagWild
            imageAnimalWild.visibility = View.INVISIBLE
        }
        layoutWild5.run {
            dragAnimalWild.tag = tagWild
            imageAnimalWild.visibility = View.INVISIBLE
        }

        trainsMoveIn()
    }

    /**
     * Wires one farm slot, which is only a drop target. Its correct-drop callback fills the slot,
     * and its wrong-drop callback only shakes it with a sound.
     */
    private fun setupDragFarmViews(viewBinding: LayoutAnimalSortingFarmBinding) = with(viewBinding) {
        imageAnimalFarm.visibility = View.INVISIBLE
        dragAnimalFarm.tag = tagFarm
        dragAnimalFarm.isEnableDragView = false
        dragAnimalFarm.setOnDragCorrect { draggingView, _, _ ->
            draggingView.visibility = View.GONE
            // Setting tagNone marks the slot as filled, so it no longer carries tagFarm for later
            // drops.
            dragAnimalFarm.tag = tagNone
            // This round's farm animal on the train is listAnimalFarm[indexDrag], so the slot
            // shows that same animal.
            val animalLearn = listAnimalFarm[indexDrag]

            imageAnimalFarm.run {
                tag = animalLearn.resObject
                visibility = View.VISIBLE
                setImageResource(animalLearn.resObject)

                setSafeOnClickListener {
                    YoYo.with(Techniques.Tada).playOn(it)
                    // Tapping a placed animal plays either its name or its animal sound, each with
                    // even odds.
                    if ((0..1).random() == 0) SoundManager.playMediaFile(animalLearn.soundName)
                    else SoundManager.playMediaFile(animalLearn.soundAnim)
                }
            }
            particleView(root)
            SoundManager.playApplause()
            // Each round places one farm animal and one wild animal, so the second correct drop,
            // from either slot type, sends the train out.
            countDragCorrect++
            if (countDragCorrect >= 2) trainsMoveOut()
        }

        dragAnimalFarm.setOnDragWrong { _, _, _ ->
            YoYo.with(Techniques.Shake).playOn(root)
            SoundManager.playSoundWrong()
        }
    }

    /**
     * Mirrors setupDragFarmViews for wild slots, reading listAnimalWild[indexDrag] and keeping
     * tagWild until the slot is filled.
     */
    private fun setupDragWildViews(viewBinding: LayoutAnimalSortingWildBinding) = with(viewBinding) {
        imageAnimalWild.visibility = View.INVISIBLE
        dragAnimalWild.tag = tagWild
        dragAnimalWild.isEnableDragView = false
        dragAnimalWild.setOnDragCorrect { draggingView, _, _ ->
            draggingView.visibility = View.GONE
            dragAnimalWild.tag = tagNone
            val animalLearn = listAnimalWild[indexDrag]

            imageAnimalWild.run {
                tag = animalLearn.resObject
                visibility = View.VISIBLE
                setImageResource(animalLearn.resObject)

                setSafeOnClickListener {
                    YoYo.with(Techniques.Tada).playOn(it)
                    if ((0..1).random() == 0) SoundManager.playMediaFile(animalLearn.soundName)
                    else SoundManager.playMediaFile(animalLearn.soundAnim)
                }
            }
            particleView(root)
            SoundManager.playApplause()
            countDragCorrect++
            if (countDragCorrect >= 2) trainsMoveOut()
        }

        dragAnimalWild.setOnDragWrong { _, _, _ ->
            YoYo.with(Techniques.Shake).playOn(root)
            SoundManager.playSoundWrong()
        }
    }

    /**
     * Loads the two train animals for a new round. countDragCorrect is cleared and indexDrag
     * advanced first, so both picks read the new index.
     */
    private fun setupAnimalViews() = with(binding) {
        countDragCorrect = 0

        indexDrag += 1
        // A coin flip decides whether the farm animal rides in the first car or the second, so its
        // position varies between rounds.
        if ((1..2).random() == 1) {
            setupDragAnimal(
                dragAnimal1,
                imageAnimal1,
                listAnimalFarm[indexDrag],
                tagFarm
            )
            setupDragAnimal(
                dragAnimal2,
                imageAnimal2,
                listAnimalWild[indexDrag],
                tagWild
            )
        } else {
            setupDragAnimal(
                dragAnimal1,
                imageAnimal1,
                listAnimalWild[indexDrag],
                tagWild
            )
            setupDragAnimal(
                dragAnimal2,
                imageAnimal2,
                listAnimalFarm[indexDrag],
                tagFarm
            )
        }
    }

    /**
     * Gives a train animal its type tag and picture. The touch handler speaks the animal's name
     * and, on the first touch, hides and stops the hand guide for the rest of the activity.
     */
    private fun setupDragAnimal(
        dragAnimal: AGDragContainer,
        imageAnimal: ImageView,
        animalLearn: ObjectLearn,
        tag: Int
    ) {
        dragAnimal.tag = tag
        imageAnimal.setImageResource(animalLearn.resObject)

        dragAnimal.setOnTouchView {
            SoundManager.playMediaFile(animalLearn.soundName)
            if (isShowHand) {
                isShowHand = false
                binding.imageHandGuide.visibility = View.GONE
                binding.imageHandGuide.clearAnimation()
            }
        }
    }

    /**
     * Slides the train in from 3200px to the left over three seconds. The animals appear when the
     * slide starts but cannot be dragged until it ends.
     */
    private fun trainsMoveIn() = with(binding) {
        TranslateAnimation(
            -3200F, 0F,
            0F, 0F
        ).apply {
            duration = 3000
            fillAfter = true
            layoutTrain.startAnimation(this)
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    SoundManager.playMediaFile(R.raw.train_anim)

                    dragAnimal1.isEnableDragView = false
                    dragAnimal1.visibility = View.VISIBLE
                    imageAnimal1.visibility = View.VISIBLE

                    dragAnimal2.isEnableDragView = false
                    dragAnimal2.visibility = View.VISIBLE
                    imageAnimal2.visibility = View.VISIBLE

                    // This runs at animation start, so indexDrag and both pictures are updated
                    // before the train comes into view.
                    setupAnimalViews()
                }

                override fun onAnimationRepeat(animation: Animation) {}

                // Enabling drag only here means drops, and so countDragCorrect, can happen only
                // once the train has stopped.
                override fun onAnimationEnd(animation: Animation) {
                    dragAnimal1.isEnableDragView = true
                    dragAnimal2.isEnableDragView = true

                    if (isShowHand) {
                        setupHandGuide()
                        // A language preference of "vi" plays one recording of the prompt, and any
                        // other value plays the _en recording.
                        if (AGPreferences.language == "vi") {
                            SoundManager.playMediaFile(R.raw.drag_the_animals_where_they_belong)
                        } else SoundManager.playMediaFile(R.raw.drag_the_animals_where_they_belong_en)
                    }
                }
            })
        }
    }

    /**
     * Slides the train 4000px to the right over three seconds, then decides what follows once the
     * slide ends.
     */
    private fun trainsMoveOut() = with(binding) {
        TranslateAnimation(
            0F, 4000F,
            0F, 0F
        ).apply {
            duration = 3000
            fillAfter = true
            layoutTrain.startAnimation(this)
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    SoundManager.playMediaFile(R.raw.train_anim)
                }

                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    // indexDrag is 5 after the fifth round, so the game then ends with a star;
                    // otherwise the next train comes in. For example, after round 3 indexDrag is
                    // 3, so trainsMoveIn runs and raises it to 4.
                    if (indexDrag >= 5) {
                        setupCorrectViews()
                    } else {
                        trainsMoveIn()
                    }
                }
            })
        }
    }

    /**
     * Bursts 40 sparks of a randomly chosen color from the view, drawn from a pool of at most 60
     * particles that each live 500ms.
     */
    private fun particleView(view: View) {
        val resId = when ((1..3).random()) {
            1 -> R.drawable.spark_yellowdot
            2 -> R.drawable.spark_red
            else -> R.drawable.spark_bluedot
        }

        ParticleSystem(this@AnimalSortingActivity, 60, resId, 500)
            .setSpeedRange(0.1f, 0.2f)
            .oneShot(view, 40)
    }

    /**
     * The back button goes through onBackPressed, and tapping the engine plays a greeting sound.
     */
    override fun setupActions() {
        super.setupActions()
        with(binding) {
            imageBack.applyShrink()
            imageBack.setSafeOnClickListener {
                onBackPressed()
            }

            imageEngine.setSafeOnClickListener {
                SoundManager.playMediaFile(R.raw.boy_hi)
            }
        }
    }

    /**
     * Ends a game. A celebration plays and the star count rises; after two seconds the overlay is
     * hidden and either the reward opens or a new game starts.
     */
    private fun setupCorrectViews() = with(binding) {
        lottieColorful.visibility = View.VISIBLE
        lottieColorful.playAnimation()
        SoundManager.playSoundClap()

        setupStarViews()

        delay({
            lottieColorful.clearAnimation()
            lottieColorful.visibility = View.GONE

            // When countStar is 5 or more, the reward opens and the board waits for its result.
            // Below 5, a new game begins and keeps the stars earned so far.
            if (countStar >= 5) openReward()
            else initGameViews()
        }, 2000L)
    }

    /**
     * Adds one star and updates the counter and icon. The filled star icon stays until
     * resetStarViews runs.
     */
    private fun setupStarViews() = with(binding) {
        countStar++
        layoutStarCount.textStarCount.text = countStar.toString()
        layoutStarCount.imageStar.setImageResource(R.drawable.nm_star)
        YoYo.with(Techniques.Tada).repeat(1).playOn(layoutStarCount.imageStar)
        ParticleSystem(this@AnimalSortingActivity, 30, R.drawable.effect_star3, 900)
            .setSpeedRange(0.1f, 0.2f)
            .oneShot(layoutStarCount.imageStar, 30)
    }

    /**
     * Clears the stars back to zero and shows the blank icon; this runs only after a reward screen
     * returns OK.
     */
    private fun resetStarViews() = with(binding) {
        countStar = 0
        layoutStarCount.imageStar.setImageResource(R.drawable.nm_star_blank)
        layoutStarCount.textStarCount.text = countStar.toString()
    }

    /**
     * Picks the sticker reward or the diamond reward with even odds. The callback in
     * resultLauncherReward then decides whether play restarts.
     */
    private fun openReward() {
        val intent = if ((1..2).random() == 1) Intent(
            this@AnimalSortingActivity,
            StickerRewardActivity::class.java
        ) else Intent(this@AnimalSortingActivity, DiamondRewardActivity::class.java)

        resultLauncherReward.launch(intent)
    }

}
