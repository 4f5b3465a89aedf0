package com.evtavo.connect.physics.impl;

/**
 * Decides whether bytes read so far form a complete packet.
 */
public interface IAssitsPhysicsMatcher {

    /**
     * 是否断包匹配
     * @param buffer 获取的数据
     * @param offset 偏移
     * @param length 总长度
     * @return 是否断包
     */
    boolean isMatch(byte[] buffer, int offset, int length);
}
