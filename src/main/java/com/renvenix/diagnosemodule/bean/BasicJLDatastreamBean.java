/*
 * Stores one vehicle-wide reading as title, value and unit strings. Unlike BasicDataStreamBean, it
 * does no unit conversion.
 */
package com.renvenix.diagnosemodule.bean;

/**
 * 整车数据流中的一项
 */
public class BasicJLDatastreamBean extends BasicBean {
    private String title;
    private String value;
    private String unit;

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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
