/*
 * Carries a refresh of a special-function table: a title, extra info, a column count, buttons, a
 * row of header cells and a list of value rows, where each row is itself a list of
 * BasicSpeciaFunctionBean cells. All lists start empty and are returned live, so rows are built by
 * adding to getValueList().
 */
package com.renvenix.diagnosemodule.bean;

import java.util.ArrayList;

/**
 * 特殊功能动态刷新数据
 */
public class BasicSpecFunDynamicEvent extends BasicBean {
    private String title;
    private String addInfo;
    /**
     * No check here ties this to titleList or to row sizes; a count of 3 with header lists of 2
     * cells is stored as is.
     */
    private int columsNumber;
    private ArrayList<BasicButtonBean> buttonList = new ArrayList<>();
    private ArrayList<BasicSpeciaFunctionBean> titleList = new ArrayList<>();
    private ArrayList<ArrayList<BasicSpeciaFunctionBean>> valueList = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddInfo() {
        return addInfo;
    }

    public void setAddInfo(String addInfo) {
        this.addInfo = addInfo;
    }

    public int getColumsNumber() {
        return columsNumber;
    }

    public void setColumsNumber(int columsNumber) {
        this.columsNumber = columsNumber;
    }

    public ArrayList<BasicButtonBean> getButtonList() {
        return buttonList;
    }

    public void setButtonList(ArrayList<BasicButtonBean> buttonList) {
        this.buttonList = buttonList;
    }

    public ArrayList<BasicSpeciaFunctionBean> getTitleList() {
        return titleList;
    }

    public void setTitleList(ArrayList<BasicSpeciaFunctionBean> titleList) {
        this.titleList = titleList;
    }

    public ArrayList<ArrayList<BasicSpeciaFunctionBean>> getValueList() {
        return valueList;
    }

    public void setValueList(ArrayList<ArrayList<BasicSpeciaFunctionBean>> valueList) {
        this.valueList = valueList;
    }
}
