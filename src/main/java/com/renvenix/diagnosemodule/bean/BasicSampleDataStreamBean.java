/*
 * Extends BasicDataStreamBean with a maximum, a minimum and a data version string for a sample
 * stream.
 */
package com.renvenix.diagnosemodule.bean;

/**
 * 标准数据流样本: 数据流及其最大、最小值
 */
public class BasicSampleDataStreamBean extends BasicDataStreamBean {
    /**
     * Both bounds start at 0.0, and nothing keeps least_value at or below maximal_value.
     */
    private double maximal_value;
    private double least_value;
    private String dataVersion;

    public double getMaximal_value() {
        return maximal_value;
    }

    public void setMaximal_value(double maximal_value) {
        this.maximal_value = maximal_value;
    }

    public double getLeast_value() {
        return least_value;
    }

    public void setLeast_value(double least_value) {
        this.least_value = least_value;
    }

    public String getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(String dataVersion) {
        this.dataVersion = dataVersion;
    }

    /**
     * Returns the same field as getMaximal_value, so the two names always agree; getDbLeastValue
     * mirrors getLeast_value in the same way.
     */
    public double getDbMaximalValue() {
        return maximal_value;
    }

    public double getDbLeastValue() {
        return least_value;
    }
}
