package net.sellevex.coloring.kids.ui.wakamole

import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.dialog.GameCompleteDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class WakaMoleTest {
    @Before
    fun setUp() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
    }

    private fun idle(ms: Long) = repeat((ms / 16).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    private fun start(): WakaMoleActivity {
        val ctx = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(WakaMoleActivity::class.java, Intent(ctx, WakaMoleActivity::class.java)).setup().get()
    }

    @Test
    fun explore() {
        val a = start()
        println("t0=${android.os.SystemClock.uptimeMillis()} timer=${a.binding.textTimer.text} star=${a.binding.textStarCount.text}")
        for (i in 0 until 10) { idle(500); println("t=${android.os.SystemClock.uptimeMillis()} timer=${a.binding.textTimer.text} star=${a.binding.textStarCount.text} frags=${a.supportFragmentManager.fragments}") }
        println("star=${a.binding.textStarCount.visibility} timer=${a.binding.textTimer.text}")
        val hams = listOf(a.binding.imageHam1, a.binding.imageHam2, a.binding.imageHam3, a.binding.imageHam4,
            a.binding.imageHam5, a.binding.imageHam6, a.binding.imageHam7, a.binding.imageHam8)
        repeat(5) {
            idle(700)
            println(hams.joinToString { "${it.visibility}/${it.tag}" } + " timer=${a.binding.textTimer.text}")
        }
    }
}
