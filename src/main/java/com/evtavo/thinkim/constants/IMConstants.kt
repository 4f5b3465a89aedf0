/*
 * Collects shared string keys and integer codes in nested interfaces, each keeping its values in a
 * companion object so they read as IMConstants.EVENT.MESSAGE_RECEIVED and the like. The outer
 * companion holds intent extra keys, call type codes, call signalling names, branding values, the
 * socket address and the call state codes.
 */
package com.evtavo.thinkim.constants

interface IMConstants {
    interface EVENT {
        companion object {
            const val MESSAGE_RECEIVED = "message_received"
            const val MESSAGE_RECEIVED_CHAT = "message_received_chat"
            const val ACCOUNT_CHANGE = "account_change"
            const val UPDATE_USER_INFO = "update_user_info"
            const val EVENT_IM_USER_INFO_LOAD = "load_im_user_info"
        }
    }

    /**
     * The two request codes differ, so a result handler can tell a camera result from a file
     * picker result by requestCode alone.
     */
    interface REQUEST_CODE {
        companion object {
            const val OPEN_CAMERA = 299
            const val FILE_PICKER = 288
        }
    }

    interface ROUTE_TYPE {
        companion object {
            const val MESSAGE_COMMENT = "/message/comment"
            const val MESSAGE_NOTIFICATION = "/message/notification"
            const val MESSAGE_FOLLOW = "/message/follow"
            const val MESSAGE_HELP = "/message/help"
        }
    }

    interface DATE {
        companion object {
            const val MINUTE = "minute"
            const val SECOND = "second"
            const val DAY = "day"
            const val HOUR = "hour"
        }
    }


    interface Database {
        companion object {
            const val DB_NAME = "Think_IM_db"
            const val DB_VERSION = 1
        }
    }

    interface MMKV_KEY {
        companion object {
            const val CURRENT_USER = "current_user"
            const val SERVICE_CONVERSATION = "service_conversation"
        }
    }

    interface MESSAGE_TYPE {
        companion object {
            const val CHAT_PRIVATE = "chatMessagePrivate"
            const val JOIN_UP = "joinUp"
            const val END = "end"
            const val USER_INIT = "userInit"
            const val HELLO_MESSAGE = "helloMessage"
            const val PING = "ping"
            const val CHAT_MESSAGE = "chatMessage"
        }
    }


    companion object {
        const val AGORA_APPID = "AGORA_APPID"

        /**
         * video or voice
         */
        const val CALL_TYPE = "callType"

        //video
        const val CALL_TYPE_VIDEO = 0

        //voice
        const val CALL_TYPE_VOICE = 1

        /**
         * activity: call initiate
         */
        const val VIDEO_MODE = "video_mode"
        const val VOICE_MODE = "voice_mode"
        const val REMOTE_ID = "toChatId"
        /**
         * USER_ID and CONVERSATION_ID have the same value, so they name one and the same extra:
         * whatever is stored under either is read back by the other.
         */
        const val USER_ID = "conversation_id"
        const val CONVERSATION_ID = "conversation_id"
        const val LOCAL_MSG_ID = "local_msg_id"
        const val IS_COMING_CALL = "isComingCall"

        //  发送开关信令
        var MESSAGE_VOICE_SWITCH = "message_voice_switch"

        //  发送挂断信令
        var MESSAGE_VOICE_HANGUP = "message_voice_hangup"

        var MESSAGE_VOICE_HANGUP_CANCEL = "message_voice_hangup_cancel"

        var LOGO_NAME = "示例公司"

        var LOGO_ICON = "https://assets.example/im/4418addd033a55634a94b434e90118d91c1d8bf1.png"

        const val WSS_BASE_URL = "wss://im.example/ws"

        const val EXTRA_IS_NOTIFY = "isNotify"

        /**
         * Values 4 to 9 all describe an ended call, and 5 to 9 also say who ended it and how, so a
         * check against CALL_STATE_END alone misses them.
         */
        const val CALL_STATE_REMOTE_OFFLINE = 0 //远端离线
        const val CALL_STATE_INIT = 1 //初始状态
        const val CALL_STATE_CONNECTING = 2 //正在连接-rtc
        const val CALL_STATE_CALLING = 3 //正在通话-rtc
        const val CALL_STATE_END = 4 //通话结束
        const val CALL_STATE_END_LOCAL_CANCEL = 5 //自己取消通话
        const val CALL_STATE_END_LOCAL_REFUSE = 6 //自己拒绝通话
        const val CALL_STATE_END_REMOTE_CANCEL = 7 //对方取消通话
        const val CALL_STATE_END_REMOTE_REFUSE = 8 //对方拒绝通话
        const val CALL_STATE_END_AUTO_HANGUP = 9 //自动挂断
        const val CALL_STATE_FAIL = 10 //通话失败

    }
}
