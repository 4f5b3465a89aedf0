/*
 * Sends asynchronous OkHttp requests and hands each result back through the Handler created with
 * the presenter, so callbacks run on the thread that built it. The code offers two ways to report
 * results. The login redirect flow and the header-based form and JSON posts call an
 * ICommonExCallBack with 0 or -1 and a string. The plain GET and form POST pass a success flag,
 * the text and the caller's nType to onRequestResponse, which subclasses implement. Every request
 * builds a fresh client. The login flow posts a form without following redirects, takes the cookie
 * from the 302 response, requests its Location with that cookie, and reports the Location of the
 * second 302.
 */
package com.evtavo.diagnosebase.module.FCAModel;

import android.content.Context;
import android.os.Handler;

import com.evtavo.connect.physics.utils.MLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 *
 * okhttp基类
 */
public abstract class BaseOkHttpPresenter {

    protected Context mContext;
    /**
     * android.os.Handler's no-argument constructor binds to the current thread's Looper, so the
     * presenter must be constructed on a thread that has one, normally the main thread.
     */
    protected Handler handler = new Handler();
    protected String url;
    /**
     * Seconds used for both the connect and read timeouts in getNoCertificateOkHttpClient. It is
     * read each time a client is built, so a change affects only requests started afterwards.
     */
    protected int nTimeout = 16;

    public BaseOkHttpPresenter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps only the cookie list from the latest response, replacing any earlier one, and returns
     * it for every URL whatever the host.
     */
    class LocalCookieJar implements CookieJar {

        /**
         * Null until the first saveFromResponse. Until then loadForRequest returns a new empty
         * list.
         */
        List<Cookie> cookies;

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            if (cookies != null)
                return cookies;
            return new ArrayList<Cookie>();
        }

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            this.cookies = cookies;
        }

    }

    private OkHttpClient getRedirectsOkHttpClient() {
        // Redirects are turned off so that a 3xx response reaches the callback with its Set-Cookie
        // and Location headers intact instead of being followed.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .followRedirects(false)
                .followSslRedirects(false)
                .build();
        return client;
    }

    /**
     * Posts the login form to url. RedirectCookieCallback then runs the two-step redirect exchange
     * and reports through iCommonExCallBack.
     */
    protected void requestRedirectsOkHttpClientPost(final String url, FormBody formBody, final ICommonExCallBack iCommonExCallBack) {
        MLog.d("haizhi", "fca_login_url:" + url);
        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();
        getRedirectsOkHttpClient().newCall(request).enqueue(new RedirectCookieCallback(iCommonExCallBack));
    }

    class RedirectCookieCallback implements Callback {

        final ICommonExCallBack iCommonExCallBack;

        RedirectCookieCallback(ICommonExCallBack i) {
            iCommonExCallBack = i;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // A transport error in the first request reports -1 with the exception text on the
            // handler's thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    iCommonExCallBack.onResult(-1, e.toString());
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            int nCode = response.code();
            MLog.d("haizhi", "onResponse code:" + nCode + " message:" + response.message());
            // Only an exact 302 continues the flow. A 200, 301, 303 or any other code reports -1
            // with an empty string.
            if (302 == nCode) {
                String cookie = "";
                // Only the first Set-Cookie header is used, cut at its first ';' to keep
                // name=value. For example, "SID=ab; Path=/; HttpOnly" becomes "SID=ab". With no
                // such header the cookie stays empty.
                List<String> cookiesList = response.headers("Set-Cookie");
                if (cookiesList != null && cookiesList.size() > 0) {
                    String cookieLine = cookiesList.get(0);
                    int end = cookieLine.indexOf(";");
                    cookie = end >= 0 ? cookieLine.substring(0, end) : cookieLine;
                }
                // Location can be null when a 302 has no such header, or relative; it is resolved
                // against the request URL, and when no URL results the caller gets -1.
                String location = response.headers().get("Location");
                MLog.d("haizhi", "----location:" + location);
                HttpUrl locationUrl = location == null ? null : response.request().url().resolve(location);
                if (locationUrl == null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            iCommonExCallBack.onResult(-1, "");
                        }
                    });
                    return;
                }
                // The builder defaults to GET, so the follow-up is a GET that carries only the
                // captured cookie and not the form.
                Request newRequest = new Request.Builder()
                        .url(locationUrl)
                        .addHeader("Cookie", cookie)
                        .build();
                getNoCertificateOkHttpClient().newCall(newRequest).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                iCommonExCallBack.onResult(-1, e.toString());
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        int nCode = response.code();
                        MLog.d("haizhi", "onResponse code:" + nCode + " message:" + response.message());
                        // In the second response, a 302 counts as success and its raw Location
                        // value is passed on unresolved, so it may be relative or null. Any other
                        // code reports -1.
                        if (302 == nCode) {
                            String cookie = "";
                            List<String> cookiesList = response.headers("Set-Cookie");
                            if (cookiesList != null && cookiesList.size() > 0) {
                                String cookieLine = cookiesList.get(0);
                                int end = cookieLine.indexOf(";");
                                cookie = end >= 0 ? cookieLine.substring(0, end) : cookieLine;
                            }
                            String location = response.headers().get("Location");
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    iCommonExCallBack.onResult(0, location);
                                }
                            });
                        } else {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    iCommonExCallBack.onResult(-1, "");
                                }
                            });
                        }
                    }
                });
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        iCommonExCallBack.onResult(-1, "");
                    }
                });
            }
        }
    }

    /**
     * 通过header 的post 请求
     * */
    public void requestByHeaderPost(final String url, Map<String, String> mapRequestHeader, FormBody formBody, final ICommonExCallBack iCommonExCallBack) {
        // Every map entry becomes a request header. A null value makes requireNonNull throw before
        // any request is sent.
        Headers.Builder builder_header = new Headers.Builder();
        Collection<String> collection = mapRequestHeader.keySet();
        Iterator<String> iterator = collection.iterator();
        while (iterator.hasNext()) {
            String strKey = iterator.next();
            builder_header.add(strKey, Objects.requireNonNull(mapRequestHeader.get(strKey)));
        }
        Headers headers = builder_header.build();
        Request request = new Request.Builder()
                .url(url)
                .headers(headers)
                .post(formBody)
                .build();
        // The response body is passed with code 0 whatever the HTTP status, so 0 means only that a
        // response arrived.
        getNoCertificateOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MLog.d("haizhi", "onFailure:" + e.toString());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        iCommonExCallBack.onResult(-1, e.toString());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into memory and can be called only once per
                // response.
                final String json = response.body().string();
                MLog.d("haizhi", "onResponse json:" + json);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        iCommonExCallBack.onResult(0, json);
                    }
                });
            }
        });
    }

    /**
     * 通过Json的post 请求
     * */
    public void requestHearderJsonPost(final String url, Map<String, String> mapRequestHeader, String strJsonContnet, final ICommonExCallBack iCommonExCallBack) {
        // The headers are copied the same way as in requestByHeaderPost, and a null value throws
        // here too.
        Headers.Builder builder_header = new Headers.Builder();
        Collection<String> collection = mapRequestHeader.keySet();
        Iterator<String> iterator = collection.iterator();
        while (iterator.hasNext()) {
            String strKey = iterator.next();
            builder_header.add(strKey, Objects.requireNonNull(mapRequestHeader.get(strKey)));
        }
        Headers headers = builder_header.build();
        MLog.d("haizhi", "send json:" + strJsonContnet);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // The JSON string is sent as given, with a UTF-8 application/json content type.
        RequestBody body = RequestBody.create(JSON, strJsonContnet);
        Request request = new Request.Builder()
                .url(url)
                .headers(headers)
                .post(body)
                .build();
        getNoCertificateOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MLog.d("haizhi", "--------onFailure--------------:" + e.toString());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        iCommonExCallBack.onResult(-1, e.toString());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // As with the form post, a 4xx or 5xx body is still reported with code 0.
                final String json = response.body().string();
                MLog.d("haizhi", "onResponse json:" + json);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        iCommonExCallBack.onResult(0, json);
                    }
                });
            }
        });
    }

    /**
     * 直接通过 get 请求 url
     */
    public void requestByGet(final String url, final int nType) {
        final Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        getNoCertificateOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MLog.d("haizhi", "onFailure:" + e.toString());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onRequestResponse(false, e.toString(), nType);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful means a status of 200 through 299. Only then is the body read.
                // Other statuses pass false with an empty string.
                if (response.isSuccessful()) {
                    final String json = response.body().string();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onRequestResponse(true, json, nType);
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onRequestResponse(false, "", nType);
                        }
                    });
                }

            }
        });
    }

    /**
     * 直接通过表单post url
     */
    public void requestByPost(final String url, FormBody formBody, final int nType) {
        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();
        getNoCertificateOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MLog.d("haizhi", "onFailure:" + e.toString());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onRequestResponse(false, e.toString(), nType);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status check, so a non-2xx response passes its error
                // body to onRequestResponse along with false.
                final String json = response.body().string();
                if (response.isSuccessful()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onRequestResponse(true, json, nType);
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onRequestResponse(false, json, nType);
                        }
                    });
                }

            }
        });
    }

    /**
     * 子类重写
     */
    protected abstract void onRequestResponse(boolean isSucceed, String result, int nType);

    /**
     * 带超时设置的okhttpclient
     */
    public OkHttpClient getNoCertificateOkHttpClient() {
        // Only the timeouts differ from OkHttp's defaults, so redirects are followed and TLS
        // handling is left as OkHttp provides it.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(nTimeout, TimeUnit.SECONDS)
                .readTimeout(nTimeout, TimeUnit.SECONDS);
        OkHttpClient client = builder.build();
        return client;
    }

}
