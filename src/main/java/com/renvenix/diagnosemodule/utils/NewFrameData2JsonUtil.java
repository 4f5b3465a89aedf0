/*
 * Builds version-3 JSON messages: createBaseNewJson makes the top object with version and type,
 * and AddDataJsonObjToNewJson nests a data object holding the UI type, returning it for callers to
 * fill.
 */
package com.renvenix.diagnosemodule.utils;

import com.renvenix.diagnosemodule.JsonConstText;

import org.json.JSONException;
import org.json.JSONObject;

public class NewFrameData2JsonUtil {


    public static JSONObject createBaseNewJson(String type) throws JSONException {
        org.json.JSONObject newJson = new org.json.JSONObject();
        newJson.put(JsonConstText.Const_Text_Ver, "3");
        newJson.put(JsonConstText.Const_Text_Type, type);
        return newJson;
    }

    /**
     * A second call on the same object replaces the earlier data object, since put overwrites the
     * existing key.
     */
    public static org.json.JSONObject AddDataJsonObjToNewJson(org.json.JSONObject alljson, String uitype) throws JSONException {
        org.json.JSONObject dataObjJson = new org.json.JSONObject();
        dataObjJson.put(JsonConstText.Const_Text_Ui_type, uitype);
        alljson.put(JsonConstText.Const_Text_Data, dataObjJson);
        return dataObjJson;
    }


}
