/*
 * Powers the TPMS module on and opens its serial port through DeviceFactoryManager, retrying up to
 * five times one second apart before reporting failure. tpmsDiagnoseConnectDriver uses a
 * caller-supplied serial number, shows a loading dialog and attaches a byte matcher. On success it
 * adds the port manager to the factory and registers a USB-detach receiver. On the final failure
 * it shows a dialog whose button powers off and calls back. tpmsDiagnoseConnectDriverByFix runs
 * the same loop with a stored serial number and lambda callbacks. physicalCloseDevice closes a
 * connection and by default cuts the power.
 */
package com.evtavo.diagnosebase.ui.tpms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.renvenix.diagnosemodule.wiget.LoadDialog
import com.evtavo.connect.physics.DeviceFactoryManager
import com.evtavo.connect.physics.LinkParameters
import com.evtavo.connect.physics.TPMSModuleControl
import com.evtavo.connect.physics.impl.IPhysics
import com.evtavo.connect.physics.impl.IPhysicsConnectedCallback
import com.evtavo.connect.physics.serialport.SerialPortManager
import com.evtavo.connect.physics.utils.ReceiverRegisterCompat
import com.evtavo.diagnosebase.DiagEnterLogic
import com.evtavo.diagnosebase.view.MessageDialog
import com.evtavo.tt.diagnosebases.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds only companion members, so every entry point is called on the class without an instance.
 */
class TpmsUtil {

    companion object {

        /**
         * Upper bound of connect attempts per call; with the one-second delay before each, a call
         * gives up after five attempts, roughly five seconds plus the time spent in connect.
         */
        private const val MAX_RETRY_TIMES = 5

        /**
         * Set before registration and never cleared in this class, so only the first successful
         * connect in the process registers the detach receiver.
         */
        private var usbReceiverRegistered = false

        fun tpmsDiagnoseConnectDriver(
            context: Context,
            serialNo: String?,
            physicsConnectedCallback: IPhysicsConnectedCallback
        ) {
            // On the failure path it is dismissed before the message dialog appears.
            LoadDialog.show(context)
            //先开启电源，开启后才能连接到串口
            TPMSModuleControl.powerOperation(true)
            // MainScope runs on the main dispatcher; only the delay is moved to Dispatchers.IO, so
            // connect and the dialogs run on the main thread.
            MainScope().launch {
                var retryCount = 1
                // retryCount runs 1 to 5; when it equals MAX_RETRY_TIMES after a failed connect
                // the failure branch runs, then the increment to 6 ends the loop.
                while (retryCount <= MAX_RETRY_TIMES) {
                    //延迟1s个多次尝试连接
                    withContext(Dispatchers.IO) {
                        delay(1 * 1000L)
                    }
                    // Closes whatever device the factory currently holds, so each attempt opens
                    // the port from a closed state.
                    DeviceFactoryManager.getInstance().closeCurrentDevice()
                    val serialPortManager =
                        SerialPortManager(
                            DeviceFactoryManager.getInstance(),
                            Utils.getApp(),
                            false,
                            serialNo
                        )
                    val linkParameters = LinkParameters()
                    //这种方式来设置串口以及比特率
                    linkParameters.serialPortParameters =
                        LinkParameters.SerialPortParameters(
                            TPMSModuleControl.getTpmsSerialPortName(),
                            TPMSModuleControl.getTpmsSerialPortRate()
                        )
                    serialPortManager.linkParameters = linkParameters
                    //串口匹配器，通过该匹配器来匹配串口
                    serialPortManager.setAssitsPhysicsMatcher { bytes, index, length ->
                        return@setAssitsPhysicsMatcher index + 11 < length && (bytes[(index + 7)]
                                == 0x27.toByte() && bytes[(index + 8)] == 0x01.toByte()
                                && bytes[(index + 9)] == 0x61.toByte() && bytes[(index + 10)] == 0x2A.toByte() && bytes[(index + 11)] == 0x03.toByte())
                    }
                    // A return value of 3 is treated as connected; any other value counts as a
                    // failed attempt.
                    val state = serialPortManager.connect()
                    //当连接成功，
                    if (state == 3) {
                        // The receiver is registered once on the application context, so
                        // repeated connects do not stack receivers.
                        registerUSBReceiver(context)
                        // Registered as an assist physics in the factory, so it can be reached
                        // through assitsPhysicsList after this call returns.
                        DeviceFactoryManager.getInstance().assitsPhysicsList.add(serialPortManager)
                        physicsConnectedCallback.connectedSuccessfully()
                        return@launch
                    } else if (retryCount == MAX_RETRY_TIMES) {
                        LoadDialog.dismiss(context)
                        //如果最后一次尝试依然没有连接成功，那么提示连接失败
                        MessageDialog(context).apply {
                            setTitle(R.string.diag_common_title_tips)
                            setMessage(R.string.diag_tpms_init_failed_tips)
                            setCancelable(false)
                            // Power off and the failure callback wait for the user to confirm this
                            // non-cancelable dialog, not for the loop to end.
                            setAlphaOnClickListener(
                                R.string.diag_sure,
                                true
                            ) {
                                //如果延时后依然没有连接成功，那么闭电源
                                TPMSModuleControl.powerOperation(false)
                                physicsConnectedCallback.connectedFailed()
                            }
                        }.show()
                    }
                    retryCount++
                }
            }
        }

        /**
         * 注册USB拔插广播
         */
        private fun registerUSBReceiver(context: Context) {
            if (usbReceiverRegistered) return
            usbReceiverRegistered = true
            // The application context outlives the caller, so the receiver is not tied to an
            // activity's lifetime.
            val appContext = context.applicationContext
            val usbFilter = IntentFilter()
            usbFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
            // Only detach events pass the filter; the when branch checks the action again.
            ReceiverRegisterCompat.registerReceiver(appContext, object : BroadcastReceiver() {
                override fun onReceive(context1: Context?, intent: Intent?) {
                    intent?.let {
                        when (it.action) {
                            UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                                val usbDevice =
                                    it.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                                // Relays a detach only for a device with vendor id 0x10C4 and only
                                // while DiagEnterLogic.isDiaging is true, as an app-wide
                                // "external_tpms_out" broadcast.
                                if (usbDevice != null && usbDevice.vendorId == 0x10C4 && DiagEnterLogic.isDiaging) {
                                    appContext.sendBroadcast(Intent("external_tpms_out"))
                                }
                            }
                        }
                    }
                }
            }, usbFilter)
        }


        /**
         * Runs the same retry loop without a loading dialog, matcher, receiver or factory
         * registration. The serial number comes from the "serialNo" SPUtils entry, and the
         * connected IPhysics is handed to connectSuccess.
         */
        fun tpmsDiagnoseConnectDriverByFix(
            connectSuccess: (IPhysics) -> Unit,
            connectFail: () -> Unit
        ) {
            //先开启电源，开启后才能连接到串口
            TPMSModuleControl.powerOperation(true)
            MainScope().launch {
                var retryCount = 1
                while (retryCount <= MAX_RETRY_TIMES) {
                    //延迟1s个多次尝试连接
                    withContext(Dispatchers.IO) {
                        delay(1 * 1000L)
                    }
                    DeviceFactoryManager.getInstance().closeCurrentDevice()
                    val serialPortManager =
                        SerialPortManager(
                            DeviceFactoryManager.getInstance(),
                            Utils.getApp(),
                            true,
                            SPUtils.getInstance().getString("serialNo")
                        )
                    val linkParameters = LinkParameters()
                    //这种方式来设置串口以及比特率
                    linkParameters.serialPortParameters =
                        LinkParameters.SerialPortParameters(
                            TPMSModuleControl.getTpmsSerialPortName(),
                            TPMSModuleControl.getTpmsSerialPortRate()
                        )
                    serialPortManager.linkParameters = linkParameters
                    val state = serialPortManager.connect()
                    //当连接成功，
                    if (state == 3) {
                        connectSuccess(serialPortManager)
                        return@launch
                    } else if (retryCount == MAX_RETRY_TIMES) {
                        //如果最后一次尝试依然没有连接成功，那么提示连接失败
                        //如果延时后依然没有连接成功，那么闭电源
                        TPMSModuleControl.powerOperation(false)
                        connectFail()
                    }
                    retryCount++
                }
            }

        }

        /**
         * A null iPhysics skips the close, but the power is still switched off unless needPowerOff
         * is false.
         */
        fun physicalCloseDevice(iPhysics: IPhysics?, needPowerOff: Boolean = true) {
            iPhysics?.closeDevice()
            if (needPowerOff) {
                TPMSModuleControl.powerOperation(false)
            }
        }
    }

}
