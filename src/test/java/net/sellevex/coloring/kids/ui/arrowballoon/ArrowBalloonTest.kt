package net.sellevex.coloring.kids.ui.arrowballoon

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import java.time.Duration
import net.sellevex.coloring.R
import net.sellevex.coloring.kids.dialog.PlayerChooseFragment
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
class ArrowBalloonTest {
    @Before
    fun setUp() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowChoreographer.setPaused(true)
    }

    private fun idle(ms: Long) = repeat((ms / 16).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    @Test
    fun explore() {
        val ctx = RuntimeEnvironment.getApplication()
        val a = Robolectric.buildActivity(ArrowBalloonActivity::class.java, Intent(ctx, ArrowBalloonActivity::class.java)).setup().get()
        idle(100)
        val chooser = a.supportFragmentManager.fragments.single() as PlayerChooseFragment
        chooser.requireView().findViewById<View>(R.id.layoutOpponent)!!.performClick()
        idle(1600)
        println("frags=${a.supportFragmentManager.fragments} text=${a.binding.textAnim.text}")
        idle(4200)
        val canvasView = a.binding.container.getChildAt(0) as BalloonCanvas
        println("canvas ${canvasView.width}x${canvasView.height} bow=${a.binding.imagePlay1Bow1.isEnabled} p2=${a.binding.imagePlay2Bow1.isEnabled} T=${TempData.SCREEN_WIDTH}x${TempData.SCREEN_HEIGHT} bal=${TempData.BALLOON_WIDTH}x${TempData.BALLOON_HEIGHT} bow=${TempData.BOW_WIDTH}x${TempData.BOW_HEIGHT} arrow=${TempData.ARROW_WIDTH}x${TempData.ARROW_HEIGHT} border=${TempData.BORDER}")
        val bmp = Canvas(Bitmap.createBitmap(canvasView.width, canvasView.height, Bitmap.Config.ARGB_8888))
        val bows = listOf(a.binding.imagePlay1Bow1, a.binding.imagePlay1Bow2, a.binding.imagePlay1Bow3)
        for (frame in 0 until 3000) {
            bows.filter { it.isEnabled }.forEach { it.performClick() }
            idle(16)
            canvasView.draw(bmp)
            if (frame % 100 == 0) println("frame $frame bat1=${shadowOf(a.binding.imageBattery1.drawable).createdFromResId} bat2=${shadowOf(a.binding.imageBattery2.drawable).createdFromResId} popup=${a.binding.winnerPopUp.visibility}")
        }
    }
}
