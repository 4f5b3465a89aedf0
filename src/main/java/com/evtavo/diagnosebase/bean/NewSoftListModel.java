/*
 * Turns a JSON reply into Java objects with Gson: a status header made of appCode, appMesg,
 * success, now and nowNumber, plus a result array whose elements become ResultDTO software-package
 * records. objectFromData parses the whole reply in one call, and Gson fills each nested ResultDTO
 * by the same key rules. ResultDTO.objectFromData parses a single record on its own. Nothing in
 * the class checks, converts or combines values; each field holds what Gson wrote or what a setter
 * last stored, and nothing here reads success or appCode before result is used.
 */
package com.evtavo.diagnosebase.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewSoftListModel {

    /**
     * Each wire key here equals its field name, so the annotation only pins the key: renaming the
     * Java field keeps parsing working as long as the annotation string stays the same.
     */
    @SerializedName("appCode")
    private String appCode;
    @SerializedName("appMesg")
    private String appMesg;
    /**
     * Boxed Boolean, so it stays null, not false, when the reply omits "success" or sends null;
     * unboxing it in a condition then throws NullPointerException.
     */
    @SerializedName("success")
    private Boolean success;
    @SerializedName("now")
    private String now;
    /**
     * Long stays null when the key is absent; Gson rejects a value with a fractional part, such as
     * 1.5, with JsonSyntaxException instead of truncating it.
     */
    @SerializedName("nowNumber")
    private Long nowNumber;
    /**
     * Gson builds an ArrayList for this List; a missing key or JSON null leaves the field null,
     * not an empty list, so check it before iterating.
     */
    @SerializedName("result")
    private List<ResultDTO> result;

    /**
     * Creates a new Gson on every call, so no parser state is shared between calls. Null input
     * returns null. Malformed JSON or a type mismatch, for example text where an Integer field
     * expects a number, throws JsonSyntaxException rather than returning a partial model.
     */
    public static NewSoftListModel objectFromData(String str) {

        return new Gson().fromJson(str, NewSoftListModel.class);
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

    /**
     * Hands out the stored list itself, not a copy, so adding or removing through it changes this
     * model.
     */
    public List<ResultDTO> getResult() {
        return result;
    }

    public void setResult(List<ResultDTO> result) {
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

    /**
     * One element of the result array. It declares no constructor, so Gson creates it through the
     * implicit no-argument constructor and writes the annotated fields directly by reflection; the
     * setters are not used while parsing.
     */
    public static class ResultDTO {
        @SerializedName("softPackageID")
        private String    softPackageID;

        public String getZyVersion() {
            return zyVersion;
        }

        public void setZyVersion(String zyVersion) {
            this.zyVersion = zyVersion;
        }

        /**
         * Declared after its accessors; Gson binds by field, so where a field sits in the class
         * has no effect on parsing.
         */
        @SerializedName("zyVersion")
        private String    zyVersion;


        public String getIsNewPath() {
            return isNewPath;
        }

        public void setIsNewPath(String isNewPath) {
            this.isNewPath = isNewPath;
        }

        @SerializedName("isNewPath")
        private String    isNewPath;
        @SerializedName("softId")
        private String    softId;
        @SerializedName("softName")
        private String    softName;
        @SerializedName("lanId")
        private String    lanId;
        @SerializedName("freeUseEndTime")
        private String    freeUseEndTime;
        @SerializedName("serverCurrentTime")
        private String    serverCurrentTime;
        @SerializedName("versionDetailId")
        private String    versionDetailId;
        @SerializedName("versionNo")
        private String    versionNo;
        @SerializedName("diagVehicleType")
        private String    diagVehicleType;
        @SerializedName("softApplicableArea")
        private String    softApplicableArea;
        @SerializedName("softUpdateTime")
        private String    softUpdateTime;
        /**
         * The wire key uses underscores while the field is camel case, so only the annotation
         * links them: a reply with "is_high_level" fills this field, and one with "isHighLevel"
         * leaves it null. The same holds for expiration_end and diag_price.
         */
        @SerializedName("is_high_level")
        private String    isHighLevel;
        /**
         * Typed Object, so Gson keeps the JSON shape it receives: a string stays a String, a
         * number becomes a Double, an object becomes a map and an array becomes a list. The same
         * applies to parentSoftId, parentSoftName, remark, platType, productIds and score, so
         * check the runtime type before casting.
         */
        @SerializedName("expiration_end")
        private Object    expirationEnd;
        /**
         * Kept as text: Gson also accepts a JSON number here and stores it as written, so 12.50
         * arrives as "12.50" and no rounding happens during parsing.
         */
        @SerializedName("price")
        private String    price;
        @SerializedName("diag_price")
        private String    diagPrice;
        @SerializedName("parentSoftId")
        private Object    parentSoftId;
        @SerializedName("parentSoftName")
        private Object    parentSoftName;
        @SerializedName("softNameCn")
        private String    softNameCn;
        @SerializedName("erpCode")
        private String    erpCode;
        @SerializedName("remark")
        private Object    remark;
        /**
         * As with softType, purchase and priceUnit, an absent key leaves null here, and a value
         * with a fraction such as 1.5 fails the whole parse instead of being rounded.
         */
        @SerializedName("isfree")
        private Integer   isfree;
        @SerializedName("softType")
        private Integer   softType;
        @SerializedName("platType")
        private Object    platType;
        @SerializedName("productIds")
        private Object    productIds;
        @SerializedName("purchase")
        private Integer   purchase;
        @SerializedName("score")
        private Object    score;
        @SerializedName("downloadLink")
        private String    downloadLink;
        /**
         * Integer limits this to 2147483647; a larger number in the reply fails the parse rather
         * than wrapping to a negative value.
         */
        @SerializedName("fileSize")
        private Integer   fileSize;
        @SerializedName("softInfo")
        private String    softInfo;
        @SerializedName("softMatters")
        private String    softMatters;
        @SerializedName("softExplain")
        private String    softExplain;
        @SerializedName("priceUnit")
        private Integer   priceUnit;

        public String getSoftPackageID() {
            return softPackageID;
        }

        public void setSoftPackageID(String softPackageID) {
            this.softPackageID = softPackageID;
        }


        /**
         * Parses one record object on its own, such as a single element cut from the result array.
         * It has the same null and error behavior as the outer objectFromData.
         */
        public static ResultDTO objectFromData(String str) {

            return new Gson().fromJson(str, ResultDTO.class);
        }

        public String getSoftId() {
            return softId;
        }

        public void setSoftId(String softId) {
            this.softId = softId;
        }

        public String getSoftName() {
            return softName;
        }

        public void setSoftName(String softName) {
            this.softName = softName;
        }

        public String getLanId() {
            return lanId;
        }

        public void setLanId(String lanId) {
            this.lanId = lanId;
        }

        public String getFreeUseEndTime() {
            return freeUseEndTime;
        }

        public void setFreeUseEndTime(String freeUseEndTime) {
            this.freeUseEndTime = freeUseEndTime;
        }

        public String getServerCurrentTime() {
            return serverCurrentTime;
        }

        public void setServerCurrentTime(String serverCurrentTime) {
            this.serverCurrentTime = serverCurrentTime;
        }

        public String getVersionDetailId() {
            return versionDetailId;
        }

        public void setVersionDetailId(String versionDetailId) {
            this.versionDetailId = versionDetailId;
        }

        public String getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(String versionNo) {
            this.versionNo = versionNo;
        }

        public String getDiagVehicleType() {
            return diagVehicleType;
        }

        public void setDiagVehicleType(String diagVehicleType) {
            this.diagVehicleType = diagVehicleType;
        }

        public String getSoftApplicableArea() {
            return softApplicableArea;
        }

        public void setSoftApplicableArea(String softApplicableArea) {
            this.softApplicableArea = softApplicableArea;
        }

        public String getSoftUpdateTime() {
            return softUpdateTime;
        }

        public void setSoftUpdateTime(String softUpdateTime) {
            this.softUpdateTime = softUpdateTime;
        }

        public String getIsHighLevel() {
            return isHighLevel;
        }

        public void setIsHighLevel(String isHighLevel) {
            this.isHighLevel = isHighLevel;
        }

        public Object getExpirationEnd() {
            return expirationEnd;
        }

        public void setExpirationEnd(Object expirationEnd) {
            this.expirationEnd = expirationEnd;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDiagPrice() {
            return diagPrice;
        }

        public void setDiagPrice(String diagPrice) {
            this.diagPrice = diagPrice;
        }

        public Object getParentSoftId() {
            return parentSoftId;
        }

        public void setParentSoftId(Object parentSoftId) {
            this.parentSoftId = parentSoftId;
        }

        public Object getParentSoftName() {
            return parentSoftName;
        }

        public void setParentSoftName(Object parentSoftName) {
            this.parentSoftName = parentSoftName;
        }

        public String getSoftNameCn() {
            return softNameCn;
        }

        public void setSoftNameCn(String softNameCn) {
            this.softNameCn = softNameCn;
        }

        public String getErpCode() {
            return erpCode;
        }

        public void setErpCode(String erpCode) {
            this.erpCode = erpCode;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Integer getIsfree() {
            return isfree;
        }

        public void setIsfree(Integer isfree) {
            this.isfree = isfree;
        }

        public Integer getSoftType() {
            return softType;
        }

        public void setSoftType(Integer softType) {
            this.softType = softType;
        }

        public Object getPlatType() {
            return platType;
        }

        public void setPlatType(Object platType) {
            this.platType = platType;
        }

        public Object getProductIds() {
            return productIds;
        }

        public void setProductIds(Object productIds) {
            this.productIds = productIds;
        }

        public Integer getPurchase() {
            return purchase;
        }

        public void setPurchase(Integer purchase) {
            this.purchase = purchase;
        }

        public Object getScore() {
            return score;
        }

        public void setScore(Object score) {
            this.score = score;
        }

        public String getDownloadLink() {
            return downloadLink;
        }

        public void setDownloadLink(String downloadLink) {
            this.downloadLink = downloadLink;
        }

        public Integer getFileSize() {
            return fileSize;
        }

        public void setFileSize(Integer fileSize) {
            this.fileSize = fileSize;
        }

        public String getSoftInfo() {
            return softInfo;
        }

        public void setSoftInfo(String softInfo) {
            this.softInfo = softInfo;
        }

        public String getSoftMatters() {
            return softMatters;
        }

        public void setSoftMatters(String softMatters) {
            this.softMatters = softMatters;
        }

        public String getSoftExplain() {
            return softExplain;
        }

        public void setSoftExplain(String softExplain) {
            this.softExplain = softExplain;
        }

        public Integer getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(Integer priceUnit) {
            this.priceUnit = priceUnit;
        }
    }
}
