/*
 * Provides one memory card view that holds two stacked images, a card back and an object face, and
 * flips between them with a 3D rotation. It is inflated from the view_tile layout, which supplies
 * the imageCard and imageObject children. The flip direction comes from which image is currently
 * hidden, and FlipAnimation switches their visibility halfway through the turn.
 */
package net.sellevex.coloring.kids.ui.memory

import android.content.Context
import android.graphics.Camera
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import net.sellevex.coloring.R

class TileView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {

        /**
         * The inflated root of view_tile must be a TileView or the cast throws. The parent only
         * supplies layout params, and the view is not attached to it.
         */
        fun fromXml(context: Context, parent: ViewGroup): TileView {
            return LayoutInflater.from(context)
                .inflate(R.layout.view_tile, parent, false) as TileView
        }
    }

    private var imageObject: ImageView? = null
    private var imageCard: ImageView? = null

    /**
     * The children are looked up once after inflation; if either ID is missing, the other methods
     * silently skip that image.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        imageCard = findViewById(R.id.imageCard)
        imageObject = findViewById(R.id.imageObject)
    }

    fun setImageBackground(bgCard: Int, bgObject: Int) {
        imageCard?.setBackgroundResource(bgCard)
        imageObject?.setBackgroundResource(bgObject)
    }

    /**
     * Glide loads the resource scaled to a size-by-size square into the object face.
     */
    fun setTileImage(tileResourceId: Int, size: Int) {
        imageObject?.let {
            Glide
                .with(this)
                .load(tileResourceId)
                .apply(RequestOptions().override(size))
                .into(it)
        }
    }

    fun flipViewUp(onFlipComplete: ((Unit) -> Unit)? = null) {
        flipView(onFlipComplete)
    }

    fun flipViewDown(onFlipComplete: ((Unit) -> Unit)? = null) {
        flipView(onFlipComplete)
    }

    /**
     * Both public flip methods land here. If the card back is already hidden, the face is showing,
     * so the animation is reversed to turn from the object back to the card. The callback fires
     * when the 700 ms animation ends.
     */
    private fun flipView(onFlipComplete: ((Unit) -> Unit)? = null) {
        val anim = FlipAnimation(imageCard, imageObject)
        if (imageCard?.visibility == View.GONE) {
            anim.reverse()
        }
        startAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                onFlipComplete?.invoke(Unit)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
    }

    inner class FlipAnimation(
        private var fromView: View?,
        private var toView: View?
    ) : Animation() {

        private var centerX = 0f
        private var centerY = 0f
        private var camera: Camera? = null
        private var forward = true

        init {
            // fillAfter is false so the tile returns to an unrotated matrix after the flip,
            // leaving only the swapped visibilities.
            duration = 700
            fillAfter = false
            interpolator = AccelerateDecelerateInterpolator()
        }

        /**
         * Swaps which view is hidden at the halfway point and turns off the sign flip in
         * applyTransformation, so the tile turns the opposite way.
         */
        fun reverse() {
            forward = false
            val temp = toView
            toView = fromView
            fromView = temp
        }

        /**
         * The rotation pivot is the view's centre, taken from the size the animation is
         * initialized with.
         */
        override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
            super.initialize(width, height, parentWidth, parentHeight)
            centerX = width / 2f
            centerY = height / 2f
            camera = Camera()
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // This works out to interpolatedTime times 180 degrees. For example, at 0.25 it is 45,
            // so a forward flip rotates by -45. At 0.75 it is 135, minus 180 gives -45, and
            // forward makes it 45, so the second face rotates back toward flat.
            var degrees = (interpolatedTime * Math.PI * 180.0 / Math.PI).toFloat()

            // Past the halfway point the other face is shown and the rotation continues from its edge
            if (interpolatedTime >= 0.5f) {
                degrees -= 180f
                fromView?.visibility = View.GONE
                toView?.visibility = View.VISIBLE
            }

            if (forward) {
                degrees *= -1
            }

            val matrix = t.matrix
            camera?.save()
            camera?.rotateY(degrees)
            camera?.getMatrix(matrix)
            camera?.restore()
            // Moving the pivot to the origin before the camera rotation and back afterwards makes
            // the Y-axis turn happen around the tile's centre rather than its top-left corner.
            matrix.preTranslate(-centerX, -centerY)
            matrix.postTranslate(centerX, centerY)
        }
    }
}
