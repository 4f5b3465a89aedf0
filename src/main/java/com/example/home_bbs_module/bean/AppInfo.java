/*
 * A plain mutable holder with one getter and setter per field. Nothing is set at construction, so
 * each field is null until its setter runs.
 */
package com.example.home_bbs_module.bean;

import android.graphics.drawable.Drawable;

/**
 * An app that can receive a share: its package, the activity that takes ACTION_SEND, and the
 * label and icon shown in the share sheet.
 */
public class AppInfo {
    private String pkgName;
    private String launchClassName;
    private String appName;
    /**
     * Holds the loaded Drawable itself rather than a resource id.
     */
    private Drawable appIcon;

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getLaunchClassName() {
        return launchClassName;
    }

    public void setLaunchClassName(String launchClassName) {
        this.launchClassName = launchClassName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }
}
