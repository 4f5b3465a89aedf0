/*
 * Answers a downloaded-data request by building, in a lifecycle-bound coroutine, the list of
 * software entries stored locally for this device's serial number and current language, then
 * keeping only entries that have a car icon. onHandle passes each intent to getDownloadedData,
 * which queries the database off the main thread, merges localized and English entries for other
 * languages, attaches each icon's path and sends the same intent back through sendResult.
 */
package com.evtavo.baisc.eventmodel

import androidx.lifecycle.scopeLife
import com.kunminx.architecture.data.config.utils.KeyValueProvider
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.config.DeviceConfig
import com.evtavo.baisc.api.user.bean.CarSoftwareBean
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.utils.AndroidToLan
import com.evtavo.baisc.utils.lang.LangManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class DownloadedDataMessenger: MviDispatcher<DownloadedDataMessage>() {
    var device: DeviceConfig = KeyValueProvider.get(DeviceConfig::class.java)
    override fun onHandle(intent: DownloadedDataMessage) {
        super.onHandle(intent)
        getDownloadedData(intent)
    }

    fun getDownloadedData(intent: DownloadedDataMessage) {
        scopeLife {
            // Reset to a fresh ArrayList so the cast-and-add below has a mutable list and no
            // earlier results carry over.
            intent.data =  ArrayList<CarSoftwareBean>()
            var countryKey = LangManager.countryByLan()
            val language = AndroidToLan.toLan(countryKey)
            var datas = withContext(Dispatchers.IO) {
                val data = ArrayList<CarSoftwareBean>()
                // CN and EN are read directly; any other language merges its own entries with the
                // English set.
                if(language.equals("CN",true)||language.equals("EN",true)){
                    val carSofts = EvtaVoDBManager.db.carSoftwareDao.selectAllBySnAndLanguage(device.sn().get(),language)
                    for (item in carSofts) {
                        data.add(item.value)
                    }
                }else{
                    // Both queries start concurrently before either is awaited.
                    val carDownmin = async { EvtaVoDBManager.db.carSoftwareDao.selectAllBySnAndLanguage(device.sn().get(),language) }
                    val carDownfEN = async { EvtaVoDBManager.db.carSoftwareDao.selectAllBySnAndLanguage(device.sn().get(),"EN") }
                    val carDownall = carDownfEN.await()  //最少版本
                    val carsmin = carDownmin.await()  //小语言版本

                    // English entries fill in only keys the localized map lacks: with English keys
                    // A, B and localized key B, the result is English A then localized B.
                    for (item in carDownall.entries) {
                        if(!carsmin.containsKey(item.key))
                            data.add(item.value)
                    }
                    for (item in carsmin.entries) {
                        data.add(item.value)
                    }
                }
                return@withContext data
            }
                datas.forEach {
                    val carIcon = withContext(Dispatchers.Default){
                                EvtaVoDBManager.db.carLogoDao.getCarIconBySoftId(
                                    device.sn().get(),
                                    it.softPackageID
                                )
                            }
                    // Entries without an icon are dropped from the result.
                    if(carIcon!=null) {
                        it.vehiclePath = carIcon!!.softwarePath
                        (intent.data as ArrayList<CarSoftwareBean>).add(it)
                    }
                }
            sendResult(intent)
            }
        }
    }
