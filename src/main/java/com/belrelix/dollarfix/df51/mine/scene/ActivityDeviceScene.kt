/*
 * The scan icon asks for the camera permission and passes the result to CameraPermissionCallback
 * with this scene and the binding. The register button calls toRegister. A successful
 * ACTIVE_DEVISE post opens SnRegisterSuccessDialog, and the user's choice there starts the device
 * sync. Both network scopes report failures through SnRegisterErrorHandler.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.databinding.SnRegisterFragmentBinding
import com.belrelix.dollarfix.df51.mine.dialog.SnRegisterSuccessDialog
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.roomdao.DeviceListDao
import com.evtavo.baisc.http.url.ACTIVE_DEVISE
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.hjq.permissions.OnPermissionCallback
import android.Manifest
import com.hjq.permissions.XXPermissions

/**
 * Activates a device on the signed-in account with its serial number and activation code, typed
 * in or scanned from the device's code. On success the device list is synced and the user picks
 * the diagnosis mode.
 */
class ActivityDeviceScene : MvvmScene<SnRegisterFragmentBinding>() {

    /**
     * Resolved from the database on first use.
     */
    val deviceListDao: DeviceListDao by lazy { EvtaVoDBManager.db.carDeviceListDao }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.sn_register_fragment)
    }

    override fun initViewModel() {
    }

    override fun initData() {
        super.initData()
        binding.apply {
            scanImg.setOnClickListener {
                XXPermissions.with(requireActivity()).permission(Manifest.permission.CAMERA)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            // all tells whether every requested permission was granted. With only
                            // CAMERA requested, it means the camera is allowed.
                            CameraPermissionCallback(this@ActivityDeviceScene, this@apply)(all)
                        }

                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            // A denial, permanent or not, reaches the same callback as a grant
                            // that is not complete.
                            CameraPermissionCallback(this@ActivityDeviceScene, this@apply)(false)
                        }
                    })
            }
            btnRegister.setOnClickListener {
                toRegister()
            }
        }
    }

    /**
     * Sends the serial number and activation code; both must be filled in.
     */
    fun toRegister() {
        // Both values are trimmed, so a field holding only spaces counts as empty.
        val sn = binding.etSn.text.toString().trim()
        val code = binding.etVertifyCode.text.toString().trim()
        if (TextUtils.isEmpty(sn) || TextUtils.isEmpty(code)) {
            showShortToast(com.evtavo.baseres.R.string.mineB_enter_sn_and_code)
            return
        }
        showLoading(this)
        scopeNetLife {
            // cc and golo_token are read from the preferences that setLogin writes. Without a
            // stored login, these reads return the preference default.
            Post<String>(
                ACTIVE_DEVISE,
                block = RegisterDeviceRequest(
                    sn, code,
                    SPUtils.getInstance().getString("cc"),
                    SPUtils.getInstance().getString("golo_token")
                )
            ).await()
            // Reached only when await returns without throwing; any failure jumps to the outer
            // catch.
            hideLoading(this@ActivityDeviceScene)
            // 1 or 2 from the dialog is the diagnosis mode the device starts in.
            showXpopup(SnRegisterSuccessDialog(requireActivity()) { diagnosisType ->
                showLoading(this@ActivityDeviceScene)
                // The sync runs in its own scope after the loading is shown again, so its failures
                // go to the inner catch, not the outer one.
                scopeNetLife {
                    syncDevicesAfterRegister(sn, this@ActivityDeviceScene, diagnosisType)
                }.catch(SnRegisterErrorHandler(this@ActivityDeviceScene))
            })
        }.catch(SnRegisterErrorHandler(this))
    }

    /**
     * Closes the waiting indicator shown while activating and syncing.
     */
    fun dismissSearchingDialog() {
        hideLoading(this)
    }
}
