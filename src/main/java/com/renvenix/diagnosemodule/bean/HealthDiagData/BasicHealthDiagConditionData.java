/*
 * Holds one condition of a health diagnosis as a title and a value, both plain strings that the
 * accessors store and return without any check.
 */
package com.renvenix.diagnosemodule.bean.HealthDiagData;

import com.renvenix.diagnosemodule.bean.BasicBean;

/**
 * 健康诊断条件
 */
public class BasicHealthDiagConditionData extends BasicBean {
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
