/*
 * Carries one battery test result as a Serializable record of byte state codes, float readings, a
 * few values kept as text, the selected standard, a plate number, a report time, a name and a
 * boxed id. Each primitive field has a setter for its primitive type and an overload for the boxed
 * type, so values from either source can be set without a cast. The boxed overloads unbox on
 * assignment. toString prints every field on one line.
 */
package com.evtavo.baisc.api.user.bean;

import java.io.Serializable;

/**
 * Uses the default serialization version id, which the JVM derives from the class structure, so
 * adding, removing or retyping members makes older serialized copies fail to load.
 */
public class BatteryTestData implements Serializable {
    /**
     * State codes are bytes, so each holds -128 to 127; a wider int must be cast by the caller
     * before it reaches the primitive setter.
     */
    private byte mBatteryState;
    /**
     * Float readings default to 0.0f, so a reading that was never set cannot be told apart from a
     * measured zero.
     */
    private float mBatteryVoltage;
    private float mBatteryCCA;
    /**
     * Kept as a String, unlike the float readings around it, so it is stored and printed as given
     * with no numeric parsing.
     */
    private String mBatteryResistanceValue;

    private byte mBatteryChargeSystemState;
    private String mBatteryDiadeState;
    private byte mBatteryEngineSystemState;
    private float mBatteryChargeVoltage;
    private float mBatteryEngineVoltage;
    private float mBatteryEngineCurrent;
    private float batterySoh;
    private float batterySoc;
    /**
     * 车牌
     */
    private String licensePlateNo;
    /**
     * 当前选择的标准
     */
    private String currentStandard;
    /**
     * 当前选择的标准名
     */
    private String standardName;
    /**
     * 表示当前选择的标准的外部序号
     */
    private String currentStandardRef;
    /**
     * 表示当前选择的标准的值
     */
    private String currentStandardValue;
    /**
     * 上传报告时间
     */
    private String reportTime;

    /**
     * Boxed, so it stays null until setId is called, and toString then prints id:null.
     */
    private Long id;

    private String batteryName;

    public String getCurrentStandard() {
        return currentStandard;
    }

    public String getBatteryName() {
        return batteryName;
    }

    public void setBatteryName(String batteryName) {
        this.batteryName = batteryName;
    }

    public String getCurrentStandardValue() {
        return currentStandardValue;
    }

    public void setCurrentStandardValue(String currentStandardValue) {
        this.currentStandardValue = currentStandardValue;
    }

    public void setCurrentStandard(String currentStandard) {
        this.currentStandard = currentStandard;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public String getCurrentStandardRef() {
        return currentStandardRef;
    }

    public void setCurrentStandardRef(String currentStandardRef) {
        this.currentStandardRef = currentStandardRef;
    }

    public byte getMBatteryState() {
        return mBatteryState;
    }

    public void setMBatteryState(byte mBatteryState) {
        this.mBatteryState = mBatteryState;
    }

    public float getMBatteryVoltage() {
        return mBatteryVoltage;
    }

    public void setMBatteryVoltage(float mBatteryVoltage) {
        this.mBatteryVoltage = mBatteryVoltage;
    }

    public float getMBatteryCCA() {
        return mBatteryCCA;
    }

    public void setMBatteryCCA(float mBatteryCCA) {
        this.mBatteryCCA = mBatteryCCA;
    }

    public String getMBatteryResistanceValue() {
        return mBatteryResistanceValue;
    }

    public void setMBatteryResistanceValue(String mBatteryResistanceValue) {
        this.mBatteryResistanceValue = mBatteryResistanceValue;
    }

    public byte getMBatteryChargeSystemState() {
        return mBatteryChargeSystemState;
    }

    public void setMBatteryChargeSystemState(byte mBatteryChargeSystemState) {
        this.mBatteryChargeSystemState = mBatteryChargeSystemState;
    }

    public String getMBatteryDiadeState() {
        return mBatteryDiadeState;
    }

    public void setMBatteryDiadeState(String mBatteryDiadeState) {
        this.mBatteryDiadeState = mBatteryDiadeState;
    }

    public byte getMBatteryEngineSystemState() {
        return mBatteryEngineSystemState;
    }

    public void setMBatteryEngineSystemState(byte mBatteryEngineSystemState) {
        this.mBatteryEngineSystemState = mBatteryEngineSystemState;
    }

    public float getMBatteryChargeVoltage() {
        return mBatteryChargeVoltage;
    }

    public void setMBatteryChargeVoltage(float mBatteryChargeVoltage) {
        this.mBatteryChargeVoltage = mBatteryChargeVoltage;
    }

    public float getMBatteryEngineVoltage() {
        return mBatteryEngineVoltage;
    }

    public void setMBatteryEngineVoltage(float mBatteryEngineVoltage) {
        this.mBatteryEngineVoltage = mBatteryEngineVoltage;
    }

    public float getMBatteryEngineCurrent() {
        return mBatteryEngineCurrent;
    }

    public void setMBatteryEngineCurrent(float mBatteryEngineCurrent) {
        this.mBatteryEngineCurrent = mBatteryEngineCurrent;
    }

    public float getBatterySoh() {
        return batterySoh;
    }

    public void setBatterySoh(float batterySoh) {
        this.batterySoh = batterySoh;
    }

    public float getBatterySoc() {
        return batterySoc;
    }

    public void setBatterySoc(float batterySoc) {
        this.batterySoc = batterySoc;
    }

    public String getLicensePlateNo() {
        return licensePlateNo;
    }

    public void setLicensePlateNo(String licensePlateNo) {
        this.licensePlateNo = licensePlateNo;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Boxed overload: the Byte is unboxed on assignment, so passing null throws
     * NullPointerException and the field keeps its old value. A plain byte argument selects the
     * primitive overload instead, and both paths store the same value.
     */
    public void setMBatteryState(Byte mBatteryState) {
        this.mBatteryState = mBatteryState;
    }

    /**
     * Same unboxing rule for Float: null throws NullPointerException before the field changes,
     * while a Float of 12.6 is stored as the float 12.6.
     */
    public void setMBatteryVoltage(Float mBatteryVoltage) {
        this.mBatteryVoltage = mBatteryVoltage;
    }

    public void setMBatteryCCA(Float mBatteryCCA) {
        this.mBatteryCCA = mBatteryCCA;
    }

    public void setMBatteryChargeSystemState(Byte mBatteryChargeSystemState) {
        this.mBatteryChargeSystemState = mBatteryChargeSystemState;
    }

    public void setMBatteryEngineSystemState(Byte mBatteryEngineSystemState) {
        this.mBatteryEngineSystemState = mBatteryEngineSystemState;
    }

    public void setMBatteryChargeVoltage(Float mBatteryChargeVoltage) {
        this.mBatteryChargeVoltage = mBatteryChargeVoltage;
    }

    public void setMBatteryEngineVoltage(Float mBatteryEngineVoltage) {
        this.mBatteryEngineVoltage = mBatteryEngineVoltage;
    }

    public void setMBatteryEngineCurrent(Float mBatteryEngineCurrent) {
        this.mBatteryEngineCurrent = mBatteryEngineCurrent;
    }

    /**
     * The soh and soc overloads follow the same rule, so a null from a boxed source has to be
     * replaced, for example with 0f, before the call.
     */
    public void setBatterySoh(Float batterySoh) {
        this.batterySoh = batterySoh;
    }

    public void setBatterySoc(Float batterySoc) {
        this.batterySoc = batterySoc;
    }

    @Override
    public String toString() {
        // Builds one line in a fixed order starting with id. Text fields are wrapped in single
        // quotes, nulls print as null, and floats use Float's decimal form, so a voltage of 12.6f
        // prints 12.6 and an unset one prints 0.0.
        return "BatteryTestData{" +
                "id:" + id +
                ", mBatteryState:" + mBatteryState +
                ", mBatteryVoltage" + mBatteryVoltage +
                ", mBatteryCCA:" + mBatteryCCA +
                ", mBatteryResistanceValue:'" + mBatteryResistanceValue + '\'' +
                ", mBatteryChargeSystemState:" + mBatteryChargeSystemState +
                ", mBatteryDiadeState:'" + mBatteryDiadeState + '\'' +
                ", mBatteryEngineSystemState:" + mBatteryEngineSystemState +
                ", mBatteryChargeVoltage:" + mBatteryChargeVoltage +
                ", mBatteryEngineVoltage:" + mBatteryEngineVoltage +
                ", mBatteryEngineCurrent:" + mBatteryEngineCurrent +
                ", batterySoh:" + batterySoh +
                ", batterySoc:" + batterySoc +
                ", licensePlateNo:'" + licensePlateNo + '\'' +
                ", currentStandard:'" + currentStandard + '\'' +
                ", standardName:'" + standardName + '\'' +
                ", currentStandardRef:'" + currentStandardRef + '\'' +
                ", currentStandardValue:'" + currentStandardValue + '\'' +
                ", reportTime:'" + reportTime + '\'' +
                ", batteryName:'" + batteryName + '\'' +
                '}';
    }
}
