/*
 * OkHttp interceptor that sets headers on each outgoing request according to its URL, its host and
 * a stored access token, then passes it down the chain. Tokens and the serial number are read from
 * SPUtils' default store on every call, so newly saved values apply to the next request without
 * rebuilding the client.
 */
package com.evtavo.diagnosebase.basic.logic;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestIntercept implements Interceptor {
    private static final String TAG = "RequestIntercept";

    private Context context;
    public static final String TAG_NO_TOKEN = "NO_TOKEN";//不为这个值时带token

    public RequestIntercept(Application context) {
        super();
        this.context = context;
    }

    private static final boolean USE_ERROR_LOG = false;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request request;
        // Matched anywhere in the full URL, so this path skips every header change, including the
        // Accept header.
        if (chain.request().url().url().toString().contains("api/api/device/updateTestResultBySn")) {
            return chain.proceed(originalRequest);
        }
        String access_token = SPUtils.getInstance().getString("access_token");
        String uploadFlag = chain.request().header("tsplus_upload");
        if (access_token != null && TextUtils.isEmpty(uploadFlag)) {
            // Host checks are substring matches; hosts outside these groups keep the original
            // request as it is.
            if (originalRequest.url().host().contains("cloud.myvendor.example") || originalRequest.url().host().contains("tcapi") || originalRequest.url().host().contains("ivendor.example") || originalRequest.url().host().contains("sns") || originalRequest.url().host().contains("vendor.example")) {
                if (originalRequest.url().host().contains("cloud.myvendor.example")) {
                    Request.Builder builder = chain.request().newBuilder();
                    // The token header is skipped only when the request was built with the
                    // TAG_NO_TOKEN constant as its tag.
                    if (originalRequest.tag() != TAG_NO_TOKEN) {
                        builder.header("token", SPUtils.getInstance().getString("token"));
                    }
                    request = builder
                            .header("Accept", "application/json")
                            .build();
                } else {
                    // Other matched hosts get device identity headers, including the OTA version
                    // and the stored serial number, plus the access token as an Authorization
                    // header.
                    request = chain.request().newBuilder()
                            .header("appversion", "1.1.1")
                            .header("appid", "YOUR_APP_ID")
                            .header("systemversion", getOTAVersion())
                            .header("headsn", SPUtils.getInstance().getString("serialNo"))
                            .header("customized", "TOOL_PRO_PLUS")
                            .header("Accept", "application/json")
                            .header("Authorization", " Bearer " + access_token)
                            .build();
                }
            } else {
                request = originalRequest;
            }
        } else {
            // Reached when there is no access token or an upload flag is present: the marker
            // header is dropped so it never reaches the server, and only Accept is set.
            request = chain.request().newBuilder()
                    .removeHeader("tsplus_upload")
                    .header("Accept", "application/json")
                    .build();
        }

        return chain.proceed(request);
    }

    /**
     * Reads ro.fota.version through reflection on the hidden SystemProperties.get(String); any
     * failure is printed and yields an empty string, so the header is sent empty rather than the
     * request failing.
     */
    private String getOTAVersion() {
        try {
            @SuppressLint("PrivateApi")
            Class<?> sys = Class.forName("android.os.SystemProperties");
            Method getInt = sys.getDeclaredMethod("get", String.class);
            return (String) getInt.invoke(sys, "ro.fota.version");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
