/*
 * Keeps one list of PIDV values in a lazily created instance. setData replaces the list's contents
 * in place, and getDataList returns that same list object, so a caller holding the reference sees
 * every later replacement.
 */
package com.belrelix.dollarfix.df51.home.utils;

import com.belrelix.dollarfix.elm327.bean.PIDV;

import java.util.ArrayList;
import java.util.List;

public class ObdCombineDataStreamUtils {
    private static volatile ObdCombineDataStreamUtils mInstance = null;

    private List<PIDV> mDataList = new ArrayList<>();

    public ObdCombineDataStreamUtils getInstance(){
        if (mInstance == null){
            // The second null check runs under the class lock, so two threads that both passed the
            // first check cannot each create an instance.
            synchronized (ObdCombineDataStreamUtils.class){
                if (mInstance == null){
                    mInstance = new ObdCombineDataStreamUtils();
                }
            }
        }
        return mInstance;
    }

    public void setData(List<PIDV> mDataList) {
        this.mDataList.clear();
        this.mDataList.addAll(mDataList);
    }

    public List<PIDV> getDataList() {
        return mDataList;
    }
}
