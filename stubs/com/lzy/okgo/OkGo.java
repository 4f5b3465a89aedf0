// Replaces OkGo 3.0.4 (com.lzy.okgo, jeasonlzy/okhttp-OkGo) for this build: the entry point of the requests,
// sent through OkHttp 4.
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    /**
     * This client is built once when the class loads and no setter replaces it, unlike OkGo, where
     * init and setOkHttpClient supply the client.
     */
    private final OkHttpClient okHttpClient = com.evtavo.baisc.http.interceptor.ServerRedirectInterceptor.Companion.redirect(new OkHttpClient.Builder())
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    private final Handler delivery = new Handler(Looper.getMainLooper());

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** The main thread's handler, on which callbacks are delivered. */
    public Handler getDelivery() {
        return delivery;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
