// Replaces GSYVideoPlayer exo2 (tv.danmaku.ijk.media.exo2.Exo2PlayerManager): the playing engine.
// ExoPlayer is not served here, so android.media.MediaPlayer decodes and plays.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.io.IOException;
import java.util.List;

public class Exo2PlayerManager implements IPlayerManager {
    private MediaPlayer mediaPlayer;
    private int bufferedPercentage;
    private boolean accurateSeek;
    private boolean prepared;

    @Override
    public void initVideoPlayer(Context context, String url, List<VideoOptionModel> options, boolean looping, Callback callback) {
        release();
        accurateSeek = false;
        if (options != null) {
            for (VideoOptionModel option : options) {
                if ("enable-accurate-seek".equals(option.getName())) {
                    accurateSeek = option.getValueInt() == 1;
                }
            }
        }
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        bufferedPercentage = 0;
        prepared = false;
        player.setLooping(looping);
        player.setOnPreparedListener(mp -> {
            prepared = true;
            callback.onPrepared();
        });
        player.setOnCompletionListener(mp -> callback.onCompletion());
        player.setOnErrorListener((mp, what, extra) -> {
            callback.onError(what, extra);
            return true;
        });
        player.setOnBufferingUpdateListener((mp, percent) -> bufferedPercentage = percent);
        try {
            player.setDataSource(context, Uri.parse(url));
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            callback.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void showDisplay(Surface surface) {
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    @Override
    public void start() {
        // A start() that arrives before preparation finishes is dropped here and not remembered,
        // whereas GSYVideoPlayer's ExoPlayer-backed player sets play-when-ready, so its playback
        // begins once it is prepared.
        if (mediaPlayer != null && prepared) mediaPlayer.start();
    }

    @Override
    public void pause() {
        if (isPlaying()) mediaPlayer.pause();
    }

    @Override
    public void seekTo(long positionMs) {
        // A seek before preparation is ignored in this stub, while ExoPlayer accepts a seek at any
        // time and applies it once the media is ready.
        if (mediaPlayer == null || !prepared) return;
        if (accurateSeek && Build.VERSION.SDK_INT >= 26) {
            mediaPlayer.seekTo(positionMs, MediaPlayer.SEEK_CLOSEST);
        } else {
            mediaPlayer.seekTo((int) positionMs);
        }
    }

    @Override
    public void setLooping(boolean looping) {
        if (mediaPlayer != null) mediaPlayer.setLooping(looping);
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer == null || !prepared ? 0 : mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer == null || !prepared ? 0 : mediaPlayer.getDuration();
    }

    @Override
    public int getBufferedPercentage() {
        return bufferedPercentage;
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            prepared = false;
        }
    }
}
