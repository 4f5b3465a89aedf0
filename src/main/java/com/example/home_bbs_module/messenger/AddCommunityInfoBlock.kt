/*
 * Fills the create-community POST from an AddComunity intent, and AddCommunityInfoPost invokes it
 * before the global interceptor runs.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.request.BodyRequest
import com.example.home_bbs_module.message.AddComunity
import com.google.gson.Gson
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

internal class AddCommunityInfoBlock(private val intent: AddComunity) :
  (BodyRequest) -> Unit {
  /**
   * Images are sent as file params and the rest as a single JSON string field; the client and
   * converter are chosen per request here.
   */
  override fun invoke(request: BodyRequest) {
    request.param("images", intent.files)
    // A new Gson serializes addComunity on each call, so its field names become the keys inside
    // jsonContent.
    request.param("jsonContent", Gson().toJson(intent.addComunity))
    request.setClient(AddCommunityInfoRetryClient)
    request.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
  }
}
