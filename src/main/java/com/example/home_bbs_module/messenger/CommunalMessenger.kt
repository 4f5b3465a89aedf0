package com.example.home_bbs_module.messenger

import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.example.home_bbs_module.bean.ChangeCommunity
import com.example.home_bbs_module.bean.SecedeData
import com.example.home_bbs_module.message.SecedeCommunity
import com.example.home_bbs_module.message.UpdateCommunity
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import com.evtavo.baisc.http.url.BBS_MODIFY_COMMUNITY_INFO
import com.evtavo.baisc.http.url.BBS_SECEDE_COMMUNITY
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class CommunalMessenger:Messenger() {

    override fun on() { // 监听订阅的事件，如果有则执行对应的代码块
        subscribe<UpdateCommunity> {
            onMainContext {
                updateCommunityInfo(this@subscribe)
            }
        }

        subscribe<SecedeCommunity> {
            onMainContext {
                secedeCommunity(this@subscribe)
            }
        }
    }

    private fun CoroutineScope.updateCommunityInfo(intent: UpdateCommunity) {
        launch {
            // The response body is awaited but ignored, so the caller gets no result.
            Post<String>(BBS_MODIFY_COMMUNITY_INFO, block = updateCommunityInfoBody(intent)).await()
        }
    }

    private fun CoroutineScope.secedeCommunity(intent: SecedeCommunity) {
        launch {
            val response = Get<String>(BBS_SECEDE_COMMUNITY) {
                param("id", intent.id)
            }.await()
            val json = JSONObject(response)
            val code = json.optString("code")
            // Only a "code" of "0" counts as success; any other code, or a missing one (optString
            // gives ""), leaves the community state unchanged and sends no result.
            if(code == "0"){
                // The id goes out as a string with false; subscribers are told first, and the
                // caller then gets the list position to drop.
                ChangeCommunity(intent.id.toString(), false).post()
                sendResult(SecedeData(intent.position))
            }
        }
    }

    private fun updateCommunityInfoBody(it: UpdateCommunity): BodyRequest.() -> Unit = {
        setClient {
            // Retries are added only to this request's client; the secede call sends once.
            addInterceptor(RetryInterceptor(3))
        }
        if (it.files.isNotEmpty()) {
            param("images", it.files)
        }

        if (it.uploadType == "1" || it.uploadType == "2") {
            param("uploadType", it.uploadType)
        }

        param("id", it.updateCommunityData.id)
        param("brief", it.updateCommunityData.brief)
        setConverter(SerializationConverter1(ConverterEnum.THINK_BBS))
    }



}
