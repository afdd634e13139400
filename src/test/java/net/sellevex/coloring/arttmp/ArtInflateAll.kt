package net.sellevex.coloring.arttmp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import java.io.File
import net.sellevex.coloring.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArtInflateAll {
    @Test
    fun render() {
        val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val ids = listOf(R.layout.fragment_coloring_menu_tools, R.layout.fragment_difficult_game, R.layout.activity_jigsaw_picture, R.layout.row_color_number_menu, R.layout.fragment_settings, R.layout.activity_diamond_reward, R.layout.fragment_player_choose)
        val w = 340; val h = 480
        val out = Bitmap.createBitmap(w * ids.size, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(out); c.drawColor(Color.LTGRAY)
        ids.forEachIndexed { i, id ->
            val v = LayoutInflater.from(ctx).inflate(id, FrameLayout(ctx), false)
            v.measure(View.MeasureSpec.makeMeasureSpec(w - 10, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
            v.layout(0, 0, w - 10, h)
            c.save(); c.translate((i * w).toFloat(), 0f); c.drawColor(Color.WHITE); v.draw(c); c.restore()
        }
        File("/tmp/art/render.png").outputStream().use { out.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
