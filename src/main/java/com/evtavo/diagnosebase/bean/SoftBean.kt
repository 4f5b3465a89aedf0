/*
 * Plain mutable holder for one software entry; every field is a string that starts empty rather
 * than null.
 */
package com.evtavo.diagnosebase.bean

class SoftBean {
    var softId: String = ""
    var versionDetailId: String = ""
    var softPackageID: String = ""
    var lanId: String = ""
    var versionNo: String = ""
    var softName: String = ""
    var fileSize: String = ""
    var refType: String = ""
    var softUpdateTime: String = ""
    var serverCurrentTime: String = ""
}
