/*
 * Holds the login data as a plain bean with a getter and setter per field and no validation. It
 * has three groups: user credentials, the tool, ECU and vehicle identifiers sent with a request,
 * and the values the server returns. resultID starts at -1, IdToken and RefreshToken at empty
 * strings and ExpiresIn at 0. Every other string field reads null until it is set.
 */
package com.evtavo.diagnosebase.module.FCAModel;

import com.evtavo.diagnosebase.bean.BaseModel;

/**
 * Description:Fca登录所需要的信息
 */
public class FCADataInfo extends BaseModel {

    /**
     * Starts at -1, so a read before any setResultID call returns -1. No code here assigns other
     * values.
     */
    private int resultID = -1;
    //-------------------------------用户信息------------------------------------------
    private String username;    //用户名
    /**
     * Kept as a plain String and returned as stored by getPassword.
     */
    private String password;    //密码
    //-------------------------------请求硬件信息------------------------------------------
    private String oemID;    //OEM ID
    private String ecuPKIUUID;   //ECU UUID
    private String ecuSN;   //ECU Serial Number
    private String policyType ;
    private String vin ;    //VIN码
    private String tooMfgUUID ;
    private String tooModelUUID ;
    private String toolSerial ;  //TOOL SERIAL
    private String ecuChallenge ;// ECU 挑战数
    //-------------------------------服务器返回信息------------------------------------------
    private String sessionID;
    /**
     * IdToken, RefreshToken and ExpiresIn start capitalized and have non-null defaults. Code that
     * checks for a missing token must therefore test for an empty string, not for null.
     */
    private String IdToken ="";
    private String RefreshToken ="";
    /**
     * No unit is stated or converted here. setExpiresIn stores whatever number it is given.
     */
    private long ExpiresIn = 0 ;


    /**
     * oemBuffer and sgwChallengeResponse sit outside the labelled groups and have no defaults, so
     * they read null until set.
     */
    private String oemBuffer;
    private String sgwChallengeResponse ;




    public int getResultID() {
        return resultID;
    }

    public void setResultID(int resultID) {
        this.resultID = resultID;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getOemID() {
        return oemID;
    }

    public void setOemID(String oemID) {
        this.oemID = oemID;
    }

    public String getEcuPKIUUID() {
        return ecuPKIUUID;
    }

    public void setEcuPKIUUID(String ecuPKIUUID) {
        this.ecuPKIUUID = ecuPKIUUID;
    }

    public String getEcuSN() {
        return ecuSN;
    }

    public void setEcuSN(String ecuSN) {
        this.ecuSN = ecuSN;
    }

    public String getPolicyType() {
        return policyType;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getTooMfgUUID() {
        return tooMfgUUID;
    }

    public void setTooMfgUUID(String tooMfgUUID) {
        this.tooMfgUUID = tooMfgUUID;
    }

    public String getTooModelUUID() {
        return tooModelUUID;
    }

    public void setTooModelUUID(String tooModelUUID) {
        this.tooModelUUID = tooModelUUID;
    }

    public String getToolSerial() {
        return toolSerial;
    }

    public void setToolSerial(String toolSerial) {
        this.toolSerial = toolSerial;
    }

    public String getEcuChallenge() {
        return ecuChallenge;
    }

    public void setEcuChallenge(String ecuChallenge) {
        this.ecuChallenge = ecuChallenge;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getIdToken() {
        return IdToken;
    }

    /**
     * No this. prefix is needed because the field name differs from the parameter in case.
     */
    public void setIdToken(String idToken) {
        IdToken = idToken;
    }

    public String getRefreshToken() {
        return RefreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        RefreshToken = refreshToken;
    }

    public long getExpiresIn() {
        return ExpiresIn;
    }

    /**
     * The value is stored unchecked, so a zero or negative value is kept as given.
     */
    public void setExpiresIn(long expiresIn) {
        ExpiresIn = expiresIn;
    }

    public String getOemBuffer() {
        return oemBuffer;
    }

    public void setOemBuffer(String oemBuffer) {
        this.oemBuffer = oemBuffer;
    }

    public String getSgwChallengeResponse() {
        return sgwChallengeResponse;
    }

    public void setSgwChallengeResponse(String sgwChallengeResponse) {
        this.sgwChallengeResponse = sgwChallengeResponse;
    }
}
