/*
 * Holds one checkable menu item: a title, a number, a checked flag and the diagnosis sequence
 * number, all plain fields.
 */
package com.renvenix.diagnosemodule.bean;

/**
 * 可勾选的菜单项(数据流选择等)
 */
public class BasicSelectMenuBean extends BasicBean {
    private String title;
    private int num;
    /**
     * Starts false, so an item is unchecked until setCheck(true) is called.
     */
    private boolean isCheck;
    /** 诊断给数据流项的序号, 选中的项按它回给诊断 */
    private int diagSn;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public int getDiagSn() {
        return diagSn;
    }

    public void setDiagSn(int diagSn) {
        this.diagSn = diagSn;
    }
}
