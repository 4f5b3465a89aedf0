/*
 * Describes one page of a multi-page screen. Components live only in mapCompSn2Comp, keyed by
 * serial number. Each PageModule lists, in order, the serial numbers of the components it shows,
 * so drawing a module means looking each number up in the page's map. A number missing from the
 * map resolves to no component. The module border flags are single bits that combine with OR.
 */
package com.renvenix.diagnosemodule.bean.MultiPageCompData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 多页界面的一页: 标题、各模块及全部控件(以序号为键)
 */
public class BasicPageBean implements Serializable {
    private String title;
    private ArrayList<PageModule> arrPageModule = new ArrayList<>();
    private HashMap<Integer, BasicPageCompBean> mapCompSn2Comp = new HashMap<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<PageModule> getArrPageModule() {
        return arrPageModule;
    }

    public void setArrPageModule(ArrayList<PageModule> arrPageModule) {
        this.arrPageModule = arrPageModule;
    }

    public HashMap<Integer, BasicPageCompBean> getMapCompSn2Comp() {
        return mapCompSn2Comp;
    }

    public void setMapCompSn2Comp(HashMap<Integer, BasicPageCompBean> mapCompSn2Comp) {
        this.mapCompSn2Comp = mapCompSn2Comp;
    }

    /**
     * 模块边框属性位: 竖线、横线、虚线、全框
     */
    public static final int STDD_MCS_VERL = 0x01;
    public static final int STDD_MCS_HORL = 0x02;
    public static final int STDD_MCS_DOTL = 0x04;
    /**
     * STDD_MCS_FULL is its own bit, not the OR of the three line bits, which is 0x07, so a full
     * frame must be tested separately.
     */
    public static final int STDD_MCS_FULL = 0x08;

    /**
     * 页中的一个模块: 所占宽高比例(百分比)、边框属性与其中控件的序号
     */
    public static class PageModule implements Serializable {
        private int horizontalRadios;
        private int verticalRadios;
        private int moduleAtt;
        /**
         * Holds serial numbers, not component objects. The nested class has no link to its page,
         * so each number is resolved against the enclosing page's mapCompSn2Comp by whoever reads
         * it.
         */
        private ArrayList<Integer> arrPageCompSn = new ArrayList<>();

        public int getHorizontalRadios() {
            return horizontalRadios;
        }

        public void setHorizontalRadios(int horizontalRadios) {
            this.horizontalRadios = horizontalRadios;
        }

        public int getVerticalRadios() {
            return verticalRadios;
        }

        public void setVerticalRadios(int verticalRadios) {
            this.verticalRadios = verticalRadios;
        }

        public int getModuleAtt() {
            return moduleAtt;
        }

        public void setModuleAtt(int moduleAtt) {
            this.moduleAtt = moduleAtt;
        }

        public ArrayList<Integer> getArrPageCompSn() {
            return arrPageCompSn;
        }

        public void setArrPageCompSn(ArrayList<Integer> arrPageCompSn) {
            this.arrPageCompSn = arrPageCompSn;
        }
    }
}
