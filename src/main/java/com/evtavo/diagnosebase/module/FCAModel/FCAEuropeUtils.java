/*
 * Runs a certificate-based diagnostic authentication against a remote server through the Client
 * wrapper, with each network call on its own background thread and results delivered through
 * callbacks on the Handler's thread. The calls must come in this order: login first creates
 * wrapperInstance; getAuthenticatedDiagnosticCertificateRequest stores a request whose frames go
 * back to the caller; getAuthenticatedDiagnosticCertificate fills those frames with ECU responses
 * and returns certificate bytes; getAuthenticatedDiagnosticSignature signs an ECU challenge; and
 * trackResponse reports the final secure response and logs out. When a call throws, its exception
 * message is parsed as SOAP XML into a readable tip, which is shown in a one-button dialog before
 * a failure result is delivered.
 */
package com.evtavo.diagnosebase.module.FCAModel;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.renvenix.diagnosemodule.BasicFCADataBean;
import com.renvenix.diagnosemodule.utils.ByteHexHelper;
import com.renvenix.diagnosemodule.wiget.LoadDialog;
import com.evtavo.connect.physics.utils.MLog;
import com.evtavo.diagnosebase.module.FCAModel.wrapper.AuthenticatedDiagnosticCertificateRequest;
import com.evtavo.diagnosebase.module.FCAModel.wrapper.Client;
import com.evtavo.diagnosebase.module.FCAModel.wrapper.CultureInfo;
import com.evtavo.diagnosebase.module.FCAModel.wrapper.Frame;
import com.evtavo.diagnosebase.utils.DiagPathKt;
import com.evtavo.diagnosebase.utils.MessageDialogUtils;
import com.evtavo.tt.diagnosebases.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds one session's state, so one instance should drive one whole sequence from login to
 * trackResponse.
 */
public class FCAEuropeUtils {

    /**
     * Directory built under DiagPathKt.getEvtaVoPath() and created by the constructor if it is
     * absent.
     */
    private static final String LOG_FILE_PATH = DiagPathKt.getEvtaVoPath() + File.separator + "FCA_TEST_LOG" + File.separator;
    /**
     * Log file under LOG_FILE_PATH; the constructor deletes any copy left from an earlier run.
     */
    private static String LOG_FILE_NAME = LOG_FILE_PATH + "FCA_TEST_LOG.txt";
    /**
     * Null until the background thread started by login assigns it, so every later call, loginout
     * included, needs login to have run first.
     */
    private Client wrapperInstance;
    /**
     * Set by getAuthenticatedDiagnosticCertificateRequest and read by
     * getAuthenticatedDiagnosticCertificate, which writes each frame's response into it before
     * sending it back.
     */
    private AuthenticatedDiagnosticCertificateRequest authenticatedDiagnosticCertificateRequest;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so the
     * constructor must run on a Looper thread (normally the UI thread); every callback and dialog
     * is posted there.
     */
    private Handler handler = new Handler();
    private String userNameTest = "";
    private String passwordTest = "";
    private Context mContext;
    /**
     * Replaced by a new instance each time an error dialog is shown.
     */
    private MessageDialogUtils messageDialogUtils;
    private StringBuilder stringBuilder = null;

    public String getUserName() {
        return userNameTest;
    }

    public String getPassword() {
        return passwordTest;
    }

    /**
     * Prepares the log location: it creates the directory tree when missing and removes the
     * previous log file.
     */
    public FCAEuropeUtils(Context context) {
        mContext = context;
        // mkdirs creates any missing parent directories as well, and its result is ignored.
        File file = new File(LOG_FILE_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        final File file1 = new File(LOG_FILE_NAME);
        if (file1.exists()) {
            file1.delete();
        }
    }

    /**
     * 登录FCA   方法 login(userName, password)
     */
    public boolean login(String userName, String password, IFCAEuropeCallBack ifcaEuropeCallBack) {
        // The server call blocks, so it runs on a new thread; the boolean returned below does not
        // carry the login result, which only reaches ifcaEuropeCallBack.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A fresh Client is made on every login, replacing any earlier session object.
                    wrapperInstance = new Client(mContext);
                    boolean loginResult = wrapperInstance.login(userName, password);
                    // The result is delivered 5000 ms later on the Handler thread, whether true or
                    // false.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ifcaEuropeCallBack.onResult(loginResult);
                        }
                    }, 5000);

                } catch (Exception e) {
                    writeLog("登录请求失败 err:" + e.getMessage());
                    // The exception message is parsed as a SOAP fault; the dialog shown there
                    // delivers false once its button is pressed.
                    parseLoginXml(e.getMessage(), ifcaEuropeCallBack);
                    // Hides the loading dialog here, on the failure path.
                    LoadDialog.dismiss(mContext);
                }
            }
        }).start();
        // Always false; callers must wait for ifcaEuropeCallBack.
        return false;
    }

    /**
     * Turns a SOAP fault into a dialog message, and falls back to the raw text when extraction
     * throws, so the user always sees something.
     */
    private void parseLoginXml(String xml, IFCAEuropeCallBack ifcaEuropeCallBack) {
        String messageTip = xml;
        try {
            Map<String, String> parsers = new HashMap<>();
            // Each key maps to an element path; Value is the fault subcode and Text the fault
            // reason, and the Timestamp values are read but do not affect the message.
            parsers.put("Created", "/Envelope/Header/Security/Timestamp/Created");
            parsers.put("Expires", "/Envelope/Header/Security/Timestamp/Expires");
            parsers.put("Value", "/Envelope/Body/Fault/Code/Subcode/Value");
            parsers.put("Text", "/Envelope/Body/Fault/Reason/Text");
            Map<String, Object> stringStringMap = XmlDataUtils.extractValuesFromXml(xml, parsers);
            String created = XmlDataUtils.trim((String) stringStringMap.get("Created"));
            String expires = XmlDataUtils.trim((String) stringStringMap.get("Expires"));
            String value = XmlDataUtils.trim((String) stringStringMap.get("Value"));
            String text = XmlDataUtils.trim((String) stringStringMap.get("Text"));

            // Drops everything up to the first colon, which strips a namespace prefix; for example
            // "s:InvalidSecurity" becomes "InvalidSecurity".
            if (!TextUtils.isEmpty(value)) {
                if (value.contains(":")) {
                    int i = value.indexOf(":");
                    value = value.substring(i + 1).trim();
                }
            }

            if (!TextUtils.isEmpty(text)) {
                if (text.contains(":")) {
                    int i = text.indexOf(":");
                    text = text.substring(i + 1).trim();
                }
            }
            MLog.i("haizhi", "Reason:" + text);
            // The message is rebuilt only when the subcode or the reason is non-empty, as subcode,
            // newline, reason.
            if (!TextUtils.isEmpty(value) || !TextUtils.isEmpty(text)) {
                messageTip = value + "\n" + text;
                // Known reason texts get a localized hint added: the first gets the network-error
                // string, the second the login-error string.
                if (text.contains("An error occurred when verifying security" + "for the message")) {
                    messageTip += "\n" + mContext.getString(R.string.diag_common_network_error);
                } else if (text.contains("The security token could not be authenticated or authorized")) {
                    messageTip += "\n" + mContext.getString(R.string.diag_onlineprogramming_login_error);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // A final copy is needed because the Runnable below captures it.
        String finalMessageTip = messageTip;
        handler.post(new Runnable() {
            @Override
            public void run() {
                messageDialogUtils = new MessageDialogUtils(mContext);
                // The dialog cannot be cancelled (false); only its confirm button ends it.
                messageDialogUtils.showOneButtonNoticeDialog(finalMessageTip, R.string.diag_fca_remote_tip2, R.string.diag_sure,
                        false, new MessageDialogUtils.IDialogCallBack() {
                            @Override
                            public void onAlphaClick() {
                                // Confirming the dialog is what delivers the failure to the
                                // caller, so nothing reaches the callback until the user presses
                                // the button.
                                ifcaEuropeCallBack.onResult(false);
                            }

                            @Override
                            public void onBetaClick() {
                            }
                        });
            }
        });
    }


    /**
     * FCA登出方法 logout()
     */
    public void loginout() {
        // Uses the Client created by login and runs on the calling thread, unlike the other server
        // calls.
        wrapperInstance.logout();
    }

    /**
     * 执行认证式诊断请求
     */
    //子模式4 步骤2
    public void getAuthenticatedDiagnosticCertificateRequest(String vin, String cultureInfo, IFCAEuropeFrameCallBack ifcaEuropeFrameCallBack) {
        // Sub-mode 4 step 2: fetches the frame list the ECU side must answer before a certificate
        // can be requested.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    writeLog("子模式4 步骤2 vin:" + vin + " cultureInfo:" + cultureInfo);
                    // The result is kept in the field because the next step updates the same
                    // object's frames and sends it back.
                    authenticatedDiagnosticCertificateRequest = wrapperInstance.getAuthenticatedDiagnosticCertificateRequest(vin, new CultureInfo(cultureInfo));
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The Frame array is handed to the caller as is, so the caller sees
                            // the same objects that are later filled in.
                            ifcaEuropeFrameCallBack.onResult(authenticatedDiagnosticCertificateRequest.frames);
                        }
                    });

                } catch (Exception e) {
                    writeLog("子模式4 请求服务器返回的 frames err:" + e.toString());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Failure here is a null frame array with no dialog, unlike the other
                            // steps.
                            ifcaEuropeFrameCallBack.onResult(null);
                        }
                    });
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 【请求签名证书】获取SecureFrame
     * AuthenticatedDiagnosticCertificateRequest
     */
    public void getAuthenticatedDiagnosticCertificate(ArrayList<BasicFCADataBean.FCACMDData> response, IFCAEuropeBytesCallBack ifcaEuropeBytesCallBack) {
        // The frames must already hold their requests from the previous step; response carries the
        // ECU answers keyed by sequence number.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //把每一条指令给加进去
                if (authenticatedDiagnosticCertificateRequest != null && authenticatedDiagnosticCertificateRequest.frames != null) {
                    // Frame i gets the answer whose sn equals i; for three frames and answers with
                    // sn 0, 1 and 2, each frame takes its own answer, and a frame with no match
                    // gets null.
                    for (int i = 0; i < authenticatedDiagnosticCertificateRequest.frames.length; i++) {
                        byte[] response1 = getECUReponse(i, response);
                        authenticatedDiagnosticCertificateRequest.frames[i].response = response1;
                    }

                    try {
                        // Sends the request with its filled-in responses; a non-null result is
                        // logged in hex.
                        byte[] bytes = wrapperInstance.getAuthenticatedDiagnosticCertificate(authenticatedDiagnosticCertificateRequest);
                        if (bytes != null) {
                            writeLog("******请求签名证书1 FCA返回数据**********：" + ByteHexHelper.bytesToHexString(bytes));
                        }
                        // Certificate bytes reach the caller after 1000 ms; null bytes are passed
                        // on as well.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ifcaEuropeBytesCallBack.onResult(bytes);
                            }
                        }, 1000);
                    } catch (Exception e) {
                        writeLog("getAuthenticatedDiagnosticCertificate  err:" + e.getMessage());
                        // Certificate-specific fault parsing; confirming its dialog delivers null
                        // bytes.
                        parseCertificateXml(e.getMessage(), ifcaEuropeBytesCallBack);
                        e.printStackTrace();
                    }
                } else {
                    writeLog(" 变量 authenticatedDiagnosticCertificateRequest 为空");
                }
            }
        }).start();
    }

    /**
     * Reads the fields of a certificate response from the exception text; only errorDescription
     * changes the message, and the remaining fields are extracted without affecting it.
     */
    private void parseCertificateXml(String xml, IFCAEuropeBytesCallBack ifcaEuropeBytesCallBack) {
        String messageTip = xml;
        try {
            Map<String, String> parsers = new HashMap<>();
            parsers.put("success", "/Envelope/Body/GetCertificateFor3rdPartyResponse/CertificateFor3rdPartyResponse/success");
            parsers.put("iat", "/Envelope/Body/GetCertificateFor3rdPartyResponse/CertificateFor3rdPartyResponse/iat");
            parsers.put("exp", "/Envelope/Body/GetCertificateFor3rdPartyResponse/CertificateFor3rdPartyResponse/exp");
            parsers.put("userCertificate", "/Envelope/Body/GetCertificateFor3rdPartyResponse/CertificateFor3rdPartyResponse/userCertificate");
            parsers.put("sessionId", "/Envelope/Body/GetCertificateFor3rdPartyResponse/CertificateFor3rdPartyResponse/sessionId");
            parsers.put("errorDescription", "/Envelope/Body/GetCertificateFor3rdPartyResponse/CertificateFor3rdPartyResponse/errorDescription");
            Map<String, Object> stringStringMap = XmlDataUtils.extractValuesFromXml(xml, parsers);
            String iat = XmlDataUtils.trim((String) stringStringMap.get("iat"));
            String exp = XmlDataUtils.trim((String) stringStringMap.get("exp"));
            boolean result = XmlDataUtils.toBoolean((String) stringStringMap.get("success"));
            String userCertificate = (String) stringStringMap.get("userCertificate");
            String sessionId = (String) stringStringMap.get("sessionId");
            String errorDescription = (String) stringStringMap.get("errorDescription");

            // An empty description keeps the raw exception text as the message.
            if (!TextUtils.isEmpty(errorDescription)) {
                // An invalid-subscription description gets a localized server-error hint on a new
                // line.
                if (errorDescription.contains("Technical Information subscription not valid")) {
                    messageTip = errorDescription + "\n" + mContext.getString(R.string.diag_fca_server_error_tip);
                } else {
                    messageTip = errorDescription;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        String finalMessageTip = messageTip;
        handler.post(new Runnable() {
            @Override
            public void run() {
                messageDialogUtils = new MessageDialogUtils(mContext);
                messageDialogUtils.showOneButtonNoticeDialog(finalMessageTip, R.string.diag_fca_remote_tip2, R.string.diag_sure,
                        false, new MessageDialogUtils.IDialogCallBack() {
                            @Override
                            public void onAlphaClick() {
                                // Null bytes tell the caller the certificate step failed, but only
                                // after the dialog is confirmed.
                                ifcaEuropeBytesCallBack.onResult(null);
                            }

                            @Override
                            public void onBetaClick() {
                            }
                        });
            }
        });
    }

    /**
     * Linear search matching the frame index i against each entry's getSn(); the first match wins
     * when sn values repeat.
     */
    private byte[] getECUReponse(int i, ArrayList<BasicFCADataBean.FCACMDData> reponse) {
        for (int i1 = 0; i1 < reponse.size(); i1++) {
            BasicFCADataBean.FCACMDData fcacmdData = reponse.get(i1);
            // The sn values are compared directly with zero-based frame indexes, so they must use
            // the same numbering.
            if (i == fcacmdData.getSn()) {
                String cmd = fcacmdData.getCmd();
                writeLog("getECUReponse sn:" + fcacmdData.getSn() + " response:" + cmd);
                return ByteHexHelper.hexStringToBytes(cmd);
            }
        }
        // Reached when no entry carries this sn; the caller then stores null as that frame's
        // response.
        writeLog("err: 诊断返回的数据（子模式 0x05）无法对应的上FCA的数据: 序号对应不上");
        return null;
    }

    /**
     * Sends the challenge received from the ECU to the server and returns the signature bytes
     * through the callback.
     */
    public void getAuthenticatedDiagnosticSignature(byte[] challenge, IFCAEuropeBytesCallBack ifcaEuropeBytesCallBack) {
        writeLog("诊断给的 challenge:" + ByteHexHelper.bytesToHexString(challenge));
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Uses the session held by wrapperInstance; a non-null signature is logged in
                    // hex.
                    byte[] bytes = wrapperInstance.getAuthenticatedDiagnosticSignature(challenge);
                    if (bytes != null) {
                        writeLog("******请求签名证书2 FCA返回数据**********：" + ByteHexHelper.bytesToHexString(bytes));
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ifcaEuropeBytesCallBack.onResult(bytes);
                        }
                    }, 2000);

                } catch (Exception e) {
                    // On failure the parsed fault is shown, and null arrives once the dialog is
                    // confirmed.
                    parseSignatureXml(e.getMessage(), ifcaEuropeBytesCallBack);
                    writeLog("getAuthenticatedDiagnosticSignature  err:" + e.toString());
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Parses a signature fault; when errorDescription is present, the message also lists the iat
     * and exp values.
     */
    private void parseSignatureXml(String xml, IFCAEuropeBytesCallBack ifcaEuropeBytesCallBack) {
        String messageTip = xml;
        try {
            Map<String, String> parsers = new HashMap<>();
            parsers.put("success", "/Envelope/Body/GetSignatureFor3rdPartyResponse/SignatureFor3rdPartyResponse/success");
            parsers.put("errorDescription", "/Envelope/Body/GetSignatureFor3rdPartyResponse/SignatureFor3rdPartyResponse/errorDescription");
            parsers.put("iat", "/Envelope/Body/GetSignatureFor3rdPartyResponse/SignatureFor3rdPartyResponse/iat");
            parsers.put("exp", "/Envelope/Body/GetSignatureFor3rdPartyResponse/SignatureFor3rdPartyResponse/exp");
            Map<String, Object> stringStringMap = XmlDataUtils.extractValuesFromXml(xml, parsers);
            String iat = XmlDataUtils.trim((String) stringStringMap.get("iat"));
            String exp = XmlDataUtils.trim((String) stringStringMap.get("exp"));
            boolean result = XmlDataUtils.toBoolean((String) stringStringMap.get("success"));
            String errorDescription = (String) stringStringMap.get("errorDescription");
            MLog.i("haizhi", "result:" + result);
            MLog.i("haizhi", "errorDescription:" + errorDescription);

            if (!TextUtils.isEmpty(errorDescription)) {
                // For example, the description "expired", iat "100" and exp "200" give three
                // lines: expired, iat:100, exp:200.
                messageTip = errorDescription + "\n" + "iat:" + iat + "\n" + "exp:" + exp;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String finalMessageTip = messageTip;
        handler.post(new Runnable() {
            @Override
            public void run() {
                messageDialogUtils = new MessageDialogUtils(mContext);
                messageDialogUtils.showOneButtonNoticeDialog(finalMessageTip, R.string.diag_fca_remote_tip2, R.string.diag_sure,
                        false, new MessageDialogUtils.IDialogCallBack() {
                            @Override
                            public void onAlphaClick() {
                                ifcaEuropeBytesCallBack.onResult(null);
                            }

                            @Override
                            public void onBetaClick() {
                            }
                        });
            }
        });
    }

    /**
     * Final step: reports the ECU's secure response to the server, then ends the session.
     */
    public void trackResponse(byte[] secureResponse, IFCAEuropeCallBack ifcaEuropeCallBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // trackResponse must succeed before logout runs; if it throws, the session is
                    // not logged out here.
                    wrapperInstance.trackResponse(secureResponse);
                    // Ends the session before success is delivered, so wrapperInstance needs a new
                    // login before any further use.
                    wrapperInstance.logout();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            writeLog("trackResponse  ok:");
                            ifcaEuropeCallBack.onResult(true);
                        }
                    });
                } catch (Exception e) {
                    writeLog("trackResponse  err:" + e.getMessage());
                    // The failure dialog delivers false once it is confirmed.
                    parsetrackResponseXml(e.getMessage(), ifcaEuropeCallBack);
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Unlike the other fault parsers, once extraction succeeds the message is always replaced by
     * errorCode and errorDescription, even when both are absent.
     */
    private void parsetrackResponseXml(String xml, IFCAEuropeCallBack ifcaEuropeCallBack) {
        String messageTip = xml;
        try {
            Map<String, String> parsers = new HashMap<>();
            parsers.put("success", "/Envelope/Body/GetTrackResponseFor3rdParty/TrackResponseFor3rdPartyResponse/success");
            parsers.put("iat", "/Envelope/Body/GetTrackResponseFor3rdParty/TrackResponseFor3rdPartyResponse/iat");
            parsers.put("exp", "/Envelope/Body/GetTrackResponseFor3rdParty/TrackResponseFor3rdPartyResponse/exp");
            parsers.put("errorDescription", "/Envelope/Body/GetTrackResponseFor3rdParty/TrackResponseFor3rdPartyResponse/errorDescription");
            parsers.put("errorCode", "/Envelope/Body/GetTrackResponseFor3rdParty/TrackResponseFor3rdPartyResponse/errorCode");
            Map<String, Object> stringStringMap = XmlDataUtils.extractValuesFromXml(xml, parsers);
            String iat = XmlDataUtils.trim((String) stringStringMap.get("iat"));
            String exp = XmlDataUtils.trim((String) stringStringMap.get("exp"));
            boolean result = XmlDataUtils.toBoolean((String) stringStringMap.get("success"));
            String errorDescription = (String) stringStringMap.get("errorDescription");
            String errorCode = (String) stringStringMap.get("errorCode");
            MLog.i("haizhi", "result:" + result);
            MLog.i("haizhi", "errorDescription:" + errorDescription);
            MLog.i("haizhi", "errorCode:" + errorCode);
            // Two lines are built: errorCode with its value, then the description.
            messageTip = "errorCode:" + errorCode + "\n" +
                    errorDescription;
        } catch (Exception e) {
            e.printStackTrace();
        }
        String finalMessageTip = messageTip;
        handler.post(new Runnable() {
            @Override
            public void run() {
                messageDialogUtils = new MessageDialogUtils(mContext);
                messageDialogUtils.showOneButtonNoticeDialog(finalMessageTip, R.string.diag_fca_remote_tip2, R.string.diag_sure,
                        false, new MessageDialogUtils.IDialogCallBack() {
                            @Override
                            public void onAlphaClick() {
                                ifcaEuropeCallBack.onResult(false);
                            }

                            @Override
                            public void onBetaClick() {
                            }
                        });
            }
        });
    }


    //    *************回调接口****************
    public interface IFCAEuropeCallBack {
        /**
         * Receives the outcome of login and trackResponse; false comes only after the error dialog
         * is confirmed.
         */
        void onResult(boolean result);
    }

    /**
     * Receives certificate or signature bytes; null means failure or an empty server result.
     */
    public interface IFCAEuropeBytesCallBack {
        void onResult(byte[] bytes);
    }

    /**
     * Receives the frames to answer, or null when the request failed.
     */
    public interface IFCAEuropeFrameCallBack {
        void onResult(Frame[] frames);
    }

    public void writeLogToFile() {
    }

    /**
     * Sends each message only to MLog with a fixed tag.
     */
    public void writeLog(String string) {
        MLog.i("haizhi", "writeLog:" + string);
    }
}
