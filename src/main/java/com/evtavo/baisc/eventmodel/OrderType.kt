/*
 * Names the three order actions an OrderMessage can request.
 */
package com.evtavo.baisc.eventmodel

enum class OrderType {
    REQUEST_ORDER,
    REQUEST_DELETE_ORDER,
    REQUEST_QR_CODE_URL
}
