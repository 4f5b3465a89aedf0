// Replaces OkGo 3.0.4 (com.lzy.okgo) for this build: an error reported by the server's answer itself
// (bad status code, no body), as opposed to a network error.
package com.lzy.okgo.exception;

public class OkGoException extends Exception {

    public OkGoException(String message) {
        super(message);
    }
}
