/*
 * getMsg and getData replace null with an empty string or a new empty list. getCode returns the
 * raw int, which is 0 until it is set.
 */
package com.belrelix.dollarfix.df51.home.scene.coverage.coverage;

import java.util.ArrayList;
import java.util.List;

/**
 * Choices for a picker (makes, models, years, systems or functions); code 0 means success.
 */
public class ModelSelectBean {
    private int code;
    private String msg;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public List<String> getData() {
        return data == null ? new ArrayList<>() : data;
    }
}
