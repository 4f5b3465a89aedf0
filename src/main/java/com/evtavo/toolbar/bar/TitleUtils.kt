/*
 * Serializes bottom-bar buttons to a JSON string with Gson. Int titles are treated as string
 * resource ids.
 */
package com.evtavo.toolbar.bar

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils

/**
 * @ClassName TitleUtils
 * @Description 调用底部标签栈切换底部参数需要解析该方法
 */
fun getCustomBottomBtn(vararg titles: Any): String {
    val list = ArrayList<BottomBtn>()
    for (title in titles) {
        if (title is Int) {
            val string = Utils.getApp().getString(title)
            list.add(BottomBtn(title = string))
        } else {
            // Any argument that is neither an Int nor a String throws ClassCastException here.
            list.add(BottomBtn(title = title as String))
        }
    }
    return GsonUtils.toJson(list)
}

/**
 * Serializes the given buttons as they are, with all their fields.
 */
fun getCustomBottomBtn(vararg titles: BottomBtn): String {
    return GsonUtils.toJson(titles)
}
