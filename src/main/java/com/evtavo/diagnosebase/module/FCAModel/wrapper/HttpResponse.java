/*
 * A plain holder filled through its setters; nothing here checks the code or the body.
 */
package com.evtavo.diagnosebase.module.FCAModel.wrapper;

/**
 * Status code and body of one HTTP exchange made by JavaHkUtil.httpSend.
 */
public class HttpResponse {
    /**
     * 0 until set.
     */
    private int httpCode;
    /**
     * Handed out as the same array, not a copy; null until set.
     */
    private byte[] responseContent;

    public int getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public byte[] getResponseContent() {
        return responseContent;
    }

    public void setResponseContent(byte[] responseContent) {
        this.responseContent = responseContent;
    }
}
