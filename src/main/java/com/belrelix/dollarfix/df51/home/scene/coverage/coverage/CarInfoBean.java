/*
 * Holds a JSON response as read by Gson: a status code, a message and a time around a data block.
 * That block carries a list of entries, two counters and a nested object with one int. Gson fills
 * fields by name through reflection, so the JSON keys are the field names or their @SerializedName
 * values, and setters are not called while parsing. Every String getter in ListBean turns null
 * into an empty string, while the boxed Boolean, Integer and Long getters return null when the key
 * was absent. Primitive fields fall back to 0 or false, or to their initialiser, when a key is
 * missing.
 */
package com.belrelix.dollarfix.df51.home.scene.coverage.coverage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarInfoBean {

    /**
     * code and time are primitive ints, so a missing key reads back as 0, the same as a sent 0;
     * getMessage returns null, not an empty string, when message is absent.
     */
    private int code;
    private String message;
    private int time;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * Null when the response has no data object, so callers must check it before reaching into the
     * list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of the response; nothing here is checked or derived, so each getter returns exactly
     * what was parsed or last set.
     */
    public static class DataBean {
        /**
         * Null, not an empty list, when the key is absent, so iterate only after a null check.
         */
        private List<ListBean> list;
        /**
         * The snake-case names are kept because they are the JSON keys; both counters default to 0
         * when missing.
         */
        private int reset_select_number;

        public int getReset_select_number() {
            return reset_select_number;
        }

        public void setReset_select_number(int reset_select_number) {
            this.reset_select_number = reset_select_number;
        }

        public int getModel_select_number() {
            return model_select_number;
        }

        public void setModel_select_number(int model_select_number) {
            this.model_select_number = model_select_number;
        }

        private int model_select_number;
        /**
         * Null when absent; otherwise it holds only the int read from key s.
         */
        private SoftProductListBean softProductList;

        public SoftProductListBean getSoftProductList() {
            return softProductList;
        }

        public void setSoftProductList(SoftProductListBean softProductList) {
            this.softProductList = softProductList;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Carries one int under key s, which is 0 when that key is missing from an object that is
         * present.
         */
        public static class SoftProductListBean {
            private int s;

            public int getS() {
                return s;
            }

            public void setS(int s) {
                this.s = s;
            }
        }

        /**
         * One entry of the list. It mixes strings, boxed values and primitives whose getters treat
         * null differently, so check a field's kind before comparing or unboxing it.
         */
        public static class ListBean {
            public int getItmeType() {
                return itmeType;
            }

            public void setItmeType(int itmeType) {
                this.itmeType = itmeType;
            }

            /**
             * Public and initialised to 0, so it can be read or written directly as well as
             * through its accessors; Gson also fills it from a key with the same spelling.
             */
            public int itmeType = 0;
            /**
             * Boxed, so getId returns null when the key is absent, and unboxing that into a long
             * throws NullPointerException.
             */
            private Long id;
            /**
             * Accepts either key spelling on input; on output Gson writes softPackageId. If both
             * keys appear, the one read last wins.
             */
            @SerializedName(value = "softPackageId", alternate = {"softPackageID"})
            private String softPackageId;
            /**
             * Read from name or softName and written back as name; getName then supplies an empty
             * string if neither key was present.
             */
            @SerializedName(value = "name", alternate = {"softName"})
            private String name;
            private String name_zh;
            private String icon;
            private String areaId;
            private String sname;
            private String sname_zh;
            private String maxversion;
            private String versionlist;
            /**
             * The Boolean wrappers here and below have three states: true, false, or null when the
             * key is missing. Their getters pass null through, so unboxing a missing value throws
             * NullPointerException.
             */
            private Boolean isDownload;
            private String languageList;
            private String vehiclePath;
            private String serialNo;
            private Boolean isFavorites;
            private Boolean isOnline;
            /**
             * hits, isTop and isHide are boxed Integers and come back as null, not 0, when
             * missing.
             */
            private Integer hits;
            private Integer isTop;
            /**
             * Primitive, so it is false unless the key is present and true; unlike the Boolean
             * fields it cannot be null.
             */
            private boolean isChoice;
            private Integer isHide;
            private String func_cla;
            private String cla_cla;
            private Boolean isADAS;
            private String softId;
            private String psoftPackageId;
            private String isPurchased;
            private String inputIndex;
            private int resetSort;
            private String plusSku;
            private String plusEndTime;
            private String plusPrice;
            private String plusGoodId;
            private String plusGoodName;

            /**
             * Gson writes fields directly and skips the setter, so a missing value leaves null in
             * the field. This getter is what hands callers an empty string instead: absent
             * cloudSoftName gives field null, and getCloudSoftName() returns "".
             */
            public String getCloudSoftName() {
                return cloudSoftName == null ? "" : cloudSoftName;
            }

            /**
             * The setter applies the same rule on writes, so after any setter call the field
             * itself never holds null.
             */
            public void setCloudSoftName(String cloudSoftName) {
                this.cloudSoftName = cloudSoftName == null ? "" : cloudSoftName;
            }

            private String cloudSoftName;

            public String getPlusSku() {
                return plusSku == null ? "" : plusSku;
            }

            public void setPlusSku(String plusSku) {
                this.plusSku = plusSku == null ? "" : plusSku;
            }

            public String getPlusEndTime() {
                return plusEndTime == null ? "" : plusEndTime;
            }

            public void setPlusEndTime(String plusEndTime) {
                this.plusEndTime = plusEndTime == null ? "" : plusEndTime;
            }

            public String getPlusPrice() {
                return plusPrice == null ? "" : plusPrice;
            }

            public void setPlusPrice(String plusPrice) {
                this.plusPrice = plusPrice == null ? "" : plusPrice;
            }

            public String getPlusGoodId() {
                return plusGoodId == null ? "" : plusGoodId;
            }

            public void setPlusGoodId(String plusGoodId) {
                this.plusGoodId = plusGoodId == null ? "" : plusGoodId;
            }

            public String getPlusGoodName() {
                return plusGoodName == null ? "" : plusGoodName;
            }

            public void setPlusGoodName(String plusGoodName) {
                this.plusGoodName = plusGoodName == null ? "" : plusGoodName;
            }

            public int getResetSort() {
                return resetSort;
            }

            public void setResetSort(int resetSort) {
                this.resetSort = resetSort;
            }

            public String getInputIndex() {
                return inputIndex == null ? "" : inputIndex;
            }

            public void setInputIndex(String inputIndex) {
                this.inputIndex = inputIndex == null ? "" : inputIndex;
            }

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            /**
             * isChecked and isChoice are separate primitive flags read from separate keys, and
             * setting one does not change the other.
             */
            private boolean isChecked;
            /**
             * The explicit false only restates the default; a missing isExpired key leaves it
             * false.
             */
            private boolean isExpired = false;
            private String versionDetailId;
            private String versionNo;

            public String getVersionNo() {
                return versionNo == null ? "" : versionNo;
            }

            public void setVersionNo(String versionNo) {
                this.versionNo = versionNo == null ? "" : versionNo;
            }

            public String getVersionDetailId() {
                return versionDetailId == null ? "" : versionDetailId;
            }

            public void setVersionDetailId(String versionDetailId) {
                this.versionDetailId = versionDetailId == null ? "" : versionDetailId;
            }

            public boolean isExpired() {
                return isExpired;
            }

            public void setExpired(boolean expired) {
                isExpired = expired;
            }

            /**
             * Parses to 0L, so a missing key and a freshly built object both give 0 rather than
             * null. setFileSize accepts null, after which getFileSize returns null.
             */
            private Long fileSize = Long.valueOf("0");

            public Long getFileSize() {
                return fileSize;
            }

            public void setFileSize(Long fileSize) {
                this.fileSize = fileSize;
            }

            /**
             * is_free (primitive int) and isFree (boxed Integer) are distinct fields read from
             * distinct keys. Neither getter consults the other, so a response may fill one and
             * leave the other at 0 or null.
             */
            private int is_free;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            private int type;

            /**
             * is_son, isSelect and isHotModel below are primitive ints that read as 0 when their
             * keys are missing.
             */
            private int is_son;
            private int isSelect;

            public int getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(int isSelect) {
                this.isSelect = isSelect;
            }

            public int getIs_free() {
                return is_free;
            }

            public void setIs_free(int is_free) {
                this.is_free = is_free;
            }

            public int getIs_son() {
                return is_son;
            }

            public void setIs_son(int is_son) {
                this.is_son = is_son;
            }

            private int isHotModel;

            public int getIsHotModel() {
                return isHotModel;
            }

            public void setIsHotModel(int isHotModel) {
                this.isHotModel = isHotModel;
            }

            /**
             * The accessors drop the is prefix, but the JSON key is still isSelfSet; getSelfSet
             * returns null if it was never sent.
             */
            private Boolean isSelfSet;

            public Boolean getSelfSet() {
                return isSelfSet;
            }

            public void setSelfSet(Boolean selfSet) {
                isSelfSet = selfSet;
            }

            private String softType;

            public String getSoftType() {
                return softType == null ? "" : softType;
            }

            public void setSoftType(String softType) {
                this.softType = softType == null ? "" : softType;
            }

            /**
             * isSend and isFree are boxed Integers, null when absent, so unboxing them needs a
             * null check first.
             */
            private Integer isSend;

            public Integer getIsSend() {
                return isSend;
            }

            public void setIsSend(Integer isSend) {
                this.isSend = isSend;
            }

            private Integer isFree;

            public Integer getIsFree() {
                return isFree;
            }

            public void setIsFree(Integer isFree) {
                this.isFree = isFree;
            }

            /**
             * All three are kept as text and their getters give an empty string when missing, so a
             * caller parsing a price or time must handle "".
             */
            private String price; // 价格
            private String serverTime; // 服务器时间
            private String freeUseEndTime; // 免费使用结束时间

            public String getParentSoftPackageId() {
                return parentSoftPackageId == null ? "" : parentSoftPackageId;
            }

            public void setParentSoftPackageId(String parentSoftPackageId) {
                this.parentSoftPackageId = parentSoftPackageId == null ? "" : parentSoftPackageId;
            }

            /**
             * A separate key and field from psoftPackageId; no code here links the two values.
             */
            private String parentSoftPackageId;

            public String getSku() {
                return sku == null ? "" : sku;
            }

            public void setSku(String sku) {
                this.sku = sku == null ? "" : sku;
            }

            private String sku;

            public String getSortKey() {
                return sortKey == null ? "" : sortKey;
            }

            public void setSortKey(String sortKey) {
                this.sortKey = sortKey == null ? "" : sortKey;
            }

            private String sortKey;

            /**
             * isPurchased is held as a String, not a flag, so getIsPurchased yields text (empty
             * when missing) that has to be compared as a string.
             */
            public String getIsPurchased() {
                return isPurchased == null ? "" : isPurchased;
            }

            public void setIsPurchased(String isPurchased) {
                this.isPurchased = isPurchased == null ? "" : isPurchased;
            }

            public String getPsoftPackageId() {
                return psoftPackageId == null ? "" : psoftPackageId;
            }

            public void setPsoftPackageId(String psoftPackageId) {
                this.psoftPackageId = psoftPackageId == null ? "" : psoftPackageId;
            }

            public String getFreeUseEndTime() {
                return freeUseEndTime == null ? "" : freeUseEndTime;
            }

            public void setFreeUseEndTime(String freeUseEndTime) {
                this.freeUseEndTime = freeUseEndTime == null ? "" : freeUseEndTime;
            }

            public String getSoftId() {
                return softId == null ? "" : softId;
            }

            public void setSoftId(String softId) {
                this.softId = softId == null ? "" : softId;
            }

            public String getServerTime() {
                return serverTime == null ? "" : serverTime;
            }

            public void setServerTime(String serverTime) {
                this.serverTime = serverTime == null ? "" : serverTime;
            }

            public String getPrice() {
                return price == null ? "" : price;
            }

            public void setPrice(String price) {
                this.price = price == null ? "" : price;
            }

            public Long getId() {
                return id;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public String getSoftPackageId() {
                return softPackageId == null ? "" : softPackageId;
            }

            public void setSoftPackageId(String softPackageId) {
                this.softPackageId = softPackageId == null ? "" : softPackageId;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public void setName(String name) {
                this.name = name == null ? "" : name;
            }

            public String getName_zh() {
                return name_zh == null ? "" : name_zh;
            }

            public void setName_zh(String name_zh) {
                this.name_zh = name_zh == null ? "" : name_zh;
            }

            public String getIcon() {
                return icon == null ? "" : icon;
            }

            public void setIcon(String icon) {
                this.icon = icon == null ? "" : icon;
            }

            public String getAreaId() {
                return areaId == null ? "" : areaId;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId == null ? "" : areaId;
            }

            public String getSname() {
                return sname == null ? "" : sname;
            }

            public void setSname(String sname) {
                this.sname = sname == null ? "" : sname;
            }

            public String getSname_zh() {
                return sname_zh == null ? "" : sname_zh;
            }

            public void setSname_zh(String sname_zh) {
                this.sname_zh = sname_zh == null ? "" : sname_zh;
            }

            public String getMaxversion() {
                return maxversion == null ? "" : maxversion;
            }

            public void setMaxversion(String maxversion) {
                this.maxversion = maxversion == null ? "" : maxversion;
            }

            public String getVersionlist() {
                return versionlist == null ? "" : versionlist;
            }

            public void setVersionlist(String versionlist) {
                this.versionlist = versionlist == null ? "" : versionlist;
            }

            /**
             * Like the other Boolean accessors, the name drops the is prefix, while Gson still
             * uses the field name isDownload as the key.
             */
            public Boolean getDownload() {
                return isDownload;
            }

            public void setDownload(Boolean download) {
                isDownload = download;
            }

            public String getLanguageList() {
                return languageList == null ? "" : languageList;
            }

            public void setLanguageList(String languageList) {
                this.languageList = languageList == null ? "" : languageList;
            }

            public String getVehiclePath() {
                return vehiclePath == null ? "" : vehiclePath;
            }

            public void setVehiclePath(String vehiclePath) {
                this.vehiclePath = vehiclePath == null ? "" : vehiclePath;
            }

            public String getSerialNo() {
                return serialNo == null ? "" : serialNo;
            }

            public void setSerialNo(String serialNo) {
                this.serialNo = serialNo == null ? "" : serialNo;
            }

            public Boolean getFavorites() {
                return isFavorites;
            }

            public void setFavorites(Boolean favorites) {
                isFavorites = favorites;
            }

            public Boolean getOnline() {
                return isOnline;
            }

            public void setOnline(Boolean online) {
                isOnline = online;
            }

            public Integer getHits() {
                return hits;
            }

            public void setHits(Integer hits) {
                this.hits = hits;
            }

            public Integer getIsTop() {
                return isTop;
            }

            public void setIsTop(Integer isTop) {
                this.isTop = isTop;
            }

            public boolean isChoice() {
                return isChoice;
            }

            public void setChoice(boolean choice) {
                isChoice = choice;
            }

            public Integer getIsHide() {
                return isHide;
            }

            public void setIsHide(Integer isHide) {
                this.isHide = isHide;
            }

            public String getFunc_cla() {
                return func_cla == null ? "" : func_cla;
            }

            public void setFunc_cla(String func_cla) {
                this.func_cla = func_cla == null ? "" : func_cla;
            }

            public String getCla_cla() {
                return cla_cla == null ? "" : cla_cla;
            }

            public void setCla_cla(String cla_cla) {
                this.cla_cla = cla_cla == null ? "" : cla_cla;
            }

            /**
             * Returns the boxed isADAS value as parsed, which is null if the key was missing.
             */
            public Boolean getADAS() {
                return isADAS;
            }

            public void setADAS(Boolean ADAS) {
                isADAS = ADAS;
            }

        }
    }
}
