/*
 * Holds an event data recorder result for display: a display type, data stream beans, integer
 * display types for streams, and timed rows of string values. The getters return the bean's own
 * lists, so callers fill them in place.
 */
package com.renvenix.diagnosemodule.bean;

import java.util.ArrayList;

//事件数据记录器
public class BasicEventDataRecorderBean extends BasicBean{
    /**
     * Values meant for DisType; these fields are not final, so they can be reassigned.
     */
    public static int DisType_EDR_SH_LIST = 1;
    public static int DisType_EDR_SH_GRAPH = 2;

    private int DisType;//1:表格
    private ArrayList<BasicDataStreamBean> arrDS = new ArrayList<BasicDataStreamBean>();
    private ArrayList<Integer> arrDSDisType = new ArrayList<Integer>();

    /**
     * Each entry is one timed row; nothing here checks its value count against arrDS.
     */
    private ArrayList<RealDSValue> arrRealTimeValue = new ArrayList<RealDSValue>();

    public int getDisType() {
        return DisType;
    }

    public void setDisType(int disType) {
        DisType = disType;
    }

    public ArrayList<Integer> getArrDSDisType() {
        return arrDSDisType;
    }

    public ArrayList<BasicDataStreamBean> getArrDS() {
        return arrDS;
    }

    public ArrayList<RealDSValue> getArrRealTimeValue() {
        return arrRealTimeValue;
    }

    public static class RealDSValue{
        private String timeHex;
        private ArrayList<String> arrValue = new ArrayList<String>();

        /**
         * Returns timeHex exactly as stored, without conversion.
         */
        public String getTime() {
            return timeHex;
        }

        public void setTime(String timeHex) {
            this.timeHex = timeHex;
        }

        public ArrayList<String> getArrValue() {
            return arrValue;
        }
    }
}
