/*
 * Describes one online fault-code lookup entry: string ids for the system, code, code status, help
 * and software, a short code, a computation type, hex data and an int help type. Every field is
 * plain state with a getter and a setter. The strings start null and helpType starts at 0, so an
 * entry that never calls setHelpType does not carry the marker value 1.
 */
package com.renvenix.diagnosemodule.bean;

/**
 * 在线故障码库查询项
 */
public class BasicOnlineCodeLib extends BasicBean {
    private String systemID;
    private String codeID;
    private String codeStatusID;
    private String helpID;
    private String smallCode;
    private String softID;
    private String ariType;
    private String hexData;
    /** 帮助类型: 1 为该故障码带冻结帧 */
    private int helpType;

    public String getSystemID() {
        return systemID;
    }

    public void setSystemID(String systemID) {
        this.systemID = systemID;
    }

    public String getCodeID() {
        return codeID;
    }

    public void setCodeID(String codeID) {
        this.codeID = codeID;
    }

    public String getCodeStatusID() {
        return codeStatusID;
    }

    public void setCodeStatusID(String codeStatusID) {
        this.codeStatusID = codeStatusID;
    }

    public String getHelpID() {
        return helpID;
    }

    public void setHelpID(String helpID) {
        this.helpID = helpID;
    }

    public String getSmallCode() {
        return smallCode;
    }

    public void setSmallCode(String smallCode) {
        this.smallCode = smallCode;
    }

    public String getSoftID() {
        return softID;
    }

    public void setSoftID(String softID) {
        this.softID = softID;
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

    public int getHelpType() {
        return helpType;
    }

    /**
     * Any int is accepted; only the value 1 has the meaning noted on the field.
     */
    public void setHelpType(int helpType) {
        this.helpType = helpType;
    }
}
