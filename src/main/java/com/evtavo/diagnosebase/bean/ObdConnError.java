/*
 * Pairs an OBD connection error's display name with an occurrence flag. The flag starts false
 * because the constructor leaves it at the Java default, and setActive marks it later.
 */
package com.evtavo.diagnosebase.bean;

/**
 * One connection error of an OBD test: its display name and whether it occurred.
 */
public class ObdConnError extends BaseModel {
    private String name;
    private boolean isActive;

    public ObdConnError(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }
}
