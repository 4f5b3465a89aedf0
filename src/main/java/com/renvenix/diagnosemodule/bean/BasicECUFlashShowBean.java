/*
 * Holds one title and value pair shown during ECU flashing.
 */
package com.renvenix.diagnosemodule.bean;

/**
 * ECU 刷写进度显示项
 */
public class BasicECUFlashShowBean extends BasicBean {
    private String title;
    private String value;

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
}
