/*
 * Describes a request to save or query data under conditions: a software id, three int type codes,
 * a data info string, a show-UI flag and two lists of BasicConditionBean, one plain and one for
 * online use. The flag starts true and the lists start empty. A fresh bean therefore shows UI and
 * carries no conditions until callers add to the lists that the getters return.
 */
package com.renvenix.diagnosemodule.bean;

import java.util.ArrayList;

/**
 * 按条件保存与查询数据
 */
public class BasicSaveAndQueryWithConditionBean extends BasicBean {
    private String softID;
    private int functionType;
    private int dataType;
    private int subType;
    private String dataInfo;
    /**
     * Starts true rather than at the Java default of false, so only an explicit setbShowUI(false)
     * turns it off.
     */
    private boolean bShowUI = true;
    private ArrayList<BasicConditionBean> arrCondition = new ArrayList<>();
    private ArrayList<BasicConditionBean> arrOnlineCondition = new ArrayList<>();

    public String getSoftID() {
        return softID;
    }

    public void setSoftID(String softID) {
        this.softID = softID;
    }

    public int getFunctionType() {
        return functionType;
    }

    public void setFunctionType(int functionType) {
        this.functionType = functionType;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public String getDataInfo() {
        return dataInfo;
    }

    public void setDataInfo(String dataInfo) {
        this.dataInfo = dataInfo;
    }

    public boolean isbShowUI() {
        return bShowUI;
    }

    public void setbShowUI(boolean bShowUI) {
        this.bShowUI = bShowUI;
    }

    public ArrayList<BasicConditionBean> getArrCondition() {
        return arrCondition;
    }

    public void setArrCondition(ArrayList<BasicConditionBean> arrCondition) {
        this.arrCondition = arrCondition;
    }

    public ArrayList<BasicConditionBean> getArrOnlineCondition() {
        return arrOnlineCondition;
    }

    public void setArrOnlineCondition(ArrayList<BasicConditionBean> arrOnlineCondition) {
        this.arrOnlineCondition = arrOnlineCondition;
    }

    /**
     * 一个条件: 序号与默认值(为空表示无默认值)
     */
    public static class BasicConditionBean implements java.io.Serializable {
        /**
         * Starts at 0 when unset, and no check ties it to the condition's place in either list.
         */
        private int sn;
        private String strDefault;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getStrDefault() {
            return strDefault;
        }

        /**
         * Stored as given; this class does not tell null apart from an empty string.
         */
        public void setStrDefault(String strDefault) {
            this.strDefault = strDefault;
        }
    }
}
