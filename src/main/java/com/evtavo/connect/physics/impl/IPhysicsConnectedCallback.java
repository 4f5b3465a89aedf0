package com.evtavo.connect.physics.impl;

/**
 * 底层连接成功或失败的接口
 */
public interface IPhysicsConnectedCallback {
    /**
     * 底层连接成功的接口
     */
    void connectedSuccessfully();

    /**
     * 底层连接失败的接口
     */
    void connectedFailed();
}
