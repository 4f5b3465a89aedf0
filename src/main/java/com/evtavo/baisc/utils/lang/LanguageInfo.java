/*
 * Holds one language choice: two text labels, a Locale and a language string set once in the
 * constructor, plus a selection flag that starts false and is the only field changed afterwards.
 */
package com.evtavo.baisc.utils.lang;

import java.util.Locale;

public  class LanguageInfo {
    private String languageName;
    private String displayName;
    private Locale locale;
    private String language;

    /**
     * Only mutable state here, so a new entry starts unselected.
     */
    private boolean isSelected = false;

    public LanguageInfo(String languageName, String displayName, Locale locale, String language) {
        this.languageName = languageName;
        this.displayName = displayName;
        this.locale = locale;
        this.language = language;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Locale getLocale() {
        return locale;
    }

    public String getLanguage() {
        return language;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
