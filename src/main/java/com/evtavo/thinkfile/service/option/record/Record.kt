/*
 * One log entry, serialized as JSON with a formatted time string.
 */
package com.evtavo.thinkfile.service.option.record

data class Record(
    var type: String,
    var belongModule: String,
    var remark: String,
    var recordData: String,
    var recordTime: String
)
