/*
 * Checks the reward screens, the toy shop and the collections against the values they persist in
 * AGPreferences, which each test seeds before building its activity. The sticker and diamond
 * screens must end with RESULT_OK after collecting. The shop must spend diamonds only when enough
 * are held. The collections must list saved toys and make only owned stickers clickable. setUp
 * stubs media loading with a 1000 ms duration.
 */
package net.sellevex.coloring.kids.ui.reward

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import net.sellevex.coloring.R
import net.sellevex.coloring.kids.common.AGPreferences
import net.sellevex.coloring.kids.utils.RewardUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class RewardsTest {

    @Before
    fun setUp() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /**
     * Clicks a view by id and throws if the layout has no such view.
     */
    private fun Activity.click(id: Int) = findViewById<android.view.View>(id)!!.performClick()

    /**
     * With the default of 0 it runs only tasks that are already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun chosenStickerIsSavedFirstAndResultIsOk() {
        AGPreferences.sticker = arrayListOf("sticker_ani1")
        val activity = Robolectric.buildActivity(StickerRewardActivity::class.java).setup().get()
        idle(1000)
        activity.click(R.id.cardMiddle)
        idle(1000)
        // The saved list grows from one entry to two, and sticker_ani1 moves to index 1, so the
        // newly chosen sticker is stored at index 0.
        val saved = AGPreferences.sticker!!
        assertEquals(2, saved.size)
        assertEquals("sticker_ani1", saved[1])
        activity.click(R.id.buttonCollect)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun collectedBoxAddsFiveDiamonds() {
        AGPreferences.diamond = 3
        val activity = Robolectric.buildActivity(DiamondRewardActivity::class.java).setup().get()
        idle(1000)
        activity.click(R.id.lottieBox)
        idle(3000)
        // The opened box shows +5, and collecting adds that to the seeded 3, giving 8.
        assertEquals("+5", activity.findViewById<android.widget.TextView>(R.id.textCount)!!.text.toString())
        activity.click(R.id.buttonCollect)
        assertEquals(8, AGPreferences.diamond)
        idle(3000)
        activity.click(R.id.buttonClose)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /**
     * Opens the shop, taps the first toy and then the cash register, and returns the first toy's
     * price; the outcome is read from AGPreferences by the caller.
     */
    private fun buyFirstToy(): Int {
        val activity = Robolectric.buildActivity(ToyShopActivity::class.java).setup().get()
        idle(1000)
        val recycler = activity.findViewById<RecyclerView>(R.id.recyclerToys)!!
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(1100)
        activity.click(R.id.imageCashRegister)
        idle(1000)
        return RewardUtils.getListToy()[0].price
    }

    @Test
    fun buyingAToySpendsDiamondsAndOwnsIt() {
        AGPreferences.diamond = 100
        AGPreferences.toys = arrayListOf()
        val price = buyFirstToy()
        // With 100 diamonds and a price p the balance becomes 100 - p, and that toy's name is the
        // only one owned.
        assertEquals(100 - price, AGPreferences.diamond)
        assertEquals(listOf(RewardUtils.getListToy()[0].name), AGPreferences.toys)
    }

    @Test
    fun tooFewDiamondsBuyNothing() {
        AGPreferences.diamond = 0
        AGPreferences.toys = arrayListOf()
        buyFirstToy()
        assertEquals(0, AGPreferences.diamond)
        // With 0 diamonds the balance stays at 0 and nothing is owned; the stored list may be
        // either null or empty.
        assertTrue(AGPreferences.toys.isNullOrEmpty())
    }

    @Test
    fun collectionsShowWhatWasSaved() {
        AGPreferences.toys = arrayListOf("toy_1", "toy_2")
        val toys = Robolectric.buildActivity(ToyCollectionActivity::class.java).setup().get()
        idle(1000)
        assertTrue(toys.findViewById<RecyclerView>(R.id.recyclerToys)!!.adapter!!.itemCount > 0)

        AGPreferences.sticker = arrayListOf("sticker_ani1")
        val stickers = Robolectric.buildActivity(StickerCollectionActivity::class.java).setup().get()
        idle(1000)
        val grid = stickers.findViewById<RecyclerView>(R.id.recyclerSticker)!!
        // A sticker counts as owned when its image has a click listener.
        fun owned(i: Int) = grid.findViewHolderForAdapterPosition(i)!!.itemView
            .findViewById<android.view.View>(R.id.imageSticker)!!.hasOnClickListeners()
        // sticker_ani1 is first in the animal list, so position 0 must be owned and position 1
        // must not.
        assertEquals("sticker_ani1", RewardUtils.getListStickerAnimals()[0])
        assertTrue(owned(0))
        assertFalse(owned(1))
    }
}
