/*
 * A data stream whose sub-items are themselves BasicDataStreamBean entries, held in a list that
 * starts empty and is returned live.
 */
package com.renvenix.diagnosemodule.bean;

import java.util.ArrayList;

/**
 * 带子项的数据流: 子项各为一条数据流
 */
public class BasicDataStreamWithSubItemBean extends BasicDataStreamBean {
    private ArrayList<BasicDataStreamBean> arrSubItemDataStream = new ArrayList<>();

    public ArrayList<BasicDataStreamBean> getArrSubItemDataStream() {
        return arrSubItemDataStream;
    }

    public void setArrSubItemDataStream(ArrayList<BasicDataStreamBean> arrSubItemDataStream) {
        this.arrSubItemDataStream = arrSubItemDataStream;
    }
}
