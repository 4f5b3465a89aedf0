/*
 * Describes one downloadable soft package entry: where to fetch it, its identifiers, size, type,
 * language, version and timing strings. Fields are filled and read through plain setters and
 * getters with no checks. toString gives a short log-friendly summary of the identifying fields.
 */
package com.evtavo.diagnosebase.bean;

/**
 * One downloadable diagnose soft from the latest soft list (getLatestDownloadSoftList).
 */
public class SoftPackageBean {
    private String url;
    private String softId;
    /**
     * Held as an int, so a size above 2147483647 cannot be stored; it is 0 until set.
     */
    private int fileSize;
    private String softPackageID;
    private String softName;
    /**
     * An int code that defaults to 0 when never set.
     */
    private int type;
    private String lanId;
    private String versionNo;
    private String versionDetailId;
    /**
     * Times are kept as text exactly as received; nothing here parses or compares them.
     */
    private String freeUseEndTime;
    private String softUpdateTime;
    /**
     * A String rather than a boolean, so callers compare its text instead of testing a flag.
     */
    private String isNewPath;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSoftId() {
        return softId;
    }

    public void setSoftId(String softId) {
        this.softId = softId;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getSoftPackageID() {
        return softPackageID;
    }

    public void setSoftPackageID(String softPackageID) {
        this.softPackageID = softPackageID;
    }

    public String getSoftName() {
        return softName;
    }

    public void setSoftName(String softName) {
        this.softName = softName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLanId() {
        return lanId;
    }

    public void setLanId(String lanId) {
        this.lanId = lanId;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getVersionDetailId() {
        return versionDetailId;
    }

    public void setVersionDetailId(String versionDetailId) {
        this.versionDetailId = versionDetailId;
    }

    public String getFreeUseEndTime() {
        return freeUseEndTime;
    }

    public void setFreeUseEndTime(String freeUseEndTime) {
        this.freeUseEndTime = freeUseEndTime;
    }

    public String getSoftUpdateTime() {
        return softUpdateTime;
    }

    public void setSoftUpdateTime(String softUpdateTime) {
        this.softUpdateTime = softUpdateTime;
    }

    public String getIsNewPath() {
        return isNewPath;
    }

    public void setIsNewPath(String isNewPath) {
        this.isNewPath = isNewPath;
    }

    @Override
    public String toString() {
        // Lists only the identity, version, language, size and url fields, leaving out
        // versionDetailId, the time fields and isNewPath. A null string prints as null inside the
        // quotes.
        return "SoftPackageBean{" +
                "softPackageID='" + softPackageID + '\'' +
                ", softId='" + softId + '\'' +
                ", softName='" + softName + '\'' +
                ", type=" + type +
                ", versionNo='" + versionNo + '\'' +
                ", lanId='" + lanId + '\'' +
                ", fileSize=" + fileSize +
                ", url='" + url + '\'' +
                '}';
    }
}
