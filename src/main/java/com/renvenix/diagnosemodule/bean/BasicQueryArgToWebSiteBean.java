/*
 * Groups the arguments for querying a website for files to download: a software id, a key, a file
 * version, a local path and a function type, plus a list of file names and a list of
 * BasicQueryWebSiteBean parameters. Both lists start empty and their getters return the live
 * lists, so callers can add items in place without calling a setter.
 */
package com.renvenix.diagnosemodule.bean;

import java.util.ArrayList;

/**
 * 按参数查询网站下载文件
 */
public class BasicQueryArgToWebSiteBean extends BasicBean {
    private String softID;
    private String key;
    private String fileVersion;
    private String localpath;
    private String funType;
    private ArrayList<String> fileList = new ArrayList<>();
    private ArrayList<BasicQueryWebSiteBean> queryWebSiteBean = new ArrayList<>();

    public String getSoftID() {
        return softID;
    }

    public void setSoftID(String softID) {
        this.softID = softID;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getFileVersion() {
        return fileVersion;
    }

    public void setFileVersion(String fileVersion) {
        this.fileVersion = fileVersion;
    }

    public String getLocalpath() {
        return localpath;
    }

    public void setLocalpath(String localpath) {
        this.localpath = localpath;
    }

    public String getfunType() {
        return funType;
    }

    public void setfunType(String funType) {
        this.funType = funType;
    }

    public ArrayList<String> getFileList() {
        return fileList;
    }

    /**
     * Replaces the list reference itself. The passed list is kept rather than copied, and a null
     * argument makes getFileList return null.
     */
    public void setFileList(ArrayList<String> fileList) {
        this.fileList = fileList;
    }

    public ArrayList<BasicQueryWebSiteBean> getQueryWebSiteBean() {
        return queryWebSiteBean;
    }

    public void setQueryWebSiteBean(ArrayList<BasicQueryWebSiteBean> queryWebSiteBean) {
        this.queryWebSiteBean = queryWebSiteBean;
    }
}
