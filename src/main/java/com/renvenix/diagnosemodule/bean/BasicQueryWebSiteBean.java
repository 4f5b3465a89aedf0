package com.renvenix.diagnosemodule.bean;

/**
 * 网站查询参数(标题与十六进制值)
 */
public class BasicQueryWebSiteBean extends BasicBean {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
