/*
 * Drives an account login and a chain of server requests for the diagnostic engine, and answers
 * each step by sending a byte message tagged "82" through DiagnoseCreate.INSTANCE. Login state (id
 * token, refresh token, login time in epoch seconds and token lifetime) is kept both in fields and
 * in SPUtils preferences, so a login survives restarts and feedBackLoginFCAResult can skip the
 * dialog or only refresh the token. The region picked in the login dialog selects the path: region
 * 1 uses FCAPresenter, region 2 uses FCAEuropeLaunchServerUtils or FCAEuropeUtils, and region 0
 * just reports success. Each public feedBack method handles one step, shows a LoadDialog while its
 * callback is pending, and on failure raises one shared notice dialog whose buttons send a final
 * result code. The Web Level3 steps share iat, exp and nbf, so they run in order after a region 2
 * login has created the launch-server helper.
 */
package com.evtavo.diagnosebase.module.FCAModel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.renvenix.diagnosemodule.BasicFCADataBean;
import com.renvenix.diagnosemodule.utils.ByteHexHelper;
import com.renvenix.diagnosemodule.utils.DiagnoseConstants;
import com.renvenix.diagnosemodule.wiget.LoadDialog;
import com.evtavo.connect.physics.utils.MLog;
import com.evtavo.diagnosebase.DiagnoseCreate;
import com.evtavo.diagnosebase.module.FCAModel.wrapper.Frame;
import com.evtavo.diagnosebase.view.FCALoginDialog;
import com.evtavo.diagnosebase.view.MessageDialog;
import com.evtavo.tt.diagnosebases.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FCALogicUtils {
    private Context mContext;
    /**
     * Preference key checked in the constructor: when nothing is stored under it, the saved id
     * token is wiped, so the next check forces a full login.
     */
    public static final String FCA_UUID_KEY = "fca_uuid_key";
    public static final String FCA_UUID_VALUE = "fca_uuid_value";
    /**
     * Stored as decimal strings of epoch seconds and lifetime seconds; isExpires and isNeedLogin
     * parse them with Long.valueOf, so anything non-numeric stored here would throw
     * NumberFormatException.
     */
    private final String FCA_LOGIN_TIMESTAMP_KEY = "FCA_LOGIN_TIMESTAMP_KEY";
    private final String FCA_LOGIN_EXPIRES_KEY = "FCA_LOGIN_EXPIRES_KEY";
    /**
     * Credentials are saved per region so the login dialog can be prefilled for whichever region
     * the user picks.
     */
    private final String FCA_LOGIN_USERNAME_USA = "FCA_LOGIN_USERNAME_USA";
    private final String FCA_LOGIN_PASSWORD_USA = "FCA_LOGIN_PASSWORD_USA";
    private final String FCA_LOGIN_IDTOKEN = "FCA_LOGIN_IDTOKEN";
    private final String FCA_LOGIN_REFRESH_TOKEN = "FCA_LOGIN_REFRESH_TOKEN";
    private final String FCA_LOGIN_USERNAME_Europe = "FCA_LOGIN_USERNAME_Europe";
    private final String FCA_LOGIN_PASSWORD_Europe = "FCA_LOGIN_PASSWORD_Europe";
    private final String REMOTE_LOGIN = "0";
    private final String REMOTE_CLOSE_BOX = "1";
    private final String REMOTE_UNLOCK_FAILED = "-1";
    private FCALoginDialog fcaLoginDialog;
    private MessageDialog mNoticeDialog;
    private FCAPresenter fcaPresenter;
    private FCAEuropeUtils fcaEuropeUtils;
    private FCAEuropeLaunchServerUtils fcaEuropeLaunchServerUtils;
    private String packageId;
    private String userNameUSA;
    private String passwordUSA;

    private String userNameEurope;
    private String passwordEurope;
    private String fcaEuropMailTo="";
    /**
     * Default locale tag; feedBackADCRResult overwrites it from DiagnoseConstants.LOCAL_LANGUAGE
     * before its only use.
     */
    private String cultureInfo="it-IT";
    private String idToken;
    /**
     * Token lifetime in seconds; -1 until isExpires or loginSuccessResult sets it, then handed to
     * FCAPresenter.setLoginInfo together with the tokens.
     */
    private long nExpiresIn=-1;
    private String refreshTokent;
    /**
     * 0 is other area, 1 America and 2 Europe, as tested by isOtherArea, isAmerica and isEurope;
     * only the login dialog buttons change it, so a new instance starts at 0.
     */
    private int region=0;
    private String sn;
    /**
     * Set true by the constructor and not changed in this class, so region 2 logins go through
     * FCAEuropeLaunchServerUtils, not FCAEuropeUtils.login.
     */
    private boolean isEUROPE_Web_MODE;//欧洲是否使用官网服务器

    /**
     * Loads saved credentials and tokens into fields; appId is kept for creating the launch-server
     * helper later.
     */
    public FCALogicUtils(Context context,String appId){
        mContext = context;
        this.packageId = appId;
        fcaPresenter = new FCAPresenter(context);
        fcaEuropeUtils = new FCAEuropeUtils(context);
        userNameUSA = SPUtils.getInstance().getString(FCA_LOGIN_USERNAME_USA, "");
        passwordUSA = SPUtils.getInstance().getString(FCA_LOGIN_PASSWORD_USA, "");
        idToken = SPUtils.getInstance().getString(FCA_LOGIN_IDTOKEN, "");
        // An empty value under FCA_UUID_KEY invalidates the saved login both in memory and in
        // preferences, so isNeedLogin returns true on the next check.
        if(TextUtils.isEmpty(SPUtils.getInstance().getString(FCA_UUID_KEY,""))){
            idToken="";
            SPUtils.getInstance().put(FCA_LOGIN_IDTOKEN, "");
        };
        refreshTokent = SPUtils.getInstance().getString(FCA_LOGIN_REFRESH_TOKEN, "");
        userNameEurope = SPUtils.getInstance().getString(FCA_LOGIN_USERNAME_Europe, "");
        passwordEurope = SPUtils.getInstance().getString(FCA_LOGIN_PASSWORD_Europe, "");
        MLog.i("FCALogic"," FCALogicUtils  userNameEurope: "+userNameEurope);
        // Tool serial number, prefilled in the login dialog and inserted into the text for server
        // error 7.
        sn = fcaPresenter.getToolSerial();
        isEUROPE_Web_MODE=true;
    }

    public void writeLog(String logStr){
        fcaEuropeUtils.writeLog(logStr);
    }
    /**
     * Flushes the FCAEuropeUtils log; called from closeDialog when the flow ends.
     */
    private void writeLogToFile() {
        if (fcaEuropeUtils!=null)
            fcaEuropeUtils.writeLogToFile();
    }
    /**
     * Compares the age of the last login with the stored lifetime, both in seconds; Math.abs also
     * counts a clock set backwards as age. Example: saved time 1000, lifetime 3600, now 5000 gives
     * 4000 > 3600, so true. With nothing stored both values are 0, so any elapsed second returns
     * true. It also caches the lifetime in nExpiresIn for setLoginInfo.
     */
    private boolean isExpires() {
        long t = System.currentTimeMillis()/1000; //单位:秒
        long t2 = Long.valueOf(SPUtils.getInstance().getString(FCA_LOGIN_TIMESTAMP_KEY, "0")); //单位:秒
        nExpiresIn = Long.valueOf(SPUtils.getInstance().getString(FCA_LOGIN_EXPIRES_KEY, "0")); //单位:秒
        return (Math.abs(t-t2)>nExpiresIn);
    }
    /**
     * A full login is needed when no id token is held or the last login is more than 86400 seconds
     * (one day) old, whatever the token lifetime, so a token may be refreshed within a day but
     * never reused past it.
     */
    private boolean isNeedLogin() {
        if(TextUtils.isEmpty(idToken)) return true;
        long t = System.currentTimeMillis()/1000; //单位:秒
        long t2 = Long.valueOf(SPUtils.getInstance().getString(FCA_LOGIN_TIMESTAMP_KEY, "0")); //单位:秒
        long duration = Math.abs(t-t2);
        MLog.i("FCALogic","---isNeedLogin-time duration-----:"+duration+" region:"+region);
        return (duration>86400);//超过一天就重新登录
    }
    /**
     * Entry point for the login step. The dialog opens whenever a login is needed or region is 2
     * or 0; since region starts at 0 and only the dialog sets it, only an instance that already
     * logged in as region 1 reaches the token branch. There an expired token is refreshed, and a
     * valid one is given to the presenter and reported as flag 1 without any network call.
     */
    public void feedBackLoginFCAResult() {
        if (isNeedLogin() || isEurope()  || isOtherArea()){
            showLoginDialog();
        }else {
            // On success loginSuccessResult stores the new token and sends flag 1; on failure the
            // retry/skip dialog appears and all saved tokens are cleared, so the next attempt
            // needs a full login.
            if(isExpires()) {//请求刷新token
                LoadDialog.show(mContext);
                fcaPresenter.FCARefreshTokens(refreshTokent, new FCAPresenter.IFCACallBack() {
                    @Override
                    public void onReuslt(FCADataInfo fcaDataInfo) {
                        LoadDialog.dismiss(mContext);
                        loginSuccessResult(fcaDataInfo);
                    }

                    @Override
                    public void onFailed(int errorType, String errorInfo) {
                        LoadDialog.dismiss(mContext);
                        loginErrorResult(errorType);
                        SPUtils.getInstance().put(FCA_LOGIN_EXPIRES_KEY, "0");
                        SPUtils.getInstance().put(FCA_LOGIN_IDTOKEN, "");
                        SPUtils.getInstance().put(FCA_LOGIN_REFRESH_TOKEN, "");
                        idToken="";
                    }
                });
            }else {
                // The presenter needs the cached login before later requests; nExpiresIn was just
                // refreshed by isExpires.
                fcaPresenter.setLoginInfo(idToken,nExpiresIn,refreshTokent); //添加登录信息
                feedBackLoginCmd(1,region);
            }
        }
    }
    public boolean isAmerica() {
        return region == 1;
    }
    public boolean isEurope() {
        return region == 2;
    }
    public boolean isOtherArea() {
        return region == 0;
    }
    /**
     * Builds a new login dialog prefilled with both regions' saved credentials. Confirm acts only
     * when the dialog's input check passes: it reads the region, then logs in for region 1 or 2,
     * or reports success at once for region 0. Skip reports flag 3 with the chosen region. Both
     * buttons dismiss the dialog and drop the reference so closeDialog won't touch a finished
     * dialog.
     */
    private void showLoginDialog() {
        sendMsgToTech("0");
        fcaLoginDialog = new FCALoginDialog(mContext);
        fcaLoginDialog.setFCARegistrationUrl(fcaPresenter.getFCARegistrationUrl(),fcaPresenter.getFCARegistrationEuropeUrl());
        fcaLoginDialog.setInputMessage(userNameUSA, passwordUSA, sn,userNameEurope, passwordEurope,fcaEuropMailTo);
        fcaLoginDialog.setAlphaOnClickListener(R.string.diag_sure, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fcaLoginDialog.ischeckInputInfoSuccess()){
                    region = fcaLoginDialog.getRegion();
                    if (isAmerica()){//北美
                        // Returning here leaves the dialog open with its input, so the user can
                        // confirm again after reconnecting.
                        if (!NetworkUtils.isConnected()){
                            ToastUtils.showLong(R.string.diag_common_network_unavailable);
                            return;
                        }
                        userNameUSA = fcaLoginDialog.getAccount();
                        passwordUSA = fcaLoginDialog.getPassword();
                        // Credentials are saved before the request, so they prefill the next
                        // dialog even when this login fails.
                        SPUtils.getInstance().put(FCA_LOGIN_USERNAME_USA, userNameUSA);
                        SPUtils.getInstance().put(FCA_LOGIN_PASSWORD_USA, passwordUSA);
                        writeLog("- America FCA login- userNameUSA:"+userNameUSA);
                        FCALogin();
                    }else if(isEurope()){//欧洲
                        if (!NetworkUtils.isConnected()){
                            ToastUtils.showLong(R.string.diag_common_network_unavailable);
                            return;
                        }

                        userNameEurope = fcaLoginDialog.getAccount();
                        passwordEurope = fcaLoginDialog.getPassword();
                        SPUtils.getInstance().put(FCA_LOGIN_USERNAME_Europe, userNameEurope);
                        SPUtils.getInstance().put(FCA_LOGIN_USERNAME_Europe, userNameEurope);
                        SPUtils.getInstance().put(FCA_LOGIN_PASSWORD_Europe, passwordEurope);
                        LoadDialog.show(mContext);
                        if(isEUROPE_Web_MODE) {
                            // The launch-server helper is created once and kept, because the Web
                            // Level3 and web track methods later use this same instance.
                            if(fcaEuropeLaunchServerUtils==null)
                                fcaEuropeLaunchServerUtils = new FCAEuropeLaunchServerUtils(mContext, packageId);
                            fcaEuropeLaunchServerUtils.loginByLaunch(userNameEurope, passwordEurope, false, new ICommonExCallBack() {
                                @Override
                                public void onResult(int errorType, Object obj) {
                                    // errorType 0 means success and reports flag 1; any other
                                    // value shows the retry dialog with the fixed failure text,
                                    // since -1 has no mapping in getFCAServerErrorCodeDescription.
                                    if (errorType==0){
                                        feedBackLoginCmd(1,region);
                                    }else {
                                        loginErrorResult(-1, mContext.getString(R.string.diag_fca_login_failed_message_tip));
                                        sendMsgToTech("1");
                                    }
                                    LoadDialog.dismiss(mContext);
                                }
                            });
                        }else{
                            fcaEuropeUtils.login(userNameEurope, passwordEurope, new FCAEuropeUtils.IFCAEuropeCallBack() {
                                @Override
                                public void onResult(boolean isSucc) {
                                    writeLog("登录结果:" + isSucc);
                                    if (isSucc){
                                        feedBackLoginCmd(1,region);
                                    }else {
                                        loginErrorResult(-1, mContext.getString(R.string.diag_fca_login_failed_message_tip));
                                        sendMsgToTech("1");
                                    }
                                    LoadDialog.dismiss(mContext);
                                }
                            });
                        }
                    }else{//其他区域直接反馈给诊断
                        // Region 0 has no server login, so success is reported straight away.
                        writeLog("--其他地区登录--!");
                        feedBackLoginCmd(1, region);
                        sendMsgToTech("1");
                    }
                    // Reached right after the async request starts, so the dialog closes while the
                    // LoadDialog covers the wait.
                    fcaLoginDialog.dismiss();
                    fcaLoginDialog = null;
                }
            }
        });
        fcaLoginDialog.setBetaOnClickListener(R.string.diag_skip, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The region is read even on skip so the diagnostic side learns which area was
                // selected.
                region = fcaLoginDialog.getRegion();
                fcaLoginDialog.dismiss();
                fcaLoginDialog = null;
                feedBackLoginCmd(3, region);
                sendMsgToTech("1");
            }
        });
        fcaLoginDialog.show();
    }

    /**
     * Region 1 login through FCAPresenter with the saved fields; its results take the same path as
     * a token refresh.
     */
    private void FCALogin() {
        LoadDialog.show(mContext);
        fcaPresenter.FCALogin(userNameUSA, passwordUSA,new FCAPresenter.IFCACallBack() {
            @Override
            public void onReuslt(FCADataInfo fcaDataInfo) {
                LoadDialog.dismiss(mContext);
                loginSuccessResult(fcaDataInfo);
            }
            @Override
            public void onFailed(int errorType, String errorInfo) {
                LoadDialog.dismiss(mContext);
                loginErrorResult(errorType);
            }
        });
    }

    /**
     * Records the login time in epoch seconds, the lifetime and the id token in fields and
     * preferences, which isNeedLogin and isExpires read next time. The refresh token is replaced
     * only when the response has a non-empty one, so an earlier refresh token stays usable. Ends
     * by reporting flag 1.
     */
    private void loginSuccessResult(FCADataInfo fcaDataInfo) {
        SPUtils.getInstance().put(FCA_LOGIN_TIMESTAMP_KEY, (""+System.currentTimeMillis()/1000));
        nExpiresIn = fcaDataInfo.getExpiresIn();
        idToken = fcaDataInfo.getIdToken();
        SPUtils.getInstance().put(FCA_LOGIN_EXPIRES_KEY, ("" + nExpiresIn));
        SPUtils.getInstance().put(FCA_LOGIN_IDTOKEN, idToken);
        if (!TextUtils.isEmpty(fcaDataInfo.getRefreshToken())){
            refreshTokent = fcaDataInfo.getRefreshToken();
            SPUtils.getInstance().put(FCA_LOGIN_REFRESH_TOKEN, refreshTokent);
        }
        feedBackLoginCmd(1, region);

    }

    /**
     * Uses the generic login error text when the error type has no specific message.
     */
    private void loginErrorResult(int errorType) {
        loginErrorResult( errorType,mContext.getString(R.string.diag_login_error_content));
    }

    /**
     * Shows a two-button dialog: retry opens a new login dialog, skip reports flag 2 with the
     * current region.
     */
    private void loginErrorResult(int errorType,String contentStr) {
        showNoticeDialog(mContext, R.string.diag_common_title_tips, R.string.diag_onlineprograming_tip_retry,
                R.string.diag_skip, getFCAServerErrorCodeDescription(errorType,contentStr), true, new IDialogCallBack() {
                    @Override
                    public void onAlphaClick() {
                        showLoginDialog();
                    }
                    @Override
                    public void onBetaClick() {
                        feedBackLoginCmd(2,region);
                    }
                });
    }
    /**
     * Sends 0x00 0x00 0x02 flag region: the second and third bytes count the two bytes that
     * follow, the same header layout used by feedBackCmd and feedBackToDiagnose. flag and region
     * are each cast to one byte.
     */
    private void feedBackLoginCmd(int flag, int region) {
        //1-已登录成功，2-取消按钮，3-skip按钮跳过
        MLog.i("FCALogic", "FCA 给诊断返回登录信息cmd:" + flag + " region:" + region);

        DiagnoseCreate.INSTANCE.sendDiagnoseByteMessage("82", (new byte[]{0x00, 0x00, 0x02, (byte)flag, (byte)region}));
    }
    //申请认证码
    public void feedBackADinitiateResult(String idbuf,String application,String tokentype,String locale) {
            // Requests the initiation buffer with the four values given by the diagnostic side; on
            // success its OEM buffer string is framed and sent. On failure the dialog has only a
            // confirm button, which clears the saved login and reports flag 2.
            LoadDialog.show(mContext);
            fcaPresenter.FCAADinitiate(idbuf, application, tokentype,locale,
                    new FCAPresenter.IFCACallBack() {
                        @Override
                        public void onReuslt(FCADataInfo fcaDataInfo) {
                            LoadDialog.dismiss(mContext);
                            feedBackToDiagnose(fcaDataInfo.getOemBuffer());
                        }

                        @Override
                        public void onFailed(int errorType, String errorInfo) {
                            LoadDialog.dismiss(mContext);
                            showNoticeDialog(mContext, R.string.diag_fca_remote_tip2, R.string.diag_sure,
                                    R.string.diag_skip, getFCAServerErrorCodeDescription(errorType,mContext.getString(R.string.diag_fca_remote_tip3)), false, new IDialogCallBack() {
                                        @Override
                                        public void onAlphaClick() {
                                            initSignErrorResult();
                                        }

                                        @Override
                                        public void onBetaClick() {
                                        }
                                    });
                        }
                    });
    }
    //申请认证
    public void feedBackADRequestResult(String authenticationToken) {
        // Sends the authentication token and frames the returned challenge response string for the
        // diagnostic side; failure is handled as in feedBackADinitiateResult.
        LoadDialog.show(mContext);
        fcaPresenter.FCAADRequest(authenticationToken,
                new FCAPresenter.IFCACallBack() {
            @Override
            public void onReuslt(FCADataInfo fcaDataInfo) {
                LoadDialog.dismiss(mContext);
                String signStr = fcaDataInfo.getSgwChallengeResponse();
                feedBackToDiagnose(signStr);
                sendMsgToTech("1");
            }

            @Override
            public void onFailed(int errorType, String description) {
                LoadDialog.dismiss(mContext);
                showNoticeDialog(mContext, R.string.diag_fca_remote_tip2, R.string.diag_sure,
                        R.string.diag_skip, getFCAServerErrorCodeDescription(errorType,mContext.getString(R.string.diag_fca_remote_tip3)), false, new IDialogCallBack() {
                            @Override
                            public void onAlphaClick() {
                                initSignErrorResult();
                            }
                            @Override
                            public void onBetaClick() {
                            }
                        });
            }
        });
    }
    /**
     * Clearing the id token makes the next feedBackLoginFCAResult call open the login dialog; then
     * flag 2 is reported.
     */
    private void initSignErrorResult(){
        SPUtils.getInstance().put(FCA_LOGIN_EXPIRES_KEY, "0");
        SPUtils.getInstance().put(FCA_LOGIN_IDTOKEN, "");
        SPUtils.getInstance().put(FCA_LOGIN_REFRESH_TOKEN, "");
        idToken ="";
        feedBackCmd(2);
    }

    /**
     * 反馈诊断指令
     */
    private void feedBackCmd(int flag) {
        // Flag 2 is passed to sendMsgToTech as "-1" and every other flag as "1"; the message 0x00
        // 0x00 0x01 flag has a length field counting the single flag byte.
        sendMsgToTech(flag==2?"-1":"1");
        DiagnoseCreate.INSTANCE.sendDiagnoseByteMessage("82", (new byte[]{0x00, 0x00, 0x01, (byte)flag}));
    }

    /*
        feedBackToDiagnose  反馈 FCA 签名证书数据给诊断
    * */
    private void feedBackToDiagnose(String signStr){
        // Converts the string with the platform default charset, UTF-8 on Android, before framing.
        feedBackToDiagnose(signStr.getBytes());
    }
    /**
     * Builds 0x00, a 16-bit big-endian count of the bytes after the first three, 0x01, a 16-bit
     * payload length, then the payload. Example: a 10-byte payload gives len 16, bytes 1-2 as 0x00
     * 0x0D (13), byte 3 as 0x01 and bytes 4-5 as 0x00 0x0A. Payloads over 65535 bytes do not fit
     * the length fields.
     */
    private void feedBackToDiagnose(byte[] signBuf){
        int len = 6+ signBuf.length;
        byte[] buf = new byte[len];
        buf[0] = 0;
        buf[1] = (byte) (((len - 3) >> 8) & 0xFF);
        buf[2] = (byte) (((len - 3) >> 0) & 0xFF);
        buf[3] = 1;
        int signLen = signBuf.length;
        buf[4] = (byte) ((signLen >> 8) & 0xFF);;
        buf[5] = (byte) ((signLen >> 0) & 0xFF);;
        System.arraycopy(signBuf, 0, buf, 6, signBuf.length);
        writeLog("******反馈给诊断的签名证书数据**********:" + (ByteHexHelper.bytesToHexString(buf)) + " len:"+len);
        DiagnoseCreate.INSTANCE.sendDiagnoseByteMessage("82", (buf));
    }
    private void feedBackToDiagnose(byte[] buf1,byte[] buf2){
        int rLen = 1+ (2+buf1.length)+(2+buf2.length);
        byte[] retBuf = new byte[rLen];
        retBuf[0] = 2;
        retBuf[1] = (byte) ((buf1.length >> 8) & 0xFF);
        retBuf[2] = (byte) ((buf1.length >> 8) & 0xFF);
        System.arraycopy(buf1, 0, retBuf, 1+2, buf1.length);
        retBuf[1+2+buf1.length+1] = (byte) ((buf2.length >> 8) & 0xFF);
        retBuf[1+2+buf1.length+2] = (byte) ((buf2.length >> 8) & 0xFF);
        System.arraycopy(buf2, 0, retBuf,1+2+buf1.length+2, buf2.length);

        int len = 3+rLen;
        byte[] buf = new byte[len];
        retBuf[0] = 0;
        retBuf[1] = 0;
        retBuf[2] = 1;
        System.arraycopy(retBuf, 0, buf, 3, rLen);
        DiagnoseCreate.INSTANCE.sendDiagnoseByteMessage("82", (buf));
    }
    /*
    * 子模式4
    *
    * */
    public void feedBackADCRResult(String authenticationToken) {
        // Lower-cases the language and upper-cases the country, so language "EN" and country "us"
        // give "en-US".
        cultureInfo =  DiagnoseConstants.LOCAL_LANGUAGE.getLanguage().toLowerCase()+"-"+DiagnoseConstants.LOCAL_LANGUAGE.getCountry().toUpperCase();
        LoadDialog.show(mContext);
        fcaEuropeUtils.getAuthenticatedDiagnosticCertificateRequest(authenticationToken, cultureInfo, new FCAEuropeUtils.IFCAEuropeFrameCallBack() {
            @Override
            public void onResult(Frame[] frames) {
                LoadDialog.dismiss(mContext);
                // A null or empty frame array reports flag 2 instead of a frame list.
                if(frames!=null&&frames.length>0){
                    int len=0;
                    // First pass sums 2 header bytes plus the data of each frame so the buffer
                    // size is known before filling it.
                    for (int i=0;i<frames.length;i++){
                        writeLog("子模式4 请求服务器返回的 frames["+i+"]:"+ ByteHexHelper.bytesToHexString(frames[i].req));
                        len +=2+frames[i].req.length;
                    }
                    // After the three-byte header come 0x01, the frame count and the frames.
                    // Example: frames of 3 and 5 bytes give len 12, retLen 14 and a 17-byte
                    // buffer.
                    int retLen = 1+1+len;
                    byte[] buf = new byte[3+retLen];
                    int index=0;
                    buf[index++]=0;
                    buf[index++]=(byte) (((retLen)>>8)&0xff);
                    buf[index++]=(byte) (((retLen)>>0)&0xff);
                    buf[index++]=1;
                    buf[index++]=(byte) (frames.length);
                    // Each frame is written as its index, its length and its data; index, count
                    // and length are single bytes, so values above 255 keep only their low 8 bits.
                    for (int i=0;i<frames.length;i++){
                        len = frames[i].req.length;
                        buf[index++]=(byte) i;
                        buf[index++]=(byte) len;
                        System.arraycopy(frames[i].req, 0, buf, index, frames[i].req.length);
                        index +=len;
                    }
                    writeLog("******子模式4欧洲FCA反馈给诊断的命令数据**********:"+ByteHexHelper.bytesToHexString(buf)+ " len:"+(retLen+3));
                    DiagnoseCreate.INSTANCE.sendDiagnoseByteMessage("82",  buf);
                }else{
                    feedBackCmd(2);
                }
            }
        });
    }
    /*
    * 子模式5 欧洲FCA获取签名证书流程
    * */
    public void feedBackEuropeSigningCertificate(ArrayList<BasicFCADataBean.FCACMDData>  list) {
        // Needs a non-empty command list from the diagnostic side, otherwise flag 2 is reported
        // without calling the server. A returned certificate is framed by feedBackToDiagnose; a
        // null one reports flag 2.
        if(list!=null&&list.size()>0){
            writeLog("******欧洲FCA 子模式5  诊断ECU feedBackEuropeSigningCertificate********** list size:"+list.size());
            writeLog("******开始请求签名证书1 **********");
            LoadDialog.show(mContext);
            fcaEuropeUtils.getAuthenticatedDiagnosticCertificate(list, new FCAEuropeUtils.IFCAEuropeBytesCallBack() {
                @Override
                public void onResult(byte[] signingCertificate) {
                    LoadDialog.dismiss(mContext);
                    if(signingCertificate!=null){
                        feedBackToDiagnose(signingCertificate);
                    }else{
                        writeLog("******请求签名证书1失败  FCA返回数据为空 **********");
                        feedBackCmd(2);
                    }
                }
            });
        }else{
            writeLog("******欧洲FCA 从诊断获取的命令数据**err******** size: 0");
            feedBackCmd(2);
        }
    }
    /*
    * 子模式6  欧洲FCA获取签名证书流程2
    * */
    public void feedBackEuropeSigningCertificate2(String token) {
        // The token arrives as hex text and is converted to bytes for the server; a null token
        // reports flag 2 at once. The result is handled as in feedBackEuropeSigningCertificate.
        writeLog("******欧洲FCA 子模式6 feedBackEuropeSigningCertificate2********** ");
        writeLog("******开始请求签名证书2 **********");
        if(token!=null) {
            LoadDialog.show(mContext);
            fcaEuropeUtils.getAuthenticatedDiagnosticSignature(ByteHexHelper.hexStringToBytes(token),new FCAEuropeUtils.IFCAEuropeBytesCallBack() {
                @Override
                public void onResult(byte[] signingCertificate) {
                    LoadDialog.dismiss(mContext);
                    if(signingCertificate!=null){
                        feedBackToDiagnose(signingCertificate);
                    }else{
                        writeLog("******请求签名证书2 失败  FCA返回数据为空 **********");
                        feedBackCmd(2);
                    }
                }
            });
        }else{
            writeLog("******欧洲FCA 请求签名证书2 err********");
            feedBackCmd(2);
        }
    }
    /*
       Track Response
     */
    public void feedBackTrackResponse(String challenge) {
        // The challenge is hex text converted to bytes; whatever the callback reports, flag 0 is
        // sent once it returns.
        writeLog("******feedBackTrackResponse********** challenge:"+challenge);
            LoadDialog.show(mContext);
            fcaEuropeUtils.trackResponse(ByteHexHelper.hexStringToBytes(challenge), new FCAEuropeUtils.IFCAEuropeCallBack() {
                @Override
                public void onResult(boolean isSucc) {
                    LoadDialog.dismiss(mContext);
                    feedBackCmd(0);
                }
            });
    }
    /*
       获取Level3 AuthDiagCert   官网服务器
    */
    public void feedBackWebLevel3AuthDiagCertResponse(BasicFCADataBean dataBean) {
        // Uses fcaEuropeLaunchServerUtils, which only a region 2 login in this instance creates.
        // The response must be a JSON string holding result.data; an errorCode in data overrides
        // the one in result, which overrides the callback's.
        writeLog("******feedBackWebLevel3AuthDiagCertResponse********** :");
        LoadDialog.show(mContext);
        fcaEuropeLaunchServerUtils.getLevel3AuthDiagCert(dataBean,new ICommonExCallBack() {
            @Override
            public void onResult(int errorCode,Object obj) {
                LoadDialog.dismiss(mContext);
                String errInfo="";
                // errInfo is built before the success check, so a response lacking a certificate
                // or session ID shows the server's errorDesc with its codes; a missing object or
                // bad JSON leaves it empty and the default text is shown.
                if(obj!=null){
                    try {
                        JSONObject jsonObject =new JSONObject((String)obj).getJSONObject("result");
                        int httpCode = jsonObject.optInt("httpCode",-1);
                        errorCode = jsonObject.optInt("errorCode",errorCode);
                        jsonObject = jsonObject.getJSONObject("data");
                        errorCode = jsonObject.optInt("errorCode",errorCode);
                        errInfo= jsonObject.optString("errorDesc","")+"\nerror_code:"+errorCode+" httpCode:"+httpCode;
                        String certificate = jsonObject.optString("certificate","");
                        String sessionID = jsonObject.optString("sessionID","");
                        // iat, exp and nbf from this response are kept in fields and sent with the
                        // later signed-challenge and track requests; missing keys set them to 0.
                        iat = jsonObject.optLong("iat",0);
                        exp = jsonObject.optLong("exp",0);
                        nbf = jsonObject.optLong("nbf",0);
                        if(!TextUtils.isEmpty(certificate)&&!TextUtils.isEmpty(sessionID)){
                            ///response = sessionID_size(2)+sessionID+cert_size(2)+cert
                            byte[] sessionIDStringBytes=sessionID.getBytes();
                            byte[] certificateBytes=certificate.getBytes();
                            // rLen counts 3 + 2 + session ID + 2 + certificate. Example: a 4-byte
                            // session ID and a 100-byte certificate give rLen 111 and a 114-byte
                            // buffer; each 16-bit length is written high byte then low byte
                            // through byte casts.
                            int rLen =  3+2+sessionIDStringBytes.length + 2+certificateBytes.length;
                            int len = 3+rLen;
                            byte[] buf = new byte[len];
                            int index=0;
                            buf[index++]=0;
                            buf[index++]=(byte)((rLen)>>8);
                            buf[index++]=(byte)(rLen);
                            buf[index++]=1;
                            buf[index++]=(byte)((sessionIDStringBytes.length)>>8);
                            buf[index++]=(byte)(sessionIDStringBytes.length);
                            System.arraycopy(sessionIDStringBytes, 0, buf, index, sessionIDStringBytes.length);
                            index +=sessionIDStringBytes.length;
                            buf[index++]=(byte)((certificateBytes.length)>>8);
                            buf[index++]=(byte)(certificateBytes.length);
                            System.arraycopy(certificateBytes, 0, buf,index, certificateBytes.length);
                            DiagnoseCreate.INSTANCE.sendDiagnoseByteMessage("82",  buf);
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Every failure ends in a single-button dialog whose confirm reports flag 2.
                if(TextUtils.isEmpty(errInfo)){
                    errInfo= mContext.getString(R.string.diag_fca_remote_tip3)+"\ngetLevel3AuthDiagCert failed";
                }
                showNoticeDialog(mContext, R.string.diag_fca_remote_tip2, R.string.diag_sure,
                        R.string.diag_skip,errInfo, false, new IDialogCallBack() {
                            @Override
                            public void onAlphaClick() {
                                feedBackCmd(2);
                            }

                            @Override
                            public void onBetaClick() {
                            }
                        });
            }
        });
    }
    /*
       获取Level3 SignedChallengeResponse   官网服务器
     */
    private long iat=1655782331L,exp=1655785920L,nbf=1655782331L;
    /**
     * Sends the stored iat, exp and nbf with the request and replaces them from the response.
     * Success needs success=true and a non-empty ecuChallengeResponse; here errorCode is read only
     * from data, not from result.
     */
    public void feedBackWebLevel3SignedChallengeResponse(BasicFCADataBean dataBean) {
        writeLog("******feedBackWebLevel3SignedChallengeResponse********** :");
        LoadDialog.show(mContext);
        fcaEuropeLaunchServerUtils.getLevel3SignedChallenge(dataBean, iat, exp, nbf,new ICommonExCallBack() {
            @Override
            public void onResult(int errorCode,Object obj) {
                LoadDialog.dismiss(mContext);
                String errInfo="";
                if(obj!=null){
                    try {
                        JSONObject jsonObject = new JSONObject((String)obj).getJSONObject("result");
                        int httpCode = jsonObject.optInt("httpCode",-1);
                        jsonObject = jsonObject.getJSONObject("data");
                        errorCode = jsonObject.optInt("errorCode",errorCode);
                        errInfo= jsonObject.optString("errorDesc","")+"\nerror_code:"+errorCode+" httpCode:"+httpCode;
                        String signedChallengeResponse = jsonObject.optString("ecuChallengeResponse","");
                        boolean isOK = jsonObject.optBoolean("success",false);
                        iat = jsonObject.optLong("iat",0);
                        exp = jsonObject.optLong("exp",0);
                        nbf = jsonObject.optLong("nbf",0);
                        if(isOK&&!TextUtils.isEmpty(signedChallengeResponse)){
                            byte[] signedChallengeResponseBytes=signedChallengeResponse.getBytes();
                            // The payload is 0x01, a 16-bit length and the response bytes, so
                            // retLen is 3 plus their length. Example: 64 bytes give retLen 67 and
                            // a 70-byte buffer.
                            int retLen =  3+signedChallengeResponseBytes.length;
                            int len = 3+retLen;
                            byte[] buf = new byte[len];
                            int index=0;
                            buf[index++]=0;
                            buf[index++]=(byte)((retLen)>>8);
                            buf[index++]=(byte)(retLen);
                            buf[index++]=1;
                            buf[index++]=(byte)((signedChallengeResponseBytes.length)>>8);
                            buf[index++]=(byte)(signedChallengeResponseBytes.length);
                            System.arraycopy(signedChallengeResponseBytes,0, buf, index, signedChallengeResponseBytes.length);
                            DiagnoseCreate.INSTANCE.sendDiagnoseByteMessage("82",  buf);
                            return;//成功处理结束
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if(TextUtils.isEmpty(errInfo)){
                    errInfo= mContext.getString(R.string.diag_fca_remote_tip3)+" \ngetLevel3SignedChallenge failed."+"";
                }
                showNoticeDialog(mContext, R.string.diag_fca_remote_tip2, R.string.diag_sure,
                        R.string.diag_skip,errInfo, false, new IDialogCallBack() {
                            @Override
                            public void onAlphaClick() {
                                feedBackCmd(2);
                            }

                            @Override
                            public void onBetaClick() {

                            }
                        });
            }
        });
    }
    /*
       Track Response   官网服务器
    */
    public void feedBackWebTrackResponse(BasicFCADataBean dataBean) {
        // Last web step: reports flag 1 when data has success=true; otherwise, if the server gave
        // no description, the error text uses the ECU state and challenge from dataBean, and
        // confirm reports flag 2.
        writeLog("******feedBackWebTrackResponse********** :");
        LoadDialog.show(mContext);
        fcaEuropeLaunchServerUtils.trackResponse(dataBean, iat, exp, nbf,new ICommonExCallBack() {
            @Override
            public void onResult(int errorCode,Object obj) {
                LoadDialog.dismiss(mContext);
                String errInfo="";
                if(obj!=null){
                    try {
                        JSONObject jsonObject = new JSONObject((String)obj).getJSONObject("result");
                        int httpCode = jsonObject.optInt("httpCode",-1);
                        errorCode = jsonObject.optInt("errorCode",errorCode);
                        jsonObject = jsonObject.getJSONObject("data");
                        errorCode = jsonObject.optInt("errorCode",errorCode);
                        errInfo= jsonObject.optString("errorDesc","")+"\nerror_code:"+errorCode+" httpCode:"+httpCode;
                        boolean isOK = jsonObject.optBoolean("success",false);
                        iat = jsonObject.optLong("iat",0);
                        exp = jsonObject.optLong("exp",0);
                        nbf = jsonObject.optLong("nbf",0);
                        if(isOK){
                            feedBackCmd(1);
                            return;//成功处理结束
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if(TextUtils.isEmpty(errInfo)){
                    errInfo= mContext.getString(R.string.diag_common_title_tips)+" Track response failed.\nECUResult:"+dataBean.getState()+" ECUResponse:"+dataBean.getEcuChallenge();
                }
                showNoticeDialog(mContext, R.string.diag_fca_remote_tip2, R.string.diag_sure,
                        R.string.diag_skip,errInfo, false, new IDialogCallBack() {
                            @Override
                            public void onAlphaClick() {
                                feedBackCmd(2);
                            }

                            @Override
                            public void onBetaClick() {

                            }
                        });
            }
        });
    }
    public void sendMsgToTech(String msg){
    }
    /**
     * Callbacks for showNoticeDialog: alpha is the confirm button, beta the second button, which
     * exists only when isOKDialog is true.
     */
    public interface IDialogCallBack {
        void onAlphaClick();
        void onBetaClick();
    }
    /*
    * title 弹出标题
    * message 弹出提示信息
    * isOKDialog true 显示确认和取消两个按钮  false 只显示确认按钮
    * */
    public void showNoticeDialog(Context context, int title, int okBtnText, int cancelBtnText,  String message, boolean isOKDialog, final IDialogCallBack listener) {
        // Only one notice dialog is kept: an open one is dismissed before the new one replaces it.
        if (mNoticeDialog != null) {
            mNoticeDialog.dismiss();
            mNoticeDialog = null;
        }
            mNoticeDialog = new MessageDialog(context,context.getString(title), message,true);
            mNoticeDialog.setAlphaOnClickListener(okBtnText, false, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismiss and clear run before the callback, so a notice dialog opened by the
                    // callback stays referenced.
                    mNoticeDialog.dismiss();
                    mNoticeDialog = null;
                    if (listener != null) {
                        listener.onAlphaClick();
                    }
                }
            });
            if (isOKDialog){
                mNoticeDialog.setBetaOnClickListener(cancelBtnText, false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mNoticeDialog.dismiss();
                        mNoticeDialog = null;
                        if (listener != null) {
                            listener.onBetaClick();
                        }
                    }
                });
            }
            // Back key and outside taps can't close it, so the flow continues only through a
            // button callback.
            mNoticeDialog.setCancelable(false);
            mNoticeDialog.setCanceledOnTouchOutside(false);

        mNoticeDialog.show();
    }

    /**
     * Maps server error types 1 to 12, 1000 and -2 to their string resources, with type 7
     * inserting the tool serial. Other values, such as the -1 used after a region 2 login, keep
     * the caller's text.
     */
    private String getFCAServerErrorCodeDescription(int errorType,String contentStr) {
        //根据服务器错误类型取对应的提示信息，未知类型保留传入的提示
        switch (errorType) {
            case 1: {
                contentStr = mContext.getString(R.string.diag_fca_server_error_1);
                break;
            }
            case 2: {
                contentStr = mContext.getString(R.string.diag_fca_server_error_2);
                break;
            }
            case 3: {
                contentStr = mContext.getString(R.string.diag_fca_server_error_3);
                break;
            }
            case 4: {
                contentStr = mContext.getString(R.string.diag_fca_server_error_4);
                break;
            }
            case 5: {
                contentStr = mContext.getString(R.string.diag_fca_server_error_5);
                break;
            }
            case 6: {
                contentStr = mContext.getString(R.string.diag_fca_server_error_6);
                break;
            }
            case 7: {
                contentStr = mContext.getString(R.string.diag_fca_server_error_7,sn);
                break;
            }
            case 8: {
                contentStr = mContext.getString(R.string.diag_fca_server_error_8);
                break;
            }
            case 9: {
                contentStr = mContext.getString(R.string.diag_fca_server_error_9);
                break;
            }
            case 10: {
                contentStr = mContext.getString(R.string.diag_fca_server_error_10);
                break;
            }
            case 11: {
                contentStr = mContext.getString(R.string.diag_fca_server_error_11);
                break;
            }
            case 12: {
                contentStr = mContext.getString(R.string.diag_fca_server_error_12);
                break;
            }
            case 1000: {
                contentStr = mContext.getString(R.string.diag_fca_server_error_1000);
                break;
            }
            case -2: {
                contentStr = mContext.getString(R.string.diag_fca_server_error_key);
                break;
            }
            default: {
                break;
            }
        }
        return contentStr;
    }
    /**
     * Closes whichever dialogs are showing and flushes the log file; a notice dialog that exists
     * but isn't showing keeps its reference.
     */
    public void closeDialog() {
        if (fcaLoginDialog!=null&&fcaLoginDialog.isShowing()){
            fcaLoginDialog.dismiss();
            fcaLoginDialog = null;
        }
        if (mNoticeDialog!=null){
            if (mNoticeDialog.isShowing()){
                mNoticeDialog.dismiss();
                mNoticeDialog = null;
            }
        }
        writeLogToFile();//关闭日志文件句柄
    }
}
