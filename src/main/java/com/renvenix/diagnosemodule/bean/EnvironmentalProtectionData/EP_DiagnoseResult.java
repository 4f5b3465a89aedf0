/*
 * Holds an environmental check result as one string; it is null until setResult is called, and
 * null is a different state from "0".
 */
package com.renvenix.diagnosemodule.bean.EnvironmentalProtectionData;

import com.renvenix.diagnosemodule.bean.BasicBean;

/**
 * 环保检测结果, "0" 为失败
 */
public class EP_DiagnoseResult extends BasicBean {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
