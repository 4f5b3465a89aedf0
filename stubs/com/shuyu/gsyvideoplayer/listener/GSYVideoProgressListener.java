// Replaces GSYVideoPlayer (listener.GSYVideoProgressListener): playback progress while playing.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    /**
     * @param progress        played share in percent
     * @param secProgress     buffered share in percent
     * @param currentPosition played time in ms
     * @param duration        total time in ms
     */
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
