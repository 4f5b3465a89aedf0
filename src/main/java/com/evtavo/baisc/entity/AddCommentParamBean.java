/*
 * Request payload for submitting a comment about a fault code. The constructor fixes the fault
 * code, package id and status; device, vehicle, email, comment type and comment text are set
 * afterwards. Each string getter turns null or empty into "", and toString serializes every field
 * through those getters into a JSON object string.
 */
package com.evtavo.baisc.entity;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCommentParamBean {

    /**
     * 故障码
     */
    private String fault_code;

    /**
     * 软件包id
     */
    private String soft_package_id;
    /**
     * 状态
     */
    private int status;
    /**
     * 序列号
     */
    private String deviceSn;
    /**
     * vin号
     */
    private String vin;
    /**
     * 汽车型号
     */
    private String car_model;
    /**
     * 汽车年份
     */
    private String car_year;
    /**
     * 邮箱
     */
    private String email;
    /**
     * 评论类型
     */
    private CommentTypeBean comment_type;
    /**
     * 评论内容
     */
    private String comment;

    /**
     * Only these three fields are set here; the rest stay null until a setter is called.
     */
    public AddCommentParamBean(String fault_code, String soft_package_id, int status) {
        this.fault_code = fault_code;
        this.soft_package_id = soft_package_id;
        this.status = status;
    }

    public String getFault_code() {
        // Null and empty both read as "", so callers and toString never see null for string
        // fields.
        return TextUtils.isEmpty(fault_code) ? "" : fault_code;
    }

    public String getSoft_package_id() {
        return TextUtils.isEmpty(soft_package_id) ? "" : soft_package_id;
    }

    public int getStatus() {
        return status;
    }

    public String getDeviceSn() {
        return TextUtils.isEmpty(deviceSn) ? "" : deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getVin() {
        return TextUtils.isEmpty(vin) ? "" : vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getCar_model() {
        return TextUtils.isEmpty(car_model) ? "" : car_model;
    }

    public void setCar_model(String car_model) {
        this.car_model = car_model;
    }

    public String getCar_year() {
        return TextUtils.isEmpty(car_year) ? "" : car_year;
    }

    public void setCar_year(String car_year) {
        this.car_year = car_year;
    }

    public String getEmail() {
        return TextUtils.isEmpty(email) ? "" : email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public CommentTypeBean getComment_type() {
        return comment_type;
    }

    public void setComment_type(CommentTypeBean comment_type) {
        this.comment_type = comment_type;
    }

    public String getComment() {
        return TextUtils.isEmpty(comment) ? "" : comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public String toString() {
        // Each key is added once to a fresh object, so accumulate behaves like put here; adding
        // the same key twice would turn its value into an array.
        JSONObject data = new JSONObject();
        try {
            data.accumulate("fault_code", getFault_code());
            data.accumulate("soft_package_id", getSoft_package_id());
            // Status is an int, so it is always written, as 0 when the constructor was given 0.
            data.accumulate("status", getStatus());
            data.accumulate("deviceSn", getDeviceSn());
            data.accumulate("vin", getVin());
            data.accumulate("car_model", getCar_model());
            data.accumulate("car_year", getCar_year());
            data.accumulate("email", getEmail());
            // A null comment_type is dropped from the JSON; a set one is added as its id.
            data.accumulate("comment_type", getComment_type() == null ? null : getComment_type().getId());
            data.accumulate("comment", getComment());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return data.toString();
    }
}
