/*
 * Plain mutable holder; nothing checks that bytes fits within buffer.length.
 */
package com.evtavo.connect.physics.utils.remote;

/**
 * One item read from the device: buffer holds it in its first bytes.
 */
public class ReadByteDataStream {
    public byte[] buffer;
    public int bytes;
}
