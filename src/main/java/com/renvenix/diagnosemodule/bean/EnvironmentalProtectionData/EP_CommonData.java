/*
 * Holds one hex data string on a BasicBean through a plain getter and setter; it is null until
 * set.
 */
package com.renvenix.diagnosemodule.bean.EnvironmentalProtectionData;

import com.renvenix.diagnosemodule.bean.BasicBean;

public class EP_CommonData extends BasicBean {
    private String hexData;

    public String getHexData() {
        return hexData;
    }

    public void setHexData(String hexData) {
        this.hexData = hexData;
    }
}
