/*
 * Gathers the scan status of one vehicle system: its id, name and UUID, progress counters, flags
 * for help, clearing and online fault codes, and four lists. The lists hold fault codes, online
 * code lookups, ECU info and data-stream entries. They start empty and the getters return them
 * live, so a scan can fill them in place, while the setters swap the whole reference without
 * copying. Nothing links the lists to each other or to the counters.
 */
package com.renvenix.diagnosemodule.bean;

import java.util.ArrayList;

/**
 * 系统扫描状态: 系统名称、故障码、版本信息与数据流
 */
public class BasicSystemStatusBean extends BasicBean {
    private String systemID;
    private String systemName;
    private String systemUUID;
    /**
     * An int, not a boolean; it starts at 0 and no range is enforced.
     */
    private int isNew;
    /**
     * currentNum and totleCount both start at 0 and are independent. Nothing keeps currentNum at
     * or below totleCount, so progress computed as currentNum / totleCount in integer math must
     * guard against a total of 0, for example 3 of 0.
     */
    private int currentNum;
    private int totleCount;
    private boolean helpEnable;
    private boolean clearEnable;
    private boolean isFaultCodeOnline;
    private ArrayList<BasicFaultCodeBean> systemFaultCodeBean = new ArrayList<>();
    /**
     * Holds BasicOnlineCodeLib entries; nothing here keeps them matched one to one with
     * systemFaultCodeBean.
     */
    private ArrayList<BasicOnlineCodeLib> onlineFaultCodeList = new ArrayList<>();
    private ArrayList<BasicDataStreamBean> systemECUInfoBean = new ArrayList<>();
    private ArrayList<BasicDataStreamBean> dataStreamInfoList = new ArrayList<>();

    public String getSystemID() {
        return systemID;
    }

    public void setSystemID(String systemID) {
        this.systemID = systemID;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getSystemUUID() {
        return systemUUID;
    }

    public void setSystemUUID(String systemUUID) {
        this.systemUUID = systemUUID;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public int getTotleCount() {
        return totleCount;
    }

    public void setTotleCount(int totleCount) {
        this.totleCount = totleCount;
    }

    /**
     * Uses the get prefix for a boolean while isFaultCodeOnline uses is, so callers must use each
     * accessor name as written.
     */
    public boolean getHelpEnable() {
        return helpEnable;
    }

    public void setHelpEnable(boolean helpEnable) {
        this.helpEnable = helpEnable;
    }

    public boolean getClearEnable() {
        return clearEnable;
    }

    public void setClearEnable(boolean clearEnable) {
        this.clearEnable = clearEnable;
    }

    public boolean isFaultCodeOnline() {
        return isFaultCodeOnline;
    }

    public void setFaultCodeOnline(boolean isFaultCodeOnline) {
        this.isFaultCodeOnline = isFaultCodeOnline;
    }

    public ArrayList<BasicFaultCodeBean> getSystemFaultCodeBean() {
        return systemFaultCodeBean;
    }

    public void setSystemFaultCodeBean(ArrayList<BasicFaultCodeBean> systemFaultCodeBean) {
        this.systemFaultCodeBean = systemFaultCodeBean;
    }

    public ArrayList<BasicOnlineCodeLib> getOnlineFaultCodeList() {
        return onlineFaultCodeList;
    }

    public void setOnlineFaultCodeList(ArrayList<BasicOnlineCodeLib> onlineFaultCodeList) {
        this.onlineFaultCodeList = onlineFaultCodeList;
    }

    public ArrayList<BasicDataStreamBean> getSystemECUInfoBean() {
        return systemECUInfoBean;
    }

    public void setSystemECUInfoBean(ArrayList<BasicDataStreamBean> systemECUInfoBean) {
        this.systemECUInfoBean = systemECUInfoBean;
    }

    public ArrayList<BasicDataStreamBean> getDataStreamInfoList() {
        return dataStreamInfoList;
    }

    public void setDataStreamInfoList(ArrayList<BasicDataStreamBean> dataStreamInfoList) {
        this.dataStreamInfoList = dataStreamInfoList;
    }
}
