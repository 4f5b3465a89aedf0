/*
 * Plain holder for one picked item. PictureSelector.obtainMultipleResult fills it field by field,
 * and the caller reads it back through the getters.
 */
package com.evtavo.picture.lib.entity;

/**
 * 选中的一个媒体文件
 * path: 选择器返回的地址；originalPath: 文件的真实路径（有的话）；androidQToPath: 复制到应用目录后的路径
 */
public class LocalMedia {
    private String path;
    /**
     * Stays null unless the item came through a file URI.
     */
    private String originalPath;
    private String androidQToPath;
    private String mimeType;
    /**
     * Byte count; it stays 0 when neither a file URI nor a cache copy supplied a length.
     */
    private long size;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getAndroidQToPath() {
        return androidQToPath;
    }

    public void setAndroidQToPath(String androidQToPath) {
        this.androidQToPath = androidQToPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
