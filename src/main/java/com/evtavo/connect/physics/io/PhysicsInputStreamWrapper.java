/*
 * Pass-through input stream: each read, available and close call goes unchanged to the stream
 * given to the constructor, with no buffering and no change to the bytes.
 */
package com.evtavo.connect.physics.io;

import java.io.IOException;
import java.io.InputStream;

public final class PhysicsInputStreamWrapper extends AbstractPhysicsInputStream {

    /**
     * Not null-checked, so a null stream makes every forwarded call throw NullPointerException.
     */
    private InputStream mInputStream;

    public PhysicsInputStreamWrapper(InputStream inputStream) {
        super();
        mInputStream = inputStream;
    }


    @Override
    public int available() throws IOException {
        return mInputStream.available();
    }

    @Override
    public void close() throws IOException {
        mInputStream.close();
    }


    @Override
    public int read(byte b[]) throws IOException {
        return mInputStream.read(b);
    }

    @Override
    public int read(byte b[], int off, int len) throws IOException {
        return mInputStream.read(b, off, len);
    }


    @Override
    public int read() throws IOException {
        return mInputStream.read();
    }

}
