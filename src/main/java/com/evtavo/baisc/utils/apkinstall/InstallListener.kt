/*
 * Callback that ApkInstall invokes once with a package's install outcome.
 */
package com.evtavo.baisc.utils.apkinstall

interface InstallListener {
    fun callback(isSuccess: Boolean, packageName: String, version: String?)
}
