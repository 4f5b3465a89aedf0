/*
 * Holds one step of a health diagnosis: a title, a value string and an integer status that reads 0
 * until set, with accessors that store and return the fields unchecked.
 */
package com.renvenix.diagnosemodule.bean.HealthDiagData;

import com.renvenix.diagnosemodule.bean.BasicBean;

/**
 * 健康诊断过程
 */
public class BasicHealthDiagProcessData extends BasicBean {
    private String title;
    private String value;
    private int status;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
