/*
 * Callback interface through which bytes read from a connector are delivered.
 */
package com.evtavo.connect.physics.listener;

public interface OnConnectorReadDataToSTDListener {
    /**
     * CONNECTOR读取数据回调接口
     * @param bytes 读取到的数据
     */
    void OnConnectorReadDataToSTDCallback(byte[] bytes);
}
