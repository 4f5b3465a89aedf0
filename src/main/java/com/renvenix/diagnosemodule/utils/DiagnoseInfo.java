/*
 * Holds one shared record of the vehicle and system being diagnosed: identity strings, numeric
 * type codes, the mileage unit and reading, system identifiers and a JSON array. Every caller
 * reaches the same eagerly built object, so values written anywhere are seen everywhere until
 * clear resets them.
 */
package com.renvenix.diagnosemodule.utils;

import org.json.JSONArray;

/**
 * 当前诊断车辆与系统信息(单例), 诊断过程中由各处写入, 报告与上传时读出
 */
public class DiagnoseInfo {

    /**
     * Created when the class loads, so getInstance never returns null and needs no locking. The
     * field is also public, giving a second route to the same object.
     */
    public static final DiagnoseInfo instance = new DiagnoseInfo();

    private String vin = "";
    private String make = "";
    private String model = "";
    private String year = "";
    private String displacement = "";
    private String engine = "";
    private int makeType;
    private int modelType;
    private int yearType;
    /**
     * 里程单位: 0 英里, 1 公里
     */
    private int mileageType;
    private String obd_mileage = "";
    private String sysId = "";
    private String sysNameId = "";
    private String systemUID = "";
    /**
     * The only field without an empty default: it is null both initially and after clear, until
     * setJsonArraySYS_ODO is called.
     */
    private JSONArray jsonArraySYS_ODO;

    public static DiagnoseInfo getInstance() {
        return instance;
    }

    /**
     * Strings go back to empty rather than null, so after a reset readers can call string methods
     * without a null check. The int codes and the mileage unit return to 0.
     */
    public void clear() {
        vin = "";
        make = "";
        model = "";
        year = "";
        displacement = "";
        engine = "";
        makeType = 0;
        modelType = 0;
        yearType = 0;
        mileageType = 0;
        obd_mileage = "";
        sysId = "";
        sysNameId = "";
        systemUID = "";
        jsonArraySYS_ODO = null;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Setters store the value exactly as given, so passing null replaces the empty-string default
     * with null.
     */
    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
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

    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public String getEngine() {
        return engine;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public int getMakeType() {
        return makeType;
    }

    public void setMakeType(int makeType) {
        this.makeType = makeType;
    }

    public int getModelType() {
        return modelType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public int getYearType() {
        return yearType;
    }

    public void setYearType(int yearType) {
        this.yearType = yearType;
    }

    public int getMileageType() {
        return mileageType;
    }

    public void setMileageType(int mileageType) {
        this.mileageType = mileageType;
    }

    public String getObd_mileage() {
        return obd_mileage;
    }

    public void setObd_mileage(String obd_mileage) {
        this.obd_mileage = obd_mileage;
    }

    public String getSysId() {
        return sysId;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    public String getSysNameId() {
        return sysNameId;
    }

    public void setSysNameId(String sysNameId) {
        this.sysNameId = sysNameId;
    }

    public String getSystemUID() {
        return systemUID;
    }

    public void setSystemUID(String systemUID) {
        this.systemUID = systemUID;
    }

    /**
     * Returns the held JSONArray itself, so changes a caller makes to it are seen by every other
     * reader.
     */
    public JSONArray getJsonArraySYS_ODO() {
        return jsonArraySYS_ODO;
    }

    public void setJsonArraySYS_ODO(JSONArray jsonArraySYS_ODO) {
        this.jsonArraySYS_ODO = jsonArraySYS_ODO;
    }
}
