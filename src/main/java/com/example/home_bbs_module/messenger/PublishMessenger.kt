/*
 * onHandle sends each intent type to its own scopeNetLife coroutine. That coroutine posts to one
 * of the BBS URLs with the THINK_BBS converter and passes the parsed bean to sendResult, and an
 * intent of any other type reaches only super.onHandle. Each intent starts an independent
 * coroutine, so two intents handled in a row may finish in either order, and their results and
 * HideLoading events can interleave. A failure skips sendResult but still reaches finally.
 */
package com.example.home_bbs_module.messenger

import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.example.home_bbs_module.bean.DynamicListBean
import com.example.home_bbs_module.bean.HideLoading
import com.example.home_bbs_module.bean.IntegralBean
import com.example.home_bbs_module.bean.PostDynamicBean
import com.example.home_bbs_module.bean.SearchTopicBean
import com.example.home_bbs_module.bean.SearchUserBean
import com.example.home_bbs_module.bean.SelectCommunityBean
import com.example.home_bbs_module.bean.UploadProgressBean
import com.example.home_bbs_module.bean.UserOperationCheckBean
import com.example.home_bbs_module.message.CreateTopic
import com.example.home_bbs_module.message.GetCommunity
import com.example.home_bbs_module.message.GetTopic
import com.example.home_bbs_module.message.GetUser
import com.example.home_bbs_module.message.GetUserIntegral
import com.example.home_bbs_module.message.PostDynamic
import com.example.home_bbs_module.message.UserOperationCheck
import com.google.gson.Gson
import com.luck.picture.lib.config.PictureMimeType
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import com.evtavo.baisc.http.url.BBS_CREATE_TOPIC_LIST
import com.evtavo.baisc.http.url.BBS_GET_FOLLOW_COMMUNITY
import com.evtavo.baisc.http.url.BBS_GET_TOPIC_LIST
import com.evtavo.baisc.http.url.BBS_GET_USER_LIST
import com.evtavo.baisc.http.url.BBS_INTEGRAL
import com.evtavo.baisc.http.url.BBS_POST_DYNAMIC
import com.evtavo.baisc.http.url.BBS_PUBLISH_CHECK
import java.io.File

/**
 * Dispatcher of the publish page and of the lists that feed it (topics, users to mention, the
 * user's communities, points ranking), and of the post upload itself: the text goes as the JSON
 * part "jsonContent" and the pictures or the video (with its cover) as "files" parts, to the
 * community host. Every request ends with HideLoading, whether it succeeds, fails or is cancelled.
 */
class PublishMessenger : MviDispatcher<Any>() {

    override fun onHandle(intent: Any) {
        // super.onHandle sees every intent before the routing, including ones no branch matches.
        super.onHandle(intent)
        when (intent) {
            is GetTopic -> getTopic(intent)
            is CreateTopic -> createTopic(intent)
            is GetUser -> getUser(intent)
            is GetCommunity -> getCommunity(intent)
            is UserOperationCheck -> userOperationCheck()
            is GetUserIntegral -> getUserIntegral(intent)
            is PostDynamic -> postDynamic(intent)
        }
    }

    /* 话题列表 */
    private fun getTopic(intent: GetTopic) {
        scopeNetLife {
            val net = Post<SearchTopicBean>(BBS_GET_TOPIC_LIST) {
                // Topic, user, community and points lookups add a three-retry interceptor, while
                // topic creation, the publish check and the post upload do not add one.
                setClient { addInterceptor(RetryInterceptor(3)) }
                converter = SerializationConverter1(ConverterEnum.THINK_BBS)
                // Gson serializes the whole GetTopic intent, so its property names become the JSON
                // keys.
                json(Gson().toJson(intent))
            }
            // await suspends until the reply is converted. If the request or the conversion fails,
            // sendResult is skipped and only finally runs.
            sendResult(net.await())
        }.finally {
            sendResult(HideLoading(""))
        }
    }

    /* 新建话题 */
    private fun createTopic(intent: CreateTopic) {
        scopeNetLife {
            // The String reply is awaited but never passed to sendResult, so a created topic
            // reports back only through HideLoading.
            Post<String>(BBS_CREATE_TOPIC_LIST) {
                converter = SerializationConverter1(ConverterEnum.THINK_BBS)
                json(Gson().toJson(intent))
            }.await()
        }.finally {
            sendResult(HideLoading(""))
        }
    }

    /* @用户列表 */
    private fun getUser(intent: GetUser) {
        scopeNetLife {
            val net = Post<SearchUserBean>(BBS_GET_USER_LIST) {
                setClient { addInterceptor(RetryInterceptor(3)) }
                converter = SerializationConverter1(ConverterEnum.THINK_BBS)
                json(Gson().toJson(intent))
            }
            sendResult(net.await())
        }.finally {
            sendResult(HideLoading(""))
        }
    }

    /* 我加入的圈子 */
    private fun getCommunity(intent: GetCommunity) {
        scopeNetLife {
            val net = Post<SelectCommunityBean>(BBS_GET_FOLLOW_COMMUNITY) {
                setClient { addInterceptor(RetryInterceptor(3)) }
                converter = SerializationConverter1(ConverterEnum.THINK_BBS)
                json(Gson().toJson(intent))
            }
            sendResult(net.await())
        }.finally {
            sendResult(HideLoading(""))
        }
    }

    /* 发布权限检查 */
    private fun userOperationCheck() {
        scopeNetLife {
            val net = Post<UserOperationCheckBean>(BBS_PUBLISH_CHECK) {
                converter = SerializationConverter1(ConverterEnum.THINK_BBS)
                // No intent fields are needed, so an empty map goes out as an empty JSON object.
                json(HashMap<String, Any?>())
            }
            sendResult(net.await())
        }.finally {
            sendResult(HideLoading(""))
        }
    }

    /* 积分排行 */
    private fun getUserIntegral(intent: GetUserIntegral) {
        scopeNetLife {
            val net = Post<IntegralBean>(BBS_INTEGRAL) {
                setClient { addInterceptor(RetryInterceptor(3)) }
                converter = SerializationConverter1(ConverterEnum.THINK_BBS)
                json(Gson().toJson(intent))
            }
            sendResult(net.await())
        }.finally {
            sendResult(HideLoading(""))
        }
    }

    /**
     * 发布动态: the draft's currentTime identifies the upload in the UploadProgressBean events
     * (0 when the upload starts, 100 when the host has answered). The posted dynamic comes back as
     * a Record that carries the draft path, so the caller can clear the saved draft.
     */
    private fun postDynamic(intent: PostDynamic) {
        scopeNetLife {
            val bean = intent.saveCreateDynamicBean
            val files = bean.mediaFile.map {
                // The compressed file is preferred, and a null or empty compressPath falls back to
                // availablePath, so each media item gives exactly one File.
                File(if (!it.compressPath.isNullOrEmpty()) it.compressPath else it.availablePath)
            }
            // Only the first item decides the type. A list that starts with a video is sent as
            // fileType 2, anything else as 1, and an empty list as 1.
            val isVideo = bean.mediaFile.isNotEmpty() && PictureMimeType.isHasVideo(bean.mediaFile[0].mimeType)
            // Missing topic, user or community lists become empty lists, and a user id that is not
            // a number becomes 0, so "12a" gives 0. visibleRange is 2 for a private post and 1
            // otherwise.
            val postDynamicBean = PostDynamicBean(
                title = bean.strTitle,
                content = bean.strContent,
                topicNames = bean.topicList?.map { it.name } ?: arrayListOf(),
                users = bean.userList?.map { PostDynamicBean.User(it.id.toIntOrNull() ?: 0, it.name) }
                    ?: arrayListOf(),
                classifyIds = bean.classifyIds,
                visibleRange = if (bean.isPrivate) 2 else 1,
                communityIds = bean.communities?.map { it.id } ?: arrayListOf(),
                fileType = if (isVideo) 2 else 1
            )
            // The 0 event goes out before the request, and if the upload fails no 100 event
            // follows for this currentTime.
            UploadProgressBean(bean.currentTime, 0).post()
            val record = Post<DynamicListBean.Record>(BBS_POST_DYNAMIC) {
                // With no media the files part is left out, so the body holds only jsonContent.
                if (files.isNotEmpty()) {
                    param("files", files)
                }
                param("jsonContent", Gson().toJson(postDynamicBean))
                converter = SerializationConverter1(ConverterEnum.THINK_BBS)
            }.await()
            UploadProgressBean(bean.currentTime, 100).post()
            // The draft path comes from the local draft, not the reply, and is set before the
            // record is sent on.
            record.draftFilePath = bean.draftFilePath
            sendResult(record)
        }.finally {
            sendResult(HideLoading(""))
        }
    }
}
