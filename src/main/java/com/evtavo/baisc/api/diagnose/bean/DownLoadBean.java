/*
 * Holds a status-style record made of a code, a message, a CDN flag kept as text and one untyped
 * list slot. It also nests two holders: one wraps a single untyped value, and the other carries
 * ten string fields describing a software package. Nothing in these classes ties them together,
 * because the outer slot and the single-value holder are both declared Object. A reader gets back
 * exactly what was stored and must cast it.
 */
package com.evtavo.baisc.api.diagnose.bean;

public class DownLoadBean {
    /**
     * Typed Object, so any value can be set and the getter returns that same reference with no
     * type check or conversion.
     */
    private Object x431PadSoftList;
    /**
     * Starts as an empty string rather than null, so getCode() before any setCode call returns a
     * non-null value; setCode(null) still stores null.
     */
    private String code = "";
    private String message;
    /**
     * A String, not a boolean, so whatever text is set comes back unparsed.
     */
    private String isCDNWork;

    public Object getX431PadSoftList() {
        return x431PadSoftList;
    }

    public void setX431PadSoftList(final Object x431PadSoftList) {
        this.x431PadSoftList = x431PadSoftList;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getIsCDNWork() {
        return isCDNWork;
    }

    public void setIsCDNWork(String isCDNWork) {
        this.isCDNWork = isCDNWork;
    }

    public static class X431PadSoftListBean {
        private Object x431PadSoft;

        public Object getX431PadSoft() {
            return x431PadSoft;
        }

        public void setX431PadSoft(final Object x431PadSoft) {
            this.x431PadSoft = x431PadSoft;
        }
    }

    /**
     * Every field is a String, even sizes and times, so the setters do no parsing or range checks;
     * a file size set as "1024" stays that text until a reader converts it.
     */
    public static class X431PadSoftBean {
        private String serverCurrentTime;
        private String lanId;
        private String softId;
        private String versionNo;
        private String fileSize;
        private String softPackageID;
        private String refType;
        private String softName;
        private String softUpdateTime;
        private String versionDetailId;

        public String getVersionDetailId() {
            return versionDetailId;
        }

        public void setVersionDetailId(final String versionDetailId) {
            this.versionDetailId = versionDetailId;
        }

        public String getSoftPackageID() {
            return softPackageID;
        }

        public void setSoftPackageID(final String softPackageID) {
            this.softPackageID = softPackageID;
        }

        public String getFileSize() {
            return fileSize;
        }

        public void setFileSize(final String fileSize) {
            this.fileSize = fileSize;
        }

        public String getSoftName() {
            return softName;
        }

        public void setSoftName(final String softName) {
            this.softName = softName;
        }

        public String getRefType() {
            return refType;
        }

        public void setRefType(final String refType) {
            this.refType = refType;
        }

        public String getSoftUpdateTime() {
            return softUpdateTime;
        }

        public void setSoftUpdateTime(final String softUpdateTime) {
            this.softUpdateTime = softUpdateTime;
        }

        public String getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(final String versionNo) {
            this.versionNo = versionNo;
        }

        public String getLanId() {
            return lanId;
        }

        public void setLanId(final String lanId) {
            this.lanId = lanId;
        }

        public String getServerCurrentTime() {
            return serverCurrentTime;
        }

        public void setServerCurrentTime(final String serverCurrentTime) {
            this.serverCurrentTime = serverCurrentTime;
        }

        public String getSoftId() {
            return softId;
        }

        public void setSoftId(final String softId) {
            this.softId = softId;
        }
    }
}
