/*
 * Holds a single software id string, which is null until setSoftID is called.
 */
package com.renvenix.diagnosemodule.bean;

/**
 * 分包诊断的软件 id
 */
public class BasicSoftIDBean extends BasicBean {
    private String softID;

    public String getSoftID() {
        return softID;
    }

    public void setSoftID(String softID) {
        this.softID = softID;
    }
}
