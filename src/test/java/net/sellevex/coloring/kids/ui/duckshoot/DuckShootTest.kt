/*
 * Checks the duck shooting game by running it frame by frame. The choreographer is paused and the
 * looper is stepped in 16 ms slices, so duck animations advance only as the test drives them.
 * ducksInAim picks the ducks whose x lies in a window around the screen centre. idleUntil steps
 * frames until a condition holds, which lets the test shoot exactly when one duck is in the aim
 * and again when none is.
 */
package net.sellevex.coloring.kids.ui.duckshoot

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.ImageView
import java.time.Duration
import net.sellevex.appbase.utils.ScreenUtil
import net.sellevex.coloring.R
import net.sellevex.coloring.kids.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
class DuckShootTest {
    @Before
    fun setUp() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // With the choreographer paused, frame callbacks run only as the looper clock advances,
        // which idle controls.
        ShadowChoreographer.setPaused(true)
    }

    /**
     * One looper step per 16 ms frame; a remainder under 16 is dropped, so idle(600) runs 37
     * steps, or 592 ms.
     */
    private fun idle(ms: Long) = repeat((ms / 16).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    private fun ducksInAim(activity: DuckShootActivity): List<ImageView> {
        val centre = ScreenUtil.getScreenWidth(activity) / 2f
        val stand = activity.binding.imageAimStand.width
        return listOf(activity.binding.layoutDuck1, activity.binding.layoutDuck2).flatMap { lane ->
            (0 until lane.childCount).map { lane.getChildAt(it) }.filterIsInstance<ImageView>()
                .filter { it.x > centre - stand / 2f && it.x < centre + stand / 7f }
        }
    }

    private fun idleUntil(check: () -> Boolean) {
        // Gives up after 3000 frames, about 48 simulated seconds.
        repeat(3000) { if (check()) return; idle(16) }
        throw AssertionError("timed out")
    }

    @Test
    fun shotOnDuckCountsAndMissCountsNothing() {
        val ctx = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(DuckShootActivity::class.java, Intent(ctx, DuckShootActivity::class.java)).setup().get()
        assertEquals("0", activity.binding.textCount.text.toString())
        idleUntil { ducksInAim(activity).size == 1 }
        val duck = ducksInAim(activity).single()
        assertTrue(Rect.intersects(shown(duck), shown(activity.binding.imageAimStand)))
        // A shot while one duck is in the aim raises the count to 1 and swaps that duck to the
        // dead drawable; it hides once 600 ms have passed.
        activity.binding.imageBall.performClick()
        assertEquals("1", activity.binding.textCount.text.toString())
        assertEquals(R.drawable.duck_dead, shadowOf(duck.drawable).createdFromResId)
        idle(600)
        assertEquals(View.INVISIBLE, duck.visibility)

        idleUntil { ducksInAim(activity).isEmpty() }
        // A shot with no duck in the aim leaves the count at 1.
        activity.binding.imageBall.performClick()
        assertEquals("1", activity.binding.textCount.text.toString())
    }
}
