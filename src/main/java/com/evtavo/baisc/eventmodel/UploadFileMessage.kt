/*
 * Carries a file upload's outcome; the url, success and error fields stay null until set.
 */
package com.evtavo.baisc.eventmodel

class UploadFileMessage {

    var fileUrl: String ?=null
    var isSuccess: Boolean ?=null
    var errorMsg: String ?= null
    var filePath:String = ""
}
