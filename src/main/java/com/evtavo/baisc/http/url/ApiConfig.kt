/*
 * Gathers the app's server endpoints as file-level string values, each built by joining a host
 * base to a path. Account, device, report, shop and forum calls each hang off their own host
 * value. License, firmware, share and VIN addresses are written out whole. Values marked const are
 * fixed text that code using them copies as it stands. The plain vals are set when this file is
 * first touched, in the order written, so a host has to stay above every value built from it.
 */
package com.evtavo.baisc.http.url

//是否测试版本
const val APP_TEST = false

/**
 * 环境地址
 */
private const val THINK_BASE_URL = "http://base.example/"//正式地址
private const val THINK_BASE_URL_TEST = "http://base-test.example/"//测试地址

/**
 * Every forum path below is appended straight to this value, so its trailing slash is the only
 * separator: the host plus "core-newsfeed/topics/save" gives the host followed by
 * /core-newsfeed/topics/save.
 */
val THINK_BBS_HOST = "https://sns.example/"

private const val X_THINK_H5 = "https://site.example/" // h5域名
private const val X_THINK_H5_TEST = "https://site-test.example/"

private const val THINK_REPORT_BASE_URL = "https://report.example/" //正式地址
private const val THINK_REPORT_BASE_URL_TEST = "https://report-test.example/"//测试地址

private const val THINK_BASE_H5 = "https://h5.example/"//正式地址
private const val THINK_BASE_H5_TEST = "https://h5-test.example/"//测试地址

// The gateway host: a name the request interceptor sends the user token to (its "tcapi" hosts).
val THINK_CAR_HOST = "https://tcapi.example/"//正式地址

/**
 * Public alias of the private site host; callers read this value, so the private constant behind
 * it is what sets the address.
 */
val X_THINK_H5_URL = X_THINK_H5

/**
 * Public alias of the private H5 host; the H5 values near the end read the private constant
 * directly, not this alias, though both hold the same text.
 */
val THINK_H5_HOST: String = THINK_BASE_H5//正式地址

val THINK_CAR_USER_HOST = "https://user.example/"

/**
 * Public alias of the private report host; the upload value below is built on it.
 */
val THINK_REPORT_URL: String = THINK_REPORT_BASE_URL
/**
 * The account calls here use the user host, and so do the BBS-prefixed email-code, verify-code and
 * reset-password values further down, not the forum host.
 */
val APP_LOGIN = THINK_CAR_USER_HOST + "api/login"
val APP_DIAG_SOFTWARE_LIST = THINK_CAR_USER_HOST + "api/v2/device/getSoftwareList"
val APP_DIAG_AD_LIST = THINK_CAR_USER_HOST + "api/newAdvertise"
val APP_DEVICE_LIST = THINK_CAR_USER_HOST + "api/v2/product/list"
val ACTIVE_DEVISE = THINK_CAR_USER_HOST + "api/device/active"
val THINK_GET_USER_INFO = THINK_CAR_USER_HOST + "api/getUserById"
/**
 * Report upload goes to the report host, but listing and deleting reports on the next two lines go
 * to the gateway host, so the three calls reach different servers.
 */
val UPLOAD_REPORT_URL = THINK_REPORT_URL + "Home/Dnd/store"
val THINK_REPORT_LIST = THINK_CAR_HOST + "api/v2/user/reportList"
val THINK_DELETE_REPORT = THINK_CAR_HOST + "api/v2/user/delReport"
/**
 * Declared ahead of the shop list value that joins onto it, which keeps it set before that value
 * is built.
 */
val THINK_CAR_ORDER_HOST = "https://order.example/"

/**
 * These license addresses are written out whole instead of being joined to a host value, so
 * changing any host above leaves them where they are.
 */
public const val DIAG_BIG_LICENSE = "https://license.example/api/api/encryptInfo/v1/getEz4NewLicence"
public const val NEW_DIAG_BIG_LICENSE = "https://license.example/api/api/encryptInfo/getNewDiag2BigLicense"
public const val DIAG_SMALL_LICENSE = "https://license.example/api/api/encryptInfo/getAppTcNewDiagLicence"
public const val NEW_DIAG_SMALL_LICENSE = "https://license.example/api/api/encryptInfo/getNewSmallLicense"
public const val D_LICENSE_FOR_DIAG = "https://license.example/api/api/encryptInfo/v1/getDLicence"
public const val D_LICENSE_FOR_NEW_DIAG = "https://license.example/api/api/zyOnline/getHMLDLicence"

/**
 * Full literals on a separate host; none of them is built from a host value above.
 */
public const val DIAG_LICENSE_BIN = "http://license-cn.example/api/api/zyOnline/downloadPublicSoftWsNew"
/**
 * Carries its own port in the literal, so no host value here can change it.
 */
public const val NEW_DIAG2_LICENSE_BIN = "http://firmware.example:9090/api/api/device/downLoadPublicSoftBin"
public const val FIR_SOFT_ID_URL = "http://license-cn.example/api/api/zyPublicSoft/appTcPadPublicSoft"

public const val NEW_LICENSE_BIN = "http://license-cn.example/api/api/softInfo/getApkFirmware"

public const val NEW_LICENSE_BIN_CHECK = "https://license.example/api/api/softInfo/getApkNewLicense"

/**
 * Goods list on the order host; reads THINK_CAR_ORDER_HOST, which is set a few lines above.
 */
val THINK_SHOP_GOOD_LIST = THINK_CAR_ORDER_HOST + "api/v2/goods/get_community_list"

////---------------------------BBS BEGIN--------------------------
// 帖子相关
val BBS_GET_TOPIC_LIST = THINK_BBS_HOST + "core-newsfeed/topics/queryTopics"
/**
 * Forum list and detail paths are grouped by the service named in their first segment, such as
 * core-newsfeed, core-userinfo or core-community.
 */
val BBS_CREATE_TOPIC_LIST = THINK_BBS_HOST + "core-newsfeed/topics/save"
val BBS_GET_USER_LIST = THINK_BBS_HOST + "core-userinfo/user_info/queryUserInfoPage"
val BBS_GET_FOLLOW_COMMUNITY = THINK_BBS_HOST + "core-community/community/queryMyFocusCommunityPage"
val BBS_POST_DYNAMIC = THINK_BBS_HOST + "core-newsfeed/newsfeed/publishNewsfeed"
val BBS_GET_DYNAMIC_LIST = THINK_BBS_HOST + "core-newsfeed/newsfeed/queryNewsfeedPage"
/**
 * Carries its query string, so a caller adding more parameters has to join them with "&", not "?".
 * The value on the next line has the same path with no query.
 */
val BBS_GET_DYNAMIC_TAG_LIST = THINK_BBS_HOST + "core-newsfeed/classify_info/queryClassifyList?type=1"
/**
 * Without a query string, the caller picks the classify type itself, where the line above always
 * sends type=1.
 */
val BBS_GET_COMUNITY_TAG_LIST = THINK_BBS_HOST + "core-newsfeed/classify_info/queryClassifyList"
/**
 * The same path appears again further down as BBS_GET_PUSH_USER_INFO. Changing one of the two
 * values does not change the other.
 */
val BBS_GET_RECOMMEND_USER = THINK_BBS_HOST + "core-userinfo/user_follows/queryPushUserInfo"
val BBS_GET_SEARCH_USER = THINK_BBS_HOST + "core-userinfo/user_info/queryUserInfoPage"
val BBS_GET_DYNAMIC_DETAIL = THINK_BBS_HOST + "core-newsfeed/newsfeed/queryDetail"
val BBS_LIKE = THINK_BBS_HOST + "core-newsfeed/thumb_feed/upThumbsNews"
val BBS_LIKE_COMMENT = THINK_BBS_HOST + "core-newsfeed/thumb_comment/upThumbComment"
val BBS_CANCEL_LIKE = THINK_BBS_HOST + "core-newsfeed/thumb_feed/abolishThumbFeed"
val BBS_CANCEL_COMMENT_LIKE = THINK_BBS_HOST + "core-newsfeed/thumb_comment/abolishThumbComment"
val BBS_CLICK_FOLLOW = THINK_BBS_HOST + "core-userinfo/user_follows/saveUserFollowsInfo"
val BBS_CANCEL_FOLLOW = THINK_BBS_HOST + "core-userinfo/user_follows/abolishUserFollowsInfo "
val BBS_GET_DYNAMIC_COMMENT_LIST = THINK_BBS_HOST + "core-newsfeed/comment/queryCommentList"
val BBS_ADD_COMMENT = THINK_BBS_HOST + "core-newsfeed/comment/addCommentInfo"
val BBS_DYNAMIC_LIST_FOR_RANKINGS = THINK_BBS_HOST + "core-newsfeed/newsfeed/queryRankingNewsfeedPage"
val BBS_DYNAMIC_LIST_FOR_FOLLOW = THINK_BBS_HOST + "core-newsfeed/newsfeed/queryMyFocusNewsfeedPage"
val BBS_DEL_DYNAMIC = THINK_BBS_HOST + "core-newsfeed/newsfeed/deleteNewFeedInfo"
val BBS_DEL_COMMENT = THINK_BBS_HOST + "core-newsfeed/comment/deleteCommentInfo"
/**
 * The community feed page has its own path, separate from the general, ranking and followed feed
 * paths above.
 */
val BBS_QUERT_COMMUNITY_NEWS_FEED_PAGE = THINK_BBS_HOST + "core-newsfeed/newsfeed/queryCommunityNewsfeedPage"
val BBS_QUERY_USER_ALL_NEWS_FEED = "core-newsfeed/newsfeed/queryUserAllNewsFeed"
val BBS_INTEGRAL = THINK_BBS_HOST + "core-userinfo/user_ranking/queryPointsRankingPage"


// 积分相关
val BBS_PUBLISH_CHECK = THINK_BBS_HOST + "core-userinfo/user_points/userOperationCheck"


// 登录注册相关
val BBS_LOGIN = THINK_BBS_HOST + "core-userinfo/user_center/login"
/**
 * Forum register, token lookup and profile update all go to the forum host, unlike the account
 * login on the user host.
 */
val BBS_REGISTER = THINK_BBS_HOST + "core-userinfo/user_center/register"
val BBS_GET_USERID_BY_TOKEN = THINK_BBS_HOST + "core-userinfo/user_center/getUserIdByToken"
val BBS_UPDATE_USER_INFO = THINK_BBS_HOST + "core-userinfo/user_center/updateUserInfo"
val BBS_QUERY_USER_POINTS_INFO = THINK_BBS_HOST + "core-userinfo/user_points/queryUserPointsInfo"
val BBS_QUERY_USER_DETAIL = THINK_BBS_HOST + "core-userinfo/user_center/queryUserDetail"
//获取 我关注的个数 我的粉丝个数
val BBS_QUERY_USER_FOLLOW_INFO = THINK_BBS_HOST + "core-userinfo/user_follows/queryUserFollowInfo"


/**
 * Returns counts for a user on the user-info service, while the follow and fan counts come from
 * the user_follows path above.
 */
val QUERY_USER_INFO_COUNT = THINK_BBS_HOST + "core-userinfo/user_info/queryUserInfoCount"
//获取个人用户基本信息
val GET_USER_BASE_INFO = THINK_BBS_HOST + "core-userinfo/user_info/queryUserBaseInfo"
//获取我的收到的赞接口
val QUERY_USER_LIKE = THINK_BBS_HOST + "core-newsfeed/thumb_feed/queryLikedUserInfoPage"
//获取@我的评论
val QUERY_MENTION = THINK_BBS_HOST + "core-newsfeed/comment/queryAboutMyCommentList"
//查询可关注的新粉丝
val QUERY_NEW_FOLLOWERS = THINK_BBS_HOST + "core-userinfo/user_follows/queryMyFansInfoPage"
//取关
val REMOVE_USER_FOLLOWS_INFO = THINK_BBS_HOST + "core-userinfo/user_follows/removeUserFollowsInfo"
//屏蔽粉丝
val BLOCK_FANS = THINK_BBS_HOST + "core-userinfo/user_follows/blockUserFollowsInfo"

// 社区成员相关
//根据标签获取所属社区接口
val BBS_QUERY_HASHTAG = THINK_BBS_HOST + "core-community/hashtags/queryHashtagsById"
//获取标签详情接口
val BBS_QUERY_HASHTAG_INFO = THINK_BBS_HOST + "core-community/hashtags/queryHashtagsInfo"

/**
 * Listing, joining and leaving communities use two different services: community for the page,
 * user_community for membership changes.
 */
val BBS_QUERY_COMMUNITY_LIST = THINK_BBS_HOST + "core-community/community/queryCommunityPage"
val BBS_JOIN_COMMUNITY = THINK_BBS_HOST + "core-community/user_community/joinCommunity"
val BBS_SECEDE_COMMUNITY = THINK_BBS_HOST + "core-community/user_community/secedeCommunity"
//  接口管理
//添加社区接口
val BBS_ADD_COMUNITY_INFO = THINK_BBS_HOST + "core-community/community/addCommunityInfo"
//查询社区详情
val BBS_QUERY_COMMUNITY_INFO = THINK_BBS_HOST + "core-community/community/queryCommunityInfo"
//编辑社区
val BBS_UPDATE_COMMUNITY_INFO = THINK_BBS_HOST + "core-community/community/updateCommunityInfo"
//查询社区任务
val BBS_GET_COMMUNITY_TASK_LIST = THINK_BBS_HOST + "core-community/community_examine/queryCommunityTaskList"
//更新社区任务
val BBS_COMMUNITY_MANAGER_TASK = THINK_BBS_HOST + "core-community/community/communityManagerTask"
//Feed流审核
val BBS_APP_NEWS_FEED_SIGN = THINK_BBS_HOST + "core-newsfeed/newsfeed/appNewsFeedSign"
//---------------------------BBS END--------------------------

//---------------------------BBS 社区成员 BEGIN--------------------------
//获取社区指定成员详情
val BBS_GET_COMMUNITY_USERS_DETAIL = THINK_BBS_HOST + "core-community/community/queryCommunityUsersDetail"
//批量成员操作接口
val BBS_OPERATION_COMMUNITY_USER = THINK_BBS_HOST + "core-community/user_community/manageCommunityUser"
//获取基础用户信息（userBaseInfo用）
val BBS_GET_USER_INFO = THINK_BBS_HOST + "core-userinfo/user_center/getUserBaseInfoByToken"
//查询我关注的用户列表接口
val BBS_GET_FOLLOW_USER_INFO = THINK_BBS_HOST + "core-userinfo/user_follows/queryFollowUserInfoPage"
//查询我的粉丝列表接口
val BBS_GET_GET_MY_FANS_INFO = THINK_BBS_HOST + "core-userinfo/user_follows/queryMyFansInfoPage"
//查询推荐用户列表
val BBS_GET_PUSH_USER_INFO = THINK_BBS_HOST + "core-userinfo/user_follows/queryPushUserInfo"
//查询我关注的社区列表接口
val BBS_GET_MY_FOUCS_COMMUNITY = THINK_BBS_HOST + "core-community/community/queryMyFocusCommunityPage"
//查询推荐社区列表
val BBS_GET_PUSH_COMMUNITY = THINK_BBS_HOST + "core-community/community/queryPushCommunityInfoPage"
//---------------------------BBS 社区成员 END--------------------------

//---------------------------BBS 个人认证 BEGIN--------------------------
//创建车主认证信息
val BBS_SAVE_USER_CAR_OWNER_INFO = THINK_BBS_HOST + "core-userinfo/user_carowner_auth/saveUserCarOwnerInfo"
//获取车主认证数据
val BBS_GET_USER_CAR_OWNER_INFO = THINK_BBS_HOST + "core-userinfo/user_carowner_auth/queryUserCarOwnerInfo"
//创建车主社交账户认证信息
val BBS_CREATE_SOCIAL_AUTH = THINK_BBS_HOST + "core-userinfo/user_socialauth/createSocialAuth"
//查询车主社交账户认证信息
val BBS_GET_SOCIAL_AUTH = THINK_BBS_HOST + "core-userinfo/user_socialauth/querySocialAuth"
//提交技术人员认证审核信息
val BBS_SAVE_TECHNICIAN_AUTH_INFO = THINK_BBS_HOST + "core-userinfo/user_technician_auth/saveTechnicianAuthInfo"
//查询技术人员认证审核信息
val BBS_GET_TECHNICIAN_AUTH_INFO = THINK_BBS_HOST + "core-userinfo/user_technician_auth/queryTechnicianAuthInfo"
//---------------------------BBS 个人认证 END--------------------------

//---------------------------Mine START---------------------------
//获取徽章列表
val BBS_GET_USER_MEDAL_LIST = THINK_BBS_HOST + "core-userinfo/user_info/queryUserMedalList"
//---------------------------Mine END---------------------------

//---------------------------Login + Registration Module START---------------------------
//发送邮箱验证码
val BBS_SEND_EMAIL_CODE = THINK_CAR_USER_HOST + "api/send/emailCode"
//邮箱验证
val BBS_VERIFY_CODE = THINK_CAR_USER_HOST + "api/verify/code"
//重置密码
val BBS_RESET_PASSWORD = THINK_CAR_USER_HOST + "api/user/forgetPassword"
//---------------------------Login + Registration Module END---------------------------

//---------------------------Privacy Module START---------------------------
//获取被屏蔽账户
val BBS_GET_BLOCKED_ACCOUNT = THINK_BBS_HOST + "core-userinfo/user_follows/queryBlockedUsersPage"
//---------------------------Privacy Module END---------------------------

// 消息相关
//获取消息的条数
val BBS_GET_MESSAGE_COUNT = THINK_BBS_HOST + "core-userinfo/user_info/queryUserMessageCount"
//获取声望等级列表
val BBS_GET_REPUTATION_LEVEL_LIST = THINK_BBS_HOST + "core-system/sys_reputation_level/queryReputationLevelList"
//获取系统消息列表接口
val BBS_GET_SYSTEM_MSG = THINK_BBS_HOST + "core-system/pushMsg/querySystemMsgPage"

//Feed流审核接口
val BBS_NEWS_FEED_SIGN = THINK_BBS_HOST + "core-newsfeed/newsfeed/appNewsFeedSign"
//更新帖子信息
val BBS_UPDATE_NEWS_FEEDS = THINK_BBS_HOST + "core-newsfeed/newsfeed/updateNewsFeeds"
//执行用户任务
val BBS_USER_TASK = THINK_BBS_HOST + "core-userinfo/user_task/executeUserTask"

//---------------------------Right panel module START---------------------------
//获取诊断设备列表
val CENTER_DEVICE_LIST = THINK_BBS_HOST + "core-userinfo/user_center/queryUserDeviceList"
//重命名
val CENTER_DEVICE_RENAME = THINK_BBS_HOST + "core-userinfo/user_device/updateDeviceName"
//获取官方商城激活状态
val CENTER_SHOP_STATE = THINK_BBS_HOST + "core-system/sys_dictionary/openMall"
//---------------------------Right panel module END---------------------------
//第三方应用上报统计
val STATISTICS_UPLOAD = THINK_BBS_HOST + "core-datapoint/datapoint/send"
//获取源码报告上首设备和车型图片接口
val GET_DEVICE_ICON = THINK_BBS_HOST + "core-system/snImg/querySnImgUrlList"

//获取用户app信息接口
val GET_APP_STATISTICS = THINK_BBS_HOST + "core-userinfo/user_info/queryUserAppInfo"
////---------------------------BBS END--------------------------
//H5页面参数
val H5_PARAMS = "vueh5"
//GPT
val H5_GPT = THINK_BASE_H5 + H5_PARAMS + "/gpt/portal?gptname=ChatGPT"
/**
 * Ends in "?", so callers append only the query text: adding "id=5" gives a path ending in
 * reportList?id=5. Starting the addition with another "?" would leave two in the URL.
 */
val H5_REPORT = THINK_BASE_H5 + "community_app/reportList?"
/**
 * A whole literal on the site host, so it does not follow X_THINK_H5_URL if that alias is moved.
 */
val H5_FCA = "https://site.example/m/FCA_describe?logintype=androidapp"
/**
 * H5_PARAMS has no slashes of its own, so the host's trailing slash comes before it and this path
 * supplies the one after it, giving a path of vueh5/diag/creativeGuide.
 */
val H5_CREATIVEGUIDE = THINK_BASE_H5 + H5_PARAMS + "/diag/creativeGuide"

/**
 * Unlike the hosts above, this one has no trailing slash, so anything joined to it must start with
 * "/".
 */
val H5_SHARE_URL = "https://share.example"

/**
 * Ends in "type=", so the caller appends just the type value: adding "2" gives a path ending in
 * document/faq?type=2.
 */
val H5_AGREEMENT  = THINK_BASE_H5 + H5_PARAMS + "/document/faq?type="

/**
 * A const full literal on the license host, like the license values above, and independent of
 * every host value.
 */
public const val GET_FCA_TIME = "https://license.example/api/api/fcaBuyInfo/getFcaValidityTime"

/**
 * A whole literal on its own host, with the lookup path fixed in it. Any VIN query has to be added
 * by the caller.
 */
public const val GET_AUTO_CODE_BY_VIN = "http://vin.example/api/getBrandByVin"
