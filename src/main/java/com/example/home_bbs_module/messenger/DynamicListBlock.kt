/*
 * Builds the JSON body for a dynamic-list POST from a GetDynamicList. The id, filter and topic
 * fields are chosen by its type, and paging fields are always added. It also applies the retry
 * client setup and the THINK_BBS converter. It fits the BodyRequest block that
 * executePostDynamicList runs before the global interceptor.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.request.BodyRequest
import com.example.home_bbs_module.message.GetDynamicList
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

/**
 * 动态列表请求时候携带的参数，按 type 决定查询条件
 */
internal class DynamicListBlock(private val getDynamicList: GetDynamicList) : (BodyRequest) -> Unit {
  override fun invoke(p1: BodyRequest) {
      //需要传送的入参
      val paramsMap = HashMap<String, Any?>()
      // Type 1 and types 10001 to 10008 send no id, type 10009 sends the community id with type
      // "2", and any other type sends the keyword as id.
      if (getDynamicList.type == 1 || getDynamicList.type == 10001 || getDynamicList.type == 10002
          || getDynamicList.type == 10003 || getDynamicList.type == 10004 || getDynamicList.type == 10005
          || getDynamicList.type == 10006|| getDynamicList.type == 10007|| getDynamicList.type == 10008){
      }else if (getDynamicList.type == 10009){
          paramsMap.put("id",getDynamicList.comminityId)
          paramsMap.put("type","2")
      }else {
          paramsMap["id"] = getDynamicList.keyword
      }
      paramsMap.put("pageNum",getDynamicList.pageNum)
      paramsMap.put("pageSize",getDynamicList.pageSize)
      // topicName is sent as topicName, except for types 10004 and 10009, where it goes out as
      // title. For example, type 10009 with topicName "a" yields id, type, pageNum, pageSize and
      // title="a".
      if (!getDynamicList.topicName.isNullOrEmpty() && getDynamicList.type != 10004 && getDynamicList.type != 10009){//话题
          paramsMap.put("topicName",getDynamicList.topicName)
      }
      if (!getDynamicList.topicName.isNullOrEmpty() && (getDynamicList.type == 10004 || getDynamicList.type == 10009)){
          paramsMap.put("title",getDynamicList.topicName)
      }

      if (getDynamicList.type == 10005){
          paramsMap["queryType"] = "self"
      }
      if (getDynamicList.type == 10006){
          paramsMap.put("liked",1)
      }
      if (getDynamicList.type == 10007){
          paramsMap.put("queryType","self")
          paramsMap.put("visibleRange",2)
      }
      if (getDynamicList.type == 10008){
          paramsMap.put("queryType","other")
          paramsMap.put("operator",getDynamicList.keyword)
      }

      p1.client = RetryClientBuilder
      p1.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
      p1.json(paramsMap)

  }

}
