/*
 * Asks for camera permission, then runs a QR scanner. On the first decoded code it stops scanning,
 * vibrates, and hands the text back to the previous scene under the extra "strRet" before popping.
 * mScanStarted records that scanning was allowed, so onStart can resume the camera that onStop
 * stopped, and onDestroyView releases the scanner view.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.content.Context
import android.content.Intent
import android.os.Vibrator
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.bytedance.scene.ktx.requireNavigationScene
import com.belrelix.dollarfix.basic.util.PermissionUtil
import com.belrelix.dollarfix.df51.mine.databinding.ActivityScanCodeBinding
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baseres.R

class ScanCodeScene : MvvmScene<ActivityScanCodeBinding>(), QRCodeView.Delegate {

    /**
     * Starts false, so the first tap turns the flashlight on; each tap swaps the icon and then
     * flips this flag.
     */
    private var mIsOpenLight: Boolean = false

    /**
     * Set only in startScan, so onStart does not start the camera before permission has been
     * granted.
     */
    private var mScanStarted: Boolean = false

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(com.belrelix.dollarfix.df51.mine.R.layout.activity_scan_code)
    }

    override fun initData() {
        super.initData()
        toolbar.setTitle(R.string.my_device)
        // A refused permission pops the scene instead of scanning.
        PermissionUtil.requestCameraPermission {
            if (it) {
                startScan()
            } else {
                pop()
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding?.apply {
            ivLight.setOnClickListener {
                if (mIsOpenLight) {
                    ivLight.setImageResource(R.drawable.ico_torch)
                    zxScan.closeFlashlight()
                } else {
                    ivLight.setImageResource(R.drawable.ico_torch_on)
                    zxScan.openFlashlight()
                }
                mIsOpenLight = !mIsOpenLight
            }
            // Registers this scene so decoded results and camera-open errors reach the callbacks
            // below.
            zxScan.setDelegate(this@ScanCodeScene)
        }
    }

    private fun startScan() {
        mScanStarted = true
        binding?.zxScan!!.startSpotAndShowRect() // 显示扫描框，并开始识别
    }

    private fun vibrate() {
        activity!!.run {
            val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(200)
        }
    }

    override fun onScanQRCodeSuccess(result: String) {
        binding?.zxScan!!.run {
            // Recognition stops first so the same code is not delivered again while the result is
            // returned.
            stopSpotAndHiddenRect()
            vibrate()
            try {
                val intent = Intent()
                intent.putExtra("strRet", result)
                requireNavigationScene().setResult(this@ScanCodeScene, intent)
                requireNavigationScene().pop()
            } catch (e: java.lang.Exception) {
                startScan()
                showShortToast(R.string.qr_scan_failed_alert)
            }
        }
    }

    override fun onScanQRCodeOpenCameraError() {
        showShortToast(R.string.qr_scan_failed_alert)
    }

    override fun initViewModel() {

    }

    override fun onStart() {
        super.onStart()
        // The camera comes back when the scene is visible again, once scanning has been allowed.
        if (mScanStarted) {
            startScan()
        }
    }

    override fun onStop() {
        super.onStop()
        // Releases the camera while hidden.
        binding?.zxScan!!.stopCamera()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.zxScan!!.onDestroy()
    }
}
