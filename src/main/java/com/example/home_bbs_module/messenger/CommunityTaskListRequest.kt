/*
 * Supplies the task-list GET with its retry client, query parameters and THINK_BBS converter,
 * taking the community id from a GetCommunityTaskList.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.request.UrlRequest
import com.example.home_bbs_module.message.GetCommunityTaskList
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

/**
 * 群组内 任务列表 获取参数
 */
class CommunityTaskListRequest(private val intent: GetCommunityTaskList) : (UrlRequest) -> Unit {
  override fun invoke(request: UrlRequest) {
    request.setClient(CommunityTaskListRetryClient)
    // taskType is always sent as the fixed string "5"; only id varies and comes from the intent.
    request.param("taskType", "5")
    // Both parameters go into the URL query of the GET.
    request.param("id", intent.id)
    request.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
  }
}
