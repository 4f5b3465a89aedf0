/*
 * Configures a detail GET request: it switches to the THINK_BBS serialization converter and adds
 * the detail's id as parameter "id".
 */
package com.example.home_bbs_module.messenger

import com.drake.net.request.UrlRequest
import com.example.home_bbs_module.message.GetDynamicDetail
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

/**
 * 动态详情请求时候携带的参数
 */
internal class DynamicDetailBlock(private val getDynamicDetail: GetDynamicDetail) : (UrlRequest) -> Unit {
  override fun invoke(p1: UrlRequest) {
      p1.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
      p1.param("id",getDynamicDetail.id)

  }

}
