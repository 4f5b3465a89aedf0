// Replaces OkGo 3.0.4 (com.lzy.okgo) for this build: a request with headers, parameters and retries, sent
// through OkHttp 4; execute() delivers the callback on the main thread.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.OkGoException;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> implements Serializable {

    protected final String url;
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    protected int retryCount;

    public Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** Adds the parameters (values as text); with isReplace false a key already set keeps its value. */
    public R params(Map<String, ?> params, boolean... isReplace) {
        boolean replace = isReplace.length == 0 || isReplace[0];
        for (Map.Entry<String, ?> e : params.entrySet()) {
            if (replace || !this.params.containsKey(e.getKey())) {
                this.params.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return (R) this;
    }

    /** How many times a request that fails with a network error is sent again. */
    public R retryCount(int retryCount) {
        this.retryCount = Math.max(retryCount, 0);
        return (R) this;
    }

    /** The URL with the parameters as query (GET) or the plain URL (requests with a body). */
    protected HttpUrl buildUrl(boolean withQuery) {
        HttpUrl parsed = HttpUrl.get(url);
        if (!withQuery || params.isEmpty()) return parsed;
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) builder.addQueryParameter(e.getKey(), e.getValue());
        return builder.build();
    }

    protected Headers buildHeaders() {
        Headers.Builder builder = new Headers.Builder();
        for (Map.Entry<String, String> e : headers.entrySet()) builder.add(e.getKey(), e.getValue());
        return builder.build();
    }

    /** The OkHttp request to send; [extraHeaders] are added to the request's own (e.g. a Range). */
    public abstract okhttp3.Request generateRequest(Headers extraHeaders);

    /** A new OkHttp call for this request. */
    public Call getRawCall(Headers extraHeaders) {
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest(extraHeaders));
    }

    /** Sends the call, sending it again after a network error up to retryCount times. */
    public okhttp3.Response executeWithRetry(Headers extraHeaders) throws IOException {
        IOException last = null;
        for (int i = 0; i <= retryCount; i++) {
            try {
                return getRawCall(extraHeaders).execute();
            } catch (IOException e) {
                last = e;
            }
        }
        throw last;
    }

    /** Sends the request on a background thread; the callback's methods run on the main thread. */
    public void execute(final Callback<T> callback) {
        final Request<T, ? extends Request> self = this;
        OkGo.getInstance().getDelivery().post(() -> callback.onStart(self));
        Thread worker = new Thread(() -> {
            okhttp3.Response raw = null;
            Response<T> result;
            try {
                raw = executeWithRetry(null);
                if (!raw.isSuccessful()) {
                    throw new OkGoException("HTTP " + raw.code() + " " + raw.message());
                }
                T body = callback.convertResponse(raw);
                result = Response.success(body, raw);
            } catch (Throwable e) {
                result = Response.error(e, raw);
            } finally {
                if (raw != null) raw.close();
            }
            final Response<T> response = result;
            OkGo.getInstance().getDelivery().post(() -> {
                if (response.getException() == null) callback.onSuccess(response);
                else callback.onError(response);
                callback.onFinish();
            });
        }, "OkGo " + url);
        worker.start();
    }
}
