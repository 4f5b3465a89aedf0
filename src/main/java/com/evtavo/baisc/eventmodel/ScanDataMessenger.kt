/*
 * Loads the car logo list for a scan screen in response to a ScanDataMessage and posts it back
 * through the dispatcher. onHandle passes each message to getScanData, which runs in a coroutine,
 * switches to IO, builds a filter list of logo ids and then picks a DAO query by the message type
 * and the current language. For CN and EN a single query is used, while other languages use a
 * separate query or one of the two helpers that merge localized rows with English rows. The result
 * is de-duplicated, stored on the message's data field and sent with sendResult on the main
 * thread.
 */
package com.evtavo.baisc.eventmodel

import androidx.lifecycle.scopeLife
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.net.utils.withIO
import com.drake.net.utils.withMain
import com.kunminx.architecture.data.config.utils.KeyValueProvider.get
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.config.DeviceConfig
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.CarLogoEntity
import com.evtavo.baisc.utils.AndroidToLan
import com.evtavo.baisc.utils.CarIconUtils.Companion.ASIA
import com.evtavo.baisc.utils.CarIconUtils.Companion.CHINA
import com.evtavo.baisc.utils.CarIconUtils.Companion.EUROPE
import com.evtavo.baisc.utils.CarIconUtils.Companion.NEW_ENERGY
import com.evtavo.baisc.utils.CarIconUtils.Companion.RECENT
import com.evtavo.baisc.utils.CarIconUtils.Companion.RESET
import com.evtavo.baisc.utils.CarIconUtils.Companion.TC
import com.evtavo.baisc.utils.CarIconUtils.Companion.USA
import com.evtavo.baisc.utils.ListUtils
import com.evtavo.baisc.utils.lang.LangManager
import com.evtavo.baseres.R

class ScanDataMessenger : MviDispatcher<ScanDataMessage>() {
    /**
     * Resolved once when the messenger is built; its value supplies the first argument of every
     * DAO query below.
     */
    var device: DeviceConfig = get(DeviceConfig::class.java)
    /**
     * The base handler runs first, then the asynchronous load starts; the result reaches
     * subscribers later through sendResult, not from this call.
     */
    override fun onHandle(intent: ScanDataMessage) {
        super.onHandle(intent)
        getScanData(intent)
    }

    private fun getScanData(intent: ScanDataMessage) {
        scopeLife {
            // All database reads run inside withIO so they stay off the main thread; only
            // sendResult is switched back to main.
            withIO {
                var carList: List<CarLogoEntity>? = null
                // Passed as the filter argument to every query below; it stays empty when the
                // message comes from the factory, so no ids are added then.
                val noDefaultCarLogo = ArrayList<String>()
                if (!intent.isFromFactory)//来自诊断只有首页车头，厂商车头不受限制
                {
                    // The string-array resource is added first, then, for high-filter messages,
                    // the cached list; ids appearing in both are kept twice.
                    StringUtils.getStringArray(R.array.baseres_scan_not_show_carlogo)?.let {
                        noDefaultCarLogo.addAll(it.toList())
                    }
                    if (intent.isHightFilter) {
                        // Reads a list serialized on disk under the key hight_car; a null result
                        // is skipped, leaving only the resource ids.
                        val list = CacheDiskStaticUtils.getSerializable(
                            "hight_car"
                        ) as ArrayList<String>?
                        list?.let {
                            noDefaultCarLogo.addAll(it)
                        }
                    }
                }
                // Decides the query path: CN and EN, in any letter case, use a single query, and
                // every other value goes through a separate query or a merge with English results.
                val typeLan = AndroidToLan.toLan(LangManager.countryByLan())
                // Area constants select area queries, NEW_ENERGY and TC select package-id pattern
                // queries, and RECENT selects the recent list; any other type falls through to the
                // full list with RESET as the area argument.
                when (intent.type) {
                    RECENT -> { //最近使用
                        carList = if (typeLan.equals("CN", ignoreCase = true) || typeLan.equals(
                                "EN",
                                ignoreCase = true
                            )
                        ) {
                            EvtaVoDBManager.db.carLogoDao?.getRecentList(
                                device.sn().get(), true, noDefaultCarLogo, typeLan
                            )
                        } else {
                            EvtaVoDBManager.db.carLogoDao?.getMinorLanguageAndEnglishRecentList(
                                device.sn().get(), true, noDefaultCarLogo, typeLan
                            )
                        }
                    }
                    USA -> { // 美系车
                        carList = if (typeLan.equals("CN", ignoreCase = true)
                            || typeLan.equals("EN", ignoreCase = true)
                        ) {
                            EvtaVoDBManager.db.carLogoDao.getScanCarLogoByArea5(
                                device.sn().get(), USA, noDefaultCarLogo, true, typeLan

                            )
                        } else {
                            // The area is hard-coded per branch, and isShow is always true here,
                            // so only the area changes between the four area branches.
                            getMinorLanguageCarLogoByArea(USA, true, noDefaultCarLogo, typeLan)
                        }
                    }
                    EUROPE -> { // 欧系车
                        carList = if (typeLan.equals("CN", ignoreCase = true)
                            || typeLan.equals("EN", ignoreCase = true)
                        ) {
                            EvtaVoDBManager.db.carLogoDao.getScanCarLogoByArea5(
                                device.sn().get(), EUROPE, noDefaultCarLogo, true, typeLan
                            )
                        } else {
                            getMinorLanguageCarLogoByArea(EUROPE, true, noDefaultCarLogo, typeLan)
                        }
                    }
                    ASIA -> { // 亚系车
                        carList = if (typeLan.equals("CN", ignoreCase = true)
                            || typeLan.equals("EN", ignoreCase = true)
                        ) {
                            EvtaVoDBManager.db.carLogoDao.getScanCarLogoByArea5(
                                device.sn().get(), ASIA, noDefaultCarLogo, true, typeLan
                            )
                        } else {
                            getMinorLanguageCarLogoByArea(ASIA, true, noDefaultCarLogo, typeLan)
                        }
                    }
                    CHINA -> { // 国产车
                        carList = if (typeLan.equals("CN", ignoreCase = true)
                            || typeLan.equals("EN", ignoreCase = true)
                        ) {
                            EvtaVoDBManager.db.carLogoDao.getScanCarLogoByArea5(
                                device.sn().get(), CHINA, noDefaultCarLogo, true, typeLan
                            )
                        } else {
                            getMinorLanguageCarLogoByArea(CHINA, true, noDefaultCarLogo, typeLan)
                        }
                    }
                    NEW_ENERGY -> { // 新能源车

                        carList = if (typeLan.equals("CN", ignoreCase = true)
                            || typeLan.equals("EN", ignoreCase = true)
                        ) {
                            // Filters by the package id pattern argument EV_ instead of by area;
                            // the TC branch uses the same queries with TC_.
                            EvtaVoDBManager.db.carLogoDao.getScanCarLogoByLikePackageId(
                                device.sn().get(), true, noDefaultCarLogo, "EV_", typeLan

                            )
                        } else {
                            EvtaVoDBManager.db.carLogoDao.getMinorAndEnglishLanguageCarLogoByLikePackageId(
                                device.sn().get(), true, noDefaultCarLogo, "EV_", typeLan

                            )
                        }
                    }
                    TC -> {// TC,  截取id控制

                        carList = if (typeLan.equals("CN", ignoreCase = true)
                            || typeLan.equals("EN", ignoreCase = true)
                        ) {
                            EvtaVoDBManager.db.carLogoDao.getScanCarLogoByLikePackageId(
                                device.sn().get(), true, noDefaultCarLogo, "TC_", typeLan

                            )
                        } else {
                            EvtaVoDBManager.db.carLogoDao.getMinorAndEnglishLanguageCarLogoByLikePackageId(
                                device.sn().get(), true, noDefaultCarLogo, "TC_", typeLan

                            )
                        }
                    }
                    else -> {// 无参数或者参数无效，走全量
                        carList = if (typeLan.equals("CN", ignoreCase = true)
                            || typeLan.equals("EN", ignoreCase = true)
                        ) {
                            EvtaVoDBManager.db.carLogoDao.getAllScanCarLogo5(
                                device.sn().get(), RESET, noDefaultCarLogo, typeLan
                            )
                        } else {
                            getMinorLanguageCarLogo(RESET, noDefaultCarLogo, typeLan)
                        }
                    }
                }
                // Rows are keyed by softPackageId joined with versionNo, so two rows with package
                // id X and version 1 both give the key X|1 and collapse, while X at versions 1 and
                // 2 stay separate.
                intent.data =
                    ListUtils.duplicationElimination(carList) { carLogoEntity -> carLogoEntity.softPackageId + "|" + carLogoEntity.versionNo }
                // sendResult runs only after the data field has been set, so receivers see the
                // finished list.
                withMain {
                    sendResult(intent)
                }
            }
        }
    }

    /**
     * Returns the localized rows for one area followed by the English rows for that area that are
     * not already present; with localized [A, B] and English [A, C] the result is [A, B, C].
     * Presence is judged by CarLogoEntity equality through contains.
     */
    suspend fun getMinorLanguageCarLogoByArea(
        areaId: String,
        isShow: Boolean,
        idsArrayList: java.util.ArrayList<String>,
        language: String
    ): List<CarLogoEntity> {
        val resultEntityList =
            EvtaVoDBManager.db.carLogoDao.getScanCarLogoByArea5(
                device.sn().get(), areaId, idsArrayList, isShow, language
            )
        // Same arguments as the query above except that the language is forced to EN, so the two
        // lists differ only by language.
        val entityListEn =
            EvtaVoDBManager.db.carLogoDao.getScanCarLogoByArea5(
                device.sn().get(), areaId, idsArrayList, isShow, "EN"
            )
        val sortEntityList = ArrayList<CarLogoEntity>()
        sortEntityList.addAll(resultEntityList)
        // Matching rows are removed from the English list in place through its iterator before it
        // is appended, which keeps every localized row ahead of the English ones.
        val iterator = (entityListEn as MutableList<CarLogoEntity>).iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            if (resultEntityList.contains(element)) { //删除多语言存在的英文车系图标
                iterator.remove()
            }
        }
        sortEntityList.addAll(entityListEn)
        return sortEntityList
    }

    /**
     * Same merge as getMinorLanguageCarLogoByArea but over the full-list query; getScanData calls
     * it for unmatched types with RESET as areaId.
     */
    suspend fun getMinorLanguageCarLogo(
        areaId: String,
        idsArrayList: java.util.ArrayList<String>,
        language: String
    ): List<CarLogoEntity> {
        val resultEntityList =
            EvtaVoDBManager.db.carLogoDao.getAllScanCarLogo5(
                device.sn().get(), areaId, idsArrayList, language
            )
        // Fetched with EN so that logos lacking a localized row still appear after the localized
        // ones.
        val entityListEn =
            EvtaVoDBManager.db.carLogoDao.getAllScanCarLogo5(
                device.sn().get(), areaId, idsArrayList, "EN"
            )
        val sortEntityList = ArrayList<CarLogoEntity>()
        sortEntityList.addAll(resultEntityList)
        val iterator = (entityListEn as MutableList<CarLogoEntity>).iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            if (resultEntityList.contains(element)) { //删除多语言存在的英文车系图标
                iterator.remove()
            }
        }
        sortEntityList.addAll(entityListEn)
        return sortEntityList
    }
}
