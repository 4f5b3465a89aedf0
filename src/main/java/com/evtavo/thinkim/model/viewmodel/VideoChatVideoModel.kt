/*
 * Holds the observable state of a video call as LiveData fields that views observe: a token bean,
 * integer codes for call, online and action state, and two text tips. The token request runs in
 * viewModelScope, so any work it starts is cancelled when the ViewModel is cleared.
 */
package com.evtavo.thinkim.model.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evtavo.thinkim.bean.AgoraTokenBean

import kotlinx.coroutines.launch

class VideoChatVideoModel : ViewModel() {

    val agoraToken = MutableLiveData<AgoraTokenBean>()
    val callState = MutableLiveData<Int>()
    val onlineState = MutableLiveData<Int>()
    val callAction = MutableLiveData<Int>()
    val tips = MutableLiveData<String>()
    val netTips = MutableLiveData<String>()

    fun getAgoraToken(uid:String,channel:String){
        viewModelScope.launch {
        }
    }

    companion object{
        const val NET_TAG_AGORA_TOKEN = 1
    }
}
