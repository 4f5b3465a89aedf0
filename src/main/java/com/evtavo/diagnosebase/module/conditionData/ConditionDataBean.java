/*
 * A plain holder with no checks; callers keep the number in range.
 */
package com.evtavo.diagnosebase.module.conditionData;

/**
 * One query condition: the condition number (1 to 8) and the value it must contain.
 */
public class ConditionDataBean {
    /**
     * 0 until set, which lies outside the 1 to 8 range.
     */
    private int id;
    private String value = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
