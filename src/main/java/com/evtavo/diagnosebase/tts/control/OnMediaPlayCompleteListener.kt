/*
 * Callback interface that MP3MediaPlayer fires on all registered listeners when playback finishes.
 */
package com.evtavo.diagnosebase.tts.control

interface OnMediaPlayCompleteListener {
    fun onComplete()
}
