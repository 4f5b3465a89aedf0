/*
 * Wraps one text frame from the server. It parses the string as a JSON object only to pull out the
 * message-type field and keeps the whole raw string as the content. Both are exposed through
 * getters that return an empty string instead of null, since the setters accept null.
 */
package com.belrelix.dollarfix.basic.websocket.bean;

import android.text.TextUtils;

import com.belrelix.dollarfix.basic.websocket.constant.Constants;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class TotalDataFromServerBean implements Serializable {

    private String msgType = "";
    private String msgContent = "";
    private String msgTypeDesc = "";

    /**
     * Null, empty or non-object input leaves every field empty because the JSONException is
     * caught. For {"message_type":"20001"}, msgType becomes "20001" and msgContent holds the full
     * input string, not a sub-field.
     */
    public TotalDataFromServerBean(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                msgType = jsonObject.optString(Constants.SERVER_COMMUNICATE_MSG_TYPE_KEY, "");
                msgContent = data;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getMsgType() {
        return msgType == null ? "" : msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgContent() {
        return msgContent == null ? "" : msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    /**
     * msgTypeDesc is never filled by the constructor, only by its setter.
     */
    public String getMsgTypeDesc() {
        return msgTypeDesc == null ? "" : msgTypeDesc;
    }

    public void setMsgTypeDesc(String msgTypeDesc) {
        this.msgTypeDesc = msgTypeDesc;
    }

    @Override
    public String toString() {
        return "msgType = " + msgType + "\r\nmsgContent = " + msgContent + "\r\n";
    }
}
