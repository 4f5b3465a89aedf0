/*
 * Fills a multipart body request for uploading an image file: it sets the THINK_DEVICE converter,
 * then adds the file's hash, name, a fixed 200 by 200 size, its MIME type and the file itself.
 */
package com.evtavo.baisc.eventmodel

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter
import java.io.File

/**
 * 头像上传网络请求块
 */
class HeadPortraitUploadBlock(private val imageFile: File, private val messenger: CustomerMessenger) : Function1<BodyRequest, Unit> {
    override fun invoke(p1: BodyRequest) {
        p1.converter = SerializationConverter(ConverterEnum.THINK_DEVICE)
        // The hash is the file's MD5 digest written as a hex string.
        p1.param("hash", ConvertUtils.bytes2HexString(FileUtils.getFileMD5(imageFile)))
        p1.param("origin_filename", imageFile.name)
        p1.param("width", "200")
        p1.param("height", "200")
        // An empty MIME type is sent when the messenger cannot determine one.
        p1.param("mime_type", messenger.getMimeTypeByFile(imageFile) ?: "")
        p1.param("file", imageFile)
    }

}
