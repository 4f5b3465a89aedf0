/*
 * Plain object of string key constants, not an Event subclass, so it has no post().
 */
package com.belrelix.dollarfix.basic.event.constate

object CommonEvent {
    /**
     * The value lacks the USER_ prefix, so code matching the string must use VEHICLE_REFRESH.
     */
    val USER_VEHICLE_REFRESH: String = "VEHICLE_REFRESH" //个人车辆信息改变
    val DEVICE_REFRESH: String = "DEVICE_REFRESH" //连接设备变化,刷新
    val MINE_REFRESH: String = "MINE_REFRESH" //我的页面刷新数量
    val HOME_REFRESH: String = "HOME_REFRESH" //首页刷新弹窗
    val LOGIN_SUC: String = "LOGIN_SUC"
    val UPGRADE_DOWNLOAD_BIN_SUC: String = "UPGRADE_DOWNLOAD_BIN_SUC"
    val EVENT_NO_RESULT: String = "EVENT_NO_RESULT" //无结果
    val EVENT_GO_HOME: String = "EVENT_GO_HOME" // 前往home
}
