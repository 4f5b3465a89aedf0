// Replaces com.drake.net (Net 3.x, com.github.liangjingkanji:Net) for this build: response converter.
// Written in Java so that callers see onConvert's result as a platform type: the app's Kotlin
// converters return R? and its callers write `converter.onConvert(type, response) as X`, which the
// Kotlin 2 compiler rejects when the interface itself declares R?.
package com.drake.net.convert;

import java.lang.reflect.Type;

import okhttp3.Response;

/** Turns a response into the type a request asks for. */
public interface NetConverter {

    /**
     * Handles String, ByteString, ByteArray, File (a download) and Response itself; any other
     * type fails with ConvertException. A Response is handed back whatever its status.
     */
    NetConverter DEFAULT = new DefaultConverter();

    <R> R onConvert(Type succeed, Response response) throws Throwable;
}
