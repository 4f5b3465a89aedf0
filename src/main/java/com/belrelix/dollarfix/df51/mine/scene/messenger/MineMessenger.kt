/*
 * Turns intents from the "mine" screens into network requests and publishes what comes back
 * through the dispatcher. onHandle matches the intent's runtime type and hands it to one private
 * method. That method opens a coroutine scope, configures a Get or Post request through a named
 * builder, awaits the response and calls sendResult. What is sent back depends on the method: a
 * parsed bean, the raw response string, a HideLoading message, or the original intent echoed back
 * to signal success. Several handlers check NetworkUtils.isConnected() first and send nothing when
 * offline; a few pass this messenger to a helper function, and any result then comes from that
 * helper.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import androidx.lifecycle.scopeNetLife
import com.blankj.utilcode.util.NetworkUtils
import com.belrelix.dollarfix.df51.mine.bean.AllMedalBean
import com.belrelix.dollarfix.df51.mine.bean.AuthenticationBean
import com.belrelix.dollarfix.df51.mine.bean.BlockedAccountBean
import com.belrelix.dollarfix.df51.mine.bean.MineCommunityBean
import com.belrelix.dollarfix.df51.mine.bean.MineCountBean
import com.belrelix.dollarfix.df51.mine.bean.MineDynamicListBean
import com.belrelix.dollarfix.df51.mine.bean.MineFollowUserInfoBean
import com.belrelix.dollarfix.df51.mine.bean.MineUserAllNewsFeedBean
import com.belrelix.dollarfix.df51.mine.bean.PushCommunityBean
import com.belrelix.dollarfix.df51.mine.bean.PushUserInfoBean
import com.belrelix.dollarfix.df51.mine.bean.SystemMsgBean
import com.belrelix.dollarfix.df51.mine.bean.TechnicianAuthenticationBean
import com.belrelix.dollarfix.df51.mine.bean.UserBaseInfoBean
import com.belrelix.dollarfix.df51.mine.bean.UserInfoBean
import com.belrelix.dollarfix.df51.mine.bean.UserPointsBean
import com.belrelix.dollarfix.df51.mine.bean.VerifyCodeBean
import com.belrelix.dollarfix.df51.mine.scene.message.BlockedAccountList
import com.belrelix.dollarfix.df51.mine.scene.message.CancelFollow
import com.belrelix.dollarfix.df51.mine.scene.message.ClickFollow
import com.belrelix.dollarfix.df51.mine.scene.message.CreateSocialAuth
import com.belrelix.dollarfix.df51.mine.scene.message.ExecuteUserTask
import com.belrelix.dollarfix.df51.mine.scene.message.ForgetPassword
import com.belrelix.dollarfix.df51.mine.scene.message.GetAllMedalList
import com.belrelix.dollarfix.df51.mine.scene.message.GetDynamicList
import com.belrelix.dollarfix.df51.mine.scene.message.GetFollowUserInfo
import com.belrelix.dollarfix.df51.mine.scene.message.GetMyFansInfo
import com.belrelix.dollarfix.df51.mine.scene.message.GetMyFocosCommunity
import com.belrelix.dollarfix.df51.mine.scene.message.GetPushCommunityInfo
import com.belrelix.dollarfix.df51.mine.scene.message.GetPushUserInfo
import com.belrelix.dollarfix.df51.mine.scene.message.GetSocialAuth
import com.belrelix.dollarfix.df51.mine.scene.message.GetSystemMsgPage
import com.belrelix.dollarfix.df51.mine.scene.message.GetTechnicianAuthInfo
import com.belrelix.dollarfix.df51.mine.scene.message.GetUserAllNewsFeed
import com.belrelix.dollarfix.df51.mine.scene.message.GetUserBaseInfo
import com.belrelix.dollarfix.df51.mine.scene.message.GetUserCarOwnerInfo
import com.belrelix.dollarfix.df51.mine.scene.message.GetUserInfo
import com.belrelix.dollarfix.df51.mine.scene.message.GetUserInfoPage
import com.belrelix.dollarfix.df51.mine.scene.message.GetUserMedalList
import com.belrelix.dollarfix.df51.mine.scene.message.JoinCommunity
import com.belrelix.dollarfix.df51.mine.scene.message.QueryUserDetail
import com.belrelix.dollarfix.df51.mine.scene.message.QueryUserFans
import com.belrelix.dollarfix.df51.mine.scene.message.QueryUserFollows
import com.belrelix.dollarfix.df51.mine.scene.message.QueryUserNumberCount
import com.belrelix.dollarfix.df51.mine.scene.message.QueryUserPoints
import com.belrelix.dollarfix.df51.mine.scene.message.SaveTechnicianAuthInfo
import com.belrelix.dollarfix.df51.mine.scene.message.SaveUserCarOwnerInfo
import com.belrelix.dollarfix.df51.mine.scene.message.SecedeCommunity
import com.belrelix.dollarfix.df51.mine.scene.message.SendVerifyCodeByEmail
import com.belrelix.dollarfix.df51.mine.scene.message.UpdateUserData
import com.belrelix.dollarfix.df51.mine.scene.message.UpdateUserInfo
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.example.home_bbs_module.bean.HideLoading
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonSerializer
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.http.url.BBS_CREATE_SOCIAL_AUTH
import com.evtavo.baisc.http.url.BBS_GET_BLOCKED_ACCOUNT
import com.evtavo.baisc.http.url.BBS_GET_DYNAMIC_LIST
import com.evtavo.baisc.http.url.BBS_GET_FOLLOW_USER_INFO
import com.evtavo.baisc.http.url.BBS_GET_GET_MY_FANS_INFO
import com.evtavo.baisc.http.url.BBS_GET_MY_FOUCS_COMMUNITY
import com.evtavo.baisc.http.url.BBS_GET_PUSH_COMMUNITY
import com.evtavo.baisc.http.url.BBS_GET_PUSH_USER_INFO
import com.evtavo.baisc.http.url.BBS_GET_REPUTATION_LEVEL_LIST
import com.evtavo.baisc.http.url.BBS_GET_SEARCH_USER
import com.evtavo.baisc.http.url.BBS_GET_SYSTEM_MSG
import com.evtavo.baisc.http.url.BBS_GET_TECHNICIAN_AUTH_INFO
import com.evtavo.baisc.http.url.BBS_GET_USER_CAR_OWNER_INFO
import com.evtavo.baisc.http.url.BBS_GET_USER_INFO
import com.evtavo.baisc.http.url.BBS_JOIN_COMMUNITY
import com.evtavo.baisc.http.url.BBS_QUERY_USER_ALL_NEWS_FEED
import com.evtavo.baisc.http.url.BBS_QUERY_USER_FOLLOW_INFO
import com.evtavo.baisc.http.url.BBS_QUERY_USER_POINTS_INFO
import com.evtavo.baisc.http.url.BBS_RESET_PASSWORD
import com.evtavo.baisc.http.url.BBS_SAVE_TECHNICIAN_AUTH_INFO
import com.evtavo.baisc.http.url.BBS_SAVE_USER_CAR_OWNER_INFO
import com.evtavo.baisc.http.url.BBS_SECEDE_COMMUNITY
import com.evtavo.baisc.http.url.BBS_SEND_EMAIL_CODE
import com.evtavo.baisc.http.url.BBS_UPDATE_USER_INFO
import com.evtavo.baisc.http.url.BBS_USER_TASK
import com.evtavo.baisc.http.url.GET_USER_BASE_INFO
import com.evtavo.baisc.http.url.QUERY_USER_INFO_COUNT
import org.json.JSONObject

/**
 * Results of unrelated types share one Any-typed channel, so receivers tell them apart only by
 * class. That is why several handlers send the intent object itself back to mean "the request
 * finished".
 */
class MineMessenger : MviDispatcher<Any>() {
    override fun onHandle(intent: Any) {
        // The base handler runs before dispatch, so whatever it does with the intent happens
        // before any request below is started.
        super.onHandle(intent)
        // There is no else branch: an intent of any other type is ignored, with no result and no
        // error. Each branch only launches work and returns at once, and the outcome arrives later
        // through sendResult.
        when (intent) {
            is QueryUserPoints -> {
                queryUserPoints(intent)
            }

            is QueryUserDetail -> {
                queryUserDetail(intent)
            }

            is UpdateUserInfo -> {
                updateUserInfo(intent)
            }

            is QueryUserFollows -> {
                // QueryUserFollows and QueryUserFans carry nothing this class reads, so their
                // methods take no arguments.
                queryUserFollows()
            }

            is QueryUserFans -> {
                queryUserFans()
            }

            is QueryUserNumberCount -> {
                queryUserNumberCount(intent)
            }

            is GetDynamicList -> {
                getDynamicList(intent)
            }

            is GetUserInfo -> {
                getUserInfo()
            }

            is GetFollowUserInfo -> {
                getFollowUserInfo(intent)
            }

            is GetMyFansInfo -> {
                getMyFansInfo(intent)
            }

            is GetPushUserInfo -> {
                getPushUserInfo(intent)
            }

            is ClickFollow -> {
                clickFollow(intent)
            }


            is CancelFollow -> {
                cancelFollow(intent)
            }


            is GetMyFocosCommunity -> {
                getMyFocosCommunity(intent)
            }
            is GetPushCommunityInfo -> {
                getPushCommunityInfo(intent)
            }
            is JoinCommunity -> {
                joinCommunity(intent)
            }
            is SecedeCommunity -> {
                secedeCommunity(intent)
            }

            is SaveUserCarOwnerInfo -> {
                saveUserCarOwnerInfo(intent)
            }

            is GetUserCarOwnerInfo -> {
                getUserCarOwnerInfo()
            }

            is CreateSocialAuth -> {
                createSocialAuth(intent)
            }

            is GetSocialAuth -> {
                getSocialAuth(intent)
            }

            is SaveTechnicianAuthInfo -> {
                saveTechnicianAuthInfo(intent)
            }

            is GetTechnicianAuthInfo -> {
                getTechnicianAuthInfo(intent)
            }

            is GetUserMedalList -> {
                getUserMedalList(intent)
            }

            is GetUserInfoPage -> {
                getUserInfoPage(intent)
            }

            is SendVerifyCodeByEmail -> {
                sendVerifyCodeByEmail(intent)
            }
            is BlockedAccountList -> {
                blockedAccountList(intent)
            }

            is GetAllMedalList -> {
                getAllMedalList(intent)
            }

            is GetSystemMsgPage -> {
                getSystemMsgPage(intent)
            }

            is ExecuteUserTask -> {
                getExecuteUserTask(intent)
            }

            is GetUserBaseInfo -> {
                getUserBaseInfo(intent)
            }

            is ForgetPassword -> {
                forgetPassword(intent)
            }
        }
    }

    private fun forgetPassword(intent: ForgetPassword) {
        scopeNetLife {
            val body = Post<String>(BBS_RESET_PASSWORD) {
                // The shape X(intent)(this) recurs in most handlers. X(intent) builds a
                // configuration function from the intent, and that function is then applied to the
                // request builder passed into the Post or Get block.
                ForgetPasswordRequest(intent)(this)
            }.await()
            // The raw response text is sent untouched, so the receiver must read any success code
            // itself. If the request fails, await throws and sendResult is never reached.
            sendResult(body)
        }
    }

    private fun getUserBaseInfo(intent: GetUserBaseInfo) {
        scopeNetLife {
            val body = Post<UserBaseInfoBean>(GET_USER_BASE_INFO) {
                // The intent is not read here; only the request builder is passed to
                // UserBaseInfoRequestSetup.
                UserBaseInfoRequestSetup(this)
            }.await()
            sendResult(body)
        }
    }

    private fun getExecuteUserTask(intent: ExecuteUserTask) {
        scopeNetLife {
            val body = Post<String>(BBS_USER_TASK) {
                ExecuteUserTaskBody(intent)(this)
            }.await()
            // The awaited body is not used. The intent itself is sent back once await returns, so
            // receivers learn only that the request completed without throwing.
            sendResult(intent)
        }
    }

    private fun getSystemMsgPage(intent: GetSystemMsgPage) {
        scopeNetLife {
            val body = Post<SystemMsgBean>(BBS_GET_SYSTEM_MSG) {
                // The intent's fields reach the request only through SystemMsgPostBlock; the
                // parsed SystemMsgBean is sent as is.
                SystemMsgPostBlock(intent)(this)
            }.await()
            sendResult(body)
        }
    }

    private fun getAllMedalList(intent: GetAllMedalList) {
        scopeNetLife {
            // This is a Get request, and the intent is not passed on, because AllMedalRequest
            // receives only the builder.
            val body = Get<AllMedalBean>(BBS_GET_REPUTATION_LEVEL_LIST) {
                AllMedalRequest(this)
            }.await()
            sendResult(body)
        }
    }

    private fun queryUserPoints(intent: QueryUserPoints) {
        // When offline, the method returns without starting a request or sending a result, so a
        // caller waiting for UserPointsBean receives nothing. The same check guards the count,
        // detail, update, follows and fans queries.
        if (NetworkUtils.isConnected()) {
            scopeNetLife {
                val body = Get<UserPointsBean>(BBS_QUERY_USER_POINTS_INFO) {
                    QueryUserPointsRequestBlock(intent)(this)
                }.await()
                sendResult(body)
            }
        }
    }

    private fun queryUserNumberCount(intent: QueryUserNumberCount) {
        if (NetworkUtils.isConnected()) {
            scopeNetLife {
                val body = Get<MineCountBean>(QUERY_USER_INFO_COUNT) {
                    // The counts come back as MineCountBean, which gives them a type distinct from
                    // every other result sent by this class.
                    QueryUserNumberCountRequestBlock(intent)(this)
                }.await()
                sendResult(body)
            }
        }
    }


    private fun queryUserDetail(intent: QueryUserDetail) {
        if (NetworkUtils.isConnected()) {
            scopeNetLife {
                scopeNetLife {
                    // This call resolves to a two-argument queryUserDetail taking the messenger
                    // and the intent, not to the one-argument private method, so it does not
                    // recurse. Nothing here calls sendResult, so any result comes from that
                    // function.
                    queryUserDetail(this@MineMessenger, intent)
                }
            }
        }
    }

    private fun updateUserInfo(intent: UpdateUserInfo) {

        if (NetworkUtils.isConnected()) {
            // scopeNet is used only here; every other handler uses scopeNetLife. Its catch below
            // maps any failure, network or parsing, to HideLoading carrying the exception message,
            // or an empty string when there is none.
            scopeNet {
                // 原始JSON字符串
                val bean = Post<String>(BBS_UPDATE_USER_INFO) {
                    UpdateUserInfoBody(intent, this@MineMessenger)(this)
                }.await()

                // The response is parsed by hand because success depends on the "code" field and
                // not on the HTTP status. JSONObject throws on a body that is not a JSON object,
                // and the catch below turns that into HideLoading.
                val codeObj = JSONObject(bean)
                val code = codeObj.optString("code")
                val msg = codeObj.optString("msg")

                // On success the intent is echoed back, so the screen can apply the data it
                // already holds. Any other code becomes HideLoading(msg); for example, code "1"
                // with msg "x" sends HideLoading("x"). A missing code reads as "" through
                // optString and also counts as failure.
                if (code == "0") {
                    sendResult(intent)
                } else {
                    sendResult(HideLoading(msg))
                }

            }.catch { sendResult(HideLoading(it.message ?: "")) }
        }
    }

    /**
     * 构建用户更新参数
     * @return 格式化的参数
     */
    fun buildUserParams(data: UpdateUserData): String {

        // A new Gson with its own UpdateUserData serializer is built on every call. The serializer
        // writes only non-empty fields, so blanks are left out instead of being sent as "". For
        // example, user_id "7", name "a" and every other field "" serialize to
        // {"user_id":"7","name":"a"}, and all-empty data gives {}.
        val gson: Gson =
            GsonBuilder().registerTypeAdapter(UpdateUserData::class.java, JsonSerializer<UpdateUserData> { src, _, _ ->
                val jsonObject = JsonObject()
                // isNotEmpty checks length only, so a value made only of spaces is still written.
                if (src.user_id.isNotEmpty()) {
                    jsonObject.addProperty("user_id", src.user_id)
                }

                if (src.name.isNotEmpty()) {
                    jsonObject.addProperty("name", src.name)
                }

                if (src.bio.isNotEmpty()) {
                    jsonObject.addProperty("bio", src.bio)
                }

                if (src.sex.isNotEmpty()) {
                    jsonObject.addProperty("sex", src.sex)
                }

                if (src.job.isNotEmpty()) {
                    jsonObject.addProperty("job", src.job)
                }

                if (src.birthday.isNotEmpty()) {
                    jsonObject.addProperty("birthday", src.birthday)
                }


                // The serializer replaces Gson's reflective output entirely, so only the six
                // properties checked above can ever appear, in this order.
                jsonObject
            }).create()
        return gson.toJson(data)
    }

    private fun queryUserFollows() {
        if (NetworkUtils.isConnected()) {
            scopeNetLife {
                val body = Post<String>(BBS_QUERY_USER_FOLLOW_INFO) {
                    queryUserFollowsBlock(this)
                }.await()
                // Follow info is sent as the raw string. It shares the String type with other raw
                // results such as forget-password and user search, so receivers cannot tell these
                // apart by class.
                sendResult(body)
            }
        }
    }

    private fun queryUserFans() {
        if (NetworkUtils.isConnected()) {
            scopeNetLife {
                // A fresh QueryUserFans is created because the dispatching branch does not pass
                // its intent. Any result comes from the two-argument queryUserFans.
                queryUserFans(this@MineMessenger, QueryUserFans())
            }
        }
    }

    private fun getUserDynamic(intent: GetUserAllNewsFeed) {
        scopeNetLife {
            val body = Post<MineUserAllNewsFeedBean>(BBS_QUERY_USER_ALL_NEWS_FEED) {
                UserDynamicRequestBlock(intent)(this)
            }.await()
            sendResult(body)
        }
    }


    private fun getDynamicList(intent: GetDynamicList) {
        scopeNetLife {
            val body =
                Post<MineDynamicListBean>(BBS_GET_DYNAMIC_LIST) { DynamicListRequest(intent)(this) }.await()
            sendResult(body)
        }
            .finally { }

    }

    private fun getUserInfo() {
        scopeNetLife {

            val body = Post<UserInfoBean>(BBS_GET_USER_INFO) {
                // GetUserInfo acts only as a trigger, and none of its contents are read.
                UserInfoRequestBlock(this)
            }.await()
            sendResult(body)
        }
    }

    private fun getFollowUserInfo(intent: GetFollowUserInfo) {
        scopeNetLife {
            val body = Post<MineFollowUserInfoBean>(BBS_GET_FOLLOW_USER_INFO) {
                FollowUserInfoBody(intent)(this)
            }.await()
            // Followed users and fans (below) both arrive as MineFollowUserInfoBean. If both are
            // requested, a receiver cannot tell from the type which request a result answers.
            sendResult(body)
        }
    }

    private fun getMyFansInfo(intent: GetMyFansInfo) {
        scopeNetLife {
            val body = Post<MineFollowUserInfoBean>(BBS_GET_GET_MY_FANS_INFO) {
                MyFansInfoBody(intent)(this)
            }.await()
            sendResult(body)
        }
    }


    private fun getPushUserInfo(intent: GetPushUserInfo) {

        scopeNetLife {
            val body = Post<PushUserInfoBean>(BBS_GET_PUSH_USER_INFO) {
                // The intent shapes the request through PushUserInfoPostBlock, and the parsed
                // PushUserInfoBean is the result.
                PushUserInfoPostBlock(intent)(this)
            }.await()
            sendResult(body)
        }

    }

    private fun clickFollow(follow: ClickFollow) {
        scopeNetLife {
            // clickFollowTask receives this messenger, so the request and any result are handled
            // there. A failure that reaches the empty catch ends with no result from this method.
            clickFollowTask(this@MineMessenger, follow)
        }.catch {
        }.finally {
        }
    }

    private fun cancelFollow(follow: CancelFollow) {
        scopeNetLife {
            // This mirrors clickFollow, with cancelFollowAndNotify doing the request and any
            // notification.
            cancelFollowAndNotify(this@MineMessenger, follow)
        }.catch {
        }.finally {
        }
    }


    private fun getMyFocosCommunity(intent: GetMyFocosCommunity) {
        scopeNetLife {
            val body = Post<MineCommunityBean>(BBS_GET_MY_FOUCS_COMMUNITY) {
                // The intent's fields reach the request through FocosBodyBlock; the result is a
                // MineCommunityBean.
                FocosBodyBlock(intent)(this)
            }.await()
            sendResult(body)
        }
    }


    private fun getPushCommunityInfo(intent: GetPushCommunityInfo) {
        scopeNetLife {
            val body = Post<PushCommunityBean>(BBS_GET_PUSH_COMMUNITY) {
                // This follows the same pattern as the community list above, with
                // PushCommunityBean as the result.
                PushCommunityBodyBlock(intent)(this)
            }.await()
            sendResult(body)
        }
    }

    private fun joinCommunity(intent: JoinCommunity) {
        scopeNetLife {
            val body = Get<String>(BBS_JOIN_COMMUNITY) {
                joinCommunityBlock(intent)(this)
            }.await()
            // The response is read by hand because success depends on the "code" field. There is
            // no catch here, so a body that is not a JSON object throws, the coroutine ends and no
            // result is sent.
            val resBack = JSONObject(body)
            val code = resBack.optString("code")
            // Any code other than "0", or a missing one, sends nothing at all. A receiver
            // therefore gets no failure signal and only sees the echoed intent on success.
            if (code == "0") {
                sendResult(intent)//成功才允许发送intent
            }
        }.finally {
        }
    }

    private fun secedeCommunity(intent: SecedeCommunity) {
        scopeNetLife {
            val body = Get<String>(BBS_SECEDE_COMMUNITY) {
                SecedeCommunityRequest(intent)(this)
            }.await()
            // This uses the same check as joinCommunity: only code "0" echoes SecedeCommunity
            // back.
            val resBack = JSONObject(body)
            val code = resBack.optString("code")
            if (code == "0") {
                sendResult(intent)//成功才允许发送intent
            }
        }.finally {
        }
    }

    private fun saveUserCarOwnerInfo(intent: SaveUserCarOwnerInfo) {
        scopeNetLife {
            val body = Post<String>(BBS_SAVE_USER_CAR_OWNER_INFO) {
                SaveUserCarOwnerInfoRequest(intent)(this)
            }.await()
            // The response string is ignored. The echoed intent means only that await returned
            // without throwing, because no code field is checked, unlike joinCommunity.
            sendResult(intent)// 请求成功才发送
        }
    }

    private fun getUserCarOwnerInfo() {
        scopeNetLife {
            val body = Get<AuthenticationBean>(BBS_GET_USER_CAR_OWNER_INFO) {
                UserCarOwnerInfoRequestSetup(this)
            }.await()
            // Car owner info arrives as AuthenticationBean, and that class is what receivers must
            // match.
            sendResult(body)
        }
    }

    private fun createSocialAuth(intent: CreateSocialAuth) {
        scopeNetLife {
            val body = Post<String>(BBS_CREATE_SOCIAL_AUTH) {
                CreateSocialAuthBody(intent)(this)
            }.await()
            // As with the car owner save, the body is not inspected, and the intent echo means
            // only that the request completed.
            sendResult(intent)
        }
    }

    private fun getSocialAuth(intent: GetSocialAuth) {
        scopeNetLife {
            // loadSocialAuth receives this messenger, so any result is sent from there.
            loadSocialAuth(this@MineMessenger, intent)
        }
    }


    private fun saveTechnicianAuthInfo(intent: SaveTechnicianAuthInfo) {
        scopeNetLife {
            val body = Post<String>(BBS_SAVE_TECHNICIAN_AUTH_INFO) {
                SaveTechnicianAuthInfoRequestBlock(intent)(this)
            }.await()
            // This follows the same echo-on-completion rule as the other save handlers; the
            // response body is never read.
            sendResult(intent)// 请求成功才发送
        }
    }

    private fun getTechnicianAuthInfo(intent: GetTechnicianAuthInfo) {
        scopeNetLife {
            // The intent is not used, so TechnicianAuthRequestSetup gets only the builder. The
            // result is a TechnicianAuthenticationBean.
            val body = Get<TechnicianAuthenticationBean>(BBS_GET_TECHNICIAN_AUTH_INFO) {
                TechnicianAuthRequestSetup(this)
            }.await()
            sendResult(body)
        }
    }

    private fun getUserMedalList(intent: GetUserMedalList) {
        scopeNetLife {
            // fetchUserMedalList receives the messenger and the intent, so no sendResult happens
            // in this method.
            fetchUserMedalList(this@MineMessenger, intent)
        }
    }

    private fun getUserInfoPage(intent: GetUserInfoPage) {
        scopeNetLife {
            val body = Post<String>(BBS_GET_SEARCH_USER) {
                UserInfoPageRequestBlock(intent)(this)
            }.await()
            // User search results are sent as the raw string, sharing the String type with other
            // raw results from this class.
            sendResult(body)
        }
    }

    private fun sendVerifyCodeByEmail(intent: SendVerifyCodeByEmail) {
        scopeNetLife {
            val body = Post<String>(BBS_SEND_EMAIL_CODE) {
                SendVerifyCodeByEmailBody(intent)(this)
            }.await()
            // The body is fetched as text and parsed here with a new Gson instance. Malformed JSON
            // makes fromJson throw JsonSyntaxException before sendResult, so no VerifyCodeBean is
            // sent.
            sendResult(Gson().fromJson(body, VerifyCodeBean::class.java))
        }
    }

    private fun blockedAccountList(intent: BlockedAccountList) {
        scopeNetLife {
            val body = Post<BlockedAccountBean>(BBS_GET_BLOCKED_ACCOUNT) {
                BlockedAccountListBody(intent)(this)
            }.await()
            // The blocked-account list arrives already parsed as BlockedAccountBean and is sent
            // unchanged.
            sendResult(body)
        }
    }
}
