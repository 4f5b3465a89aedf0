/*
 * Pairs a title with a list of BatDataDsBaseData entries, the same element type that
 * BatDataBaseInfo holds; the list starts empty and is returned live, not copied.
 */
package com.renvenix.diagnosemodule.bean.BatData;

import com.renvenix.diagnosemodule.bean.BasicBean;
import java.util.ArrayList;

/**
 * 电池包检测信息
 */
public class BatPackageInfo extends BasicBean {
    private String title;
    private ArrayList<BatDataDsBaseData> arrDs = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<BatDataDsBaseData> getArrDs() {
        return arrDs;
    }

    public void setArrDs(ArrayList<BatDataDsBaseData> arrDs) {
        this.arrDs = arrDs;
    }
}
