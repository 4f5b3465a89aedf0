/*
 * Each sign joins the map's values, with or without keys and sorted or not, appends the token, and
 * hashes the result through MD5Utils.encrypt. getSignUriNew also adds the parameters to a url.
 */
package com.evtavo.diagnosebase.utils

import android.net.Uri
import com.blankj.utilcode.util.SPUtils

/**
 * 接口签名：参数与 golo_token 拼接后取 MD5
 */
object SignUtils {

    /**
     * 小写十六进制的 MD5
     */
    @JvmStatic
    fun encrypt(text: String): String = MD5Utils.encrypt(text)

    @JvmStatic
    fun MD5(text: String): String = MD5Utils.encrypt(text)

    /**
     * 按键排序，拼接 key=value，末尾接 token
     */
    @JvmStatic
    fun getSign(token: String?, map: Map<String, Any?>): String {
        val sb = StringBuilder()
        for (key in map.keys.sorted()) {
            // A null value still writes its key: {b=2, a=null} with token 'T' hashes 'a=b=2T'.
            sb.append(key).append("=").append(map[key] ?: "")
        }
        sb.append(token ?: "")
        return encrypt(sb.toString())
    }

    /**
     * 按键排序，只拼接值，末尾接 token
     */
    @JvmStatic
    fun getSignWithoutKey(token: String?, map: Map<String, Any?>): String {
        val sb = StringBuilder()
        for (key in map.keys.sorted()) {
            // {b=2, a=1} with token 'T' hashes '12T'.
            sb.append(map[key] ?: "")
        }
        sb.append(token ?: "")
        return encrypt(sb.toString())
    }

    /**
     * 按放入的顺序只拼接值，末尾接 token
     */
    @JvmStatic
    fun getSignWithoutKeyNoSort(token: String?, map: Map<String, Any?>): String {
        val sb = StringBuilder()
        // Values follow the map's own iteration order, so a LinkedHashMap gives insertion order.
        for (value in map.values) {
            sb.append(value ?: "")
        }
        sb.append(token ?: "")
        return encrypt(sb.toString())
    }

    /**
     * 把参数和签名接到 url 后面
     */
    @JvmStatic
    fun getSignUriNew(url: String, map: Map<String, String>): String {
        val builder = Uri.parse(url).buildUpon()
        for ((key, value) in map) {
            builder.appendQueryParameter(key, value)
        }
        // The sign covers only map, using sorted keys and the token stored under golo_token. Any
        // query already present in url is not included.
        builder.appendQueryParameter("sign", getSign(SPUtils.getInstance().getString("golo_token"), map))
        return builder.build().toString()
    }
}
