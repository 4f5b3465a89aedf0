/*
 * Output stream that forwards to a real stream, passing ranged and whole-array writes through the
 * buffer wrapper first when one is set and asks for it, so the bytes sent may differ in length and
 * content from those given. Close and flush go straight to the real stream.
 */
package com.evtavo.connect.physics.io;

import com.evtavo.connect.physics.IPhysicsOutputStreamBufferWrapper;

import java.io.IOException;
import java.io.OutputStream;

public final class PhysicsOutputStreamWrapper extends AbstractPhysicsOutputStream {
    private OutputStream mOutputStream;

    public PhysicsOutputStreamWrapper(OutputStream outputStream, IPhysicsOutputStreamBufferWrapper physicsOutputStreamBufferWrapper) {
        super(physicsOutputStreamBufferWrapper);
        mOutputStream = outputStream;
    }


    @Override
	public void close() throws IOException {
        mOutputStream.close();
    }


    @Override
    public void flush() throws IOException {
        mOutputStream.flush();
    }


    /**
     * Delegates to the ranged overload, so whole-array writes are wrapped too.
     */
    @Override
	public void write(byte b[]) throws IOException {
        write(b, 0, b.length);
    }


    /**
     * This overload applies the wrapper; whole-array writes delegate here, single-byte writes
     * go straight through.
     */
    @Override
    public void write(byte b[], int off, int len) throws IOException {
        if (b == null)
            throw new NullPointerException("wrapperBuffer is null");
        // Example: with b.length 10, off 4 and len 7, only 6 bytes remain after offset 4, so the
        // write is rejected.
        if ((len < 0) || ((len) > b.length- off))
            throw new IndexOutOfBoundsException("invalid offset or length");

        // isNeedWrapper is asked on every call, so wrapping can be switched on or off between
        // writes.
        if(mPhysicsOutputStreamBufferWrapper != null && mPhysicsOutputStreamBufferWrapper.isNeedWrapper()) {
            byte[] wrapperBuffer = mPhysicsOutputStreamBufferWrapper.writeBufferWrapper(b, off, len);
            if (wrapperBuffer == null)
                throw new NullPointerException("wrapperBuffer is null");
            // The whole returned array is written, whatever its size compared with len.
            mOutputStream.write(wrapperBuffer, 0, wrapperBuffer.length);
        }else {
            mOutputStream.write(b, off, len);
        }
    }


    @Override
    public void write(int b) throws IOException {
        mOutputStream.write(b);
    }
}
