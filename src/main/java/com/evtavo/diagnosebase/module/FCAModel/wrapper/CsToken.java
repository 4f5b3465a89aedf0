/*
 * Holds a response as raw bytes plus a SamlToken built from the same input; each constructor
 * rejects null with FcaResponseNullException before storing anything. Neither constructor sets the
 * audience URI, so it stays null until setAllowedAudienceUri is called.
 */
package com.evtavo.diagnosebase.module.FCAModel.wrapper;

public class CsToken {

    private byte[] rawBytes;
    private SamlToken samlToken = null;
    private String allowedAudienceUri;

    /**
     * CsToken constructor.
     * @param rawBytes rawBytes
     * @exception Exception Exception
     */
    public CsToken(byte[] rawBytes) throws Exception {
        if (rawBytes == null) {
            throw new FcaResponseNullException("The response provided cannot be NULL.");
        } else {
            this.setRawBytes(rawBytes);
            this.setSamlToken(new SamlToken(rawBytes));
        }
    }

    /**
     * CsToken constructor.
     * @param samlTokenAsHexString samlTokenAsHexString
     * @exception Exception Exception
     */
    public CsToken(String samlTokenAsHexString) throws Exception {
        if (samlTokenAsHexString == null) {
            throw new FcaResponseNullException("The response provided cannot be NULL.");
        } else {
            // The hex string's characters themselves are kept as the raw bytes via getBytes, which
            // uses the platform default charset; they are not decoded from hex here.
            this.setRawBytes(samlTokenAsHexString.getBytes());
            this.setSamlToken(new SamlToken(samlTokenAsHexString));
        }
    }

    public String getAllowedAudienceUri() {
        return allowedAudienceUri;
    }

    public void setAllowedAudienceUri(String allowedAudienceUri) {
        this.allowedAudienceUri = allowedAudienceUri;
    }

    public byte[] getRawBytes() {
        return rawBytes;
    }

    public void setRawBytes(byte[] rawBytes) {
        this.rawBytes = rawBytes;
    }

    public SamlToken getSamlToken() {
        return samlToken;
    }

    public void setSamlToken(SamlToken samlToken) {
        this.samlToken = samlToken;
    }
}
