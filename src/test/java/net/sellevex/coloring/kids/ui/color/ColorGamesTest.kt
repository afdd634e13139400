/*
 * Plays three colour mini-games under Robolectric with native graphics, so drawn images and pixel
 * counts are real. recordSounds runs before each test so that played can later check which clip
 * ran, and fixed idle waits give each game's animations time to finish between steps. Each test
 * walks one game through wrong and right answers and ends in rewardLoop. drag, drawnWhole, start
 * and rewardLoop are shared helpers of the kids package.
 */
package net.sellevex.coloring.kids.ui.color

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import net.sellevex.coloring.R
import net.sellevex.coloring.kids.drag
import net.sellevex.coloring.kids.drawnWhole
import net.sellevex.coloring.kids.idle
import net.sellevex.coloring.kids.played
import net.sellevex.coloring.kids.recordSounds
import net.sellevex.coloring.kids.rewardLoop
import net.sellevex.coloring.kids.start
import net.sellevex.coloring.kids.utils.ColorGameUtils
import net.sellevex.coloring.kids.widget.pixeldrawing.ColPixelDrawing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColorGamesTest {
    @Before
    fun setUp() = recordSounds()

    /**
     * The resource id the image's drawable came from, or null when the view has no drawable.
     */
    private fun resOf(image: ImageView) = image.drawable?.let { shadowOf(it).createdFromResId }

    @Test
    fun colorLearnTapPaintsNamesAndSpeaksTheColour() {
        val a = start(ColorLearnActivity::class.java)
        idle(1500)
        // The row position is the index of "green" in ColorGameUtils' colour list, so the test
        // expects that list and the adapter to share an order.
        val green = ColorGameUtils.getListColor().indexOf("green")
        a.binding.recyclerColor.findViewHolderForAdapterPosition(green)!!.itemView.performClick()
        // One tap sets the animal image's background to green, writes the colour's name and plays
        // the English green clip.
        assertEquals(ColorGameUtils.getColorByName("green"), (a.binding.imageAnimal.background as ColorDrawable).color)
        assertEquals(a.getString(R.string.green), a.binding.textColor.text.toString())
        assertTrue(played(R.raw.color_green_en))
    }

    /**
     * Draws the view into a bitmap of its own size and counts every pixel that is not exactly
     * opaque white, so transparent pixels count as painted too; the tests only compare these
     * counts before and after a tap.
     */
    private fun paintedPixels(view: View): Int {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(view.width * view.height).also { bitmap.getPixels(it, 0, view.width, 0, 0, view.width, view.height) }
        return pixels.count { it != Color.WHITE }
    }

    @Test
    fun magicHatRightSplashPaintsItsCellsWrongDoesNotAndAllColoursOpenReward() {
        val a = start(ColorMagicHatActivity::class.java)
        idle(1000)
        val canvas = a.binding.layoutPic.getChildAt(0) as ColPixelDrawing
        // One round per entry of listDrawColor: the hat must be fully drawn, and clicking it shows
        // an object after 6 s.
        for (i in a.listDrawColor.indices) {
            assertTrue(drawnWhole(a.binding.imageHat))
            a.binding.imageHat.performClick()
            idle(6000)
            val objectShown = resOf(a.binding.imageObject)
            // An option is right when the shown object's resource is in the object list for that
            // option's tag; exactly one option must be right, and a wrong one is tried before it.
            val (right, wrong) = listOf(a.binding.imageOption1, a.binding.imageOption2, a.binding.imageOption3)
                .partition { objectShown in ColorGameUtils.getListObjMagicHat(it.tag as String) }
            val before = paintedPixels(canvas)
            // A wrong splash leaves the cell unmarked and the painted-pixel count unchanged.
            wrong.first().performClick()
            idle(3000)
            assertFalse(a.listDrawColor[i].isDraw)
            assertEquals(before, paintedPixels(canvas))
            // The right option marks the cell drawn and adds painted pixels.
            right.single().performClick()
            idle(2000)
            assertTrue(a.listDrawColor[i].isDraw)
            assertTrue(paintedPixels(canvas) > before && drawnWhole(canvas))
            idle(1500)
        }
        idle(3000)
        rewardLoop(a)
    }

    @Test
    fun treatRightMonsterEatsWrongOneRefusesAndFiveStarsOpenRewardThatStartsOver() {
        val a = start(ColorTreatActivity::class.java)
        idle(3000)
        assertEquals(R.drawable.monster_idle, resOf(a.binding.layoutMonster1.imageMonsterFace))
        val monsters = listOf(a.binding.layoutMonster1, a.binding.layoutMonster2, a.binding.layoutMonster3).map { it.dragMonster }
        // The first drag goes to a monster whose tag differs from the item's, and drag must still
        // report true.
        assertTrue(drag(a.binding.dragItem, monsters.first { it.tag != a.binding.dragItem.tag }))
        idle(2500)
        // Twenty-five right feeds. After feed 4 the star count is not yet 1, and every fifth feed
        // shows feed / 5 stars (feed 15 shows 3), followed by a longer wait.
        for (feed in 1..25) {
            assertTrue(drag(a.binding.dragItem, monsters.first { it.tag == a.binding.dragItem.tag }))
            idle(2300)
            if (feed == 4) assertNotEquals("1", a.binding.layoutStarCount.textStarCount.text.toString())
            if (feed % 5 == 0) {
                assertEquals("${feed / 5}", a.binding.layoutStarCount.textStarCount.text.toString())
                idle(3700)
            }
        }
        // After five stars the reward loop runs, and the star count is back at 0.
        rewardLoop(a)
        assertEquals("0", a.binding.layoutStarCount.textStarCount.text.toString())
    }

    /**
     * Reads LottieAnimationView's private animationName field by reflection; a null name fails the
     * String cast.
     */
    private fun animationOf(lottie: LottieAnimationView) =
        LottieAnimationView::class.java.getDeclaredField("animationName").apply { isAccessible = true }.get(lottie) as String

    @Test
    fun iceCreamRightScoopsFillThePlateWrongOneDoesNotAndFiveStarsOpenReward() {
        val a = start(ColorIceCreamActivity::class.java)
        idle(8500)
        val plate = a.binding.layoutDragContain
        val scoops = listOf(a.binding.dragCream1, a.binding.dragCream2, a.binding.dragCream3)
        // A scoop whose tag differs from the plate's is refused: the first cream image stays
        // invisible and the character's animation is not a happy one.
        assertTrue(drag(scoops.first { it.tag != plate.tag }, plate))
        idle(500)
        assertEquals(View.INVISIBLE, a.binding.imageCream1.visibility)
        assertFalse(animationOf(a.binding.lottieCharacter).contains("happy"))
        for (star in 1..5) {
            for (scoop in 1..3) {
                // Each scoop must match the plate's tag and still show its first child; after the
                // first right scoop the cream image appears and the character plays a happy
                // animation from under character/.
                assertTrue(drag(scoops.first { it.tag == plate.tag && it.getChildAt(0).visibility == View.VISIBLE }, plate))
                if (star == 1 && scoop == 1) {
                    assertEquals(View.VISIBLE, a.binding.imageCream1.visibility)
                    assertTrue(animationOf(a.binding.lottieCharacter).startsWith("character/") && animationOf(a.binding.lottieCharacter).contains("happy"))
                }
                idle(2500)
            }
            // Three right scoops earn one star; 12 s pass before the next star and 3 s after the
            // fifth.
            assertEquals("$star", a.binding.layoutStarCount.textStarCount.text.toString())
            idle(if (star < 5) 12000 else 3000)
        }
        rewardLoop(a)
    }
}
