/*
 * Holds one advertisement's settings so kotlinx.serialization can decode it and Java serialization
 * can pass it along. Keys missing from the input keep the defaults: empty strings, zero numbers or
 * null lists.
 */
package com.evtavo.baisc.api.download.bean

import kotlinx.serialization.Serializable

@Serializable
class Advertising : java.io.Serializable {
    var title: String = ""                     // 标题
    var url: String = ""                       // 链接
    var timing: Int = 0                        // 加载广告的时机：0开机广告，1登录广告
    var type: Int = 0                          // 广告点击后的行为 ：0 无动作，1 网页
    var app_id: List<String>? = null           // 不显示广告的APP ID
    var img: List<String>? = null              // 辆车厂标
    var sn_segment: List<String>? = null       // SN前四位
    var route_type: Int = 0                    // 判断广告是否来源于首页/二级品牌页/二级比较界面等
    var duration: Int = 0                      // 滞留时长
    var interval: Int = 0                      //间隔时长
}
