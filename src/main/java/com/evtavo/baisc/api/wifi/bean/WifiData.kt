/*
 * Describes one scanned Wi-Fi access point, with its name, signal strength, security, BSSID, saved
 * flag and connection status. It is Comparable, so a list of these sorts into display order. The
 * connection state ranks first, then the saved flag, then a wrong password, then the signal
 * strength.
 */
package com.evtavo.baisc.api.wifi.bean

class WifiData : Comparable<WifiData> {
    enum class Status{
        /**
         * 未连接
         */
        NOT_CONNECTED,
        /**
         * 正在连接
         */
        CONNECTING,
        /**
         * 已连接
         */
        CONNECTED,
        /**
         * 连接密码错误
         */
        PWD_ERROR,
        /**
         * 系统原因,连接失败
         */
        DISABLE_WITH_KNOWN_REASON
    }

    /**
     * wifi名称
     */
    var name :String? = null

    /**
     * 信号强度
     */
    var signal :Int = 0

    /**
     * wifi加密方式
     */
    var capabilities: String? = null

    /**
     * bssid
     */
    var BSSID: String? = null

    /**
     * 是否为已经保存的wifi
     */
    var isSaved = false

    /**
     * 默认为未连接
     */
    var status = Status.NOT_CONNECTED

    /**
     * Negative puts this first. The tie-breakers are checked in a fixed order: CONNECTING, then
     * CONNECTED, then isSaved, then PWD_ERROR, then signal. A saved but unconnected AP therefore
     * still ranks below a connected unsaved one. Ties on signal return 0.
     */
    override fun compareTo(other: WifiData):Int {
        return if (other.status == Status.CONNECTING && this.status != Status.CONNECTING) {
            1
        } else if (this.status == Status.CONNECTING && other.status != Status.CONNECTING) {
            -1
        } else if (other.status == Status.CONNECTED && this.status != Status.CONNECTED) {
            1
        } else if (this.status == Status.CONNECTED && other.status != Status.CONNECTED) {
            -1
        } else if (other.isSaved && !this.isSaved) {
            1
        } else if (this.isSaved && !other.isSaved) {
            -1
        }else if(other.status == Status.PWD_ERROR && this.status != Status.PWD_ERROR){//连接密码错误,优先于未连接状态,但低于已保存的AP
            1
        }else if(this.status == Status.PWD_ERROR && other.status != Status.PWD_ERROR){//连接密码错误,优先于未连接状态,但低于已保存的AP
            -1
        } else other.signal - signal
    }

    override fun toString(): String {
        return "WifiData(name=$name, signal=$signal, capabilities=$capabilities, BSSID=$BSSID, isSaved=$isSaved, status=$status)"
    }
}
