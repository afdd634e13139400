/*
 * Runs a two-phase vehicle sorting game for children. In the first phase, the shuffled transport
 * list is shown one vehicle at a time in a draggable view. The zone matching that vehicle (sky,
 * land, traffic or water) gets the vehicle's drawable id as its tag, and a correct drop reveals
 * the vehicle's picture in that zone and advances the list. Once the list is empty, the revealed
 * pictures become clickable, and each tap plays a sound, sends the picture off screen and counts
 * toward the round. A finished round earns a star, and five stars launch a reward screen whose OK
 * result starts over.
 */
package net.sellevex.coloring.kids.ui.vehicles

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.plattysoft.leonids.ParticleSystem
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.utils.ScreenUtil
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityVehicleTransportBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.entity.ObjectLearn
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.ui.reward.DiamondRewardActivity
import net.sellevex.coloring.kids.ui.reward.StickerRewardActivity
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.VehiclesUtils

class VehicleTransportActivity :
    AGBaseActivity<ActivityVehicleTransportBinding>(ActivityVehicleTransportBinding::inflate) {

    /**
     * Taps on revealed pictures in the current round, reset to 0 by setupVehicleViews and compared
     * with sizeVehicle in setupCorrectViews.
     */
    private var countCorrect: Int = 0
    /**
     * Completed rounds since the last reset. Only resetStarViews sets it back to 0.
     */
    private var countStar: Int = 0
    /**
     * List size captured at round start, because listVehicle shrinks by one on every correct drop
     * and can't be used later to detect the round's end.
     */
    private var sizeVehicle: Int = 0
    private var listVehicle: ArrayList<ObjectLearn> = arrayListOf()
    /**
     * The vehicle currently offered for dragging, always the head of listVehicle while it is
     * non-empty. The drop callbacks read it before changeVehicle advances it.
     */
    private var vehicleCorrect: ObjectLearn = ObjectLearn()

    /**
     * Registered as a field initializer so the launcher exists before the activity starts. Only
     * RESULT_OK clears the stars and starts a fresh round; any other result leaves countStar and
     * the screen as they are.
     */
    private val resultLauncherReward =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                resetStarViews()
                setupVehicleViews()
            }
        }

    override fun setupViews() {
        super.setupViews()
        // The four zones must be set up before setupVehicleViews, because each setupDragX writes
        // tag 0 to its zone and would erase the tag that setupDragVehicle assigns to the matching
        // zone.
        setupDragSky()
        setupDragLand()
        setupDragTraffic()
        setupDragWater()
        setupVehicleViews()
        setupGuideViews()
        // A locked game shows the unlock prompt instead of the banner; both run after the first
        // round is already laid out.
        if (AGAppUtils.isLockGame(GameType.VEHICLE_TRANSPORT)) {
            showUnlockGame()
        } else {
            showBanner(binding.layoutBanner)
        }
    }

    private fun setupGuideViews() {
        // Scheduled through delay with 1500. The hand then slides up by screen height / 2.5 every
        // 2000 ms, forever, until a touch on the drag view clears it. For example, a 2000 px tall
        // screen gives an 800 px rise.
        delay({
            val screenHeight = ScreenUtil.getScreenHeight(this).toFloat()
            binding.imageHandGuide.visibility = View.VISIBLE
            var animHandGuide =
                TranslateAnimation(0f, 0f, 0f, -screenHeight / 2.5f)
            animHandGuide.duration = 2000
            animHandGuide.repeatCount = Animation.INFINITE
            binding.imageHandGuide.clearAnimation()
            binding.imageHandGuide.visibility = View.VISIBLE
            binding.imageHandGuide.setAnimation(animHandGuide)
        }, 1500)
    }

    private fun setupVehicleViews() {
        // Picks the spoken instruction by the stored language code, with every value other than
        // "vi" getting the English clip.
        if (AGPreferences.language == "vi") {
            SoundManager.playMediaFile(R.raw.vehicle_transport)
        } else {
            SoundManager.playMediaFile(R.raw.drag_the_item_where_it_belongs_en)
        }
        countCorrect = 0
        //list vehicle
        listVehicle = VehiclesUtils.getListTransport()
        listVehicle.shuffle()
        sizeVehicle = listVehicle.size

        //hide items
        binding.imageHelicopter.visibility = View.GONE
        binding.imageSpaceship.visibility = View.GONE
        binding.imageAirplane.visibility = View.GONE
        binding.imageTractor.visibility = View.GONE
        binding.imageAmbulance.visibility = View.GONE
        binding.imageCar.visibility = View.GONE
        binding.imagePoliceCar.visibility = View.GONE
        binding.imageFireTruck.visibility = View.GONE
        binding.imageSailBoat.visibility = View.GONE
        binding.imageJetSki.visibility = View.GONE
        binding.imageShip.visibility = View.GONE
        //disable views
        setEnableViews(false)
        //setup drag vehicle
        setupDragVehicle()
        vehicleMoveIn()
    }

    private fun setupDragVehicle() {
        // Both the drag view and the target zone receive the same drawable id as their tag, and no
        // other zone's tag is touched here.
        vehicleCorrect = listVehicle.first()
        binding.dragVehicle.tag = vehicleCorrect.resObject
        binding.imageVehicle.setImageResource(vehicleCorrect.resObject)
        // Touching the drag view replays the current vehicle's sound and dismisses the hand guide
        // for good.
        binding.dragVehicle.setOnTouchView {
            SoundManager.playMediaFile(vehicleCorrect.soundName)
            binding.imageHandGuide.clearAnimation()
            binding.imageHandGuide.visibility = View.GONE
        }

        // Routes the id to its zone by group: three air vehicles go to sky, the tractor to land,
        // four road vehicles to traffic and three boats to water. A resObject outside these eleven
        // drawables tags no zone.
        when (vehicleCorrect.resObject) {
            R.drawable.veh_helicopter, R.drawable.veh_spaceship, R.drawable.veh_airplane -> {
                binding.dragSky.tag = vehicleCorrect.resObject
            }

            R.drawable.veh_tractor -> {
                binding.dragLand.tag = vehicleCorrect.resObject
            }

            R.drawable.veh_ambulance, R.drawable.veh_car, R.drawable.veh_police_car, R.drawable.veh_fire_truck -> {
                binding.dragTraffic.tag = vehicleCorrect.resObject
            }

            R.drawable.veh_sail_boat, R.drawable.veh_jet_ski, R.drawable.veh_ship -> {
                binding.dragWater.tag = vehicleCorrect.resObject
            }
        }
    }

    private fun setupDragSky() {
        // Tag 0 marks a zone that has no assigned vehicle yet.
        binding.dragSky.tag = 0
        binding.dragSky.setEnableDragView(false)

        // A wrong drop only plays the error sound and shakes the view passed to the callback; the
        // list and counters stay unchanged.
        binding.dragSky.setOnDragWrong { dragView, _, _ ->
            SoundManager.playSoundWrong()
            YoYo.with(Techniques.Shake).playOn(dragView)
        }

        // A correct drop hides the passed view, reveals the picture for vehicleCorrect, which
        // still holds the vehicle just dropped, and then advances the list.
        binding.dragSky.setOnDragCorrect { dragView, _, _ ->
            dragView.visibility = View.GONE
            SoundManager.playApplause()
            when (vehicleCorrect.resObject) {
                R.drawable.veh_helicopter -> {
                    binding.imageHelicopter.visibility = View.VISIBLE
                }

                R.drawable.veh_spaceship -> {
                    binding.imageSpaceship.visibility = View.VISIBLE
                }

                R.drawable.veh_airplane -> {
                    binding.imageAirplane.visibility = View.VISIBLE
                }
            }
            changeVehicle()
        }
    }

    private fun setupDragLand() {
        // The land zone handles only the tractor, so its correct-drop branch has a single case.
        binding.dragLand.tag = 0
        binding.dragLand.setEnableDragView(false)

        binding.dragLand.setOnDragWrong { dragView, _, _ ->
            SoundManager.playSoundWrong()
            YoYo.with(Techniques.Shake).playOn(dragView)

        }

        // Same flow as the sky zone: reveal the tractor's picture, then move on to the next
        // vehicle.
        binding.dragLand.setOnDragCorrect { dragView, _, _ ->
            dragView.visibility = View.GONE
            SoundManager.playApplause()
            when (vehicleCorrect.resObject) {
                R.drawable.veh_tractor -> {
                    binding.imageTractor.visibility = View.VISIBLE
                }
            }
            changeVehicle()
        }
    }

    private fun setupDragTraffic() {
        // The traffic zone takes the ambulance, car, police car and fire truck.
        binding.dragTraffic.tag = 0
        binding.dragTraffic.setEnableDragView(false)

        binding.dragTraffic.setOnDragWrong { dragView, _, _ ->
            SoundManager.playSoundWrong()
            YoYo.with(Techniques.Shake).playOn(dragView)
        }

        // Reveals one of four road pictures depending on which vehicle was just dropped.
        binding.dragTraffic.setOnDragCorrect { dragView, _, _ ->
            dragView.visibility = View.GONE
            SoundManager.playApplause()
            when (vehicleCorrect.resObject) {
                R.drawable.veh_ambulance -> {
                    binding.imageAmbulance.visibility = View.VISIBLE
                }

                R.drawable.veh_car -> {
                    binding.imageCar.visibility = View.VISIBLE
                }

                R.drawable.veh_police_car -> {
                    binding.imagePoliceCar.visibility = View.VISIBLE

                }

                R.drawable.veh_fire_truck -> {
                    binding.imageFireTruck.visibility = View.VISIBLE
                }
            }
            changeVehicle()
        }
    }

    private fun setupDragWater() {
        // The water zone takes the sail boat, jet ski and ship.
        binding.dragWater.tag = 0
        binding.dragWater.setEnableDragView(false)

        binding.dragWater.setOnDragWrong { dragView, _, _ ->
            SoundManager.playSoundWrong()
            YoYo.with(Techniques.Shake).playOn(dragView)
        }

        // Reveals one of three boat pictures, then advances like the other zones.
        binding.dragWater.setOnDragCorrect { dragView, _, _ ->
            dragView.visibility = View.GONE
            SoundManager.playApplause()
            when (vehicleCorrect.resObject) {
                R.drawable.veh_sail_boat -> {
                    binding.imageSailBoat.visibility = View.VISIBLE
                }

                R.drawable.veh_jet_ski -> {
                    binding.imageJetSki.visibility = View.VISIBLE
                }

                R.drawable.veh_ship -> {
                    binding.imageShip.visibility = View.VISIBLE
                }
            }
            changeVehicle()
        }
    }

    private fun changeVehicle() {
        // listVehicle must not be empty here, and the next setupDragVehicle call uses first(),
        // which throws on an empty list. Only the isNotEmpty branch may call it.
        listVehicle.removeAt(0)
        if (listVehicle.isNotEmpty()) {
            setupDragVehicle()
        } else {
            // The drag phase is over, so the pictures become tappable and the animated hint, if
            // its drawable is an AnimationDrawable, starts playing to prompt the taps.
            setEnableViews(true)
            binding.imageHint.visibility = View.VISIBLE
            val animHint = binding.imageHint.drawable
            if (animHint is AnimationDrawable) {
                animHint.start()
            }
            // Hides the celebration animation scheduled through delay with 1000, in case it is
            // still showing.
            delay({
                binding.lottieColorful.visibility = View.GONE
            }, 1000)
        }
        // Runs in both branches. The move-out's end handler decides whether another vehicle slides
        // in, based on whether the list is empty at that moment.
        vehicleMoveOut()
    }

    //move vehicle in
    private fun vehicleMoveIn() {
        val screenHeight = ScreenUtil.getScreenHeight(this).toFloat()
        // Slides the vehicle layout up from one screen height below its place to its resting
        // position over 1000 ms. For example, on a 1920 px screen it starts 1920 px lower.
        // fillAfter keeps it at the end position.
        val animIn = TranslateAnimation(0f, 0f, screenHeight, 0f)
        animIn.duration = 1000
        animIn.fillAfter = true
        binding.layoutVehicle.startAnimation(animIn)
        animIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                // The vehicle image becomes visible only once the slide begins, so it doesn't
                // flash in place before moving.
                binding.imageVehicle.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(p0: Animation?) {
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })
    }

    //move vehicle out
    private fun vehicleMoveOut() {
        val screenHeight = ScreenUtil.getScreenHeight(this).toFloat()
        // Slides the layout down by one screen height over 1500 ms, and fillAfter keeps it off
        // screen afterwards.
        val animOut = TranslateAnimation(0f, 0f, 0f, screenHeight)
        animOut.duration = 1500
        animOut.fillAfter = true
        binding.layoutVehicle.startAnimation(animOut)
        animOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                // After the last vehicle the layout stays off screen until the next round's
                // setupVehicleViews calls vehicleMoveIn again.
                if (listVehicle.isNotEmpty()) {
                    vehicleMoveIn()
                }
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })
    }

    private fun moveLeft(view: View) {
        // Moves the picture 3000 px left over 2000 ms. The view is disabled when the animation
        // starts and hidden with its animation cleared at the end, so it can't be counted twice.
        val animMoveLeft = TranslateAnimation(0f, -3000f, 0f, 0f)
        animMoveLeft.duration = 2000
        animMoveLeft.fillAfter = true
        animMoveLeft.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                view.isEnabled = false
            }

            override fun onAnimationEnd(p0: Animation?) {
                view.visibility = View.GONE
                view.clearAnimation()
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })
        view.startAnimation(animMoveLeft)
        // Counts the tap as soon as the animation is started, not when it ends, so the round can
        // finish while pictures are still moving.
        setupCorrectViews()
    }

    private fun moveRight(view: View) {
        // Mirror of moveLeft, travelling 3000 px to the right with the same disable, hide and
        // count steps.
        val animMoveRight = TranslateAnimation(0f, 3000f, 0f, 0f)
        animMoveRight.duration = 2000
        animMoveRight.fillAfter = true
        animMoveRight.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                view.isEnabled = false
            }

            override fun onAnimationEnd(p0: Animation?) {
                view.visibility = View.GONE
                view.clearAnimation()
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })
        view.startAnimation(animMoveRight)
        setupCorrectViews()
    }

    private fun moveUp(view: View) {
        // Moves 2000 px upward over 2000 ms. Without fillAfter the view would return to its place
        // at the end, but onAnimationEnd hides it at that moment.
        val animMoveUp = TranslateAnimation(0f, 0f, 0f, -2000f)
        animMoveUp.duration = 2000
        animMoveUp.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                view.isEnabled = false
            }

            override fun onAnimationEnd(p0: Animation?) {
                view.visibility = View.GONE
                view.clearAnimation()
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })
        view.startAnimation(animMoveUp)
        setupCorrectViews()
    }

    private fun setEnableViews(enable: Boolean) {
        // Sets the enabled state of all eleven picture views together, false during dragging and
        // true once every vehicle is placed.
        binding.imageHelicopter.isEnabled = enable
        binding.imageSpaceship.isEnabled = enable
        binding.imageAirplane.isEnabled = enable
        binding.imageTractor.isEnabled = enable
        binding.imageAmbulance.isEnabled = enable
        binding.imageCar.isEnabled = enable
        binding.imagePoliceCar.isEnabled = enable
        binding.imageFireTruck.isEnabled = enable
        binding.imageSailBoat.isEnabled = enable
        binding.imageJetSki.isEnabled = enable
        binding.imageShip.isEnabled = enable
    }

    override fun setupActions() {
        super.setupActions()

        binding.imageBack.applyShrink()
        binding.imageBack.setOnClickListener {
            onBackPressed()
        }

        // Every picture handler follows the same pattern: play its own sound clip, send the
        // picture off screen (which also counts the tap), and remove the hint.
        binding.imageHelicopter.setSafeOnClickListener {
            SoundManager.playMediaFile(R.raw.helicopter_anim)
            moveRight(binding.imageHelicopter)
            binding.imageHint.clearAnimation()
            binding.imageHint.visibility = View.GONE
        }

        // The helicopter, airplane, ambulance and fire truck leave to the right.
        binding.imageAirplane.setSafeOnClickListener {
            SoundManager.playMediaFile(R.raw.airplane_anim)
            moveRight(binding.imageAirplane)
            binding.imageHint.clearAnimation()
            binding.imageHint.visibility = View.GONE
        }

        binding.imageAmbulance.setSafeOnClickListener {
            SoundManager.playMediaFile(R.raw.ambulance_anim)
            moveRight(binding.imageAmbulance)
            binding.imageHint.clearAnimation()
            binding.imageHint.visibility = View.GONE
        }

        binding.imageFireTruck.setSafeOnClickListener {
            SoundManager.playMediaFile(R.raw.fire_truck_anim)
            moveRight(binding.imageFireTruck)
            binding.imageHint.clearAnimation()
            binding.imageHint.visibility = View.GONE
        }

        // The tractor, car, police car, sail boat, jet ski and ship leave to the left.
        binding.imageTractor.setSafeOnClickListener {
            SoundManager.playMediaFile(R.raw.tractor_anim)
            moveLeft(binding.imageTractor)
            binding.imageHint.clearAnimation()
            binding.imageHint.visibility = View.GONE
        }

        binding.imageCar.setSafeOnClickListener {
            SoundManager.playMediaFile(R.raw.car_anim)
            moveLeft(binding.imageCar)
            binding.imageHint.clearAnimation()
            binding.imageHint.visibility = View.GONE
        }

        binding.imagePoliceCar.setSafeOnClickListener {
            SoundManager.playMediaFile(R.raw.police_car_anim)
            moveLeft(binding.imagePoliceCar)
            binding.imageHint.clearAnimation()
            binding.imageHint.visibility = View.GONE
        }

        binding.imageSailBoat.setSafeOnClickListener {
            SoundManager.playMediaFile(R.raw.sail_boat_anim)
            moveLeft(binding.imageSailBoat)
            binding.imageHint.clearAnimation()
            binding.imageHint.visibility = View.GONE
        }

        binding.imageJetSki.setSafeOnClickListener {
            SoundManager.playMediaFile(R.raw.jet_ski_anim)
            moveLeft(binding.imageJetSki)
            binding.imageHint.clearAnimation()
            binding.imageHint.visibility = View.GONE
        }

        binding.imageShip.setSafeOnClickListener {
            SoundManager.playMediaFile(R.raw.ship_anim)
            moveLeft(binding.imageShip)
            binding.imageHint.clearAnimation()
            binding.imageHint.visibility = View.GONE
        }

        // Only the spaceship leaves upward.
        binding.imageSpaceship.setSafeOnClickListener {
            SoundManager.playMediaFile(R.raw.spaceship_anim)
            moveUp(binding.imageSpaceship)
            binding.imageHint.clearAnimation()
            binding.imageHint.visibility = View.GONE
        }
    }

    private fun setupCorrectViews() {
        // For example, with sizeVehicle 11 the eleventh tap reaches the threshold. Taps beyond
        // that would also pass the >= check.
        countCorrect++
        if (countCorrect >= sizeVehicle) {
            // The round is complete: clap sound, full-screen celebration and one more star.
            SoundManager.playSoundClap()
            binding.lottieColorful.visibility = View.VISIBLE
            binding.lottieColorful.playAnimation()
            setupStarViews()
            // After the delay of 2500, a fifth or later star opens the reward. Otherwise a new
            // round starts with a reshuffled list, and countStar carries over.
            delay({
                binding.lottieColorful.visibility = View.GONE
                if (countStar >= 5) {
                    openReward()
                } else {
                    setupVehicleViews()
                }
            }, 2500)
        }
    }

    private fun setupStarViews() {
        // The counter text follows countStar, and the icon switches from the blank star to the
        // filled one on the first increment.
        countStar++
        binding.layoutStarCount.textStarCount.text = countStar.toString()
        binding.layoutStarCount.imageStar.setImageResource(R.drawable.nm_star)
        YoYo.with(Techniques.Tada)
            .repeat(1)
            .playOn(binding.layoutStarCount.imageStar)
        // Emits a single burst of 30 star particles from the star icon, each particle living 900
        // ms.
        ParticleSystem(this, 30, R.drawable.effect_star3, 900)
            .setSpeedRange(0.1f, 0.2f)
            .oneShot(binding.layoutStarCount.imageStar, 30)
    }

    //reset count star
    private fun resetStarViews() {
        // Undoes setupStarViews: zero stars, blank icon, text "0".
        countStar = 0
        binding.layoutStarCount.imageStar.setImageResource(R.drawable.nm_star_blank)
        binding.layoutStarCount.textStarCount.text = countStar.toString()
    }

    private fun openReward() {
        // A random pick from 1..2 chooses evenly between the two reward screens: 1 opens the
        // sticker reward and 2 opens the diamond reward.
        val intent = if ((1..2).random() == 1) Intent(
            this,
            StickerRewardActivity::class.java
        ) else Intent(this, DiamondRewardActivity::class.java)
        resultLauncherReward.launch(intent)
    }

}
