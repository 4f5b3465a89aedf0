package com.evtavo.diagnosebase.module.FCAModel.wrapper;

import android.content.Context;

/**
 * Facade-like class that unifies all the 3rd Party Wrapper features using FCA product configuration.
 */
public class Client {

    /**
     * Identify the tags of PRODUCTION environment.
     */
    public static final String EUROPE_FCA_TAG = "EUROPE_FCA";

    /**
     * PROD_CSB43PARTY_URI.
     */
    private static final String FCA_CSB43PARTY_URI = "https://wt2aftersales.fiat.com/CyberSecurity/3rdParty/CyberSecurityBridge43rdParty.asmx";

    /**
     * PROD_ADFS_URI.
     */
    private static final String FCA_ADFS_URL = "https://sts.fiatgroup.com/adfs/services/trust/13/usernamemixed";

    /**
     * PROD_CLIENT_CERTIFICATE.
     */
    private static final String FCA_LAUNCH_CERTIFICATE = "YOUR_CLIENT_CERTIFICATE_NAME";

    /**
     * Public and mutable; code that changes these after construction affects all later wrapper
     * calls.
     */
    public static String CYBER_SEC3RD_PART_TOOL_WRAPPER_NAME;
    public static String ADFS_URI;
    public static String CSB43PARTY_URI;
    public static boolean IS_USE_TRUST_STORE_FILE_NAME;
    public CyberSec3rdPartToolWrapper cyberSec3rdPartToolWrapper;

    /**
     * Client method.
     * @param fContext fContext
     * @exception Exception Exception
     */
    public Client(Context fContext) throws Exception {
        // These statics are shared by every Client and reassigned on each construction, so the
        // last constructed instance's values apply to all.
        CYBER_SEC3RD_PART_TOOL_WRAPPER_NAME = FCA_LAUNCH_CERTIFICATE;
        ADFS_URI = FCA_ADFS_URL;
        CSB43PARTY_URI = FCA_CSB43PARTY_URI;
        // Always false here, whatever a caller set before constructing.
        IS_USE_TRUST_STORE_FILE_NAME = false;
        // The wrapper is created after the statics are set, so it observes the values above.
        cyberSec3rdPartToolWrapper = new CyberSec3rdPartToolWrapper(fContext);
    }

    /**
     * Current version info of the SDK.
     * @return String
     */
    public String getVersion() {
        // Version info is looked up under the configured certificate name.
        return cyberSec3rdPartToolWrapper.getCyberSec3rdPartToolWrapperVersionInfo(CYBER_SEC3RD_PART_TOOL_WRAPPER_NAME);
    }

    /**
     * SSO (Single Sign On) Authentication – Authenticates the user using a SSO server via ADFS.
     * @param id id
     * @param pw pw
     * @return Boolean
     * @exception Exception Exception
     */
    public boolean login(String id, String pw) throws Exception {
        // Login is tied to the configured certificate name as well as the credentials.
        return cyberSec3rdPartToolWrapper.login(id, pw, CYBER_SEC3RD_PART_TOOL_WRAPPER_NAME);
    }

    /**
     * Provides the call an empty template, filled by the caller(C) with a set of frames to be passed.
     * @param vin vin
     * @param cultureInfo cultureInfo
     * @return empty template
     * @exception Exception Exception
     */
    public AuthenticatedDiagnosticCertificateRequest getAuthenticatedDiagnosticCertificateRequest(String vin, CultureInfo cultureInfo) throws Exception {
        return cyberSec3rdPartToolWrapper.getAuthenticatedDiagnosticCertificateRequest(vin, cultureInfo);
    }

    /**
     * CsB server to retrieve an SGW certificate.
     * @param request request
     * @return response
     * @exception Exception Exception
     */
    public byte[] getAuthenticatedDiagnosticCertificate(AuthenticatedDiagnosticCertificateRequest request) throws Exception {
        return cyberSec3rdPartToolWrapper.getAuthenticatedDiagnosticCertificate(request);
    }

    /**
     * Retrieve Authenticated Diagnostic Signature.
     * @param files files
     * @return signature
     * @exception Exception Exception
     */
    public byte[] getAuthenticatedDiagnosticSignature(byte[] files) throws Exception {
        return cyberSec3rdPartToolWrapper.getAuthenticatedDiagnosticSignature(files);
    }

    /**
     * tracks responses.
     * @param response response
     * @exception Exception Exception
     */
    public void trackResponse(byte[] response) throws Exception {
        cyberSec3rdPartToolWrapper.trackResponse(response);
    }

    /**
     * logout.
     */
    public void logout() {
        // Logout declares no checked exception, unlike the other calls.
        cyberSec3rdPartToolWrapper.logout();
    }

}
