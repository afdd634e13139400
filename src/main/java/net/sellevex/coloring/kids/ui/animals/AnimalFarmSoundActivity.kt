/*
 * Runs a listen-and-pick animal game in rounds, with stars toward a reward. Each round,
 * initGameViews shuffles the shared listAnimals, picks correctAnimal from the first three entries
 * and drops in the farm house. Tapping the house plays that animal's sound. Tapping an option
 * compares its tag with correctAnimal. A right pick shows the picture and three drag targets. A
 * correct drop adds a star: five stars open a reward screen, and fewer start the next round. When
 * the reward screen returns RESULT_OK, the stars are reset and a new round begins.
 */
package net.sellevex.coloring.kids.ui.animals

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.plattysoft.leonids.ParticleSystem
import net.sellevex.appbase.common.AppResource
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityAnimalFarmSoundBinding
import net.sellevex.coloring.databinding.LayoutImageDragBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.entity.ObjectLearn
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.ui.reward.DiamondRewardActivity
import net.sellevex.coloring.kids.ui.reward.StickerRewardActivity
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.AnimalsUtils
import net.sellevex.coloring.kids.utils.LottieUtils

class AnimalFarmSoundActivity : AGBaseActivity<ActivityAnimalFarmSoundBinding>(
    ActivityAnimalFarmSoundBinding::inflate,
) {

    /**
     * Shuffled in place each round: indices 0–2 become the options and 3–4 the drag distractors,
     * so the list needs at least five entries.
     */
    private val listAnimals = AnimalsUtils.getListAnimalFarm()
    private var correctAnimal = ObjectLearn()
    /**
     * Reaching 5 triggers openReward instead of a new round.
     */
    private var countStar = 0
    /**
     * Created as a property initializer so registration happens before the activity starts, as the
     * Activity Result API requires. Any result other than RESULT_OK leaves the stars and board as
     * they were.
     */
    private val resultLauncherReward = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            resetStarViews()
            initGameViews()
        }
    }

    override fun setupViews() {
        super.setupViews()
        initGameViews()
        // The first round is built whether or not the game is locked; the lock only decides
        // between the unlock prompt and the banner.
        when (AGAppUtils.isLockGame(GameType.ANIMAL_FARM_SOUND)) {
            true -> {
                showUnlockGame()
            }

            false -> {
                showBanner(binding.layoutBanner)
            }
        }

    }

    private fun initGameViews() {
        listAnimals.shuffle()
        // The index is drawn from 0..2, so the correct animal is always one of the three options
        // shown from listAnimals[0..2].
        correctAnimal = listAnimals[(0..2).random()]
        // House 2 shows while guessing; setupPicture swaps to house 1 after a right answer.
        binding.imageFarmHouse1.setVisibility(View.INVISIBLE)
        binding.imageFarmHouse2.setVisibility(View.VISIBLE)
        binding.imagePicture.setVisibility(View.GONE)
        binding.layoutOption.setVisibility(View.VISIBLE)
        binding.layoutDrag.setVisibility(View.GONE)
        // option image
        binding.imageOption1.setVisibility(View.INVISIBLE)
        binding.imageOption2.setVisibility(View.INVISIBLE)
        binding.imageOption3.setVisibility(View.INVISIBLE)
        // drag image
        binding.dragAnimal1.root.setVisibility(View.INVISIBLE)
        binding.dragAnimal2.root.setVisibility(View.INVISIBLE)
        binding.dragAnimal3.root.setVisibility(View.INVISIBLE)
        setupFarmViews()
    }

    private fun setupFarmViews() {

        val anim = AnimationUtils.loadAnimation(this, R.anim.drop_bounce)
        // Overrides whatever duration the drop_bounce resource declares.
        anim.duration = 2000
        binding.layoutFarmHouse.startAnimation(anim)

        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Blocks replaying the sound during the drop; showHintHard re-enables the house.
                binding.layoutFarmHouse.setEnabled(false)
                SoundManager.playMediaFile(R.raw.effect_move)
            }

            override fun onAnimationEnd(animation: Animation) {
                // Staggered pops start at 500, 1000 and 1500 ms. The last one finishes its 500 ms
                // zoom at about 2000 ms, and the hint follows 300 ms later.
                animateOptionViews(binding.imageOption1, listAnimals[0], 500)
                animateOptionViews(binding.imageOption2, listAnimals[1], 1000)
                animateOptionViews(binding.imageOption3, listAnimals[2], 1500)
                delay({
                    showHintHard()
                }, 2000)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    fun animateOptionViews(imageOption: ImageView, animalLearn: ObjectLearn, delayMillis: Long) {
        // The drawable resource id doubles as the answer key that checkCorrect reads back with
        // toString().toInt().
        imageOption.tag = animalLearn.resObject
        // Options stay disabled until farmClick, so the child must hear the sound before choosing.
        imageOption.isEnabled = false
        imageOption.setImageResource(animalLearn.resObject)
        delay({
            SoundManager.playMediaFile(R.raw.wordpop)
            animaZoomView(imageOption)
        }, delayMillis)
    }

    private fun showHintHard() {
        delay({
            binding.layoutFarmHouse.setEnabled(true)
            binding.imageHint.setVisibility(View.VISIBLE)
            binding.imageHint.setImageResource(R.drawable.hint_anim_list)
            (binding.imageHint.drawable as? AnimationDrawable)?.start()
            // The "vi" language code picks the Vietnamese prompt; every other language gets the
            // English one.
            if (AGPreferences.language == "vi") {
                SoundManager.playMediaFile(R.raw.identify_the_animal_sound)
            } else {
                SoundManager.playMediaFile(R.raw.identify_the_animal_sound_en)
            }
        }, 300)
    }

    /**
     * Can run repeatedly, and each tap replays correctAnimal's sound.
     */
    private fun farmClick() {
        binding.imageOption1.setEnabled(true)
        binding.imageOption2.setEnabled(true)
        binding.imageOption3.setEnabled(true)
        binding.imageHint.setVisibility(View.GONE)
        binding.imageHint.clearAnimation()
        val bounceAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_low)
        binding.layoutFarmHouse.startAnimation(bounceAnim)
        SoundManager.playMediaFile(correctAnimal.soundAnim)
    }

    private fun checkCorrect(view: View) {
        // Example: if option 2 was tagged with the same resObject as correctAnimal, it passes.
        // Otherwise the shake and wrong sound play, and the player may try again.
        if (view.tag.toString().toInt() == correctAnimal.resObject) {
            binding.layoutFarmHouse.setEnabled(false)
            ParticleSystem(this, 60, R.drawable.spark_red, 500)
                .setSpeedRange(0.1f, 0.3f)
                .oneShot(view, 40)
            // The one-second wait lets the sparks and Tada animation play before the options are
            // hidden.
            delay({
                binding.layoutOption.setVisibility(View.GONE)
                setupPicture()
                setupDragAnimal()
            }, 1000)
            SoundManager.playApplause()
            YoYo.with(Techniques.Tada).playOn(view)
        } else {
            SoundManager.playSoundWrong()
            YoYo.with(Techniques.Shake).playOn(view)
        }
    }

    private fun setupPicture() {
        binding.imagePicture.setImageResource(correctAnimal.resObject)
        binding.imagePicture.setVisibility(View.VISIBLE)
        binding.imageFarmHouse1.setVisibility(View.VISIBLE)
        binding.imageFarmHouse2.setVisibility(View.INVISIBLE)
        animaZoomView(binding.dragPicture)
        SoundManager.playMediaFile(R.raw.random_anim_boing)
        // Uses the same tag scheme as the drag containers, which hold the resObject of their
        // animal.
        binding.dragPicture.tag = correctAnimal.resObject
        binding.dragPicture.setOnTouchView {
            SoundManager.playMediaFile(correctAnimal.soundName)
        }
    }

    private fun setupDragAnimal() {
        // Distractors come from positions 3 and 4, which can never hold correctAnimal (drawn from
        // 0–2). This means the three targets are distinct whenever the list entries are.
        val listRandomDrag = arrayListOf(
            correctAnimal,
            listAnimals[3],
            listAnimals[4],
        )
        listRandomDrag.shuffle()
        binding.layoutDrag.setVisibility(View.VISIBLE)
        // start drag image
        setupAnimalDrag(binding.dragAnimal1, listRandomDrag[0], 500)
        setupAnimalDrag(binding.dragAnimal2, listRandomDrag[1], 1000)
        setupAnimalDrag(binding.dragAnimal3, listRandomDrag[2], 1500)
    }

    private fun setupAnimalDrag(viewBinding: LayoutImageDragBinding, animalLearn: ObjectLearn, delay: Long) {
        viewBinding.dragContainer.tag = animalLearn.resObject
        viewBinding.dragContainer.setEnableDragView(false)
        viewBinding.imageDrag.setImageResource(animalLearn.resObject)
        // The text_default tint stays on until a correct drop swaps it for a transparent filter.
        viewBinding.imageDrag.setColorFilter(AppResource.getColor(R.color.text_default))
        viewBinding.dragContainer.setOnDragWrong { dragging, drop, action ->
            SoundManager.playSoundWrong()
            YoYo.with(Techniques.Shake).playOn(viewBinding.root)
        }
        viewBinding.dragContainer.setOnDragCorrect { dragging, drop, action ->
            dragging.setVisibility(View.GONE)
            viewBinding.imageDrag.setColorFilter(AppResource.getColor(R.color.transparent))
            LottieUtils.playLottieTouch(viewBinding.lottieCorrect)
            setupCorrect()
        }
        delay({
            SoundManager.playMediaFile(R.raw.wordpop)
            animaZoomView(viewBinding.root)
        }, delay)
    }

    /**
     * Grows from zero to full size on both axes over 500 ms, pivoting at the view's top-left,
     * since this constructor uses a (0,0) pivot.
     */
    private fun animaZoomView(view: View) {
        view.setVisibility(View.VISIBLE)
        val scaleAnimation = ScaleAnimation(
            0.0f,
            1f,
            0.0f,
            1.0f
        )
        scaleAnimation.duration = 500
        view.startAnimation(scaleAnimation)
    }

    override fun setupActions() {
        super.setupActions()

        binding.imageBack.applyShrink()
        binding.imageBack.setSafeOnClickListener {
            onBackPressed()
        }
        binding.layoutFarmHouse.setSafeOnClickListener {
            farmClick()
        }
        binding.imageOption1.setSafeOnClickListener {
            checkCorrect(it)
        }
        binding.imageOption2.setSafeOnClickListener {
            checkCorrect(it)
        }
        binding.imageOption3.setSafeOnClickListener {
            checkCorrect(it)
        }
    }

    /**
     * Celebrates a correct drop and, after 2000 ms, branches. Example: the fifth drop makes
     * countStar 5, so openReward runs; the third drop makes it 3, so a fresh round starts.
     */
    private fun setupCorrect() {
        binding.lottieColorful.setVisibility(View.VISIBLE)
        binding.lottieColorful.playAnimation()
        SoundManager.playSoundClap()
        setupStarViews()

        delay({
            binding.lottieColorful.setVisibility(View.GONE)
            // Hides and clears the celebration before the next round or the reward screen appears.
            binding.lottieColorful.clearAnimation()
            if (countStar >= 5) {
                openReward()
            } else {
                initGameViews()
            }
        }, 2000)
    }

    private fun setupStarViews() {
        // Incremented before the label update, so the first star shows "1" and switches the icon
        // from blank to filled.
        countStar++
        binding.layoutStarCount.textStarCount.setText(countStar.toString())
        binding.layoutStarCount.imageStar.setImageResource(R.drawable.nm_star)
        YoYo.with(Techniques.Tada)
            .repeat(1)
            .playOn(binding.layoutStarCount.imageStar)
        ParticleSystem(this, 30, R.drawable.effect_star3, 900)
            .setSpeedRange(0.1f, 0.2f)
            .oneShot(binding.layoutStarCount.imageStar, 30)
    }

    /**
     * Runs only from the reward launcher's RESULT_OK callback, returning the icon to blank and the
     * count to 0.
     */
    private fun resetStarViews() {
        countStar = 0
        binding.layoutStarCount.imageStar.setImageResource(R.drawable.nm_star_blank)
        binding.layoutStarCount.textStarCount.setText(countStar.toString())
    }

    private fun openReward() {
        // Each reward screen is chosen with equal chance.
        val intent = if ((1..2).random() == 1) {
            Intent(this, StickerRewardActivity::class.java)
        } else {
            Intent(this, DiamondRewardActivity::class.java)
        }
        resultLauncherReward.launch(intent)
    }

}
