/*
 * Request data for a full-system function configuration: a mode, a ROM number and a hex-value
 * string, stored as given.
 */
package com.renvenix.diagnosemodule.bean;

/**
 * 全系统功能配置请求
 */
public class BasicGetFTSysCfg extends BasicBean {
    private int mode;
    private int romNum;
    private String strHexValue;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getRomNum() {
        return romNum;
    }

    public void setRomNum(int romNum) {
        this.romNum = romNum;
    }

    public String getStrHexValue() {
        return strHexValue;
    }

    public void setStrHexValue(String strHexValue) {
        this.strHexValue = strHexValue;
    }
}
