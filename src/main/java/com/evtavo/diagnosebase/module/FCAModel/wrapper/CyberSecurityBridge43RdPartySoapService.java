/*
 * Builds SOAP request envelopes for a login call and four third-party calls (GetDidFor3rdParty,
 * GetCertificateFor3rdParty, GetSignatureFor3rdParty, TrackResponseFor3rdParty), and parses the
 * matching responses into response objects. Every request builder takes the same identity fields
 * (user id, SAML bytes, tool type, culture, VIN) plus iat/exp calendars, and base64-encodes binary
 * fields through JavaHkUtil. The signature and tracking requests also carry a user certificate and
 * session id, which are the values the certificate response parser yields on success. Each parser
 * has a byte[] overload that decodes UTF-8 and delegates to a String overload. That overload
 * rejects non-XML text, pulls fixed element paths through JavaHkUtil.extractValuesFromXml,
 * converts success and iat/exp, and fills further fields depending on success. The only state the
 * static methods share is the log tag.
 */
package com.evtavo.diagnosebase.module.FCAModel.wrapper;

import android.content.Context;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.XMLGregorianCalendar;

public class CyberSecurityBridge43RdPartySoapService {
    /**
     * Log tag used by the LogUtil calls below; it is the fully qualified class name.
     */
    private static String TAG = CyberSecurityBridge43RdPartySoapService.class.getName();

    /**
     * The private constructor keeps the class static-only, since every member is a static method.
     */
    private CyberSecurityBridge43RdPartySoapService() {}

    /**
     * Produces the login request by loading a text template from the app assets and filling four
     * placeholder tokens in turn. Any failure to open or read the asset propagates as the declared
     * Exception.
     */
    public static String createFcaLoginRequestXml(Context context, String userId, String toolType, XMLGregorianCalendar iat, XMLGregorianCalendar exp)
            throws Exception {
        // The whole asset is read as bytes and decoded as UTF-8, so the template must be stored in
        // that encoding.
        String fileBytesStr =
                new String(JavaHkUtil.readByByte(context.getAssets().open("STS_SOAP_Request.txt")), "UTF-8");
        // replaceFirst takes a regular expression; the parentheses only form a capture group, so
        // each pattern matches its token text literally and only its first occurrence is replaced.
        // Tokens 1 and 2 receive the user id and the tool type.
        String fcaLoginRequestXml =
                fileBytesStr.replaceFirst("(placeholder_1)", userId).replaceFirst("(placeholder_2)", toolType);
        // toXMLFormat yields the lexical xsd:dateTime form, including any fraction and time-zone
        // suffix the calendar holds. A null iat or exp therefore throws here.
        String iatDateTimeStr = iat.toXMLFormat();
        String expDateTimeStr = exp.toXMLFormat();
        // Tokens 3 and 4 receive the issued-at and expiry times, in that order.
        fcaLoginRequestXml =
                fcaLoginRequestXml.replaceFirst("(placeholder_3)", iatDateTimeStr).replaceFirst("(placeholder_4)", expDateTimeStr);
        return fcaLoginRequestXml;
    }


    /**
     * Builds the GetDidFor3rdParty envelope as one string, with no XML library involved. Element
     * order is fixed: userId, SAML, toolType, culture, VIN, iat, exp. iat and exp must be
     * non-null, because toXMLFormat is called on them directly.
     */
    public static String createGetDidFor3RdPartyRequestXml(String userId, byte[] saml, String toolType, String culture, String vin, XMLGregorianCalendar iat,
                                                           XMLGregorianCalendar exp) {
        // 5000 is only the builder's initial capacity; larger envelopes grow the buffer
        // automatically.
        StringBuilder xmlSb = new StringBuilder(5000);

        xmlSb.append("<?xml version=\"1.0\" ?>");
        xmlSb.append("<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\">");
        xmlSb.append("<S:Body>");
        // The operation element is bound to the ns2 namespace, while its child elements carry no
        // prefix.
        xmlSb.append("<ns2:GetDidFor3rdParty ");
        xmlSb.append("xmlns:ns2=\"https://wt2.aftersales.fiat.com/cybersecurity/types/\" ");
        xmlSb.append("xmlns:ns3=\"http://localhost/CyberSecurity/3rdParty/\">");
        xmlSb.append("<userId>").append(userId).append("</userId>");
        // The SAML bytes are sent as base64 text. For example, the three bytes 0x01 0x02 0x03
        // become "AQID".
        xmlSb.append("<SAML>").append(JavaHkUtil.base64EncodeToString(saml)).append("</SAML>");
        xmlSb.append("<toolType>").append(toolType).append("</toolType>");
        xmlSb.append("<culture>").append(culture).append("</culture>");
        xmlSb.append("<VIN>").append(vin).append("</VIN>");
        xmlSb.append("<iat>").append(iat.toXMLFormat()).append("</iat>");
        xmlSb.append("<exp>").append(exp.toXMLFormat()).append("</exp>");
        xmlSb.append("</ns2:GetDidFor3rdParty>");
        xmlSb.append("</S:Body>");
        xmlSb.append("</S:Envelope>");

        return xmlSb.toString();
    }

    /**
     * Byte-array entry point: a null or empty array leaves responseXml null, and the String
     * overload turns that into an error result.
     */
    public static GetDidFor3RdPartyResponse.DidFor3RdPartyResponse toDidFor3RdPartyResponse(byte[] responseXmlBytes) throws Exception {
        String responseXml = null;
        if (!JavaHkUtil.isEmpty(responseXmlBytes)) {
            responseXml = new String(responseXmlBytes, "UTF-8");
        }
        return toDidFor3RdPartyResponse(responseXml);
    }

    /**
     * Parses the DID response into a new result object and never returns null. Blank input, or
     * text whose first non-space character is not '<', short-circuits with the raw text as
     * errorDescription. For example, a plain-text body such as "Service Unavailable" comes back as
     * success unset with that text as the description.
     */
    public static GetDidFor3RdPartyResponse.DidFor3RdPartyResponse toDidFor3RdPartyResponse(String responseXml) throws Exception {
        GetDidFor3RdPartyResponse.DidFor3RdPartyResponse didFor3RdPartyResponse = new GetDidFor3RdPartyResponse.DidFor3RdPartyResponse();
        if (JavaHkUtil.isBlank(responseXml) || !responseXml.trim().startsWith("<")) {
            didFor3RdPartyResponse.setErrorDescription(responseXml);
            LogUtil.e(TAG, "toDidFor3RdPartyResponse: XML Format Error. responseXml=" + responseXml);
            return didFor3RdPartyResponse;
        }

        // Maps each result key to an element path. The paths carry no namespace prefixes, and the
        // same keys are used to read values back out of the extracted map.
        Map<String, String> nodePathAndTagNameMap = new HashMap<String, String>();
        String nodePathPrefix = "/Envelope/Body/GetDidFor3rdPartyResponse/DidFor3rdPartyResponse";
        nodePathAndTagNameMap.put("success", nodePathPrefix + "/success");

        nodePathAndTagNameMap.put("iat", nodePathPrefix + "/iat");
        nodePathAndTagNameMap.put("exp", nodePathPrefix + "/exp");

        nodePathAndTagNameMap.put("Frames", nodePathPrefix + "/Frames");

        nodePathAndTagNameMap.put("errorDescription", nodePathPrefix + "/errorDescription");
        // The extracted values are typed as Object because a path can match one element or
        // several; the Frames branch below handles both a String and a List.
        Map<String, Object> tagNameAndValueMap = JavaHkUtil.extractValuesFromXml(responseXml, null, nodePathAndTagNameMap);

        LogUtil.d(TAG, "toDidFor3RdPartyResponse: tagNameAndValueMap=" + tagNameAndValueMap);

        // success is read as text and converted by JavaHkUtil.toBoolean. Everything later that
        // depends on success reads it back from the result object.
        boolean success = JavaHkUtil.toBoolean((String)tagNameAndValueMap.get("success"));
        didFor3RdPartyResponse.setSuccess(success);

        // A single "now" is taken so that both timestamp conversions use the same reference date.
        Date currentDateTime = new Date();
        // Values are trimmed before parsing, so whitespace around the element text does not reach
        // the calendar conversion.
        String iatDateTimeStr = JavaHkUtil.trim((String)tagNameAndValueMap.get("iat"));
        String expDateTimeStr = JavaHkUtil.trim((String)tagNameAndValueMap.get("exp"));
        XMLGregorianCalendar iat = null;
        XMLGregorianCalendar exp = null;
        // A blank timestamp leaves the calendar null instead of being parsed; the setters below
        // then store null.
        if (!JavaHkUtil.isBlank(iatDateTimeStr)) {
            iat = JavaHkUtil.toXMLGregorianCalendar(iatDateTimeStr, JavaHkUtil.UTC_TIME_ZONE, currentDateTime);
        }
        if (!JavaHkUtil.isBlank(expDateTimeStr)) {
            exp = JavaHkUtil.toXMLGregorianCalendar(expDateTimeStr, JavaHkUtil.UTC_TIME_ZONE, currentDateTime);
        }

        // Each parsed calendar is turned back into text so it can be compared with the received
        // string. A missing calendar compares as an empty string.
        String iatDateTimeXmlFormat = (iat == null ? "" : iat.toXMLFormat());
        String expDateTimeXmlFormat = (exp == null ? "" : exp.toXMLFormat());
        // A mismatch is only logged and does not change the result. For example, a received value
        // whose time-zone suffix is written differently from what toXMLFormat produces ends up
        // here.
        if (!iatDateTimeStr.equalsIgnoreCase(iatDateTimeXmlFormat)) {
            LogUtil.e(TAG, "toDidFor3RdPartyResponse: !iatDateTimeStr.equalsIgnoreCase(iatDateTimeXmlFormat) iatDateTimeStr=" +
                    iatDateTimeStr + " iatDateTimeXmlFormat=" + iatDateTimeXmlFormat);
        }
        if (!expDateTimeStr.equalsIgnoreCase(expDateTimeXmlFormat)) {
            LogUtil.e(TAG, "toDidFor3RdPartyResponse: !expDateTimeStr.equalsIgnoreCase(expDateTimeXmlFormat) expDateTimeStr=" +
                    expDateTimeStr + " expDateTimeXmlFormat=" + expDateTimeXmlFormat);
        }

        didFor3RdPartyResponse.setIat(iat);
        didFor3RdPartyResponse.setExp(exp);

        // Decoded frames are added to the list that getFrames returns, and no setter is called
        // afterwards. The result therefore only holds them if that list is the response object's
        // own.
        List framesList = didFor3RdPartyResponse.getFrames();
        Object frames = tagNameAndValueMap.get("Frames");
        if (frames != null) {
            //there is one Frames
            if ((frames instanceof String)) {
                // A single <Frames> element comes back as one String, which is base64-decoded into
                // one list entry.
                framesList.add(JavaHkUtil.base64Dencode((String)frames));
            }
            //there are more than 1 <Frames>
            else if (frames instanceof List) {
                // With two or more <Frames> elements, each String is decoded in document order and
                // appended, so the list order matches the response.
                List<String> framesStrList = (List<String>)frames;
                for (String framesStr : framesStrList) {
                    framesList.add(JavaHkUtil.base64Dencode(framesStr));
                }
            }
        }


        // errorDescription is filled only when success is false; a successful response leaves it
        // unset even if the element is present.
        if (!didFor3RdPartyResponse.isSuccess()) {
            didFor3RdPartyResponse.setErrorDescription((String)tagNameAndValueMap.get("errorDescription"));
        }

        return didFor3RdPartyResponse;
    }


    /**
     * Builds the GetCertificateFor3rdParty envelope. This envelope also declares a SOAP-ENV prefix
     * bound to the same envelope namespace and emits an empty header element. Frame pairs are
     * placed between VIN and iat, and iat and exp must be non-null.
     */
    public static String createGetCertificateFor3RdPartyRequestXml(String userId, byte[] saml, String toolType, String culture, String vin,
                                                                   List<GetCertificateFor3RdParty.Frames> frameList, XMLGregorianCalendar iat,
                                                                   XMLGregorianCalendar exp) {
        StringBuilder xmlSb = new StringBuilder(5000);

        xmlSb.append("<?xml version=\"1.0\" ?>");
        xmlSb.append("<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\" ")
                .append("xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\">");

        // The header is empty; SOAP-ENV and S name the same namespace, so it sits in the envelope
        // namespace like the body.
        xmlSb.append("<SOAP-ENV:Header />");

        xmlSb.append("<S:Body>");
        xmlSb.append("<ns2:GetCertificateFor3rdParty ");
        xmlSb.append("xmlns:ns2=\"https://wt2.aftersales.fiat.com/cybersecurity/types/\" ");
        xmlSb.append("xmlns:ns3=\"http://localhost/CyberSecurity/3rdParty/\">");
        xmlSb.append("<userId>").append(userId).append("</userId>");
        xmlSb.append("<SAML>").append(JavaHkUtil.base64EncodeToString(saml)).append("</SAML>");
        xmlSb.append("<toolType>").append(toolType).append("</toolType>");
        xmlSb.append("<culture>").append(culture).append("</culture>");
        xmlSb.append("<VIN>").append(vin).append("</VIN>");

        // A null or empty frame list emits no Frames element at all. Otherwise each entry produces
        // one ns2:Frames element holding its request and response bytes as base64.
        if (frameList != null && frameList.size() >= 1) {
            for (GetCertificateFor3RdParty.Frames frames : frameList) {
                xmlSb.append("<ns2:Frames>");
                // Request and response frames of one pair are always written together, request
                // first, inside a single Frames element.
                xmlSb.append("<RequestFrames>").append(JavaHkUtil.base64EncodeToString(frames.getRequestFrames())).append("</RequestFrames>");
                xmlSb.append("<ResponseFrames>").append(JavaHkUtil.base64EncodeToString(frames.getResponseFrames())).append("</ResponseFrames>");
                xmlSb.append("</ns2:Frames>");
            }
        }

        xmlSb.append("<iat>").append(iat.toXMLFormat()).append("</iat>");
        xmlSb.append("<exp>").append(exp.toXMLFormat()).append("</exp>");

        xmlSb.append("</ns2:GetCertificateFor3rdParty>");
        xmlSb.append("</S:Body>");
        xmlSb.append("</S:Envelope>");

        return xmlSb.toString();
    }

    /**
     * Byte-array entry point that decodes UTF-8; a null or empty array becomes null, and the
     * String overload turns that into an error result.
     */
    public static GetCertificateFor3RdPartyResponse.CertificateFor3RdPartyResponse toCertificateFor3RdPartyResponse(byte[] responseXmlBytes)
            throws Exception {
        String responseXml = null;
        if (!JavaHkUtil.isEmpty(responseXmlBytes)) {
            responseXml = new String(responseXmlBytes, "UTF-8");
        }

        return toCertificateFor3RdPartyResponse(responseXml);
    }

    /**
     * Parses the certificate response and always returns a new object. Non-XML or blank input sets
     * errorDescription to the raw text and returns early. Otherwise success, iat and exp are
     * filled, and either the certificate and session id or the error description, depending on
     * success.
     */
    public static GetCertificateFor3RdPartyResponse.CertificateFor3RdPartyResponse toCertificateFor3RdPartyResponse(String responseXml)
            throws Exception {
        GetCertificateFor3RdPartyResponse.CertificateFor3RdPartyResponse certificateFor3RdPartyResponse =
                new GetCertificateFor3RdPartyResponse.CertificateFor3RdPartyResponse();
        if (JavaHkUtil.isBlank(responseXml) || !responseXml.trim().startsWith("<")) {
            certificateFor3RdPartyResponse.setErrorDescription(responseXml);
            LogUtil.e("toCertificateFor3RdPartyResponse: XML Format Error. responseXml=" + responseXml);
            return certificateFor3RdPartyResponse;
        }

        Map<String, String> nodePathAndTagNameMap = new HashMap<String, String>();
        // The paths match the DID parser's layout, with the certificate operation and result
        // element names.
        String nodePathPrefix = "/Envelope/Body/GetCertificateFor3rdPartyResponse/CertificateFor3rdPartyResponse";
        nodePathAndTagNameMap.put("success", nodePathPrefix + "/success");

        nodePathAndTagNameMap.put("iat", nodePathPrefix + "/iat");
        nodePathAndTagNameMap.put("exp", nodePathPrefix + "/exp");

        // userCertificate and sessionId are extracted even on failure, but they are only read when
        // success is true.
        nodePathAndTagNameMap.put("userCertificate", nodePathPrefix + "/userCertificate");
        nodePathAndTagNameMap.put("sessionId", nodePathPrefix + "/sessionId");

        nodePathAndTagNameMap.put("errorDescription", nodePathPrefix + "/errorDescription");
        Map<String, Object> tagNameAndValueMap = JavaHkUtil.extractValuesFromXml(responseXml, null, nodePathAndTagNameMap);

        // This flag decides below whether the certificate fields or the error description are
        // filled.
        boolean success = JavaHkUtil.toBoolean((String)tagNameAndValueMap.get("success"));
        certificateFor3RdPartyResponse.setSuccess(success);

        // Timestamp handling follows the DID parser: values are trimmed, blank becomes null, and
        // non-blank values are converted in UTC against a shared "now".
        Date currentDateTime = new Date();
        String iatDateTimeStr = JavaHkUtil.trim((String)tagNameAndValueMap.get("iat"));
        String expDateTimeStr = JavaHkUtil.trim((String)tagNameAndValueMap.get("exp"));
        XMLGregorianCalendar iat = null;
        XMLGregorianCalendar exp = null;
        if (!JavaHkUtil.isBlank(iatDateTimeStr)) {
            iat = JavaHkUtil.toXMLGregorianCalendar(iatDateTimeStr, JavaHkUtil.UTC_TIME_ZONE, currentDateTime);
        }
        if (!JavaHkUtil.isBlank(expDateTimeStr)) {
            exp = JavaHkUtil.toXMLGregorianCalendar(expDateTimeStr, JavaHkUtil.UTC_TIME_ZONE, currentDateTime);
        }

        String iatDateTimeXmlFormat = (iat == null ? "" : iat.toXMLFormat());
        String expDateTimeXmlFormat = (exp == null ? "" : exp.toXMLFormat());
        iatDateTimeStr.equalsIgnoreCase(iatDateTimeXmlFormat);
        expDateTimeStr.equalsIgnoreCase(expDateTimeXmlFormat);

        certificateFor3RdPartyResponse.setIat(iat);
        certificateFor3RdPartyResponse.setExp(exp);

        // On success the base64 certificate text is decoded to bytes and the session id is copied
        // as text. These are the values the signature and tracking requests expect as
        // userCertificate and sessionId.
        if (certificateFor3RdPartyResponse.isSuccess()) {
            certificateFor3RdPartyResponse.setUserCertificate(JavaHkUtil.base64Dencode((String)tagNameAndValueMap.get("userCertificate")));
            certificateFor3RdPartyResponse.setSessionId((String)tagNameAndValueMap.get("sessionId"));
        }
        else {
            certificateFor3RdPartyResponse.setErrorDescription((String)tagNameAndValueMap.get("errorDescription"));
        }

        return certificateFor3RdPartyResponse;
    }


    /**
     * Builds the GetSignatureFor3rdParty envelope. The certificate, session id and buffer come
     * first, followed by the same identity fields, frames and timestamps as the other requests.
     * The certificate, buffer and SAML bytes are base64-encoded, the session id is inserted as
     * given, and iat and exp must be non-null.
     */
    public static String createGetSignatureFor3RdPartyRequestXml(byte[] userCertificate, String sessionId, byte[] buffer, String userId, byte[] saml,
                                                                 String toolType, String culture, String vin,
                                                                 List<GetSignatureFor3RdParty.Frames> frameList, XMLGregorianCalendar iat,
                                                                 XMLGregorianCalendar exp) {
        StringBuilder xmlSb = new StringBuilder(5000);

        xmlSb.append("<?xml version=\"1.0\" ?>");
        xmlSb.append("<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\">");
        xmlSb.append("<S:Body>");
        xmlSb.append("<ns2:GetSignatureFor3rdParty ");
        xmlSb.append("xmlns:ns2=\"https://wt2.aftersales.fiat.com/cybersecurity/types/\" ");
        xmlSb.append("xmlns:ns3=\"http://localhost/CyberSecurity/3rdParty/\">");
        xmlSb.append("<userCertificate>").append(JavaHkUtil.base64EncodeToString(userCertificate)).append("</userCertificate>");
        xmlSb.append("<sessionId>").append(sessionId).append("</sessionId>");
        // buffer is sent as base64. The parsed response carries a buffer element of its own, which
        // the parser decodes back to bytes.
        xmlSb.append("<buffer>").append(JavaHkUtil.base64EncodeToString(buffer)).append("</buffer>");

        xmlSb.append("<userId>").append(userId).append("</userId>");
        xmlSb.append("<SAML>").append(JavaHkUtil.base64EncodeToString(saml)).append("</SAML>");
        xmlSb.append("<toolType>").append(toolType).append("</toolType>");
        xmlSb.append("<culture>").append(culture).append("</culture>");
        xmlSb.append("<VIN>").append(vin).append("</VIN>");

        // Frames follow the same rule as the certificate request: none for a null or empty list,
        // otherwise one element per pair in list order.
        if (frameList != null && frameList.size() >= 1) {
            for (GetSignatureFor3RdParty.Frames frames : frameList) {
                xmlSb.append("<ns2:Frames>");
                xmlSb.append("<RequestFrames>").append(JavaHkUtil.base64EncodeToString(frames.getRequestFrames())).append("</RequestFrames>");
                xmlSb.append("<ResponseFrames>").append(JavaHkUtil.base64EncodeToString(frames.getResponseFrames())).append("</ResponseFrames>");
                xmlSb.append("</ns2:Frames>");
            }
        }

        xmlSb.append("<iat>").append(iat.toXMLFormat()).append("</iat>");
        xmlSb.append("<exp>").append(exp.toXMLFormat()).append("</exp>");
        xmlSb.append("</ns2:GetSignatureFor3rdParty>");
        xmlSb.append("</S:Body>");
        xmlSb.append("</S:Envelope>");

        return xmlSb.toString();
    }

    /**
     * Byte-array entry point for the signature response; an empty or null array becomes null and
     * is reported through errorDescription.
     */
    public static GetSignatureFor3RdPartyResponse.SignatureFor3RdPartyResponse toSignatureFor3RdPartyResponse(byte[] responseXmlBytes) throws Exception {
        String responseXml = null;
        if (!JavaHkUtil.isEmpty(responseXmlBytes)) {
            responseXml = new String(responseXmlBytes, "UTF-8");
        }
        return toSignatureFor3RdPartyResponse(responseXml);
    }

    /**
     * Parses the signature response into a new object. Unlike the other parsers, the early return
     * for blank or non-XML input writes no log entry. On success the decoded buffer and session id
     * are filled; on failure only the error description is.
     */
    public static GetSignatureFor3RdPartyResponse.SignatureFor3RdPartyResponse toSignatureFor3RdPartyResponse(String responseXml) throws Exception {
        GetSignatureFor3RdPartyResponse.SignatureFor3RdPartyResponse signatureFor3RdPartyResponse =
                new GetSignatureFor3RdPartyResponse.SignatureFor3RdPartyResponse();
        if (JavaHkUtil.isBlank(responseXml) || !responseXml.trim().startsWith("<")) {
            signatureFor3RdPartyResponse.setErrorDescription(responseXml);
            return signatureFor3RdPartyResponse;
        }

        Map<String, String> nodePathAndTagNameMap = new HashMap<String, String>();
        String nodePathPrefix = "/Envelope/Body/GetSignatureFor3rdPartyResponse/SignatureFor3rdPartyResponse";
        nodePathAndTagNameMap.put("success", nodePathPrefix + "/success");

        nodePathAndTagNameMap.put("iat", nodePathPrefix + "/iat");
        nodePathAndTagNameMap.put("exp", nodePathPrefix + "/exp");

        // buffer and sessionId are the payload fields of a successful signature response.
        nodePathAndTagNameMap.put("buffer", nodePathPrefix + "/buffer");
        nodePathAndTagNameMap.put("sessionId", nodePathPrefix + "/sessionId");

        nodePathAndTagNameMap.put("errorDescription", nodePathPrefix + "/errorDescription");
        Map<String, Object> tagNameAndValueMap = JavaHkUtil.extractValuesFromXml(responseXml, null, nodePathAndTagNameMap);

        boolean success = JavaHkUtil.toBoolean((String)tagNameAndValueMap.get("success"));
        signatureFor3RdPartyResponse.setSuccess(success);

        // Timestamp conversion follows the same trim, blank-to-null and UTC pattern as the other
        // parsers.
        Date currentDateTime = new Date();
        String iatDateTimeStr = JavaHkUtil.trim((String)tagNameAndValueMap.get("iat"));
        String expDateTimeStr = JavaHkUtil.trim((String)tagNameAndValueMap.get("exp"));
        XMLGregorianCalendar iat = null;
        XMLGregorianCalendar exp = null;
        if (!JavaHkUtil.isBlank(iatDateTimeStr)) {
            iat = JavaHkUtil.toXMLGregorianCalendar(iatDateTimeStr, JavaHkUtil.UTC_TIME_ZONE, currentDateTime);
        }
        if (!JavaHkUtil.isBlank(expDateTimeStr)) {
            exp = JavaHkUtil.toXMLGregorianCalendar(expDateTimeStr, JavaHkUtil.UTC_TIME_ZONE, currentDateTime);
        }

        String iatDateTimeXmlFormat = (iat == null ? "" : iat.toXMLFormat());
        String expDateTimeXmlFormat = (exp == null ? "" : exp.toXMLFormat());
        iatDateTimeStr.equalsIgnoreCase(iatDateTimeXmlFormat);
        expDateTimeStr.equalsIgnoreCase(expDateTimeXmlFormat);

        signatureFor3RdPartyResponse.setIat(iat);
        signatureFor3RdPartyResponse.setExp(exp);

        // The returned buffer is base64 text and is decoded to bytes before being stored.
        if (signatureFor3RdPartyResponse.isSuccess()) {
            signatureFor3RdPartyResponse.setBuffer(JavaHkUtil.base64Dencode((String)tagNameAndValueMap.get("buffer")));
            signatureFor3RdPartyResponse.setSessionId((String)tagNameAndValueMap.get("sessionId"));
        }
        else {
            signatureFor3RdPartyResponse.setErrorDescription((String)tagNameAndValueMap.get("errorDescription"));
        }

        return signatureFor3RdPartyResponse;
    }

    /**
     * Builds the TrackResponseFor3rdParty envelope. The certificate and session id come first,
     * then the authentication outcome, the identity fields, frames and timestamps. iat and exp
     * must be non-null.
     */
    public static String createTrackResponseFor3RdPartyRequestXml(byte[] userCertificate, String sessionId, boolean authResult, String userId, byte[] saml,
                                                                  String toolType, String culture, String vin,
                                                                  List<TrackResponseFor3RdParty.Frames> frameList, XMLGregorianCalendar iat,
                                                                  XMLGregorianCalendar exp) {
        StringBuilder xmlSb = new StringBuilder(5000);

        xmlSb.append("<?xml version=\"1.0\" ?>");
        xmlSb.append("<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\">");
        xmlSb.append("<S:Body>");
        xmlSb.append("<ns2:TrackResponseFor3rdParty ");
        xmlSb.append("xmlns:ns2=\"https://wt2.aftersales.fiat.com/cybersecurity/types/\" ");
        xmlSb.append("xmlns:ns3=\"http://localhost/CyberSecurity/3rdParty/\">");
        xmlSb.append("<userCertificate>").append(JavaHkUtil.base64EncodeToString(userCertificate)).append("</userCertificate>");
        xmlSb.append("<sessionId>").append(sessionId).append("</sessionId>");
        // The boolean is appended through StringBuilder, so it appears as the literal text true or
        // false.
        xmlSb.append("<authResult>").append(authResult).append("</authResult>");

        xmlSb.append("<userId>").append(userId).append("</userId>");
        xmlSb.append("<SAML>").append(JavaHkUtil.base64EncodeToString(saml)).append("</SAML>");
        xmlSb.append("<toolType>").append(toolType).append("</toolType>");
        xmlSb.append("<culture>").append(culture).append("</culture>");
        xmlSb.append("<VIN>").append(vin).append("</VIN>");

        // Frames follow the same rule as the other requests: none for a null or empty list,
        // otherwise one element per pair in list order.
        if (frameList != null && frameList.size() >= 1) {
            for (TrackResponseFor3RdParty.Frames frames : frameList) {
                xmlSb.append("<ns2:Frames>");
                xmlSb.append("<RequestFrames>").append(JavaHkUtil.base64EncodeToString(frames.getRequestFrames())).append("</RequestFrames>");
                xmlSb.append("<ResponseFrames>").append(JavaHkUtil.base64EncodeToString(frames.getResponseFrames())).append("</ResponseFrames>");
                xmlSb.append("</ns2:Frames>");
            }
        }

        xmlSb.append("<iat>").append(iat.toXMLFormat()).append("</iat>");
        xmlSb.append("<exp>").append(exp.toXMLFormat()).append("</exp>");
        xmlSb.append("</ns2:TrackResponseFor3rdParty>");
        xmlSb.append("</S:Body>");
        xmlSb.append("</S:Envelope>");

        return xmlSb.toString();
    }

    /**
     * Byte-array entry point for the tracking response; a null or empty array is passed on as
     * null.
     */
    public static GetTrackResponseFor3RdParty.TrackResponseFor3RdPartyResponse toTrackResponseFor3RdPartyResponse(byte[] responseXmlBytes) throws Exception {
        String responseXml = null;
        if (!JavaHkUtil.isEmpty(responseXmlBytes)) {
            responseXml = new String(responseXmlBytes, "UTF-8");
        }
        return toTrackResponseFor3RdPartyResponse(responseXml);
    }

    /**
     * Parses the tracking response into a new object, which carries only the success flag, iat/exp
     * and, on failure, the error description. Blank or non-XML input is logged and returned with
     * the raw text as errorDescription.
     */
    public static GetTrackResponseFor3RdParty.TrackResponseFor3RdPartyResponse toTrackResponseFor3RdPartyResponse(String responseXml) throws Exception {
        GetTrackResponseFor3RdParty.TrackResponseFor3RdPartyResponse trackResponseFor3RdPartyResponse =
                new GetTrackResponseFor3RdParty.TrackResponseFor3RdPartyResponse();
        if (JavaHkUtil.isBlank(responseXml) || !responseXml.trim().startsWith("<")) {
            trackResponseFor3RdPartyResponse.setErrorDescription(responseXml);
            LogUtil.e(TAG, "toTrackResponseFor3RdPartyResponse: XML Format Error. responseXml=" + responseXml);
            return trackResponseFor3RdPartyResponse;
        }

        Map<String, String> nodePathAndTagNameMap = new HashMap<String, String>();
        // The root and result element names used here come from this prefix; all four lookups
        // depend on it.
        String nodePathPrefix = "/Envelope/Body/GetTrackResponseFor3rdParty/TrackResponseFor3rdPartyResponse";
        nodePathAndTagNameMap.put("success", nodePathPrefix + "/success");

        nodePathAndTagNameMap.put("iat", nodePathPrefix + "/iat");
        nodePathAndTagNameMap.put("exp", nodePathPrefix + "/exp");

        nodePathAndTagNameMap.put("errorDescription", nodePathPrefix + "/errorDescription");
        nodePathAndTagNameMap.put("errorCode", nodePathPrefix + "/errorCode");
        Map<String, Object> tagNameAndValueMap = JavaHkUtil.extractValuesFromXml(responseXml, null, nodePathAndTagNameMap);

        // The whole extracted map is logged at debug level before any conversion.
        LogUtil.d(TAG, "toTrackResponseFor3RdPartyResponse: tagNameAndValueMap=" + tagNameAndValueMap);

        boolean success = JavaHkUtil.toBoolean((String)tagNameAndValueMap.get("success"));
        trackResponseFor3RdPartyResponse.setSuccess(success);

        // Timestamp conversion follows the same trim, blank-to-null and UTC pattern as the other
        // parsers.
        Date currentDateTime = new Date();
        String iatDateTimeStr = JavaHkUtil.trim((String)tagNameAndValueMap.get("iat"));
        String expDateTimeStr = JavaHkUtil.trim((String)tagNameAndValueMap.get("exp"));
        XMLGregorianCalendar iat = null;
        XMLGregorianCalendar exp = null;
        if (!JavaHkUtil.isBlank(iatDateTimeStr)) {
            iat = JavaHkUtil.toXMLGregorianCalendar(iatDateTimeStr, JavaHkUtil.UTC_TIME_ZONE, currentDateTime);
        }
        if (!JavaHkUtil.isBlank(expDateTimeStr)) {
            exp = JavaHkUtil.toXMLGregorianCalendar(expDateTimeStr, JavaHkUtil.UTC_TIME_ZONE, currentDateTime);
        }

        String iatDateTimeXmlFormat = (iat == null ? "" : iat.toXMLFormat());
        String expDateTimeXmlFormat = (exp == null ? "" : exp.toXMLFormat());
        iatDateTimeStr.equalsIgnoreCase(iatDateTimeXmlFormat);
        expDateTimeStr.equalsIgnoreCase(expDateTimeXmlFormat);

        trackResponseFor3RdPartyResponse.setIat(iat);
        trackResponseFor3RdPartyResponse.setExp(exp);

        // Only the failure path adds data beyond success and the timestamps; a successful tracking
        // response carries nothing more.
        if (!trackResponseFor3RdPartyResponse.isSuccess()) {
            trackResponseFor3RdPartyResponse.setErrorDescription((String)tagNameAndValueMap.get("errorDescription"));
        }

        return trackResponseFor3RdPartyResponse;
    }
}
