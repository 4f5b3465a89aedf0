/*
 * Collects the state of one authenticated session: it is built from a certificate request, then
 * given the gateway certificate through setSGWCertificate.
 */
package com.evtavo.diagnosebase.module.FCAModel.wrapper;

/**
 * One authenticated diagnostic session: the frames of its certificate request, the certificate to
 * hand to the secure gateway, the session id and the VIN.
 */
public class FcaAuthenticatedDiagnosticInfo {
    public Frame[] frames;
    public String sessionID;
    public byte[] userCertificateToSendToSGW;
    private String vin;

    /**
     * Shares the request's frames array rather than copying it; sessionID has no setter and is
     * assigned through the public field.
     */
    public FcaAuthenticatedDiagnosticInfo(AuthenticatedDiagnosticCertificateRequest request) {
        this.frames = request.frames;
        this.vin = request.vin;
    }

    public void setSGWCertificate(byte[] certificate) {
        this.userCertificateToSendToSGW = certificate;
    }

    public byte[] getUserCertificate() {
        return userCertificateToSendToSGW;
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
