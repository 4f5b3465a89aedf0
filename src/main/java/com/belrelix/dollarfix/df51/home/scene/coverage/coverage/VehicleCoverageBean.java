/*
 * Holds a name and an input index, both stored and returned as empty strings in place of null.
 */
package com.belrelix.dollarfix.df51.home.scene.coverage.coverage;

public class VehicleCoverageBean {
    private String name;// 车型名称

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getInputIndex() {
        return inputIndex == null ? "" : inputIndex;
    }

    public void setInputIndex(String inputIndex) {
        this.inputIndex = inputIndex == null ? "" : inputIndex;
    }

    /**
     * Null until set; getInputIndex hides that by returning an empty string.
     */
    private String inputIndex;
}
