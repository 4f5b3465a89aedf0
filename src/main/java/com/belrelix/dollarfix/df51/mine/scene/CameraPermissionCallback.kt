/*
 * Handles the camera permission result. When it is granted, it opens the scan scene; once a result
 * carrying both the serial and code markers comes back, it fills the serial and code fields and
 * calls toRegister. When it is denied, it shows a tip toast instead.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.content.Intent
import com.bytedance.scene.interfaces.PushOptions
import com.bytedance.scene.ktx.requireNavigationScene
import com.belrelix.dollarfix.df51.mine.databinding.SnRegisterFragmentBinding

class CameraPermissionCallback(private val scene: ActivityDeviceScene,
                               private val binding: SnRegisterFragmentBinding) :
    Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        if (granted) {
            scene.requireNavigationScene().push(ScanCodeScene::class.java, null, PushOptions.Builder().setPushResultCallback { result ->
                if (result is Intent) {
                    result.getStringExtra("strRet")?.let {
                        // Results without both markers, or without a strRet extra, are ignored, so
                        // the fields stay unchanged and registration does not start.
                        if (it.isNotEmpty() && it.contains("code:") && it.contains("sn:")) {
                            // For example, sn:AB12code:9988 splits into sn:AB12 and 9988, giving
                            // serial AB12 and code 9988; a second code: marker would cut the code
                            // short.
                            val split = it.split("code:")
                            if (split[0].isEmpty()) {
                                binding.etSn.setText("")
                            } else {
                                binding.etSn.setText(split[0].replace("sn:", ""))

                            }
                            if (split[1].isEmpty()) {
                                binding.etVertifyCode.setText("")
                            } else {
                                binding.etVertifyCode.setText(split[1])
                            }
                            scene.toRegister()
                        }
                    }
                }
            }.build())
        } else {
            val string = scene.getString(com.evtavo.baseres.R.string.camera_permission_tip)
            scene.showShortToast(string)
        }
    }
}
