/*
 * Pairs a dedicated soft package ID with its general counterpart; both start empty.
 */
package com.evtavo.diagnosebase.bean

/**
 * One row of the dedicated/general soft package table (tyToZy.xls).
 */
class ZyAndTyInfo {
    var zySoftPackageId: String = "" //专用软件包ID
    var tySoftPackageId: String = "" //通用软件包ID
}
