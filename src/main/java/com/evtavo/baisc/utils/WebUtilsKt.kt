/*
 * Opens a URL in an X5WebScene pushed onto the navigation stack. Before pushing, it appends the
 * signed-in user's stored SPUtils values, the locale language, a serial number and fixed app
 * identifiers as query parameters. Both functions build the URL the same way. startWebForUrlResult
 * omits lanId and client_type and registers a push-result callback that runs callback. An empty
 * url makes either function return without pushing anything.
 */
@file:JvmName("WebUtilsKt")

package com.evtavo.baisc.utils

import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.Scene
import com.bytedance.scene.interfaces.PushOptions
import com.bytedance.scene.ktx.requireNavigationScene
import com.evtavo.baisc.utils.lang.LangManager
import com.evtavo.baisc.x5web.X5WebScene

fun Scene.startWebForUrl(
    url: String, sn: String = "", title: String? = null, isFitSystem: Boolean? = false
) {
    if (TextUtils.isEmpty(url)) return
    val access_token = SPUtils.getInstance().getString("access_token")
    val cc = SPUtils.getInstance().getString("cc")
    val account_email = SPUtils.getInstance().getString("account_email")
    val user_id = SPUtils.getInstance().getString("user_id")
    val account_user_name = SPUtils.getInstance().getString("account_user_name")
    val lanId = LangManager.lanId
    // client_type is "3" when PhoneInfoUtils.getAppBit() reports "64", otherwise "2".
    val client_type = if (PhoneInfoUtils.getAppBit() == "64") "3" else "2"
    var serialNo = sn
    // An empty sn falls back to CarIconUtils' default serial number, which is then sent under both
    // serialNo and sn.
    if (TextUtils.isEmpty(sn)) serialNo = CarIconUtils.getInstance().getDefaultSn()
    val dicId = "9205"
    val msgColor = "FAE7A2" //消息背景颜色
    val systemChannel = "DollarFix"
    // A url containing serviceIm/app/view gets a separate chat parameter set. That set is appended
    // directly after url with no ? or & inserted, and its uid value is prefixed with tc_.
    var fullURL:String?
    if (url != null && url.contains("serviceIm/app/view")) {//等于控件连接时
        //构建智能对话的连接路径
        fullURL = url + "where=isPhone" + "&uid=tc_" + SPUtils.getInstance()
            .getString("user_id") + "&logintype=androidapp" + "&lang=" + LangManager.getLocaleLanguage() + "&app_id=" + dicId + "&sn=" + serialNo + "&app_version=1.2.4" + "&messagecolor=" + msgColor + "&welcomename=dollarfix"
    } else {
        // Other URLs start the parameters with & if a query already exists, else with ?; for
        // example "a/b?x=1" becomes "a/b?x=1&serialNo=..." while "a/b" becomes "a/b?serialNo=...".
        fullURL = if (url.contains("?")) {
            url + "&serialNo=" + serialNo + "&sn=" + serialNo + "&lang=" + LangManager.getLocaleLanguage() + "&token=" + access_token + "&cc=" + cc + "&channel=" + systemChannel + "&appid=" + dicId + "&email=" + account_email + "&user_name=" + account_user_name + "&user_id=" + user_id + "&lanId=" + lanId + "&client_type=" + client_type
        } else url + "?serialNo=" + serialNo + "&sn=" + serialNo + "&lang=" + LangManager.getLocaleLanguage() + "&token=" + access_token + "&cc=" + cc + "&channel=" + systemChannel + "&appid=" + dicId + "&email=" + account_email + "&user_name=" + account_user_name + "&user_id=" + user_id + "&lanId=" + lanId + "&client_type=" + client_type
    }
    val bundle = Bundle()
    // web_title is put into the bundle only for a non-empty title, so a null or empty title leaves
    // the key absent.
    if (!TextUtils.isEmpty(title)) bundle.putString("web_title", title)
    bundle.putBoolean("need_fix_android_bug_5497", true)
    bundle.putString("bundle_key_url", fullURL)
    // isFitSystem is nullable but force-unwrapped here, so passing null explicitly throws a
    // NullPointerException.
    bundle.putBoolean("isFitSystem", isFitSystem!!)
    requireNavigationScene().push(X5WebScene::class.java,bundle)
}

fun Scene.startWebForUrlResult(
    url: String, sn: String = "", title: String? = null, isFitSystem: Boolean? = false, callback: () -> Unit
) {
    if (TextUtils.isEmpty(url)) return
    val access_token = SPUtils.getInstance().getString("access_token")
    val cc = SPUtils.getInstance().getString("cc")
    val account_email = SPUtils.getInstance().getString("account_email")
    val user_id = SPUtils.getInstance().getString("user_id")
    val account_user_name = SPUtils.getInstance().getString("account_user_name")
    var serialNo = sn
    if (TextUtils.isEmpty(sn)) serialNo = CarIconUtils.getInstance().getDefaultSn()
    val dicId = "9205"
    val msgColor = "FAE7A2" //消息背景颜色
    val systemChannel = "DollarFix"
    var fullURL:String?
    if (url != null && url.contains("serviceIm/app/view")) {//等于控件连接时
        //构建智能对话的连接路径
        fullURL = url + "where=isPhone" + "&uid=tc_" + SPUtils.getInstance()
            .getString("user_id") + "&logintype=androidapp" + "&lang=" + LangManager.getLocaleLanguage() + "&app_id=" + dicId + "&sn=" + serialNo + "&app_version=1.2.4" + "&messagecolor=" + msgColor + "&welcomename=dollarfix"
    } else {
        // Same query layout as startWebForUrl, but ending at user_id without lanId or client_type.
        fullURL = if (url.contains("?")) {
            url + "&serialNo=" + serialNo + "&sn=" + serialNo + "&lang=" + LangManager.getLocaleLanguage() + "&token=" + access_token + "&cc=" + cc + "&channel=" + systemChannel + "&appid=" + dicId + "&email=" + account_email + "&user_name=" + account_user_name + "&user_id=" + user_id
        } else url + "?serialNo=" + serialNo + "&sn=" + serialNo + "&lang=" + LangManager.getLocaleLanguage() + "&token=" + access_token + "&cc=" + cc + "&channel=" + systemChannel + "&appid=" + dicId + "&email=" + account_email + "&user_name=" + account_user_name + "&user_id=" + user_id
    }
    val bundle = Bundle()
    if (!TextUtils.isEmpty(title)) bundle.putString("web_title", title)
    bundle.putBoolean("need_fix_android_bug_5497", true)
    bundle.putString("bundle_key_url", fullURL)
    bundle.putBoolean("isFitSystem", isFitSystem!!)
    // The result value handed to the push-result callback is discarded; callback only signals that
    // the callback fired.
    requireNavigationScene().push(X5WebScene::class.java,bundle, PushOptions.Builder().setPushResultCallback {
        callback()
    }.build())
}
