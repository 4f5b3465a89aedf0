/*
 * Holds request and response frame bytes as two single byte arrays, reachable through public
 * fields and accessors alike.
 */
package com.evtavo.diagnosebase.module.FCAModel.wrapper;

public class GetCertificateFor3RdParty
{
  /**
   * Nested static class, so it is built without an outer instance.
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
