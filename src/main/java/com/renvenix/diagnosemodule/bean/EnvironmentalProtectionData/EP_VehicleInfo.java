/*
 * Holds the vehicle-level data of an environmental check: three strings obd_req, ODO and
 * clearDTCODO, two int codes for the fault lamp status and the ignition type, and a list of
 * EP_ECUInfoBean entries, one per ECU.
 */
package com.renvenix.diagnosemodule.bean.EnvironmentalProtectionData;

import com.renvenix.diagnosemodule.bean.BasicBean;
import java.util.ArrayList;

/**
 * 环保检测车辆基本信息
 */
public class EP_VehicleInfo extends BasicBean {
    private String obd_req;
    /**
     * ODO and clearDTCODO are strings, so any difference between them has to be computed by
     * parsing them, and nothing here does that.
     */
    private String ODO;
    private String clearDTCODO;
    /**
     * Both int codes start at 0 when unset.
     */
    private int faultCodeLampStatus;
    private int ignition_Type;
    private ArrayList<EP_ECUInfoBean> arrECU = new ArrayList<>();

    public String getObd_req() {
        return obd_req;
    }

    public void setObd_req(String obd_req) {
        this.obd_req = obd_req;
    }

    public String getODO() {
        return ODO;
    }

    public void setODO(String ODO) {
        this.ODO = ODO;
    }

    public String getClearDTCODO() {
        return clearDTCODO;
    }

    public void setClearDTCODO(String clearDTCODO) {
        this.clearDTCODO = clearDTCODO;
    }

    public int getFaultCodeLampStatus() {
        return faultCodeLampStatus;
    }

    public void setFaultCodeLampStatus(int faultCodeLampStatus) {
        this.faultCodeLampStatus = faultCodeLampStatus;
    }

    public int getIgnition_Type() {
        return ignition_Type;
    }

    public void setIgnition_Type(int ignition_Type) {
        this.ignition_Type = ignition_Type;
    }

    public ArrayList<EP_ECUInfoBean> getArrECU() {
        return arrECU;
    }

    public void setArrECU(ArrayList<EP_ECUInfoBean> arrECU) {
        this.arrECU = arrECU;
    }
}
