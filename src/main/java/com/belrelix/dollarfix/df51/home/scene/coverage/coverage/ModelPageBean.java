/*
 * Page reply with a success flag, an error text and a nested result of rows; each row carries
 * make, model, year, system, function and sub-function. Every getter replaces null with an empty
 * value, so callers can read down result, datas and each row without null checks.
 */
package com.belrelix.dollarfix.df51.home.scene.coverage.coverage;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the function-support list; success is reported by isSuccess, the error text by appMesg.
 */
public class ModelPageBean {
    private boolean isSuccess;
    private String appMesg;
    private ResultBean result;

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getAppMesg() {
        return appMesg == null ? "" : appMesg;
    }

    public ResultBean getResult() {
        // A missing result yields a new empty ResultBean on each call, so nothing written to it is
        // kept on this bean.
        return result == null ? new ResultBean() : result;
    }

    public static class ResultBean {
        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            // A null datas gives a new empty list on every call, and adding to that list does not
            // store it.
            return datas == null ? new ArrayList<>() : datas;
        }

        public static class DatasBean {
            private String make;
            private String model;
            private String modelYear;
            private String system;
            private String function;
            private String subFunction;

            public String getMake() {
                return make == null ? "" : make;
            }

            public String getModel() {
                return model == null ? "" : model;
            }

            public String getModelYear() {
                return modelYear == null ? "" : modelYear;
            }

            public String getSystem() {
                return system == null ? "" : system;
            }

            public String getFunction() {
                return function == null ? "" : function;
            }

            public String getSubFunction() {
                return subFunction == null ? "" : subFunction;
            }
        }
    }
}
