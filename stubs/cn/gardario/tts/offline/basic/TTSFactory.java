// Replaces TTSFactory of the in-house speech SDK (cn.gardario.tts.offline.basic) for this build: the
// offline engine's native library does not load here, so the control keeps its settings and answers
// every play with an error.
package cn.gardario.tts.offline.basic;

import android.content.Context;

import cn.gardario.tts.offline.TTSPlayerListener;
import cn.gardario.tts.offline.common.USCError;

public class TTSFactory {

    /** Error code reported because the offline engine is not available in this build. */
    public static final int ERROR_ENGINE_NOT_AVAILABLE = -1;

    public static ITTSControl createTTSControl(Context context, String appKey) {
        return new ITTSControl() {
            private TTSPlayerListener listener;
            private float pitch = 1f;
            private float speed = 1f;
            private float volume = 1f;
            private int streamType;

            @Override
            public void setVoicePitch(float pitch) {
                this.pitch = pitch;
            }

            @Override
            public void setVoiceSpeed(float speed) {
                this.speed = speed;
            }

            @Override
            public void setVoiceVolume(float volume) {
                this.volume = volume;
            }

            @Override
            public void setStreamType(int streamType) {
                this.streamType = streamType;
            }

            @Override
            public void init() {
            }

            @Override
            public void setTTSListener(TTSPlayerListener listener) {
                this.listener = listener;
            }

            @Override
            public void play(String text) {
                if (listener != null) {
                    listener.onError(new USCError(ERROR_ENGINE_NOT_AVAILABLE, "offline TTS engine not available"));
                }
            }

            @Override
            public void cancel() {
                if (listener != null) {
                    listener.onCancel();
                }
            }

            @Override
            public void release() {
                listener = null;
            }
        };
    }
}
