/*
 * Data for a channel-selection window: a VIN, a scan flag, the choices shown as
 * BasicQueryWebSiteBean entries, and its buttons.
 */
package com.renvenix.diagnosemodule.bean;

import java.util.ArrayList;

/**
 * 通道选择窗口
 */
public class BasicChannelSelectBean extends BasicBean {
    private String vin;
    private boolean scanEnable;
    /**
     * Both lists start empty rather than null. The getters return the live list, so callers can
     * add to it in place, while the setters replace the reference outright.
     */
    private ArrayList<BasicQueryWebSiteBean> strChoice = new ArrayList<>();
    private ArrayList<BasicButtonBean> arrButton = new ArrayList<>();

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public boolean getScanEnable() {
        return scanEnable;
    }

    public void setScanEnable(boolean scanEnable) {
        this.scanEnable = scanEnable;
    }

    public ArrayList<BasicQueryWebSiteBean> getStrChoice() {
        return strChoice;
    }

    public void setStrChoice(ArrayList<BasicQueryWebSiteBean> strChoice) {
        this.strChoice = strChoice;
    }

    public ArrayList<BasicButtonBean> getArrButton() {
        return arrButton;
    }

    public void setArrButton(ArrayList<BasicButtonBean> arrButton) {
        this.arrButton = arrButton;
    }
}
