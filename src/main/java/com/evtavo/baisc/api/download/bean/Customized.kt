/*
 * Carries three strings, each empty by default, serializable by kotlinx serialization and by Java
 * serialization.
 */
package com.evtavo.baisc.api.download.bean

import kotlinx.serialization.Serializable

@Serializable
class Customized : java.io.Serializable {
    var cc: String = ""
    var device_sn: String = ""
    var token: String = ""
}
