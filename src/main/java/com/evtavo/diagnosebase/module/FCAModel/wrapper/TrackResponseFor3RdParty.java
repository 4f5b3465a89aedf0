/*
 * Carries a third-party tracking report: user and session ids, an authentication result, user
 * certificate, raw SAML, tool type, culture, VIN, iat and exp times, and the request/response
 * frames. It has the fields of GetSignatureFor3RdParty minus the buffer and plus authResult, in
 * the same public-field-plus-accessor style with no validation.
 */
package com.evtavo.diagnosebase.module.FCAModel.wrapper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

public class TrackResponseFor3RdParty
{
  public XMLGregorianCalendar exp;
  public XMLGregorianCalendar iat;
  public String userId;
  public String sessionId;
  /**
   * Primitive, so it reads false until setAuthResult is called.
   */
  public boolean authResult;
  public byte[] saml;
  public String toolType;
  public String culture;
  public String vin;
  public byte[] userCertificate;
  /**
   * Filled only through the list getFrames returns; there is no setter.
   */
  public List<Frames> frames;

  public byte[] getUserCertificate()
  {
    return this.userCertificate;
  }

  public void setUserCertificate(byte[] userCertificate)
  {
    this.userCertificate = userCertificate;
  }

  public String getSessionId()
  {
    return this.sessionId;
  }

  public void setSessionId(String sessionId)
  {
    this.sessionId = sessionId;
  }

  public boolean isAuthResult()
  {
    return this.authResult;
  }

  public void setAuthResult(boolean authResult)
  {
    this.authResult = authResult;
  }

  public String getUserId()
  {
    return this.userId;
  }

  public void setUserId(String userId)
  {
    this.userId = userId;
  }

  public byte[] getSAML() {
    return this.saml;
  }

  public void setSAML(byte[] saml)
  {
    this.saml = saml;
  }

  public String getToolType()
  {
    return this.toolType;
  }

  public void setToolType(String value)
  {
    this.toolType = value;
  }

  public String getCulture()
  {
    return this.culture;
  }

  public void setCulture(String value)
  {
    this.culture = value;
  }

  /**
   * Uses the getVIN/setVIN spelling, matching GetSignatureFor3RdParty rather than
   * GetDidFor3RdParty.
   */
  public String getVIN()
  {
    return this.vin;
  }

  public void setVIN(String value)
  {
    this.vin = value;
  }

  public List<Frames> getFrames()
  {
    // Replaces null with an empty ArrayList on first access and keeps returning that same
    // instance.
    if (this.frames == null)
    {
      this.frames = new ArrayList<>();
    }
    return this.frames;
  }

  public XMLGregorianCalendar getIat()
  {
    return this.iat;
  }

  public void setIat(XMLGregorianCalendar value)
  {
    this.iat = value;
  }

  public XMLGregorianCalendar getExp()
  {
    return this.exp;
  }

  public void setExp(XMLGregorianCalendar value)
  {
    this.exp = value;
  }

  /**
   * Pairs one request byte array with its response; separate from GetSignatureFor3RdParty.Frames,
   * so moving data between the two means copying the arrays across field by field.
   */
  public static class Frames
  {
    public byte[] requestFrames;
    public byte[] responseFrames;

    public byte[] getRequestFrames()
    {
      return this.requestFrames;
    }

    public void setRequestFrames(byte[] requestFrames)
    {
      this.requestFrames = requestFrames;
    }

    public byte[] getResponseFrames()
    {
      return this.responseFrames;
    }

    public void setResponseFrames(byte[] responseFrames)
    {
      this.responseFrames = responseFrames;
    }
  }
}
