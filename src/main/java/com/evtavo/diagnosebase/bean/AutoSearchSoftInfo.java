/*
 * Serializable, so these entries can be put into a Bundle or an Intent. All three fields start as
 * empty strings, though the setters accept null.
 */
package com.evtavo.diagnosebase.bean;

import java.io.Serializable;

/**
 * One software entry of an automatic VIN search result: its soft id, model and year.
 */
public class AutoSearchSoftInfo implements Serializable {
    /**
     * None of the setters checks its value.
     */
    private String softID = "";
    private String model = "";
    private String year = "";

    public String getSoftID() {
        return softID;
    }

    public void setSoftID(String softID) {
        this.softID = softID;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
