/*
 * Runnable that detects text in a bitmap with TessEngine and passes the result to the callback.
 */
package com.evtavo.vinscanner.tess;

import android.graphics.Bitmap;

public class TesseractThread implements Runnable {

    private Bitmap mBitmap;
    private TesseractCallback mCallback;
    public TesseractThread(Bitmap bitmap, TesseractCallback callback) {
        this.mBitmap = bitmap;
        this.mCallback = callback;
    }

    @Override
    public void run() {
        if (mBitmap == null) {
            if(mCallback != null) {
                mCallback.fail();
                return;
            }
        }
        // The callback runs on whichever thread executes this Runnable.
        String text =  TessEngine.Generate().detectText(mBitmap);
        mCallback.succeed(text);
    }
}
