/*
 * Plain model of one soft package with getters and setters, plus getCarBrand, which looks up a
 * display string for the package. The text fields start empty and isDownload starts false.
 */
package com.evtavo.diagnosebase.bean;

import android.content.Context;

/**
 * One vehicle soft package as shown in the car selection lists: its package id, names, whether it
 * is downloaded, and the newest installed version with its folder.
 */
public class CarIcon {
    private String softPackageId = "";
    private String name = "";
    private String name_zh = "";
    private boolean isDownload;
    private String maxversion = "";
    private String vehiclePath = "";

    public String getSoftPackageId() {
        return softPackageId;
    }

    public void setSoftPackageId(String softPackageId) {
        this.softPackageId = softPackageId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_zh() {
        return name_zh;
    }

    public void setName_zh(String name_zh) {
        this.name_zh = name_zh;
    }

    public boolean getIsDownload() {
        return isDownload;
    }

    public void setIsDownload(boolean isDownload) {
        this.isDownload = isDownload;
    }

    public String getMaxversion() {
        return maxversion;
    }

    public void setMaxversion(String maxversion) {
        this.maxversion = maxversion;
    }

    public String getVehiclePath() {
        return vehiclePath;
    }

    public void setVehiclePath(String vehiclePath) {
        this.vehiclePath = vehiclePath;
    }

    /**
     * The brand text of this package: the string resource named after the package id, or the name
     * when no such resource exists.
     */
    public String getCarBrand(Context context) {
        // A null or empty package id goes straight to name.
        if (softPackageId != null && softPackageId.length() > 0) {
            // getIdentifier searches this app's string resources by name and returns 0 when none
            // matches.
            int id = context.getResources().getIdentifier(softPackageId, "string", context.getPackageName());
            // For package id "X" with a string resource named X, the resource text is returned;
            // otherwise name is returned.
            if (id != 0) {
                return context.getString(id);
            }
        }
        return name;
    }
}
