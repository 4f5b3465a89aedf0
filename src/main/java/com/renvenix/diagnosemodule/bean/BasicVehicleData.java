/*
 * Holds one system of a vehicle's data as an id string and a display name string, both null until
 * set and stored as given.
 */
package com.renvenix.diagnosemodule.bean;

/**
 * 新车型数据中的一个系统
 */
public class BasicVehicleData extends BasicBean {
    private String systemID;
    private String systemName;

    public String getSystemID() {
        return systemID;
    }

    public void setSystemID(String systemID) {
        this.systemID = systemID;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }
}
