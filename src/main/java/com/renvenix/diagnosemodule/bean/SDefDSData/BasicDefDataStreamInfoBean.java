/*
 * Holds every user-defined data stream item in one list that starts empty rather than null and can
 * be replaced whole through setArrDs.
 */
package com.renvenix.diagnosemodule.bean.SDefDSData;

import com.renvenix.diagnosemodule.bean.BasicBean;
import java.util.ArrayList;

/**
 * 自定义数据流的全部定义
 */
public class BasicDefDataStreamInfoBean extends BasicBean {
    private ArrayList<BasicDefDataStreamBean> arrDs = new ArrayList<>();

    public ArrayList<BasicDefDataStreamBean> getArrDs() {
        return arrDs;
    }

    public void setArrDs(ArrayList<BasicDefDataStreamBean> arrDs) {
        this.arrDs = arrDs;
    }
}
