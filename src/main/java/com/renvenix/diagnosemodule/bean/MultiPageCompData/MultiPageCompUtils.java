/*
 * Keeps the shared state of the multi-page screen in one lazily created instance: pages keyed by
 * page serial number, the page the diagnosis asks for, the page on screen, a pending web-control
 * reply and a back-key flag. The screen and the diagnosis both reach it through getInstance and so
 * see the same map and fields. clear resets all of it to the start values.
 */
package com.renvenix.diagnosemodule.bean.MultiPageCompData;

import android.content.Context;

import java.util.HashMap;

/**
 * 多页界面的数据(单例): 各页(以页序号为键)、当前页, 以及界面回给诊断的数据
 * (网页控件的返回、返回键).
 */
public class MultiPageCompUtils {

    private static MultiPageCompUtils instance;

    private Context mContext;
    /**
     * Final and only emptied by clear, so a map obtained earlier from getArrPageBean remains the
     * live object.
     */
    private final HashMap<Integer, BasicPageBean> arrPageBean = new HashMap<>();
    /**
     * 诊断要求显示的页
     */
    private int currPageSn;
    /**
     * 界面当前显示的页
     */
    private int currUIPageSn;
    /**
     * 网页控件返回给诊断的数据, 格式同诊断应答帧; null 表示无
     */
    private byte[] htmlJsRet;
    private boolean bKeyCode_BackOnclick;

    /**
     * Checks twice, the second time under the class lock, so concurrent first calls still
     * construct only one instance.
     */
    public static MultiPageCompUtils getInstance() {
        if (instance == null) {
            synchronized (MultiPageCompUtils.class) {
                if (instance == null) {
                    instance = new MultiPageCompUtils();
                }
            }
        }
        return instance;
    }

    public void setmContext(Context context) {
        mContext = context;
    }

    public HashMap<Integer, BasicPageBean> getArrPageBean() {
        return arrPageBean;
    }

    public int getCurrPageSn() {
        return currPageSn;
    }

    public void setCurrUIPageSn(int currUIPageSn) {
        this.currUIPageSn = currUIPageSn;
    }

    public void setHtmlJsRet(byte[] htmlJsRet) {
        this.htmlJsRet = htmlJsRet;
    }

    public void setbKeyCode_BackOnclick(boolean bKeyCode_BackOnclick) {
        this.bKeyCode_BackOnclick = bKeyCode_BackOnclick;
    }

    /**
     * 退出诊断时清空全部页与状态
     */
    public void clear() {
        arrPageBean.clear();
        currPageSn = 0;
        currUIPageSn = 0;
        htmlJsRet = null;
        bKeyCode_BackOnclick = false;
        // Dropping the Context stops the long-lived singleton from holding it after the diagnosis
        // ends.
        mContext = null;
    }
}
