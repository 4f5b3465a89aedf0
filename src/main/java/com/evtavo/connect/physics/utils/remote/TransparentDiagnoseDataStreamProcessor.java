/*
 * Passes data from a ReadByteDataStream to an optional callback: a copy of each filled buffer,
 * trigger signals and a transparent-mode query. A null callback makes each call do nothing or
 * return false.
 */
package com.evtavo.connect.physics.utils.remote;

public class TransparentDiagnoseDataStreamProcessor {

    private ReadByteDataStream readByteDataStream;
    private TransparentCallback transparentCallback;

    public TransparentDiagnoseDataStreamProcessor(ReadByteDataStream readByteDataStream, TransparentCallback transparentCallback) {
        this.readByteDataStream = readByteDataStream;
        this.transparentCallback = transparentCallback;
    }

    public void dataItemProcess() {
        // Sized from bytes so only the filled part of buffer is copied, and the callback gets its
        // own array, unaffected by later writes to buffer.
        byte[] item = new byte[readByteDataStream.bytes];
        System.arraycopy(readByteDataStream.buffer, 0, item, 0, readByteDataStream.bytes);
        if (transparentCallback != null)
            transparentCallback.onTransparentData(item);
    }

    public void dataTrigger() {
        if (transparentCallback != null)
            transparentCallback.onDataTrigger();
    }

    public boolean isTransparentMode(){
        if(transparentCallback == null) return false;
        return transparentCallback.isTransparentMode();
    }

    public interface TransparentCallback {
        void onTransparentData(byte[] dataItem);
        void onDataTrigger();
        boolean isTransparentMode();
    }
}
