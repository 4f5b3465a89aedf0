/*
 * Holds a process-wide region flag and app name, readable anywhere but writable only through init.
 */
package com.evtavo.thinkfile

object ThinkFileConfig {
    var isCn: Boolean = false
        private set
    var appName: String = ""
        private set

    fun init(isCn: Boolean, appName: String) {
        this.isCn = isCn
        this.appName = appName
    }

}
