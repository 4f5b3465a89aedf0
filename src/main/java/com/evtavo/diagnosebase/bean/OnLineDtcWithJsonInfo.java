/*
 * Holds one fault-code entry: code, desc, scode_desc and sta strings, an int dtc_butt, and two
 * extra text fields, each only stored and returned.
 */
package com.evtavo.diagnosebase.bean;

public class OnLineDtcWithJsonInfo extends BaseModel {

    private String  code;
    private String  desc;
    private String  scode_desc;
    private String  sta;
    /**
     * Primitive int, so an unset value reads as 0.
     */
    private int     dtc_butt;
    /**
     * ol_hpath and help start as "" rather than null, so a new object returns empty text for them;
     * passing null to their setters still stores null.
     */
    private String  ol_hpath="";
    private String  help="";

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getScode_desc() {
        return scode_desc;
    }

    public void setScode_desc(String scode_desc) {
        this.scode_desc = scode_desc;
    }

    public String getSta() {
        return sta;
    }

    public void setSta(String sta) {
        this.sta = sta;
    }

    public int getDtc_butt() {
        return dtc_butt;
    }

    public void setDtc_butt(int dtc_butt) {
        this.dtc_butt = dtc_butt;
    }

    public String getOl_hpath() {
        return ol_hpath;
    }

    public void setOl_hpath(String ol_hpath) {
        this.ol_hpath = ol_hpath;
    }

    public String getHelp() {
        return help;
    }

    public void setHelp(String help) {
        this.help = help;
    }
}
