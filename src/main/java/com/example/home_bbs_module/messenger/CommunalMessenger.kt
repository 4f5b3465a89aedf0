/*
 * Handles community intents for the bulletin board: each one is turned into a single HTTP request,
 * and the outcome is sent back through sendResult. onHandle matches the intent's type and calls
 * one private handler. That handler starts a scopeNetLife coroutine, sends a Get or Post to one
 * BBS endpoint and awaits it. It then sends back a parsed bean, a small result object, or the
 * original intent. Several handlers also send HideLoading in a finally block, so the loading state
 * ends whether the request succeeded or threw.
 */
package com.example.home_bbs_module.messenger

import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.example.home_bbs_module.bean.CategorizedTagsBean
import com.example.home_bbs_module.bean.ChangeCommunity
import com.example.home_bbs_module.bean.CommunalDetailBean
import com.example.home_bbs_module.bean.CommunalTaskListBean
import com.example.home_bbs_module.bean.CommunityPersionnelBean
import com.example.home_bbs_module.bean.DynamicListBean
import com.example.home_bbs_module.bean.HideLoading
import com.example.home_bbs_module.bean.JoinData
import com.example.home_bbs_module.bean.RecordData
import com.example.home_bbs_module.bean.SecedeData
import com.example.home_bbs_module.message.AddComunity
import com.example.home_bbs_module.message.GetCommunityTaskList
import com.example.home_bbs_module.message.GetCommunityUsersDetail
import com.example.home_bbs_module.message.JoinCommunity
import com.example.home_bbs_module.message.ManagerTask
import com.example.home_bbs_module.message.OperationUser
import com.example.home_bbs_module.message.QueryCommunitInfo
import com.example.home_bbs_module.message.QueryCommunityList
import com.example.home_bbs_module.message.QueryCommunityNewsFeedPage
import com.example.home_bbs_module.message.QueryHashtags
import com.example.home_bbs_module.message.SecedeCommunity
import com.example.home_bbs_module.message.UpdateCommunity
import com.example.home_bbs_module.message.UpdateCommunityData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import com.evtavo.baisc.http.url.BBS_COMMUNITY_MANAGER_TASK
import com.evtavo.baisc.http.url.BBS_GET_COMMUNITY_TASK_LIST
import com.evtavo.baisc.http.url.BBS_GET_COMMUNITY_USERS_DETAIL
import com.evtavo.baisc.http.url.BBS_JOIN_COMMUNITY
import com.evtavo.baisc.http.url.BBS_OPERATION_COMMUNITY_USER
import com.evtavo.baisc.http.url.BBS_QUERT_COMMUNITY_NEWS_FEED_PAGE
import com.evtavo.baisc.http.url.BBS_QUERY_COMMUNITY_INFO
import com.evtavo.baisc.http.url.BBS_QUERY_COMMUNITY_LIST
import com.evtavo.baisc.http.url.BBS_QUERY_HASHTAG_INFO
import com.evtavo.baisc.http.url.BBS_SECEDE_COMMUNITY
import com.evtavo.baisc.http.url.BBS_UPDATE_COMMUNITY_INFO
import com.evtavo.baisc.utils.statistics.StatisticsState
import com.evtavo.baisc.utils.statistics.StatisticsUtils
import java.lang.reflect.Type
import org.json.JSONObject

/**
 * Typed on Any, so intents and results of any class pass through the same dispatcher; callers tell
 * them apart by their runtime type.
 */
class CommunalMessenger : MviDispatcher<Any>() {

    /**
     * super.onHandle always runs first; an intent that matches none of the checks below gets no
     * request from this class.
     */
    override fun onHandle(intent: Any) {
        super.onHandle(intent)
        if (intent is QueryHashtags) {
            queryHashtags(intent)
        } else if (intent is QueryCommunityList) {
            queryCommunityList(intent)
        } else if (intent is JoinCommunity) {
            joinCommunity(intent)
        } else if (intent is SecedeCommunity) {
            secedeCommunity(intent)
        } else if (intent is AddComunity) {
            addCommunityInfo(intent)
        } else if (intent is QueryCommunityNewsFeedPage) {
            queryCommunityNewsFeedPage(intent)
        } else if (intent is QueryCommunitInfo) {
            queryCommunityInfo(intent)
        } else if (intent is UpdateCommunity) {
            updateCommunityInfo(intent)
        } else if (intent is GetCommunityTaskList) {
            getCommunityTaskList(intent)
        } else if (intent is ManagerTask) {
            managerTask(intent)
        } else if (intent is GetCommunityUsersDetail) {
            getCommunityUsersDetail(intent)
        } else if (intent is OperationUser) {
            operationUser(intent)
        }
    }

    /**
     * The request itself is built and sent by AddCommunityInfoTask, invoked with this coroutine
     * scope; this method only adds failure statistics and the loading cleanup around it.
     */
    private fun addCommunityInfo(intent: AddComunity) {
        scopeNetLife {
            AddCommunityInfoTask(intent, this@CommunalMessenger).invoke(this)
        }
            .catch {
                // The statistics payload starts from the shared base parameters and adds
                // community_create_status "1" to mark a failed creation before it is uploaded at
                // once.
                val property = StatisticsUtils.getInstance().dataJsonBaseParams
                property["community_create_status"] = "1"
                StatisticsUtils.getInstance()
                    .clickAndUploadNow(
                        "community_interaction",
                        property,
                        StatisticsState.SYSTEM_TYPE
                    )
                // A throwable without a message yields an empty string rather than null, because
                // HideLoading is given a non-null text here.
                sendResult(HideLoading(it.message ?: ""))
            }
            .finally {
                // In finally the throwable is null after success, so the message falls back to an
                // empty string.
                sendResult(HideLoading(it?.message ?: ""))
            }
    }

    private fun queryCommunityInfo(intent: QueryCommunitInfo) {
        scopeNetLife {
            // CommunityInfoBlock configures the request body; there is no finally here, so a
            // failed request sends no result and no HideLoading from this method.
            val response = Post<CommunalDetailBean>(BBS_QUERY_COMMUNITY_INFO, block = CommunityInfoBlock(intent)).await()
            sendResult(response)
        }
    }

    private fun updateCommunityInfo(intent: UpdateCommunity) {
        scopeNetLife {
            // The response body is ignored; reaching the next line means await did not throw, and
            // the intent itself is sent back so observers can apply the saved change without
            // refetching.
            Post<String>(BBS_UPDATE_COMMUNITY_INFO, block = updateCommunityInfoBody(intent)).await()
            sendResult(intent)
        }
    }

    /**
     * Returns a configuration lambda that the Net library runs on the request; each call wraps the
     * client with a three-attempt RetryInterceptor.
     */
    private fun updateCommunityInfoBody(it: UpdateCommunity): BodyRequest.() -> Unit = {
        setClient {
            addInterceptor(RetryInterceptor(3))
        }
        if (it.files.isNotEmpty()) {
            // Images are attached only when the list is non-empty, so a text-only edit sends no
            // images field at all.
            param("images", it.files)
        }

        if (it.uploadType == "1" || it.uploadType == "2") {
            // uploadType is forwarded only for "1" or "2"; for example "0" or an empty string
            // leaves the parameter out, while id and brief below are always sent.
            param("uploadType", it.uploadType)
        }

        param("id", it.updateCommunityData.id)
        param("brief", it.updateCommunityData.brief)
        setConverter(SerializationConverter1(ConverterEnum.THINK_BBS))
    }

    /**
     * Builds a Gson instance with a custom serializer for UpdateCommunityData on every call, so
     * the JSON holds only the string fields checked below.
     */
    private fun buildUserParams(data: UpdateCommunityData): String {
        // Serialize only the fields that are not empty
        val gson = GsonBuilder().registerTypeAdapter(
            UpdateCommunityData::class.java,
            JsonSerializer { src: UpdateCommunityData, typeOfSrc: Type?, context: JsonSerializationContext? ->
                val dataJson = JsonObject()
                if (src.newsFeedId.isNotEmpty()) {
                    dataJson.addProperty("newsFeedId", src.newsFeedId)
                }
                if (src.id.isNotEmpty()) {
                    dataJson.addProperty("id", src.id)
                }
                if (src.name.isNotEmpty()) {
                    dataJson.addProperty("name", src.name)
                }
                if (src.brief.isNotEmpty()) {
                    dataJson.addProperty("brief", src.brief)
                }
                if (src.iconUrl.isNotEmpty()) {
                    dataJson.addProperty("iconUrl", src.iconUrl)
                }
                if (src.bgUrl.isNotEmpty()) {
                    dataJson.addProperty("bgUrl", src.bgUrl)
                }
                if (src.userTotal.isNotEmpty()) {
                    dataJson.addProperty("userTotal", src.userTotal)
                }
                if (src.newsTotal.isNotEmpty()) {
                    dataJson.addProperty("newsTotal", src.newsTotal)
                }
                if (src.createId.isNotEmpty()) {
                    dataJson.addProperty("createId", src.createId)
                }
                if (src.createName.isNotEmpty()) {
                    dataJson.addProperty("createName", src.createName)
                }
                // Fields left out of these checks never appear; for example, id "7" and brief "hi"
                // with everything else empty serialize to {"id":"7","brief":"hi"}.
                dataJson
            }

        ).create()
        return gson.toJson(data)
    }

    private fun queryCommunityList(intent: QueryCommunityList) {
        scopeNetLife {
            // The list is parsed into RecordData and sent; on failure nothing but the HideLoading
            // from finally reaches observers.
            val response = Post<RecordData>(BBS_QUERY_COMMUNITY_LIST, block = CommunityListBlock(intent)).await()
            sendResult(response)
        }
            .finally {
                sendResult(HideLoading(""))
            }
    }

    private fun queryHashtags(intent: QueryHashtags) {
        scopeNetLife {
            val response = Get<String>(BBS_QUERY_HASHTAG_INFO) {
                // The intent is converted to a Gson tree, and each top-level property becomes a
                // query parameter via asString; for example, fields page=1 and type="hot" produce
                // page=1&type=hot. Gson omits null fields by default, so null properties send no
                // parameter.
                Gson().toJsonTree(intent).asJsonObject.entrySet().forEach { (key, value) ->
                    param(key, value.asString)
                }
            }.await()

            // The body is parsed by hand instead of by a converter, so the code field can be
            // checked; a bean with any code other than "0" is dropped silently.
            val bean = Gson().fromJson(response, CategorizedTagsBean::class.java)
            if (bean.code == "0") {
                sendResult(bean)
            }

        }.finally {
            sendResult(HideLoading(""))
        }
    }

    private fun joinCommunity(intent: JoinCommunity) {
        scopeNetLife {
            val response = Get<String>(BBS_JOIN_COMMUNITY) {
                Gson().toJsonTree(intent).asJsonObject.entrySet().forEach { (key, value) ->
                    param(key, value.asString)
                }
            }.await()
            // optString returns an empty string when code is absent, so a response without a code
            // is treated as a failure.
            val jsonObject = JSONObject(response)
            if (jsonObject.optString("code") == "0") {
                // JoinData carries the list position so the caller can update that row; the
                // ChangeCommunity event carries the id as a string and true for joined.
                sendResult(JoinData(intent.position))
                ChangeCommunity(intent.id.toString(), true).post()
            }
        }.finally {
            sendResult(HideLoading(""))
        }
    }

    private fun secedeCommunity(intent: SecedeCommunity) {
        scopeNetLife {
            val response = Get<String>(BBS_SECEDE_COMMUNITY) {
                // Only the id is sent here, whereas joining sends every top-level property of the
                // intent.
                param("id", intent.id)
            }.await()
            val json = JSONObject(response)
            val code = json.optString("code")
            if(code == "0"){
                // The same event type as joining, with false marking that the user left; it is
                // posted only when code is "0".
                ChangeCommunity(intent.id.toString(), false).post()
                sendResult(SecedeData(intent.position))
            }
        }
            .finally {
                sendResult(HideLoading(""))
            }
    }

    private fun queryCommunityNewsFeedPage(intent: QueryCommunityNewsFeedPage) {
        scopeNetLife {
            // No finally block here, so the caller must clear any loading state itself for news
            // feed pages.
            val response = Post<DynamicListBean>(BBS_QUERT_COMMUNITY_NEWS_FEED_PAGE, block = CommunityNewsFeedPageConfig(intent)).await()
            sendResult(response)
        }
    }

    private fun getCommunityTaskList(intent: GetCommunityTaskList) {
        scopeNetLife {
            // CommunityTaskListRequest configures the query, and the typed bean is sent on
            // success; HideLoading follows in either case.
            val response = Get<CommunalTaskListBean>(BBS_GET_COMMUNITY_TASK_LIST, block = CommunityTaskListRequest(intent)).await()
            sendResult(response)
        }
            .finally {
                sendResult(HideLoading(""))
            }
    }

    private fun managerTask(intent: ManagerTask) {
        scopeNetLife {
            // The raw response string is sent unparsed, so observers receive a String result
            // rather than a bean for task management.
            val response = Get<String>(BBS_COMMUNITY_MANAGER_TASK, block = ManagerTaskRequest(intent)).await()
            sendResult(response)
        }
    }

    private fun getCommunityUsersDetail(intent: GetCommunityUsersDetail) {
        scopeNetLife {
            // The personnel list is parsed into CommunityPersionnelBean by the configured
            // converter and sent as is.
            val response = Post<CommunityPersionnelBean>(BBS_GET_COMMUNITY_USERS_DETAIL, block = CommunityUsersDetailBody(intent)).await()
            sendResult(response)
        }
    }

    private fun operationUser(intent: OperationUser) {
        scopeNetLife {
            // As with updating the community, success is only the absence of an exception, and the
            // original intent is echoed back to observers.
            Post<String>(BBS_OPERATION_COMMUNITY_USER, block = OperationUserBlock(intent)).await()
            sendResult(intent)
        }
    }
}
