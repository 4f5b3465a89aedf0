// Replaces OkGo 3.0.4 (com.lzy.okgo) and the in-house OkServer additions for this build: the state of a
// transfer (download fraction and speed, and the unzip states that follow a download).
package com.lzy.okgo.model;

import com.lzy.okgo.request.base.Request;

import java.io.Serializable;

public class Progress implements Serializable {

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;
    /** Downloaded, waiting to be unzipped. */
    public static final int UNZIP_WAITING = 6;
    /** Being unzipped. */
    public static final int UNZIPPING = 7;
    /** Unzipped and installed. */
    public static final int UNZIP_FINISH = 8;
    /** Unzipping failed; the package has to be downloaded again. */
    public static final int UNZIP_ERROR = 9;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    /** 0..1 */
    public float fraction;
    public long totalSize = -1;
    public long currentSize;
    /** Bytes per second. */
    public transient long speed;
    public int status = NONE;
    public transient Throwable exception;
    public transient Request<?, ? extends Request> request;
    public Serializable extra1;
    public Serializable extra2;

    private transient long lastTime;
    private transient long lastSize;

    /** Adds [count] written bytes and updates fraction and speed (speed at most once a 300 ms). */
    public void add(long count) {
        currentSize += count;
        fraction = totalSize > 0 ? (float) currentSize / totalSize : 0f;
        long now = System.currentTimeMillis();
        if (lastTime == 0) {
            lastTime = now;
            lastSize = currentSize;
        } else if (now - lastTime >= 300) {
            speed = (currentSize - lastSize) * 1000 / (now - lastTime);
            lastTime = now;
            lastSize = currentSize;
        }
    }

    @Override
    public String toString() {
        return "Progress{tag=" + tag + ", status=" + status + ", fraction=" + fraction + ", currentSize=" + currentSize
                + ", totalSize=" + totalSize + ", filePath=" + filePath + "}";
    }
}
