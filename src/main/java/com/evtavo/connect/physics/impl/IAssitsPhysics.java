package com.evtavo.connect.physics.impl;

import com.evtavo.connect.physics.LinkParameters;

/**
 * Pairs a physical link with the link parameters and the matcher that decides when a received
 * chunk is a complete packet.
 */
public interface IAssitsPhysics {
    /**
     * 获取底层
     * @return 底层
     */
    IPhysics getPhysics();

    /**
     * 设置连接参数，用于判断是WIFI还是蓝牙连接等
     * @param params 连接参数
     */
    void setLinkParameters(LinkParameters params);

    /**
     * 获取链路方式
     * @return 0:USB连接方式 1:WIFI连接 2:BT 3:硬串口
     */
    int getLinkMode();

    /**
     * 设置断包匹配接口
     * @param physicalReadAssitsPhysicsMatcher 断包匹配接口
     */
    void setAssitsPhysicsMatcher(IAssitsPhysicsMatcher physicalReadAssitsPhysicsMatcher);

    /**
     * 获取断包匹配接口
     * @return 断包匹配接口
     */
    IAssitsPhysicsMatcher getAssitsPhysicsMatcher();
}
