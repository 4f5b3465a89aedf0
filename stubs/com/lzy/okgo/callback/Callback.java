// Replaces OkGo 3.0.4 (com.lzy.okgo) for this build: what a request reports to; all but convertResponse
// run on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Unlike OkGo's Callback, this interface has no onCacheSuccess or uploadProgress.
 */
@SuppressWarnings("rawtypes")
public interface Callback<T> {

    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void downloadProgress(Progress progress);

    /** Turns the answer into the result; runs on the request's thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
