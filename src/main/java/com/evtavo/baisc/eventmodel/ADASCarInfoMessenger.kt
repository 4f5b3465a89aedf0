/*
 * Answers an OnlineDataMessage by loading the ADAS car logo entries for this device's serial
 * number from the local database in the current app language, then sends the same message back
 * with that list as its data. Chinese and English read their own language directly. Any other
 * language takes its own entries first, then adds the English entries not already present. The
 * combined list is deduplicated before the result is sent.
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

class ADASCarInfoMessenger : MviDispatcher<OnlineDataMessage>() {
    var device: DeviceConfig = KeyValueProvider.get(DeviceConfig::class.java)

    override fun onHandle(intent: OnlineDataMessage) {
        super.onHandle(intent)
        getADASData(intent)
    }

    private fun getADASData(intent: OnlineDataMessage) {
        scopeLife {
            var res: List<CarLogoEntity>
            val tmpLang = AndroidToLan.toLan(LangManager.countryByLan())
            tmpLang.let {
                // The language match ignores case, so "cn" and "En" also take the direct path.
                if (it.equals("CN", true) || it.equals("EN", true)) {
                    //获取相应的车型列表
                    res = EvtaVoDBManager.db.carLogoDao.getADASData(device.sn().get(), true, it)
                } else {
                    //先获取次要语言的车型列表，再补充英文的车型列表
                    res = getMinorLanguageCarLogo(it)
                }
            }
            // Rows sharing carName and versionNo, such as a minor-language row and an English row
            // for the same car version, collapse into one.
            intent.data = ListUtils.duplicationElimination(res) {  item: CarLogoEntity ->
                "${item.carName}|${item.versionNo}"
            }
            sendResult(intent)
        }
    }

    private suspend fun getMinorLanguageCarLogo(language: String): List<CarLogoEntity> {
        val data = EvtaVoDBManager.db.carLogoDao
        val minorLangList = data.getADASData(device.sn().get(), true, language)
        var res = mutableListOf<CarLogoEntity>()
        val enLangList = EvtaVoDBManager.db.carLogoDao.getADASData(device.sn().get(), true, "EN")
        res.addAll(minorLangList)
        // English rows equal to a minor-language row are removed here, so each one is added at
        // most once.
        val iterator = (enLangList as MutableList<CarLogoEntity>).iterator()
        while (iterator.hasNext()) {
            if (minorLangList.contains(iterator.next())) {
                //如果次要语言与英文包含相同的项，则不添加
                iterator.remove()
            }
        }
        res.addAll(enLangList)
        return res
    }
}
