/*
 * Runs a memory card-matching round for one topic and steps through three rounds before opening a
 * reward screen. The topic and difficulty come from the launching intent. After the board view's
 * first layout, setupDataObject fills listPicture, and setupBoardGame shuffles it and hands it to
 * viewBoardGame. Each flip result from the board goes through sound, an optional picture popup and
 * showWonGame, which adds a smiley and either rebuilds a harder board or opens a reward.
 * countSmiley picks both the round's card artwork and when the reward opens, and difficultMemory
 * grows by one for each round won.
 */
package net.sellevex.coloring.kids.ui.memory

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import com.plattysoft.leonids.ParticleSystem
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityMemoryMatchingBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.entity.ObjectLearn
import net.sellevex.coloring.kids.service.MusicBackground
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.DifficultGameType
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.type.MemoryType
import net.sellevex.coloring.kids.ui.reward.DiamondRewardActivity
import net.sellevex.coloring.kids.ui.reward.StickerRewardActivity
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.AlphabetsUtils
import net.sellevex.coloring.kids.utils.AnimalsUtils
import net.sellevex.coloring.kids.utils.FoodsUtils
import net.sellevex.coloring.kids.utils.NumberUtils
import net.sellevex.coloring.kids.utils.VehiclesUtils

class MemoryMatchingActivity : AGBaseActivity<ActivityMemoryMatchingBinding>(ActivityMemoryMatchingBinding::inflate) {

    /**
     * Defaults that initData replaces whenever extras exist; Bundle.getInt returns 0 for a missing
     * key, so an extras bundle without these keys sets them to 0.
     */
    private var type: Int = MemoryType.ANIMAL.value
    private var difficultGame: Int = DifficultGameType.EASY.difficult
    private var bgCard: Int = 0
    private var bgObject: Int = 0
    private var isSpeech: Boolean = true

    /**
     * Rounds won since the last reward, from 0 to 3; it selects card backgrounds in setupBoardGame
     * and triggers openReward at 3.
     */
    private var countSmiley: Int = 0
    /**
     * Passed to BoardConfig; starts at 1 for EASY and 2 otherwise, then rises by one per won
     * round, so EASY plays rounds 1, 2 and 3 and other levels play 2, 3 and 4.
     */
    private var difficultMemory: Int = 1
    /**
     * Shared pool of pictures that the setupData functions refill and setupBoardGame shuffles in
     * place before each round.
     */
    private var listPicture: ArrayList<ObjectLearn> = arrayListOf()

    override fun initData() {
        super.initData()
        intent.extras?.let {
            type = it.getInt("game_type")
        }
        intent.extras?.let {
            difficultGame = it.getInt("difficult_game")
        }
    }

    override fun setupViews() {
        super.setupViews()
        difficultMemory = if (difficultGame == DifficultGameType.EASY.difficult) {
            1
        } else {
            2
        }
        // The board needs its measured width and height, which are still zero at this point, so
        // setup waits for the first global layout and then removes the listener so the board is
        // built only once from here.
        binding.viewBoardGame.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.viewBoardGame.setWidthHeight(
                    binding.viewBoardGame.width,
                    binding.viewBoardGame.height
                )
                setupDataObject()
                setupBoardGame()
                binding.viewBoardGame.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // The layout listener is already registered, so the board is still built behind the unlock
        // prompt.
        if (AGAppUtils.isLockGame(GameType.GAME_MEMORY)) {
            showUnlockGame()
        }
    }

    override fun onResume() {
        super.onResume()
        // Music restarts on every resume and stops on every pause, so it only plays while the
        // screen is in the foreground.
        MusicBackground.initPlayerFile(R.raw.bg_music_memory)
    }

    override fun onPause() {
        super.onPause()
        MusicBackground.stopMusic()
    }

    override fun onDestroy() {
        super.onDestroy()
        MusicBackground.stopMusic()
    }

    /**
     * A type matching none of these branches leaves listPicture as it was, which is empty on first
     * setup.
     */
    private fun setupDataObject() {
        if (type == MemoryType.ALPHA.value) {
            setupDataAlphabets()
        } else if (type == MemoryType.NUMBER.value) {
            setupDataNumber()
        } else if (type == MemoryType.ANIMAL.value) {
            setupDataAnimals()
        } else if (type == MemoryType.VEHICLE.value) {
            setupDataVehicles()
        } else if (type == MemoryType.FRUIT.value) {
            setupDataFruits()
        } else if (type == MemoryType.VEGETABLE.value) {
            setupDataVegetable()
        }
    }

    private fun setupDataAlphabets() {
        listPicture.clear()
        for (item in AlphabetsUtils.getListAlphabets()) {
            listPicture.add(
                ObjectLearn(
                    objectName = item,
                    resObject = AlphabetsUtils.getResAlphabets(item),
                    soundName = AlphabetsUtils.getRawAlphabets(item),
                )
            )
        }
    }

    private fun setupDataNumber() {
        listPicture.clear()
        for (item in NumberUtils.getListNumberLearn()) {
            listPicture.add(
                ObjectLearn(
                    objectName = item.toString(),
                    resObject = NumberUtils.getResNumber(item),
                    soundName = NumberUtils.getRawNumber(item),
                )
            )
        }
    }

    private fun setupDataAnimals() {
        listPicture.clear()
        // The animal topic merges the farm and wild lists into one pool.
        listPicture.addAll(AnimalsUtils.getListAnimalFarm())
        listPicture.addAll(AnimalsUtils.getListAnimalWild())
    }

    private fun setupDataVehicles() {
        listPicture.clear()
        listPicture.addAll(VehiclesUtils.getListTransport())
    }

    private fun setupDataFruits() {
        listPicture.clear()
        listPicture.addAll(FoodsUtils.getListFruits())
    }

    private fun setupDataVegetable() {
        listPicture.clear()
        listPicture.addAll(FoodsUtils.getListVegetables())
    }

    /**
     * Picks artwork by rounds won (0 gives set 1, 1 gives set 2, 2 or more gives set 3),
     * reshuffles the pool and installs a new board and flip handler. It runs again for every round
     * and after each reward.
     */
    private fun setupBoardGame() {
        when (countSmiley) {
            0 -> {
                bgCard = R.drawable.card_memory_tile_1
                bgObject = R.drawable.card_memory_1
            }

            1 -> {
                bgCard = R.drawable.card_memory_tile_2
                bgObject = R.drawable.card_memory_2
            }

            else -> {
                bgCard = R.drawable.card_memory_tile_3
                bgObject = R.drawable.card_memory_3
            }
        }
        listPicture.shuffle()
        val board = BoardConfig(listPicture, bgCard, bgObject, difficultMemory)
        binding.viewBoardGame.setBoard(board)
        // Called by the board once two cards are face up; the sound plays immediately and the
        // follow-up waits for the 1000L delay so the child can see both faces.
        binding.viewBoardGame.setOnFlipCardEvent { first, second, pictureInfo, isCorrect, isWonGame ->
            if (isCorrect) {
                SoundManager.playApplause()
            } else {
                SoundManager.playSoundWrong()
            }
            // A match removes the pair and, with speech on, shows the picture popup, which calls
            // showWonGame itself when it finishes; with speech off a won game goes straight to
            // showWonGame. A miss turns every card face down.
            delay({
                if (isCorrect) {
                    binding.viewBoardGame.hideCards(first, second)
                    if (isSpeech) {
                        showPopPicture(pictureInfo, isWonGame)
                    } else {
                        if (isWonGame) {
                            showWonGame()
                        }
                    }
                } else {
                    binding.viewBoardGame.flipDownAll()
                }
            }, 1000L)
        }
    }

    /**
     * Popup timeline from the call: it appears at once, the object's sound plays at 1000L, and
     * hiding starts at 2000L. hidePopPicture then needs another 1000L before the layout is gone.
     */
    private fun showPopPicture(pictureInfo: ObjectLearn, isWonGame: Boolean) {
        binding.layoutPicturePop.setVisibility(View.VISIBLE)
        binding.imagePicturePop.setImageResource(pictureInfo.resObject)
        binding.imagePicturePop.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.zoomin
            )
        )
        binding.imagePopRay.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.zoomin
            )
        )
        // This second startAnimation on imagePopRay replaces the zoomin started just above, so the
        // ray only rotates.
        binding.imagePopRay.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.rotate
            )
        )
        delay({
            SoundManager.playMediaFile(pictureInfo.soundName)
        }, 1000L)
        delay({
            hidePopPicture(isWonGame)
        }, 2000L)
    }

    private fun hidePopPicture(isWonGame: Boolean) {
        binding.imagePicturePop.startAnimation(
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
        // The views are cleared only after the zoomout has had time to play, and the won-game step
        // waits until the popup is gone.
        delay({
            binding.layoutPicturePop.setVisibility(View.GONE)
            binding.imagePicturePop.clearAnimation()
            binding.imagePopRay.clearAnimation()
            if (isWonGame) {
                showWonGame()
            }
        }, 1000L)
    }

    /**
     * Worked example: after the third win setupSmileyViews raises countSmiley from 2 to 3, so the
     * reward opens. After the first or second win the next board is built with difficultMemory one
     * higher.
     */
    private fun showWonGame() {
        playConfetti()
        setupSmileyViews()
        delay({
            if (countSmiley >= 3) {
                openReward()
            } else {
                difficultMemory++
                setupBoardGame()
            }
        }, 1000L)
    }

    private fun playConfetti() {
        SoundManager.playSoundClap()
        binding.lottieConfetti.setAnimation("lottie/confetti.json")
        binding.lottieConfetti.setRepeatCount(0)
        binding.lottieConfetti.playAnimation()
    }

    override fun setupActions() {
        super.setupActions()
        binding.imageBack.applyShrink()
        binding.imageBack.setSafeOnClickListener {
            onBackPressed()
        }

        binding.imageSpeech.applyShrink()
        // The flag is read at each match, so switching it mid-round affects the next matched pair.
        binding.imageSpeech.setOnClickListener {
            isSpeech = !isSpeech
            if (isSpeech) {
                binding.imageSpeech.setImageResource(R.drawable.btn_speech_on)
            } else {
                binding.imageSpeech.setImageResource(R.drawable.btn_speech_off)
            }
        }
    }

    /**
     * Increments before the switch, so wins 1, 2 and 3 light smileys 1, 2 and 3. A burst of 30
     * star particles plays from the smiley row on every win.
     */
    private fun setupSmileyViews() {
        countSmiley++
        when (countSmiley) {
            1 -> {
                binding.imageSmiley1.setImageResource(R.drawable.smiley_1)
            }

            2 -> {
                binding.imageSmiley2.setImageResource(R.drawable.smiley_1)
            }

            3 -> {
                binding.imageSmiley3.setImageResource(R.drawable.smiley_1)
            }
        }
        ParticleSystem(this, 30, R.drawable.effect_star3, 900)
            .setSpeedRange(0.1f, 0.2f).oneShot(binding.layoutSmiley, 30)
    }

    private fun resetSmileyViews() {
        countSmiley = 0
        binding.imageSmiley1.setImageResource(R.drawable.smiley_0)
        binding.imageSmiley2.setImageResource(R.drawable.smiley_0)
        binding.imageSmiley3.setImageResource(R.drawable.smiley_0)
    }

    private fun openReward() {
        var intent: Intent
        // (1..2).random() returns 1 or 2, so each reward screen has an even chance.
        if ((1..2).random() == 1) {
            intent = Intent(this, StickerRewardActivity::class.java)
        } else {
            intent = Intent(this, DiamondRewardActivity::class.java)
        }
        resultLauncherReward.launch(intent)
    }

    /**
     * Registered as a property initializer so registration happens while the activity is being
     * created. Only RESULT_OK resets the smileys and difficulty and starts a fresh set of rounds;
     * any other result leaves the finished board in place.
     */
    private val resultLauncherReward =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                resetSmileyViews()
                difficultMemory = if (difficultGame == DifficultGameType.EASY.difficult) {
                    1
                } else {
                    2
                }
                setupBoardGame()
            }
        }
}
