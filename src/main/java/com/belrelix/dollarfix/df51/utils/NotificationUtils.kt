/*
 * Posts notifications that open MainActivity carrying a URL extra, all on one channel that the
 * constructor registers. Construction caches the context, system services and package name, and on
 * Android O and later creates the channel with a vibration pattern and badge display.
 * handleMessage starts from generateBaseBuilder, which sets the app label as title, a launch-app
 * tap action and a server-adjusted timestamp. It then overrides title, text and tap action with
 * its arguments, sets the badge, posts the notification and finally asks ThinkClient's notifier to
 * vibrate and play a tone. clearNotification and clearAllNotification cancel one id or everything.
 */
package com.belrelix.dollarfix.df51.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.Ringtone
import android.os.Build
import android.os.Vibrator
import androidx.core.app.NotificationCompat
import com.belrelix.dollarfix.df51.MainActivity
import com.evtavo.baisc.BaseApplication
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.utils.BadgeUtils

class NotificationUtils(context: Context) {
    /**
     * Used when handleMessage gets a null id, so all such messages share one slot and each one
     * replaces the previous one.
     */
    private val defaultNotifyId = 0x15b4
    private val TAG = NotificationUtils::class.java.simpleName
    private val PUSH_CHANNEL_ID = "dollar_fix_push_notification"
    /**
     * Android pattern of alternating off and on times: no delay, vibrate 180 ms, pause 80 ms,
     * vibrate 120 ms.
     */
    private val VIBRATION_PATTERN = longArrayOf(0, 180, 80, 120)
    private var context: Context? = null
    private var lastNotifyTime: Long = 0
    private var ringtone: Ringtone? = null
    private var notificationManager: NotificationManager? = null
    private var packageName: String? = null
    private var audioManager: AudioManager? = null
    private var vibrator: Vibrator? = null

    init {
        this.context = context
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Re-creating an existing channel id does not change the
        // vibration settings it already has.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                PUSH_CHANNEL_ID, "think im channel.",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.vibrationPattern = VIBRATION_PATTERN
            channel.setShowBadge(true)
            notificationManager!!.createNotificationChannel(channel)
        }

        packageName = context.applicationInfo?.packageName

        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * Read once from isMsgVibrateAllowed(null) when the object is built, so later setting changes
     * show up only if this is reassigned.
     */
    var alertVoice = ThinkClient.getInstance().getSettingsProvider().isMsgVibrateAllowed(null)

    /**
     * Any exception while building or posting is printed and swallowed, so callers never see a
     * failure. If notify throws, the vibrate and tone step is skipped.
     */
    fun handleMessage(id: Int?, title: String?, content: String?, url: String?) {
        try {
            var notify_id = id ?: defaultNotifyId
            val builder = generateBaseBuilder(notify_id, content)
            // A null or empty title keeps the application label set by generateBaseBuilder.
            if (!title.isNullOrEmpty()) {
                builder.setContentTitle(title)
            }
            if (!content.isNullOrEmpty()) {
                builder.setTicker(content).setContentText(content)
            }
            // Replaces the launch-app tap action from the base builder. url may be null.
            val appIntent = Intent(context!!, MainActivity::class.java)
            appIntent.putExtra("bundle_key_url", url)
            // Request code is notify_id with FLAG_UPDATE_CURRENT. Two messages with a null id both
            // use defaultNotifyId, so the second one reuses the PendingIntent and its URL extra
            // wins.
            val pendingIntent = PendingIntent.getActivity(
                context, notify_id, appIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            builder.setContentIntent(pendingIntent)
            val notification = builder.build()
            // Badge count is always 1, however many notifications are showing.
            BadgeUtils.setBadgeCount(1, BaseApplication.getInstance(), notification)
            notificationManager!!.notify(notify_id, notification)

            ThinkClient.getInstance().notifier.vibrateAndPlayTone(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clearNotification(id: Int) {
        notificationManager?.cancel(id)
    }

    fun clearAllNotification() {
        notificationManager?.cancelAll()
    }

    /*
     * 获取基本的  notify builder
     */
    private fun generateBaseBuilder(notify_id: Int, content: String?): NotificationCompat.Builder {
        // Application label used as the default title.
        val packageManager = context!!.packageManager
        val applicationInfo = context!!.applicationInfo
        val applicationName =
            packageManager.getApplicationLabel(applicationInfo).toString()

        val pi = PendingIntent.getActivity(
            context, notify_id, context!!.packageManager.getLaunchIntentForPackage(packageName!!),
            PendingIntent.FLAG_IMMUTABLE
        )

        // Timestamp is the local clock plus ThinkClient.offsetTime. Auto-cancel removes the
        // notification when it is tapped.
        val builder = NotificationCompat.Builder(context!!, PUSH_CHANNEL_ID)
            .setSmallIcon(context?.applicationInfo!!.icon)
            .setContentTitle(applicationName)

            .setTicker(content)
            .setContentText(content)
            .setWhen(System.currentTimeMillis() + ThinkClient.offsetTime)
            .setAutoCancel(true)
            .setContentIntent(pi)
        // handleMessage keeps modifying this builder, so settings made here are only defaults.
        return builder
    }
}
