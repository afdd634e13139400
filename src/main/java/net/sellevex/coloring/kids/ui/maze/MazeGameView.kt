/*
 * Draws a maze picture stretched over the whole view, plus a dashed line that follows the child's
 * drag and a filled dot, and turns the drag into a move along the maze. Each time the view is
 * sized or given a bitmap, the chosen maze index sets a start point and an end square as fractions
 * of a grid that is 40 units wide and 60 units high. A drag step is accepted only if it lands
 * close to the last accepted point and on fully transparent maze pixels. Lifting the finger, or
 * touching a wall next to the dot, locks input while the dot runs along the recorded path, and the
 * path is then restarted from its last point. Results go out through OnGameListener.
 */
package net.sellevex.coloring.kids.ui.maze

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View

/**
 * View-sized state is needed before any maze can be laid out, so setBitmap does nothing visible
 * until onSizeChanged has run at least once.
 */
class MazeGameView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Position of the animated dot, kept in view pixels. While boatX is 0, onDraw draws the dot at
     * moveX/moveY instead.
     */
    var boatX = 0f
    var boatY = 0f
    private var bmMazeBg: Bitmap? = null
    /**
     * Last accepted touch point. It anchors the proximity check in isItSafeToMove and is where a
     * new path starts after resetPath.
     */
    private var moveX = 0f
    private var moveY = 0f
    private var bmWidth = 0
    private var bmHeight = 0
    /**
     * Dot diameter and half-size of the square around moveX/moveY that a touch must fall in.
     * onDraw sets it to height / 25, so it stays 0 before the first draw.
     */
    private var heightCircle = 0
    /**
     * Counts accepted drag steps since the last path reset.
     */
    private var pathCount = 0
    /**
     * Reset to 1 when a run starts and raised once per animation frame.
     */
    var moveCount = 1
    private var endX = 0f
    private var endY = 0f
    /**
     * Side of the end square whose top-left corner is (endX, endY). It is set per maze in
     * setupComplete.
     */
    private var heightEnd = 0f
    private var indexMaze = 0
    private var animator: ValueAnimator? = null
    var onGameListener: OnGameListener? = null

    private val paintBg: Paint = Paint()
    private val paintLine: Paint = Paint()
    private val paintCircle: Paint = Paint()

    private val touchPath = Path()
    private val rectF = RectF()
    private var handRect = Rect()

    /**
     * True after a touch hit a wall near the dot. No steps are accepted until a move lands on a
     * free pixel again.
     */
    private var isMove = false
    private var isComplete = false
    /**
     * Input gate. It is false while the dot animates along the path and is set back to true in
     * onAnimationEnd.
     */
    private var isStartMoving = true
    /**
     * True once at least one step has been added since the last resetPath. ACTION_UP only starts a
     * run when this is set.
     */
    private var isEndMoving = false

    init {
        paintBg.color = Color.WHITE
        paintCircle.color = Color.BLACK
        paintCircle.isAntiAlias = true
        paintCircle.style = Paint.Style.FILL

        paintLine.color = Color.BLACK
        paintLine.isAntiAlias = true
        // Dashes of 40 px separated by 4 px gaps, drawn 8 px wide for the finger trail.
        paintLine.pathEffect = DashPathEffect(floatArrayOf(40f, 4f), 0f)
        paintLine.style = Paint.Style.STROKE
        paintLine.strokeWidth = 8f
    }

    /**
     * Stores the bitmap and maze number, then lays out the start and end points. The hand rect and
     * start hint run only if the view already has a height; otherwise onSizeChanged does that work
     * later.
     */
    fun setBitmap(bitmap: Bitmap, index: Int) {
        bmMazeBg = bitmap
        indexMaze = index
        setupImageMaze()
        if (bmHeight > 0) {
            // Square with its top-left corner at the start point and a side of bmHeight / 8. For
            // example, a height of 1600 gives 200 px.
            handRect = Rect(
                moveX.toInt(),
                moveY.toInt(),
                moveX.toInt() + bmHeight / 8,
                moveY.toInt() + bmHeight / 8
            )
            startAnimatingStartPoint(MazePoint(moveX, moveY))
        }
    }


    /**
     * Inclusive bounds test against the end square. For maze 1 on a 1080x1620 view, heightEnd is
     * 270, endX is 1080 - 27*9 = 837 and endY is 1620 - 27*12 = 1296, so the point must lie in x
     * 837..1107 and y 1296..1566.
     */
    fun isRewardComplete(x: Float, y: Float): Boolean {
        if (x < endX) return false
        if (x > endX + heightEnd) return false
        if (y < endY) return false
        return !(y > endY + heightEnd)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The size fields are refreshed from the view on every frame, and heightCircle is derived
        // here. For example, a height of 1500 gives a 60 px dot and a ±60 px touch window.
        bmWidth = width
        bmHeight = height
        heightCircle = height / 25
        paintCircle.strokeWidth = heightCircle.toFloat()

        // Nothing is drawn once the bitmap is null or recycled, for example after clearBitmap.
        bmMazeBg?.let { bitmap ->
            if (!bitmap.isRecycled) {
                // Indexed set on RectF maps to set(left, top, right, bottom). The bitmap is
                // therefore scaled to the full view regardless of its own size.
                rectF[0f, 0f, bmWidth.toFloat()] = bmHeight.toFloat()
                canvas.drawBitmap(bitmap, null, rectF, paintBg)
                canvas.drawPath(touchPath, paintLine)
                // While dragging, the dot stays at boatX/boatY, where the last run left it, and
                // only the dashed trail follows the finger.
                if (boatX == 0f) {
                    canvas.drawCircle(
                        moveX,
                        moveY,
                        (heightCircle / 2).toFloat(),
                        paintCircle
                    )
                } else {
                    canvas.drawCircle(
                        boatX,
                        boatY,
                        (heightCircle / 2).toFloat(),
                        paintCircle
                    )
                }
            }
        }
    }

    /**
     * Lays out the current maze for the new size, rebuilds the hand rect and asks the listener to
     * show the start hint.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bmWidth = w
        bmHeight = h
        setupImageMaze()
        handRect = Rect(
            moveX.toInt(),
            moveY.toInt(),
            moveX.toInt() + bmHeight / 8,
            moveY.toInt() + bmHeight / 8
        )
        startAnimatingStartPoint(MazePoint(moveX, moveY))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Any touch event hides the hint. ACTION_DOWN is consumed without effect, and all events
        // are swallowed while a run is animating.
        stopShowingHint()
        if (!isStartMoving || event.action == MotionEvent.ACTION_DOWN) return true
        // Comparison uses action rather than the masked action, so pointer-down and pointer-up of
        // extra fingers fall through to the else branch and return false.
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                val x = event.x
                val y = event.y
                if (!isMove) {
                    // An accepted step extends the trail and moves the anchor, so the next step is
                    // measured from this point.
                    if (isItSafeToMove(bmMazeBg, x.toInt(), y.toInt())) {
                        isEndMoving = true
                        moveX = x
                        moveY = y
                        pathCount++
                        touchPath.lineTo(moveX, moveY)
                        invalidate()
                    } else if (!(x < moveX - heightCircle || x > moveX + heightCircle ||
                                y < moveY - heightCircle || y > moveY + heightCircle)
                    ) {
                        if (!isRewardComplete(x, y)) {
                            isMove = true
                            isStartMoving = false
                            startMovingTheBoat(touchPath)
                            onGameListener?.onGameWrong()
                        }
                    }
                } else if (isItSafeToMove(bmMazeBg, x.toInt(), y.toInt())) {
                    isMove = false
                }
            }
            MotionEvent.ACTION_UP -> {
                // A lift with no accepted step since the last reset starts no run.
                if (!isEndMoving) return true
                isStartMoving = false
                startMovingTheBoat(touchPath)
            }
            else -> return false
        }
        return true
    }

    /**
     * Rejects any point outside the square of half-side heightCircle around moveX/moveY before
     * sampling pixels. With heightCircle 60 and the anchor at (300, 400), x must lie in 240..360
     * and y in 340..460.
     */
    private fun isItSafeToMove(bitmap: Bitmap?, x: Int, y: Int): Boolean {
        return if (x < moveX - heightCircle || x > moveX + heightCircle || y < moveY - heightCircle || y > moveY + heightCircle) {
            false
        } else checkOneStepFurther(bitmap, x, y)
    }

    // The path is free where the maze bitmap is transparent around the point
    private fun checkOneStepFurther(bitmap: Bitmap?, x: Int, y: Int): Boolean {
        if (bitmap == null) {
            return false
        }
        // Keeps all four samples inside the bitmap. For a width of 1080, only x values from 3 to
        // 1077 can pass.
        if (x - 2 <= 0 || x + 2 >= bitmap.width || y - 2 <= 0 || y + 2 >= bitmap.height) {
            return false
        }
        try {
            // Samples four offsets of 2 px around the point. getPixel returns 0 only for fully
            // transparent black, so any opaque or tinted pixel counts as wall.
            if (bitmap.getPixel(x + 2, y + 2) == 0 && bitmap.getPixel(
                    x - 2,
                    y
                ) == 0 && bitmap.getPixel(x + 2, y) == 0 && bitmap.getPixel(
                    x - 2,
                    y + 2
                ) == 0
            ) {
                return true
            }
        } catch (ignored: Exception) {
        }
        return false
    }



    /**
     * Recycles the maze bitmap and drops the reference, which makes onDraw skip all drawing.
     */
    fun clearBitmap() {
        bmMazeBg?.recycle()
        bmMazeBg = null
    }

    /**
     * Clears positions and counters, then rebuilds the start and end points for the current size.
     * heightCircle stays 0 until the next onDraw.
     */
    fun resetMaze() {
        isComplete = false
        animator = null
        pathCount = 0
        moveX = 0f
        moveY = 0f
        boatX = 0f
        boatY = 0f
        heightCircle = 0
        setupImageMaze()
    }

    /**
     * Starts a fresh trail at the current anchor, so the next drag continues from where the dot
     * stopped.
     */
    fun resetPath() {
        touchPath.reset()
        isEndMoving = false
        touchPath.moveTo(moveX, moveY)
        pathCount = 0
    }


    /**
     * Reports the top-left corner of the end square, not its centre.
     */
    fun startAnimatingEndPoint() {
        onGameListener?.startAnimatingEndPoint(MazePoint(endX, endY))
    }

    private fun startAnimatingStartPoint(startPoint: MazePoint) {
        onGameListener?.startAnimatingStartPoint(startPoint)
    }

    fun stopShowingHint() {
        onGameListener?.stopAnimatingHand()
    }


    /**
     * Plays the dot along the given path, which in practice is always touchPath. The animator and
     * its listeners are built once and reused until stopAnimator clears them.
     */
    private fun startMovingTheBoat(path: Path) {
        moveCount = 1
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f)
            animator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                private val arrPos = FloatArray(2)

                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val value = (animation.animatedValue as Float)
                    // Path length is measured again on every frame, and the fraction 0..1 is
                    // mapped to a distance along it.
                    val measure = PathMeasure(path, false)
                    // pos will be filled with x,y position of the moving ball
                    measure.getPosTan(
                        measure.length * value,
                        arrPos,
                        null
                    )

                    boatX = arrPos[0]
                    boatY = arrPos[1]
                    Log.i("Maze", "move")
                    onGameListener?.onGameMove()
                    moveCount++
                    invalidate()
                }
            })

            animator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // At the end of a run the dot sits at the path end, which is also moveX/moveY.
                // That spot decides completion, input is unlocked, and the trail restarts there.
                override fun onAnimationEnd(animation: Animator) {
                    isComplete = isRewardComplete(boatX, boatY)
                    Log.i("move", "isComplete: $isComplete")
                    isStartMoving = true
                    if (isComplete) {
                        onGameListener?.onGameComplete()
                    }
                    resetPath()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }

        // Duration equals the path length in milliseconds, for example 600 ms for a 600 px path. A
        // zero-length path therefore ends at once.
        animator?.setDuration(PathMeasure(path, false).length.toLong())
        animator?.start()
    }

    /**
     * Cancelling a running ValueAnimator also fires onAnimationEnd, which unlocks input and resets
     * the path. The next run then builds a fresh animator.
     */
    fun stopAnimator() {
        if (animator != null) {
            animator?.cancel()
            animator?.removeAllUpdateListeners()
            animator = null
        }
    }

    private fun setupImageMaze() {
        // Layout needs a known view size, so calls made before measurement return here without
        // effect.
        if (bmWidth == 0 || bmHeight == 0) return
        // Each index from 1 to 30 has its own layout function. Any other index changes no
        // positions but still triggers a redraw.
        when (indexMaze) {
            1 -> firstImage()
            2 -> secondImage()
            3 -> thirdImage()
            4 -> fourthImage()
            5 -> fifthImage()
            6 -> sixthImage()
            7 -> seventhImage()
            8 -> eighthImage()
            9 -> ninthImage()
            10 -> tenthImage()
            11 -> eleventhImage()
            12 -> twelfthImage()
            13 -> thirteenthImage()
            14 -> fourteenthImage()
            15 -> fifteenthImage()
            16 -> sixteenthImage()
            17 -> seventeenthImage()
            18 -> eighteenthImage()
            19 -> nineteenthImage()
            20 -> twentiethImage()
            21 -> twentyFirstImage()
            22 -> twentySecondImage()
            23 -> twentyThirdImage()
            24 -> twentyFourthImage()
            25 -> twentyFifthImage()
            26 -> twentySixthImage()
            27 -> twentySeventhImage()
            28 -> twentyEighthImage()
            29 -> twentyNinthImage()
            30 -> thirtiethImage()
        }
        invalidate()
    }

    /**
     * Sets the end square for the current maze in grid units of bmWidth/40 and bmHeight/60. Mazes
     * 1 and 2 size the square from the height and the rest from the width.
     */
    private fun setupComplete() {
        when (indexMaze) {
            1 -> {
                heightEnd = bmHeight / 6.0f
                endX = bmWidth - (bmWidth / 40.0f) * 9
                endY = bmHeight - (bmHeight / 60.0f) * 12
            }
            2 -> {
                heightEnd = bmHeight / 6.0f
                endX = bmWidth / 40.0f * 3
                endY = bmHeight / 60.0f * 16
            }
            3 -> {
                heightEnd = bmWidth / 6.0f
                endX = bmWidth - (bmWidth / 40.0f) * 8
                endY = bmHeight / 60.0f * 6
            }
            4 -> {
                heightEnd = bmWidth / 8.0f
                endX = bmWidth - bmWidth / 40.0f * 4
                endY = bmHeight / 60.0f * 25
            }
            5 -> {
                heightEnd = bmWidth / 10.0f
                endX = bmWidth - (bmWidth / 40.0f * 4 + (bmWidth / 40.0f) / 2)
                endY = bmHeight - (bmHeight / 60.0f) * 5
            }
            6 -> {
                heightEnd = bmWidth / 8.0f
                endX = bmWidth - bmWidth / 40.0f * 15
                endY = bmHeight - (bmHeight / 60.0f) * 10
            }
            7 -> {
                heightEnd = bmWidth / 12.0f
                endX = bmWidth / 40.0f * 13
                endY = bmHeight / 60.0f * 2
            }
            8 -> {
                heightEnd = bmWidth / 8.0f
                endX = bmWidth - bmWidth / 40.0f * 7
                endY = bmHeight / 60.0f * 7
            }
            9 -> {
                heightEnd = bmWidth / 8.0f
                endX = bmWidth - bmWidth / 40.0f * 5
                endY = bmHeight - (bmHeight / 60.0f) * 4
            }
            10 -> {
                heightEnd = bmWidth / 12.0f
                endX = bmWidth - bmWidth / 40.0f * 5
                endY = bmHeight - (bmHeight / 60.0f) * 9
            }
            11 -> {
                heightEnd = bmWidth / 8.0f
                endX = bmWidth - (bmWidth / 40.0f) * 6
                endY = bmHeight - (bmHeight / 60.0f) * 11
            }
            12 -> {
                heightEnd = bmWidth / 8.0f
                endX = bmWidth - bmWidth / 40.0f * 8
                endY = bmHeight / 60.0f * 5
            }
            13 -> {
                heightEnd = bmWidth / 8.0f
                endX = bmWidth - bmWidth / 40.0f * 7
                endY = bmHeight / 60.0f * 26
            }
            14 -> {
                heightEnd = bmWidth / 8.0f
                endX = bmWidth / 40.0f * 2
                endY = bmHeight - (bmHeight / 60.0f) * 26
            }
            15 -> {
                heightEnd = bmWidth / 8.0f
                endX = bmWidth - bmWidth / 40.0f * 10
                endY = bmHeight - (bmHeight / 60.0f) * 16
            }
            16 -> {
                heightEnd = bmWidth / 8.0f
                endX = bmWidth - bmWidth / 40.0f * 16
                endY = bmHeight - (bmHeight / 60.0f) * 16
            }
            17 -> {
                heightEnd = bmWidth / 13.0f
                endX = bmWidth - (bmWidth / 40.0f * 16 + (bmWidth / 40.0f) / 3)
                endY = bmHeight - (bmHeight / 60.0f) * 14
            }
            18 -> {
                heightEnd = bmWidth / 8.0f
                endX = bmWidth - (bmWidth / 40.0f * 6 + (bmWidth / 40.0f) / 2)
                endY = bmHeight / 60.0f * 7
            }
            19 -> {
                heightEnd = bmWidth / 8.0f
                endX = bmWidth - bmWidth / 40.0f * 10
                endY = bmHeight / 60.0f * 7
            }
            20 -> {
                heightEnd = bmWidth / 8.0f
                endX = bmWidth / 40.0f * 2
                endY = bmHeight - (bmHeight / 60.0f) * 14
            }
            21 -> {
                heightEnd = bmWidth / 8.0f
                endX = bmWidth - bmWidth / 40.0f * 10
                endY = bmHeight - (bmHeight / 60.0f) * 10
            }
            22 -> {
                heightEnd = bmWidth / 8.0f
                endX = bmWidth - bmWidth / 40.0f * 10
                endY = bmHeight / 60.0f * 3
            }
            // bmHeight / 2 is integer division, so odd heights lose half a pixel before the float
            // offset is subtracted.
            23 -> {
                heightEnd = bmWidth / 8.0f
                endX = bmWidth - bmWidth / 40.0f * 5
                endY = bmHeight / 2 - (bmHeight / 60.0f) * 4
            }
            24 -> {
                heightEnd = bmWidth / 8.0f
                endX = bmWidth / 2 - bmWidth / 40.0f * 3
                endY = bmHeight / 60.0f * 4
            }
            25 -> {
                heightEnd = bmWidth / 8.0f
                endX = bmWidth - bmWidth / 40.0f * 11
                endY = bmHeight / 60.0f * 10
            }
            26 -> {
                heightEnd = bmWidth / 8.0f
                endX = bmWidth - bmWidth / 40.0f * 7
                endY = bmHeight / 60.0f * 22
            }
            27 -> {
                heightEnd = bmWidth / 8.0f
                endX = bmWidth - bmWidth / 40.0f * 7
                endY = bmHeight - (bmHeight / 60.0f) * 20
            }
            28 -> {
                heightEnd = bmWidth / 6.0f
                endX = bmWidth - bmWidth / 40.0f * 7
                endY = bmHeight / 60.0f * 3
            }
            29 -> {
                heightEnd = bmWidth / 8.0f
                endX = bmWidth - bmWidth / 40.0f * 5
                endY = bmHeight - (bmHeight / 60.0f) * 17
            }
            30 -> {
                heightEnd = bmWidth / 8.0f
                endX = bmWidth - bmWidth / 40.0f * 12
                endY = bmHeight - (bmHeight / 60.0f) * 15
            }
        }
    }

    /**
     * Each layout function follows the same order. It sets the start point, puts the dot on it,
     * restarts the trail there, then computes the end square. For maze 1 on a 1080x1620 view, the
     * start is (270, 216).
     */
    private fun firstImage() {
        moveX = bmWidth / 40.0f * 10
        moveY = bmHeight / 60.0f * 8
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    private fun secondImage() {
        // Here bmWidth / 40 and bmHeight / 60 are integer divisions before being multiplied by a
        // float. For example, a width of 1090 gives 27 * 4 = 108, so moveX is 982 rather than 981.
        moveX = bmWidth - bmWidth / 40 * 4f
        moveY = bmHeight / 60 * 24f
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    private fun thirdImage() {
        moveX = bmWidth / 40.0f * 16
        moveY = bmHeight - bmHeight / 60.0f * 8
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    private fun fourthImage() {
        moveX = bmWidth / 40.0f * 10
        moveY = bmHeight - bmHeight / 60.0f * 9
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    private fun fifthImage() {
        moveX = bmWidth / 40.0f * 3
        moveY = bmHeight / 60.0f * 10
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    private fun sixthImage() {
        moveX = bmWidth / 2.0f + bmWidth / 40.0f
        moveY = bmHeight / 60.0f * 20
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    private fun seventhImage() {
        moveX = bmWidth - bmWidth / 40.0f * 3
        moveY = bmHeight - bmHeight / 60.0f * 24
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    private fun eighthImage() {
        moveX = bmWidth / 40.0f * 5
        moveY = bmHeight / 60.0f * 30
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    private fun ninthImage() {
        moveX = bmWidth / 40.0f * 6
        moveY = bmHeight / 60.0f * 5
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    private fun tenthImage() {
        moveX = bmWidth / 40.0f * 2 + (bmWidth / 40.0f) / 2
        moveY = bmHeight / 60.0f * 18
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    private fun eleventhImage() {
        moveX = bmWidth / 40.0f * 8
        moveY = bmHeight / 60.0f * 20 + (bmHeight / 60.0f) / 2
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    private fun twelfthImage() {
        moveX = bmWidth / 40.0f * 6
        moveY = bmHeight - bmHeight / 60.0f * 17
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    private fun thirteenthImage() {
        moveX = bmWidth / 40.0f * 4 + (bmWidth / 40.0f) / 2
        moveY = bmHeight - bmHeight / 60.0f * 20
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    private fun fourteenthImage() {
        moveX = bmWidth / 2.0f - (bmWidth / 40.0f + (bmWidth / 40.0f) / 2)
        moveY = bmHeight - bmHeight / 60.0f * 20
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    private fun fifteenthImage() {
        moveX = bmWidth / 40.0f * 10
        moveY = bmHeight / 60.0f * 10 + (bmHeight / 60.0f) / 3
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    private fun sixteenthImage() {
        moveX = bmWidth / 40.0f * 7
        moveY = bmHeight / 60.0f * 7
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    private fun seventeenthImage() {
        moveX = bmWidth / 40.0f * 4
        moveY = bmHeight / 60.0f * 14
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    private fun eighteenthImage() {
        moveX = bmWidth / 40.0f * 4
        moveY = bmHeight / 60.0f * 17 + (bmHeight / 60.0f) / 2
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    private fun nineteenthImage() {
        moveX = bmWidth / 40.0f * 8
        moveY = bmHeight - bmHeight / 60.0f * 24
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    private fun twentiethImage() {
        moveX = bmWidth - bmWidth / 40.0f * 10
        moveY = bmHeight / 60.0f * 18
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    private fun twentyFirstImage() {
        moveX = bmWidth / 40.0f * 12
        moveY = bmHeight / 60.0f * 8
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    private fun twentySecondImage() {
        moveX = bmWidth / 40.0f * 12
        moveY = bmHeight - bmHeight / 60.0f * 10
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    private fun twentyThirdImage() {
        moveX = bmWidth / 40.0f * 5
        moveY = bmHeight / 2.0f
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    private fun twentyFourthImage() {
        moveX = bmWidth / 2.0f - bmWidth / 40.0f
        moveY = bmHeight - bmHeight / 60.0f * 15
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    private fun twentyFifthImage() {
        moveX = bmWidth / 40.0f * 6
        moveY = bmHeight / 60.0f * 31
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    private fun twentySixthImage() {
        moveX = bmWidth / 40.0f * 5
        moveY = bmHeight / 2.0f
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    private fun twentySeventhImage() {
        moveX = bmWidth / 40.0f * 7
        moveY = bmHeight / 60.0f * 10
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    private fun twentyEighthImage() {
        moveX = bmWidth / 40.0f * 6
        moveY = bmHeight - bmHeight / 60.0f * 18
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    private fun twentyNinthImage() {
        moveX = bmWidth / 40.0f * 4
        moveY = bmHeight / 2.0f + bmHeight / 60.0f * 11
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    private fun thirtiethImage() {
        moveX = bmWidth / 40.0f * 12
        moveY = bmHeight / 60.0f * 9
        boatX = moveX
        boatY = moveY
        touchPath.reset()
        touchPath.moveTo(moveX, moveY)
        setupComplete()
        invalidate()
    }

    /**
     * Callbacks the view sends out: hint start and stop for the start and end points, a wrong move
     * when a wall is hit near the dot, one call per animation frame, and completion when a run
     * ends inside the end square.
     */
    interface OnGameListener {
        fun startAnimatingStartPoint(startPoint: MazePoint)
        fun startAnimatingEndPoint(endPoint: MazePoint)
        fun stopAnimatingHand()
        fun onGameWrong()
        fun onGameMove()
        fun onGameComplete()
    }
}
