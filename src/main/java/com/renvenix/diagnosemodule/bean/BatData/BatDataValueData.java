/*
 * Smaller holder on BasicBean that pairs a dsSN with a value string and a value status, each read
 * and replaced through a plain getter and setter.
 */
package com.renvenix.diagnosemodule.bean.BatData;

import com.renvenix.diagnosemodule.bean.BasicBean;

public class BatDataValueData extends BasicBean {
    private int dsSN;
    /**
     * Starts as an empty string rather than null until set.
     */
    private String dsValue = "";
    private int dsValueStatus;

    public int getDsSN() {
        return dsSN;
    }

    public void setDsSN(int dsSN) {
        this.dsSN = dsSN;
    }

    public String getDsValue() {
        return dsValue;
    }

    public void setDsValue(String dsValue) {
        this.dsValue = dsValue;
    }

    public int getDsValueStatus() {
        return dsValueStatus;
    }

    public void setDsValueStatus(int dsValueStatus) {
        this.dsValueStatus = dsValueStatus;
    }
}
