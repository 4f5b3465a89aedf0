// Replaces ITTSControl of the in-house speech SDK (cn.gardario.tts.offline.basic) for this build.
package cn.gardario.tts.offline.basic;

import cn.gardario.tts.offline.TTSPlayerListener;

public interface ITTSControl {
    void setVoicePitch(float pitch);

    void setVoiceSpeed(float speed);

    void setVoiceVolume(float volume);

    void setStreamType(int streamType);

    void init();

    void setTTSListener(TTSPlayerListener listener);

    void play(String text);

    void cancel();

    void release();
}
