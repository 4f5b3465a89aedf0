/*
 * Holds the reply to a third-party DID request, with all content in the nested
 * DidFor3RdPartyResponse: a success flag, an error description, the returned frames as byte
 * arrays, and iat and exp times. The outer object only wraps that one nested instance, which stays
 * null until set.
 */
package com.evtavo.diagnosebase.module.FCAModel.wrapper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

public class GetDidFor3RdPartyResponse
{
  public GetDidFor3RdPartyResponse.DidFor3RdPartyResponse didFor3RdPartyResponse;

  public GetDidFor3RdPartyResponse.DidFor3RdPartyResponse getDidFor3RdPartyResponse()
  {
    return this.didFor3RdPartyResponse;
  }

  public void setDidFor3RdPartyResponse(GetDidFor3RdPartyResponse.DidFor3RdPartyResponse value)
  {
    this.didFor3RdPartyResponse = value;
  }

  public static class DidFor3RdPartyResponse
  {
    public XMLGregorianCalendar exp;
    public XMLGregorianCalendar iat;
    /**
     * No setter exists; getFrames creates an empty ArrayList on first call and returns that same
     * live list afterwards, so callers fill it by adding to what getFrames returns.
     */
    public List<byte[]> frames;
    /**
     * Starts false, so a reply on which setSuccess is never called reads as unsuccessful.
     */
    public boolean success;
    public String errorDescription;

    public boolean isSuccess()
    {
      return this.success;
    }

    public void setSuccess(boolean value)
    {
      this.success = value;
    }

    public List<byte[]> getFrames()
    {
      if (this.frames == null) {
        this.frames = new ArrayList<>();
      }
      return this.frames;
    }

    public String getErrorDescription()
    {
      return this.errorDescription;
    }

    public void setErrorDescription(String value)
    {
      this.errorDescription = value;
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
}
