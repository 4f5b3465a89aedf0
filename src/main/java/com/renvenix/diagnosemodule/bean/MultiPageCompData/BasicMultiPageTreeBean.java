/*
 * Describes one node of a multi-page tree control: text, a text attribute, node attribute bits and
 * an expanded flag. The node carries no serial number or links; BasicPageCompBean keys these beans
 * by node serial number and keeps the parent-to-children lists.
 */
package com.renvenix.diagnosemodule.bean.MultiPageCompData;

import java.io.Serializable;

/**
 * 多页界面树控件的一个节点
 */
public class BasicMultiPageTreeBean implements Serializable {
    private String text;
    private int textAttribute;
    private int nodeAttribute;
    private boolean ifExpand;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextAttribute() {
        return textAttribute;
    }

    public void setTextAttribute(int textAttribute) {
        this.textAttribute = textAttribute;
    }

    public int getNodeAttribute() {
        return nodeAttribute;
    }

    public void setNodeAttribute(int nodeAttribute) {
        this.nodeAttribute = nodeAttribute;
    }

    public boolean isIfExpand() {
        return ifExpand;
    }

    public void setIfExpand(boolean ifExpand) {
        this.ifExpand = ifExpand;
    }

    /**
     * 节点属性位: 不可用、动态菜单、有帮助、含子节点
     */
    public static final int STDD_CTREE_DISAB = 0x01;
    /**
     * Each flag is a single bit, so flags combine with OR and are tested with AND: a dynamic node
     * with children stores 0x02|0x08 = 0x0A.
     */
    public static final int STDD_CTREE_DYNM = 0x02;
    public static final int STDD_CTREE_HELP = 0x04;
    public static final int STDD_CTREE_CHLD = 0x08;
}
