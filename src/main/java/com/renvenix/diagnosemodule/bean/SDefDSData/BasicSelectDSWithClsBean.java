/*
 * Pairs a class name and a dsPos index with a list of BasicSelectMenuBean entries, on a BasicBean.
 */
package com.renvenix.diagnosemodule.bean.SDefDSData;

import com.renvenix.diagnosemodule.bean.BasicBean;
import com.renvenix.diagnosemodule.bean.BasicSelectMenuBean;

import java.util.ArrayList;

public class BasicSelectDSWithClsBean extends BasicBean {
    /**
     * Created empty with the object and has no setter; the getter returns this same list, so
     * callers add or remove entries through it.
     */
    private ArrayList<BasicSelectMenuBean> arrayListSelect = new ArrayList<BasicSelectMenuBean>();

    public int getDsPos() {
        return dsPos;
    }

    public void setDsPos(int dsPos) {
        this.dsPos = dsPos;
    }

    /**
     * Package-private, unlike the other fields, and 0 until set.
     */
    int dsPos;
    private String clsName;

    public String getClsName() {
        return clsName;
    }

    public void setClsName(String clsName) {
        this.clsName = clsName;
    }

    public ArrayList<BasicSelectMenuBean> getArrayListSelect() {
        return arrayListSelect;
    }

}
