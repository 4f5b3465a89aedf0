/*
 * One object serves as request and reply: its action type picks a fetch or a delete, and the
 * messenger fills in the matching fields.
 */
package com.evtavo.baisc.eventmodel

import com.evtavo.baisc.entity.Video

class ScreenRecorderMassage(val actionType: ActionType) {

    enum class ActionType {
        GET_DATA, DELETE_DATA
    }

    var list: List<Video> = ArrayList()
    var deleteList: List<Video> = ArrayList()
    var deleteFaultCount = 0
}
