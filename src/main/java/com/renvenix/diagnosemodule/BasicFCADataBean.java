/*
 * Holds the values of one secure-gateway authentication exchange as plain fields with getters and
 * setters, together with an ordered list of FCACMDData entries, each pairing an int sn with a cmd
 * string. The class does no conversion or checking: every setter stores the value exactly as
 * given, so strings such as hexCertificate or ecuChallenge keep whatever form the caller used.
 */
package com.renvenix.diagnosemodule;

import com.renvenix.diagnosemodule.bean.BasicBean;
import java.util.ArrayList;

/**
 * FCA 安全网关认证数据
 */
public class BasicFCADataBean extends BasicBean {
    private int funType;
    private int state;
    private String vin;
    private String hexCertificate;
    private String hexUUID;
    private String policyType;
    private String sgwSn;
    private String ecuChallenge;
    /**
     * Starts as an empty list so getArrCmdData returns a usable list until a setter replaces it.
     */
    private ArrayList<FCACMDData> arrCmdData = new ArrayList<>();

    public int getFunType() {
        return funType;
    }

    public void setFunType(int funType) {
        this.funType = funType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getHexCertificate() {
        return hexCertificate;
    }

    public void setHexCertificate(String hexCertificate) {
        this.hexCertificate = hexCertificate;
    }

    public String getHexUUID() {
        return hexUUID;
    }

    public void setHexUUID(String hexUUID) {
        this.hexUUID = hexUUID;
    }

    public String getPolicyType() {
        return policyType;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    public String getSgwSn() {
        return sgwSn;
    }

    public void setSgwSn(String sgwSn) {
        this.sgwSn = sgwSn;
    }

    public String getEcuChallenge() {
        return ecuChallenge;
    }

    public void setEcuChallenge(String ecuChallenge) {
        this.ecuChallenge = ecuChallenge;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean.
     */
    public ArrayList<FCACMDData> getArrCmdData() {
        return arrCmdData;
    }

    public void setArrCmdData(ArrayList<FCACMDData> arrCmdData) {
        // Keeps the caller's list as it is; later changes to that list show up here, and passing
        // null makes the getter return null.
        this.arrCmdData = arrCmdData;
    }

    /**
     * 一条 ECU 应答: 序号与十六进制命令
     */
    public static class FCACMDData implements java.io.Serializable {
        /**
         * Each entry carries its own sn, so entries can be matched by sn rather than by their
         * position in arrCmdData.
         */
        private int sn;
        private String cmd;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getCmd() {
            return cmd;
        }

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }
    }
}
