/*
 * Carries one vehicle row of the history between HistoryDao and the screens that list it;
 * readVehicle fills every stored field from the cursor, and Serializable lets the object travel in
 * a Bundle or Intent. The defaults keep getters non-null until a setter or a null column passes
 * null.
 */
package com.evtavo.diagnosebase.database;

import java.io.Serializable;

/**
 * One diagnosis in the history: the vehicle software, VIN and time, and how many systems and
 * fault codes the diagnosis found.
 */
public class VehicleInfo implements Serializable {

    /**
     * The vehicle table's autoincrement key; HistoryDao takes it in getDTCByVID and removeVehicle.
     */
    private long vehicleId;
    /**
     * HistoryDao's latest-only listing keeps one entry per distinct value of this field.
     */
    private String vehicleUID = "";
    private String vin = "";
    private String timeStamp = "";
    private String serialNo = "";
    private int sys_number;
    /**
     * A String to match the TEXT num_dtc column; starts at "0" rather than empty.
     */
    private String numDTC = "0";
    private String charSet = "";
    /** The menu path of the diagnosis, one level a line. */
    private String menuPath = "";
    /** 1 when the record is selected in the list. */
    private int selectState;

    public long getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleUID() {
        return vehicleUID;
    }

    public void setVehicleUID(String vehicleUID) {
        this.vehicleUID = vehicleUID;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public int getSys_number() {
        return sys_number;
    }

    public void setSys_number(int sys_number) {
        this.sys_number = sys_number;
    }

    public String getNumDTC() {
        return numDTC;
    }

    public void setNumDTC(String numDTC) {
        this.numDTC = numDTC;
    }

    public String getCharSet() {
        return charSet;
    }

    public void setCharSet(String charSet) {
        this.charSet = charSet;
    }

    public String getMenuPath() {
        return menuPath;
    }

    public void setMenuPath(String menuPath) {
        this.menuPath = menuPath;
    }

    public int getSelectState() {
        return selectState;
    }

    /**
     * Not a database column, so it lives only in memory and is 0 again whenever the list is read
     * anew.
     */
    public void setSelectState(int selectState) {
        this.selectState = selectState;
    }
}
