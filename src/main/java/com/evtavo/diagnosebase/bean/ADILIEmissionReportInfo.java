/*
 * Collects one emission inspection report: vehicle identity, I/M support and readiness text, MIL
 * state, fault codes and six int check results. It also has helpers for report header values. The
 * app name, firmware version, report number and report time are computed on each call and never
 * stored in the object, so only the set fields reach toString or serialization.
 */
package com.evtavo.diagnosebase.bean;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.renvenix.diagnosemodule.bean.EnvironmentalProtectionData.EP_FreezeBean;
import com.evtavo.connect.physics.entity.DPUSoftInfo;
import com.evtavo.connect.physics.utils.DeviceUtils;
import com.evtavo.diagnosebase.module.FCAModel.wrapper.LogUtil;
import com.evtavo.diagnosebase.utils.DiagPathKt;
import com.evtavo.diagnosebase.utils.DiagUtilsExtKt;
import com.evtavo.tt.diagnosebases.R;

import java.util.Date;
import java.util.List;

public class ADILIEmissionReportInfo extends BaseModel {

    /**
     * The string fields and the fault code list are null until set, and faultCount is 0.
     */
    private String protocalType;
    private String vin;
    private String imSupported;
    private String imReadied;//I/M准备信息
    private String imResult;//总状态
    private String milLampStatus;//MIL灯状态
    /**
     * Set on its own; nothing here ties it to the size of faultCodeInfoList.
     */
    private int faultCount;//故障码条数
    private List<EP_FreezeBean> faultCodeInfoList;
    /**
     * This field and the five below start at -1 and keep it until a setter stores another value.
     */
    private int imExecutedResult = -1;//I/M就绪方式检测项结果
    private int allLightResult = -1;//三灯亮方式检测项结果
    private int visualCheck = -1;//目测方式
    private int operationResult = -1;//总结果
    private int faultCodeResult = -1;//故障码结果
    private int reportResult = -1;
    private String inputMake;
    private String softpackageId; // 软件包号

    public String getProtocalType() {
        return protocalType;
    }

    public void setProtocalType(String protocalType) {
        this.protocalType = protocalType;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getImSupported() {
        return imSupported;
    }

    public void setImSupported(String imSupported) {
        this.imSupported = imSupported;
    }

    public String getImReadied() {
        return imReadied;
    }

    public void setImReadied(String imReadied) {
        this.imReadied = imReadied;
    }

    public String getImResult() {
        return imResult;
    }

    public void setImResult(String imResult) {
        this.imResult = imResult;
    }

    public String getMilLampStatus() {
        return milLampStatus;
    }

    public void setMilLampStatus(String milLampStatus) {
        this.milLampStatus = milLampStatus;
    }

    public int getFaultCount() {
        return faultCount;
    }

    public void setFaultCount(int faultCount) {
        this.faultCount = faultCount;
    }

    public List<EP_FreezeBean> getFaultCodeInfoList() {
        return faultCodeInfoList;
    }

    /**
     * Stores the caller's list without copying it.
     */
    public void setFaultCodeInfoList(List<EP_FreezeBean> faultCodeInfoList) {
        this.faultCodeInfoList = faultCodeInfoList;
    }

    public int getImExecutedResult() {
        return imExecutedResult;
    }

    public void setImExecutedResult(int imExecutedResult) {
        this.imExecutedResult = imExecutedResult;
    }

    public int getAllLightResult() {
        return allLightResult;
    }

    public void setAllLightResult(int allLightResult) {
        this.allLightResult = allLightResult;
    }

    public int getVisualCheck() {
        return visualCheck;
    }

    public void setVisualCheck(int visualCheck) {
        this.visualCheck = visualCheck;
    }

    public int getOperationResult() {
        return operationResult;
    }

    public void setOperationResult(int operationResult) {
        this.operationResult = operationResult;
    }

    public int getFaultCodeResult() {
        return faultCodeResult;
    }

    public void setFaultCodeResult(int faultCodeResult) {
        this.faultCodeResult = faultCodeResult;
    }

    public int getReportResult() {
        return reportResult;
    }

    public void setReportResult(int reportResult) {
        this.reportResult = reportResult;
    }

    /**
     * 获取app name
     */
    public String getAppName(Context context) {
        // Reads the app_name string through the passed context's resources, so the result follows
        // that context's locale.
        return context.getResources().getString(R.string.app_name);
    }

    /**
     * 获取固件版本号
     */
    public String getFirmwareVersion(Context context, String softwareId) {
        // The software id is looked up under the project path returned for 1. A missing entry and
        // an empty download version both give an empty string, so this method never returns null.
        String project_path = DiagPathKt.getProjectPath(1);
        DPUSoftInfo dpuSoftInfo = DeviceUtils.getInstance().getDPUSoftInfo(softwareId, project_path);
        if (dpuSoftInfo == null) {
            return "";
        }

        if (TextUtils.isEmpty(dpuSoftInfo.getDownloadSersion())) {
            return "";
        }

        LogUtil.e("msp", "version= " + dpuSoftInfo.getDownloadSersion());
        return dpuSoftInfo.getDownloadSersion();
    }

    public String getReportNO() {
        // Delegates to generageReportNo on each call; the number is not kept here, so store it if
        // one report needs it twice.
        return DiagUtilsExtKt.generageReportNo();
    }

    public String getReportTime() {
        // Formats the current time as two-digit day, two-digit month and four-digit year joined by
        // dots.
        return TimeUtils.date2String(new Date(), "dd.MM.yyyy");
    }

    public String getInputMake() {
        return inputMake;
    }

    public void setInputMake(String inputMake) {
        this.inputMake = inputMake;
    }

    public String getSoftpackageId() {
        return softpackageId;
    }

    public void setSoftpackageId(String softpackageId) {
        this.softpackageId = softpackageId;
    }


    @Override
    public String toString() {
        // Quotes the string fields and prints the fault list through its elements' own toString.
        return "ADILIEmissionReportInfo{" +
                "protocalType='" + protocalType +
                "', vin='" + vin +
                "', imSupported='" + imSupported +
                "', imReadied='" + imReadied +
                "', imResult='" + imResult +
                "', milLampStatus='" + milLampStatus +
                "', faultCount=" + faultCount +
                ", faultCodeInfoList=" + faultCodeInfoList +
                ", imExecutedResult=" + imExecutedResult +
                ", allLightResult=" + allLightResult +
                ", visualCheck=" + visualCheck +
                ", operationResult=" + operationResult +
                ", faultCodeResult=" + faultCodeResult +
                ", reportResult=" + reportResult +
                ", inputMake='" + inputMake + '\'' +
                ", softpackageId='" + softpackageId + '\'' +
                '}';
    }
}
