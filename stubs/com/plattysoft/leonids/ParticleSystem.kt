/*
 * Stand-in for Leonids' ParticleSystem (com.plattysoft:leonids), which is not served here.
 * Only the members the app calls; it draws nothing.
 */
package com.plattysoft.leonids

import android.app.Activity
import android.view.View

class ParticleSystem(activity: Activity?, maxParticles: Int, drawableRedId: Int, timeToLive: Long) {

    /**
     * Ignores both speeds, which Leonids applies to emitted particles.
     */
    fun setSpeedRange(speedMin: Float, speedMax: Float): ParticleSystem = this

    fun oneShot(emitter: View, numParticles: Int) {}
}
