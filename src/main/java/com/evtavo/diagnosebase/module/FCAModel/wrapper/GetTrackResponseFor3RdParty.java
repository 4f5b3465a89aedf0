/*
 * Holds the reply to a track request: one nested response with expiry and issue times, a success
 * flag and an error text. These are the signature reply's fields without its buffer and session
 * id, and public fields and their accessors reach the same values.
 */
package com.evtavo.diagnosebase.module.FCAModel.wrapper;

import javax.xml.datatype.XMLGregorianCalendar;

public class GetTrackResponseFor3RdParty
{
  /**
   * Null until set, as no constructor fills it.
   */
  public GetTrackResponseFor3RdParty.TrackResponseFor3RdPartyResponse trackResponseFor3RdPartyResponse;

  public GetTrackResponseFor3RdParty.TrackResponseFor3RdPartyResponse getTrackResponseFor3RdPartyResponse()
  {
    return this.trackResponseFor3RdPartyResponse;
  }

  public void setTrackResponseFor3RdPartyResponse(GetTrackResponseFor3RdParty.TrackResponseFor3RdPartyResponse value)
  {
    this.trackResponseFor3RdPartyResponse = value;
  }

  public static class TrackResponseFor3RdPartyResponse
  {
    public XMLGregorianCalendar exp;
    public XMLGregorianCalendar iat;
    /**
     * Stays false unless set, so a reply that never sets it reads as not successful.
     */
    public boolean success;
    public String errorDescription;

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
  }
}
