/*
 * Parses one ADAS test result string into a system name, a function name, a type code, an overall
 * result and rows of measured against expected values, and round-trips that state as JSON. setData
 * fills the fields. Only @Expose fields take part in toJsonString and fromJsonString. The
 * constructor preloads the labels that getAdasTypeShow looks up by type code.
 */
package com.evtavo.diagnosebase.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.evtavo.tt.diagnosebases.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ADASResultInfo extends BaseModel {
    @Expose
    private
    ArrayList<DemData> arrayList = new ArrayList<>();
    @Expose
    private String ADASType = "";
    @Expose
    private Map<String, String> mapTypeToShow = new HashMap<>();
    @Expose
    private String systemName;
    @Expose
    private String functionName;
    @Expose
    private int result;

    /**
     * Labels for type codes 0 to 3 come from app string resources, so the app context from Utils
     * must be ready before construction.
     */
    public ADASResultInfo() {
        mapTypeToShow.put("0", Utils.getApp().getString(R.string.diag_adas_type_0));
        mapTypeToShow.put("1", Utils.getApp().getString(R.string.diag_adas_type_1));
        mapTypeToShow.put("2", Utils.getApp().getString(R.string.diag_adas_type_2));
        mapTypeToShow.put("3", Utils.getApp().getString(R.string.diag_adas_type_3));
    }

    /**
     * Expects one leading character, then fields split on '@': system name, function name with an
     * optional "[type]" prefix, a row count N, then four fields per row. For
     * "#Sys@[2]Cam@1@Speed@10@12@OK", systemName is "Sys", ADASType "2", functionName "Cam", and
     * one row Speed/10/12/OK is added. Rows are appended, so a second call adds to the earlier
     * rows.
     */
    public void setData(String data, int result) {
        try {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            String[] array = data.substring(1, data.length()).split("@");
            // Fewer than three fields leaves every field unchanged.
            if (array == null || array.length < 3) {
                return;
            }
            setSystemName(array[0]);
            String functionName = array[1];
            if (functionName.startsWith("[")) {
                // A '[' with no ']' throws here; the catch leaves systemName set but the function
                // name and result unset.
                ADASType = functionName.substring(functionName.indexOf("[") + 1, functionName.indexOf("]"));
                functionName = functionName.substring(functionName.indexOf("]") + 1);
            }
            setFunctionName(functionName);
            setResult(result);
            // A non-numeric count, or fewer than four times N fields after it, throws into the
            // empty catch, keeping any rows already added.
            int dataSize = Integer.valueOf(array[2]);
            int index = 3;
            for (int i = 0; i < dataSize; i++) {
                DemData demData = new DemData();
                demData.setTitle(array[index++]);
                demData.setValue(array[index++]);
                demData.setExpectedValue(array[index++]);
                demData.setResult(array[index++]);
                getArrayList().add(demData);
            }
        } catch (Exception e) {

        }
    }

    public String getADASType() {
        return ADASType;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public ArrayList<DemData> getArrayList() {
        return arrayList;
    }

    /**
     * Unknown codes, including the default empty type, give an empty string.
     */
    public String getAdasTypeShow() {
        return mapTypeToShow.containsKey(getADASType()) ? mapTypeToShow.get(getADASType()) : "";
    }

    /**
     * Returns an empty string if serialization throws.
     */
    public String toJsonString() {
        String jsonString = "";
        try {
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            jsonString = gson.toJson(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonString;
    }

    /**
     * Returns null for empty input or for JSON that fails to parse.
     */
    public static ADASResultInfo fromJsonString(String stirng) {
        ADASResultInfo adasResultInfo = null;
        try {
            if (TextUtils.isEmpty(stirng)) {
                return null;
            }
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            adasResultInfo = gson.fromJson(stirng, ADASResultInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adasResultInfo;
    }

    public static class DemData extends BaseModel {
        @Expose
        private String title;
        @Expose
        private String value;
        @Expose
        private String expectedValue;
        @Expose
        private String result;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getExpectedValue() {
            return expectedValue;
        }

        public void setExpectedValue(String expectedValue) {
            this.expectedValue = expectedValue;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
