/*
 * Adds a list of condition records to the fields BaseResponse already carries.
 */
package com.evtavo.diagnosebase.module.conditionData;

import com.evtavo.diagnosebase.bean.net.BaseResponse;

import java.util.ArrayList;

/**
 * Online search result of condition records.
 */
public class ConditionDataResponse extends BaseResponse {
    /**
     * Null until set, which is not the same as an empty list.
     */
    private ArrayList<ConditionDataInfo> data;

    public ArrayList<ConditionDataInfo> getData() {
        return data;
    }

    public void setData(ArrayList<ConditionDataInfo> data) {
        this.data = data;
    }
}
