package com.renvenix.diagnosemodule.bean;

/**
 * 诊断菜单项
 */
public class BasicMenuBean extends BasicBean {
    private String title;
    private String id;
    private String help;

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
}
