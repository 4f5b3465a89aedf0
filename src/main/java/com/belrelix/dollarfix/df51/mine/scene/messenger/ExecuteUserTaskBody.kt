/*
 * Fills a BodyRequest from an ExecuteUserTask message. It installs the retrying
 * ExecuteUserTaskClient, puts userId and taskId into a map, and sends that map as the JSON body
 * through SerializationConverter1.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.scene.message.ExecuteUserTask
import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

internal class ExecuteUserTaskBody(private val intent: ExecuteUserTask) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val body = hashMapOf<String, Any>()
        request.setClient(ExecuteUserTaskClient)

        body["userId"] = intent.userId
        body["taskId"] = intent.taskId
        request.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
        request.json(body)
    }
}
