package net.sellevex.coloring.kids.ui.antsmasher

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import java.time.Duration
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class AntSmasherTest {
    @Before
    fun setUp() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowChoreographer.setPaused(true)
    }

    private fun idle(ms: Long) = repeat((ms / 16).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    @Test
    fun explore() {
        val ctx = RuntimeEnvironment.getApplication()
        val a = Robolectric.buildActivity(AntSmasherActivity::class.java, Intent(ctx, AntSmasherActivity::class.java)).setup().get()
        idle(4500)
        val view = a.binding.layoutAntView.getChildAt(0) as AntView
        println("view ${view.width}x${view.height} vis=${a.binding.layoutAntView.visibility} W=${TempAntData.GWINDOW_WIDTH} H=${TempAntData.GWINDOW_HEIGHT} size=${TempAntData.ANT_SIZE} timer=${a.binding.textTimer.text}")
        val f = AntView::class.java.getDeclaredField("antMoving").apply { isAccessible = true }
        println("antMoving=${f.get(view)}")
    }
}
