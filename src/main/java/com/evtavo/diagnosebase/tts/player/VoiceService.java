/*
 * Runs a bound Android service that takes speech and media-playback requests through a Messenger
 * and plays them one at a time on a worker thread. A message either creates the TTS engine or
 * carries a serialized TTSParameter whose action string selects play, stop, cancel, resume or
 * clear. Requests go into a shared queue. A SpeakThread takes the head item, starts speech or raw
 * media playback, and blocks on a condition until an end, error, cancel, stop or media-completion
 * path clears the busy flag and signals it. Each accepted request replaces the worker thread,
 * waiting up to 1.5 seconds for the old one to end.
 */
package com.evtavo.diagnosebase.tts.player;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.evtavo.diagnosebase.tts.constant.TTSParameter;
import com.evtavo.diagnosebase.tts.control.OnMediaPlayCompleteListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 语音服务
 */
public class VoiceService extends Service implements OnMediaPlayCompleteListener {
    private TTSPlayer mTTSPlayer;
    private SpeakThread mSpeakThread;
    private MP3MediaPlayer mMediaPlayer;
    /**
     * Item the worker took from the queue last, or null when it found the queue empty; startTTs
     * and removeCurrentTTS also read it.
     */
    private TTSParameter mPlayTTs;
    private List<TTSParameter> mTTSParameterList;
    /**
     * True from when the worker starts an item until a completion, error, cancel or stop path
     * clears it; shared across threads, so it is read and written only through the synchronized
     * accessors below.
     */
    private boolean mIsSpeakBusy;

    /**
     * Created while the service is constructed, so it posts to that thread's looper; it runs
     * startTTSPlay there once the engine is ready.
     */
    Handler mHandler = new Handler();

    public VoiceService() {
    }

    private synchronized boolean isSpeakBusy() {
        return mIsSpeakBusy;
    }

    private synchronized void setSpeakBusy(boolean bool) {
        this.mIsSpeakBusy = bool;
    }

    /**
     * Code 0 builds the engine and code 1 carries a TTSParameter under the key "TTSParameter";
     * other codes are only logged.
     */
    private final Messenger mServiceMessenger = new Messenger(new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.e("msp", "message: " + msg.what);

            switch (msg.what) {
                // initialise the TTS engine
                case 0: {
                    initTTs();
                }
                break;
                // client voice action carried in the message bundle
                case 1: {
                    Bundle data = msg.getData();
                    TTSParameter ttsParameter = (TTSParameter) data.getSerializable("TTSParameter");
                    Log.d("VoiceService", "mServiceMessenger handleMessage CLIENT_VOICE_ACTION_HANDLE TTSParameter=" + ttsParameter);
                    if (ttsParameter != null) {
                        clientVoiceActionHandle(ttsParameter);
                    }
                }
                break;
            }
        }
    });

    @Override
    public IBinder onBind(Intent intent) {
        return mServiceMessenger.getBinder();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        mIsSpeakBusy = false;
        mSpeakThread = null;
        mMediaPlayer = null;
        // Queue shared by client calls and the worker; every access below synchronizes on this
        // list object.
        mTTSParameterList = new LinkedList();
    }

    @Override
    public void onDestroy() {
        try {
            // The worker is stopped before the players are shut down, and exceptions are only
            // printed so super.onDestroy still runs.
            stopSpeakThread();
            if (mTTSPlayer != null) {
                mTTSPlayer.stop();
                mTTSPlayer.closePlayer();
            }
            if (mMediaPlayer != null) {
                mMediaPlayer.stopPlayMp3();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    private void initTTs() {
        Log.d("VoiceService", "initTTs()");

        // Playback is not started here; it starts when the listener's onInitFinish fires.
        mTTSPlayer = TTSPlayerFactory.Companion.getTTSPlayer(this, mListener);
    }

    private final TTSPlayListener mListener = new TTSPlayListener(){
        @Override
        public void onInitFinish() {
            // Posted so the worker is replaced on the handler's thread, the same thread that
            // handles client messages.
            mHandler.post(()->startTTSPlay());
        }

        @Override
        public void onInitError(int i) {
            // Codes 0 and 1 stop the worker; any other code is ignored.
            switch (i) {
                case 0:
                case 1:
                    stopSpeakThread();
                    break;
            }
        }

        @Override
        public void onPlayBegin() {
            Log.d("VoiceService", "onPlayBegin()");

        }

        @Override
        public void onPlayEnd() {
            // Busy is cleared before playEnd signals, so the woken worker's busy check fails and
            // it moves to the next item.
            VoiceService.this.setSpeakBusy(false);
            VoiceService.this.playEnd();
        }

        @Override
        public void onPlayError() {

            Log.d("VoiceService", "onPlayError()");
            VoiceService.this.setSpeakBusy(false);
            VoiceService.this.playEnd();
        }

        @Override
        public void onPlayCancel() {

            Log.d("VoiceService", "onPlayCancel()");
            VoiceService.this.setSpeakBusy(false);
            VoiceService.this.playEnd();

        }

    };


    /**
     * A request needs a word or a resource id of 0 or more. A request for the word still being
     * spoken is dropped. With one item still queued, a priority 0 request is dropped, while a
     * priority 1 request clears the queue and takes its place.
     */
    public void startTTs(TTSParameter ttsParameter) {
        String str = ttsParameter.getWord();
        Log.d("VoiceService", "startTTs TTSList.size()=" + this.mTTSParameterList.size() + ", word " + str);
        if (StringUtils.isEmpty((CharSequence) str)) {
            if (ttsParameter.getResId() < 0) {
                return;
            }
        }
        synchronized (this.mTTSParameterList) {
            if (this.mPlayTTs != null) {
                if (!StringUtils.isEmpty((CharSequence) this.mPlayTTs.getWord())) {
                    if (!StringUtils.isEmpty((CharSequence) str)) {
                        if (this.mPlayTTs.getWord().equals(str)) {
                            if (isSpeakBusy()) {
                                return;
                            }
                        }
                    }
                }
            }
            if (ttsParameter.getPriority() == 0) {
                if (this.mTTSParameterList.size() > 0) {
                    return;
                }
            }
            // Only the newest accepted request stays queued; earlier pending items are discarded.
            this.mTTSParameterList.clear();
            this.mTTSParameterList.add(ttsParameter);
            Collections.sort(this.mTTSParameterList);
        }
        // Every accepted request restarts the worker, which then takes this item.
        startTTSPlay();
    }

    /**
     * Sets the stop flag and wakes the worker if it is waiting on playback, then waits on the
     * service monitor for the notify at the end of run. The wait lasts 1500 ms at most, so the
     * calling thread can block that long, and the reference is dropped either way.
     */
    private void stopSpeakThread() {
        if (mSpeakThread != null) {
            if (mSpeakThread.isAlive()) {
                mSpeakThread.stopThread();
                mSpeakThread.sendSignal();
                Log.d("VoiceService", "等待语音播报线程结束");
                try {
                    synchronized (this) {
                        wait(1500L);
                        Log.d("VoiceService", "语音播报线程已经结束或等待超时");
                    }
                } catch (InterruptedException e) {
                    Log.d("VoiceService", "语音播报线程等待超时被打断");
                }
            }
            mSpeakThread = null;
        }
    }

    private void startTTSPlay() {
        stopSpeakThread();
        mSpeakThread = new SpeakThread();
        mSpeakThread.start();
    }

    /**
     * Each instance has its own lock and condition, so playEnd only wakes the thread that
     * mSpeakThread holds at that moment.
     */
    private class SpeakThread extends Thread {
        private final Lock mSpeakLock;
        private final Condition mSpeakFinishCondition;
        private boolean mStopFlag;

        public SpeakThread() {
            mSpeakLock = new ReentrantLock();
            mSpeakFinishCondition = mSpeakLock.newCondition();
            mStopFlag = false;
        }

        public void sendSignal() {
            mSpeakLock.lock();
            try {
                mSpeakFinishCondition.signal();
            } finally {
                mSpeakLock.unlock();
            }
        }

        public synchronized void stopThread() {
            mStopFlag = true;
        }

        public synchronized boolean getStopFlag() {
            return mStopFlag;
        }

        @Override
        public void run() {
            // Checked once per pass, so a stop takes effect when the current wait or 100 ms sleep
            // ends.
            while (!getStopFlag()) {
                synchronized (mTTSParameterList) {
                    if (mTTSParameterList.isEmpty()) {
                        mPlayTTs = null;
                    } else {
                        mPlayTTs = mTTSParameterList.remove(0);
                    }
                }

                if (mPlayTTs != null) {
                    VoiceService.this.setSpeakBusy(true);

                    if (!StringUtils.isEmpty(mPlayTTs.getWord())) {
                        String word = mPlayTTs.getWord();
                        Log.d("VoiceService", "Word:  " + word);

                        mTTSPlayer.playWord(word);

                    } else if (mPlayTTs.getResId() != -1) {
                        int rawMediaId = mPlayTTs.getRawMediaId();
                        Log.d("VoiceService", "playmedia--"+rawMediaId);

                        // A playStatus of 0 asks for looped playback.
                        boolean loop = mPlayTTs.getPlayStatus() == 0;
                        if (rawMediaId > 0) {

                            // The service is the completion listener, so onComplete releases the
                            // wait below.
                            VoiceService.this.playMedia(rawMediaId, loop, VoiceService.this);
                        }
                    } else {
                        // Nothing to play, so busy is cleared now and the wait below falls
                        // through.
                        VoiceService.this.setSpeakBusy(false);
                    }
                    Log.d("VoiceService", "mSpeakLock start await");
                    // The busy check and the await run under the same lock that sendSignal takes,
                    // and every caller clears busy before it signals, so a signal cannot slip in
                    // between the check and the await.
                    mSpeakLock.lock();
                    try {
                        while (VoiceService.this.isSpeakBusy() && !getStopFlag()) {
                            try {
                                mSpeakFinishCondition.await();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    } finally {
                        mSpeakLock.unlock();
                    }
                    Log.d("VoiceService", "mSpeakLock end await");

                } else {
                    try {
                        // Empty queue: check again after 100 ms.
                        sleep(100);
                    } catch (InterruptedException e2) {
                        e2.printStackTrace();
                    }
                }
            }

            // Wakes stopSpeakThread, which waits on the service monitor.
            synchronized (VoiceService.this) {
                VoiceService.this.notify();
            }
        }
    }

    /**
     * Does nothing when no worker exists.
     */
    private void playEnd() {
        if (mSpeakThread != null) {
            mSpeakThread.sendSignal();
        }
    }

    public void clearTTsList() {
        Log.d("VoiceService", "clearTTsList 清除TTS播放队列");
        synchronized (this.mTTSParameterList) {
            this.mTTSParameterList.clear();
        }
    }

    /**
     * Removes each queued item whose priority is below the given level; level 2 removes priorities
     * 0 and 1 and keeps 2 and above. The loop runs from the end so that removing by index does not
     * shift entries it has not checked yet.
     */
    public void clearTTsListBelowLeave(int priority) {
        synchronized (this.mTTSParameterList) {
            for (int i = this.mTTSParameterList.size() - 1; i >= 0; i--) {
                if (((TTSParameter) this.mTTSParameterList.get(i)).getPriority() < priority) {
                    this.mTTSParameterList.remove(i);
                }
            }
        }
    }


    /**
     * Stops the engine and releases the worker's wait, so it goes on to the next queued item or
     * back to polling.
     */
    public void stopTTSPlay() {
        Log.d("VoiceService", "stopTTsPlay()[TTS播放结束]");

        if (mTTSPlayer != null) {
            mTTSPlayer.stop();
        }
        setSpeakBusy(false);
        playEnd();
    }


    /**
     * Acts only while an engine exists and an item has been taken, and then stops only the media
     * player.
     */
    public void removeCurrentTTS() {
        Log.d("VoiceService", "removeCurrenTTS()[TTS播放取消]");

        if (mTTSPlayer != null && mPlayTTs != null) {
            stopPlayMp3();
        }
    }


    private void stopPlayMp3() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stopPlayMp3();
        }
    }


    /**
     * Creates the media player on first use. A non-positive id reports completion at once, and a
     * failure in play also clears busy and wakes the worker so it does not stay blocked.
     */
    private void playMedia(int rawMediaId, boolean loop, OnMediaPlayCompleteListener listener) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MP3MediaPlayer(this);
        }
        if (rawMediaId <= 0) {
            if (listener != null) {
                listener.onComplete();
            }
            return;
        }
        if (listener != null) {
            mMediaPlayer.addMediaPlayCompleteListener(listener);
        }
        try {
            mMediaPlayer.play(rawMediaId, loop);
        } catch (Exception e) {

            Log.d("VoiceService", e.toString());

            if (listener != null) {
                onComplete();
            }
        }
    }

    @Override
    public void onComplete() {
        setSpeakBusy(false);
        playEnd();
    }

    /**
     * "tts_play", "tts_to_play_media" and "tts_play_start" all queue the request through startTTs.
     * "tts_play_resume" only restarts the worker so it plays what is still queued. Unknown actions
     * are ignored.
     */
    private void clientVoiceActionHandle(TTSParameter ttsParameter) {
        if (ttsParameter != null) {
            String action = ttsParameter.getAction();
            if ("tts_play".equals(action)) {
                startTTs(ttsParameter);
            } else if ("tts_play_stop".equals(action)) {
                stopTTSPlay();
            } else if ("tts_play_cancel".equals(action)) {
                removeCurrentTTS();
            } else if ("tts_play_resume".equals(action)) {
                startTTSPlay();
            } else if ("tts_play_clear".equals(action)) {
                clearTTsList();
            } else if ("tts_to_play_media".equals(action)) {
                Log.d("VoiceService", "播放媒体文件");

                startTTs(ttsParameter);
            } else if ("tts_play_start".equals(action)) {
                startTTs(ttsParameter);
            } else if ("tts_play_clear".equals(action)) {
                clearTTsListBelowLeave(ttsParameter.getPriority());
            }
        }
    }


}
