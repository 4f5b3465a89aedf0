/*
 * Defines the three choose modes as ints and converts a mode into the MIME filter that the system
 * picker is opened with.
 */
package com.evtavo.picture.lib.config;

/**
 * 选择的媒体类型
 */
public final class PictureMimeType {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private PictureMimeType() {
    }

    public static int ofAll() {
        return TYPE_ALL;
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    public static int ofVideo() {
        return TYPE_VIDEO;
    }

    /**
     * 选择器要的 MIME 类型
     */
    public static String mimeOf(int chooseMode) {
        switch (chooseMode) {
            case TYPE_IMAGE:
                return "image/*";
            case TYPE_VIDEO:
                return "video/*";
            // TYPE_ALL and any value outside the three constants both end here, allowing every
            // type.
            default:
                return "*/*";
        }
    }
}
