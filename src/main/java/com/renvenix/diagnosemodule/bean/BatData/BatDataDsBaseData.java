/*
 * Plain data holder on BasicBean for one ds entry: dsID, title, unit, group and ds SN numbers,
 * type, attribute, current value, standard value and value status. Each field has a getter and a
 * setter that read or replace it with no checks or conversion. Callers fill it field by field and
 * read it back the same way.
 */
package com.renvenix.diagnosemodule.bean.BatData;

import com.renvenix.diagnosemodule.bean.BasicBean;

public class BatDataDsBaseData extends BasicBean {
    private String dsID;
    private String title;
    private String unit;
    /**
     * The int fields have no initializer, so each reads as 0 until its setter is called.
     */
    private int currGroupSN;
    private int dsSN;
    private int dsType;
    private int dsAttr;
    /**
     * dsValue and dsStandardValue start as empty strings, so a read before any set returns ""
     * rather than null; dsID, title and unit stay null until set, and any setter may still store
     * null.
     */
    private String dsValue = "";
    private String dsStandardValue = "";
    private int dsValueStatus;

    public String getDsValue() {
        return dsValue;
    }

    public void setDsValue(String dsValue) {
        this.dsValue = dsValue;
    }

    public int getDsValueStatus() {
        return dsValueStatus;
    }

    public void setDsValueStatus(int dsValueStatus) {
        this.dsValueStatus = dsValueStatus;
    }

    public int getDsType() {
        return dsType;
    }

    public void setDsType(int dsType) {
        this.dsType = dsType;
    }

    public int getDsAttr() {
        return dsAttr;
    }

    public void setDsAttr(int dsAttr) {
        this.dsAttr = dsAttr;
    }

    public int getCurrGroupSN() {
        return currGroupSN;
    }

    public void setCurrGroupSN(int currGroupSN) {
        this.currGroupSN = currGroupSN;
    }

    public int getDsSN() {
        return dsSN;
    }

    public void setDsSN(int dsSN) {
        this.dsSN = dsSN;
    }

    public String getDsID() {
        return dsID;
    }

    public void setDsID(String dsID) {
        this.dsID = dsID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDsStandardValue() {
        return dsStandardValue;
    }

    public void setDsStandardValue(String dsStandardValue) {
        this.dsStandardValue = dsStandardValue;
    }
}
