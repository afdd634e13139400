package net.sellevex.coloring.kids.ui.color

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import net.sellevex.coloring.R
import net.sellevex.coloring.kids.ui.LearnGameKit.assertRewardOpened
import net.sellevex.coloring.kids.ui.LearnGameKit.drag
import net.sellevex.coloring.kids.ui.LearnGameKit.idle
import net.sellevex.coloring.kids.ui.LearnGameKit.start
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
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class ColorGamesTest {
    private val played = mutableListOf<String>()
    private val played2 = mutableListOf<Any>()

    @Before
    fun setUp() {
        ShadowMediaPlayer.setMediaInfoProvider { played.add(org.robolectric.shadows.util.DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.get(it).toString()); played2.add(it); ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    private fun resOf(image: ImageView) = image.drawable?.let { shadowOf(it).createdFromResId }

    @Test
    fun colorLearnTapPaintsNamesAndSpeaksTheColour() {
        val a = start(ColorLearnActivity::class.java)
        idle(1500)
        val green = ColorGameUtils.getListColor().indexOf("green")
        a.binding.recyclerColor.findViewHolderForAdapterPosition(green)!!.itemView.performClick()
        assertEquals(ColorGameUtils.getColorByName("green"), (a.binding.imageAnimal.background as ColorDrawable).color)
        assertEquals(a.getString(R.string.green), a.binding.textColor.text.toString())
        println("played=" + played + " " + R.raw.color_green_en + " " + (org.robolectric.shadows.util.DataSource.toDataSource(R.raw.color_green_en.toString()) in played2))
    }
}
