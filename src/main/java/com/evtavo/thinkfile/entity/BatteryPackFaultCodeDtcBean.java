/*
 * A plain bean on BasicBean that carries text fields and two int type fields for one record. It
 * has no logic, and each getter returns exactly what its setter last stored.
 */
package com.evtavo.thinkfile.entity;

import com.renvenix.diagnosemodule.bean.BasicBean;

public class BatteryPackFaultCodeDtcBean extends BasicBean{
    /**
     * None of these strings is initialised, so each getter returns null until it is set.
     * BatteryPackGroupInfoBean differs here, because its value and unit getters turn empty text
     * into "".
     */
    private String title, context,status,ISO_title,ISO_context,online_help,help;
    /**
     * Both ints start at 0 when never set, and no value is checked or limited here.
     */
    private int btType,ol_helpType;
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getBtType() {
        return btType;
    }

    public void setBtType(int btType) {
        this.btType = btType;
    }

    public String getISO_title() {
        return ISO_title;
    }

    public void setISO_title(String ISO_title) {
        this.ISO_title = ISO_title;
    }

    public String getISO_context() {
        return ISO_context;
    }

    public void setISO_context(String ISO_context) {
        this.ISO_context = ISO_context;
    }

    public int getOl_helpType() {
        return ol_helpType;
    }

    public void setOl_helpType(int ol_helpType) {
        this.ol_helpType = ol_helpType;
    }

    public String getHelp() {
        return help;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public String getOnline_help() {
        return online_help;
    }

    public void setOnline_help(String online_help) {
        this.online_help = online_help;
    }
}
