/*
 * Holds one file chooser row as a name, a path and a modification time. All three are fixed by the
 * constructor, since the class offers no setters.
 */
package com.evtavo.diagnosebase.bean;

/**
 * One row of the file chooser: a file or folder, or the "root" / "back" navigation entries.
 */
public class FileInfo {
    private String name;
    private String path;
    private long lastModified;

    public FileInfo(String name, String path, long lastModified) {
        this.name = name;
        this.path = path;
        this.lastModified = lastModified;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
