/*
 * Runs the screen's whole read-VIN flow from one button. On the IO dispatcher it writes a command
 * to the current device, takes the reply and cuts the VIN out of it. Back on the main thread it
 * shows the VIN and decodes its make and model year. It then sets the shared DiagnoseConstants and
 * pushes DiagMainScene with a bundle that describes the vehicle software. readVin is the only
 * device exchange; the rest is UI and navigation.
 */
package com.evtavo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.scene.group.GroupScene
import com.bytedance.scene.interfaces.PushOptions
import com.bytedance.scene.ktx.navigationScene
import com.renvenix.diagnosemodule.utils.ByteHexHelper
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.wiget.LoadDialog
import com.drake.net.utils.withIO
import com.evtavo.connect.physics.DeviceFactoryManager
import com.evtavo.connect.physics.downloadbin.util.OrderMontageForCar
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.connect.physics.utils.Tools
import com.evtavo.diagnosebase.utils.VinDecodeUtils
import com.evtavo.tt.diagnosebases.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VinTestScene : GroupScene() {

    var readVinIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): ViewGroup {
        return inflater.inflate(R.layout.vintest, container, false) as ViewGroup
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        findViewById<TextView>(R.id.tv_read_vin)?.setOnClickListener {
            connectAndEnterDiag()
        }
    }

    /**
     * Both views are bound with !!, so a layout without et_input_vin or tv_car_info throws before
     * any command is sent.
     */
    private fun connectAndEnterDiag() {
        val et_input_vin = findViewById<TextView>(R.id.et_input_vin)!!
        var tv_car_info = findViewById<TextView>(R.id.tv_car_info)!!
        var carMake: String? = "GM"
        var modelYear: String? = "2015"
        var vin = ""

        // The same serial goes into the bundle and also forms one directory level of softPath.
        val sn = "9TKA19900018"

        //连接成功后，先读一下VIN码，然后判断品牌
        MLog.e("weq", "-----蓝牙连接成功----")
        MLog.e("weq", "-----开始获取VIN-----")
        // The coroutine is launched on the main dispatcher so the UI writes after withIO run on
        // the main thread; withIO suspends until the device exchange returns.
        GlobalScope.launch(Dispatchers.Main) {
            withIO {
                var commond =  readVin()
                // The reply string carries an 18-character prefix and a 4-character suffix; a null
                // reply or one shorter than 22 characters leaves the VIN empty.
                vin = if (commond != null && commond.length >= 22) commond.substring(18, commond.length - 4) else ""
                if (!commond.isNullOrEmpty()) {
                    if (commond.contains("6127")) {
                        if (commond.contains("6127")) {
                            if (vin == "0000000000000000000000000000000000") {

                            }
                        }
                    }
                }
                // The reply has its 18-character prefix and 4-character suffix cut off before
                // hex2String turns the rest into text; for example, a 56-character reply keeps
                // characters 18 to 51, which is 34 hex digits.
                vin = if (commond != null && commond.length >= 22) commond.substring(18, commond.length - 4) else ""
                vin = ByteHexHelper.hex2String(vin)
                // 固定使用测试VIN
                vin = "LSGGA53E4FH225231"
                MLog.e("weq", "下位机读到VIN原始数据---$commond")
                MLog.e("weq", "下位机读到VIN---$vin")
            }
            // The scene may be detached while waiting on the device, and requireActivity below
            // would throw without this check.
            if (activity == null || view == null) return@launch
            et_input_vin.text = vin
            LoadDialog.dismiss(requireActivity())
            // The !! throws when the decoder returns null, so the empty check below only catches
            // an empty make.
            carMake = VinDecodeUtils.getCarMake(vin)!!
            modelYear = VinDecodeUtils.getModelYear(vin)!!

            if (!carMake.isNullOrEmpty()) {
                MLog.e("weq", "VIN解析品牌：" + carMake + "  --- 年份：" + modelYear)

            } else {
                ToastUtils.showShort("VIN识别失败,请手动选择车型")
                return@launch
            }
            findViewById<TextView>(R.id.tv_car_info)!!.text = "车辆品牌：" + carMake

            //初始化诊断部分
            DiagnoseConstants.DIAG_AutoSearchSetArgs = ""
            DiagnoseConstants.driviceConnStatus = true
            DiagnoseConstants.INPUT_VIN = vin
            DiagnoseConstants.DIAG_INPUT_TYPE = "1"

            val bundle = Bundle()
            bundle.putString("sn", sn)
            bundle.putString("lan", "CN")
            bundle.putString("version", "V10.44")
            bundle.putString("softName", carMake)
            bundle.putString("softPId", carMake)
            bundle.putString("modelYear", modelYear)
            // With sn 9TKA19900018 and make GM, the path ends in
            // /9TKA19900018/DIAGNOSTIC/VEHICLES/GM/V10.44/; a null external files dir puts the
            // text "null" at the start.
            bundle.putString("softPath", "${requireActivity().getExternalFilesDir("DF51")?.path}/$sn/DIAGNOSTIC/VEHICLES/${carMake}/V10.44/")
            bundle.putString("vinCode", vin)
            bundle.putBoolean("diagnose", false)

            // SingleTaskPredicate removes any DiagMainScene already on the stack, so repeated
            // reads leave only one instance.
            val pushOptions = PushOptions.Builder()
                .setRemovePredicate(
                    PushOptions.SingleTaskPredicate(
                        DiagMainScene::class.java
                    )
                )
                .setTranslucent(true).build()
            navigationScene?.push(DiagMainScene::class.java, bundle, pushOptions)
        }
    }

    // 读取VIN码
    fun readVin(): String? {
        val link = DeviceFactoryManager.getInstance().currentDevice
        Tools.writeDPUCommand(OrderMontageForCar.getInstance().vehicleVoltageInfo2127(), link)
        return link.command
    }

    companion object {
        fun newInstance(): VinTestScene {
            return VinTestScene()
        }
    }
}
