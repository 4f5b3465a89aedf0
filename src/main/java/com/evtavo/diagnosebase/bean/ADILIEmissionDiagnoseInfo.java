/*
 * Holds the data read from an emission diagnosis: protocol type, VIN, speed, MIL lamp state,
 * abbreviations and a list of EP_FreezeBean fault code entries. It only stores and prints values,
 * and it is Serializable through BaseModel.
 */
package com.evtavo.diagnosebase.bean;

import com.renvenix.diagnosemodule.bean.EnvironmentalProtectionData.AbbreviationBean;
import com.renvenix.diagnosemodule.bean.EnvironmentalProtectionData.EP_FreezeBean;

import java.util.ArrayList;
import java.util.List;

public class ADILIEmissionDiagnoseInfo extends BaseModel {

    /**
     * All fields are null until set; nothing here checks or fills them.
     */
    private String protocalType;
    private String vin;
    private String speed;
    private String milLampStatus;//MIL状态灯
    private ArrayList<AbbreviationBean> abbreviationList;//缩略语
    private List<EP_FreezeBean> faultCodeInfoList;//故障码

    public ArrayList<AbbreviationBean> getAbbreviationList() {
        return abbreviationList;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show through the
     * getter.
     */
    public void setAbbreviationList(ArrayList<AbbreviationBean> abbreviationList) {
        this.abbreviationList = abbreviationList;
    }

    public String getProtocalType() {
        return protocalType;
    }

    public void setProtocalType(String protocalType) {
        this.protocalType = protocalType;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getMilLampStatus() {
        return milLampStatus;
    }

    public void setMilLampStatus(String milLampStatus) {
        this.milLampStatus = milLampStatus;
    }

    public List<EP_FreezeBean> getFaultCodeInfoList() {
        return faultCodeInfoList;
    }

    /**
     * Stores the given list without copying it; passing null makes the getter return null.
     */
    public void setFaultCodeInfoList(List<EP_FreezeBean> faultCodeInfoList) {
        this.faultCodeInfoList = faultCodeInfoList;
    }


    @Override
    public String toString() {
        // Lists every field; the list parts rely on their element types' own toString.
        return "ADILIEmissionReportInfo{" +
                "protocalType='" + protocalType + '\'' +
                ", vin='" + vin + '\'' +
                ", speed='" + speed + '\'' +
                ", milLampStatus='" + milLampStatus + '\'' +
                ", abbreviationList=" + abbreviationList +
                ", faultCodeInfoList=" + faultCodeInfoList +
                '}';
    }
}
