/*
 * Holds a test plan control for a multi-page screen. It keeps a header row with column scales,
 * then one entry per row in arrItem, arrItemSys and arrItemBtn, so a row's text, systems and
 * buttons share the same index across the three lists. The class and its ItemBtn are Serializable
 * so a whole plan can travel inside a BasicPageCompBean. Serializing it also needs every
 * BasicSystemStatusBean element to be Serializable.
 */
package com.renvenix.diagnosemodule.bean.MultiPageCompData;

import com.renvenix.diagnosemodule.bean.BasicSystemStatusBean;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 多页界面测试计划控件: 表头、各行内容、各行的系统与按钮
 */
public class BasicTestPlanBean implements Serializable {
    private ArrayList<String> arrTitle = new ArrayList<>();
    private ArrayList<Integer> arrTitleScale = new ArrayList<>();
    private ArrayList<ArrayList<String>> arrItem = new ArrayList<>();
    private ArrayList<ArrayList<BasicSystemStatusBean>> arrItemSys = new ArrayList<>();
    private ArrayList<ArrayList<ItemBtn>> arrItemBtn = new ArrayList<>();
    /**
     * Starts at 0, and the setter stores any value without checking it against the number of rows.
     */
    private int currentTestPlanSelectItem;

    public ArrayList<String> getArrTitle() {
        return arrTitle;
    }

    public void setArrTitle(ArrayList<String> arrTitle) {
        this.arrTitle = arrTitle;
    }

    public ArrayList<Integer> getArrTitleScale() {
        return arrTitleScale;
    }

    public void setArrTitleScale(ArrayList<Integer> arrTitleScale) {
        this.arrTitleScale = arrTitleScale;
    }

    public ArrayList<ArrayList<String>> getArrItem() {
        return arrItem;
    }

    public void setArrItem(ArrayList<ArrayList<String>> arrItem) {
        this.arrItem = arrItem;
    }

    public ArrayList<ArrayList<BasicSystemStatusBean>> getArrItemSys() {
        return arrItemSys;
    }

    public void setArrItemSys(ArrayList<ArrayList<BasicSystemStatusBean>> arrItemSys) {
        this.arrItemSys = arrItemSys;
    }

    public ArrayList<ArrayList<ItemBtn>> getArrItemBtn() {
        return arrItemBtn;
    }

    public void setArrItemBtn(ArrayList<ArrayList<ItemBtn>> arrItemBtn) {
        this.arrItemBtn = arrItemBtn;
    }

    public int getCurrentTestPlanSelectItem() {
        return currentTestPlanSelectItem;
    }

    public void setCurrentTestPlanSelectItem(int currentTestPlanSelectItem) {
        this.currentTestPlanSelectItem = currentTestPlanSelectItem;
    }

    /**
     * 测试计划一行中的按钮: 标题与点击时回给诊断的命令
     */
    public static class ItemBtn implements Serializable {
        private String title;
        /**
         * Stored exactly as given; this class neither parses nor checks the command string.
         */
        private String command;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCommand() {
            return command;
        }

        public void setCommand(String command) {
            this.command = command;
        }
    }
}
