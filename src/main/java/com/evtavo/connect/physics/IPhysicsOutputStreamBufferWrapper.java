/*
 * Implementations turn a whole buffer or a slice into framed bytes, and report whether framing
 * applies.
 */
package com.evtavo.connect.physics;

/**
 * Frames a buffer before a physics output stream writes it to the device.
 */
public interface IPhysicsOutputStreamBufferWrapper {
    byte[] writeBufferWrapper(byte[] buffer);

    byte[] writeBufferWrapper(byte[] buffer, int offset, int count);

    boolean isNeedWrapper();
}
