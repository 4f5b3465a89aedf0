/*
 * Top-level result of a bin download listing, parsed from JSON by objectFromData with Gson. Each
 * entry in result is a NewDownloadBinModel, which can be converted to
 * DownLoadBean.X431PadSoftBean.
 */
package com.evtavo.diagnosebase.bean.net;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewDownloadBinListModel {
    public static final String LIMIT_AREA_CODE = "S20010";
    /**
     * Each SerializedName repeats its field name, so the JSON keys stay fixed even if a field is
     * renamed.
     */
    @SerializedName("appCode")
    private String appCode;
    @SerializedName("appMesg")
    private String appMesg;
    @SerializedName("result")
    private List<NewDownloadBinModel> result;
    /**
     * Boxed Boolean and Long fields stay null when their key is missing, so unboxing them without
     * a check can throw.
     */
    @SerializedName("success")
    private Boolean success;

    @SerializedName("now")
    private String now;
    @SerializedName("nowNumber")
    private Long nowNumber;

    /**
     * Creates a new Gson on each call. It returns null for null or empty input and throws
     * JsonSyntaxException on malformed JSON.
     */
    public static NewDownloadBinListModel objectFromData(String str) {

        return new Gson().fromJson(str, NewDownloadBinListModel.class);
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAppMesg() {
        return appMesg;
    }

    public void setAppMesg(String appMesg) {
        this.appMesg = appMesg;
    }

    public List<NewDownloadBinModel> getResult() {
        return result;
    }

    public void setResult(List<NewDownloadBinModel> result) {
        this.result = result;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getNow() {
        return now;
    }

    public void setNow(String now) {
        this.now = now;
    }

    public Long getNowNumber() {
        return nowNumber;
    }

    public void setNowNumber(Long nowNumber) {
        this.nowNumber = nowNumber;
    }
}
