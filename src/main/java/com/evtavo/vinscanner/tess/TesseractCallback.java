/*
 * Receives either the detected text through succeed or a bare failure signal.
 */
package com.evtavo.vinscanner.tess;

public interface TesseractCallback {
    void succeed(String value);
    void fail();
}
