package com.evtavo.connect.physics;

/**
 * 一个关于设备类型的定义
 */
public class DPUDeviceType {

    /**
     * 通用的设备
     */
    public static int STANDARD = 0x01;

    /**
     * smartbox30系列
     */
    public static int SMARTBOX30 = 0x02;

}
