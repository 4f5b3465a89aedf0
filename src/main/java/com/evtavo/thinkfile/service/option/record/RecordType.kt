/*
 * Lists the log record types, each built from a descriptive label.
 */
package com.evtavo.thinkfile.service.option.record

enum class RecordType (type : String){
    THINK_FILE("星卡档案"),
}
