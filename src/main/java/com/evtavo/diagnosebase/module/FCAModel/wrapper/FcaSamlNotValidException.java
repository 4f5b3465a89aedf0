/*
 * A checked exception that keeps the numeric code apart from its message.
 */
package com.evtavo.diagnosebase.module.FCAModel.wrapper;

/**
 * Thrown when the SAML token from the login is missing or unusable.
 */
public class FcaSamlNotValidException extends Exception {
    private final int errorCode;

    public FcaSamlNotValidException(String errorKey, int errorCode) {
        // With the FcaErrorDefine constants, the message reads SAML_NOT_VALID (1001).
        super(errorKey + " (" + errorCode + ")");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
