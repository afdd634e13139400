/*
 * A SurfaceView that runs the game. A GameEngine thread is built with this view and its holder,
 * and is started or stopped through startLoop and stopLoop. Each update() advances fruits and
 * overlays, removes dead ones, spawns a wave every 121 calls, and tests the current touch point
 * against every fruit. Touch events only record a point. -1,-1 means there is no touch, and a
 * successful slice resets the point to that value. On a slice, the view plays sounds, may add an
 * AddOn overlay, and passes the tag to onSliceFruitListener.
 */
package net.sellevex.fruitninja

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.core.content.ContextCompat
import com.google.android.play.core.splitcompat.SplitCompat
import java.util.Collections
import java.util.Random
import kotlin.math.roundToInt

class FruitNinjaView(context: Context, attributeSet: AttributeSet?) :
    SurfaceView(context, attributeSet), SurfaceHolder.Callback {


    /**
     * Overlays created by bomb and monster slices, removed once isAlive is false.
     */
    private val listAddOn: ArrayList<AddOn?> = ArrayList()
    /**
     * The catalogue built by loadImage. loadFruits shuffles it in place and spawns its first
     * entries.
     */
    private val fruitImgs: ArrayList<FruitImg?> = ArrayList()
    private val listFruit: ArrayList<Fruits> = ArrayList()

    private var gameEngine: GameEngine? = null

    private var bitmap: Bitmap? = null
    private var bitmapLeft: Bitmap? = null
    private var bitmapRight: Bitmap? = null
    private var splash: Bitmap
    private var boom: Bitmap? = null
    private var monsterSplash : Bitmap

    /**
     * Counts update() calls since the last wave.
     */
    private var updateCycle = 0

    /**
     * Holds the last touch point, or -1 for both coordinates when there is no active touch.
     */
    private var touchX: Float = 0f
    private var touchY: Float = 0f

    //listener
    var onSliceFruitListener: ((String) -> Unit)? = null

    private var soundMediaPlayer: SoundMediaPlayer? = null

    /**
     * loadImage must run before the first spawn, because loadFruits indexes fruitImgs.
     */
    init {
        SplitCompat.install(context)
        holder.addCallback(this)

        gameEngine = GameEngine(this, holder)
        splash = BitmapFactory.decodeResource(resources, R.drawable.s_7_white_big)
        boom = BitmapFactory.decodeResource(resources, R.drawable.boom)
        monsterSplash = BitmapFactory.decodeResource(resources, R.drawable.splash_monster)

        touchX = -1f
        touchY = -1f
        isFocusable = true
        loadImage()
        soundMediaPlayer = SoundMediaPlayer(context)
    }
    /**
     * A Java thread that has terminated cannot be started again, so a new engine is built before
     * the loop restarts.
     */
    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        if (gameEngine?.state == Thread.State.TERMINATED) {
            holder.addCallback(this)
            gameEngine = GameEngine(this, holder)
        }
        gameEngine?.startLoop()
    }

    override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {

    }

    override fun draw(canvas: Canvas) {
        try {
            super.draw(canvas)
            // Clears the surface to transparent, so the previous frame does not remain under the
            // new one.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR)
            listFruit.forEach { it.draw(canvas) }
            listAddOn.forEach { it?.draw(canvas) }
        } catch (e: Exception) {
        }
    }

    /**
     * Objects are advanced first, and dead ones are removed afterwards through the iterator, so
     * the lists are never changed during their own forEach.
     */
    fun update() {
        listFruit.forEach { it.update() }
        listAddOn.forEach { it?.update() }

        with(listFruit.iterator()) {
            forEach { if (!it.isAlive) remove() }
        }

        with(listAddOn.iterator()) {
            forEach { if (it?.isAlive == false) remove() }
        }
        // Spawning comes before the collision test, so a new wave is tested in the same call.
        checkForSpawn()
        checkCollision(touchX, touchY)
    }

    fun pause() {
        gameEngine?.stopLoop()
    }

    fun start() {
        gameEngine?.startLoop()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchX = event.x
                touchY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                touchX = event.x
                touchY = event.y
            }
            // Lifting the finger sets both coordinates back to the no-touch value.
            MotionEvent.ACTION_UP -> {
                touchY = -1f
                touchX = touchY
            }
        }
        return true
    }

    /**
     * Runs on every update. A fruit is tested only when at least one coordinate is not -1. Each
     * fruit is given a listener that handles the slice result.
     */
    private fun checkCollision(x: Float, y: Float) {
        listFruit.forEach {
            if (x != -1f || y != -1f) it.slice(x, y)
            it.addOnSliceListener(object : Fruits.OnSliceListener {
                override fun onSlice(tag: String) {
                    SplitCompat.install(context)
                    // Resetting the touch lets one stroke cut only until the next test.
                    touchY = -1f
                    touchX = touchY

                    playRandomSliceSound()
                    when (tag) {
                        "bomb" -> {
                            soundMediaPlayer?.playSound(R.raw.explosion)
                            // For a bomb, adds a full-screen overlay the size of this view that
                            // fades in and then out.
                            listAddOn.add(AddOn(null, this@FruitNinjaView.height.toFloat(), this@FruitNinjaView.width.toFloat(), -1, true))
                        }
                        "monster" -> {
                            soundMediaPlayer?.playSound(R.raw.ouch)
                            // For a monster, adds the splash bitmap tinted green, which fades out
                            // while it grows taller.
                            listAddOn.add(AddOn(monsterSplash, this@FruitNinjaView.height.toFloat(), this@FruitNinjaView.width.toFloat(), ContextCompat.getColor(context!!,R.color.fruit_green) , false))
                        }
                    }
                    onSliceFruitListener?.invoke(tag)
                }
            })
        }
    }


    /**
     * The counter must exceed 120, so a wave spawns on every 121st update, and the count then
     * starts again from zero.
     */
    private fun checkForSpawn() {
        ++updateCycle
        if (updateCycle > 120) {
            updateCycle = 0
            loadFruits()
        }

    }

    /**
     * Shuffling and taking the first 1 to 3 entries gives distinct item types in each wave, and a
     * bomb or monster can be among them. Bitmaps are decoded again for every spawned item.
     */
    private fun loadFruits() {
        Collections.shuffle(fruitImgs)
        val fruitCount = getRandomNum(1, 4)
        val fruitSize = this.height / 4f
        for (i in 0 until fruitCount) {
            bitmap = BitmapFactory.decodeResource(resources, fruitImgs[i]!!.image)
            bitmapLeft = BitmapFactory.decodeResource(resources, fruitImgs[i]!!.left_slice)
            bitmapRight = BitmapFactory.decodeResource(resources, fruitImgs[i]!!.right_slice)

            // With width 1080, startX lies in [-270, 1350). So it can start up to a quarter width
            // past either side, and startY lies below the bottom edge.
            val startX = getRandomNum(-this.width / 4, this.width + this.width / 4)
            val startY = getRandomNum(this.height, (this.height + (fruitSize.times(2))).toInt())

            // With height 1920, peakY lies in [768, 960).
            val peakY = getRandomNum((this.height).div(2.5f).roundToInt(), (this.height.div(2)))

            val slopeDir = getSlopeDir(startX)

            val fruits = Fruits(
                startX.toFloat(),
                startY.toFloat(),
                bitmap,
                fruitSize,
                peakY.toFloat(),
                this.height.toFloat(),
                slopeDir, fruitImgs[i]!!.color, fruitImgs[i]!!.tag
            )

            // Slice halves and the splash are set after construction, so Fruits receives them only
            // through these properties.
            fruits.bitmapLeftSlice = bitmapLeft
            fruits.bitmapRightSlice = bitmapRight
            fruits.bitmapSplash = boom
            listFruit.add(fruits)
        }


    }

    private fun loadImage() {
        SplitCompat.install(context)
        fruitImgs.clear()
        fruitImgs.add(FruitImg(R.drawable.fruit1, R.drawable.fruit1_l, R.drawable.fruit1_r, ContextCompat.getColor(context!!,R.color.white), "fruit"))
        fruitImgs.add(FruitImg(R.drawable.fruit2, R.drawable.fruit2_l, R.drawable.fruit2_r, ContextCompat.getColor(context!!,R.color.orange), "fruit"))
        fruitImgs.add(FruitImg(R.drawable.fruit3, R.drawable.fruit3_l, R.drawable.fruit3_r,  ContextCompat.getColor(context!!,R.color.orange), "fruit"))
        fruitImgs.add(FruitImg(R.drawable.fruit4, R.drawable.fruit4_l, R.drawable.fruit4_r,ContextCompat.getColor(context!!,R.color.white),"fruit" ))
        fruitImgs.add(FruitImg(R.drawable.fruit5, R.drawable.fruit5_l, R.drawable.fruit5_r,  ContextCompat.getColor(context!!,R.color.fruit_green),"fruit"))
        fruitImgs.add(FruitImg(R.drawable.fruit6, R.drawable.fruit6_l, R.drawable.fruit6_r,  ContextCompat.getColor(context!!,R.color.white),"fruit"))
        fruitImgs.add(FruitImg(R.drawable.fruit7, R.drawable.fruit7_l, R.drawable.fruit7_r,  ContextCompat.getColor(context!!,R.color.fruit_green), "fruit"))
        fruitImgs.add(FruitImg(R.drawable.fruit8, R.drawable.fruit8_l, R.drawable.fruit8_r, ContextCompat.getColor(context!!,R.color.yellow),"fruit" ))
        fruitImgs.add(FruitImg(R.drawable.fruit9, R.drawable.fruit9_l, R.drawable.fruit9_r,  ContextCompat.getColor(context!!,R.color.red),"fruit"))
        fruitImgs.add(FruitImg(R.drawable.fruit10, R.drawable.fruit10_l, R.drawable.fruit10_r,  ContextCompat.getColor(context!!,R.color.fruit_brown), "fruit"))
        fruitImgs.add(FruitImg(R.drawable.fruit11, R.drawable.fruit11_l, R.drawable.fruit11_r, ContextCompat.getColor(context!!,R.color.red), "fruit"))
        fruitImgs.add(FruitImg(R.drawable.fruit12, R.drawable.fruit12_l, R.drawable.fruit12_r,  ContextCompat.getColor(context!!,R.color.yellow), "fruit"))
        // The bomb uses boom as its left slice and 0 for its right slice. The monster uses 0 for
        // both slices.
        fruitImgs.add(FruitImg(R.drawable.bomb,  R.drawable.boom, 0,  ContextCompat.getColor(context!!,R.color.orange),"bomb"))
        fruitImgs.add(FruitImg(R.drawable.mon_7_big, 0, 0,  ContextCompat.getColor(context!!,R.color.fruit_green),"monster"))
    }

    /**
     * The result is chosen from where the fruit starts. Off-screen left gives 6..8, off-screen
     * right gives -9..-7, the left half gives 0..4, the right half gives -5..-1, and exactly the
     * centre gives -5..4.
     */
    private fun getSlopeDir(posX: Int): Int {
        return when {
            posX < 0 -> {
                getRandomNum(6, 9)
            }
            posX > this.width -> {
                getRandomNum(-9, -6)
            }
            posX < (this.width / 2) -> {
                getRandomNum(0, 5)
            }
            posX > (this.width / 2) -> {
                getRandomNum(-5, 0)
            }
            else -> {
                getRandomNum(-5, 5)
            }
        }
    }

    /**
     * Returns a value in [min, max), so getRandomNum(1, 4) yields 1, 2 or 3. max must be greater
     * than min, or nextInt throws.
     */
    private fun getRandomNum(min: Int, max: Int): Int {
        return Random().nextInt(max - min) + min
    }

    /**
     * Picks one of the two slice sounds with equal chance.
     */
    private fun playRandomSliceSound(){
        when ((0..1).random()){
            0-> {
                soundMediaPlayer?.playSound(R.raw.sword_fruit2)
            }
            else -> {
                soundMediaPlayer?.playSound(R.raw.sword_fruit)
            }
        }
    }
}
