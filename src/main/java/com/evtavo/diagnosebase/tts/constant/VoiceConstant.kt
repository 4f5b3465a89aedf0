package com.evtavo.diagnosebase.tts.constant

/**
 * 绑定service msg what
 */
const val SERVICE_VOICE_PLAY_STATE = 30


/**
 * 发送消息what 消息
 */
const val CLIENT_VOICE_INIT_MESSAGE = 0

/**
 *  action key
 */
const val VOICE_MESSAGE_TTS_PARAMETER_KEY = "TTSParameter"

/**
 * 发送列表what 消息
 */
const val CLIENT_VOICE_ACTION_HANDLE = 1

/**
 * 发送语言国际化消息
 */

const val CLIENT_VOICE_ACTION_CHANGE_LANGUAGE = 2

/**
 * 语言国际化key
 */

const val VOICE_MESSAGE_LOCALE_KEY = "locale"


/**
 * 绑定服务消息what
 */

const val SERVICE_VOICE_ACTION_HANDLE = 101

/**
 * 绑定服务消息what
 */

const val SERVICE_VOICE_ERROR_SPEECH_SYNTHESIS_ERROR = 102

/**
 * 绑定服务消息what
 */

const val SERVICE_VOICE_ERROR_LANG_NOT_SUPPORTED = 103

/**
 * 语音播放成功
 */
const val PLAY_STATE_FINISH = 0
/**
 * 语音播放失败
 */
const val PLAY_STATE_ERROR = -1
/**
 * 语音被取消
 */
const val PLAY_STATE_CANCLE = -2

//暂停
const val RECEIVER_FILTER_TTS_PLAY_STOP = "tts_play_stop"

//播放
const val RECEIVER_FILTER_TTS_PLAY_START = "tts_play_start"
//播放
const val RECEIVER_FILTER_TTS_TOPLAY_MEDIA = "tts_to_play_media"

//播放开始
const val RECEIVER_FILTER_TTS_PLAY_STARTED = "tts_play_started"

//播放错误回调
const val RECEIVER_FILTER_TTS_PLAY_TIMEOUT = "tts_play_timeout"

//播放完成回调
const val RECEIVER_FILTER_TTS_PLAY_OVER = "tts_play_over"

//播放的广播
const val RECEIVER_FILTER_TTS_PLAY = "tts_play"

//取消播放
const val RECEIVER_FILTER_TTS_PLAY_CANCEL = "tts_play_cancel"

//恢复播放
const val RECEIVER_FILTER_TTS_PLAY_RESUME = "tts_play_resume"

//清空列表
const val RECEIVER_FILTER_TTS_LIST_CLEAR = "tts_play_clear"

// 按Activity清空列表
const val RECEIVER_FILTER_CLEAR_TTS_BY_LEAVE = "tts_play_clear"
/**
 * 切换到诊断软件界面播放非默认播放语音，
 * 回到TT主页面需要把之前暂停的优先级较低的继续播放
 */
const val LEAVE_DEFAULT = 7

/**
 * tts播放失败的原因，不影响诊断，data错误
 */
const val ERROR_TTS_DATA_MIS = 1

/**
 * tts播放失败失败，不影响诊断，TTS播放引擎出错
 */
const val ERROR_TTS_ENGINE = 0

// 0 可以在非第2兰的页面播放的语音
const val LEAVE_UNIMPORTANCE_TIP = 0
