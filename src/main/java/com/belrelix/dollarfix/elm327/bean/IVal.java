/*
 * Serializable holder for one reading in which every field is a String except the int test result.
 * Nothing here parses, converts or checks the strings, so callers fill value, unit, range and the
 * output fields themselves. No serialVersionUID is declared, so Java derives one from the class
 * shape, and adding, removing or retyping a field stops older serialized copies from being read
 * back.
 */
package com.belrelix.dollarfix.elm327.bean;

import java.io.Serializable;

/**
 * One value of a PID as one ECU reported it: the shown text, the raw reading, unit, range and,
 * for monitor tests, the test result.
 */
public class IVal implements Serializable {
    /**
     * testResult starts at TEST_UNKNOWN. The only setters move it to TEST_SUCCEED or TEST_FAILURE,
     * and none returns it to unknown.
     */
    public static final int TEST_UNKNOWN = -1;
    public static final int TEST_FAILURE = 0;
    public static final int TEST_SUCCEED = 1;

    private String ecuId;
    private String value;
    /**
     * raw and value are set independently; setting one never updates the other.
     */
    private String raw;
    private String unit;
    private String minValue;
    private String maxValue;
    private String valueFormat;
    private String imperialUnit;
    private String outputValue;
    private String outputUnit;
    /**
     * -1 unknown (not tested), 0 failed, 1 passed.
     */
    private int testResult = TEST_UNKNOWN;

    public String getEcuId() {
        return ecuId;
    }

    public void setEcuId(String ecuId) {
        this.ecuId = ecuId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getRaw() {
        return raw;
    }

    public void setRaw(String raw) {
        this.raw = raw;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public String getValueFormat() {
        return valueFormat;
    }

    public void setValueFormat(String valueFormat) {
        this.valueFormat = valueFormat;
    }

    public String getImperialUnit() {
        return imperialUnit;
    }

    public void setImperialUnit(String imperialUnit) {
        this.imperialUnit = imperialUnit;
    }

    public String getOutputValue() {
        return outputValue;
    }

    public void setOutputValue(String outputValue) {
        this.outputValue = outputValue;
    }

    public String getOutputUnit() {
        return outputUnit;
    }

    public void setOutputUnit(String outputUnit) {
        this.outputUnit = outputUnit;
    }

    public int getTestResult() {
        return testResult;
    }

    /**
     * May follow setTestFailure and the other way round; the last call decides the result.
     */
    public void setTestSucceed() {
        this.testResult = TEST_SUCCEED;
    }

    public void setTestFailure() {
        this.testResult = TEST_FAILURE;
    }
}
