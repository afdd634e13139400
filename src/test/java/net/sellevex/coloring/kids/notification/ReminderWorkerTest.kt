/*
 * Checks that starting MainActivity enqueues unique work named reminder_work, and that running the
 * work posts notification 1001 on reminder_channel. The notification carries the reminder title
 * and an intent that opens MainActivity. WorkManager is replaced by a WorkManagerImpl built from a
 * default Configuration, so the worker runs on real executor threads. The test therefore polls
 * wall-clock time rather than only idling the looper. A second scheduleWork call must keep the one
 * enqueued work item.
 */
package net.sellevex.coloring.kids.notification

import android.app.NotificationManager
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.time.Duration
import net.sellevex.coloring.R
import net.sellevex.coloring.installManifestProviders
import net.sellevex.coloring.kids.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class ReminderWorkerTest {

    @Test
    fun mainScreenSchedulesTheDailyReminderWhichPostsItsNotification() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val app = RuntimeEnvironment.getApplication()
        installManifestProviders()
        val config = Configuration.Builder().build()
        // setDelegate makes WorkManager.getInstance return this instance for the rest of the test.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val manager = app.getSystemService(NotificationManager::class.java)!!
        val deadline = System.currentTimeMillis() + 10_000
        // Each pass runs due main-looper tasks and sleeps 10 ms so background work can progress,
        // up to 10 s.
        while (shadowOf(manager).getNotification(1001) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        val notification = shadowOf(manager).getNotification(1001)
        assertNotNull(notification)
        assertEquals("reminder_channel", notification.channelId)
        assertNotNull(manager.getNotificationChannel("reminder_channel"))
        assertEquals(app.getString(R.string.reminder_title), shadowOf(notification).contentTitle)
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)

        val infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("reminder_work").get()
        assertEquals(1, infos.size)
        // After posting, the periodic work is enqueued again.
        assertEquals(WorkInfo.State.ENQUEUED, infos[0].state)
        ReminderWorker.scheduleWork()
        // Scheduling again keeps a single entry with the same id, so the existing unique work is
        // kept rather than replaced.
        assertEquals(infos[0].id, WorkManager.getInstance(app).getWorkInfosForUniqueWork("reminder_work").get().single().id)
    }
}
