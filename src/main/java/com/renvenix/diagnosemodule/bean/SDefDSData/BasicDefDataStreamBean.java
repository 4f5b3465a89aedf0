/*
 * Holds one user-defined data stream item and turns it into the BasicDataStreamBean used for
 * display. Every string field starts as an empty string, so an item whose fields were never set
 * copies over without nulls. Later readings arrive as BasicDefDataStreamValueBean objects, matched
 * to this item by sn.
 */
package com.renvenix.diagnosemodule.bean.SDefDSData;

import com.renvenix.diagnosemodule.bean.BasicBean;
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean;

/**
 * 自定义数据流的一条定义: 序号、id、名称、单位、标准值及最近一次的取值
 */
public class BasicDefDataStreamBean extends BasicBean {
    private int sn;
    private String id = "";
    private String title = "";
    private String unit = "";
    private String standardValue = "";
    private String value = "";
    private String valueStatus = "";

    public int getSn() {
        return sn;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getStandardValue() {
        return standardValue;
    }

    public void setStandardValue(String standardValue) {
        this.standardValue = standardValue;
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

    /**
     * 转成界面显示用的数据流, 并按当前单位制换算
     */
    public BasicDataStreamBean toDataStreamBean() {
        BasicDataStreamBean bean = new BasicDataStreamBean();
        bean.setSn(sn);
        bean.setId(id);
        bean.setTitle(title);
        bean.setUnit(unit);
        bean.setStandardvalue(standardValue);
        bean.setValue(value);
        bean.setValuestatus(valueStatus);
        // Runs last, after unit, standard value and value are copied, so the conversion sees the
        // complete item. Each call builds a fresh bean, so editing the result leaves this item
        // unchanged.
        bean.doConversion();
        return bean;
    }
}
