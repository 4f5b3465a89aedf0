package com.evtavo.baisc.eventmodel

import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter
import com.evtavo.baisc.http.url.FILE_UPLOAD
import org.json.JSONObject
import java.io.File

class UploadFileMessenger : MviDispatcher<UploadFileMessage>(){
    override fun onHandle(intent: UploadFileMessage) {
        super.onHandle(intent)
        uploadFile(intent)
    }
    private fun uploadFile(intent: UploadFileMessage){
        // The request runs in a network scope, and the catch block below handles failures thrown
        // while awaiting the response.
        scopeNetLife {
            val result = Post<String>(FILE_UPLOAD){
                converter = SerializationConverter(ConverterEnum.THINK_TOOL)
                // Field name and type code depend on the build's region ("us" here)
                param(if ("us" == "cn") "file" else "files", File(intent.filePath))
                param("type", if ("us" == "cn") 7 else 3)
            }.await()

            JSONObject(result).run {
                // The returned URL is read from the "url" field of the "data" object in the
                // response JSON.
                intent.fileUrl = optJSONObject("data").optString("url")
            }

            intent.isSuccess = result !=null

            sendResult(intent)
        }.catch {
            // Every failure (a refused response, the network, a timeout, a missing file, a reply
            // without data) sends the message back with an error text, so the caller learns it.
            handleError(it)
            // A null exception message becomes an empty string.
            intent.errorMsg = it.message?:""
            sendResult(intent)
        }
    }
}
