/*
 * Runs as a WorkManager job. Each run makes sure the notification channel exists, builds an intent
 * that opens MainActivity, and posts one notification under a fixed id. scheduleWork enqueues the
 * job as unique periodic work, so calling it repeatedly still leaves one daily reminder. It reads
 * AppResource.application, so AppResource.init must have run first.
 */
package net.sellevex.coloring.kids.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import net.sellevex.appbase.common.AppResource
import net.sellevex.coloring.R
import net.sellevex.coloring.kids.ui.main.MainActivity

/**
 * Once a day, posts a notification inviting the child back to play; tapping it opens the app.
 */
class ReminderWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val context = applicationContext
        // Channels exist only from Android 8.0; creating a channel whose id already exists leaves
        // it in place, so every run can make this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.reminder_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(context.getString(R.string.reminder_title))
            .setContentText(context.getString(R.string.reminder_message))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // The same id on every run, so a new reminder replaces one still showing instead of adding
        // a second.
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notification)
        return Result.success()
    }

    companion object {
        const val WORK_NAME = "reminder_work"
        const val CHANNEL_ID = "reminder_channel"
        const val NOTIFICATION_ID = 1001

        // KEEP: a reminder already scheduled keeps its period, so each launch does not restart it
        fun scheduleWork() {
            // The one-day period sets the spacing between runs; the system may still run it later,
            // for example while the device dozes.
            val request = PeriodicWorkRequestBuilder<ReminderWorker>(1, TimeUnit.DAYS).build()
            WorkManager.getInstance(AppResource.application)
                .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }
}
