package net.sellevex.coloring.kids

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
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

/** Every sound the app starts, as MediaPlayer.create(context, resId) names it. */
val sounds = mutableListOf<DataSource>()

fun recordSounds(millis: Int = 1000) {
    sounds.clear()
    ShadowMediaPlayer.setMediaInfoProvider { sounds.add(it); ShadowMediaPlayer.MediaInfo(millis, 0) }
}

fun played(resId: Int) =
    DataSource.toDataSource("android.resource://${RuntimeEnvironment.getApplication().packageName}/$resId") in sounds

fun idle(ms: Long) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}

fun <T : Activity> start(cls: Class<T>, extras: Intent.() -> Unit = {}): T =
    Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply(extras))
        .setup().get()

/**
 * A finger goes down on [source]'s topmost visible child, which AGDragContainer starts dragging,
 * and lets go over [target]. Returns false when the container would not start a drag.
 */
fun drag(source: AGDragContainer, target: View): Boolean {
    idle(50)
    val child = (source.childCount - 1 downTo 0).map(source::getChildAt)
        .firstOrNull { it.visibility == View.VISIBLE } ?: return false
    val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
        (child.left + child.right) / 2f, (child.top + child.bottom) / 2f, 0)
    if (!source.onInterceptTouchEvent(down)) return false
    listOf(DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED).forEach {
        target.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(it).setLocalState(child)
            .setResult(true).build())
    }
    return true
}

/** Where [view] shows in the window; empty when its parents cut part of it off. */
fun shown(view: View): Rect = Rect().apply {
    if (!view.getGlobalVisibleRect(this) || width() < view.width || height() < view.height) setEmpty()
}

/** A reward screen was opened for a result; it answers RESULT_OK. */
fun rewardLoop(activity: Activity) {
    val started = shadowOf(activity).nextStartedActivityForResult ?: throw AssertionError("no reward opened")
    val cls = started.intent.component!!.className
    assertTrue(cls, cls == StickerRewardActivity::class.java.name || cls == DiamondRewardActivity::class.java.name)
    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
}

/** [view] is drawn whole: visible, under no see-through parent, and [shown] uncut. */
fun drawnWhole(view: View) =
    view.isShown && generateSequence(view) { it.parent as? View }.all { it.alpha > 0f } && !shown(view).isEmpty
