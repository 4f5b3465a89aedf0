/*
 * Holds a shop's identity, address, contact, opening hours and service details as plain text
 * fields, each read and written through its own accessor. Every field is a String, so numbers such
 * as the fee, coordinates or hours keep whatever text was stored and are never parsed or checked
 * here. Fields have no initializer and start null, so a report reading an unset field gets null
 * rather than an empty string. The shop photo is exposed under a different name from the field
 * that holds it.
 */
package com.evtavo.diagnosebase.bean;

/**
 * Shop (workshop) details printed on diagnose reports; kept in the print info properties file.
 */
public class ShopInfo {
    /**
     * Kept as text, so leading zeros or letters in a serial survive unchanged.
     */
    private String serial_number;
    private String company_fullname;
    private String company_address;
    /**
     * These address lines are stored apart from company_address and the city, province and zip
     * fields. Nothing here joins them or keeps them consistent, so a printout must combine them
     * itself.
     */
    private String addressline1;
    private String addressline2;
    /**
     * addressProvince and province are separate fields set independently; setting one never fills
     * the other.
     */
    private String addressProvince;
    private String city;
    private String zipcode;
    private String email;
    private String telephone;
    private String fax;
    /**
     * Opening and closing times are separate free-text strings; no order between start and end is
     * enforced.
     */
    private String start_business_hours;
    private String end_business_hours;
    private String province;
    private String district;
    private String store_type;
    private String country;
    /**
     * The fee is text, so any currency sign or decimal separator is kept exactly as entered.
     */
    private String service_fee;
    /**
     * saveState and uploadSerialList are plain strings; this class defines and checks no format
     * for either.
     */
    private String saveState;
    private String uploadSerialList;
    private String lat;
    private String lon;
    private String customer;
    private String tester;
    /**
     * Written through setPhoto_url but read through getShopPhoto, so code looking for a
     * getPhoto_url accessor will not find one.
     */
    private String photo_url;

    public String getSerial_number() {
        return serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public String getCompany_fullname() {
        return company_fullname;
    }

    public void setCompany_fullname(String company_fullname) {
        this.company_fullname = company_fullname;
    }

    public String getCompany_address() {
        return company_address;
    }

    public void setCompany_address(String company_address) {
        this.company_address = company_address;
    }

    public String getAddressline1() {
        return addressline1;
    }

    public void setAddressline1(String addressline1) {
        this.addressline1 = addressline1;
    }

    public String getAddressline2() {
        return addressline2;
    }

    public void setAddressline2(String addressline2) {
        this.addressline2 = addressline2;
    }

    public String getAddressProvince() {
        return addressProvince;
    }

    public void setAddressProvince(String addressProvince) {
        this.addressProvince = addressProvince;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getStart_business_hours() {
        return start_business_hours;
    }

    public void setStart_business_hours(String start_business_hours) {
        this.start_business_hours = start_business_hours;
    }

    public String getEnd_business_hours() {
        return end_business_hours;
    }

    public void setEnd_business_hours(String end_business_hours) {
        this.end_business_hours = end_business_hours;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStore_type() {
        return store_type;
    }

    public void setStore_type(String store_type) {
        this.store_type = store_type;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getService_fee() {
        return service_fee;
    }

    public void setService_fee(String service_fee) {
        this.service_fee = service_fee;
    }

    public String getSaveState() {
        return saveState;
    }

    public void setSaveState(String saveState) {
        this.saveState = saveState;
    }

    public String getUploadSerialList() {
        return uploadSerialList;
    }

    public void setUploadSerialList(String uploadSerialList) {
        this.uploadSerialList = uploadSerialList;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getCustomer() {
        return customer;
    }

    public String getTester() {
        return tester;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    /**
     * The shop photo is the logo picture whose path is kept as photo_url.
     */
    public String getShopPhoto() {
        // Returns the stored text as is, which is null when no photo was ever set.
        return photo_url;
    }
}
