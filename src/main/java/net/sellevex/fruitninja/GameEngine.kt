/*
 * Runs the game on its own thread. Each pass locks the surface canvas, updates and draws the view
 * while holding the holder's monitor, then posts the frame. Pacing aims at MAX_UPS updates per
 * second: when ahead it sleeps, and when behind it runs extra updates without drawing. startLoop
 * begins the loop, and stopLoop blocks until the loop exits.
 */
package net.sellevex.fruitninja

import android.graphics.Canvas
import android.graphics.PixelFormat
import android.view.SurfaceHolder

/**
 * [GameEngine] class
 */
class GameEngine(private val game: FruitNinjaView, private val surfaceHolder: SurfaceHolder) : Thread() {
    private var isRunning = false
    private var averageUPS = 0.0
    private var averageFPS = 0.0
    override fun run() {
        super.run()
        var timeDiff: Long
        var canvas: Canvas? = null
        var updateCount = 0
        var frameCount = 0
        var startTime = System.currentTimeMillis()
        while (isRunning) {
            try {
                canvas = surfaceHolder.lockCanvas()
                synchronized(surfaceHolder) {
                    game.update()
                    game.draw(canvas)
                    updateCount++
                }
            } catch (e: Exception) {
            } finally {
                if (canvas != null) {
                    try {
                        surfaceHolder.unlockCanvasAndPost(canvas)
                        frameCount++
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Run extra updates while behind the target update rate
            timeDiff = System.currentTimeMillis() - startTime
            // Compares the scheduled time for the updates done so far with the time spent. For
            // example, 30 updates by 480 ms gives 30 × 16.67 - 480 = 20 ms of sleep.
            var sleepTime = (updateCount * UPS_PERIOD - timeDiff).toLong()
            // Ahead of the target rate, wait until the next update is due.
            if (sleepTime > 0) sleep(sleepTime)
            // Catch-up updates skip drawing. They stop once back on schedule or when the current
            // window reaches 59 updates.
            while (sleepTime < 0 && updateCount < MAX_UPS - 1) {
                game.update()
                updateCount++
                timeDiff = System.currentTimeMillis() - startTime
                sleepTime = (updateCount * UPS_PERIOD - timeDiff).toLong()
            }
            val elapsedTime = System.currentTimeMillis() - startTime
            // Every second the counts and start time reset, so the schedule restarts from the new
            // window.
            if (elapsedTime >= 1000) {
                averageUPS = updateCount / (1E-3 * elapsedTime)
                averageFPS = frameCount / (1E-3 * elapsedTime)
                updateCount = 0
                frameCount = 0
                startTime = System.currentTimeMillis()
            }
        }
    }

    fun stopLoop() {
        // Clearing the flag lets run finish its current pass, and join then waits for it to end.
        isRunning = false
        try {
            join()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    fun startLoop() {
        // Set before start so that the loop condition in run is true on its first check.
        isRunning = true
        try {
            start()
        } catch (e: Exception) {
        }
    }

    companion object {
        const val MAX_UPS = 60.0
        /**
         * Milliseconds per update, about 16.67 at 60.
         */
        private const val UPS_PERIOD = 1E+3 / MAX_UPS
    }

    init {
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT)
    }
}
