/*
 * Holds one tire position with its display value and a list of BasicSpeciaFunctionBean cells of
 * activation info; the list starts empty and is returned live.
 */
package com.renvenix.diagnosemodule.bean;

import java.util.ArrayList;

/**
 * 胎压: 一个轮胎位置及其显示值
 */
public class BasicTMPSItemBean extends BasicBean {
    /**
     * Starts at 0 and is not range-checked against any tire count.
     */
    private int pos;
    private String value;
    private ArrayList<BasicSpeciaFunctionBean> arrTMPSActiveInfo = new ArrayList<>();

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ArrayList<BasicSpeciaFunctionBean> getArrTMPSActiveInfo() {
        return arrTMPSActiveInfo;
    }

    public void setArrTMPSActiveInfo(ArrayList<BasicSpeciaFunctionBean> arrTMPSActiveInfo) {
        this.arrTMPSActiveInfo = arrTMPSActiveInfo;
    }
}
