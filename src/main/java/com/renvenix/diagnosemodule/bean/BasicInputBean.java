/*
 * One entry in a multi-input window. It holds a title, prefix, input type, edit flag, a list of
 * choices, a combination number and whether the user has changed the field.
 */
package com.renvenix.diagnosemodule.bean;

import java.util.ArrayList;

/**
 * 多输入框窗口中的一个输入项
 */
public class BasicInputBean extends BasicBean {
    private String title;
    private String prefix;
    /**
     * Defaults make an entry left unset by the library an editable field of type "0".
     */
    private String inputType = "0";
    private boolean canEdit = true;
    /**
     * The choice list starts empty and is returned live by getChoiceData.
     */
    private ArrayList<String> choiceData = new ArrayList<>();
    private int iposCombSN;
    /** 输入框内容已被用户改过 */
    private boolean isEditBeSet;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public boolean getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public ArrayList<String> getChoiceData() {
        return choiceData;
    }

    public void setChoiceData(ArrayList<String> choiceData) {
        this.choiceData = choiceData;
    }

    public int getIposCombSN() {
        return iposCombSN;
    }

    public void setIposCombSN(int iposCombSN) {
        this.iposCombSN = iposCombSN;
    }

    public boolean isEditBeSet() {
        return isEditBeSet;
    }

    public void setEditBeSet(boolean isEditBeSet) {
        this.isEditBeSet = isEditBeSet;
    }
}
