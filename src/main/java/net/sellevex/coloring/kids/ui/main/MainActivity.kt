/*
 * Home screen that shows animated menu buttons in the chosen language and starts the coloring,
 * glow, pixel-art, gallery, sticker, toy-shop, games and learn screens. It also checks Google Play
 * for a flexible in-app update and schedules reminder work. On first launch it opens the settings
 * dialog once. setupViews creates appUpdateManager; onResume and the install listener use it later
 * through null-safe calls, so they do nothing if creation failed. Each resume restarts or stops
 * background music according to the preference, increments countResume and passes that count to
 * the banner and new-app promotion checks a second later.
 */
package net.sellevex.coloring.kids.ui.main

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.animation.AnimationUtils
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import net.sellevex.appbase.common.AppResource
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityMainBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.dialog.BannerAppFragment
import net.sellevex.coloring.kids.dialog.NewAppFragment
import net.sellevex.coloring.kids.dialog.QuitGameFragment
import net.sellevex.coloring.kids.dialog.RateFragment
import net.sellevex.coloring.kids.dialog.SettingsFragment
import net.sellevex.coloring.kids.notification.ReminderWorker
import net.sellevex.coloring.kids.service.MusicBackground
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.ColoringGameType
import net.sellevex.coloring.kids.ui.coloring.ColoringCategoryActivity
import net.sellevex.coloring.kids.ui.coloring.ColoringGalleryActivity
import net.sellevex.coloring.kids.ui.glow.GlowPictureActivity
import net.sellevex.coloring.kids.ui.pixelart.PixelArtActivity
import net.sellevex.coloring.kids.ui.reward.StickerCollectionActivity
import net.sellevex.coloring.kids.ui.reward.ToyShopActivity
import net.sellevex.coloring.kids.viewmodel.MainViewModel

class MainActivity : AGBaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {

    /**
     * Stays null until checkUpdateInApp runs, or for good if the factory throws; every use goes
     * through a null-safe call.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Request code shared by both update-flow starts, the one in checkUpdateInApp and the resumed
     * one in onResume.
     */
    private val requestCodeUpdate = 10
    /**
     * Registered in checkUpdateInApp. Once a flexible download reaches DOWNLOADED, completeUpdate
     * installs it and restarts the app; any exception is swallowed so the home screen keeps
     * running.
     */
    private val listener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            try {
                appUpdateManager?.completeUpdate()
            } catch (_: Exception) {
            }
        }
    }
    /**
     * Number of onResume calls in this activity's life; the first resume makes it 1.
     */
    private var countResume = 0

    override fun setupViews() {
        super.setupViews()
        setupAnimation()
        loadLanguageUI()
        checkUpdateInApp()

        // Schedule the reminder work
        ReminderWorker.scheduleWork()

        // The settings dialog opens only while this flag reads false; setting it to true before
        // showing means it opens once, 500 ms after setup.
        if (!AGPreferences.isFirstTime) {
            delay({
                AGPreferences.isFirstTime = true
                showSetting()
            }, 500)
        }
    }

    /**
     * Rereads every label through AppResource, so calling it again after a language change in
     * settings refreshes the screen in place.
     */
    private fun loadLanguageUI() {
        binding.run {
            textColoringBook.text = AppResource.getString(R.string.coloring_book)
            textGlow.text = AppResource.getString(R.string.glow)
            textColoringGuide.text = AppResource.getString(R.string.coloring_guide)
            textPixelArt.text = AppResource.getString(R.string.pixel_art)
            textLongClick.text = AppResource.getString(R.string.long_click_to_continue)

            // Only "vi" gets the btn_learn and btn_games images; any other value, including an
            // empty one, falls back to the _en images.
            if (AGPreferences.language == "vi") {
                imageLearn.setImageResource(R.drawable.btn_learn)
                imageGames.setImageResource(R.drawable.btn_games)
            } else {
                imageLearn.setImageResource(R.drawable.btn_learn_en)
                imageGames.setImageResource(R.drawable.btn_games_en)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (AGPreferences.isMusic) {
            MusicBackground.initPlayer()
        } else {
            MusicBackground.stopMusic()
        }

        // If a flexible update flow was already running when the user left, it is shown again here
        // with the same request code.
        try {
            appUpdateManager?.appUpdateInfo?.addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    appUpdateManager?.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, this, requestCodeUpdate)
                }
            }
        } catch (_: Exception) {
        }

        // Check and show the banner and new app promotions
        countResume++
        delay({
            // The lambda reads countResume when it runs, not when it is posted, so two resumes
            // within one second both pass the newer count.
            BannerAppFragment.checkShowBannerApp(supportFragmentManager, countResume)
            NewAppFragment.checkShowNewApp(supportFragmentManager, R.id.frameNewApp, countResume)
        }, 1000)
    }

    override fun onPause() {
        super.onPause()
        // Music is stopped on both pause and destroy so it never keeps playing while this screen
        // is hidden.
        MusicBackground.stopMusic()
    }

    override fun onDestroy() {
        super.onDestroy()
        MusicBackground.stopMusic()
    }

    override fun onBackPressed() {
        // Back shows the quit dialog instead of calling super, so the activity is not finished
        // here.
        QuitGameFragment().show(supportFragmentManager, null)
    }

    override fun setupViewModels() {
        super.setupViewModels()
        // Starts three loads on the view model; this activity does not observe their results.
        val mainViewModel = getViewModel(MainViewModel::class.java)
        mainViewModel.getAppInfo()
        mainViewModel.getAppAdvertisement()
        mainViewModel.getAppLockGames()
    }

    private fun setupAnimation() {
        // One Animation instance is started on both images, so they move up and down in step over
        // 1300 ms.
        val anim = AnimationUtils.loadAnimation(this, R.anim.move_updown)
        anim.duration = 1300
        binding.run {
            imageLearn.startAnimation(anim)
            imageGames.startAnimation(anim)
        }
    }

    private fun showSetting() {
        val fragment = SettingsFragment()
        fragment.show(supportFragmentManager, null)
        // When the language is changed in the dialog, loadLanguageUI reloads the labels and the
        // language-specific button images.
        fragment.onLanguageListener = {
            loadLanguageUI()
        }
    }

    override fun setupActions() {
        super.setupActions()
        binding.run {

            imageSetting.applyShrink()
            imageSetting.setSafeOnClickListener {
                SoundManager.playSoundClick()
                showSetting()
            }

            imageRate.applyShrink()
            imageRate.setSafeOnClickListener {
                SoundManager.playSoundClick()
                RateFragment().show(supportFragmentManager, null)
            }

            imageMoreApps.applyShrink()
            // Uses a plain click listener rather than setSafeOnClickListener: a tap only shows the
            // long-click hint for 2 seconds.
            imageMoreApps.setOnClickListener {
                SoundManager.playSoundClick()
                textLongClick.visibility = View.VISIBLE
                delay({
                    textLongClick.visibility = View.GONE
                }, 2000)
            }

            // Returning true consumes the long press, so the tap listener above does not also fire
            // after it.
            imageMoreApps.setOnLongClickListener {
                // With no moreApp link nothing happens; a bad link or no app able to open it is
                // ignored.
                AGPreferences.appInfo?.moreApp?.let {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                    } catch (_: Exception) {
                    }
                }
                true
            }

            menuGallery.applyShrink()
            menuGallery.setSafeOnClickListener {
                SoundManager.playSoundClick()
                startActivity(Intent(this@MainActivity, ColoringGalleryActivity::class.java))
            }

            imageSticker.applyShrink()
            imageSticker.setSafeOnClickListener {
                SoundManager.playSoundClick()
                startActivity(Intent(this@MainActivity, StickerCollectionActivity::class.java))
            }

            // Toy Shop button
            imageToyShop.applyShrink()
            imageToyShop.setSafeOnClickListener {
                SoundManager.playSoundClick()
                startActivity(Intent(this@MainActivity, ToyShopActivity::class.java))
            }

            imageGames.applyShrink()
            imageGames.setSafeOnClickListener {
                SoundManager.playSoundClick()
                startActivity(Intent(this@MainActivity, GamesActivity::class.java))
            }

            imageLearn.applyShrink()
            imageLearn.setSafeOnClickListener {
                SoundManager.playSoundClick()
                startActivity(Intent(this@MainActivity, LearnActivity::class.java))
            }

            menuColoring.applyShrink()
            menuColoring.setSafeOnClickListener {
                SoundManager.playSoundClick()
                startActivity(
                    Intent(
                        this@MainActivity,
                        ColoringCategoryActivity::class.java
                    ).apply {
                        // Coloring and color-by-number open the same category screen; only the
                        // "coloring_game_type" extra tells it which mode to run.
                        putExtra("coloring_game_type", ColoringGameType.GAME_COLORING.type)
                    }
                )
            }

            menuCloNumber.applyShrink()
            menuCloNumber.setSafeOnClickListener {
                SoundManager.playSoundClick()
                startActivity(
                    Intent(
                        this@MainActivity,
                        ColoringCategoryActivity::class.java
                    ).apply {
                        putExtra(
                            "coloring_game_type",
                            ColoringGameType.GAME_COLOR_BY_NUMBER.type
                        )
                    }
                )
            }

            menuGlow.applyShrink()
            menuGlow.setSafeOnClickListener {
                SoundManager.playSoundClick()
                startActivity(Intent(this@MainActivity, GlowPictureActivity::class.java))
            }

            menuPixelArt.applyShrink()
            menuPixelArt.setSafeOnClickListener {
                SoundManager.playSoundClick()
                startActivity(Intent(this@MainActivity, PixelArtActivity::class.java))
            }
        }
    }

    /**
     * Creates the manager and asks Play for update info. If an update is available and the
     * flexible type is allowed, it starts the flow. It then registers the install listener. Any
     * exception stops the remaining steps silently.
     */
    private fun checkUpdateInApp() {
        try {
            appUpdateManager = AppUpdateManagerFactory.create(this)
            appUpdateManager?.appUpdateInfo?.addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    if (info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        appUpdateManager?.startUpdateFlowForResult(
                            info,
                            AppUpdateType.FLEXIBLE,
                            this,
                            requestCodeUpdate
                        )
                    }
                }
            }
            appUpdateManager?.registerListener(listener)
            // Installs an update whose download had already finished before this launch; downloads
            // that finish later are handled by the listener.
            appUpdateManager?.completeUpdate()
        } catch (_: Exception) {
        }
    }
}
