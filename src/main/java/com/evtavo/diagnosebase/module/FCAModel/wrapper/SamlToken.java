/*
 * Parses a SAML response given as a String or bytes and keeps the security token and user name
 * found in it. Both constructors reject null or empty input with FcaSamlNotValidException, then
 * hand bytes to extractValues, which finds tags by plain text search rather than an XML parser. It
 * fills the text, byte and base64 forms of the token and the NameID value; any missing tag raises
 * a plain Exception. The no-argument constructor leaves every field null for setting by hand.
 */
package com.evtavo.diagnosebase.module.FCAModel.wrapper;

public class SamlToken {
    /**
     * Same content as textValue, as bytes in the platform default charset.
     */
    private byte[] tokenValue;
    private String textValue;
    /**
     * Base64 form of the token bytes as returned by JavaHkUtil.base64Encode.
     */
    private byte[] base64EncodedValueByteArr;
    private String userName;

    public SamlToken() {
    }

    public SamlToken(String saml) throws Exception {

        if (saml == null || saml.length() == 0) {
            throw new FcaSamlNotValidException(FcaErrorDefine.ERROR_KEY_SAML_NOT_VALID,
                    FcaErrorDefine.ERROR_CODE_SAML_TOKEN_REQUIRED);
        } else {
            // getBytes uses the platform default charset, and extractValues decodes with that same
            // default, so the text round-trips unchanged.
            this.extractValues(saml.getBytes());
        }
    }

    public SamlToken(byte[] saml) throws Exception {

        if (saml == null || saml.length == 0) {
            throw new FcaSamlNotValidException(FcaErrorDefine.ERROR_KEY_SAML_NOT_VALID,
                    FcaErrorDefine.ERROR_CODE_SAML_TOKEN_REQUIRED);
        } else {
            this.extractValues(saml);
        }
    }

    // Pulls the requested security token and the NameID user name out of the SAML response text.
    private final void extractValues(byte[] saml) throws Exception {
        String samlText = new String(saml);
        String tokenText;

        int startIndex;
        if ((startIndex = samlText.indexOf("<trust:RequestedSecurityToken>")) < 0) {
            throw new Exception("Bad SAML token.");
        } else {
            // 30 is the length of the opening tag, so the index moves to the token's first
            // character: with the tag at index 100, the token text starts at 130.
            startIndex += 30;
            int endIndex;
            if ((endIndex = samlText.indexOf("</trust:RequestedSecurityToken>")) < 0) {
                throw new Exception("Bad SAML token.");
            } else {
                // The token is everything between the first opening and first closing tag, nested
                // markup included, taken verbatim.
                tokenText = samlText.substring(startIndex, endIndex);
                this.setTextValue(tokenText);
                this.setTokenValue(tokenText.getBytes());
                this.setBase64EncodedValue(JavaHkUtil.base64Encode(tokenText.getBytes()));
                String nameTag;
                // Searched in the whole response, not only inside the token, and matched only as
                // the exact tag with no attributes; a NameID element carrying attributes is not
                // found and the parse fails.
                if ((startIndex = samlText.indexOf(nameTag = "<NameID>")) < 0) {
                    throw new Exception("Bad SAML token.");
                } else {
                    // Here the skip comes from the tag's own length, eight characters, so a tag at
                    // index 40 puts the name at 48.
                    startIndex += nameTag.length();
                    if ((endIndex = samlText.indexOf("</NameID>")) < 0) {
                        throw new Exception("Bad SAML token.");
                    } else {
                        this.setUserName(samlText.substring(startIndex, endIndex));
                    }
                }
            }
        }
    }

    public byte[] getTokenValue() {
        return this.tokenValue;
    }

    public void setTokenValue(byte[] tokenValue) {
        this.tokenValue = tokenValue;
    }

    public String getTextValue() {
        return this.textValue;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }

    public byte[] getBase64EncodedValue() {
        return this.base64EncodedValueByteArr;
    }

    public void setBase64EncodedValue(byte[] base64EncodedValueByteArr) {
        this.base64EncodedValueByteArr = base64EncodedValueByteArr;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
