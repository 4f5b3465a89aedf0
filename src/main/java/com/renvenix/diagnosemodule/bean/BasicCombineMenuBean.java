/*
 * Groups BasicMenuBean entries under one title and id, forming a combined menu.
 */
package com.renvenix.diagnosemodule.bean;

import java.util.ArrayList;

/**
 * 组合菜单项
 */
public class BasicCombineMenuBean extends BasicBean {
    private String title;
    private String id;
    /**
     * The menu list starts empty and is handed out live by getArrMenu, so items added through the
     * getter stay in this bean.
     */
    private ArrayList<BasicMenuBean> arrMenu = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<BasicMenuBean> getArrMenu() {
        return arrMenu;
    }

    public void setArrMenu(ArrayList<BasicMenuBean> arrMenu) {
        this.arrMenu = arrMenu;
    }
}
