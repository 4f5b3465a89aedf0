/*
 * Holds one menu entry as plain mutable state: a title, an id, help text and a position, each read
 * and written through a matching getter and setter with no checks or conversion.
 */
package com.renvenix.diagnosemodule.bean;

/**
 * 诊断菜单项
 */
public class BasicMenuBean extends BasicBean {
    private String title;
    private String id;
    private String help;
    /** 菜单项在诊断给出的菜单中的序号, 选中时回给诊断 */
    private int pos;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHelp() {
        return help;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public int getPos() {
        return pos;
    }

    /**
     * No range check here, so any int, even a negative one, is stored as given.
     */
    public void setPos(int pos) {
        this.pos = pos;
    }
}
