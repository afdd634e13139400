/*
 * Shows a promotional panel for another app, with its image loaded from stored app info, sliding
 * in when the views are set up and sliding out on close or long press. checkShowNewApp is the
 * entry point. It checks the stored flags, the resume count, connectivity and a persisted counter,
 * and only then replaces the given container with a new instance. setupViews runs the entry
 * animation. setupActions wires the close button, the tap hint and the long-press store link, and
 * both close and long press end in hideNewGame.
 */
package net.sellevex.coloring.kids.dialog

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import net.sellevex.appbase.base.BaseBindingFragment
import net.sellevex.appbase.utils.setSafeOnClickListener
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.databinding.FragmentNewAppBinding
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.ConnectivityUtils

class NewAppFragment : BaseBindingFragment<FragmentNewAppBinding>(FragmentNewAppBinding::inflate) {

    override fun setupViews() {
        super.setupViews()

        // Without stored app info or a newAppUrl, the image view keeps its inflated content, but
        // the panel still animates in.
        AGPreferences.appInfo?.let { appInfo ->
            appInfo.newAppUrl?.let {
                Glide.with(this)
                    .load(it)
                    .into(binding.imageNewApp)
            }
        }
        showNewGame()
    }

    private fun showNewGame() {
        binding.layoutNewApp.visibility = View.VISIBLE
        // The arguments are fromX, toX, fromY and toY in pixels. The panel starts 300 left and 300
        // down and slides to its laid-out place over 2000 ms, and fillAfter keeps it at the end
        // point.
        val animate = TranslateAnimation(-300f, 0f, 300f, 0f)
        animate.duration = 2000
        animate.fillAfter = true
        binding.layoutNewApp.startAnimation(animate)
        // The download icon gets the zoomin_zoomout resource animation, which hideNewGame stops
        // with clearAnimation.
        binding.imageDownload.startAnimation(
            AnimationUtils.loadAnimation(
                activity,
                net.sellevex.coloring.R.anim.zoomin_zoomout
            )
        )
    }

    private fun hideNewGame() {
        // This reverses the entry slide. The layout is set GONE when the slide ends; the fragment
        // stays attached.
        val animate = TranslateAnimation(0f, -300f, 0f, 300f)
        animate.duration = 2000
        animate.fillAfter = true
        val layout = binding.layoutNewApp
        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                layout.visibility = View.GONE
            }
        })
        binding.layoutNewApp.startAnimation(animate)
        binding.imageDownload.clearAnimation()
    }

    override fun setupActions() {
        super.setupActions()

        binding.imageClose.apply {
            applyShrink()
            setSafeOnClickListener {
                SoundManager.playSoundClick()
                hideNewGame()
            }
        }

        // A short tap only shows the long-press hint and hides it again through delay with 2000.
        // Opening the store needs a long press.
        binding.imageNewApp.setOnClickListener {
            binding.textLongClick.visibility = View.VISIBLE
            delay({
                binding.textLongClick.visibility = View.GONE
            }, 2000)
        }

        binding.imageNewApp.setOnLongClickListener {
            activity?.let {
                // A missing app info or newAppId passes an empty id to openMarketApp.
                val appId = AGPreferences.appInfo?.newAppId ?: ""
                AGAppUtils.openMarketApp(it, appId)
            }
            hideNewGame()
            // Returning true consumes the long press, so the tap listener is not also triggered.
            true
        }
    }

    companion object {
        // Shown only on the second resume while online, once every frequencyNewApp checks.
        fun checkShowNewApp(fragmentManager: FragmentManager, rootViewId: Int, countResume: Int) {
            val appInfo = AGPreferences.appInfo
            if (appInfo == null || !appInfo.isNewApp) {
                return
            }

            // Any resume count other than 2 returns before countNewAppShow is touched, so only the
            // second resume advances the counter.
            if (countResume != 2) {
                return
            }

            if (!ConnectivityUtils.isConnected()) {
                return
            }

            // Example with frequencyNewApp = 2: eligible calls move the counter from 0 to 1, then
            // from 1 to 2. The third call finds 2 not below 2, resets the counter to 0 and shows
            // the panel. A frequency of 0 shows the panel on every eligible call.
            if (AGPreferences.countNewAppShow < appInfo.frequencyNewApp) {
                AGPreferences.countNewAppShow += 1
                return
            }

            AGPreferences.countNewAppShow = 0
            // replace removes whatever fragment sits in rootViewId before adding the panel, and
            // the transaction is not added to the back stack.
            fragmentManager
                .beginTransaction()
                .replace(rootViewId, NewAppFragment())
                .commit()
        }
    }
}
