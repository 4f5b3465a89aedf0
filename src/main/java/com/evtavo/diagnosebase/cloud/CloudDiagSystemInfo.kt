/*
 * Mutable holder for one system's name id and system uid; both default to an empty string.
 */
package com.evtavo.diagnosebase.cloud

/**
 * One vehicle system of a cloud diagnosis: its name text id and system uid, both as hex strings.
 */
class CloudDiagSystemInfo {
    var name_id: String = ""
    var system_uid: String = ""
}
