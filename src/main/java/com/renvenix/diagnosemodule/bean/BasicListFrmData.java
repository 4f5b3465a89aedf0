/*
 * Data for a list window: a title, column headers, rows of values and buttons.
 */
package com.renvenix.diagnosemodule.bean;

import java.util.ArrayList;

/**
 * 特殊功能列表窗口
 */
public class BasicListFrmData extends BasicBean {
    private String title;
    private ArrayList<String> arrTitle = new ArrayList<>();
    /**
     * Each inner list is one row of strings. Nothing here checks that a row's length matches
     * arrTitle.
     */
    private ArrayList<ArrayList<String>> arrValue = new ArrayList<>();
    /**
     * All lists start empty rather than null, and the getters return them live.
     */
    private ArrayList<BasicButtonBean> arrButton = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<String> getArrTitle() {
        return arrTitle;
    }

    public void setArrTitle(ArrayList<String> arrTitle) {
        this.arrTitle = arrTitle;
    }

    public ArrayList<ArrayList<String>> getArrValue() {
        return arrValue;
    }

    public void setArrValue(ArrayList<ArrayList<String>> arrValue) {
        this.arrValue = arrValue;
    }

    public ArrayList<BasicButtonBean> getArrButton() {
        return arrButton;
    }

    public void setArrButton(ArrayList<BasicButtonBean> arrButton) {
        this.arrButton = arrButton;
    }
}
