/*
 * Plain data holder for a third-party DID request: user id, raw SAML bytes, tool type, culture,
 * VIN, and iat and exp times as XMLGregorianCalendar values. Every field is public and also has a
 * getter and setter, so callers may fill it either way; nothing is checked or defaulted, and unset
 * fields stay null.
 */
package com.evtavo.diagnosebase.module.FCAModel.wrapper;

import javax.xml.datatype.XMLGregorianCalendar;

public class GetDidFor3RdParty
{
  public XMLGregorianCalendar exp;
  public XMLGregorianCalendar iat;
  public String userId;
  /**
   * Stored as the caller's own array; getSAML and setSAML pass the reference through, so later
   * changes to that array show up here.
   */
  public byte[] saml;
  public String toolType;
  public String culture;
  public String vin;

  public String getUserId() {
    return this.userId;
  }

  public void setUserId(String userId)
  {
    this.userId = userId;
  }

  public byte[] getSAML()
  {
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

  public void setToolType(String toolType)
  {
    this.toolType = toolType;
  }

  public String getCulture()
  {
    return this.culture;
  }

  public void setCulture(String culture)
  {
    this.culture = culture;
  }

  public String getVin()
  {
    return this.vin;
  }

  public void setVin(String vin)
  {
    this.vin = vin;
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
}
