/*
 * Sets up the instant-messaging client and related UI defaults once, when the app starts. init
 * stores the Application, builds ThinkOptions and installs a settings provider. It then starts
 * ThinkClient with those options, registers chat and notification listeners, switches the recorder
 * to MP3 and sets process-wide SmartRefreshLayout header and footer factories. getInstance and
 * updateLanguageOptions read the stored Application, so both need init to have run first; before
 * that, the lateinit field throws UninitializedPropertyAccessException. updateUserInfo just
 * forwards to the client's chat manager.
 */
package com.evtavo.thinkim

import android.app.Application
import android.util.Log
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.bean.UpdateUserBean
import com.evtavo.thinkim.core.im.chat.ThinkOptions
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.core.im.notify.ThinkSettingProvider
import com.evtavo.thinkim.im.ChatListener
import com.evtavo.thinkim.im.NotificationListener
import com.evtavo.thinkim.utils.MessageCenterHelper
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordConfig

class ThinkIM {
    companion object {

        private lateinit var mContext: Application
        /**
         * Delegates to the two-argument init with a fixed channel value of 16.
         */
        fun init(app: Application) {
            init(app, 16)
        }

        /**
         * IM 初始化
         */
        fun init(app: Application, imChannel: Int) {
            // Stored before anything else so later calls to getInstance() find it; calling init
            // again replaces the stored Application.
            mContext = app
            val options = ThinkOptions()
                .setOversea(true)       // 海外条款
                .setChannel(imChannel)       //渠道号
                .setThemes(arrayOf(MessageCenterHelper.SYSTEM_MESSAGE, "FOR_TEST"))      // 消息中心主题
                .setLogEnable(false)     // 日志收集
                .setDebug(false)
            // Installed before ThinkClient.init runs. Each check returns true for any message,
            // including null, so this provider never turns off notifications, sound, vibration or
            // the speaker.
            ThinkClient.getInstance().setSettingsProvider(object : ThinkSettingProvider {
                override fun isMsgNotifyAllowed(message: ThinkRawMessage?): Boolean {
                    return true
                }

                override fun isMsgSoundAllowed(message: ThinkRawMessage?): Boolean {
                    return true
                }

                override fun isMsgVibrateAllowed(message: ThinkRawMessage?): Boolean {
                    return true
                }

                override fun isSpeakerOpened(): Boolean {
                    return true
                }

            })
            ThinkClient.getInstance().init(app, options)
            // Listeners are attached only after the client has been initialized with the options
            // above.
            ThinkClient.getInstance().addChatListener(ChatListener())
            ThinkClient.getInstance().notificationListener = NotificationListener()
            RecordManager.getInstance().init(app, true)
            // The output format is set after the recorder has been initialized with the
            // Application.
            RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3) // 录音输出文件格式

            Log.e("JChan","------------------------------im init-----------------------------")

            // These are static defaults, so they apply to every SmartRefreshLayout created after
            // init that does not set its own header or footer.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                layout.setEnableHeaderTranslationContent(true)
                MaterialHeader(context).setColorSchemeResources(
                    R.color.main_color, R.color.main_color,
                    R.color.main_color
                )
            }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
                ClassicsFooter(context).setTextSizeTitle(12f)
            }
        }

        /**
         * Returns the stored Application, not the IM client.
         */
        fun getInstance(): Application {
            return mContext
        }


        /**
         * 更新语言相关配置
         */
        fun updateLanguageOptions() {
            // Copies localized strings from the Application's current resources into static
            // fields. The values are a snapshot, so this has to be called again after the app
            // language changes to refresh them.
            ThinkOptions.StringConfig.serviceTip = getInstance().resources.getString(R.string.service_for_you)
            ThinkOptions.StringConfig.serviceName = getInstance().resources.getString(R.string.service_name)
            ThinkOptions.StringConfig.serviceClose = getInstance().resources.getString(R.string.service_close)
            ThinkOptions.StringConfig.senderRecallTip = getInstance().resources.getString(R.string.sender_recall_tip)
            ThinkOptions.StringConfig.receiverRecallTip = getInstance().resources.getString(R.string.receiver_recall_tip)
            ThinkOptions.StringConfig.fileChatType = getInstance().resources.getString(R.string.chat_type_file)
            ThinkOptions.StringConfig.imageChatType = getInstance().resources.getString(R.string.chat_type_image)
            ThinkOptions.StringConfig.videoChatType = getInstance().resources.getString(R.string.chat_type_video)
            ThinkOptions.StringConfig.voiceChatType = getInstance().resources.getString(R.string.chat_type_voice)
            Log.e("JChan","im name "+getInstance().resources.getString(R.string.chat_type_file))
        }

        fun updateUserInfo(updateUserBean: UpdateUserBean) {
            ThinkClient.getInstance().chatManager.sendUpdateUserMessage(updateUserBean)
        }

        fun checkLogin(uid: String,name:String) {
        }
    }
}
