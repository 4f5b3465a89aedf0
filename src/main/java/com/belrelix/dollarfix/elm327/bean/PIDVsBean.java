/*
 * Serializable holder for a list of PIDV objects; the list is created on first access, so
 * getDataList never returns null.
 */
package com.belrelix.dollarfix.elm327.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PIDVsBean implements Serializable {
    private List<PIDV> dataList = null;

    public List<PIDV> getDataList() {
        // 如果存储集合为空，则进行初始化
        if (dataList == null) dataList = new ArrayList<>();
        return dataList;
    }
}
