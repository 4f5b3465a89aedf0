/*
 * Holds one special-function menu item as three strings, title, id and value, each null until set
 * and stored without checks.
 */
package com.renvenix.diagnosemodule.bean;

/**
 * 特殊功能菜单项
 */
public class BasicSpecMenuBean extends BasicBean {
    private String title;
    private String id;
    private String value;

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
