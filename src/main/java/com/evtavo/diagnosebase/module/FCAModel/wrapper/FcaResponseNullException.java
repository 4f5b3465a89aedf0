/*
 * A checked exception carrying only a message, so callers must catch or declare it.
 */
package com.evtavo.diagnosebase.module.FCAModel.wrapper;

/**
 * Thrown when the login service gives no response to build the security token from.
 */
public class FcaResponseNullException extends Exception {
    public FcaResponseNullException(String message) {
        super(message);
    }
}
