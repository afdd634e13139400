/*
 * Plays a six-piece jigsaw round from picture choice to the next-picture dialog, and checks that
 * dialog's browsing. Pieces are moved with a synthetic down, move and up sequence whose points sit
 * 5 px inside the piece's top-left corner, starting from its current layout margins. Once the
 * puzzle completes, the test takes the reward activity the game started and returns RESULT_OK to
 * it, after which the next dialog must be attached.
 */
package net.sellevex.coloring.kids.ui.jigsaw

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import java.time.Duration
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.ui.reward.DiamondRewardActivity
import net.sellevex.coloring.kids.ui.reward.StickerRewardActivity
import net.sellevex.coloring.kids.utils.ImageUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JigsawGameTest {

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Touches 5 px inside the piece at its current left and top margins and releases 5 px past the
     * target point, so the touch travels from the piece's corner to (toX, toY).
     */
    private fun drag(piece: JigsawPiece, toX: Int, toY: Int) {
        val lp = piece.layoutParams as RelativeLayout.LayoutParams
        val fromX = lp.leftMargin + 5f
        val fromY = lp.topMargin + 5f
        piece.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0))
        piece.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX + 5f, toY + 5f, 0))
        piece.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX + 5f, toY + 5f, 0))
    }

    @Test
    fun droppedPiecesSnapAndLastCompletesPuzzle() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val picture = Robolectric.buildActivity(JigsawPictureActivity::class.java).setup().get()
        idle(1000)
        // Picking level 6 stores 6 in preferences and leads to six pieces in the game.
        picture.binding.textLevel6.performClick()
        idle(100)
        assertEquals(6, AGPreferences.jigsawLevel)
        picture.binding.recyclerPicture.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(600)
        // The game activity is built from the intent the picture screen started when the first
        // picture was tapped.
        val activity = Robolectric.buildActivity(JigsawGameActivity::class.java, shadowOf(picture).nextStartedActivity).setup().get()
        idle(100)
        val layout = activity.binding.layoutPiece
        val pieces = (0 until layout.childCount).map { layout.getChildAt(it) as JigsawPiece }
        assertEquals(6, pieces.size)

        // Dropping a piece 60 px off its slot leaves it movable.
        drag(pieces[0], pieces[0].xCoord + 60, pieces[0].yCoord - 60)
        assertTrue(pieces[0].canMove)
        // Dropping each piece within 3 px of its slot fixes it, with its left margin set to its
        // xCoord.
        pieces.forEach { drag(it, it.xCoord + 3, it.yCoord - 3) }
        pieces.forEach {
            assertFalse(it.canMove)
            assertEquals(it.xCoord, (it.layoutParams as RelativeLayout.LayoutParams).leftMargin)
        }
        // Completing shows the animation, and 1 s later a sticker or diamond reward has been
        // started for a result.
        assertEquals(View.VISIBLE, activity.binding.lottieAnimation.visibility)
        idle(1000)
        val reward = shadowOf(activity).nextStartedActivityForResult
        assertTrue(reward.intent.component!!.className in listOf(StickerRewardActivity::class.java.name, DiamondRewardActivity::class.java.name))
        shadowOf(activity).receiveResult(reward.intent, Activity.RESULT_OK, null)
        idle(100)
        assertTrue(activity.supportFragmentManager.fragments.any { it is JigsawNextFragment })
    }

    @Test
    fun nextDialogBrowsesEveryPicture() {
        val activity = Robolectric.buildActivity(JigsawPictureActivity::class.java).setup().get()
        // Shows the dialog for a zero-based position and runs the looper 100 ms so its views are
        // ready.
        fun open(position: Int) = JigsawNextFragment.newInstance(position).also {
            it.show(activity.supportFragmentManager, null)
            idle(100)
        }
        fun shown(dialog: JigsawNextFragment) = shadowOf(dialog.binding.imageJigsaw.drawable).createdFromResId
        // Position 20 shows jigsaw_21; left from position 0 wraps to jigsaw_46, and right from
        // there wraps back to jigsaw_1.
        assertEquals(ImageUtils.getResourceIdByName("jigsaw_21"), shown(open(20)))
        val first = open(0)
        first.binding.imageLeft.performClick()
        assertEquals(ImageUtils.getResourceIdByName("jigsaw_46"), shown(first))
        first.binding.imageRight.performClick()
        assertEquals(ImageUtils.getResourceIdByName("jigsaw_1"), shown(first))
    }
}
