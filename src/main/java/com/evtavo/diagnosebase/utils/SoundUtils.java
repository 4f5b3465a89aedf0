/*
 * Plays and stops short feedback sounds for VIN reading, DTC results and a warning, all through
 * one SoundPool held by a lazily created singleton. The constructor loads the four samples only
 * when the project config enables sound, mapping keys 1 to 4 to SoundPool sample IDs. play looks
 * up a key, reads the on/off switch and the volume from SPUtils, and stores the stream ID it gets
 * in a per-sound field. stop later uses that field and resets it to -1.
 */
package com.evtavo.diagnosebase.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.blankj.utilcode.util.SPUtils;
import com.renvenix.diagnosemodule.utils.ProjectConfigProperties;
import com.evtavo.tt.diagnosebases.R;

import java.util.HashMap;

/**
 * The singleton keeps the first Context it is given for the life of the process; contexts passed
 * by later callers are ignored.
 */
@SuppressLint("StaticFieldLeak")
public class SoundUtils {
    private SoundPool mSoundPool = null;
    private static SoundUtils soundUtilsInstance = null;
    private HashMap<Integer, Integer> soundID = null;
    private int playSound1 = -1;
    private int playSound2 = -1;
    private int playSound3 = -1;
    private int playSound16 = -1;

    /**
     * Read once, when the instance is built; when it is false no pool exists, and play and stop
     * return at once.
     */
    boolean is_need_sound;

    private Context mContext;

    private SoundUtils(Context context) {
        is_need_sound = ProjectConfigProperties.getInstance().is_need_sound;
        mContext = context;
        if (is_need_sound) {
            soundID = new HashMap<>();
            // At most 5 streams can play at once; when another starts, SoundPool stops a
            // lower-priority stream.
            mSoundPool = new SoundPool(5, AudioManager.STREAM_SYSTEM, 5);
            soundID.put(1, mSoundPool.load(mContext, R.raw.readvin, 1));
            soundID.put(2, mSoundPool.load(mContext, R.raw.readvin_success, 1));
            soundID.put(3, mSoundPool.load(mContext, R.raw.error, 1));
            // Key 4 holds the warning sample that play uses for ID 16; it loads with priority 0,
            // unlike the other three.
            soundID.put(4, mSoundPool.load(mContext, R.raw.warning, 0));
        }
    }

    // 获取SoundUtils的实例
    public static SoundUtils getInstance(Context context) {
        if (soundUtilsInstance == null) {
            soundUtilsInstance = new SoundUtils(context);
        }
        return soundUtilsInstance;
    }

    /**
     * 播放
     * soundID  1 VIN正在读取声音
     * soundID  2 VIN读取成功声音
     * soundID  3 DTC清除失败声音
     * soundID  16 车压提示声音
     *
     * @param soundID 声音的ID
     */
    public void play(int soundID) {
        if (!is_need_sound) return;
        boolean switchs = SPUtils.getInstance().getBoolean("warning_sound_switch", true);
        int value = SPUtils.getInstance().getInt("sound_valum", 100);
        // The volume pref is a 0 to 100 percentage; for example, 50 gives 0.5 for both the left
        // and right channels.
        float  s = value / 100f;
        switch (soundID) {
            case 1:
                Integer s1 = this.soundID.get(1);
                if (switchs && s1 != null) {
                    // A loop count of -1 repeats the VIN-reading sound until stop(1) is called.
                    playSound1 = mSoundPool.play(s1, s, s, 0, -1, 1.0f);
                    // play returns 0 while the sample is not yet loaded. The listener below then
                    // plays it once loading ends, unless stop(1) was called meanwhile.
                    if (playSound1 == 0) {
                        // A SoundPool holds only one load listener, so this replaces any listener
                        // set earlier, including the one from case 16.
                        mSoundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
                            if (sampleId == s1 && status == 0 && playSound1 == 0) {
                                playSound1 = soundPool.play(s1, s, s, 0, -1, 1.0f);
                            }
                        });
                    }
                }
                break;
            case 2:
                Integer s2 = this.soundID.get(2);
                if (switchs && s2 != null) {
                    playSound2 = mSoundPool.play(s2, s, s, 0, 0, 1.0f);
                }
                break;
            case 3:
                Integer s3 = this.soundID.get(3);
                if (switchs && s3 != null) {
                    playSound3 = mSoundPool.play(s3, s, s, 0, 0, 1.0f);
                }
                break;
            case 16:
                // Sound ID 16 reads map key 4, not 16.
                Integer s16 = this.soundID.get(4);
                if (switchs && s16 != null) {
                    // This listener ignores which sample finished loading: on each later load
                    // completion it pauses the current warning stream, if there is one, and starts
                    // the warning again.
                    mSoundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
                        if (playSound16 > 0) {
                            soundPool.pause(playSound16);
                        }
                        if (is_need_sound) {
                            playSound16 = soundPool.play(s16, s, s, 0, 0, 1.0f);
                        }

                    });
                      // Also plays right away; if the sample is still loading, this returns 0 and
                      // the listener above plays it once loading ends.
                      playSound16 = mSoundPool.play(s16, s, s, 0, 0, 1.0f);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 停止
     *
     * @param soundID 声音的ID
     */
    public void stop(int soundID) {
        if (!is_need_sound) return;
        boolean switchs = SPUtils.getInstance().getBoolean("warning_sound_switch", true);
        switch (soundID) {
            case 1:
                // The VIN loop is stopped whatever the switch says, so turning sounds off cannot
                // leave it running; cases 2, 3 and 16 stop only while the switch is on.
                if (playSound1 != -1) {
                    mSoundPool.stop(playSound1);
                    playSound1 = -1;
                }
                break;
            case 2:
                if (switchs) {
                    if (playSound2 != -1) {
                        mSoundPool.stop(playSound2);
                        playSound2 = -1;
                    }
                }
                break;
            case 3:
                if (switchs) {
                    if (playSound3 != -1) {
                        mSoundPool.stop(playSound3);
                        playSound3 = -1;
                    }
                }
                break;
            case 16:
                if (switchs) {
                    if (playSound16 != -1) {
                        mSoundPool.stop(playSound16);
                        playSound16 = -1;
                    }
                }
                break;
            default:
                break;
        }
    }
}
