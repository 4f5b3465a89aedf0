/*
 * Wraps a list of BatDataValueData values: the list starts empty, getArrValue returns it live, and
 * setArrValue swaps the reference without copying.
 */
package com.renvenix.diagnosemodule.bean.BatData;

import com.renvenix.diagnosemodule.bean.BasicBean;
import java.util.ArrayList;

/**
 * 电池包数据流值刷新
 */
public class BatDataValueInfo extends BasicBean {
    private ArrayList<BatDataValueData> arrValue = new ArrayList<>();

    public ArrayList<BatDataValueData> getArrValue() {
        return arrValue;
    }

    public void setArrValue(ArrayList<BatDataValueData> arrValue) {
        this.arrValue = arrValue;
    }
}
