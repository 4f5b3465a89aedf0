/*
 * Two record variants: a data stream and its simple form.
 */
package com.evtavo.diagnosebase.bean

enum class RecordType {
    DATA_STREAM,
    DATA_STREAM_SIMPLE
}
