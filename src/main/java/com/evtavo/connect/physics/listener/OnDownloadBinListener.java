package com.evtavo.connect.physics.listener;

/**
 * Reports firmware bin download progress as a command state, byte counts or a message.
 */
public interface OnDownloadBinListener {
    /**
     * 下载Bin文件回调接口
     * @param state 下载Bin文件状态
     */
    void OnDownloadBinCmdListener(String state);

    /**
     * 下载Bin文件回调接口
     * @param state 下载Bin文件状态
     * @param current 当前进度
     * @param total 总大小
     */
    void OnDownloadBinListener(int state, long current, long total);

    /**
     * 下载Bin文件回调接口
     * @param state 下载Bin文件状态
     * @param message 附带信息
     */
    void OnDownloadBinListener(int state, String message);
}
