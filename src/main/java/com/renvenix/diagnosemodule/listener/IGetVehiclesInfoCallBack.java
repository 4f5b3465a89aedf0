/*
 * Receives vehicle details read during diagnosis, one string per call, with a separate method for
 * each item such as the VIN or the system name.
 */
package com.renvenix.diagnosemodule.listener;

/**
 * 诊断过程中读到车辆信息时的回调
 */
public interface IGetVehiclesInfoCallBack {
    void setVin(String content);

    void setSysName(String sysName);

    void setMake(String content);

    void setModel(String content);

    void setYear(String content);

    void setEngine(String content);

    void setDisplacement(String content);

    void setODOData(String content);
}
