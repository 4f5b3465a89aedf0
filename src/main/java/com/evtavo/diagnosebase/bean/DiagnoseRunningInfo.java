/*
 * Mutable record of one diagnosis run, read and written through plain getters and setters that
 * check nothing, so each value is simply the last one set. String fields start empty, numbers
 * start at zero, flags start false, and softPackageEntity starts null. The boolean getters use the
 * is prefix, which gives names such as isIsshowSysTopoData.
 */
package com.evtavo.diagnosebase.bean;

import com.evtavo.baisc.db.entity.SoftPackageEntity;

/**
 * State of the running diagnosis session: device and soft package, car, titles of the current
 * screen and the flags of the functions that have been entered.
 */
public class DiagnoseRunningInfo {
    /**
     * The string fields start as "", so a read before any set gives an empty string, not null. The
     * setters still accept null.
     */
    private String serialNum = "";
    /**
     * The package id, version and name are stored separately from softPackageEntity, and setting
     * one does not update the other.
     */
    private String softPackageid = "";
    private String softVersion = "";
    private String carSoftName = "";
    private String softLan = "";
    private String areaID = "";
    /**
     * vin and plate are kept exactly as given, with no format or length check.
     */
    private String vin = "";
    private String plate = "";
    private String brand = "";
    private String car_series = "";
    private String year = "";
    private String appVersion = "";
    private String binVersion = "";
    private String dirPath = "";
    private String allTitle = "";
    private String subTitle = "";
    /**
     * Stored apart from the int dataStreamJumpType, and nothing in this class keeps the two in
     * step.
     */
    private String dataStreamSelectJumpType = "";
    private int dataStreamJumpType;
    /**
     * The select index is not checked against dataStreamCount, so any int can be stored.
     */
    private int datastreamSelectIndex;
    private int dataStreamCount;
    /**
     * Status code with no range check, reading 0 until set.
     */
    private int diagnoseStatue;
    private int vid;
    /**
     * The start and end times are independent longs. Nothing here requires start to come before
     * end, and both read 0 until set.
     */
    private long diagStartTime;
    private long diagEndTime;
    /**
     * Null until setSoftPackageEntity is called, so callers must handle null.
     */
    private SoftPackageEntity softPackageEntity;
    /**
     * The function flags all start false and change only through their setters.
     */
    private boolean isDatastreamRecord;
    private boolean isDataStream;
    private boolean isFaultCode;
    private boolean isActiveTest;
    private boolean isSpeciaFunction;
    private boolean isSpeciaDatastream;
    private boolean isMultiPage;
    private boolean isNeedFeedbackServerSystemsList;
    /**
     * binding and EPDatastream have no is prefix in their field names, but their getters still use
     * it: isBinding and isEPDatastream.
     */
    private boolean binding;
    private boolean EPDatastream;
    private boolean isshowSysTopoData;
    private boolean isshowADASSysTopoData;

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public String getSoftPackageid() {
        return softPackageid;
    }

    public void setSoftPackageid(String softPackageid) {
        this.softPackageid = softPackageid;
    }

    public String getSoftVersion() {
        return softVersion;
    }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }

    public String getCarSoftName() {
        return carSoftName;
    }

    public void setCarSoftName(String carSoftName) {
        this.carSoftName = carSoftName;
    }

    public String getSoftLan() {
        return softLan;
    }

    public void setSoftLan(String softLan) {
        this.softLan = softLan;
    }

    public String getAreaID() {
        return areaID;
    }

    public void setAreaID(String areaID) {
        this.areaID = areaID;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCar_series() {
        return car_series;
    }

    public void setCar_series(String car_series) {
        this.car_series = car_series;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getBinVersion() {
        return binVersion;
    }

    public void setBinVersion(String binVersion) {
        this.binVersion = binVersion;
    }

    public String getDirPath() {
        return dirPath;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    public String getAllTitle() {
        return allTitle;
    }

    public void setAllTitle(String allTitle) {
        this.allTitle = allTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getDataStreamSelectJumpType() {
        return dataStreamSelectJumpType;
    }

    public void setDataStreamSelectJumpType(String dataStreamSelectJumpType) {
        this.dataStreamSelectJumpType = dataStreamSelectJumpType;
    }

    public void setDataStreamJumpType(int dataStreamJumpType) {
        this.dataStreamJumpType = dataStreamJumpType;
    }

    public int getDatastreamSelectIndex() {
        return datastreamSelectIndex;
    }

    public void setDatastreamSelectIndex(int datastreamSelectIndex) {
        this.datastreamSelectIndex = datastreamSelectIndex;
    }

    public int getDataStreamCount() {
        return dataStreamCount;
    }

    public void setDataStreamCount(int dataStreamCount) {
        this.dataStreamCount = dataStreamCount;
    }

    public int getDiagnoseStatue() {
        return diagnoseStatue;
    }

    public void setDiagnoseStatue(int diagnoseStatue) {
        this.diagnoseStatue = diagnoseStatue;
    }

    /**
     * Returns the start time exactly as it was set, with no unit conversion.
     */
    public long getDiagStartTime() {
        return diagStartTime;
    }

    public void setDiagStartTime(long diagStartTime) {
        this.diagStartTime = diagStartTime;
    }

    public long getDiagEndTime() {
        return diagEndTime;
    }

    public void setDiagEndTime(long diagEndTime) {
        this.diagEndTime = diagEndTime;
    }

    /**
     * Returns null when no entity has been set.
     */
    public SoftPackageEntity getSoftPackageEntity() {
        return softPackageEntity;
    }

    public void setSoftPackageEntity(SoftPackageEntity softPackageEntity) {
        this.softPackageEntity = softPackageEntity;
    }

    public int getVid() {
        return vid;
    }

    public void setVid(int vid) {
        this.vid = vid;
    }

    public boolean isDatastreamRecord() {
        return isDatastreamRecord;
    }

    /**
     * The parameter and the field share the name isDatastreamRecord, so this. is needed to reach
     * the field.
     */
    public void setDatastreamRecord(boolean isDatastreamRecord) {
        this.isDatastreamRecord = isDatastreamRecord;
    }

    public boolean isDataStream() {
        return isDataStream;
    }

    public void setDataStream(boolean isDataStream) {
        this.isDataStream = isDataStream;
    }

    public boolean isFaultCode() {
        return isFaultCode;
    }

    public void setFaultCode(boolean isFaultCode) {
        this.isFaultCode = isFaultCode;
    }

    public boolean isActiveTest() {
        return isActiveTest;
    }

    public void setActiveTest(boolean isActiveTest) {
        this.isActiveTest = isActiveTest;
    }

    public boolean isSpeciaFunction() {
        return isSpeciaFunction;
    }

    public void setSpeciaFunction(boolean isSpeciaFunction) {
        this.isSpeciaFunction = isSpeciaFunction;
    }

    public boolean isSpeciaDatastream() {
        return isSpeciaDatastream;
    }

    public void setSpeciaDatastream(boolean isSpeciaDatastream) {
        this.isSpeciaDatastream = isSpeciaDatastream;
    }

    public boolean isMultiPage() {
        return isMultiPage;
    }

    public void setMultiPage(boolean isMultiPage) {
        this.isMultiPage = isMultiPage;
    }

    public boolean isNeedFeedbackServerSystemsList() {
        return isNeedFeedbackServerSystemsList;
    }

    public void setNeedFeedbackServerSystemsList(boolean isNeedFeedbackServerSystemsList) {
        this.isNeedFeedbackServerSystemsList = isNeedFeedbackServerSystemsList;
    }

    public boolean isBinding() {
        return binding;
    }

    public void setBinding(boolean binding) {
        this.binding = binding;
    }

    public boolean isEPDatastream() {
        return EPDatastream;
    }

    public void setEPDatastream(boolean EPDatastream) {
        this.EPDatastream = EPDatastream;
    }

    public boolean isIsshowSysTopoData() {
        return isshowSysTopoData;
    }

    /**
     * Like every setter here, this overwrites its own flag and leaves the other flags unchanged.
     */
    public void setIsshowSysTopoData(boolean isshowSysTopoData) {
        this.isshowSysTopoData = isshowSysTopoData;
    }

    public boolean isIsshowADASSysTopoData() {
        return isshowADASSysTopoData;
    }

    /**
     * The ADAS topology flag is separate from the plain topology flag, and setting one leaves the
     * other unchanged.
     */
    public void setIsshowADASSysTopoData(boolean isshowADASSysTopoData) {
        this.isshowADASSysTopoData = isshowADASSysTopoData;
    }
}
