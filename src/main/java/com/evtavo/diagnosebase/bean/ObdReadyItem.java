/*
 * Pairs a readiness monitor's abbreviation and display name with a ready flag. Both texts come
 * from the constructor and can be replaced through setters. The flag starts false, because the
 * constructor leaves it at the Java default, until setReady changes it.
 */
package com.evtavo.diagnosebase.bean;

/**
 * One readiness monitor of an OBD test: its abbreviation, display name and ready state.
 */
public class ObdReadyItem extends BaseModel {
    private String abbreviation;
    private String name;
    private boolean isReady;

    public ObdReadyItem(String abbreviation, String name) {
        this.abbreviation = abbreviation;
        this.name = name;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isReady() {
        return isReady;
    }

    public void setReady(boolean ready) {
        isReady = ready;
    }
}
