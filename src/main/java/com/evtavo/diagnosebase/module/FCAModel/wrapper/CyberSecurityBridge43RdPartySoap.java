/*
 * Calls four operations of one SOAP web service over HTTPS: fetching a DID, a certificate, a
 * signature, and reporting the outcome of a response. Each static method follows the same path.
 * CyberSecurityBridge43RdPartySoapService builds the request XML, JavaHkUtil.httpSend posts it to
 * Client.CSB43PARTY_URI with the SSL socket factory from FcaEnvironment, and the same service
 * class parses the reply into a response object. The methods share no mutable state and can be
 * called in any order. Any exception is rethrown to the caller.
 */
package com.evtavo.diagnosebase.module.FCAModel.wrapper;

import com.evtavo.connect.physics.utils.MLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.XMLGregorianCalendar;

public class CyberSecurityBridge43RdPartySoap {
    private static String TAG = CyberSecurityBridge43RdPartySoap.class.getName();

    /**
     * Returns the parsed reply without checking isSuccess(), unlike the other three methods, so
     * callers must inspect the result themselves. If parsing yields null, an empty
     * DidFor3RdPartyResponse is returned instead.
     */
    public static GetDidFor3RdPartyResponse.DidFor3RdPartyResponse getDidFor3RdParty(String endPoint, byte[] msg, String securityAccessLevel, String ecuId, String sesId, XMLGregorianCalendar requestTime, XMLGregorianCalendar responseTime) throws Exception {
        GetDidFor3RdPartyResponse.DidFor3RdPartyResponse getDidFor3RdPartyResponse = null;
        // The SOAPAction value is the only thing here that picks the operation on the server,
        // since every method posts to the same URL; each method pairs its own value with its own
        // request builder and parser.
        String did = "https://wt2.aftersales.fiat.com/cybersecurity/tools/GetDidFor3rdParty";
        try {
            String url = Client.CSB43PARTY_URI;
            String request = CyberSecurityBridge43RdPartySoapService.createGetDidFor3RdPartyRequestXml(endPoint, msg, securityAccessLevel, ecuId, sesId, requestTime, responseTime);
            // The body is encoded as UTF-8 to match the charset declared in the Content-Type
            // header below, so changing one means changing the other.
            byte[] requestData = request.getBytes("UTF-8");
            Map<String, String> headers = new HashMap();
            headers.put("Content-Type", "text/xml; charset=utf-8");
            headers.put("SOAPAction", did);
            headers.put("User-Agent", "JAX-WS RI 2.2.9-b130926.1035 svn-revision#5f6196f2b90e9460065a4c2f4e30e065b245e51e");
            HttpResponse response = JavaHkUtil.httpSend(url, "POST", -1, -1, requestData, headers, FcaEnvironment.getSslSocketFactory());
            String responseXml = JavaHkUtil.byteArrToStr(response.getResponseContent(), "UTF-8");
            getDidFor3RdPartyResponse = CyberSecurityBridge43RdPartySoapService.toDidFor3RdPartyResponse(responseXml);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        // This fallback means a normal return is never null; a missing parse result becomes a
        // default-constructed object rather than an error.
        if (getDidFor3RdPartyResponse == null) {
            getDidFor3RdPartyResponse = new GetDidFor3RdPartyResponse.DidFor3RdPartyResponse();
        }
        return getDidFor3RdPartyResponse;
    }


    /**
     * Returns the parsed certificate reply. A reply whose isSuccess() is false becomes an
     * exception, while a null parse result becomes an empty CertificateFor3RdPartyResponse.
     */
    public static GetCertificateFor3RdPartyResponse.CertificateFor3RdPartyResponse getCertificateFor3RdParty(String aKnock, byte[] challengeMsg, String ecuId, String sessiondId, String cybersecurityParty, List<GetCertificateFor3RdParty.Frames> knockFrames, XMLGregorianCalendar requestTime, XMLGregorianCalendar responseTime) throws Exception {
        GetCertificateFor3RdPartyResponse.CertificateFor3RdPartyResponse getCertificateFor3RdPartyResponse = null;
        String did = "https://wt2.aftersales.fiat.com/cybersecurity/tools/GetCertificateFor3rdParty";
        try {
            String url = Client.CSB43PARTY_URI;
            String request = CyberSecurityBridge43RdPartySoapService.createGetCertificateFor3RdPartyRequestXml(aKnock, challengeMsg, ecuId, sessiondId, cybersecurityParty, knockFrames, requestTime, responseTime);
            byte[] requestData = request.getBytes("UTF-8");
            Map<String, String> headers = new HashMap();
            headers.put("Content-Type", "text/xml; charset=utf-8");
            headers.put("SOAPAction", did);
            headers.put("User-Agent", "JAX-WS RI 2.2.9-b130926.1035 svn-revision#5f6196f2b90e9460065a4c2f4e30e065b245e51e");
            HttpResponse response = JavaHkUtil.httpSend(url, "POST", -1, -1, requestData, headers, FcaEnvironment.getSslSocketFactory());
            String responseXml = JavaHkUtil.byteArrToStr(response.getResponseContent(), "UTF-8");
            getCertificateFor3RdPartyResponse = CyberSecurityBridge43RdPartySoapService.toCertificateFor3RdPartyResponse(responseXml);
            // The exception message is the raw response XML, so the caller can read the server's
            // error. The null check lets a null parse skip this test and reach the empty-object
            // fallback below. The throw is caught by the catch just below, printed, and rethrown.
            if (getCertificateFor3RdPartyResponse != null && !getCertificateFor3RdPartyResponse.isSuccess()) {
                throw new Exception(responseXml);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        if (getCertificateFor3RdPartyResponse == null) {
            getCertificateFor3RdPartyResponse = new GetCertificateFor3RdPartyResponse.CertificateFor3RdPartyResponse();
        }
        return getCertificateFor3RdPartyResponse;
    }


    /**
     * Like getCertificateFor3RdParty, turns a reply with isSuccess() false into an exception
     * carrying the raw XML. It also logs a non-200 HTTP status when the reply otherwise succeeded.
     */
    public static GetSignatureFor3RdPartyResponse.SignatureFor3RdPartyResponse getSignatureFor3RdParty(byte[] securityAccessKeyPublic, String endPoint, byte[] seedMsg, String ecuId, byte[] binData, String securityAccessLevel, String cybersecurityParty, String sessiondId, List<GetSignatureFor3RdParty.Frames> seedFrames, XMLGregorianCalendar requestTime, XMLGregorianCalendar responseTime) throws Exception {
        GetSignatureFor3RdPartyResponse.SignatureFor3RdPartyResponse getSignatureFor3RdPartyResponse = null;
        String did = "https://wt2.aftersales.fiat.com/cybersecurity/tools/GetSignatureFor3rdParty";
        try {
            String url = Client.CSB43PARTY_URI;
            String request = CyberSecurityBridge43RdPartySoapService.createGetSignatureFor3RdPartyRequestXml(securityAccessKeyPublic, endPoint, seedMsg, ecuId, binData, securityAccessLevel, cybersecurityParty, sessiondId, seedFrames, requestTime, responseTime);
            byte[] requestData = request.getBytes("UTF-8");
            Map<String, String> headers = new HashMap();
            headers.put("Content-Type", "text/xml; charset=utf-8");
            headers.put("SOAPAction", did);
            headers.put("User-Agent", "JAX-WS RI 2.2.9-b130926.1035 svn-revision#5f6196f2b90e9460065a4c2f4e30e065b245e51e");
            HttpResponse response = JavaHkUtil.httpSend(url, "POST", -1, -1, requestData, headers, FcaEnvironment.getSslSocketFactory());
            String responseXml = JavaHkUtil.byteArrToStr(response.getResponseContent(), "UTF-8");
            getSignatureFor3RdPartyResponse = CyberSecurityBridge43RdPartySoapService.toSignatureFor3RdPartyResponse(responseXml);
            if (getSignatureFor3RdPartyResponse != null && !getSignatureFor3RdPartyResponse.isSuccess()) {
                LogUtil.i("签名证书2 ------请求失败---false--" + responseXml);
                throw new Exception(responseXml);
            }
            // This check runs only after parsing and the success test have passed. A non-200
            // status is therefore only logged and never thrown, and the parsed object is still
            // returned.
            if (response.getHttpCode() != 200) {
                LogUtil.e("err :getSignatureFor3RdParty: url=" + url + " httpResponse.getHttpCode()=" + response.getHttpCode() + " responseXml=" + responseXml);
            }
        } catch (Exception e) {
            // Unlike the first two methods, failures here are logged through MLog under the
            // EUROPE_FCA tag instead of printing a stack trace. The exception is still rethrown
            // unchanged.
            MLog.i("EUROPE_FCA", "获取签名2 抛出异常:" + e.toString());
            throw e;
        }
        if (getSignatureFor3RdPartyResponse == null) {
            getSignatureFor3RdPartyResponse = new GetSignatureFor3RdPartyResponse.SignatureFor3RdPartyResponse();
        }
        return getSignatureFor3RdPartyResponse;
    }

    /**
     * Reports an outcome to the service. The byte[] parameter named response is request data
     * passed into the XML builder, not the HTTP reply. A reply with isSuccess() false throws, and
     * a non-200 status is only logged.
     */
    public static GetTrackResponseFor3RdParty.TrackResponseFor3RdPartyResponse trackResponseFor3RdParty(byte[] binData, String endPoint, boolean isSuccess, String ecuId, byte[] response, String securityAccessLevel, String cybersecurityParty, String sessiondId, List<TrackResponseFor3RdParty.Frames> seedFrames, XMLGregorianCalendar requestTime, XMLGregorianCalendar responseTime) throws Exception {
        GetTrackResponseFor3RdParty.TrackResponseFor3RdPartyResponse trackResponseFor3RdPartyResponse = null;
        String did = "https://wt2.aftersales.fiat.com/cybersecurity/tools/TrackResponseFor3rdParty";
        try {
            String url = Client.CSB43PARTY_URI;
            String request = CyberSecurityBridge43RdPartySoapService.createTrackResponseFor3RdPartyRequestXml(binData, endPoint, isSuccess, ecuId, response, securityAccessLevel, cybersecurityParty, sessiondId, seedFrames, requestTime, responseTime);
            byte[] requestData = request.getBytes("UTF-8");
            Map<String, String> headers = new HashMap();
            headers.put("Content-Type", "text/xml; charset=utf-8");
            headers.put("SOAPAction", did);
            headers.put("User-Agent", "JAX-WS RI 2.2.9-b130926.1035 svn-revision#5f6196f2b90e9460065a4c2f4e30e065b245e51e");
            // The HTTP reply is held in response2 because the name response is already taken by
            // the byte[] parameter.
            HttpResponse response2 = JavaHkUtil.httpSend(url, "POST", -1, -1, requestData, headers, FcaEnvironment.getSslSocketFactory());
            String responseXml = JavaHkUtil.byteArrToStr(response2.getResponseContent(), "UTF-8");
            trackResponseFor3RdPartyResponse = CyberSecurityBridge43RdPartySoapService.toTrackResponseFor3RdPartyResponse(responseXml);
            if (trackResponseFor3RdPartyResponse != null && !trackResponseFor3RdPartyResponse.isSuccess()) {
                throw new Exception(responseXml);
            }
            if (response2.getHttpCode() != 200) {
                LogUtil.e("not httpok:trackResponseFor3RdParty: url=" + url + " httpResponse.getHttpCode()=" + response2.getHttpCode() + " responseXml=" + responseXml);
            }
        } catch (Exception e) {
            MLog.i("EUROPE_FCA", "trackResponse 抛出异常:" + e.toString());
            throw e;
        }
        // A null parse result falls back to an empty TrackResponseFor3RdPartyResponse, matching
        // the other three methods.
        if (trackResponseFor3RdPartyResponse == null) {
            trackResponseFor3RdPartyResponse = new GetTrackResponseFor3RdParty.TrackResponseFor3RdPartyResponse();
        }
        return trackResponseFor3RdPartyResponse;
    }
}
