/*
 * One entry of the new bin download listing, holding the values read from its JSON. It converts
 * into DownLoadBean.X431PadSoftBean so that code built around that bean can use it.
 */
package com.evtavo.diagnosebase.bean.net;

import java.util.Objects;

public class NewDownloadBinModel {
    private String softPackageName;
    private String language;
    private String softType;
    private String version;
    /**
     * A primitive long, so a missing value reads as 0 rather than null; the conversion below does
     * not copy it.
     */
    private long innerVersion;
    private String remark;
    private String downloadLink;
    public String getSoftPackageName() {
        return softPackageName;
    }

    public void setSoftPackageName(String softPackageName) {
        this.softPackageName = softPackageName;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getSoftType() {
        return softType;
    }

    public void setSoftType(String softType) {
        this.softType = softType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public long getInnerVersion() {
        return innerVersion;
    }

    public void setInnerVersion(long innerVersion) {
        this.innerVersion = innerVersion;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    /**
     * Copies link, name, type and version into a new bean and leaves fileSize, softId, lanId and
     * the time fields null.
     */
    public DownLoadBean.X431PadSoftBean convertToX431PadDtoSoft(){
        DownLoadBean.X431PadSoftBean x431PadSoftDTO = new DownLoadBean.X431PadSoftBean();
        x431PadSoftDTO.setUrl(getDownloadLink());
        x431PadSoftDTO.setSoftName(getSoftPackageName());
        x431PadSoftDTO.setSoftType(getSoftType());
        // Picks a package ID that initSoftType maps back to the same type: 3 gives SMARTLINK,
        // which maps to 3, and 2 gives TMPS, which maps to 2. Any other value, including null,
        // gives firmware, which maps to 1.
        if (Objects.equals(getSoftType(), "3")) {
            x431PadSoftDTO.setSoftPackageID("SMARTLINK");
        } else if (Objects.equals(getSoftType(), "2")) {
            x431PadSoftDTO.setSoftPackageID("TMPS");
        } else {
            x431PadSoftDTO.setSoftPackageID("firmware");
        }
        x431PadSoftDTO.setVersionNo(getVersion());
        // versionDetailId gets the same version string, because this model carries no separate
        // detail ID.
        x431PadSoftDTO.setVersionDetailId(getVersion());
        return x431PadSoftDTO;
    }
}
