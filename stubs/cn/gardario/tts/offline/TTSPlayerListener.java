// Replaces TTSPlayerListener of the in-house speech SDK (cn.gardario.tts.offline) for this build.
package cn.gardario.tts.offline;

import cn.gardario.tts.offline.common.USCError;

public interface TTSPlayerListener {
    void onPlayBegin();

    void onPlayEnd();

    void onBuffer();

    void onInitFinish();

    void onError(USCError error);

    void onCancel();
}
