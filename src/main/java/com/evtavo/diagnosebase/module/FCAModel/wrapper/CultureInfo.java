/*
 * Wraps one culture tag, fixed at construction with no setter; FcaUserAuthenticatedInfo holds it
 * by reference.
 */
package com.evtavo.diagnosebase.module.FCAModel.wrapper;

/**
 * The culture (language tag such as "en-US") sent with every cybersecurity request.
 */
public class CultureInfo {
    private final String culture;

    public CultureInfo(String culture) {
        this.culture = culture;
    }

    public String getCulture() {
        return culture;
    }
}
