/*
 * Produces a request-configuring block that serialises the message's profile fields into a JSON
 * request body.
 */
package com.evtavo.baisc.eventmodel

import com.drake.net.request.BodyRequest
import com.drake.net.request.MediaConst
import com.google.gson.Gson
import okhttp3.RequestBody.Companion.toRequestBody

internal fun updateUserInfoBody(intent: AccountLoginUserInfoMessage): BodyRequest.() -> Unit {
    return {
        // The message fields are read when the block runs, not when updateUserInfoBody is called.
        val paramMap: HashMap<String, Any?> = HashMap()
        paramMap["bio"] = intent.bio
        paramMap["name"] = intent.nickName
        paramMap["sex"] = intent.gender.toString()
        paramMap["logo_id"] = intent.logoId
        paramMap["avatar"] = intent.logoId
        val jsonParams = Gson().toJson(paramMap)
        body = jsonParams.toRequestBody(MediaConst.JSON)
    }
}
