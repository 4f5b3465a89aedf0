// Replaces GSYVideoPlayer (video.StandardGSYVideoPlayer): a video view with a cover image, a title,
// a back button and a play/pause button; the IPlayerManager from PlayerFactory plays the video.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

/**
 * Each view creates and owns its own engine from PlayerFactory and drives it directly, whereas
 * GSYVideoPlayer plays through the one shared player held by GSYVideoManager. GSYVideoPlayer also
 * adds a bottom bar with a seek bar, time texts and a full-screen button, none of which exist
 * here.
 */
public class StandardGSYVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    private static final long PROGRESS_INTERVAL_MS = 300;

    private final TextureView textureView;
    private final FrameLayout thumbImageViewLayout;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView startButton;
    private final ProgressBar bottomProgressBar;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private IPlayerManager playerManager;
    private Surface surface;
    private String url;
    private boolean looping;
    private boolean isTouchWiget = true;
    private boolean isTouchWigetFull = true;
    private boolean rotateViewAuto = true;
    private boolean prepared;
    private boolean pausedByLifecycle;
    private float downX;
    private long downPosition;
    private boolean seeking;
    private GSYVideoProgressListener progressListener;
    private VideoAllCallBack videoAllCallBack;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (playerManager == null || !prepared) return;
            long position = playerManager.getCurrentPosition();
            long duration = playerManager.getDuration();
            int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
            int secProgress = playerManager.getBufferedPercentage();
            bottomProgressBar.setProgress(progress);
            bottomProgressBar.setSecondaryProgress(secProgress);
            if (progressListener != null) {
                progressListener.onProgress(progress, secProgress, position, duration);
            }
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        float density = context.getResources().getDisplayMetrics().density;
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbImageViewLayout = new FrameLayout(context);
        addView(thumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        int button = (int) (40 * density);
        addView(backButton, new LayoutParams(button, button, Gravity.TOP | Gravity.START));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, button, Gravity.TOP | Gravity.START);
        titleParams.leftMargin = button;
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);
        addView(titleTextView, titleParams);
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> togglePlay());
        int start = (int) (56 * density);
        addView(startButton, new LayoutParams(start, start, Gravity.CENTER));
        bottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bottomProgressBar.setMax(100);
        addView(bottomProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (3 * density), Gravity.BOTTOM));
    }

    /**
     * The player that shows the video now; there is no separate full-screen player.
     */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        this.progressListener = listener;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.videoAllCallBack = callBack;
    }

    /**
     * @param cacheWithPlay the file is played from its address as it arrives; nothing is kept
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleTextView.setText(title);
        return url != null && !url.isEmpty();
    }

    public void setThumbImageView(View view) {
        thumbImageViewLayout.removeAllViews();
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        if (view instanceof ImageView) ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    /**
     * Whether dragging sideways seeks in full screen; this player has no full screen.
     */
    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        this.isTouchWigetFull = isTouchWigetFull;
    }

    /**
     * Whether dragging sideways over the video seeks.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (playerManager != null) playerManager.setLooping(looping);
    }

    /**
     * Whether turning the device turns the video to full screen; this player has no full screen.
     */
    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
    }

    /**
     * Prepares the video and plays it as soon as it is ready.
     */
    public void startPlayLogic() {
        if (url == null || url.isEmpty()) {
            if (videoAllCallBack != null) videoAllCallBack.onPlayError(url);
            return;
        }
        GSYVideoManager.instance().setCurrentPlayer(this);
        if (playerManager != null) playerManager.release();
        prepared = false;
        playerManager = PlayerFactory.getPlayManager();
        playerManager.initVideoPlayer(getContext(), url, GSYVideoManager.instance().getOptionModelList(), looping,
                new IPlayerManager.Callback() {
                    @Override
                    public void onPrepared() {
                        prepared = true;
                        if (surface != null) playerManager.showDisplay(surface);
                        if (videoAllCallBack != null) videoAllCallBack.onPrepared(url);
                        if (!pausedByLifecycle) play();
                    }

                    @Override
                    public void onCompletion() {
                        stopProgress();
                        startButton.setImageResource(android.R.drawable.ic_media_play);
                        startButton.setVisibility(VISIBLE);
                        if (videoAllCallBack != null) videoAllCallBack.onAutoComplete(url);
                    }

                    @Override
                    public void onError(int what, int extra) {
                        stopProgress();
                        startButton.setVisibility(VISIBLE);
                        if (videoAllCallBack != null) videoAllCallBack.onPlayError(url, what, extra);
                    }
                });
        if (surface != null) playerManager.showDisplay(surface);
        startButton.setVisibility(GONE);
    }

    private void play() {
        playerManager.start();
        thumbImageViewLayout.setVisibility(GONE);
        startButton.setImageResource(android.R.drawable.ic_media_pause);
        startButton.setVisibility(GONE);
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    private void togglePlay() {
        if (playerManager == null || !prepared) {
            startPlayLogic();
        } else if (playerManager.isPlaying()) {
            playerManager.pause();
            stopProgress();
            startButton.setImageResource(android.R.drawable.ic_media_play);
        } else {
            play();
            startButton.setVisibility(VISIBLE);
        }
    }

    private void stopProgress() {
        handler.removeCallbacks(progressTask);
    }

    public void onVideoPause() {
        pausedByLifecycle = true;
        if (playerManager != null && playerManager.isPlaying()) {
            playerManager.pause();
            stopProgress();
            startButton.setImageResource(android.R.drawable.ic_media_play);
            startButton.setVisibility(VISIBLE);
        } else {
            pausedByLifecycle = playerManager == null || !prepared;
        }
    }

    public void onVideoResume() {
        boolean resume = pausedByLifecycle;
        pausedByLifecycle = false;
        if (resume && playerManager != null && prepared) {
            play();
        }
    }

    /**
     * Stops playing and frees the engine.
     */
    public void release() {
        stopProgress();
        if (playerManager != null) {
            playerManager.release();
            playerManager = null;
        }
        prepared = false;
        thumbImageViewLayout.setVisibility(VISIBLE);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setVisibility(VISIBLE);
    }

    /**
     * Only sideways drags are handled here, and the seek happens on release with no progress
     * dialog. GSYVideoPlayer also changes brightness and volume on up-and-down drags and shows a
     * dialog while seeking.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchWiget || playerManager == null || !prepared) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downPosition = playerManager.getCurrentPosition();
                seeking = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - downX;
                if (Math.abs(dx) > getWidth() / 20f) seeking = true;
                return true;
            }
            case MotionEvent.ACTION_UP: {
                if (seeking && getWidth() > 0) {
                    // A drag over the whole width moves by the whole duration.
                    long duration = playerManager.getDuration();
                    long target = downPosition + (long) ((event.getX() - downX) / getWidth() * duration);
                    playerManager.seekTo(Math.max(0, Math.min(target, duration)));
                } else {
                    togglePlay();
                    startButton.setVisibility(VISIBLE);
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (playerManager != null) playerManager.showDisplay(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (playerManager != null) playerManager.showDisplay(null);
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
