/*
 * Holds one readiness item of an environmental check as three strings: an abbreviation, a full
 * name and a value, each null until set and stored without checks.
 */
package com.renvenix.diagnosemodule.bean.EnvironmentalProtectionData;

import com.renvenix.diagnosemodule.bean.BasicBean;

/**
 * 环保检测就绪状态项: 缩写、名称与取值
 */
public class AbbreviationBean extends BasicBean {
    private String abbreviation;
    private String name;
    /**
     * Kept as text; no fixed set of values is enforced.
     */
    private String value;

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
