/*
 * Translates a list of UI strings into the device's language and hands the results to a BaseScene.
 * doTranslate runs on an IO coroutine, shows a loading dialog and calls the public translate,
 * which sends each string through TranslateRunnable one at a time on the calling thread. Each
 * reply is stored in the shared translateMap and reported through a progress callback. Reaching
 * 100 percent or a failure is handled back on the UI thread. tempContentList and isFinishTranslate
 * are kept across calls so that repeating the same content only flips the scene's translated state
 * and reuses the cached map.
 */
package com.evtavo.diagnosebase.utils.translate

import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.renvenix.diagnosemodule.wiget.LoadDialog
import com.drake.net.utils.scopeLife
import com.drake.net.utils.withIO
import com.drake.net.utils.withMain
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.tt.diagnosebases.R
import okhttp3.OkHttpClient
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 文本翻译工具类
 */
object TranslateUtils {
    const val TIME_OUT = 20000L
    /**
     * Code passed as the first callback argument; the second argument is then a percentage from 0
     * to 100.
     */
    const val MSG_UPDATE_PROGRESS = 121212//更新进度
    /**
     * Code passed as the first callback argument when a request fails; the second argument is then
     * always 0.
     */
    const val MSG_TRANSLATE_FAIL = 131313//翻译失败
    /**
     * Maps each original, untrimmed string to its translation, filled by translate and read by
     * doTranslate and the scene; it is cleared at the start of every translate call.
     */
    val translateMap = mutableMapOf<String, String>()
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val okHttpClient = OkHttpClient()

    @JvmField
    var isTranslateFailed = false

    @JvmField
    var isFinishTranslate = true

    /**
     * Content of the last doTranslate request, compared item by item with the next request to
     * decide whether cached results can be reused.
     */
    var tempContentList = mutableListOf<String?>()

    /**
     * Works through menuList in order, and each request finishes before the next item starts, so
     * progress is strictly increasing. An empty list triggers no callback at all.
     */
    fun translate(menuList: ArrayList<String?>, callback: ((Int, Int) -> Unit)? = null) {
        var process: Int
        translateMap.clear()
        isTranslateFailed = false
        for ((i, str) in menuList.withIndex()) {
            if (isTranslateFailed) {
                return
            }
            if (str.isNullOrEmpty() || translateMap.containsKey(str)) {
                // Progress is the share of items handled so far. For 4 items, index 1 gives (1 +
                // 1) * 100 / 4 = 50, and only the last index reaches 100.
                process = (i + 1) * 100 / menuList.size
                callback?.invoke(MSG_UPDATE_PROGRESS, process)
                continue
            }
            // The request uses the trimmed text, but the result is stored under the untrimmed key,
            // so lookups must use the original string.
            translate(str.trim { it <= ' ' }, object : TranslateCallback {
                override fun onTranslateSuccess(result: String) {
                    translateMap[str] = result
                }

                // Runs after both success and failure, so progress is reported for a failed item
                // as well.
                override fun onTranslateComplete() {
                    process = (i + 1) * 100 / menuList.size
                    callback?.invoke(MSG_UPDATE_PROGRESS, process)
                    Log.e("Translator", "onTranslateComplete: ====${process}")
                }

                override fun onTranslateFail() {
                    isTranslateFailed = true
                    callback?.invoke(MSG_TRANSLATE_FAIL, 0)
                    Log.e("Translator", "onTranslateFail: ====")
                }
            })
        }
    }

    /**
     * Builds the request entity for the device language and maps the runnable's result to the
     * callback. A reply with no translation is stored as an empty string, which
     * fixTranslateContent treats as untranslated.
     */
    private fun translate(txt: String, callback: TranslateCallback) {
        val entity = TranslateEntity()
        entity.q = txt//翻译文本
        entity.target = getTargetLan()
        translate(entity, false,
            onSuccess = { result ->
                val txtTemp = result.data?.translations?.get(0)?.translatedText ?: ""
                callback.onTranslateSuccess(txtTemp)
                callback.onTranslateComplete()
            },
            onFail = { _, _ ->
                callback.onTranslateFail()
                callback.onTranslateComplete()
            })
    }

    /**
     * Queues the request on the single-thread executor, so queued requests run one after another
     * off the caller's thread.
     */
    private fun translate(
        entity: TranslateEntity, onSuccess: (TranslateResult) -> Unit,
        onFail: (code: Int, msg: String?) -> Unit
    ) {
        executor.execute(TranslateRunnable(okHttpClient, entity, onSuccess, onFail))
    }

    /**
     * With async false the runnable runs directly on the caller's thread and blocks it until the
     * request ends.
     */
    private fun translate(
        entity: TranslateEntity, async: Boolean, onSuccess: (TranslateResult) -> Unit,
        onFail: (code: Int, msg: String?) -> Unit
    ) {
        if (async) {
            translate(entity, onSuccess, onFail)
        } else {
            val runnable = TranslateRunnable(okHttpClient, entity, onSuccess, onFail)
            runnable.translate()
        }
    }

    /**
     * 获取系统语言
     * 注意!
     * for traditional chinese , the language code is zh-TW not zh-HK
     *
     * @return like zh-CN / en / fr
     */
    private fun getTargetLan(): String {
        val def = Locale.getDefault()
        var sysLan = def.language.lowercase(Locale.getDefault())//获取当前系统的语言 zh
        println("系统语言 : $sysLan")
        //中文处理
        if (sysLan.startsWith("zh")) {
            val country = def.country.uppercase(Locale.getDefault())
            if (!TextUtils.isEmpty(country)) {
                sysLan += if ("CN" == country) {
                    "-CN" //如果是大陆的 统一成 zh-CN
                } else "-TW" //其他地区 统一成 zh-TW
            } else sysLan += "-CN"
        } else if (sysLan.startsWith("he")) {
            // Hebrew is replaced with the special key that the language table lists for it.
            sysLan = "he**"
        }
        println("系统语言全称 : $sysLan")
        // Only the presence of a value matters here; the Chinese names are never shown.
        val result = language()[sysLan]
        println("目标语言 : $result")
        return if (TextUtils.isEmpty(result)) "en" else sysLan
    }

    /**
     * Table of supported target codes. Repeated keys such as pt, tl and ny keep only their last
     * value, which does not matter because callers only test whether a key exists.
     */
    private fun language(): Map<String, String> {
        val l: MutableMap<String, String> = mutableMapOf()
        l.put("af", "南非荷兰语")
        l.put("sq", "阿尔巴尼亚语")
        l.put("am", "阿姆哈拉语")
        l.put("ar", "阿拉伯语")
        l.put("hy", "亚美尼亚语")
        l.put("az", "阿塞拜疆语")
        l.put("eu", "巴斯克语")
        l.put("be", "白俄罗斯语")
        l.put("bn", "孟加拉语")
        l.put("bs", "波斯尼亚语")
        l.put("bg", "保加利亚语")
        l.put("ca", "加泰罗尼亚语")
        l.put("ceb", "宿务语")
        l.put("zh-CN", "中文（简体）")
        l.put("zh-TW", " 中文（繁体）")
        l.put("co", "科西嘉语")
        l.put("hr", "克罗地亚语")
        l.put("cs", "捷克语")
        l.put("da", "丹麦语")
        l.put("nl", "荷兰语")
        l.put("en", "英语")
        l.put("eo", "世界语")
        l.put("et", "爱沙尼亚语")
        l.put("fi", "芬兰语")
        l.put("fr", "法语")
        l.put("fy", "弗里斯兰语")
        l.put("gl", "加利西亚语")
        l.put("ka", "格鲁吉亚语")
        l.put("de", "德语")
        l.put("el", "希腊语")
        l.put("gu", "古吉拉特语")
        l.put("ht", "海地克里奥尔语")
        l.put("ha", "豪萨语")
        l.put("haw", "夏威夷语")
        l.put("he**", "希伯来语")
        l.put("iw", "希伯来语")
        l.put("hi", "印地语")
        l.put("hmn", "苗语")
        l.put("hu", "匈牙利语")
        l.put("is", "冰岛语")
        l.put("ig", "伊博语")
        l.put("id", "印度尼西亚语")
        l.put("ga", "爱尔兰语")
        l.put("it", "意大利语")
        l.put("ja", "日语")
        l.put("jw", "爪哇语")
        l.put("kn", "卡纳达语")
        l.put("kk", "哈萨克语")
        l.put("km", "高棉语")
        l.put("ko", "韩语")
        l.put("ku", "库尔德语")
        l.put("ky", "吉尔吉斯语")
        l.put("lo", "老挝语")
        l.put("la", "拉丁语")
        l.put("lv", "拉脱维亚语")
        l.put("lt", "立陶宛语")
        l.put("lb", "卢森堡语")
        l.put("mk", "马其顿语")
        l.put("mg", "马尔加什语")
        l.put("ms", "马来语")
        l.put("ml", "马拉雅拉姆语")
        l.put("mt", "马耳他语")
        l.put("mi", "毛利语")
        l.put("mr", "马拉地语")
        l.put("mn", "蒙古语")
        l.put("my", "缅甸语")
        l.put("ne", "尼泊尔语")
        l.put("no", "挪威语")
        l.put("nb", "挪威语")
        l.put("ny", "尼杨扎语")
        l.put("ny", "齐切瓦语")
        l.put("ps", "普什图语")
        l.put("fa", "波斯语")
        l.put("pl", "波兰语")
        l.put("pt", "葡萄牙语")
        l.put("pt", "葡萄牙")
        l.put("pt", "巴西")
        l.put("pa", "旁遮普语")
        l.put("ro", "罗马尼亚语")
        l.put("ru", "俄语")
        l.put("sm", "萨摩亚语")
        l.put("gd", "苏格兰盖尔语")
        l.put("sr", "塞尔维亚语")
        l.put("st", "塞索托语")
        l.put("sn", "修纳语")
        l.put("sd", "信德语")
        l.put("si", "僧伽罗语")
        l.put("sk", "斯洛伐克语")
        l.put("sl", "斯洛文尼亚语")
        l.put("so", "索马里语")
        l.put("es", "西班牙语")
        l.put("su", "巽他语")
        l.put("sw", "斯瓦希里语")
        l.put("sv", "瑞典语")
        l.put("tl", "塔加路语")
        l.put("tl", "菲律宾语")
        l.put("tg", "塔吉克语")
        l.put("ta", "泰米尔语")
        l.put("te", "泰卢固语")
        l.put("th", "泰语")
        l.put("tr", "土耳其语")
        l.put("uk", "乌克兰语")
        l.put("ur", "乌尔都语")
        l.put("uz", "乌兹别克语")
        l.put("vi", "越南语")
        l.put("cy", "威尔士语")
        l.put("xh", "班图语")
        l.put("yi", "意第绪语")
        l.put("yo", "约鲁巴语")
        l.put("zu", "祖鲁语")

        return l
    }

    /**
     * 执行翻译
     */
    fun BaseScene.doTranslate(finishTranslateCallback: (() -> Unit)? = null) {
        // If the content matches the previous request and no run is busy, it toggles
        // scene.isTranslate and delivers the cached map without any network call. Otherwise it
        // starts a fresh translation.
        val scene = this
        scene.scopeLife {
            withIO {
                LogUtils.e("开始翻译")
                val contentList = scene.getTranslateContent()
                // Counts as the same only when both sizes match and every position holds an equal
                // string.
                val isTheSame = tempContentList.size == contentList.size && contentList.indices.all {
                    contentList[it] == tempContentList[it]
                }
                LogUtils.e("开始翻译-isTheSame = $isTheSame")
                if (isTheSame) {
                    LogUtils.e("开始翻译-isTheSame = 1,isFinishTranslate:$isFinishTranslate ,isTranslate:${scene.isTranslate}")
                    if (isFinishTranslate) {
                        scene.isTranslate = !scene.isTranslate
                        isFinishTranslate = false
                        withMain {
                            scene.translateFinish(translateMap)
                            finishTranslateCallback?.invoke()
                            isFinishTranslate = true
                        }
                    }
                    return@withIO
                } else {
                    LogUtils.e("开始翻译-isTheSame = 2,isFinishTranslate:$isFinishTranslate ,isTranslate:${scene.isTranslate}")
                    tempContentList = contentList
                }
                //判断网络
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort(R.string.diag_common_network_unavailable)
                    // Clearing the cache here makes the next call with the same content try the
                    // network again instead of toggling.
                    tempContentList = mutableListOf()
                    return@withIO
                }
                withMain {
                    LoadDialog.show(scene.requireActivity())
                }
                // Marked busy before the loop, so a second identical request made meanwhile
                // returns without doing anything.
                isFinishTranslate = false
                // This call blocks the IO coroutine until every string is handled, and its
                // callbacks run on that IO thread, so UI work is sent to the main thread.
                translate(contentList) { i, i1 ->
                    if (i == MSG_UPDATE_PROGRESS) {//更新进度
                        // Only the final item produces 100, so the results are delivered once,
                        // after the whole list.
                        if (i1 == 100) {//全部消息翻译结束
                            try {
                                ThreadUtils.runOnUiThread {
                                    isFinishTranslate = true
                                    scene.isTranslate = true
                                    scene.translateFinish(translateMap)
                                    finishTranslateCallback?.invoke()
                                    try {
                                        // requireActivity throws IllegalStateException if the
                                        // scene has been detached by the time this runs, so the
                                        // error is caught and printed.
                                        LoadDialog.dismiss(scene.requireActivity())
                                    } catch (e: IllegalStateException) {
                                        e.printStackTrace()
                                    }
                                }
                            } catch (e: IllegalStateException) {
                                e.printStackTrace()
                            }
                        }
                    } else {//翻译失败回调
                        try {
                            ThreadUtils.runOnUiThread {
                                isFinishTranslate = true
                                ToastUtils.showShort(R.string.diag_translation_failure)
                                try {
                                    LoadDialog.dismiss(scene.requireActivity())
                                } catch (e: IllegalStateException) {
                                    e.printStackTrace()
                                }
                            }
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * 修复翻译的内容
     * 若未翻译,则返回原内容
     */
    fun fixTranslateContent(translateMap:Map<String,String>,content:String,isTranslate: Boolean):String{
        var tempContent = content
        if (isTranslate){
            if (translateMap[content].isNullOrEmpty()){
                tempContent = content
            }else{
                tempContent = translateMap[content]?:""
            }
        }else{
            tempContent = content
        }
        return tempContent
    }
}
