/*
 * Holds a list of data stream beans plus a haveStandValue string, and converts itself to and from
 * JSON with Gson. Only the two @Expose fields take part in JSON, so the choice-unit map is lost on
 * a round trip and stays null after parsing. getListWithSub flattens the list so each parent bean
 * is directly followed by its sub-items.
 */
package com.evtavo.diagnosebase.bean;

import android.text.TextUtils;

import com.renvenix.diagnosemodule.bean.BasicDataStreamBean;
import com.renvenix.diagnosemodule.bean.BasicDataStreamWithSubItemBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.HashMap;

public class BasicDataStreamModel extends BaseModel {
    @Expose
    private ArrayList<BasicDataStreamBean> dataStreamList;
    @Expose
    private String haveStandValue;
    private HashMap<HashMap<String, Integer>, Integer> mapDataStreamID2ChoiceUnit;

    public String getHaveStandValue() {
        return haveStandValue;
    }

    public void setHaveStandValue(String haveStandValue) {
        this.haveStandValue = haveStandValue;
    }

    public ArrayList<BasicDataStreamBean> getDataStreamList() {
        return dataStreamList;
    }

    public void setDataStreamList(ArrayList<BasicDataStreamBean> dataStreamList) {
        this.dataStreamList = dataStreamList;
    }

    public HashMap<HashMap<String, Integer>, Integer> getMapDataStreamID2ChoiceUnit() {
        return mapDataStreamID2ChoiceUnit;
    }

    public void setMapDataStreamID2ChoiceUnit(HashMap<HashMap<String, Integer>, Integer> mapDataStreamID2ChoiceUnit) {
        this.mapDataStreamID2ChoiceUnit = mapDataStreamID2ChoiceUnit;
    }

    public String toJson() {
        // Returned unchanged if serialization throws, so callers get an empty string instead of an
        // exception.
        String  json = "";
        try {
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            json = gson.toJson(this);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    public static BasicDataStreamModel getDataStreamModel(String mJson) {
        // Null or empty input gives null without calling Gson, and malformed JSON also gives null
        // through the catch below.
        if(TextUtils.isEmpty(mJson)) {
            return null;
        }
        BasicDataStreamModel model = null;
        try {
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            model = gson.fromJson(mJson, BasicDataStreamModel.class);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }



    /**
     * Example: [A, B(with subs b1, b2), C] becomes [A, B, b1, b2, C]. Returns null rather than an
     * empty list when dataStreamList is null or empty.
     */
    public ArrayList<BasicDataStreamBean> getListWithSub() {
        if(dataStreamList != null && !dataStreamList.isEmpty()) {
            ArrayList<BasicDataStreamBean> listTmp = new ArrayList<>();
            for(BasicDataStreamBean bean : dataStreamList) {
                listTmp.add(bean);
                if(bean instanceof BasicDataStreamWithSubItemBean) {
                    listTmp.addAll(((BasicDataStreamWithSubItemBean) bean).getArrSubItemDataStream());
                }
            }
            return listTmp;
        }
        return null;
    }
}
