/*
 * Base output stream holding the buffer wrapper that subclasses may apply to outgoing bytes before
 * they reach the real stream.
 */
package com.evtavo.connect.physics.io;

import com.evtavo.connect.physics.IPhysicsOutputStreamBufferWrapper;

import java.io.OutputStream;

public abstract class AbstractPhysicsOutputStream extends OutputStream {
    /**
     * Set only by the constructor and may be null, which PhysicsOutputStreamWrapper treats as no
     * wrapping.
     */
    protected IPhysicsOutputStreamBufferWrapper mPhysicsOutputStreamBufferWrapper;

    /**
     * 发送数据前再次包装一层数据，可解密或其他数据处理
     * @param physicsOutputStreamBufferWrapper  发送前包装数据
     */
    public AbstractPhysicsOutputStream(IPhysicsOutputStreamBufferWrapper physicsOutputStreamBufferWrapper) {
        super();
        mPhysicsOutputStreamBufferWrapper = physicsOutputStreamBufferWrapper;
    }
}
