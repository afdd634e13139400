package net.sellevex.coloring.kids.ui.color

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import java.time.Duration
import net.sellevex.coloring.kids.utils.ColorGameUtils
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
class ColorGamesTest {
    @Before
    fun setUp() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun <T : Activity> start(cls: Class<T>): T =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()

    @Test
    fun colorLearn() {
        val a = start(ColorLearnActivity::class.java)
        idle(1500)
        val rv = a.binding.recyclerColor
        println("rv h=${rv.height} w=${rv.width} children=${rv.childCount} adapter=${rv.adapter?.itemCount}")
        rv.getChildAt(3).performClick()
        println("text=${a.binding.textColor.text} bg=${(a.binding.imageAnimal.background as? ColorDrawable)?.color}")
    }
}
