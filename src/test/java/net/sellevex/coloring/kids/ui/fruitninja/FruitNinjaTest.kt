/*
 * Exercises the fruit-slicing game: activity tests wait 5 s for play to start, then slice either
 * by holding a touch at one point while stepping the view's update by hand or by calling the slice
 * listener directly, and check the score text, the first heart and the stored best score. The last
 * test runs GameEngine on its own against a proxy SurfaceHolder whose lockCanvas hands back one
 * bitmap canvas, counting each lock as a frame to measure the loop's rate.
 */
package net.sellevex.coloring.kids.ui.fruitninja

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import java.lang.reflect.Proxy
import java.time.Duration
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.dialog.GameCompleteDialogFragment
import net.sellevex.fruitninja.FruitNinjaView
import net.sellevex.fruitninja.GameEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FruitNinjaTest {

    @Before
    fun setUp() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun sliceGainsPointAndBombLosesOne() {
        val activity = Robolectric.buildActivity(FruitNinjaActivity::class.java).setup().get()
        idle(5000)
        val view = activity.binding.fruitNinjaView
        val tags = mutableListOf<String>()
        val onSlice = view.onSliceFruitListener!!
        // Wraps the listener so each tag is recorded before the game's own handler sees it.
        view.onSliceFruitListener = { tags.add(it); onSlice(it) }
        var n = 0
        // Loops until both a "fruit" and a "bomb" tag have been seen, capped at 200000 passes;
        // each pass moves a finger at mid-width, 60% of the height, and steps the game once.
        while (!(tags.contains("fruit") && tags.contains("bomb")) && n++ < 200000) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, view.width / 2f, view.height * 0.6f, 0))
            view.update()
        }
        // Each fruit adds one and any other tag takes one away, so 3 fruits and 1 bomb must show
        // "2".
        val expected = tags.count { it == "fruit" } - tags.count { it != "fruit" }
        assertEquals(expected.toString(), activity.binding.textScore.text.toString())
        assertEquals(View.INVISIBLE, activity.binding.imageHeart1.visibility)
    }

    @Test
    fun nothingIsSlicedWithNoFingerDown() {
        val activity = Robolectric.buildActivity(FruitNinjaActivity::class.java).setup().get()
        idle(5000)
        // With no touch, 20000 steps leave the score at 0 and the first heart visible.
        repeat(20000) { activity.binding.fruitNinjaView.update() }
        assertEquals("0", activity.binding.textScore.text.toString())
        assertEquals(View.VISIBLE, activity.binding.imageHeart1.visibility)
    }

    @Test
    fun onlyWonRoundStoresBestScore() {
        val activity = Robolectric.buildActivity(FruitNinjaActivity::class.java).setup().get()
        idle(5000)
        // After 49 slices and a long wait the stored best score is still 0; replaying from the
        // completion dialog and slicing 50 must store 50.
        repeat(49) { activity.binding.fruitNinjaView.onSliceFruitListener!!("fruit") }
        idle(100_000)
        assertEquals(0, AGPreferences.scoreFruitNinja)
        activity.supportFragmentManager.fragments.filterIsInstance<GameCompleteDialogFragment>().single()
            .binding.buttonReplayOrNext.performClick()
        idle(5000)
        repeat(50) { activity.binding.fruitNinjaView.onSliceFruitListener!!("fruit") }
        idle(100_000)
        assertEquals(50, AGPreferences.scoreFruitNinja)
    }

    @Test
    fun engineKeepsToSixtyFramesASecond() {
        val view = FruitNinjaView(RuntimeEnvironment.getApplication(), null)
        view.layout(0, 0, 240, 400)
        val canvas = Canvas(Bitmap.createBitmap(240, 400, Bitmap.Config.ARGB_8888))
        var frames = 0
        // Returns the shared canvas for lockCanvas and null for every other method.
        val holder = Proxy.newProxyInstance(SurfaceHolder::class.java.classLoader, arrayOf(SurfaceHolder::class.java)) { _, method, _ ->
            if (method.name == "lockCanvas") canvas.also { frames++ } else null
        } as SurfaceHolder
        val engine = GameEngine(view, holder)
        engine.startLoop()
        Thread.sleep(3000)
        engine.stopLoop()
        // Three seconds at 60 frames a second is 180 frames; the accepted range of 120 to 240
        // allows 40 to 80 a second.
        assertTrue("$frames frames in 3 s", frames in 120..240)
    }
}
