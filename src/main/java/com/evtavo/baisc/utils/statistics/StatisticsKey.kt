/*
 * String constants naming analytics events and the parameter keys stored with them; each value is
 * the exact text written into the local statistics table. Apart from SESSION_EDN, which endSession
 * references, the shown StatisticsUtils code writes equal strings such as "page_view",
 * "page_name", "session_start", "general_info", "first_open" and "time_out" as inline literals.
 * Changing a value here therefore only affects code that references the constant.
 */
package com.evtavo.baisc.utils.statistics

/**
 * screenPage records this name as an exposure event, with the page passed under the PAGE_NAME key.
 */
const val PAGE_VIEW = "page_view" //页面事件

//----------------------系统事件---------------------------
const val SESSION_START = "session_start"//会话开始
/**
 * endSession uses this name for both manual and idle-timeout ends; timeout ends also carry the
 * TIME_OUT parameter holding the end time in milliseconds.
 */
const val SESSION_EDN = "session_end" //会话结束
const val TIME_OUT = "time_out"    //超时
const val GENERAL_INFO = "general_info"    //每日首次打开 APP
/**
 * general() fills this key with the current time in milliseconds on the first call of each day,
 * not only on the app's first launch.
 */
const val FIRST_OPEN = "first_open"  //用户使用时间戳（APP首次被打开）
const val PAGE_NAME = "page_name"  //页面名称


//----------------------点击和曝光事件-----------------------
/**
 * 社区模块
 */
const val COMMUNITY_VIEW = "community_view"       //查看社区
const val COMMUNITY_SCROLL = "community_scroll"   //滑动社区
const val FOLLOW = "follow"                       //查看关注
const val DYNAMICS_READ_TIME = "dynamics_read_time"        //查看动态页时长
const val DYNAMICS_PLAY_TIME = "dynamics_play_time"        //任意视频课程播放时长
const val DYNAMICS_RECOMMENT_ID = "dynamics_recomment_id"             //动态推荐 ID
const val DYNAMICS_AUTHOR_ID = "dynamics_author_id"         //动态作者 id
const val COMMUNITY_CLICK = "community_click"          //动态点击
const val TOPIC_CLICK = "topic_click"                    //话题点击
const val DYNAMICS_TYPE = "dynamics_type"       //动态文子字段


const val DYNAMICS_TAGS = "dynamics_tags"         //动态，可能有多个话题（'#' 隔开）
const val DYNAMICS_SHARE = "dynamics_share"      //动态分享


const val COMMENT_LIKE = "comment_like"  //评论点赞
const val COMMENT_INPUT = "comment_input"
const val COMMENT_REPLY = "comment_reply"
const val COMMENT_VIEW_TIME = "comment_view_time"

const val HOMEPAGE_SEARCH_INPUT = "homepage_search_input"
const val HOMEPAGE_SEARCH_RECOMMENT_CLICK = "homepage_search_recomment_click"
const val HOMEPAGE_SEARCH = "homepage_search"
const val HOMEPAGE_NAVIGATE_BAR = "homepage_navigate_bar"


const val DYNAMICS_LIKE = "dynamics_like"
const val DYNAMICS_LIKE_CANCEL = "dynamics_like_cancel"
const val DYNAMICS_SHARE_COUNT = "dynamics_share_count"
const val DYNAMICS_POINTS_LIKE_COUNT = "dynamics_points_like_count"
const val DYNAMICS_REGULAR_LIKE_COUNT = "dynamics_regular_like_count"
const val DYNAMICS_COMMENT_COUNT = "dynamics_comment_count"
const val DYNAMICS_ID = "dynamics_id"
const val COMMUNITY_LIST_DURATION = "community_list_duration"
const val COMMUNITY_LIST_SCROLL = "community_list_scroll"
const val COMMUNITY_CREATE = "community_create"   //创建动态
const val COMMUNITY_CREATE_STATUS = "community_create_status"   //创建动态状态

const val DYNAMICS_POST_STATUS = "dynamics_post_status"    //动态响应是否发送成功


const val CURRENT_TIME = "current_time"

const val RANKING_LIST_TYPE_CLICK = "ranking_list_type_click"
const val RANKING_ITEM_CLICK = "ranking_item_click"

//每个页面的唯一ID
const val COMMUNITY_ID = "community_id"
