// Replaces OkGo 3.0.4 (com.lzy.okgo) for this build: the result handed to a callback.
package com.lzy.okgo.model;

public final class Response<T> {

    private final T body;
    private final Throwable exception;
    private final okhttp3.Response rawResponse;

    private Response(T body, Throwable exception, okhttp3.Response rawResponse) {
        this.body = body;
        this.exception = exception;
        this.rawResponse = rawResponse;
    }

    /**
     * OkGo's factory also takes whether the body came from the cache, and the call; this one keeps
     * only the body and the raw answer.
     */
    public static <T> Response<T> success(T body, okhttp3.Response rawResponse) {
        return new Response<>(body, null, rawResponse);
    }

    public static <T> Response<T> error(Throwable exception, okhttp3.Response rawResponse) {
        return new Response<>(null, exception, rawResponse);
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    @Override
    public String toString() {
        return "Response{code=" + code() + ", body=" + body + ", exception=" + exception + "}";
    }
}
