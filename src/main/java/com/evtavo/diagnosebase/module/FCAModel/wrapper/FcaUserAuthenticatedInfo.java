/*
 * Plain mutable holder of the login result; every field starts null until its setter runs.
 */
package com.evtavo.diagnosebase.module.FCAModel.wrapper;

/**
 * The logged-in user: id, tool type, culture and the security token from the login.
 */
public class FcaUserAuthenticatedInfo {
    private String userId;
    private String toolType;
    /**
     * Held as a CultureInfo object, not a bare string, so the tag is read through
     * getCulture().getCulture().
     */
    private CultureInfo culture;
    /**
     * Stored by reference as given; the holder makes no copy.
     */
    private CsToken csToken;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToolType() {
        return toolType;
    }

    public void setToolType(String toolType) {
        this.toolType = toolType;
    }

    public CultureInfo getCulture() {
        return culture;
    }

    public void setCulture(CultureInfo culture) {
        this.culture = culture;
    }

    public CsToken getCsToken() {
        return csToken;
    }

    public void setCsToken(CsToken csToken) {
        this.csToken = csToken;
    }
}
