package com.renvenix.diagnosemodule.bean.SysListTopViewData;

import com.renvenix.diagnosemodule.bean.BasicBean;
import com.renvenix.diagnosemodule.bean.BasicFaultCodeBean;
import java.util.ArrayList;

/**
 * 系统拓扑图中的一个系统及其扫描状态
 */
public class BasicSysListTopSystemInfoBean extends BasicBean {
    private String systemID;
    private String systemName;
    private String abbrSystem;
    private String systemType;
    private String topLineName;
    private int colorType;
    private int scanStatus = STATUS_NOT_SCAN;
    private boolean isScanning;
    private boolean bChoice;
    private ArrayList<BasicFaultCodeBean> systemFaultCodeBean = new ArrayList<>();

    public String getSystemID() {
        return systemID;
    }

    public void setSystemID(String systemID) {
        this.systemID = systemID;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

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

    public ArrayList<BasicFaultCodeBean> getSystemFaultCodeBean() {
        return systemFaultCodeBean;
    }

    public void setSystemFaultCodeBean(ArrayList<BasicFaultCodeBean> systemFaultCodeBean) {
        this.systemFaultCodeBean = systemFaultCodeBean;
    }

    /**
     * 扫描状态
     */
    public static final int STATUS_NOT_SCAN = 0;
    public static final int STATUS_FINISH_NORMAL = 1;
    public static final int STATUS_FINISH_ABNORMAL = 2;
    public static final int STATUS_NOT_EQUIP = 3;
    public static final int STATUS_SCANNED_NO_CHECK_DTC = 4;
}
