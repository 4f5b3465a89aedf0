// Replaces OkGo 3.0.4 (com.lzy.okgo) for this build: the media types of request bodies.
package com.lzy.okgo.model;

import okhttp3.MediaType;

public class HttpParams {

    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=utf-8");
}
