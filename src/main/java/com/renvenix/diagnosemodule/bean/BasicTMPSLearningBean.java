/*
 * Carries the data for a tire pressure learning screen: a title, top and bottom text, a default
 * tab and a default position, and three lists of buttons, tabs and tire items. The lists start
 * empty and are returned live, so the screen content is built by adding to them.
 */
package com.renvenix.diagnosemodule.bean;

import java.util.ArrayList;

/**
 * 胎压学习界面数据
 */
public class BasicTMPSLearningBean extends BasicBean {
    private String title;
    private String strTopShow;
    private String strBottomShow;
    /**
     * defultTab and defultPos start at 0 and are not checked against tmpsTab or tmpsItem. Reading
     * tmpsTab.get(defultTab) while the list is still empty throws IndexOutOfBoundsException.
     */
    private int defultTab;
    private int defultPos;
    private ArrayList<BasicButtonBean> tmpsBtn = new ArrayList<>();
    private ArrayList<BasicButtonBean> tmpsTab = new ArrayList<>();
    private ArrayList<BasicTMPSItemBean> tmpsItem = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStrTopShow() {
        return strTopShow;
    }

    public void setStrTopShow(String strTopShow) {
        this.strTopShow = strTopShow;
    }

    public String getStrBottomShow() {
        return strBottomShow;
    }

    public void setStrBottomShow(String strBottomShow) {
        this.strBottomShow = strBottomShow;
    }

    public int getDefultTab() {
        return defultTab;
    }

    public void setDefultTab(int defultTab) {
        this.defultTab = defultTab;
    }

    public int getDefultPos() {
        return defultPos;
    }

    public void setDefultPos(int defultPos) {
        this.defultPos = defultPos;
    }

    public ArrayList<BasicButtonBean> getTmpsBtn() {
        return tmpsBtn;
    }

    public void setTmpsBtn(ArrayList<BasicButtonBean> tmpsBtn) {
        this.tmpsBtn = tmpsBtn;
    }

    public ArrayList<BasicButtonBean> getTmpsTab() {
        return tmpsTab;
    }

    public void setTmpsTab(ArrayList<BasicButtonBean> tmpsTab) {
        this.tmpsTab = tmpsTab;
    }

    public ArrayList<BasicTMPSItemBean> getTmpsItem() {
        return tmpsItem;
    }

    public void setTmpsItem(ArrayList<BasicTMPSItemBean> tmpsItem) {
        this.tmpsItem = tmpsItem;
    }
}
