/*
 * Response type that adds a list of data-stream beans, held in arrDS, to whatever BaseResponse
 * already carries.
 */
package com.evtavo.diagnosebase.bean.net;

import com.renvenix.diagnosemodule.bean.BasicDataStreamBean;

import java.util.List;

public class DTC_DSResult extends BaseResponse {
    private List<BasicDataStreamBean> arrDS;

    public List<BasicDataStreamBean> getArrDS() {
        return arrDS;
    }

    public void setArrDS(List<BasicDataStreamBean> arrDS) {
        this.arrDS = arrDS;
    }

}
