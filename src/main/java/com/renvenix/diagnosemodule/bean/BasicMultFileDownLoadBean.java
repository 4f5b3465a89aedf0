/*
 * Carries a menu string and a list of path strings for a multi-file download request; the list
 * starts empty, so getArrPath returns null only after setArrPath(null).
 */
package com.renvenix.diagnosemodule.bean;

import java.util.ArrayList;

/**
 * 多文件下载请求
 */
public class BasicMultFileDownLoadBean extends BasicBean {
    private String localMenu;
    private ArrayList<String> arrPath = new ArrayList<>();

    public String getLocalMenu() {
        return localMenu;
    }

    public void setLocalMenu(String localMenu) {
        this.localMenu = localMenu;
    }

    public ArrayList<String> getArrPath() {
        return arrPath;
    }

    public void setArrPath(ArrayList<String> arrPath) {
        this.arrPath = arrPath;
    }
}
