package com.belrelix.dollarfix.df51.mine.scene

import android.view.View
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.drake.net.utils.scopeLife
import com.drake.net.utils.withIO
import com.drake.net.utils.withMain
import com.evtavo.baisc.constants.supportMake
import com.evtavo.baisc.utils.VinDecodeUtils
import com.evtavo.connect.physics.utils.ByteHexHelper
import com.evtavo.connect.physics.utils.MLog
import kotlinx.coroutines.coroutineScope
import java.util.Locale

class AddVehicleScene {
    /**
     * VIN车型信息
     */
    private suspend fun createVinBrand(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): String = coroutineScope {
        return@coroutineScope Post<String>(path, tag, block).await()
    }

    /**
     * vin解析
     */
    fun decodeVin() {
        binding?.apply {
            scopeLife {
                val vinCar = VinDecodeUtils.getCarMake(vin)
                tvYear.text = VinDecodeUtils.getModelYear(vin)
                // Locale.ROOT keeps the uppercase result the same on every device locale, so the
                // supportMake comparison works everywhere.
                tvManufacturer.text = vinCar?.makerNameEn?.uppercase(Locale.ROOT) ?: ""
                manufacturer = vinCar?.makerNameEn?.uppercase(Locale.ROOT) ?: ""
                years = VinDecodeUtils.getModelYear(vin) ?: ""
                // The OEM add-on views are only ever shown here, never hidden again.
                supportMake.forEach {
                    if (manufacturer == it) {
                        rlOemAddOn.visibility = View.VISIBLE
                        tvOemAddOnTips.visibility = View.VISIBLE
                    }
                }
                scopeLife {
                    withIO {
                        // The model lookup runs on the IO dispatcher, and each English model name
                        // is appended to modelList.
                        modelNames = modelDao.getModelName(vinCar?.makerCode!!)
                        modelNames?.forEach {
                            modelList.add(it.modelEn)
                        }
                    }
                }
            }
        }
    }

    /**
     * 读取VIN码
     */
    fun getVin() {
        scopeLife {
            withIO {
                var vinResult = readVin()?.replace(" ", "")
                // A reply counts only if it is non-empty and contains "6127"; anything else goes
                // to the retry loop.
                if (vinResult.isNullOrEmpty() || !vinResult.contains("6127")) {
                    // Retry up to four times, one second apart, until the device answers
                    for (i in 0 until 4) {
                        readVinIndex++
                        MLog.e("weq", "下位机未返回VIN，等待1s后再此读取")
                        Thread.sleep(1000)
                        vinResult = readVin()
                        if (vinResult.isNullOrEmpty() || !vinResult.contains("6127") || vin == "0000000000000000000000000000000000") {
                            continue
                        }
                        // Drop the first 18 and last 4 characters of the hex reply and decode the
                        // rest as text; a 40-character reply leaves 18 hex characters, which
                        // become 9 characters of text.
                        val substring = vinResult.substring(18, vinResult.length - 4)
                        vin = substring
                        vin = ByteHexHelper.hex2String(vin)
                        break
                    }
                } else {
                    vin = ByteHexHelper.hex2String(
                        vinResult.substring(
                            18,
                            vinResult.length - 4
                        )
                    )
                }
                // Only a VIN that passes regexVinCode fills the input field and starts decoding.
                if (VinDecodeUtils.regexVinCode(vin)) {
                    withMain { binding?.etVin?.setText(vin) }
                    decodeVin()
                }
                MLog.e("weq", "下位机读到VIN原始数据---$vinResult")
                MLog.e("weq", "下位机读到VIN---$vin")
            }
        }
    }
}
