/*
 * Groups a numbered list of BatteryPackGroupInfoBean rows with its max and min rows and with
 * string summaries such as average, diff, sum and the max and min indexes.
 */
package com.evtavo.thinkfile.entity;

import com.renvenix.diagnosemodule.bean.BasicBean;

import java.util.List;

public class GrpBatterBean extends BasicBean{

    /**
     * The fields are package-private and have no initialisers, so info, max, min and every string
     * stay null until set.
     */
    int grp_Num;
    List<BatteryPackGroupInfoBean> info;
    /**
     * Nothing here derives max, min or the summaries from info. They keep whatever was set, even
     * if info changes later.
     */
    BatteryPackGroupInfoBean max,min;
    String average,diff,maxIndex,minIndex,sum;

    public int getGrpNum() {
        return grp_Num;
    }

    public void setGrpNum(int grpNum) {
        this.grp_Num = grpNum;
    }

    public List<BatteryPackGroupInfoBean> getInfo() {
        return info;
    }

    /**
     * Keeps the given list itself, not a copy, so later edits by the caller show up here.
     */
    public void setInfo(List<BatteryPackGroupInfoBean> info) {
        this.info = info;
    }

    public BatteryPackGroupInfoBean getMax() {
        return max;
    }

    public void setMax(BatteryPackGroupInfoBean max) {
        this.max = max;
    }

    public BatteryPackGroupInfoBean getMin() {
        return min;
    }

    public void setMin(BatteryPackGroupInfoBean min) {
        this.min = min;
    }

    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public String getDiff() {
        return diff;
    }

    public void setDiff(String diff) {
        this.diff = diff;
    }

    public String getMaxIndex() {
        return maxIndex;
    }

    public void setMaxIndex(String maxIndex) {
        this.maxIndex = maxIndex;
    }

    public String getMinIndex() {
        return minIndex;
    }

    public void setMinIndex(String minIndex) {
        this.minIndex = minIndex;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }
}
