/*
 * Fetches and caches diagnostic software, shop goods and advertising data, and publishes each
 * outcome through sendResult as a differently typed object. A GetAllSoftAndAd intent starts three
 * independent network requests, so their results can arrive in any order. Ad data is kept in
 * memory in adBean and, failing that, read from a JSON file at AD_CONFIG_PATH; the getters try
 * memory, then that file, then the server. The rest handles the cached launch-ad image file and
 * loads remote images with Glide, handing them back through OnDrawableListener.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.lifecycle.scopeNetLife
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.belrelix.dollarfix.df51.mine.scene.message.ErrorBean
import com.belrelix.dollarfix.df51.mine.scene.message.GetAllSoftAndAd
import com.belrelix.dollarfix.df51.mine.scene.message.ResultSoftList
import com.drake.net.Get
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.utils.withIO
import com.drake.net.utils.withMain
import com.google.gson.Gson
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.api.download.bean.AdBean
import com.evtavo.baisc.api.download.bean.Advertising
import com.evtavo.baisc.api.download.bean.CarIconData
import com.evtavo.baisc.api.download.bean.GoodsData
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.db.entity.SoftPackageEntity
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import com.evtavo.baisc.http.url.APP_DIAG_AD_LIST
import com.evtavo.baisc.http.url.APP_DIAG_SOFTWARE_LIST
import com.evtavo.baisc.http.url.THINK_SHOP_GOOD_LIST
import com.evtavo.baisc.utils.FileUtils
import com.evtavo.baisc.utils.MD5Utils
import com.evtavo.baisc.utils.PhoneInfoUtils
import com.evtavo.baisc.utils.lang.LangManager
import com.evtavo.connect.physics.utils.MLog
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AdAndProductMessenger : MviDispatcher<Any>() {

    /**
     * Holds the JSON that getLocalAdConfig parses as the offline fallback for ad data.
     */
    private val AD_CONFIG_PATH = "${BaseApplication.instance.getExternalFilesDir(null)}" + File.separator + "ad.json"

    private var isRequest: Boolean = false
    /**
     * Shared ad cache: set by refreshAdConfig on success and on local fallback, and by getAdConfig
     * and getRefreshAll when they read the file; the getters send from it without contacting the
     * server whenever it is non-null.
     */
    private var adBean: AdBean? = null

    /******************************开机广告****************************************/
    val AD_LAUNCH_IMG_PATH =
        FileUtils.getCacheFile(BaseApplication.instance, false)!!.absolutePath + File.separator
    val AD_LAUNCH_IMG_NAME: String = "ad_launch.png"
    private val AD_LAUNCH_IMG_KEY: String = "ad_launch_img_key"
    private val AD_LAUNCH_JSON_KEY: String = "ad_launch_json_key"

    /**
     * The three calls are not chained, so observers must tell results apart by type: AdBean,
     * ResultSoftList or ErrorBean, and GoodsData.
     */
    override fun onHandle(intent: Any) {
        super.onHandle(intent)
        if (intent is GetAllSoftAndAd) {
            refreshAdConfig()
            getSoftList(intent)
            getGoodsList(intent)
        }
    }

    /**
     * 获取商品列表
     * */
    private fun getGoodsList(bean: GetAllSoftAndAd) {
        // Any failure, including retries running out, sends an empty GoodsData instead, so
        // observers always get a goods result.
        scopeNetLife {
            val productBean = Get<GoodsData>(THINK_SHOP_GOOD_LIST) {
                setClient { addInterceptor(RetryInterceptor(3)) }
                param("device_sn", bean.sn)
                param("lan_type", LangManager.getLanId())
                // Sends "3" only when getAppBit returns "64"; any other value, including an
                // unknown one, sends "2".
                param("app_type", if (PhoneInfoUtils.getAppBit() == "64") "3" else "2")
                param("is_device_verify", 0)
                setConverter(SerializationConverter1(ConverterEnum.THINK_DEVICE))
            }.await()

            sendResult(productBean)
        }.catch {
            sendResult(GoodsData())
        }
    }

    private fun getSoftList(bean: GetAllSoftAndAd) {
        scopeNetLife {
            val sn = bean.sn
            val softPackageBean = Get<CarIconData>(APP_DIAG_SOFTWARE_LIST) {
                setClient { addInterceptor(RetryInterceptor(3)) }
                param("device_sn", sn)
                param("lan_type", LangManager.getLanId())
                param("app_type", if (PhoneInfoUtils.getAppBit() == "64") "3" else "2")
                param("is_device_verify", 0)
                setConverter(SerializationConverter1(ConverterEnum.THINK_DEVICE))
            }.await()

            // Built on the IO dispatcher and handed to the main thread only once complete.
            val carList: MutableList<SoftPackageEntity> = mutableListOf()
            // An entity is dropped when its softName contains any of these as a substring, so a
            // name like "EOBD_X" is excluded as well as "EOBD".
            val submitList = mutableListOf("TPMS", "DEMO", "RESET", "AUTOSEARCH", "EOBD")

            softPackageBean.list?.let { diagList ->
                withIO {

                    diagList.forEach {
                        val entity = SoftPackageEntity()
                        entity.sn = sn
                        // Prefers the son package id when it is non-empty and strips every "_SF"
                        // from it, so "ABC_SF" becomes "ABC".
                        entity.softPackId =
                            if (TextUtils.isEmpty(it.sonSoftPackageID)) it.softPackageID.replace("_SF", "") else it.sonSoftPackageID.replace(
                                "_SF",
                                ""
                            )
                        entity.softName = it.softName
                        entity.packageSoftName = it.cloudSoftName
                        entity.area = it.softApplicableAreaId
                        entity.hotModel = it.isHotModel
                        entity.parentSoftPackId = it.softPackageID.replace("_SF", "")
                        entity.sonSoftPackId = it.sonSoftPackageID.replace("_SF", "")
                        entity.downloadLink = it.downloadLink
                        entity.versionNo = it.versionNo
                        entity.price = it.price.toString()
                        entity.isDownload = false
                        entity.zyVersion = it.zyVersion
                        // An empty per-item sku falls back to the list-wide softProductList sku,
                        // or to "" when that is missing.
                        entity.sku = if (TextUtils.isEmpty(it.sku)) {
                            softPackageBean.softProductList?.sku ?: ""
                        } else {
                            it.sku
                        }
                        entity.isSelect = it.isSelect
                        entity.size = it.fileSize.toString()
                        entity.isPurchased = it.purchased.toString()
                        entity.link = it.freeUseEndTime
                        // Both timestamps are read as seconds and multiplied by 1000 for Date; for
                        // example "60" becomes 60000 ms. A non-numeric value makes toLong throw,
                        // which ends the whole block in the catch and sends ErrorBean(1).
                        val spf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        // The source item's serverCurrentTime is overwritten with the formatted
                        // text and copied into the entity further down.
                        it.serverCurrentTime = spf.format(Date(it.serverCurrentTime.toLong() * 1000))
                        val spf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        entity.freeUseEndTime = spf1.format(Date(it.freeUseEndTime.toLong() * 1000))
                        // Free items override the formatted end time with "-100" and are always
                        // marked purchased, whatever the server sent.
                        if (it.is_free == 1) {
                            entity.freeUseEndTime = "-100"
                            entity.isPurchased = "1"
                        }
                        entity.serverTime = it.serverCurrentTime
                        entity.versionDetailId = it.versionDetailId
                        entity.plusPrice = it.plus_price.toString()
                        entity.plusSku = it.plus_sku
                        var isAdd = true
                        submitList.forEach { str ->
                            if (entity.softName.contains(str)) {
                                isAdd = false
                            }
                        }
                        if (isAdd) {
                            carList.add(entity)
                        }
                    }
                    // substring(0, 1) throws on an empty softName, which also leads to
                    // ErrorBean(1).
                    carList.sortBy { item ->
                        item.softName.substring(0, 1)
                    }

                    // sortByDescending is stable, so the alphabetical order from the previous sort
                    // survives within each hotModel value; hot entries come first, each group
                    // still sorted by first letter.
                    carList.sortByDescending { item ->
                        item.hotModel
                    }
                    withMain {
                        sendResult(ResultSoftList(carList))
                    }
                }
            }

            // Only a missing list is an error; an empty list still sends an empty ResultSoftList.
            if (softPackageBean.list == null) {
                sendResult(ErrorBean(1))
            }
        }.catch {
            MLog.e(it.toString())
            sendResult(ErrorBean(1))
        }
    }

    /**
     * 获取广告配置
     */
    private fun getAdConfig(refresh: Boolean = false, type: Int) {

        // With refresh the whole AdBean is sent and type is ignored; the cached paths send only
        // the entries whose type matches.
        if (refresh) {
            refreshAdConfig()
        } else {

            if (adBean != null) {
                getAdvertingByType(type)?.let { sendResult(it) }
                return
            }

            // Loading the file here also fills the memory cache for later calls.
            adBean = getLocalAdConfig()

            if (adBean != null) {
                getAdvertingByType(type)?.let { sendResult(it) }
                return
            }

            refreshAdConfig()
        }

    }

    /**
     * Returns null both when the file is absent and when reading or parsing throws, so callers
     * cannot tell the two apart.
     */
    private fun getLocalAdConfig(): AdBean? {
        val adFile = FileUtils.getFileByPath(AD_CONFIG_PATH)!!

        if (adFile.exists()) {

            return try {
                val adStr = FileUtils.readFile(AD_CONFIG_PATH)
                var adBean: AdBean = Gson().fromJson(adStr, AdBean::class.java)

                adBean
            } catch (e: Exception) {
                null
            }

        }

        return null
    }

    private fun removeLocalAdConfig() {
        val adFile = FileUtils.getFileByPath(AD_CONFIG_PATH)!!
        if (adFile.exists()) {
            adFile.delete()
        }
    }


    /**
     *  从服务器接口获取广告
     * */
    private fun refreshAdConfig() {
        MLog.e("adrefresh", "----refreshAdConfig----")
        // When offline, or when the request fails, the file copy is used instead; if it is also
        // absent nothing is sent.
        if (NetworkUtils.isConnected()) {

            scopeNetLife {

                var adBeanNew: AdBean? = null
                adBeanNew = Get<AdBean>(APP_DIAG_AD_LIST) {
                    setClient { addInterceptor(RetryInterceptor(3)) }
                    setConverter(SerializationConverter1(ConverterEnum.THINK_DEVICE))
                    param("customized", "customized")
                }.await()
                // The cache is replaced only by a successful response; the local file is not
                // rewritten here.
                adBean = adBeanNew

                sendResult(adBeanNew)
            }.catch {
                adBean = getLocalAdConfig()
                adBean?.let {
                    sendResult(it)
                }
            }
        }else {
            adBean = getLocalAdConfig()
            adBean?.let {
                sendResult(it)
            }
        }
    }

    /**
     * 根据广告类型，从adBean中获取对应类型的广告列表
     */
    private fun getAdvertingByType(type: Int): List<Advertising>? {
        // Null when no AdBean is cached or it has no advertising list; otherwise a possibly empty
        // list of the matching type.
        return adBean?.getAdvertising()?.filter {
            it.type == type
        }
    }

    /**
     * Same filter as the private overload, but over a caller-supplied list instead of the cache.
     */
    fun getAdvertingByType(type: Int, advertisings: List<Advertising>?): List<Advertising>? {
        return advertisings?.filter {
            it.type == type
        }
    }

    /**
     * 刷新所有
     * */
    fun getRefreshAll(refresh: Boolean) {
        MLog.e("adrefresh", "getRefreshAll $refresh")
        if (refresh) {
            refreshAll()
        } else {
            // When not refreshing, this sends the whole cached AdBean, not a filtered list,
            // loading it from the file first if memory is empty.
            if (adBean != null) {
                adBean?.let {
                    sendResult(it)
                }
                return
            }

            adBean = getLocalAdConfig()
            if (adBean != null) {
                adBean?.let {
                    sendResult(it)
                }
                return
            }
            refreshAll()
        }
    }

    private fun refreshAll() {
        MLog.e("adrefresh", "----refreshAll----")
    }

    /**
     * For example, if the cache holds ads of types 1 and 2 and type 2 is asked for, only the
     * type-2 entries are sent.
     */
    fun getAdvertisingList(type: Int, refresh: Boolean = false) {
        MLog.e("adrefresh", "getAdvertisingList $refresh")
        if (refresh) {
            //远端数据
            getAdConfig(refresh, type)
        } else {
            if (adBean != null) {
                getAdvertingByType(type)?.let { sendResult(it) }
                return
            }

            val bean = getLocalAdConfig()

            // Unlike getAdConfig, this path filters the file copy without storing it in adBean.
            val advertisings = bean?.getAdvertising()
            if (!advertisings.isNullOrEmpty()) {//有值
                val list = getAdvertingByType(type, advertisings)
                list?.let {
                    sendResult(it)
                }
            } else {
                //从远端获取
                getAdConfig(refresh, type)
            }
        }
    }

    /**
     * 获取产品list
     */
    fun getProductList() {
        // A cached adBean without products sends nothing here.
        if (adBean != null) {
            adBean!!.getProduct()?.let { sendResult(it) }
            return
        }

        // The file copy is not cached here, so each call without a cached adBean reads the file
        // again.
        val bean = getLocalAdConfig()

        var list = bean?.getProduct()

        if (!list.isNullOrEmpty()) {//有值
            sendResult(list)
        } else {
            //远端请求
            getAdConfig(true, 1)
        }
    }

    /**
     * 获取开机广告本地图片
     */
    fun getLaunchImageLocal(context: Context): Bitmap? {
        // Returns null when the launch image file does not exist under AD_LAUNCH_IMG_PATH.
        return if (FileUtils.isFileExists(AD_LAUNCH_IMG_PATH + AD_LAUNCH_IMG_NAME)) {
            FileUtils.readImgFromFile(context, AD_LAUNCH_IMG_NAME)
        } else {
            null
        }
    }

    /**
     * The returned File may point at a path that does not exist yet.
     */
    fun getLaunchImageFile(): File {
        return File(AD_LAUNCH_IMG_PATH + AD_LAUNCH_IMG_NAME)
    }

    /**
     * Writes the image only when no launch image exists yet or when the MD5 hashes differ;
     * oldFileMD5 holds the incoming resource's hash and newFileMD5 the stored file's. Only
     * IOException is caught here.
     */
    fun saveLaunchImage(resource: File) {
        try {
            val file = getLaunchImageFile()
            if (file != null && file.exists()) {
                val oldFileMD5 = MD5Utils.getFileMD5String(resource)
                val newFileMD5 = MD5Utils.getFileMD5String(file)
                MLog.e("JChan", "md5 $oldFileMD5\n$newFileMD5")

                if (oldFileMD5 != newFileMD5) {
                    //保存
                    FileUtils.saveFileByFileData(resource, AD_LAUNCH_IMG_NAME, AD_LAUNCH_IMG_PATH)
                }
            } else {
                //保存
                FileUtils.saveFileByFileData(resource, AD_LAUNCH_IMG_NAME, AD_LAUNCH_IMG_PATH)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            MLog.e("JChan", e.toString())
        }
    }

    /**
     * 删除启屏广告本地图片
     */
    fun removeLaunchImageFile() {
        // Does nothing when the image is absent.
        if (FileUtils.isFileExists(AD_LAUNCH_IMG_PATH + AD_LAUNCH_IMG_NAME)) {
            File(AD_LAUNCH_IMG_PATH + AD_LAUNCH_IMG_NAME).delete()
        }
    }

    /**
     * 获取启屏跳转地址
     */
    fun getLaunchAdverting(): Advertising? {
        // Parses the launch ad stored as JSON under AD_LAUNCH_JSON_KEY in SharedPreferences.
        var json = SPUtils.getInstance().getString(AD_LAUNCH_JSON_KEY)
        return Gson().fromJson(json, Advertising::class.java)
    }

    interface OnDrawableListener {
        fun onDrawableReady(resource: Drawable)
    }

    fun getDrawable(context: Context, imageUrl: String, listener: OnDrawableListener) {
        // The GIF branch is chosen when ".gif" appears anywhere in the URL, so "a.gif?x=1" is
        // loaded as a GIF.
        if (imageUrl.lastIndexOf(".gif") != -1) {
            Glide.with(context)
                .asGif()
                .load(imageUrl)
                .into(object : CustomTarget<GifDrawable>() {
                    // The listener is called only on success; a failed load never reaches it.
                    override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                        listener.onDrawableReady(resource) // 使用回调函数将 Drawable 传递给调用方
                    }

                    // Nothing is released here, so the listener keeps using the drawable it was
                    // given.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        } else {
            Glide.with(context)
                .load(imageUrl)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        listener.onDrawableReady(resource) // 使用回调函数将 Drawable 传递给调用方
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

}
