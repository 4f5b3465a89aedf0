/*
 * Callbacks that report an unzip run's start, entry progress, success, error code with its cause,
 * and finish.
 */
package com.evtavo.baisc.utils;

/**
 * 解压进度回调
 */
public interface UnZipListener {

    void start();

    /**
     * @param step  已解压的条目数
     * @param total 条目总数
     */
    void progress(int step, int total);

    void success();

    void error(int code, Throwable e);

    void finished();
}
