/*
 * Stores the software information found for a vehicle as sixteen plain string fields: names, a
 * name key, versions, product and category codes, an icon, project names, a date, further text
 * fields and two VINs. Unlike the other beans, it does not extend BasicBean but implements
 * java.io.Serializable directly. It declares no serialVersionUID, so changing its fields changes
 * the computed serialized form.
 */
package com.renvenix.diagnosemodule.bean;

/**
 * 自动搜索识别出的车型软件信息
 */
public class CarSoftData implements java.io.Serializable {
    /**
     * carSoftName and showCarSoftName are separate fields, and setting one never updates the
     * other, so the display name stays null until it is set on its own.
     */
    private String carSoftName;
    private String showCarSoftName;
    private String carSoftNameKey;
    /**
     * carSoftVersion and mainVer are separate strings that are not compared or parsed here.
     */
    private String carSoftVersion;
    private String productCode;
    private String categoryType;
    /**
     * Holds the icon as a string; this class does not load it or check it.
     */
    private String softIcon;
    private String oemProVerName;
    private String oemProjName;
    /**
     * Kept as a string and not parsed, so any format given is returned unchanged.
     */
    private String date;
    private String dots;
    private String easy;
    private String mainVer;
    private String sp;
    /**
     * primaryVin and genericVin are stored independently as strings, with no length or character
     * check.
     */
    private String primaryVin;
    private String genericVin;

    public String getCarSoftName() {
        return carSoftName;
    }

    public void setCarSoftName(String carSoftName) {
        this.carSoftName = carSoftName;
    }

    public String getShowCarSoftName() {
        return showCarSoftName;
    }

    public void setShowCarSoftName(String showCarSoftName) {
        this.showCarSoftName = showCarSoftName;
    }

    public String getCarSoftNameKey() {
        return carSoftNameKey;
    }

    public void setCarSoftNameKey(String carSoftNameKey) {
        this.carSoftNameKey = carSoftNameKey;
    }

    public String getCarSoftVersion() {
        return carSoftVersion;
    }

    public void setCarSoftVersion(String carSoftVersion) {
        this.carSoftVersion = carSoftVersion;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public String getSoftIcon() {
        return softIcon;
    }

    public void setSoftIcon(String softIcon) {
        this.softIcon = softIcon;
    }

    public String getOemProVerName() {
        return oemProVerName;
    }

    public void setOemProVerName(String oemProVerName) {
        this.oemProVerName = oemProVerName;
    }

    public String getOemProjName() {
        return oemProjName;
    }

    public void setOemProjName(String oemProjName) {
        this.oemProjName = oemProjName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDots() {
        return dots;
    }

    public void setDots(String dots) {
        this.dots = dots;
    }

    public String getEasy() {
        return easy;
    }

    public void setEasy(String easy) {
        this.easy = easy;
    }

    public String getMainVer() {
        return mainVer;
    }

    public void setMainVer(String mainVer) {
        this.mainVer = mainVer;
    }

    public String getSp() {
        return sp;
    }

    public void setSp(String sp) {
        this.sp = sp;
    }

    public String getPrimaryVin() {
        return primaryVin;
    }

    public void setPrimaryVin(String primaryVin) {
        this.primaryVin = primaryVin;
    }

    public String getGenericVin() {
        return genericVin;
    }

    public void setGenericVin(String genericVin) {
        this.genericVin = genericVin;
    }
}
