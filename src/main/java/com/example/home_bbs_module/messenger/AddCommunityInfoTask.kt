/*
 * Runs the whole create-community flow for one AddComunity intent. It posts the intent through
 * AddCommunityInfoPost with AddCommunityInfoBlock, stores the returned id, reports two
 * community_interaction events and hands the updated intent to CommunalMessenger.
 */
package com.example.home_bbs_module.messenger

import com.example.home_bbs_module.message.AddComunity
import com.evtavo.baisc.http.url.BBS_ADD_COMUNITY_INFO
import com.evtavo.baisc.utils.statistics.StatisticsState
import com.evtavo.baisc.utils.statistics.StatisticsUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class AddCommunityInfoTask(private val intent: AddComunity, private val messenger: CommunalMessenger) {
  /**
   * 创建群组 先请求服务器返回群组ID 再上报统计并回传结果
   */
  suspend operator fun invoke(scope:CoroutineScope) {
    // The request runs on IO under its own SupervisorJob. await rethrows any failure, so no
    // statistics are uploaded and no result is sent if creation fails.
    val async = scope.async(Dispatchers.IO+ SupervisorJob()){
      AddCommunityInfoPost(BBS_ADD_COMUNITY_INFO,null,
        AddCommunityInfoBlock(intent)
      ).invoke(this)
    }
    // Suspends until the IO request finishes, and the returned Int becomes the community id.
    val id = async.await()
    // The server-assigned id is written back into the same intent that is later passed to
    // sendResult.
    intent.communityId = id

    // Base params are fetched fresh for each statistics event.
    val jsonObj: HashMap<String, String> = StatisticsUtils.getInstance().dataJsonBaseParams
    // The new id is sent as text under community_create, so id 42 sends "42".
    jsonObj["community_create"] = id.toString()
    StatisticsUtils.getInstance().clickAndUploadNow(
      "community_interaction",
      jsonObj,
      StatisticsState.CLICK_TYPE
    )

    val statusObj: HashMap<String, String> = StatisticsUtils.getInstance().dataJsonBaseParams
    // The status is always "0", since this line is reached only after the id has come back.
    statusObj["community_create_status"] = "0"
    // The second event uses SYSTEM_TYPE, unlike the CLICK_TYPE creation event.
    StatisticsUtils.getInstance().clickAndUploadNow(
      "community_interaction",
      statusObj,
      StatisticsState.SYSTEM_TYPE
    )
    // The result is sent only after both statistics uploads have been called.
    messenger.sendResult(intent)
  }
}
