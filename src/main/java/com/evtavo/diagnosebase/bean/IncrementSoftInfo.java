/*
 * Holds one incremental software package's descriptive fields as plain strings, each read and
 * written through its own getter and setter with no validation, so any field stays null until set.
 */
package com.evtavo.diagnosebase.bean;

import java.io.Serializable;

/**
 * Serializable, so instances can pass through Java serialization; every field is a String, which
 * needs no extra handling.
 */
public class IncrementSoftInfo implements Serializable {
    private String id;
    private String incrementName;
    private String autoCode;
    private String versionFrom;
    private String versionNo;
    private String incrementPath;
    /**
     * Size is kept as text, so callers must parse it before doing arithmetic.
     */
    private String fileSize;



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIncrementName() {
        return incrementName;
    }

    public void setIncrementName(String incrementName) {
        this.incrementName = incrementName;
    }

    public String getAutoCode() {
        return autoCode;
    }

    public void setAutoCode(String autoCode) {
        this.autoCode = autoCode;
    }

    public String getVersionFrom() {
        return versionFrom;
    }

    public void setVersionFrom(String versionFrom) {
        this.versionFrom = versionFrom;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getIncrementPath() {
        return incrementPath;
    }

    public void setIncrementPath(String incrementPath) {
        this.incrementPath = incrementPath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public String toString() {
        // Builds a one-line dump of all seven fields, each value in quotes; a null field prints
        // inside them, as in id='null'.
        return "IncrementSoftInfo{" +
            "id='" + id + '\'' +
            ", incrementName='" + incrementName + '\'' +
            ", autoCode='" + autoCode + '\'' +
            ", versionFrom='" + versionFrom + '\'' +
            ", versionNo='" + versionNo + '\'' +
            ", incrementPath='" + incrementPath + '\'' +
            ", fileSize='" + fileSize + '\'' +
            '}';
    }
}
