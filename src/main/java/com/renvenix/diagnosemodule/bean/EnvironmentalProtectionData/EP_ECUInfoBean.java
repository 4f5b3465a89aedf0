/*
 * Holds one ECU of an environmental check: a name, a VIN, and two string lists for arrCalID and
 * arrCVN, both starting empty and returned live.
 */
package com.renvenix.diagnosemodule.bean.EnvironmentalProtectionData;

import com.renvenix.diagnosemodule.bean.BasicBean;
import java.util.ArrayList;

/**
 * 环保检测中一个 ECU 的信息
 */
public class EP_ECUInfoBean extends BasicBean {
    private String name;
    private String vin;
    /**
     * Nothing keeps arrCalID and arrCVN the same length, so an index that is valid in one may be
     * past the end of the other.
     */
    private ArrayList<String> arrCalID = new ArrayList<>();
    private ArrayList<String> arrCVN = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVIN() {
        return vin;
    }

    public void setVIN(String vin) {
        this.vin = vin;
    }

    public ArrayList<String> getArrCalID() {
        return arrCalID;
    }

    public void setArrCalID(ArrayList<String> arrCalID) {
        this.arrCalID = arrCalID;
    }

    public ArrayList<String> getArrCVN() {
        return arrCVN;
    }

    public void setArrCVN(ArrayList<String> arrCVN) {
        this.arrCVN = arrCVN;
    }
}
