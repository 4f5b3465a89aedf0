/*
 * Response for an online fault-code query: BaseResponse plus two int fields, dtc_dispt and
 * clr_butt, and a list of OnLineDtcWithJsonInfo entries, all stored and returned unchanged.
 */
package com.evtavo.diagnosebase.bean;

import com.evtavo.diagnosebase.bean.net.BaseResponse;

import java.util.ArrayList;

public class OnLineDtcQueryWithJsonResponse extends BaseResponse {


    private int dtc_dispt;
    private int clr_butt;

    /**
     * Has no initializer, so it is null, not empty, until set.
     */
    private ArrayList<OnLineDtcWithJsonInfo> dtc_info;

    public int getDtc_dispt() {
        return dtc_dispt;
    }

    public void setDtc_dispt(int dtc_dispt) {
        this.dtc_dispt = dtc_dispt;
    }

    public int getClr_butt() {
        return clr_butt;
    }

    public void setClr_butt(int clr_butt) {
        this.clr_butt = clr_butt;
    }

    public ArrayList<OnLineDtcWithJsonInfo> getDtc_info() {
        return dtc_info;
    }

    public void setDtc_info(ArrayList<OnLineDtcWithJsonInfo> dtc_info) {
        this.dtc_info = dtc_info;
    }
}
