// Replaces RANGE_STRING of the in-house X431 file library (com.renvenix.mycar.jni) for this build: the
// range text of one recorded data stream.
package com.renvenix.mycar.jni;

public class RANGE_STRING {

    public String range;
}
