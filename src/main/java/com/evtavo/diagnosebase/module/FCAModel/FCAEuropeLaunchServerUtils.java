/*
 * Builds the JSON requests for a secure-gateway unlock through a cloud server and posts them with
 * stored credentials. Each public method gathers its fields. toParams adds the package id, the
 * vehicle and certificate data and the command frames. post adds the device serial from
 * preferences, sets the cc and token headers and hands the body to requestHearderJsonPost. Replies
 * reach the callbacks unchanged, except for the login, whose code is read from the reply body.
 */
package com.evtavo.diagnosebase.module.FCAModel;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.renvenix.diagnosemodule.BasicFCADataBean;
import com.renvenix.diagnosemodule.utils.DiagnoseConstants;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * European FCA secure-gateway unlock through the own cloud server, which talks to the FCA
 * services for the tool. Every reply is JSON of the form
 * {"result":{"httpCode":..,"errorCode":..,"data":{..}}} and is handed to the callback as text.
 */
public class FCAEuropeLaunchServerUtils extends BaseOkHttpPresenter {

    /**
     * The host is picked once, at class load, from API_CONFIG_CN; all four endpoints share the
     * resulting prefix.
     */
    private static final String BASE_URL = (DiagnoseConstants.API_CONFIG_CN ? "https://cloud-gn.example/" : "https://cloud.example/")
            + "api/api/fcaSgw/";
    private static final String LOGIN_URL = BASE_URL + "login";
    private static final String AUTH_DIAG_CERT_URL = BASE_URL + "getLevel3AuthDiagCert";
    private static final String SIGNED_CHALLENGE_URL = BASE_URL + "getLevel3SignedChallenge";
    private static final String TRACK_RESPONSE_URL = BASE_URL + "trackResponse";

    /**
     * Goes into every request built by toParams; the login alone does not carry it.
     */
    private final String packageId;

    public FCAEuropeLaunchServerUtils(Context context, String packageId) {
        super(context);
        this.packageId = packageId;
    }

    /**
     * Logs the FCA account in on the server. The callback gets 0 only when the server accepts the
     * login; otherwise the server's error code, or -1.
     */
    public void loginByLaunch(String userName, String password, boolean isRelogin, final ICommonExCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("password", password);
        params.put("relogin", isRelogin);
        post(LOGIN_URL, params, new ICommonExCallBack() {
            @Override
            public void onResult(int code, Object data) {
                // Traced: a transport code other than 0 passes through. For 0,
                // {"result":{"errorCode":0}} gives 0, while {"result":{}} gives -1, and a body
                // that is not JSON or lacks result also gives -1. data is always forwarded
                // untouched.
                int errorCode = code;
                if (code == 0) {
                    try {
                        errorCode = new JSONObject((String) data).getJSONObject("result").optInt("errorCode", -1);
                    } catch (Exception e) {
                        errorCode = -1;
                    }
                }
                callBack.onResult(errorCode, data);
            }
        });
    }

    /** Asks for the level 3 authenticated diagnostic certificate of the gateway frames. */
    public void getLevel3AuthDiagCert(BasicFCADataBean dataBean, ICommonExCallBack callBack) {
        post(AUTH_DIAG_CERT_URL, toParams(dataBean), callBack);
    }

    /** Asks for the signature of the gateway challenge within the session times given. */
    public void getLevel3SignedChallenge(BasicFCADataBean dataBean, long iat, long exp, long nbf, ICommonExCallBack callBack) {
        // Same body as the certificate request plus the three session times iat, exp and nbf, sent
        // as numbers.
        Map<String, Object> params = toParams(dataBean);
        params.put("iat", iat);
        params.put("exp", exp);
        params.put("nbf", nbf);
        post(SIGNED_CHALLENGE_URL, params, callBack);
    }

    /** Reports the gateway's answer to the signed challenge. */
    public void trackResponse(BasicFCADataBean dataBean, long iat, long exp, long nbf, ICommonExCallBack callBack) {
        // Sends the very same body as getLevel3SignedChallenge; only the endpoint differs.
        Map<String, Object> params = toParams(dataBean);
        params.put("iat", iat);
        params.put("exp", exp);
        params.put("nbf", nbf);
        post(TRACK_RESPONSE_URL, params, callBack);
    }

    /**
     * Values read from dataBean go in as the getters return them; a null value makes
     * JSONObject.put drop that key when post copies it.
     */
    private Map<String, Object> toParams(BasicFCADataBean dataBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("packageId", packageId);
        params.put("vin", dataBean.getVin());
        params.put("certificate", dataBean.getHexCertificate());
        params.put("uuid", dataBean.getHexUUID());
        params.put("policyType", dataBean.getPolicyType());
        params.put("sgwSn", dataBean.getSgwSn());
        params.put("ecuChallenge", dataBean.getEcuChallenge());
        JSONArray frames = new JSONArray();
        // A null command list still sends an empty frames array.
        if (dataBean.getArrCmdData() != null) {
            for (BasicFCADataBean.FCACMDData cmd : dataBean.getArrCmdData()) {
                JSONObject frame = new JSONObject();
                try {
                    frame.put("sn", cmd.getSn());
                    frame.put("cmd", cmd.getCmd());
                } catch (Exception ignored) {
                }
                // Appended even when a field failed to be put, so the array has one entry per
                // command, in order.
                frames.put(frame);
            }
        }
        params.put("frames", frames);
        return params;
    }

    private void post(String url, Map<String, Object> params, ICommonExCallBack callBack) {
        JSONObject json = new JSONObject();
        try {
            // Added first, so a params key of the same name would overwrite it.
            json.put("serialNo", SPUtils.getInstance().getString("serialNo"));
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        } catch (Exception e) {
            // Reports -1 with the exception text and sends nothing.
            callBack.onResult(-1, e.toString());
            return;
        }
        Map<String, String> headers = new HashMap<>();
        // Both headers come from the SPUtils default store, under the keys cc and golo_token.
        headers.put("cc", SPUtils.getInstance().getString("cc"));
        headers.put("token", SPUtils.getInstance().getString("golo_token"));
        requestHearderJsonPost(url, headers, json.toString(), callBack);
    }

    @Override
    protected void onRequestResponse(boolean isSucceed, String result, int nType) {
    }
}
