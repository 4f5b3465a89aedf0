/*
 * Contract for playing audio from a web URL or a raw resource id, with optional looping. It also
 * covers pause, resume and stop, and a set of completion listeners that can be added, checked and
 * removed.
 */
package com.evtavo.diagnosebase.tts.control

interface OnPlayWebMp3 {
    fun play(webUrl: String?)
    fun play(webUrl: String?, isLoop: Boolean)
    fun play(resId: Int)
    fun play(resId: Int, isLoop: Boolean)
    fun setLooping(isLoop: Boolean)
    fun isLooping(): Boolean
    fun isPlaying(): Boolean
    fun pauseMp3()
    fun goOnPlayMp3()
    fun stopPlayMp3()
    fun addMediaPlayCompleteListener(listener: OnMediaPlayCompleteListener?)
    fun hasMediaPlayCompleteListener(listener: OnMediaPlayCompleteListener?): Boolean
    fun removeMediaPlayCompleteListener(listener: OnMediaPlayCompleteListener?)
}
