package com.evtavo.baisc.api.download.service

import com.evtavo.baisc.api.download.listener.ZipListener

interface ZipDecodeService {
    /**
     *
     * @param zipPath    需要解压的zip包存放的绝对路径
     * @param unzipPath  解压存放的路径
     * @param decodePkey shellID
     * @param isDelZip   是否删除 zipPath 中的内容
     */
    fun unzip(zipDecodeVersion:String,zipPath: String, unzipPath: String, decodePkey: String, isDelZip: Boolean, zipListener: ZipListener)
}
