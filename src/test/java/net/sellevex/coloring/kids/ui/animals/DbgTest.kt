package net.sellevex.coloring.kids.ui.animals

import java.time.Duration
import net.sellevex.coloring.kids.idle
import net.sellevex.coloring.kids.start
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DbgTest {
    @Test
    fun dbg() {
        net.sellevex.coloring.kids.recordSounds()
        val l = Class.forName("org.robolectric.shadows.ShadowPausedSystemClock\$Listener")
        val proxy = java.lang.reflect.Proxy.newProxyInstance(l.classLoader, arrayOf(l)) { _, m, args ->
            if (m.name == "onClockAdvanced" && (args[0] as Duration).toMillis() >= 1) {
                println("DBG jump ${args[0]}\n" + Thread.currentThread().stackTrace.drop(2).take(40).filter { !it.className.startsWith("java.") && !it.className.startsWith("jdk.") && !it.className.startsWith("com.sun") }.joinToString("\n"))
            }
            null
        }
        val add = Class.forName("org.robolectric.shadows.ShadowPausedSystemClock").getDeclaredMethod("addListener", l)
        add.isAccessible = true
        add.invoke(null, proxy)
        start(AnimalSortingActivity::class.java)
    }
}
