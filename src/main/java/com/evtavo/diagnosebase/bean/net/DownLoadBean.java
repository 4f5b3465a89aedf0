/*
 * Holds a software download listing: a status code, a message, a CDN flag kept as a string, and a
 * soft list typed only as Object, so callers must cast it. The nested X431PadSoftBean describes
 * one downloadable package entirely as strings. Its initSoftType derives softType from
 * softPackageID. NewDownloadBinModel builds these beans from entries of the newer listing.
 * X431PadSoftListBean wraps a single Object in the same untyped way.
 */
package com.evtavo.diagnosebase.bean.net;

public class DownLoadBean {
    /**
     * Read and written through getX431PadSoftList and setX431PadSoftList, not through accessors
     * named after the field; no element type is fixed here.
     */
    private Object softList;
    /**
     * Starts as an empty string rather than null, so getCode returns null only after
     * setCode(null).
     */
    private String code = "";
    private String message;
    private String isCDNWork;

    public static class X431PadSoftListBean {
        private Object soft;

        public Object getX431PadSoft() {
            return soft;
        }

        public void setX431PadSoft(Object soft) {
            this.soft = soft;
        }
    }

    /**
     * Every field is a String, including fileSize and the two time fields, so numeric use needs
     * parsing by the caller.
     */
    public static class X431PadSoftBean {
        private String versionNo;
        private String fileSize;
        private String softName;
        private String url;
        private String softUpdateTime;
        private String refType;
        private String versionDetailId;
        private String softPackageID;
        private String softType;
        private String serverCurrentTime;
        private String softId;
        private String lanId;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSoftType() {
            return softType;
        }

        public void setSoftType(String softType) {
            this.softType = softType;
        }

        public String getVersionDetailId() {
            return versionDetailId;
        }

        public void setVersionDetailId(String versionDetailId) {
            this.versionDetailId = versionDetailId;
        }

        public String getSoftPackageID() {
            return softPackageID;
        }

        public void setSoftPackageID(String softPackageID) {
            this.softPackageID = softPackageID;
        }

        public String getFileSize() {
            return fileSize;
        }

        public void setFileSize(String fileSize) {
            this.fileSize = fileSize;
        }

        public String getSoftName() {
            return softName;
        }

        public void setSoftName(String softName) {
            this.softName = softName;
        }

        public String getRefType() {
            return refType;
        }

        public void setRefType(String refType) {
            this.refType = refType;
        }

        public String getSoftUpdateTime() {
            return softUpdateTime;
        }

        public void setSoftUpdateTime(String softUpdateTime) {
            this.softUpdateTime = softUpdateTime;
        }

        public String getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(String versionNo) {
            this.versionNo = versionNo;
        }

        public String getLanId() {
            return lanId;
        }

        public void setLanId(String lanId) {
            this.lanId = lanId;
        }

        public String getServerCurrentTime() {
            return serverCurrentTime;
        }

        public void setServerCurrentTime(String serverCurrentTime) {
            this.serverCurrentTime = serverCurrentTime;
        }

        public String getSoftId() {
            return softId;
        }

        public void setSoftId(String softId) {
            this.softId = softId;
        }


        /**
         * Overwrites any earlier softType using substring tests on softPackageID, so softPackageID
         * must be set first; a null ID throws NullPointerException at contains.
         */
        public void initSoftType(){
            // This test runs first, so an ID holding both markers, such as SMARTLINK_TMPS, yields
            // 2.
            if (softPackageID.contains("TMPS") || softPackageID.contains("TSGUN")) {
               softType = "2";
            } else if (softPackageID.contains("SMARTLINK") && !softPackageID.contains("DOWNLOAD")) {
                softType = "3";
            } else {
                // Default for every other ID, including the firmware ID that NewDownloadBinModel
                // assigns.
                softType = "1";
            }
        }
    }

    public Object getX431PadSoftList() {
        return softList;
    }

    public void setX431PadSoftList(Object list) {
        this.softList = list;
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
}
