/*
 * Builds the execute-user-task request. It copies userId and taskId from the ExecuteUserTask
 * message into a map, sets the retrying client setup and the THINK_BBS converter, and then sends
 * the map as the JSON body.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.request.BodyRequest
import com.example.home_bbs_module.message.ExecuteUserTask
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

class ExecuteUserTaskBlock(private val intent: ExecuteUserTask) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // The values are typed Any?, so a null userId or taskId is still stored under its key with
        // a null value.
        val paramMap = HashMap<String, Any?>()
        request.client = ExecuteUserTaskRetryClient
        paramMap["userId"] = intent.userId
        paramMap["taskId"] = intent.taskId
        request.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
        request.json(paramMap)
    }
}
