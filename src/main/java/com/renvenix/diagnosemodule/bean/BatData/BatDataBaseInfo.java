/*
 * Groups an int data type with the list of BatDataDsBaseData entries for a battery pack; the list
 * starts empty and getArrDs returns it live.
 */
package com.renvenix.diagnosemodule.bean.BatData;

import com.renvenix.diagnosemodule.bean.BasicBean;
import java.util.ArrayList;

/**
 * 电池包数据流基本信息: 数据类型与全部数据流
 */
public class BatDataBaseInfo extends BasicBean {
    /**
     * Starts at 0 when never set.
     */
    private int dataType;
    private ArrayList<BatDataDsBaseData> arrDs = new ArrayList<>();

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public ArrayList<BatDataDsBaseData> getArrDs() {
        return arrDs;
    }

    public void setArrDs(ArrayList<BatDataDsBaseData> arrDs) {
        this.arrDs = arrDs;
    }
}
