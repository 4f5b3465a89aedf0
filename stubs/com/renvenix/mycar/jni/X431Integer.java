// Replaces X431Integer of the in-house X431 file library (com.renvenix.mycar.jni) for this build: an int
// holder that the native reader fills.
package com.renvenix.mycar.jni;

public class X431Integer {

    public int mValue;

    public X431Integer(int value) {
        mValue = value;
    }
}
