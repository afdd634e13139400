package net.sellevex.coloring.kids.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import java.time.Duration
import net.sellevex.coloring.kids.ui.reward.DiamondRewardActivity
import net.sellevex.coloring.kids.ui.reward.StickerRewardActivity
import net.sellevex.coloring.kids.widget.dragableviews.AGDragContainer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.DragEventBuilder
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Shared steps of the learn-game tests: start a screen as LearnActivity does, wait, drag, check the reward. */
object LearnGameKit {
    private val played = mutableListOf<DataSource>()

    /** Call from @Before: every MediaPlayer.create is recorded and plays for [millis]. */
    fun recordMedia(millis: Int = 1000) {
        played.clear()
        ShadowMediaPlayer.setMediaInfoProvider { played.add(it); ShadowMediaPlayer.MediaInfo(millis, 0) }
    }

    fun wasPlayed(rawId: Int): Boolean {
        val app = RuntimeEnvironment.getApplication()
        return DataSource.toDataSource(app, Uri.parse("android.resource://${app.packageName}/$rawId")) in played
    }

    fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun <T : Activity> start(cls: Class<T>): T =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /** Touches the topmost visible child of [from] (the container starts its drag) and drops it on [to] through the window. */
    fun drag(activity: Activity, from: AGDragContainer, to: View) {
        val child = (0 until from.childCount).map { from.getChildAt(it) }.last { it.visibility == View.VISIBLE }
        from.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
            child.left + child.width / 2f, child.top + child.height / 2f, 0))
        val spot = Rect().also { to.getGlobalVisibleRect(it) }
        val root = activity.window.decorView
        fun send(action: Int, result: Boolean = false) = root.dispatchDragEvent(DragEventBuilder.newBuilder()
            .setAction(action).setX(spot.exactCenterX()).setY(spot.exactCenterY())
            .setLocalState(child).setResult(result).build())
        send(DragEvent.ACTION_DRAG_STARTED)
        send(DragEvent.ACTION_DRAG_LOCATION)
        send(DragEvent.ACTION_DRAG_ENDED, send(DragEvent.ACTION_DROP))
    }

    fun assertRewardOpened(activity: Activity): Intent {
        val next = shadowOf(activity).nextStartedActivity
        assertTrue("reward screen expected, got $next", next?.component?.className in
            listOf(StickerRewardActivity::class.java.name, DiamondRewardActivity::class.java.name))
        return next
    }
}
