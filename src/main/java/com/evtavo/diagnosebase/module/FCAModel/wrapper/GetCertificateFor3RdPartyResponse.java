/*
 * Mirrors the reply to a third-party certificate request: an outer wrapper holding one
 * CertificateFor3RdPartyResponse. Its fields carry the outcome, the certificate, the session id
 * and the issue and expiry times as XMLGregorianCalendar values. Every field is public and also
 * has an accessor, so both forms read and write the same value.
 */
package com.evtavo.diagnosebase.module.FCAModel.wrapper;

import javax.xml.datatype.XMLGregorianCalendar;

public class GetCertificateFor3RdPartyResponse
{
  public GetCertificateFor3RdPartyResponse.CertificateFor3RdPartyResponse certificateFor3RdPartyResponse;

  public GetCertificateFor3RdPartyResponse.CertificateFor3RdPartyResponse getCertificateFor3RdPartyResponse()
  {
    return this.certificateFor3RdPartyResponse;
  }

  public void setCertificateFor3RdPartyResponse(GetCertificateFor3RdPartyResponse.CertificateFor3RdPartyResponse value)
  {
    this.certificateFor3RdPartyResponse = value;
  }

  public static class CertificateFor3RdPartyResponse
  {
    public XMLGregorianCalendar exp;
    public XMLGregorianCalendar iat;
    /**
     * A primitive, so a reply never set reads as false rather than null.
     */
    public boolean success;
    public String errorDescription;
    /**
     * Same byte[] and String types as FcaAuthenticatedDiagnosticInfo's certificate and sessionID
     * fields; the getters return the stored references uncopied.
     */
    public byte[] userCertificate;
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

    public byte[] getUserCertificate()
    {
      return this.userCertificate;
    }

    public void setUserCertificate(byte[] value)
    {
      this.userCertificate = value;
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
