/*
 * Plays a short bundled sound through one static SoundPool that all callers share. playVoice
 * creates and loads the pool on its first call only, then posts the play call 20 ms later on a
 * Handler.
 */
package com.evtavo.picture.lib.tools;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;

import com.evtavo.picture.lib.R;

public class VoiceUtils {
    private static SoundPool soundPool;
    private static int soundID;

    public static void playVoice(Context mContext, boolean playSound) {
        if (soundPool == null) {
            soundPool = new SoundPool(1, AudioManager.STREAM_ALARM, 0);
            soundID = soundPool.load(mContext, R.raw.picture_music, 1);
        }
        new Handler().postDelayed(
                () ->
                        play(playSound,soundPool)
                , 20);
    }

    public static void play(boolean playSound,SoundPool soundPool){
        if (playSound){
            // Plays with left volume 0.1, right volume 0.5, priority 0, one repeat and normal
            // rate.
            soundPool.play(soundID, 0.1f,0.5f,0,1,1f);
        }

    }
}
