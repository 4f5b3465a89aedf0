/*
 * Carries four string fields of an online computation request; all are null until set and are
 * stored exactly as passed, with no parsing or validation.
 */
package com.renvenix.diagnosemodule.bean;

/**
 * 在线算法请求
 */
public class BasicOnlineArithBean extends BasicBean {
    private String softID;
    private String helpID;
    private String ariType;
    /**
     * Kept as text; nothing here checks that it is valid hexadecimal or has an even length.
     */
    private String hexData;

    public String getSoftID() {
        return softID;
    }

    public void setSoftID(String softID) {
        this.softID = softID;
    }

    public String getHelpID() {
        return helpID;
    }

    public void setHelpID(String helpID) {
        this.helpID = helpID;
    }

    public String getAriType() {
        return ariType;
    }

    public void setAriType(String ariType) {
        this.ariType = ariType;
    }

    public String getHexData() {
        return hexData;
    }

    public void setHexData(String hexData) {
        this.hexData = hexData;
    }
}
