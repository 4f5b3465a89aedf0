/*
 * Describes one button: its id, title, command and an enabled flag.
 */
package com.renvenix.diagnosemodule.bean;

/**
 * 诊断界面底部按钮
 */
public class BasicButtonBean extends BasicBean {
    private String id;
    private String title;
    /**
     * Buttons start enabled, so a button stays usable unless setEnable(false) is called.
     */
    private boolean isEnable = true;
    private String command;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }
}
