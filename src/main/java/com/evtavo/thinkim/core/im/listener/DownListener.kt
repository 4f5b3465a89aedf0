package com.evtavo.thinkim.core.im.listener

/**
 * - Description：下载回调接口
 */
interface DownListener {
    /**
     * 下载成功
     */
    fun onComplete()

    /**
     * 下载进度回调
     * @param soFarBytes  下载文件当前大小
     * @param totalBytes  下载文件大小
     *
     */
    //TODO 下载取消 是否要做
    fun onProgress(soFarBytes: Int, totalBytes: Int) {

    }

    /**
     * 下载失败
     * @param e 异常信息
     */
    fun onError(e: Throwable)
}
