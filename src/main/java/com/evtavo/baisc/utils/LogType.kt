/*
 * Names the three kinds of diagnostic log the app tells apart.
 */
package com.evtavo.baisc.utils

enum class LogType {
    TYPE_DIAGNOSE_LOG,
    TYPE_DND_DIAGNOSE_LOG,
    TYPE_SPECIFIC_DIAGNOSE_LOG
}
