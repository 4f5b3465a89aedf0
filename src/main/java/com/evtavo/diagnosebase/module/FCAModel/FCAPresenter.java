/*
 * Talks to a remote authorization service: it logs a user in, refreshes tokens, opens a session
 * for an ECU and vehicle, and exchanges an ECU challenge for a response. Public methods store
 * their arguments and one listener in shared fields. The inner FCAAction builds JSON bodies from
 * those fields, posts them with OkHttp, and parses the replies back into the same fields and one
 * FCADataInfo. Every outcome is posted to a Handler. Calls must run in the order login (or
 * setLoginInfo), then FCAADinitiate, then FCAADRequest, because each step reads the token or
 * session ID that the step before it stored.
 */
package com.evtavo.diagnosebase.module.FCAModel;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.renvenix.diagnosemodule.utils.ByteHexHelper;
import com.drake.net.Net;
import com.evtavo.connect.physics.utils.MLog;
import com.evtavo.diagnosebase.DiagnoseCreate;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FCAPresenter {

    /**
     * This one listener is shared by every request. Each public request method replaces it, so the
     * reply to a request still in flight goes to whichever listener was set last.
     */
    private IFCACallBack ifcaCallBack;
    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that
     * constructs the presenter, and that thread must have a Looper. Every onReuslt and onFailed
     * call is posted here, so listeners run on that thread rather than on OkHttp worker threads.
     */
    private Handler handler = new Handler();
    private String defaultUserName;
    private String defaultUserPassword;
    /**
     * These tokens are filled by initLoginResult or setLoginInfo. IdToken is sent as the
     * Authorization header of the refresh, logout, initiate and request calls, and an empty string
     * is sent as-is when no login has happened.
     */
    private String IdToken = "";
    private String RefreshToken = "";
    private long ExpiresIn = 0;
    private String oemID = "FCA";
    /**
     * ecuPKIUUID, ecuSN, policyType and vin start with fixed values and are replaced by
     * FCAADinitiate before they are sent. oemID is never reassigned and goes into both the
     * initiate body and the request body.
     */
    private String ecuPKIUUID = "1234567890123456";
    private String ecuSN = "txxccdddy123456";
    private String policyType = "string";
    private String vin = "1C4PJMDS1FW500057";
    /**
     * The tool key pair is loaded from SPUtils at construction and refreshed by getFCAKey.
     * FCALoginByOkHttp will not log in while toolMfgUUID is empty.
     */
    private String toolMfgUUID = "";
    private String toolModelUUID = "";
    private String toolSerial = "12345";
    private boolean isConfigECUID = false;
    /**
     * Holds the challenge text that FCAADRequest builds from its hex argument; it is sent in the
     * request body.
     */
    private String ecuChallenge = "";
    /**
     * sessionID is set by the initiate reply, sent with the request, and then overwritten by the
     * request reply. oemBuffer and sgwChallengeResponse hold the latest values that were copied
     * into fcaDataInfo.
     */
    private String sessionID = "";
    private String oemBuffer = "";
    private String sgwChallengeResponse = "";
    private FCAAction fcaAction;
    /**
     * A single instance is reused for every result. Each parser sets only its own fields, so
     * values from earlier steps stay in it, and the listener receives the same object each time.
     */
    private FCADataInfo fcaDataInfo;
    private String FCA_REGISTRATION_URL = "https://webapp.autoauth.com/";
    private String FCA_REGISTRATION_RESET_PASSWORD_URL = "https://webapp.autoauth.com/resetpassword";
    private String FCA_REGISTRATION_EUROPE_URL = "https://www.technicalinformation.fiat.com";
    private String FCA_REGISTRATION_EUROPE_RESET_PASSWORD_URL = "https://www.technicalinformation.fiat.com";
    /**
     * These error slots are written on worker threads and read inside posted Runnables. A Runnable
     * reads them when it runs, not when it is posted.
     */
    private int errorCode;
    private String errorDesc;
    public final static boolean isFCADebug = false;


    public FCAPresenter(Context context) {
        // Replaces the default toolSerial with the serial number from DiagnoseCreate's running
        // info; it is sent as toolSerial in the initiate and request bodies.
        toolSerial = DiagnoseCreate.INSTANCE.getDiagnoseRunningInfo().getSerialNum();
        fcaDataInfo = new FCADataInfo();
        // FCAAction's constructor reads the cached tool key pair into toolMfgUUID and
        // toolModelUUID. This works because field initialisers have already run; a later ""
        // initialiser would otherwise overwrite the cached values.
        fcaAction = new FCAAction(context);
    }

    /**
     * Both methods are called through handler. onFailed receives -2 when no tool key is available
     * for login, -1 for network failures and local exceptions, and otherwise the server's
     * errorCode or the HTTP status, as chosen by initErrorResult.
     */
    public interface IFCACallBack {
        /**
         * 返回结果
         * @param fcaDataInfo 返回结果
         */
        void onReuslt(FCADataInfo fcaDataInfo);

        /**
         * 请求失败回调
         * @param errorCode 错误码
         * @param errorDesc 错误描述
         */
        void onFailed(int errorCode, String errorDesc);
    }

    public String getDefaultUserName() {
        return defaultUserName;
    }

    public String getDefaultUserPassword() {
        return defaultUserPassword;
    }

    public String getToolSerial() {
        return toolSerial;
    }

    /**
     * Restores tokens saved from an earlier login, so the initiate, request and refresh calls can
     * run without FCALogin. Nothing is sent and no callback fires.
     */
    public void setLoginInfo(String idToken, long expiresIn, String refreshToken) {
        this.IdToken = idToken;
        this.ExpiresIn = expiresIn;
        this.RefreshToken = refreshToken;
    }

    /*
     * 获取FCA的登录token
     */
    public void FCALogin(String userName, String passWord, IFCACallBack ifcaCallBack) {
        this.ifcaCallBack = ifcaCallBack;
        this.defaultUserName = userName;
        this.defaultUserPassword = passWord;
        fcaAction.getFCAKey(true);
    }

    /**
     * 使用刷新的token获取FCA的登录token
     * 请求方法：POST
     */
    public void FCARefreshTokens(String refreshTokens, IFCACallBack ifcaCallBack) {
        this.ifcaCallBack = ifcaCallBack;
        this.RefreshToken = refreshTokens;
        fcaAction.FCAAutoAuthRefreshByOkHttp();
    }

    /**
     * The initiate body reads these identifiers from the fields, so they are stored first. On
     * success the listener gets fcaDataInfo with oemBuffer and sessionID, and the sessionID is
     * kept for FCAADRequest.
     */
    public void FCAADinitiate(String vin, String ecuPKIUUID, String policyType, String ecuSN, IFCACallBack ifcaCallBack) {
        this.ifcaCallBack = ifcaCallBack;
        this.vin = vin;
        this.ecuPKIUUID = ecuPKIUUID;
        this.policyType = policyType;
        this.ecuSN = ecuSN;
        fcaAction.FCAADInitiateByOkHttp();
    }

    public void FCAADRequest(String ecuChallengeStr, IFCACallBack ifcaCallBack) {
        this.ifcaCallBack = ifcaCallBack;
        // ByteHexHelper turns the hex argument into raw bytes, and the bytes become a String in
        // the platform default charset. This text, not the hex, goes into the ecuChallenge field
        // of the request body.
        this.ecuChallenge = new String(ByteHexHelper.hexStringToBytes(ecuChallengeStr));
        fcaAction.FCAAutoAuthADRequestByOkHttp();
    }

    /**
     * Returns a two-element array: FCA_REGISTRATION_URL first, then the reset-password address.
     * getFCARegistrationEuropeUrl uses the same order.
     */
    public String[] getFCARegistrationUrl() {
        return new String[] {FCA_REGISTRATION_URL, FCA_REGISTRATION_RESET_PASSWORD_URL};
    }

    public String[] getFCARegistrationEuropeUrl() {
        return new String[] {FCA_REGISTRATION_EUROPE_URL, FCA_REGISTRATION_EUROPE_RESET_PASSWORD_URL};
    }

    /**
     * Makes the network calls. As an inner class it reads and writes the presenter's fields
     * directly, which is how request parameters go in and parsed results come out.
     */
    private class FCAAction{
        private String FCA_LOGIN_URL = "https://api.autoauth.com/autoauth/login/";
        private String FCA_LOGIN_OUT_URL = "https://api.autoauth.com/autoauth/logout/";
        private String FCA_REFRESH_TOKEN_URL = "https://api.autoauth.com/autoauth/refresh/";
        private String FCA_AD_INITIATE_URL = "https://api.autoauth.com/autoauth/ADinitiate/";
        private String FCA_AD_REQUEST_URL = "https://api.autoauth.com/autoauth/ADrequest/";
        private String FCA_KEY = "https://config.example/api/app/config";

        public FCAAction(Context context) {
            initUrlAndParams();
        }

        /**
         * Loads the tool key pair cached by an earlier getFCAKey, so a login can still go ahead if
         * the next key fetch fails.
         */
        private void initUrlAndParams() {
            toolMfgUUID = SPUtils.getInstance().getString("fca_uuid_key", "");
            toolModelUUID = SPUtils.getInstance().getString("fca_uuid_value", "");
        }

        /**
         * Fetches the tool key pair from FCA_KEY through Net and caches it in SPUtils. With
         * isLogin true it chains into FCALoginByOkHttp once the fetch ends, on either path; with
         * false it only refreshes the cache.
         */
        public void getFCAKey(boolean isLogin) {
            MLog.e("haizhi", "**********FCA获取 appid 对应的key*************");
            Net.INSTANCE.get(FCA_KEY, "TAG_NO_TOKEN_AUTH", null)
                    .enqueue(new Callback() {

                        @Override
                        public void onFailure(Call call, IOException e) {
                            MLog.e("haizhi", "FCA获取key onFailure---"+e.getMessage());
                            // On a network failure the login still runs, using the pair that
                            // initUrlAndParams loaded or an earlier fetch stored.
                            if (isLogin) {
                                fcaAction.FCALoginByOkHttp();
                            }
                        }

                        @Override
                        public void onResponse(Call call, Response response) {
                            try {
                                // The body is read before the status check. A 2xx reply with a
                                // non-empty body overwrites both keys even when one is absent,
                                // because optString then yields an empty string.
                                String body = response.body().string();
                                if (response.isSuccessful()) {
                                    if (!TextUtils.isEmpty(body)) {
                                        // If the reply has no "data" object, optJSONObject returns
                                        // null and the next line throws. The catch below takes it,
                                        // and the earlier keys stay in place.
                                        JSONObject data = new JSONObject(body).optJSONObject("data");
                                        toolMfgUUID = data.optString("fca_key", "");
                                        toolModelUUID = data.optString("fca_value", "");
                                        SPUtils.getInstance().put("fca_uuid_key", toolMfgUUID);
                                        SPUtils.getInstance().put("fca_uuid_value", toolModelUUID);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // Placed in finally so the login starts after a success, after a
                                // non-2xx status, and after any parse exception.
                                if (isLogin) {
                                    fcaAction.FCALoginByOkHttp();
                                }
                            }
                        }
                    });
        }

        public void FCALoginByOkHttp() {
            // Without a tool key the login is not attempted, and the listener gets -2 with an
            // empty description.
            if (TextUtils.isEmpty(toolMfgUUID)) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ifcaCallBack.onFailed(-2, "");
                    }
                });
                return;
            }
            String postBody = null;
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("username", defaultUserName);
                jsonObject.put("password", defaultUserPassword);
                postBody = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            MLog.e("haizhi", "URL:" + FCA_LOGIN_URL);
            // FormBody.create here is the static create inherited from OkHttp's RequestBody, so
            // the body is raw JSON text with a JSON media type, not form-encoded.
            final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody requestBody = FormBody.create(MEDIA_TYPE_JSON, postBody);
            final OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(FCA_LOGIN_URL)
                    .post(requestBody)
                    .build();
            // enqueue runs these callbacks on an OkHttp worker thread, which is why each result is
            // posted to handler.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    MLog.e("haizhi", "FCALoginByOkHttp onFailure---"+e.getMessage());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ifcaCallBack.onFailed(-1, e.toString());
                        }
                    });
                }
                @Override
                public void onResponse(Call call, Response response) {
                    MLog.i("haizhi", "FCALoginByOkHttp onResponse---" + response.code());
                    try {
                        String body = response.body().string();
                        MLog.i("haizhi", "FCALoginByOkHttp body length---" + body.length());
                        if (response.isSuccessful()) {
                            // 2xx replies go to initLoginResult for the tokens. Any other status
                            // goes to initErrorResult, which prefers the error fields in the body
                            // over the status.
                            initLoginResult(body);
                        } else {
                            initErrorResult(body, response.code());
                        }
                    } catch (Exception e) {
                        // Covers a failed body read or a runtime error from the parsers. The
                        // fields are set before posting because the Runnable reads them later.
                        errorCode = -1;
                        errorDesc = e.toString();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ifcaCallBack.onFailed(errorCode, errorDesc);
                            }
                        });
                    }
                }
            });

        }

        /**
         * Sends a GET with the current IdToken as Authorization. Only a transport failure reaches
         * the listener, as -1; the HTTP result is just logged.
         */
        public void FCALoginOutByOkHttp() {
            MLog.e("haizhi", "**********FCALoginOutByOkHttp*****登出*************");
            MLog.e("haizhi", "URL:" + FCA_LOGIN_OUT_URL);
            Request request = new Request.Builder()
                    .url(FCA_LOGIN_OUT_URL)
                    .addHeader("Authorization", IdToken)
                    .build();
            OkHttpClient client = new OkHttpClient();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    MLog.e("haizhi", "FCALoginOutByOkHttp onFailure---"+e.getMessage());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ifcaCallBack.onFailed(-1, e.toString());
                        }
                    });
                }
                @Override
                public void onResponse(Call call, Response response) {
                    MLog.i("haizhi", "----FCALoginOutByOkHttp 返回码code:" + response.code());
                    try {
                        MLog.i("haizhi", "FCALoginOutByOkHttp body---" + response.body().string());
                        if (response.isSuccessful()) {
                            MLog.i("haizhi", "FCALoginOutByOkHttp 登出成功");
                        } else {
                            MLog.e("haizhi", "FCALoginOutByOkHttp 登出失败");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Follows the same pattern as login, except the body carries RefreshToken, the header
         * carries the current IdToken, and the status is stored in errorCode before the body is
         * parsed.
         */
        public void FCAAutoAuthRefreshByOkHttp() {
            MLog.e("haizhi", "**********FCAAutoAuthRefreshByOkHttp*****刷新*************");
            final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
            String postBody = null;
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("RefreshToken", RefreshToken);
                postBody = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            MLog.e("haizhi", "URL:" + FCA_REFRESH_TOKEN_URL);
            RequestBody requestBody = FormBody.create(MEDIA_TYPE_JSON, postBody);
            final OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(FCA_REFRESH_TOKEN_URL)
                    .post(requestBody)
                    .addHeader("Authorization", IdToken)
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    MLog.e("haizhi", "FCA FCAAutoAuthRefreshByOkHttp onFailure---"+e.getMessage());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ifcaCallBack.onFailed(-1, e.toString());
                        }
                    });
                }
                @Override
                public void onResponse(Call call, Response response) {
                    MLog.i("haizhi", "FCAAutoAuthRefreshByOkHttp  onResponse---" + response.code());
                    errorCode = response.code();
                    try {
                        String body = response.body().string();
                        MLog.i("haizhi", "FCALoginByOkHttp body length---" + body.length());
                        if (response.isSuccessful()) {
                            initLoginResult(body);
                        } else {
                            initErrorResult(body, response.code());
                        }
                    } catch (Exception e) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ifcaCallBack.onFailed(-1, e.toString());
                            }
                        });
                    }
                }
            });
        }

        /**
         * Posts the ECU and vehicle identifiers together with the tool key pair and toolSerial.
         * All values are read from the presenter's fields at call time, so FCAADinitiate must have
         * set them first.
         */
        public void FCAADInitiateByOkHttp() {
            MLog.e("haizhi", "**********FCAADInitiateByOkHttp******************");
            final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
            String postBody = null;
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("oemID", oemID);
                jsonObject.put("ecuPKIUUID", ecuPKIUUID);
                jsonObject.put("ecuSN", ecuSN);
                jsonObject.put("policyType", policyType);
                jsonObject.put("vin", vin);
                // The tool keys come from getFCAKey or the SPUtils cache. Unlike login, this step
                // does not check them, so they are sent as empty strings if neither source
                // supplied them.
                jsonObject.put("toolMfgUUID", toolMfgUUID);
                jsonObject.put("toolModelUUID", toolModelUUID);
                jsonObject.put("toolSerial", toolSerial);
                postBody = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            MLog.e("haizhi", "URL:" + FCA_AD_INITIATE_URL + " json params:" + postBody);
            RequestBody requestBody = FormBody.create(MEDIA_TYPE_JSON, postBody);
            final OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(FCA_AD_INITIATE_URL)
                    .post(requestBody)
                    .addHeader("Authorization", IdToken)
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    MLog.e("haizhi", "FCA FCAADInitiateByOkHttp onFailure---"+e.getMessage());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ifcaCallBack.onFailed(-1, e.toString());
                        }
                    });
                }
                @Override
                public void onResponse(Call call, Response response) {
                    MLog.i("haizhi", "FCAADInitiateByOkHttp  onResponse---" + response.code());
                    errorCode = response.code();
                    try {
                        String body = response.body().string();
                        MLog.i("haizhi", "FCAADInitiateByOkHttp body---" + body);
                        if (response.isSuccessful()) {
                            initADInitiateResult(body);
                        } else {
                            initErrorResult(body, response.code());
                        }
                    } catch (Exception e) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ifcaCallBack.onFailed(-1, e.toString());
                            }
                        });
                    }
                }
            });
        }

        /**
         * Second step of the session: sends the decoded challenge with the sessionID kept from the
         * initiate reply. If initiate has not succeeded, an empty sessionID is sent as-is.
         */
        public void FCAAutoAuthADRequestByOkHttp() {
            MLog.e("haizhi", "**********FCAAutoAuthADRequestByOkHttp******************");
            final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
            String postBody = null;
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("oemID", oemID);
                jsonObject.put("ecuChallenge", ecuChallenge);
                jsonObject.put("sessionID", sessionID);
                jsonObject.put("toolMfgUUID", toolMfgUUID);
                jsonObject.put("toolModelUUID", toolModelUUID);
                jsonObject.put("toolSerial", toolSerial);
                postBody = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            MLog.e("haizhi", "URL:" + FCA_AD_REQUEST_URL + " json params:" + postBody);
            RequestBody requestBody = FormBody.create(MEDIA_TYPE_JSON, postBody);
            final OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(FCA_AD_REQUEST_URL)
                    .post(requestBody)
                    .addHeader("Authorization", IdToken)
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    MLog.e("haizhi", "FCA FCAAutoAuthADRequestByOkHttp onFailure---"+e.getMessage());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ifcaCallBack.onFailed(-1, e.toString());
                        }
                    });
                }
                @Override
                public void onResponse(Call call, Response response) {
                    MLog.i("haizhi", "FCAAutoAuthADRequestByOkHttp  onResponse---" + response.code());
                    errorCode = response.code();
                    try {
                        String body = response.body().string();
                        MLog.i("haizhi", "FCAAutoAuthADRequestByOkHttp body---" + body);
                        if (response.isSuccessful()) {
                            initADRequestResult(body);
                        } else {
                            initErrorResult(body, response.code());
                        }
                    } catch (Exception e) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ifcaCallBack.onFailed(-1, e.toString());
                            }
                        });
                    }
                }
            });
        }

        /**
         * Missing keys fall back to an empty token or to ExpiresIn -1, and getInt is widened into
         * the long field. Example: {"IdToken":"a","ExpiresIn":3600} leaves IdToken "a", ExpiresIn
         * 3600 and RefreshToken "". The fields are updated even with no listener; only the
         * callback needs one.
         */
        private void initLoginResult(String data) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                IdToken = jsonObject.has("IdToken") ? jsonObject.getString("IdToken") : "";
                ExpiresIn = jsonObject.has("ExpiresIn") ? jsonObject.getInt("ExpiresIn") : -1;
                RefreshToken = jsonObject.has("RefreshToken") ? jsonObject.getString("RefreshToken") : "";
                MLog.i("haizhi", "ExpiresIn:" + ExpiresIn);
                if (ifcaCallBack != null) {
                    fcaDataInfo.setIdToken(IdToken);
                    fcaDataInfo.setExpiresIn(ExpiresIn);
                    fcaDataInfo.setRefreshToken(RefreshToken);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ifcaCallBack.onReuslt(fcaDataInfo);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Runs only while a listener is set, so without one the sessionID is not stored. Missing
         * keys become empty strings; for example, {"sessionID":"s1"} gives oemBuffer "" and
         * sessionID "s1". A body that is not JSON goes to onFailed(-1, ...).
         */
        private void initADInitiateResult(String data) {
            if (ifcaCallBack != null) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    oemBuffer = jsonObject.has("oemBuffer") ? jsonObject.getString("oemBuffer") : "";
                    sessionID = jsonObject.has("sessionID") ? jsonObject.getString("sessionID") : "";
                    MLog.i("haizhi", "oemBuffer:" + oemBuffer);
                    MLog.i("haizhi", "sessionID:" + sessionID);
                    fcaDataInfo.setOemBuffer(oemBuffer);
                    fcaDataInfo.setSessionID(sessionID);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ifcaCallBack.onReuslt(fcaDataInfo);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Posted to the handler, like the other callbacks.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ifcaCallBack.onFailed(-1, e.toString());
                        }
                    });
                }
            }
        }

        /**
         * Works like initADInitiateResult but reads sgwChallengeResponse. The reply's sessionID
         * replaces the stored one and becomes empty if the key is absent, so a later request would
         * send an empty session.
         */
        private void initADRequestResult(String data) {
            if (ifcaCallBack != null) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    sgwChallengeResponse = jsonObject.has("sgwChallengeResponse") ? jsonObject.getString("sgwChallengeResponse") : "";
                    sessionID = jsonObject.has("sessionID") ? jsonObject.getString("sessionID") : "";
                    MLog.i("haizhi", "sgwChallengeResponse:" + sgwChallengeResponse);
                    MLog.i("haizhi", "sessionID:" + sessionID);
                    fcaDataInfo.setSgwChallengeResponse(sgwChallengeResponse);
                    fcaDataInfo.setSessionID(sessionID);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ifcaCallBack.onReuslt(fcaDataInfo);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ifcaCallBack.onFailed(-1, e.toString());
                        }
                    });
                }
            }
        }

        /**
         * The errorCode parameter shadows the field, which is why every write uses the
         * FCAPresenter.this qualifier.
         */
        private void initErrorResult(String data, int errorCode) {
            if (ifcaCallBack != null) {
                // The defaults are the HTTP status and the raw body, and they are kept when the
                // body is not JSON. Example: status 502 with body "Bad Gateway" gives
                // onFailed(502, "Bad Gateway").
                FCAPresenter.this.errorCode = errorCode;
                FCAPresenter.this.errorDesc = data;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Body fields win over the defaults, and "message" wins over "errorDesc".
                    // Example: status 400 with {"errorCode":17,"errorDesc":"x","message":"y"}
                    // gives onFailed(17, "y"). If getInt throws on a non-numeric errorCode, the
                    // defaults set above remain.
                    FCAPresenter.this.errorCode = jsonObject.has("errorCode") ? jsonObject.getInt("errorCode") : errorCode;
                    FCAPresenter.this.errorDesc = jsonObject.has("errorDesc") ? jsonObject.getString("errorDesc") : data;
                    FCAPresenter.this.errorDesc = jsonObject.has("message") ? jsonObject.getString("message") : FCAPresenter.this.errorDesc;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                MLog.e("haizhi", "请求失败errorCode:" + FCAPresenter.this.errorCode + " errorDesc:" + FCAPresenter.this.errorDesc);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ifcaCallBack.onFailed(FCAPresenter.this.errorCode, FCAPresenter.this.errorDesc);
                    }
                });
            }
        }

    }
}
