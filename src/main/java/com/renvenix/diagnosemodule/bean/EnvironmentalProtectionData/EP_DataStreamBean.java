/*
 * Holds one data-stream line of an environmental-check freeze frame as a name, a value and a unit,
 * all strings.
 */
package com.renvenix.diagnosemodule.bean.EnvironmentalProtectionData;

import com.renvenix.diagnosemodule.bean.BasicBean;

/**
 * 环保检测定格帧中的一条数据流
 */
public class EP_DataStreamBean extends BasicBean {
    private String dsName;
    /**
     * The value stays text, so no number or unit is converted here.
     */
    private String value;
    private String dsUnit;

    public String getDsName() {
        return dsName;
    }

    public void setDsName(String dsName) {
        this.dsName = dsName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDsUnit() {
        return dsUnit;
    }

    public void setDsUnit(String dsUnit) {
        this.dsUnit = dsUnit;
    }
}
