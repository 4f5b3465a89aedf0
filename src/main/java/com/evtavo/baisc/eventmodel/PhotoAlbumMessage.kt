/*
 * Photo album message: actionType picks fetch, delete or zip, and the fields hold photo lists, the
 * photo type, the zip path and a failed deletion count.
 */
package com.evtavo.baisc.eventmodel

class PhotoAlbumMessage(var actionType: ActionType) {

    var mediaPhotoList: MutableList<MediaPhoto> = mutableListOf()
    var photoType: PhotoType = PhotoType.ALL
    var zipImgPath: String = ""
    var deleteFaultCount = 0
    var selectList: MutableList<MediaPhoto> = mutableListOf()

    enum class PhotoType {
        ALL, YEAR, MONTH, DAY
    }

    enum class ActionType {
        GET_DATA, DELETE_DATA, ZIP_IMG
    }
}
