/*
 * Takes the two software versions from a version answer list. Index 0 is skipped, and an entry
 * missing from a short list leaves its version as an empty string.
 */
package com.evtavo.connect.physics.entity;

import java.util.ArrayList;

/**
 * The software versions of a DPU, from its version answer (2105): the answer as hex, then the
 * download bin version and the boot version.
 */
public class DPUSoftInfo {
    private String downloadSersion = "";
    private String bootVersion = "";

    public DPUSoftInfo(ArrayList<String> versionInfo) {
        if (versionInfo.size() > 1) {
            downloadSersion = versionInfo.get(1);
        }
        if (versionInfo.size() > 2) {
            bootVersion = versionInfo.get(2);
        }
    }

    public String getDownloadSersion() {
        return downloadSersion;
    }

    public String getBootVersion() {
        return bootVersion;
    }
}
