/*
 * Data for an HTML window: a title, a button-type number and an untyped content list.
 */
package com.renvenix.diagnosemodule.bean;

import java.util.ArrayList;

/**
 * HTML 显示窗口
 */
public class BasicHTMLDialogBean extends BasicBean {
    private String strTitle;
    private int btnType;
    /**
     * Elements are plain Object, so readers must check their type before use. Because the bean is
     * Serializable, every element must also be serializable for the bean to pass through a Bundle.
     */
    private ArrayList<Object> arrayListContext = new ArrayList<>();

    public String getStrTitle() {
        return strTitle;
    }

    public void setStrTitle(String strTitle) {
        this.strTitle = strTitle;
    }

    public int getBtnType() {
        return btnType;
    }

    public void setBtnType(int btnType) {
        this.btnType = btnType;
    }

    public ArrayList<Object> getArrayListContext() {
        return arrayListContext;
    }

    public void setArrayListContext(ArrayList<Object> arrayListContext) {
        this.arrayListContext = arrayListContext;
    }
}
