/*
 * Extends BasicFaultCodeBean with a system id and a list of EP_DataStreamBean lines that form the
 * code's freeze frame; the list starts empty and is returned live.
 */
package com.renvenix.diagnosemodule.bean.EnvironmentalProtectionData;

import com.renvenix.diagnosemodule.bean.BasicFaultCodeBean;
import java.util.ArrayList;

/**
 * 环保检测故障码及其定格帧
 */
public class EP_FreezeBean extends BasicFaultCodeBean {
    private String sysID;
    private ArrayList<EP_DataStreamBean> arrFreeze = new ArrayList<>();

    public String getSysID() {
        return sysID;
    }

    public void setSysID(String sysID) {
        this.sysID = sysID;
    }

    public ArrayList<EP_DataStreamBean> getArrFreeze() {
        return arrFreeze;
    }

    public void setArrFreeze(ArrayList<EP_DataStreamBean> arrFreeze) {
        this.arrFreeze = arrFreeze;
    }
}
