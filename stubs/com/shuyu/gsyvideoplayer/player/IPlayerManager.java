// Replaces GSYVideoPlayer (player.IPlayerManager): the engine that decodes and plays a video.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.List;

public interface IPlayerManager {

    /**
     * Starts preparing url; events go to callback on the main thread.
     */
    void initVideoPlayer(Context context, String url, List<VideoOptionModel> options, boolean looping, Callback callback);

    void showDisplay(Surface surface);

    void start();

    void pause();

    void seekTo(long positionMs);

    void setLooping(boolean looping);

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    int getBufferedPercentage();

    void release();

    interface Callback {
        void onPrepared();

        void onCompletion();

        void onError(int what, int extra);
    }
}
