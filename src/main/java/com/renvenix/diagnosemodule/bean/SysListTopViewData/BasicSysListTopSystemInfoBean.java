/*
 * Extends the system status bean with what the system topology screen needs for one system:
 * display names and type, a color type, scan status, a scanning flag, a selection flag, and ADAS
 * and root markers. scanStatus holds one STATUS_ code. isScanning is a separate flag, so a system
 * can be marked as in progress while scanStatus still reads not scanned.
 */
package com.renvenix.diagnosemodule.bean.SysListTopViewData;

import com.renvenix.diagnosemodule.bean.BasicSystemStatusBean;

/**
 * 系统拓扑图中的一个系统及其扫描状态; 扫描完的系统按系统扫描状态进报告
 */
public class BasicSysListTopSystemInfoBean extends BasicSystemStatusBean {
    private String abbrSystem;
    private String systemType;
    private String topLineName;
    private int colorType;
    /**
     * Starts at STATUS_NOT_SCAN, so a newly built system reads as not scanned until a result is
     * stored.
     */
    private int scanStatus = STATUS_NOT_SCAN;
    private boolean isScanning;
    private boolean bChoice;
    /** ADAS 系统 */
    private boolean isADASSytem;
    /** ADAS 系统按类型排序用的序号 */
    private int sysTypeSort;
    /** 拓扑图的根系统(网关) */
    private boolean isRoot;

    public String getAbbrSystem() {
        return abbrSystem;
    }

    public void setAbbrSystem(String abbrSystem) {
        this.abbrSystem = abbrSystem;
    }

    public String getSystemType() {
        return systemType;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }

    public String getTopLineName() {
        return topLineName;
    }

    public void setTopLineName(String topLineName) {
        this.topLineName = topLineName;
    }

    public int getColorType() {
        return colorType;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public int getScanStatus() {
        return scanStatus;
    }

    public void setScanStatus(int scanStatus) {
        this.scanStatus = scanStatus;
    }

    public boolean isScanning() {
        return isScanning;
    }

    public void setScanning(boolean isScanning) {
        this.isScanning = isScanning;
    }

    public boolean isbChoice() {
        return bChoice;
    }

    public void setbChoice(boolean bChoice) {
        this.bChoice = bChoice;
    }

    public boolean isADASSytem() {
        return isADASSytem;
    }

    public void setADASSytem(boolean isADASSytem) {
        this.isADASSytem = isADASSytem;
    }

    public int getSysTypeSort() {
        return sysTypeSort;
    }

    public void setSysTypeSort(int sysTypeSort) {
        this.sysTypeSort = sysTypeSort;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public void setRoot(boolean isRoot) {
        this.isRoot = isRoot;
    }

    /**
     * 扫描状态
     */
    public static final int STATUS_NOT_SCAN = 0;
    /**
     * These are plain codes 0 to 4, not bits, so a system has exactly one status at a time and is
     * compared with ==.
     */
    public static final int STATUS_FINISH_NORMAL = 1;
    public static final int STATUS_FINISH_ABNORMAL = 2;
    public static final int STATUS_NOT_EQUIP = 3;
    public static final int STATUS_SCANNED_NO_CHECK_DTC = 4;
}
