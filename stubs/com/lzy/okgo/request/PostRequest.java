// Replaces OkGo 3.0.4 (com.lzy.okgo) for this build: a POST request with a given body, or the parameters
// as a form.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {

    private RequestBody requestBody;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    @Override
    public okhttp3.Request generateRequest(Headers extraHeaders) {
        RequestBody body = requestBody;
        if (body == null) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) form.add(e.getKey(), e.getValue());
            body = form.build();
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                .url(buildUrl(requestBody != null)).headers(buildHeaders()).post(body);
        if (extraHeaders != null) {
            for (int i = 0; i < extraHeaders.size(); i++) builder.header(extraHeaders.name(i), extraHeaders.value(i));
        }
        return builder.build();
    }
}
