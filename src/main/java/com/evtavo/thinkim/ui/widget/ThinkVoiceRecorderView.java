/*
 * A press-to-talk recording overlay: the host passes the talk button's touch events to
 * onPressToSpeakBtnTouch, which starts recording on press, swaps between send and cancel hints as
 * the finger moves more than 50dp above the button's top, and on release either discards or stops
 * the recording. ThinkVoiceRecorder is given micImageHandler, and the messages it posts update the
 * volume icon and drive a countdown that ends recording at MAX_RECORD_TIME. A dim-screen wake lock
 * is held while recording and released on stop, discard, failed start and detach.
 */
package com.evtavo.thinkim.ui.widget;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evtavo.thinkim.R;
import com.evtavo.thinkim.ui.chatrow.ChatRowVoicePlayer;
import com.evtavo.thinkim.ui.helper.ThinkVoiceRecorder;

public class ThinkVoiceRecorderView extends RelativeLayout {
    protected final int MAX_RECORD_TIME = 60; // 最长录制时间，单位秒
    /**
     * Once arg1 reaches this value the hint counts down the last 10 seconds (60 - 50).
     */
    protected final int START_RECORD_COUNTDOWN = 50; // 开始倒计时的时间
    protected Context context;
    protected LayoutInflater inflater;
    protected ImageView ivIcon;
    protected TextView recordingHint;
    protected ThinkVoiceRecorder voiceRecorder;
    protected PowerManager.WakeLock wakeLock;
    /**
     * Set when the countdown starts, so the move hints stop overwriting the countdown text.
     */
    protected boolean mReadyToStopRecord;
    private View mVoiceView;
    private ThinkVoiceRecorderCallback mRecorderCallback;

    /**
     * Bound to the looper of the constructing thread, so handleMessage runs there and can touch
     * views; what carries the volume level and arg1 is compared with the second-based constants.
     */
    protected Handler micImageHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // 切换msg切换图片
            Log.e("sunrise", "音量等级：" + msg.what);
            // The level selects which frame of the level_recording drawable is shown.
            ivIcon.getDrawable().setLevel(msg.what);
            if (msg.arg1 >= START_RECORD_COUNTDOWN) {
                mReadyToStopRecord = true;
                // Example: arg1 = 55 shows "5'后结束录音".
                recordingHint.setText((MAX_RECORD_TIME - msg.arg1) + "'后结束录音");
                // 计时结束，自动停止
                if (msg.arg1 == MAX_RECORD_TIME) {
                    // Behaves like a release: unpresses the button, restores its text and stops
                    // recording.
                    timeToStop();
                }
            }
        }
    };

    public ThinkVoiceRecorderView(Context context) {
        super(context);
        init(context);
    }

    public ThinkVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ThinkVoiceRecorderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_widget_voice_recorder, this);
        ivIcon = (ImageView) findViewById(R.id.iv_icon);
        recordingHint = (TextView) findViewById(R.id.recording_hint);
        // The recorder reports volume and time back through micImageHandler.
        voiceRecorder = new ThinkVoiceRecorder(micImageHandler);
        wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "demo");
    }

    /**
     * 按住说话listener
     */
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, ThinkVoiceRecorderCallback recorderCallback) {
        // Kept so timeToStop can reset this button and startRecording can pass the callback on.
        mVoiceView = v;
        mRecorderCallback = recorderCallback;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                try {
                    // Any voice message that is playing is stopped before recording begins.
                    ChatRowVoicePlayer audioPlayer = ChatRowVoicePlayer.getInstance(context);
                    if (audioPlayer.isPlaying())
                        audioPlayer.stop();
                    v.setPressed(true);
                    setVoiceButtonText(v, true);
                    setBackgroundResource(R.drawable.im_recording_hint_bg);
                    startRecording();
                } catch (Exception e) {
                    // On failure only the pressed state is undone; the event is still consumed.
                    v.setPressed(false);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                // getY is relative to the button, so a negative value is above its top; at a
                // density of 2 the limit is -100px.
                if (event.getY() < dip2px(getContext(), -50)) {
                    setVoiceButtonText(v, false);
                    showReleaseToCancelHint();
                } else {
                    setVoiceButtonText(v, true);
                    showMoveUpToCancelHint();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                setVoiceButtonText(v, false);
                if (event.getY() < dip2px(getContext(), -50)) {
                    discardRecording();
                } else {
                    stopRecord();
                }
                return true;
            default:
                // Other actions, such as ACTION_CANCEL, drop the recording and report the event as
                // not handled.
                discardRecording();
                return false;
        }
    }

    /**
     * 录音达到最大时间，停止录制
     */
    private void timeToStop() {
        // Null until a touch event has passed through onPressToSpeakBtnTouch.
        if (mVoiceView != null) {
            mVoiceView.setPressed(false);
            setVoiceButtonText(mVoiceView, false);
            stopRecord();
        }
    }

    /**
     * 停止录音
     */
    private void stopRecord() {
        try {
            int result = stopRecoding();
            // Because the right operand requires result == 0, the too-short toast appears only for
            // a zero result; negative results show nothing.
            if ((result <= 0 || getVoiceFilePath() == null) && result == 0) {
                Toast.makeText(context, R.string.The_recording_time_is_too_short, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while stopping ends in a send-failure toast instead of propagating.
            Toast.makeText(context, R.string.send_failure_please, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 更改录音button文字提示
     */
    private void setVoiceButtonText(View view, boolean isReset) {
        // Expects the button's first child to be a TextView, otherwise nothing changes; isReset
        // true shows the cancel hint, false the push-to-talk text.
        if (view instanceof ViewGroup) {
            ViewGroup recordView = (ViewGroup) view;
            if (recordView.getChildCount() > 0) {
                View child = recordView.getChildAt(0);
                if (child instanceof TextView) {
                    TextView button = (TextView) child;
                    button.setText(getContext().getString(isReset ?
                            R.string.move_up_to_cancel : R.string.button_pushtotalk));
                }
            }
        }
    }

    /**
     * 开始录音
     */
    public void startRecording() {
        // Without mounted external storage, it returns before the wake lock is taken or the view
        // is shown.
        if (!isSdcardExist()) {
            Toast.makeText(context, R.string.Send_voice_need_sdcard_support, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            wakeLock.acquire();
            this.setVisibility(View.VISIBLE);
            recordingHint.setText(context.getString(R.string.move_up_to_sending));
            ivIcon.setImageResource(R.drawable.level_recording);
            voiceRecorder.startRecording(context, mRecorderCallback);
        } catch (Exception e) {
            // Rolls back a partial start: releases the lock, discards whatever was recorded and
            // hides the overlay.
            e.printStackTrace();
            if (wakeLock.isHeld())
                wakeLock.release();
            if (voiceRecorder != null)
                voiceRecorder.discardRecording();
            this.setVisibility(View.INVISIBLE);
            Toast.makeText(context, R.string.recoding_fail, Toast.LENGTH_SHORT).show();
        }
    }

    public void showReleaseToCancelHint() {
        // The background and icon always switch, but the text changes only before the countdown
        // has begun.
        if (!mReadyToStopRecord) {
            recordingHint.setText(R.string.release_to_cancel);
        }
        setBackgroundResource(R.drawable.im_recording_text_hint_bg);
        ivIcon.setImageResource(R.drawable.im_record_cancel);
    }

    public void showMoveUpToCancelHint() {
        if (!mReadyToStopRecord) {
            recordingHint.setText(R.string.move_up_to_sending);
        }
        setBackgroundResource(R.drawable.im_recording_hint_bg);
        ivIcon.setImageResource(R.drawable.level_recording);
    }

    public void discardRecording() {
        // The lock is released first, whether or not recording is active; the view is hidden only
        // if the recorder was recording, and exceptions are ignored.
        if (wakeLock.isHeld())
            wakeLock.release();
        try {
            // 停止录音
            if (voiceRecorder.isRecording()) {
                voiceRecorder.discardRecording();
                this.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Hides the overlay and releases the lock before stopping, then returns the recorder's result,
     * which stopRecord treats as too short when it is 0.
     */
    public int stopRecoding() {
        this.setVisibility(View.INVISIBLE);
        if (wakeLock.isHeld())
            wakeLock.release();
        return voiceRecorder.stopRecoding();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Frees the wake lock and recorder when the view leaves its window, in case a recording
        // was never stopped.
        super.onDetachedFromWindow();
        if (wakeLock.isHeld())
            wakeLock.release();
        if (voiceRecorder != null)
            voiceRecorder.release();
    }

    public String getVoiceFilePath() {
        return voiceRecorder.getVoiceFilePath();
    }

    public String getVoiceFileName() {
        return voiceRecorder.getVoiceFileName();
    }

    public boolean isRecording() {
        return voiceRecorder.isRecording();
    }

    public static float dip2px(Context context, float dpValue) {
        // Converts dp to pixels using the display density, e.g. -50dp at density 3 gives -150px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    public static boolean isSdcardExist() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public interface ThinkVoiceRecorderCallback {

        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);

    }
}
