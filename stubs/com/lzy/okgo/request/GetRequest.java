// Replaces OkGo 3.0.4 (com.lzy.okgo) for this build: a GET request (parameters go in the query).
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.Headers;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    public okhttp3.Request generateRequest(Headers extraHeaders) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(buildUrl(true)).headers(buildHeaders()).get();
        if (extraHeaders != null) {
            for (int i = 0; i < extraHeaders.size(); i++) builder.header(extraHeaders.name(i), extraHeaders.value(i));
        }
        return builder.build();
    }
}
