/*
 * Carries one trouble code with its text, status, help, ISO variant and optional freeze-frame
 * readings. It also has a selection flag that the screen can toggle; every accessor only stores or
 * returns a field.
 */
package com.renvenix.diagnosemodule.bean;

import java.util.ArrayList;

/**
 * 故障码
 */
public class BasicFaultCodeBean extends BasicBean {
    private String id;
    private String title;
    private String context;
    private String status;
    private String help;
    /**
     * Stored separately from help; nothing here inspects the help text to set this flag.
     */
    private boolean helpIsHtml;
    private String samllCode;
    private int dtcBtnType;
    /**
     * hasFreeze is set on its own. isHasFreeze and getHasFreeze both read it, and nothing here
     * keeps it in step with whether dataStreamInfoList is empty.
     */
    private boolean hasFreeze;
    private String sys;
    /**
     * The selection flag starts false and changes only through setChoiced.
     */
    private boolean isChoiced;
    /** ISO 标准的故障码与描述 */
    private String titleISO;
    private String contextISO;
    /** 故障码的冻结帧数据 */
    private ArrayList<BasicDataStreamBean> dataStreamInfoList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getHelp() {
        return help;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public boolean getHelpIsHtml() {
        return helpIsHtml;
    }

    public void setHelpIsHtml(boolean helpIsHtml) {
        this.helpIsHtml = helpIsHtml;
    }

    public String getSamllCode() {
        return samllCode;
    }

    public void setSamllCode(String samllCode) {
        this.samllCode = samllCode;
    }

    public int getDtcBtnType() {
        return dtcBtnType;
    }

    public void setDtcBtnType(int dtcBtnType) {
        this.dtcBtnType = dtcBtnType;
    }

    public boolean isHasFreeze() {
        return hasFreeze;
    }

    public void setHasFreeze(boolean hasFreeze) {
        this.hasFreeze = hasFreeze;
    }

    public String getSys() {
        return sys;
    }

    public void setSys(String sys) {
        this.sys = sys;
    }

    public boolean isChoiced() {
        return isChoiced;
    }

    public void setChoiced(boolean isChoiced) {
        this.isChoiced = isChoiced;
    }

    public boolean getHasFreeze() {
        return hasFreeze;
    }

    public String getTitleISO() {
        return titleISO;
    }

    public void setTitleISO(String titleISO) {
        this.titleISO = titleISO;
    }

    public String getContextISO() {
        return contextISO;
    }

    public void setContextISO(String contextISO) {
        this.contextISO = contextISO;
    }

    public ArrayList<BasicDataStreamBean> getDataStreamInfoList() {
        return dataStreamInfoList;
    }

    public void setDataStreamInfoList(ArrayList<BasicDataStreamBean> dataStreamInfoList) {
        this.dataStreamInfoList = dataStreamInfoList;
    }
}
