/*
 * STAND-IN. The app's TessEngine wraps an OCR engine (Tesseract with its trained data) that is outside
 * code and not available to this build; no served package does that work here. This stand-in reads
 * nothing from the picture: detectText always reports that no text was recognised (an empty string),
 * so the scanner shows an empty result and the user can type the VIN by hand.
 */
package com.evtavo.vinscanner.tess;

import android.graphics.Bitmap;

public class TessEngine {

    private static volatile TessEngine instance;

    private TessEngine() {
    }

    public static TessEngine Generate() {
        if (instance == null) {
            synchronized (TessEngine.class) {
                if (instance == null) {
                    instance = new TessEngine();
                }
            }
        }
        return instance;
    }

    /**
     * Recognised text of the bitmap, one candidate a line; empty when nothing is recognised (always,
     * in this stand-in).
     */
    public String detectText(Bitmap bitmap) {
        return "";
    }
}
