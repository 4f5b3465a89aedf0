/*
 * Carries one fresh reading for a user-defined data stream: sn names the item it belongs to, while
 * value and valueStatus carry the new reading; both strings default to empty.
 */
package com.renvenix.diagnosemodule.bean.SDefDSData;

import com.renvenix.diagnosemodule.bean.BasicBean;

/**
 * 自定义数据流的一次取值刷新, 按序号对应到数据流
 */
public class BasicDefDataStreamValueBean extends BasicBean {
    private int sn;
    private String value = "";
    private String valueStatus = "";

    public int getSn() {
        return sn;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueStatus() {
        return valueStatus;
    }

    public void setValueStatus(String valueStatus) {
        this.valueStatus = valueStatus;
    }
}
