/*
 * Answers each OnlineDataMessage intent by loading the device's online car logo rows from the
 * local database inside scopeLife. It then posts the same message back through sendResult with its
 * data filled in. The system language picks the query: CN and EN read one language, and any other
 * language reads its own rows topped up with English ones. Rows whose soft package is on a fixed
 * exclusion list are dropped, and the rest are deduplicated by car name and version.
 */
package com.evtavo.baisc.eventmodel

import androidx.lifecycle.scopeLife
import com.kunminx.architecture.data.config.utils.KeyValueProvider
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.config.DeviceConfig
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.CarLogoEntity
import com.evtavo.baisc.utils.AndroidToLan
import com.evtavo.baisc.utils.ListUtils
import com.evtavo.baisc.utils.lang.LangManager

class OnlineDataMessenger : MviDispatcher<OnlineDataMessage>() {

    var device: DeviceConfig = KeyValueProvider.get<DeviceConfig>(DeviceConfig::class.java)
    override fun onHandle(intent: OnlineDataMessage) {
        super.onHandle(intent)
        getOnlineData(intent)
    }

    /**
     * get onlineData
     */
    private fun getOnlineData(message: OnlineDataMessage) {
        scopeLife() {
            val systemLanguage = AndroidToLan.toLan(LangManager.countryByLan())
            // Matched case-insensitively, so "en" also takes the single query, while a code such
            // as "DE" goes to the merged path.
            val onlineDbData = if (systemLanguage.equals("CN", true) || systemLanguage.equals(
                    "EN",
                    true
                )
            ) {
                EvtaVoDBManager.db.carLogoDao.getOnlineData(
                    device.sn().get(),
                    true,
                    systemLanguage
                )
            } else {
                getMinorLanguageCarLogo(systemLanguage)
            }
            // Filtering runs before deduplication, and the key joins carName and versionNo, so one
            // car in two versions keeps two rows.
            message.data = ListUtils.duplicationElimination(
                onlineDbData.filter { !isNotSupportSoft(it.softPackageId) }
            ) { "${it.carName}|${it.versionNo}" }
            sendResult(message)
        }

    }

    /**
     * Entries in the given language first, followed by the English entries not already present.
     */
    private suspend fun getMinorLanguageCarLogo(systemLanguage: String): List<CarLogoEntity> {
        val minorLanguageCarList = EvtaVoDBManager.db.carLogoDao.getOnlineData(
            device.sn().get(),
            true,
            systemLanguage
        )
        // The cast to MutableList lets the iterator below remove rows from this list.
        val allLanguageCarList =
            EvtaVoDBManager.db.carLogoDao.getOnlineData(
                device.sn().get(),
                true,
                "EN"
            ) as MutableList<CarLogoEntity>
        val list = mutableListOf<CarLogoEntity>()
        list.addAll(minorLanguageCarList)
        val iterator = allLanguageCarList.iterator()
        while (iterator.hasNext()) {
            // Comparison uses CarLogoEntity equality, so only English rows equal to a
            // minor-language row are removed.
            if (minorLanguageCarList.contains(iterator.next())) {
                iterator.remove()
            }
        }
        list.addAll(allLanguageCarList)
        return list
    }

    private fun isNotSupportSoft(softPackId: String): Boolean {
        return softPackId.equals("USAFORD", true) || softPackId.equals(
            "JPISUZU",
            true
        ) || softPackId.equals("MAZDA", true) || softPackId.equals(
            "SPRINTER",
            true
        ) || softPackId.equals("DEMO", true) || softPackId.equals("SGM", true)

    }

}
