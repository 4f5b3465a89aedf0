/*
 * Holds the payload field names, message-type tags, endpoint addresses, storage keys and database
 * settings that the IM core shares. They are grouped as nested interfaces whose companion objects
 * only act as namespaces, so callers write ThinkIMConstants.Attribute.ID and never implement them.
 * Most members are const val and are inlined where they are used, so reading them does not load
 * this class. The var members of the outer companion are the exception: they are computed when
 * that companion first loads and they read AppHelper.instance, so AppHelper.init must run before
 * any of them is touched.
 */
package com.evtavo.thinkim.core.im

import com.evtavo.thinkim.core.im.base.AppHelper
import java.io.File

interface ThinkIMConstants {

    /**
     * Several of these names share one string, so they refer to the same field whenever a payload
     * map is read or written.
     */
    interface Attribute {
        companion object {
            const val ID = "id"
            const val CODE = "code"
            const val MESSAGE = "message"
            const val CONTENT = "content"
            const val USER_ID = "user_id"
            const val LOG_ID = "log_id"
            const val KEY = "key"
            const val MSG_TYPE = "msg_type"
            const val UID = "uid"
            const val USER_TYPE = "user_type"
            const val FROM_ID = "from_id"
            const val FROM_AVATAR = "from_avatar"
            const val FROM_NAME = "from_name"
            const val TO_ID = "to_id"
            const val TO_NAME = "to_name"
            const val IS_READ = "is_read"
            const val DATA = "data"
            const val OS = "os"
            const val NAME = "name"
            const val AVATAR = "avatar"
            const val USER_NAME = "user_name"

            /**
             * MESSAGE_SEND and TYPE both resolve to "type", while the receiving side reads a
             * separate "message_type" key.
             */
            const val MESSAGE_SEND = "type"
            const val MESSAGE_RECEIVER = "message_type"

            const val TYPE = "type"

            const val DIALOG_ID = "dialog_id"
            const val SERVICE_NO_READ_COUNT = "kf_no_read_count"
            const val TIME = "time"
            const val FIREBASE_TOKEN = "firebase_token"
            const val LIST = "list"
            const val CHANNEL = "channel"
            const val TIME_LINE = "time_line"
            /**
             * This has the same value as KEY, so a message's local id and its key occupy one
             * field.
             */
            const val LOCAL_MESSAGE_ID = "key"
        }
    }

    interface DATE {
        companion object {
            const val MINUTE = "minute"
            const val HOUR = "hour"
            const val DAY = "day"
            const val SECOND = "second"
        }
    }

    interface MESSAGE_TYPE {
        companion object {
            /**
             * This and USER_RECEIVER_READ_MESSAGE hold the same string, so a when branch on one
             * also matches the other; only the service-side pair below differs by direction.
             */
            const val USER_SEND_READ_MESSAGE = "readMessagePrivate"
            const val USER_RECEIVER_READ_MESSAGE = "readMessagePrivate"
            const val SERVICE_SEND_READ_MESSAGE="userReadMessage"
            const val SERVICE_RECEIVER_READ_MESSAGE="serviceReadMessage"
            const val UPDATE_USER_INFO="userInfoUpdate"
            const val REVOCATION_PRIVATE="revocationPrivate"           //消息撤回
            const val REVOCATION_PRIVATE_SUCCESS="revocationPrivateSuccess"         //撤回成功
            const val CUSTOM_MESSAGE="customMessage"
            const val ERROR="error"
            const val HELLO_MESSAGE="helloMessage"    //问候语
            const val CHAT_MESSAGE="chatMessage"
            const val IM_SERVICE_MESSAGE="im-service-message"
            const val MESSAGE_SUCCESS = "to_success"
            const val END="end"
            const val IM_PRIVATE_MESSAGE="im-private-message"
            const val JOIN_UP="joinUp"
            const val CHAT_PRIVATE="chatMessagePrivate"
            const val REVOCATION="revocation"
            const val REVOCATION_SUCCESS="revocationSuccess"
            const val PING="ping"
            const val NO_READ_FRIEND_LIST="noReadFriendList"
            const val USER_INIT="userInit"
            const val TRANSFER_MANUAL="transferManualService"
            const val PRAISE_KF="praiseKf"
            const val INIT_SUCCESS="init_success"
            const val FORCED_OFFLINE="forcedOffline"
            const val TRANSITION_JOIN="transitionJoin"
            const val TRANSFER_SUCCESS="transferSuccess"
        }
    }

    /**
     * Endpoint constants come in production and test pairs, for domestic and oversea use; nothing
     * in this file chooses among them.
     */
    companion object {
        const val WSS_BASE_URL="wss://im.chat-service.example/wss"
        const val WSS_BASE_URL_TEST="wss://im.test.chat-service.example/wss"
        const val CONVERSATION_ID="conversation_id"
        const val HTTP_BASEURL="https://im.chat-service.example/"
        const val HTTP_FILEURL_OVERSEA="https://systemus.file-service-intl.example"
        const val HTTP_BASEURL_OVERSEA="https://im.chat-service-intl.example/"
        const val WSS_BASE_URL_OVERSEA="wss://im.chat-service-intl.example/ws"

        const val HTTP_FILEURL="https://system.file-service.example"
        const val HTTP_BASEURL_TEST="https://im.test.chat-service.example/"
        const val EXTRA_IS_NOTIFY="isNotify"
        const val HTTP_BASEURL_OVERSEA_TEST="https://im-test.chat-service-intl.example/"      //测试环境
        const val WSS_BASE_URL_OVERSEA_TEST="ws://im-test.chat-service-intl.example/ws"           //测试环境
        /**
         * These are evaluated once, when the companion loads, so later changes to filesDir are not
         * picked up; because they are var, any assignment changes the path for every reader.
         */
        var IMAGE_PATH = AppHelper.instance.filesDir.path + File.separator + "img"
        var FILE_PATH = AppHelper.instance.filesDir.path + File.separator + "files"
        var LOGO_NAME = "示例公司"
        var LOGO_ICON ="https://assets.chat-service.example/im/logo.png"
        const val SERVICE_CONVERSATION_ID="10086"       //客服聊天界面
    }

    /**
     * These are keys for values kept in MMKV, which only works after AppHelper.init has called
     * MMKV.initialize; FIREBASE_TOKEN repeats the payload attribute's string but is used here as a
     * storage key.
     */
    interface MMKV_KEY{
        companion object{
            const val CURRENT_USER="current_user"
            const val CURRENT_TEMP_USER="current_temp_user"
            const val LOGIN_CONFLICT_FLAG="login_conflict_flag"
            const val FIREBASE_TOKEN="firebase_token"
            const val USER_INIT_KEY="user_init_key"
            const val SERVICE_CONVERSATION="service_conversation"
        }
    }

    interface Database {
        companion object {
            const val DB_NAME = "Think_IM_db"
            const val DB_VERSION = 3
        }
    }
}
