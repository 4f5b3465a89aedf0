/*
 * Turns byte arrays handed over by put into a blocking InputStream. put queues a private copy of
 * each array, and read drains the current array before taking the next one from the queue,
 * blocking while the queue is empty. close queues the shared empty END array, which read
 * recognises by identity and puts back, so every later read also returns -1. Data queued before
 * close is still read first.
 */
package com.evtavo.connect.physics.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * An input stream fed by another thread through put: read blocks until data is put or the
 * stream is closed. Unlike a pipe it does not depend on the putting thread staying alive.
 */
public final class QueueInputStream extends InputStream {
    /**
     * Identity marker for end of stream; put drops empty arrays and clones the rest, so no queued
     * data array can be this one.
     */
    private static final byte[] END = new byte[0];

    private final LinkedBlockingQueue<byte[]> mQueue = new LinkedBlockingQueue<>();
    private byte[] mCurrent;
    private int mPosition;
    private volatile boolean mClosed = false;

    public void put(byte[] data) {
        if (!mClosed && data != null && data.length > 0) {
            mQueue.offer(data.clone());
        }
    }

    @Override
    public int read() throws IOException {
        byte[] b = new byte[1];
        return read(b, 0, 1) == -1 ? -1 : b[0] & 0xFF;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (len == 0) {
            return 0;
        }
        if (mCurrent == null || mPosition >= mCurrent.length) {
            try {
                mCurrent = mQueue.take();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            mPosition = 0;
            if (mCurrent == END) {
                mQueue.offer(END);
                return -1;
            }
        }
        int n = Math.min(len, mCurrent.length - mPosition);
        System.arraycopy(mCurrent, mPosition, b, off, n);
        mPosition += n;
        return n;
    }

    @Override
    public int available() {
        return mCurrent == null || mCurrent == END ? 0 : mCurrent.length - mPosition;
    }

    @Override
    public void close() {
        if (!mClosed) {
            mClosed = true;
            mQueue.offer(END);
        }
    }
}
