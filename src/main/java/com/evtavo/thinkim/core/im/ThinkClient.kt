package com.evtavo.thinkim.core.im

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.IBinder
import com.elvishew.xlog.XLog
import com.evtavo.thinkim.core.im.base.AppHelper
import com.evtavo.thinkim.core.im.bean.ThinkIMService
import com.evtavo.thinkim.core.im.bean.ThinkIMUser
import com.evtavo.thinkim.core.im.chat.ThinkOptions
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.core.im.listener.ActivityLifeCallback
import com.evtavo.thinkim.core.im.listener.LoginCallback
import com.evtavo.thinkim.core.im.listener.ThinkMessageListener
import com.evtavo.thinkim.core.im.manager.ThinkChatManager
import com.evtavo.thinkim.core.im.manager.ThinkListenerManager
import com.evtavo.thinkim.core.im.notify.ThinkNotificationListener
import com.evtavo.thinkim.core.im.notify.ThinkNotifier
import com.evtavo.thinkim.core.im.notify.ThinkSettingProvider
import com.evtavo.thinkim.core.im.receiver.ScreenBroadcastReceiver
import com.evtavo.thinkim.core.im.receiver.TimeZoneReceiver
import com.evtavo.thinkim.core.im.service.Canceled
import com.evtavo.thinkim.core.im.service.ConnectStatus
import com.evtavo.thinkim.core.im.service.IMService
import com.evtavo.thinkim.core.im.utils.MMKVUtils
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class ThinkClient private constructor() {

    var isLogin: Boolean = false

    var logoutFlag = false

    companion object {
        // Singleton instantiation you already know and love
        @get:JvmName("instance")
        val instance: ThinkClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ThinkClient()
        }
        var offsetTime = 0L//时间偏移量

        fun getInstance(): ThinkClient = instance
    }

    var currentUser: String = "0"
        get() {
            return "tc_${MMKVUtils.getImUser()?.uid}"
        }

    var currentIMUser: ThinkIMUser? = null
        get() {
            return MMKVUtils.getImUser()
        }

    var currentService: ThinkIMService? = null
        get() {
            return MMKVUtils.getImService()
        }

    lateinit var notifier: ThinkNotifier
        private set
    private var settingsProvider: ThinkSettingProvider? = null


    var unreadMessageCount: Int = 0
        get() {
            return chatManager.getAllConversations().sumOf { it.unreadCount }
        }

    var serviceUnreadMessageCount: Int = 0
        get() {
            val serviceConversation = chatManager.getConversation("10086")
            return serviceConversation?.unreadCount ?: 0
        }


    var chatManager: ThinkChatManager = ThinkChatManager(this)

    var options: ThinkOptions = ThinkOptions()

    var status: ConnectStatus = Canceled

    lateinit var notificationListener: ThinkNotificationListener

    internal var binder: IMService.IMBinder? = null

    fun getCurrentUserUid():String? {
        return MMKVUtils.getImUser()?.uid
    }

    /**
     * 连接服务器
     */
    internal fun reconnect() {
        binder?.reConnect()
    }
    /**
     * 检查连接
     */
    internal fun checkReconnect() {
        binder?.checkReconnect()
    }

    /**
     * 断开连接
     */
    internal fun close() {
        binder?.close()
    }

    /**
     * 连接
     */
    internal fun connect() {
        binder?.connect()
    }

    /**
     * PING
     */
    internal fun startPing() {
        binder?.startPing()
    }

    /**
     * PING
     */
    internal fun stopPing() {
        binder?.stopPing()
    }


    fun init(
        app: Application,
        options: ThinkOptions? = null,
    ) {
        if (options != null)
            this.options = options

        app.registerActivityLifecycleCallbacks(ActivityLifeCallback())
        registerScreenReceiver(app)
        registerTimeReceiver(app)
        AppHelper.init(app)

        notifier = ThinkNotifier(app)

        val intent = Intent(AppHelper.instance, IMService::class.java)
        AppHelper.instance.bindService(intent, connection, Context.BIND_AUTO_CREATE)

        //启动时判断消息是否需要修正时间
        chatManager.correctLocalTime()
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            if (service is IMService.IMBinder) {
                XLog.e("service")
                this@ThinkClient.binder = service
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
        }
    }

    /**
     * 注册屏幕监听
     * @param  app Application
     */
    private fun registerScreenReceiver(app: Application) {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_USER_PRESENT)

        app.registerReceiver(ScreenBroadcastReceiver(), filter)
    }

    /**
     * 注册时间监听
     */
    private fun registerTimeReceiver(app: Application) {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        filter.addAction(Intent.ACTION_DATE_CHANGED)
        filter.addAction(Intent.ACTION_TIME_CHANGED)

        app.registerReceiver(TimeZoneReceiver(), filter)
    }


    fun executeOnSendQueue(runnable: Runnable) {
    }


    /**
     * 添加消息状态监听
     */
    fun addChatListener(thinkMessageListener : ThinkMessageListener){
        if (!chatManager.thinkMessageListeners.contains(thinkMessageListener)){
            chatManager.thinkMessageListeners.add(thinkMessageListener)
        }
    }

    /**
     * 移除消息状态监听
     */
    fun removeChatListener(thinkMessageListener : ThinkMessageListener){
        if (chatManager.thinkMessageListeners.contains(thinkMessageListener)){
            chatManager.thinkMessageListeners.remove(thinkMessageListener)
        }
    }


    fun login(userId: String,userName:String,avatar: String? = ""){
        chatManager.login(userId,userName,avatar, loginSource = "App login")
    }

    fun login(userId: String,userName:String,avatar: String? = "",callback: LoginCallback){
        ThinkListenerManager.getInstance().setLoginCallback(callback)
        login(userId,userName,avatar)
    }

    fun logout(){
        chatManager.logout()
    }


    /**
     * 获取设置
     */
    fun getSettingsProvider(): ThinkSettingProvider {
        if (settingsProvider == null) {
            settingsProvider = getDefaultSettingsProvider()
        }
        return settingsProvider!!
    }

    /**
     * 设置设置属性
     */
    fun setSettingsProvider(settingsProvider: ThinkSettingProvider): ThinkClient {
        this.settingsProvider = settingsProvider

        return this
    }

    /**
     * 默认设置
     */
    fun getDefaultSettingsProvider(): ThinkSettingProvider {
        return object : ThinkSettingProvider {
            override fun isMsgNotifyAllowed(message: ThinkRawMessage?): Boolean {
                return true
            }

            override fun isMsgSoundAllowed(message: ThinkRawMessage?): Boolean {
                return false
            }

            override fun isMsgVibrateAllowed(message: ThinkRawMessage?): Boolean {
                return false
            }

            override fun isSpeakerOpened(): Boolean {
                return true
            }

        }
    }

}
