package com.evtavo.baisc.extensions

/**
 * Named for the background tone, so the icon colour is the opposite.
 */
enum class StatusBarMode { // 状态栏模式
    LIGHT, // 亮色模式，深色图标
    DARK // 暗色模式，浅色图标
}
