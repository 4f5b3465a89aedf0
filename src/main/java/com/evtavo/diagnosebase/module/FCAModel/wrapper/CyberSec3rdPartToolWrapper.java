/*
 * Wraps a remote certificate-and-signature service for gateway diagnostics. It logs a user in with
 * a SOAP token request, then asks the service for a certificate, a challenge signature and
 * response tracking for one vehicle. State lives in two fields: fcaUserAuthenticatedInfo holds the
 * user id, tool type, culture and parsed token, and fcaAuthenticatedDiagnosticInfo holds the
 * frames, certificate, session ID and VIN of the current session. The calls run in order: login,
 * getAuthenticatedDiagnosticCertificateRequest, getAuthenticatedDiagnosticCertificate, then
 * getAuthenticatedDiagnosticSignature and trackResponse, and logout clears both fields.
 */
package com.evtavo.diagnosebase.module.FCAModel.wrapper;

import android.content.Context;

import com.evtavo.connect.physics.utils.MLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import javax.net.ssl.SSLSocketFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class CyberSec3rdPartToolWrapper {

    /**
     * Log tag built from the fully qualified class name, used as the first argument in the
     * three-argument LogUtil.e calls.
     */
    private static String TAG = CyberSec3rdPartToolWrapper.class.getName();
    /**
     * Created in the constructor and again by checkUser after logout sets it to null, so the "User
     * not authenticated" checks only fire after logout.
     */
    private FcaUserAuthenticatedInfo fcaUserAuthenticatedInfo = null;
    /**
     * Stays null until getAuthenticatedDiagnosticCertificate runs, which makes the signature and
     * tracking calls throw "session not started" before that.
     */
    private FcaAuthenticatedDiagnosticInfo fcaAuthenticatedDiagnosticInfo = null;
    private Signing signing = new Signing();

    /**
     * Request half of the extra frame that trackResponse appends when a response starts with the
     * two-byte prefix below.
     */
    private static final byte[] REQUEST_FRAME_FOR_CHALLENGE_SIGNED_BYTE_ARR = {0x27, 0x12};
    /**
     * Prefix trackResponse compares against the first two bytes of a response, for example {0x67,
     * 0x12, 0x05} matches.
     */
    private static final byte[] SGW_RESPONSE_TO_CHALLENGE_SIGNED_PREFIX_BYTE_ARR = {0x67, 0x12};
    private Context androidContentContext;

    private String fcaMode;
    private String fcaLoginUri;
    private String adfsAudienceUri;
    private String allowedAudienceUri;
    private String csb43PartyUri;
    private String csb43PartyWsdlUri;
    private String stsReqFileName;

    /**
     * Checks the signature of the named jar before the context is stored or init runs, so a failed
     * check leaves no usable instance.
     */
    public CyberSec3rdPartToolWrapper(Context context) throws Exception {
        this.fcaUserAuthenticatedInfo = new FcaUserAuthenticatedInfo();

        if (!getSigning().isSignatureOk("cyberSec3rdPartToolWrapperJ-jar-with-dependencies.jar")) {
            throw new Exception(CyberSec3rdPartToolWrapper.class.getSimpleName() + "Bad signature for " + "cyberSec3rdPartToolWrapperJ-jar-with-dependencies.jar");
        }
        androidContentContext = context;
        init();
    }

    public Signing getSigning() {
        return signing;
    }

    public void setSigning(Signing signing) {
        this.signing = signing;
    }

    /**
     * Builds the tool type sent to the service. For example, "5.0" becomes "5.0-Java-0.1.2".
     */
    private String addVersionToCyberSec3rdPartToolWrapperName(String toolVersion) {
        return toolVersion + "-Java-0.1.2";
    }

    public FcaUserAuthenticatedInfo getFcaUserAuthenticatedInfo() {
        return fcaUserAuthenticatedInfo;
    }

    /**
     * Keeps only the text before the first hyphen. For example, "Test-A" gives
     * "Production-Test-0.1.2", "Test" gives "Production-Test-0.1.2" and "" gives
     * "Production--0.1.2".
     */
    public String getCyberSec3rdPartToolWrapperVersionInfo(String fcaMode) {
        String fcaModeCode = "";
        String[] values = fcaMode.split("-");
        fcaModeCode = values[0];
        return "Production-" + fcaModeCode + "-0.1.2";
    }

    /**
     * Sends the login request and parses the reply into a CsToken. Transport failures are
     * rethrown, while a reply that CsToken cannot parse returns false instead of throwing.
     */
    public boolean checkUser(String userId, String password, String toolType) throws Exception {
        if (this.fcaUserAuthenticatedInfo == null) {
            this.fcaUserAuthenticatedInfo = new FcaUserAuthenticatedInfo();
        }
        // An id that already contains a backslash is kept as it is. Any other id gets a fixed
        // domain prefix joined with a backslash.
        if (userId != null && userId.contains("\\")) {
            fcaUserAuthenticatedInfo.setUserId(userId);
        } else {
            // apply prepending
            fcaUserAuthenticatedInfo.setUserId("FGEXTRANET\\" + userId);
        }
        getFcaUserAuthenticatedInfo().setToolType(toolType);

        XMLGregorianCalendar created = null;
        XMLGregorianCalendar expires = null;
        String rawResponseData = "";
        try {
            // get informations to send to STS request
            created = getXMLGregorianCalendar();
            // Both timestamps come from helpers that return null when conversion fails, and that
            // failure is only logged.
            expires = afterMinites(5);
            // Each value is XML-escaped by toHtmlEntry, then passed through
            // Matcher.quoteReplacement, which escapes backslash and dollar sign so the text stays
            // literal if used as a regex replacement. The backslash in the prefixed user id is one
            // such character.
            byte[] requestData = CyberSecurityBridge43RdPartySoapService.createFcaLoginRequestXml(androidContentContext,
                    Matcher.quoteReplacement(toHtmlEntry(fcaUserAuthenticatedInfo.getUserId())),
                    Matcher.quoteReplacement(toHtmlEntry(password)), created, expires).getBytes("UTF-8");
            // The flag chooses between a socket factory built with the Android context and the
            // no-argument one.
            SSLSocketFactory sslSocketFactory = Client.IS_USE_TRUST_STORE_FILE_NAME
                    ? FcaEnvironment.getSslSocketFactory(androidContentContext) : FcaEnvironment.getSslSocketFactory();

            String fullUrlPathWithFilename = Client.ADFS_URI;
            FcaEnvironment.getFcaCyberWorkplacePath();
            JavaHkUtil.formatDate(created.toGregorianCalendar().getTime(), "yyyy-MM-dd_HH-mm-ss.SSS", null);
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/soap+xml; charset=utf-8");
            headers.put("Accept-Encoding", "gzip, deflate");
            // getting result from fca server
            HttpResponse response = JavaHkUtil.httpSend(fullUrlPathWithFilename, "POST", 10000, -1, requestData, headers, sslSocketFactory);
            rawResponseData = new String(response.getResponseContent(), "UTF-8");
        } catch (Exception e) {
            MLog.i("EUROPE_FCA", "登录抛出异常" + e.toString());
            e.printStackTrace();
            throw e;
        }

        try {
            // If the CsToken constructor throws on the reply, control goes to the catch below, and
            // the user info keeps its previous token.
            CsToken rawCsToken = new CsToken(rawResponseData);
            // set allowed audience uri
            rawCsToken.setAllowedAudienceUri("https://wt2aftersales.fiat.com/CyberSecurity/tool/v1/CyberSecurityBridge4Tool.asmx");
            // set csToken
            getFcaUserAuthenticatedInfo().setCsToken(rawCsToken);
            // user successfully authenticated
            LogUtil.i("FCA 登录成功!");
            return true;
        } catch (Exception cause) {
            String message = "checkUser: User authentication failed:." + cause.toString();
            LogUtil.e(message);
            return false;
        }
    }

    /**
     * Stores the culture on the user info, where the later certificate, signature and tracking
     * calls read it. This call must therefore come before them.
     */
    public AuthenticatedDiagnosticCertificateRequest getAuthenticatedDiagnosticCertificateRequest(String vin, CultureInfo culture) throws Exception {
        final String METHOD_NAME = "getAuthenticatedDiagnosticCertificateRequest";
        // Only null is rejected here, so an empty VIN passes despite the message.
        if (vin == null) {
            LogUtil.e("VIN is null or empty.");
            throw new Exception(METHOD_NAME + ": VIN is null or empty.");
        }
        if (culture == null) {
            LogUtil.e("Culture is null or empty.");
            throw new Exception(METHOD_NAME + ": Culture is null or empty.");
        }
        if (this.fcaUserAuthenticatedInfo == null) {
            LogUtil.e("User not authenticated.");
            throw new Exception(METHOD_NAME + ": User not authenticated.");
        }

        try {
            this.fcaUserAuthenticatedInfo.setCulture(culture);
            // create new AuthenticatedDiargnosticCertificateRequest object
            AuthenticatedDiagnosticCertificateRequest authenticatedDiagnosticCertificateRequest = new AuthenticatedDiagnosticCertificateRequest();
            authenticatedDiagnosticCertificateRequest.culture = culture;
            authenticatedDiagnosticCertificateRequest.vin = vin;
            // Fills the request's frames. getAuthenticatedDiagnosticCertificate later copies them
            // into the session.
            authenticatedDiagnosticCertificateRequest.fulfillFramesForRequestToSendToSGW();
            return authenticatedDiagnosticCertificateRequest;
        } catch (Exception cause) {
            String message = "getAuthenticatedDiagnosticCertificateRequest err:" + cause.toString();
            LogUtil.e(message);
            throw cause;
        }
    }

    public byte[] getAuthenticatedDiagnosticCertificate(AuthenticatedDiagnosticCertificateRequest authenticatedDiagnosticCertificateRequest) throws Exception {
        final String METHOD_NAME = "getAuthenticatedDiagnosticCertificate";
        if (authenticatedDiagnosticCertificateRequest == null) {
            LogUtil.e("uthenticatedDiagnosticCertificateRequest is null.");
            throw new Exception(METHOD_NAME + ": AuthenticatedDiagnosticCertificateRequest is null.");
        }
        if (this.fcaUserAuthenticatedInfo == null) {
            LogUtil.e("User not authenticated.");
            throw new Exception(METHOD_NAME + ": User not authenticated.");
        }

        try {
            // Replaces any earlier session object before the remote call, so a failed call also
            // discards the previous session's frames and certificate.
            this.fcaAuthenticatedDiagnosticInfo = new FcaAuthenticatedDiagnosticInfo(authenticatedDiagnosticCertificateRequest);
            SamlToken samlToken = getFcaUserAuthenticatedInfo().getCsToken().getSamlToken();
            // feeding frames
            GetCertificateFor3RdParty.Frames soapFrames = null;
            // Copies each request/response pair into new Frame objects, so later changes to the
            // request's frames array do not alter the session's list.
            this.fcaAuthenticatedDiagnosticInfo.frames = new Frame[authenticatedDiagnosticCertificateRequest.frames.length];
            for (int frameIndex = 0; frameIndex < authenticatedDiagnosticCertificateRequest.frames.length; frameIndex++) {
                this.fcaAuthenticatedDiagnosticInfo.frames[frameIndex] = new Frame(authenticatedDiagnosticCertificateRequest.frames[frameIndex].req, authenticatedDiagnosticCertificateRequest.frames[frameIndex].response);
            }
            // The same frame list is rebuilt in the signature and tracking calls, so the service
            // always sees every recorded pair.
            List<GetCertificateFor3RdParty.Frames> requestFrames = new ArrayList<GetCertificateFor3RdParty.Frames>();
            for (int frameIndex = 0; frameIndex < this.fcaAuthenticatedDiagnosticInfo.frames.length; frameIndex++) {
                soapFrames = new GetCertificateFor3RdParty.Frames();
                soapFrames.setRequestFrames(this.fcaAuthenticatedDiagnosticInfo.frames[frameIndex].req);
                soapFrames.setResponseFrames(this.fcaAuthenticatedDiagnosticInfo.frames[frameIndex].response);
                requestFrames.add(soapFrames);
            }
            // set lifetime validity informations for request soap
            XMLGregorianCalendar created = getXMLGregorianCalendar();
            XMLGregorianCalendar expires = afterMinites(5);

            // call remote soap service method
            GetCertificateFor3RdPartyResponse.CertificateFor3RdPartyResponse responseData = CyberSecurityBridge43RdPartySoap.getCertificateFor3RdParty(samlToken.getUserName(), samlToken.getTokenValue(), getFcaUserAuthenticatedInfo().getToolType(), getFcaUserAuthenticatedInfo().getCulture().getCulture(), authenticatedDiagnosticCertificateRequest.vin, requestFrames, created, expires);
            //  analize result
            if (responseData.isSuccess() == false || responseData.getUserCertificate() == null) {
                // something went bad executing request
                this.fcaAuthenticatedDiagnosticInfo.setSGWCertificate(null);
                this.fcaAuthenticatedDiagnosticInfo.sessionID = null;
                this.fcaAuthenticatedDiagnosticInfo.setVin(null);
                throw new Exception(responseData.getErrorDescription());
            } else {
                // user certificate received
                this.fcaAuthenticatedDiagnosticInfo.setSGWCertificate(responseData.getUserCertificate());
                this.fcaAuthenticatedDiagnosticInfo.sessionID = responseData.getSessionId();
                this.fcaAuthenticatedDiagnosticInfo.setVin(authenticatedDiagnosticCertificateRequest.vin);
            }
        } catch (Exception cause) {
            LogUtil.e(TAG, "getAuthenticatedDiagnosticCertificate", cause);
            // clean up
            this.fcaAuthenticatedDiagnosticInfo.setSGWCertificate(null);
            throw cause;
        }
        // Returns the certificate field of the fresh session object, which the signature and
        // tracking calls also send back to the service.
        return this.fcaAuthenticatedDiagnosticInfo.userCertificateToSendToSGW;
    }

    public byte[] getAuthenticatedDiagnosticSignature(byte[] challenge) throws Exception {
        final String METHOD_NAME = "getAuthenticatedDiagnosticSignature";
        // The checks run in order, so an empty challenge is reported even when no user is logged
        // in.
        if (challenge == null || challenge.length < 1) {
            LogUtil.e(" Challenge is null or empty.");
            throw new Exception(METHOD_NAME + ": Challenge is null or empty.");
        }
        if (this.fcaUserAuthenticatedInfo == null) {
            LogUtil.e("User not authenticated.");
            throw new Exception(METHOD_NAME + ": User not authenticated.");
        }
        if (this.fcaAuthenticatedDiagnosticInfo == null) {
            LogUtil.e("Authenticated Diagnostic session not started.");
            throw new Exception(METHOD_NAME + ": Authenticated Diagnostic session not started.");
        }
        if (this.fcaAuthenticatedDiagnosticInfo.frames == null) {
            LogUtil.e("Authenticated Diagnostic session not started.");
            throw new Exception(METHOD_NAME + ": Authenticated Diagnostic session not started.");
        }

        try {
            SamlToken samlToken = getFcaUserAuthenticatedInfo().getCsToken().getSamlToken();
            // feeding frames
            GetSignatureFor3RdParty.Frames soapFrames = null;
            List<GetSignatureFor3RdParty.Frames> requestFrames = new ArrayList<GetSignatureFor3RdParty.Frames>();
            for (int frameIndex = 0; frameIndex < this.fcaAuthenticatedDiagnosticInfo.frames.length; frameIndex++) {
                soapFrames = new GetSignatureFor3RdParty.Frames();
                soapFrames.setRequestFrames(this.fcaAuthenticatedDiagnosticInfo.frames[frameIndex].req);
                soapFrames.setResponseFrames(this.fcaAuthenticatedDiagnosticInfo.frames[frameIndex].response);
                requestFrames.add(soapFrames);
            }
            // set lifetime validity informations for request soap
            XMLGregorianCalendar created = getXMLGregorianCalendar();
            XMLGregorianCalendar expires = afterMinites(5);

            // call remote soap service method
            GetSignatureFor3RdPartyResponse.SignatureFor3RdPartyResponse data = CyberSecurityBridge43RdPartySoap.getSignatureFor3RdParty(getFcaAuthenticatedDiagnosticInfo().getUserCertificate(), getFcaAuthenticatedDiagnosticInfo().getSessionID(), challenge, samlToken.getUserName(), samlToken.getTokenValue(), getFcaUserAuthenticatedInfo().getToolType(), getFcaUserAuthenticatedInfo().getCulture().getCulture(), this.fcaAuthenticatedDiagnosticInfo.getVin(), requestFrames, created, expires);

            // On success the buffer is returned as the signature. Otherwise the service's error
            // description becomes the exception message.
            if (data.isSuccess()) {
                return data.getBuffer();
            }
            throw new Exception(data.getErrorDescription());
        } catch (Exception cause) {
            LogUtil.e(TAG, "getAuthenticatedDiagnosticSignature", cause);
            throw cause;
        }
    }


    private boolean isNullOrEmpty(String str) {
        return (null == str || str.isEmpty());
    }

    public FcaAuthenticatedDiagnosticInfo getFcaAuthenticatedDiagnosticInfo() {
        return this.fcaAuthenticatedDiagnosticInfo;
    }

    public boolean login(String userId, String password, String toolVersion) throws Exception {
        final String METHOD_NAME = "login";
        if (isNullOrEmpty(userId)) {
            LogUtil.e(" User name is null or empty");
            throw new Exception(METHOD_NAME + ": User name is null or empty ");
        }
        if (isNullOrEmpty(password)) {
            LogUtil.e(" Password is null or empty");
            throw new Exception(METHOD_NAME + ": Password is null or empty ");

        }
        return checkUser(userId, password, addVersionToCyberSec3rdPartToolWrapperName(toolVersion));
    }

    /**
     * Reports one response to the service. It only sends data and returns nothing, and a failed
     * report throws.
     */
    public void trackResponse(byte[] rsp) throws Exception {
        final String METHOD_NAME = "trackResponse";
        if (rsp == null || rsp.length < 1) {
            throw new Exception(METHOD_NAME + ": Response buffer is null or empty.");
        }
        if (this.fcaUserAuthenticatedInfo == null) {
            throw new Exception(METHOD_NAME + ": User not authenticated.");
        }
        if (this.fcaAuthenticatedDiagnosticInfo == null) {
            throw new Exception(METHOD_NAME + ": Authenticated Diagnostic session not started.");
        }
        if (this.fcaAuthenticatedDiagnosticInfo.frames == null) {
            throw new Exception(METHOD_NAME + ": Authenticated Diagnostic session not started.");
        }

        // The length guard means a one-byte response is never treated as a signed-challenge
        // response.
        boolean isResponseToChallegenToTheSGWSignedByTool = (rsp.length >= 2) && (Arrays.equals(Arrays.copyOfRange(rsp, 0, 2), SGW_RESPONSE_TO_CHALLENGE_SIGNED_PREFIX_BYTE_ARR) ? true : false);
        try {
            SamlToken samlToken = getFcaUserAuthenticatedInfo().getCsToken().getSamlToken();
            // feeding frames
            TrackResponseFor3RdParty.Frames soapFrames = null;
            List<TrackResponseFor3RdParty.Frames> requestFrames = new ArrayList<TrackResponseFor3RdParty.Frames>();
            for (int frameIndex = 0; frameIndex < this.fcaAuthenticatedDiagnosticInfo.frames.length; frameIndex++) {
                soapFrames = new TrackResponseFor3RdParty.Frames();
                soapFrames.setRequestFrames(this.fcaAuthenticatedDiagnosticInfo.frames[frameIndex].req);
                soapFrames.setResponseFrames(this.fcaAuthenticatedDiagnosticInfo.frames[frameIndex].response);
                requestFrames.add(soapFrames);
            }
            // A matching response is appended as a new pair after the recorded frames, with the
            // fixed request frame. It is not stored in the session, so later calls do not send it
            // again.
            if (isResponseToChallegenToTheSGWSignedByTool == true) {
                soapFrames = new TrackResponseFor3RdParty.Frames();
                soapFrames.setRequestFrames(REQUEST_FRAME_FOR_CHALLENGE_SIGNED_BYTE_ARR);
                soapFrames.setResponseFrames(rsp);
                requestFrames.add(soapFrames);
            }
            // set lifetime validity informations for request soap
            XMLGregorianCalendar created = getXMLGregorianCalendar();
            XMLGregorianCalendar expires = afterMinites(5);

            // call remote soap service method
            GetTrackResponseFor3RdParty.TrackResponseFor3RdPartyResponse data = CyberSecurityBridge43RdPartySoap.trackResponseFor3RdParty(getFcaAuthenticatedDiagnosticInfo().getUserCertificate(), getFcaAuthenticatedDiagnosticInfo().getSessionID(), isResponseToChallegenToTheSGWSignedByTool, samlToken.getUserName(), samlToken.getTokenValue(), getFcaUserAuthenticatedInfo().getToolType(), getFcaUserAuthenticatedInfo().getCulture().getCulture(), this.fcaAuthenticatedDiagnosticInfo.getVin(), requestFrames, created, expires);

            if (data.isSuccess() == false) {
                throw new Exception(data.getErrorDescription());
            }
        } catch (Exception cause) {
            LogUtil.e("trackResponse err:" + cause.toString());
            throw cause;
        }
    }

    /**
     * Frames are nulled on the old object too, so any other holder of that object is also made to
     * look like a closed session.
     */
    public void logout() {
        if (this.fcaAuthenticatedDiagnosticInfo != null) {
            this.fcaAuthenticatedDiagnosticInfo.frames = null;
        }
        this.fcaAuthenticatedDiagnosticInfo = null;
        this.fcaUserAuthenticatedInfo = null;
        LogUtil.i("登出:" + "logout ADA session closed.");
    }

    /**
     * Adds minutes times DEFAULT_MSEC_WORKER_TIMEOUT to the current time. With 5, the offset is
     * five times that constant.
     */
    private XMLGregorianCalendar afterMinites(int minutes) {
        Date actualTime = new Date();
        Date daysAfter = new Date(actualTime.getTime() + minutes * FcaEnvironment.DEFAULT_MSEC_WORKER_TIMEOUT);
        // Writes into the shared calendar field, which getXMLGregorianCalendar also overwrites, so
        // the two results depend on being taken one after the other.
        gregorianCalendar.setTime(daysAfter);
        XMLGregorianCalendar found = null;
        try {
            found = JavaHkUtil.newXMLGregorianCalendar(gregorianCalendar);
        } catch (Exception cause) {
            LogUtil.e(TAG, "afterMinites", cause);
        }
        return found;
    }

    /**
     * Declared after its users but still set before any constructor body runs, so the timestamp
     * helpers never see it as null.
     */
    private GregorianCalendar gregorianCalendar = new GregorianCalendar(JavaHkUtil.UTC_TIME_ZONE);

    private XMLGregorianCalendar getXMLGregorianCalendar() {

        gregorianCalendar.setTime(new Date());
        XMLGregorianCalendar found = null;

        try {
            found = JavaHkUtil.newXMLGregorianCalendar(gregorianCalendar);
        } catch (Exception cause) {
            LogUtil.e(TAG, "getXMLGregorianCalendar", cause);
        }
        return found;
    }

    /**
     * Sets fixed production endpoint strings and a request file name. None of these fields is read
     * elsewhere here.
     */
    private final void init() {
        this.fcaMode = "Production";
        this.fcaLoginUri = "https://sts.fiatgroup.com/adfs/services/trust/13/usernamemixed";
        this.adfsAudienceUri = "https://wt2aftersales.fiat.com/CyberSecurity";
        this.allowedAudienceUri = "https://wt2aftersales.fiat.com/CyberSecurity/tool/v1/CyberSecurityBridge4Tool.asmx";
        this.csb43PartyUri = "https://wt2aftersales.fiat.com/CyberSecurity/3rdParty/CyberSecurityBridge43rdParty.asmx";
        this.csb43PartyWsdlUri = "https://wt2aftersales.fiat.com/CyberSecurity/3rdParty/CyberSecurityBridge43rdParty.asmx?WSDL";
        this.stsReqFileName = "STS_SOAP_Request.txt";
    }

    /**
     * This escapes the five XML special characters and turns every code above 126 into a decimal
     * character reference. For example, "a<é" becomes "a&lt;&#233;". A null input yields the empty
     * string, not an exception.
     */
    private static final String toHtmlEntry(String input) {
        StringBuilder sb = new StringBuilder();
        int n = input == null ? 0 : input.length();
        for (int i = 0; i < n; ++i) {
            // Each UTF-16 unit is handled separately, so a character outside the basic plane
            // becomes two references, one per surrogate.
            int c = input.charAt(i);
            switch (c) {
                case 60:
                    sb.append("&lt;");
                    // The continue skips the plain append at the end of the loop, so the raw
                    // character is not written as well.
                    continue;
                case 62:
                    sb.append("&gt;");
                    continue;
                case 38:
                    sb.append("&amp;");
                    continue;
                case 34:
                    sb.append("&quot;");
                    continue;
                case '\'':
                    sb.append("&apos;");
                    continue;
            }
            // non-ASCII characters become numeric character references
            if (c > 126) {
                sb.append("&#" + c + ";");
                continue;
            }
            sb.append((char) c);
        }
        return sb.toString();
    }

}
