/*
 * Carries a help document query's result code and document address as two strings. Both start
 * empty rather than null. Being Serializable, the object can be written with Java serialization.
 */
package com.evtavo.diagnosebase.bean.net;

import java.io.Serializable;

/**
 * Result of a help document query: its result code and the document address.
 */
public class GetHelpDocInfo implements Serializable {
    private String code = "";
    private String url = "";

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
