/*
 * Carries the frames, culture and VIN for a certificate request; the frames come from
 * FcaDefaultFramesProvider on demand.
 */
package com.evtavo.diagnosebase.module.FCAModel.wrapper;

public class AuthenticatedDiagnosticCertificateRequest {

    public Frame[] frames;
    public CultureInfo culture;
    public String vin;

    /** Public void FulfillFramesForRequestToSendToSGW method.*/
    public void fulfillFramesForRequestToSendToSGW() {
        frames = FcaDefaultFramesProvider.getFramesForRequestToSendToSGW();
    }
}
