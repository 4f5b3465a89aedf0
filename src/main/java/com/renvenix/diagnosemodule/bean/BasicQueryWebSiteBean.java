/*
 * Holds one query parameter shown with a title and a value, plus its list of choices and the
 * chosen index. The index is not checked against the list, so callers must keep it within 0 to
 * lists.size() - 1 before they read lists.get(selectIndex).
 */
package com.renvenix.diagnosemodule.bean;

import java.util.ArrayList;

/**
 * 网站查询参数(标题与十六进制值)
 */
public class BasicQueryWebSiteBean extends BasicBean {
    private String title;
    private String value;
    /** 下拉可选的值 */
    private ArrayList<String> lists = new ArrayList<>();
    /** 当前选中的下拉序号 */
    private int selectIndex;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ArrayList<String> getLists() {
        return lists;
    }

    public void setLists(ArrayList<String> lists) {
        this.lists = lists;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }
}
