/*
 * Posts system notifications for incoming chat messages, and for plain or full-screen alerts, but
 * only while the app is in the background. Each post uses one notification id, so a new post
 * replaces the one already shown. The message overloads of notify add to a message counter and a
 * set of conversation ids. handleMessage then formats a summary from these, lets the optional info
 * provider and the client's notification listener adjust the builder, and posts the result. reset
 * clears both counters and removes the shown notification. Below Android O, sound and vibration
 * are played by vibrateAndPlayTone; from O on, the channel made in init carries the vibration
 * pattern.
 */
package com.evtavo.thinkim.core.im.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.Vibrator
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.AppUtils
import com.elvishew.xlog.XLog
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.base.AppHelper
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.core.im.utils.BadgeUtils
import java.util.Locale

class ThinkNotifier(context: Context) {
    private val TAG = "ThinkNotifier"
    /**
     * Both templates take the number of contacts first and the number of messages second. init
     * picks between them by the default locale's language.
     */
    private val MSG_ENG = "%s contacts sent %s messages"
    private val MSG_CH = "%s个联系人发来%s条消息"
    /**
     * This value serves as the notification id and as the PendingIntent request code. Every post
     * reuses it, so with FLAG_UPDATE_CURRENT the same pending intent is refreshed rather than a
     * new one being added.
     */
    private var NOTIFY_ID = 341
    private val CHANNEL_ID = "think_im_notification"
    /**
     * In Vibrator terms this means wait 0 ms, vibrate 180, pause 80, vibrate 120. The same pattern
     * is used for the channel and for the one-shot vibration before O.
     */
    private val VIBRATION_PATTERN = longArrayOf(0, 180, 80, 120)

    /**
     * Holds conversation ids, so several messages from one conversation count as one contact in
     * the summary text.
     */
    private val fromUsers = HashSet<String>()
    /**
     * Counts messages received in the background since the last reset; it is used as the summary
     * count, the notification number and the badge count.
     */
    private var notificationNum = 0
    private var appContext: Context? = null
    private var notificationManager: NotificationManager? = null
    private var packageName: String? = null
    private var msg: String? = null
    /**
     * Lets vibrateAndPlayTone act at most once per second.
     */
    private var lastNotifyTime: Long = 0
    private var audioManager: AudioManager? = null
    private var vibrator: Vibrator? = null
    /**
     * Looked up lazily on the first sound and kept for later calls.
     */
    private var ringtone: Ringtone? = null
    /**
     * Optional. When it is null, a notification keeps the base title, text and icon.
     */
    var notificationInfoProvider: ThinkNotificationInfoProvider? = null

    interface ThinkNotificationInfoProvider {
        fun getTitle(message: ThinkRawMessage): String?
        fun getDisplayedText(message: ThinkRawMessage): String?
        fun getLatestText(message: ThinkRawMessage, fromUsersNum: Int, messageNum: Int): String?
        fun getSmallIcon(message: ThinkRawMessage): Int
        fun getLaunchIntent(message: ThinkRawMessage): Intent?
    }

    init {
        appContext = context.applicationContext
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android O on, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(CHANNEL_ID, "think im channel.", NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.vibrationPattern = VIBRATION_PATTERN
            notificationChannel.setShowBadge(true)
            notificationManager!!.createNotificationChannel(notificationChannel)
        }
        packageName = appContext?.applicationInfo?.packageName
        msg = if (Locale.getDefault().language == "zh") MSG_CH else MSG_ENG
        audioManager = appContext?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        vibrator = appContext?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * Clears the counts first, then removes any shown notification, so the next message starts
     * again from one message and one contact.
     */
    fun reset() {
        resetNotificationCount()
        cancelNotification()
    }

    /**
     * Leaves the visible notification in place. The next post shows counts that restart from this
     * point.
     */
    fun resetNotificationCount() {
        notificationNum = 0
        fromUsers.clear()
    }

    fun cancelNotification() {
        if (notificationManager != null) {
            notificationManager!!.cancel(NOTIFY_ID)
        }
    }

    /**
     * The per-message notify switch is checked before the foreground check. The counters are
     * raised before handleMessage runs, even when handleMessage decides not to post.
     */
    @Synchronized
    fun notify(message: ThinkRawMessage) {
        if (!ThinkClient.getInstance().getSettingsProvider().isMsgNotifyAllowed(message)) {
            return
        }
        if (!AppUtils.isAppForeground()) {
            XLog.d(TAG, "app is running in background")
            notificationNum++
            fromUsers.add(message.conversationId)
            handleMessage(message)
        }
    }

    /**
     * Uses the global switch (null message). Every message is counted, but only the last one
     * shapes the notification. The list must not be empty, because its last element is read
     * outside any try block.
     */
    @Synchronized
    fun notify(messages: List<ThinkRawMessage>) {
        if (!ThinkClient.getInstance().getSettingsProvider().isMsgNotifyAllowed(null)) { //检测此会话总开关是否关闭
            return
        }
        if (!AppUtils.isAppForeground()) {
            XLog.d(TAG, "app is running in background")
            for (message in messages) {
                notificationNum++
                fromUsers.add(message.conversationId)
            }
            handleMessage(messages[messages.size - 1])
        }
    }

    /**
     * Posts plain text with the app name as its title. It makes no settings check and does not
     * touch the counters.
     */
    @Synchronized
    fun notify(content: String?) {
        if (AppUtils.isAppForeground()) {
            return
        }
        try {
            val notification = generateBaseBuilder(content).build()
            notificationManager!!.notify(NOTIFY_ID, notification)
            // Passing null asks the settings provider for its default sound and vibration choices.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                vibrateAndPlayTone(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts a high-priority call-category notification that opens the given intent full screen. A
     * non-empty title replaces the app name.
     */
    @Synchronized
    fun notify(fullScreenIntent: Intent, title: String?, content: String) {
        if (AppUtils.isAppForeground()) {
            return
        }
        try {
            val notification = generateBaseFullIntentBuilder(fullScreenIntent, content).apply {
                if (!TextUtils.isEmpty(title)) {
                    setContentTitle(title)
                }
            }.build()
            notificationManager!!.notify(NOTIFY_ID, notification)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                vibrateAndPlayTone(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected fun handleMessage(message: ThinkRawMessage) {
        try {
            // Unless options.getSelfNotify() is set, only toId "10086" gets past. The caller has
            // already bumped the counters, so they grow even when nothing is shown.
            if (!ThinkClient.getInstance().options.getSelfNotify() && message.toId != "10086") {
                return
            }
            val fromUsersNum = fromUsers.size
            // For example, three messages from two conversations give "2 contacts sent 3 messages"
            // with the English template.
            val notifyText = String.format(msg!!, fromUsersNum, notificationNum)
            val builder = generateBaseBuilder(notifyText)

            // 设置未读数
            builder.setNumber(notificationNum)

            builder.let {
                // Each value from the provider replaces the base one only when it is non-null; for
                // the icon, only when it is nonzero.
                notificationInfoProvider?.let { provider ->
                    val title = provider.getTitle(message)
                    if (title != null) {
                        it.setContentTitle(title)
                    }
                    val displayedText = provider.getDisplayedText(message)
                    if (displayedText != null) {
                        it.setTicker(displayedText)
                    }
                    val launchIntent = provider.getLaunchIntent(message)
                    if (launchIntent != null) {
                        // If the listener below returns an intent, that intent replaces this one
                        // as the content intent.
                        it.setContentIntent(PendingIntent.getActivity(appContext, NOTIFY_ID, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT))
                    }
                    val latestText = provider.getLatestText(message, fromUsersNum, notificationNum)
                    if (latestText != null) {
                        it.setContentText(latestText)
                    }
                    val smallIcon = provider.getSmallIcon(message)
                    if (smallIcon != 0) {
                        it.setSmallIcon(smallIcon)
                    }
                }

                val notificationListener = ThinkClient.getInstance().notificationListener
                // The notification is built and posted only inside this branch. With no listener,
                // or when the listener returns null, nothing is shown.
                if (notificationListener != null) {
                    val intent = notificationListener.onNotificationClick(message)
                    if (intent != null) {
                        it.setContentIntent(PendingIntent.getActivity(appContext, NOTIFY_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT))

                        // send notification
                        val notification = it.build()
                        // The launcher badge is set to the message count and given the built
                        // notification.
                        BadgeUtils.setBadgeCount(notificationNum, AppHelper.instance,notification)
                        notificationManager!!.notify(NOTIFY_ID, notification)
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            vibrateAndPlayTone(message)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * return the base notification bulider
     *
     * @param content content of notification
     */
    private fun generateBaseBuilder(content: String?): NotificationCompat.Builder {
        val packageManager: PackageManager = appContext!!.packageManager
        val applicationLabel: CharSequence = packageManager.getApplicationLabel(appContext!!.applicationInfo)
        val appName = applicationLabel.toString()
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName!!)
        val contentIntent = PendingIntent.getActivity(appContext, NOTIFY_ID, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        return NotificationCompat.Builder(appContext!!, CHANNEL_ID).setSmallIcon(appContext!!.applicationInfo.icon).setContentTitle(appName).setTicker(content).setContentText(content).setWhen(System.currentTimeMillis() + ThinkClient.offsetTime).setAutoCancel(true).setContentIntent(contentIntent)
    }

    /**
     * The caller's intent is used only as the full-screen intent and no content intent is set. The
     * timestamp here is the raw device clock, with no offset.
     */
    private fun generateBaseFullIntentBuilder(fullScreenIntent: Intent, content: String): NotificationCompat.Builder {
        val packageManager: PackageManager = appContext!!.packageManager
        val applicationLabel: CharSequence = packageManager.getApplicationLabel(appContext!!.applicationInfo)
        val appName = applicationLabel.toString()
        val contentIntent = PendingIntent.getActivity(appContext, NOTIFY_ID, fullScreenIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        return NotificationCompat.Builder(appContext!!, CHANNEL_ID).setSmallIcon(appContext!!.applicationInfo.icon).setContentTitle(appName).setTicker(content).setContentText(content).setPriority(NotificationCompat.PRIORITY_HIGH).setCategory(NotificationCompat.CATEGORY_CALL).setWhen(System.currentTimeMillis()).setAutoCancel(true).setFullScreenIntent(contentIntent, true)
    }

    /**
     * 当收到消息时是否有声音震动
     *
     * @param message 收到的消息
     */
    fun vibrateAndPlayTone(message: ThinkRawMessage?) {
        val settingsProvider = ThinkClient.getInstance().getSettingsProvider()
        // When the global switch is off, no sound or vibration plays. This applies even to the
        // plain notify overloads, which skip the settings check themselves.
        if (!settingsProvider.isMsgNotifyAllowed(null)) { //检测此会话总开关是否关闭
            return
        }
        // For example, calls at 1000 ms and 1500 ms: the second one returns at once.
        if (System.currentTimeMillis() - lastNotifyTime < 1000) {
            return
        }
        try {
            // The time is stored before the silent-mode check, so a call made in silent mode still
            // starts a new one-second window.
            lastNotifyTime = System.currentTimeMillis()

            // 判断是否处于静音模式
            if (audioManager!!.ringerMode == AudioManager.RINGER_MODE_SILENT) {
                XLog.e(TAG, "in slient mode now")
                return
            }
            // 判断震动
            if (settingsProvider.isMsgVibrateAllowed(message)) {
                // A repeat index of -1 plays the pattern once.
                vibrator!!.vibrate(VIBRATION_PATTERN, -1)
            }

            // 判断声音
            if (settingsProvider.isMsgSoundAllowed(message)) {
                if (ringtone == null) {
                    val notificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    ringtone = RingtoneManager.getRingtone(appContext, notificationUri)
                    // When no ringtone is found, the field stays null, so the lookup is tried
                    // again on the next call.
                    if (ringtone == null) {
                        XLog.d(TAG, "cant find ringtone at:" + notificationUri.path)
                        return
                    }
                }

                // A ringtone that is still playing is not restarted, which avoids stacking sounds.
                if (!ringtone!!.isPlaying) {
                    val vendor = Build.MANUFACTURER
                    ringtone!!.play()
                    if (vendor != null && vendor.lowercase().contains("samsung")) {
                        // stop the ringtone after 3 seconds on Samsung devices
                        object : Thread() {
                            override fun run() {
                                try {
                                    sleep(3000)
                                    if (ringtone!!.isPlaying) {
                                        ringtone!!.stop()
                                    }
                                } catch (ignored: Exception) { }
                            }
                        }.start()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
