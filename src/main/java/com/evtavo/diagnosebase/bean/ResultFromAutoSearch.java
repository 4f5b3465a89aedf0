/*
 * Carries the result of an automatic search: a VIN, a softIds string, a softArray of strings, an
 * error code and a list of AutoSearchSoftInfo. Because it is Serializable, the whole object can be
 * written with Java serialization. That also needs every AutoSearchSoftInfo in the list to be
 * serializable, or writing throws NotSerializableException.
 */
package com.evtavo.diagnosebase.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ResultFromAutoSearch implements Serializable {

    /**
     * vin, softIds and errorCode start as "" while softArray and the list start null.
     */
    private String                              vin = "";
    private String                              softIds = "";
    private String                              errorCode = "";
    private String[]                            softArray;
    private ArrayList<AutoSearchSoftInfo>             autoSearchSoftInfoArrayList;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getSoftIds() {
        return softIds;
    }

    public void setSoftIds(String softIds) {
        this.softIds = softIds;
    }

    public String[] getSoftArray() {
        return softArray;
    }

    public void setSoftArray(String[] softArray) {
        this.softArray = softArray;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public ArrayList<AutoSearchSoftInfo> getAutoSearchSoftInfoArrayList() {
        return autoSearchSoftInfoArrayList;
    }

    public void setAutoSearchSoftInfoArrayList(
            ArrayList<AutoSearchSoftInfo> autoSearchSoftInfoArrayList) {
        this.autoSearchSoftInfoArrayList = autoSearchSoftInfoArrayList;
    }
}
