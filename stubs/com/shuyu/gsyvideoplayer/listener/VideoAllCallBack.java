// Replaces GSYVideoPlayer (listener.VideoAllCallBack): playback events of a player.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Only three events exist here; GSYVideoPlayer's interface declares many more.
 */
public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
