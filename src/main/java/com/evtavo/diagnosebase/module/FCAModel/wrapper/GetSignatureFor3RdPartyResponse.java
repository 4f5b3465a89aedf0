/*
 * Holds the reply to a signature request. The outer object carries one nested response with the
 * expiry and issue times, a success flag, an error text, a byte buffer and a session id. Every
 * field is public and also has a getter and setter, so both ways of access reach the same value.
 */
package com.evtavo.diagnosebase.module.FCAModel.wrapper;

import javax.xml.datatype.XMLGregorianCalendar;

public class GetSignatureFor3RdPartyResponse
{
  /**
   * Null until set, since no constructor fills it, so callers must check it before reading the
   * nested values.
   */
  public GetSignatureFor3RdPartyResponse.SignatureFor3RdPartyResponse signatureFor3RdPartyResponse;

  public GetSignatureFor3RdPartyResponse.SignatureFor3RdPartyResponse getSignatureFor3RdPartyResponse()
  {
    return this.signatureFor3RdPartyResponse;
  }

  public void setSignatureFor3RdPartyResponse(GetSignatureFor3RdPartyResponse.SignatureFor3RdPartyResponse value)
  {
    this.signatureFor3RdPartyResponse = value;
  }

  public static class SignatureFor3RdPartyResponse
  {
    public XMLGregorianCalendar exp;
    public XMLGregorianCalendar iat;
    /**
     * Stays false unless set.
     */
    public boolean success;
    public String errorDescription;
    /**
     * The getter and setter hand over this array itself, with no copy, so later changes by any
     * holder of it show here.
     */
    public byte[] buffer;
    public String sessionId;

    public XMLGregorianCalendar getExp()
    {
      return this.exp;
    }

    public void setExp(XMLGregorianCalendar value)
    {
      this.exp = value;
    }

    public XMLGregorianCalendar getIat()
    {
      return this.iat;
    }

    public void setIat(XMLGregorianCalendar value)
    {
      this.iat = value;
    }

    public boolean isSuccess()
    {
      return this.success;
    }

    public void setSuccess(boolean value)
    {
      this.success = value;
    }

    public String getErrorDescription()
    {
      return this.errorDescription;
    }

    public void setErrorDescription(String value)
    {
      this.errorDescription = value;
    }

    public byte[] getBuffer()
    {
      return this.buffer;
    }

    public void setBuffer(byte[] value)
    {
      this.buffer = value;
    }

    public String getSessionId()
    {
      return this.sessionId;
    }

    public void setSessionId(String value)
    {
      this.sessionId = value;
    }
  }
}
