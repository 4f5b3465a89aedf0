/*
 * Describes one cell of a special-function table: title, value and unit strings, a double scale, a
 * checked flag and an int display mode, all plain fields with getters and setters.
 */
package com.renvenix.diagnosemodule.bean;

/**
 * 特殊功能表格的一格
 */
public class BasicSpeciaFunctionBean extends BasicBean {
    private String title;
    private String value;
    private String unit;
    /**
     * Starts at 0.0 and is only stored; nothing in this class applies it to value, which is a
     * string.
     */
    private double scale;
    private boolean isCheck;
    /** 单元格的显示方式 */
    private int model;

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

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }
}
