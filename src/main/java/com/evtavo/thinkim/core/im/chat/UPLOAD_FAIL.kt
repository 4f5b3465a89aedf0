/*
 * Singleton UploadStatus object that passes 3 to its constructor.
 */
package com.evtavo.thinkim.core.im.chat

object UPLOAD_FAIL: UploadStatus(3)
