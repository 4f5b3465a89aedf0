/*
 * A plain getter/setter bean on BasicBean holding a title, two int fields and three lists of
 * BatteryPackGroupInfoBean rows. The title starts as "" and the lists start empty, so a new
 * instance returns no nulls until a setter passes one in.
 */
package com.evtavo.thinkfile.entity;

import com.renvenix.diagnosemodule.bean.BasicBean;

import java.util.ArrayList;

/**
 * 电池包基础信息
 */
public class BatteryPackBasicInfoBean extends BasicBean {

    private String title = "";
    private int sub_Mode;
    private int cnts;
    private ArrayList<BatteryPackGroupInfoBean> base_info;
    private ArrayList<BatteryPackGroupInfoBean> warn_info;
    private ArrayList<BatteryPackGroupInfoBean> pkg_info;

    /**
     * The lists are created here so callers can add rows through the getters without a null check.
     */
    public BatteryPackBasicInfoBean() {
        base_info = new ArrayList<>();
        warn_info = new ArrayList<>();
        pkg_info = new ArrayList<>();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSub_Mode() {
        return sub_Mode;
    }

    public void setSub_Mode(int sub_Mode) {
        this.sub_Mode = sub_Mode;
    }

    public int getCnts() {
        return cnts;
    }

    public void setCnts(int cnts) {
        this.cnts = cnts;
    }

    public ArrayList<BatteryPackGroupInfoBean> getBase_info() {
        return base_info;
    }

    /**
     * Stores the caller's list itself, so later edits to it show up in this bean. A null argument
     * makes the getter return null.
     */
    public void setBase_info(ArrayList<BatteryPackGroupInfoBean> base_info) {
        this.base_info = base_info;
    }

    public ArrayList<BatteryPackGroupInfoBean> getWarn_info() {
        return warn_info;
    }

    public void setWarn_info(ArrayList<BatteryPackGroupInfoBean> warn_info) {
        this.warn_info = warn_info;
    }

    public ArrayList<BatteryPackGroupInfoBean> getPkg_info() {
        return pkg_info;
    }

    public void setPkg_info(ArrayList<BatteryPackGroupInfoBean> pkg_info) {
        this.pkg_info = pkg_info;
    }
}
