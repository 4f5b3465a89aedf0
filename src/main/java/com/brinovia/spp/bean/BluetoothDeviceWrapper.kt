/*
 * Owns one RFCOMM socket and two uses of it. bindService takes the socket's streams and either
 * runs a pending firmware update or starts a reader thread that forwards incoming bytes to the
 * callbacks. startOTA stores the file in mDfuFile and hands the link to a reconnect or verify
 * task; internalOTA sends the file by XMODEM and always disconnects afterwards. disconnect and
 * releaseSppSocket close the socket and clear the stream fields, so the next link starts empty.
 */
package com.brinovia.spp.bean

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import com.brinovia.common.utils.MsgLogger
import com.brinovia.common.utils.bytesToHex
import com.brinovia.ota.utils.XmodemUtils
import com.brinovia.spp.controler.FscSppCentralCallbacksImp
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * One SPP (RFCOMM) link to a device: its socket and streams, packet sending and the firmware
 * update.
 */
@SuppressLint("MissingPermission")
class BluetoothDeviceWrapper(
    private val mDevice: BluetoothDevice,
    @Volatile var mFscSppCentralCallbacks: FscSppCentralCallbacksImp
) {
    companion object {
        private val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    }

    val mAddress: String = mDevice.address

    var mSocket: BluetoothSocket? = null
    var mOutputStream: OutputStream? = null
    private var mInputStream: InputStream? = null

    /**
     * Also the size of the reader's buffer, fixed when bindService starts the reader, so one
     * packetReceived call gets at most this many bytes.
     */
    var mMaximumPacketByte = 1024
    var mSendInterval = 10L

    @Volatile
    var mPauseSend = false

    /**
     * Set by startOTA and consumed by internalOTA; while it is set, bindService runs the update
     * instead of the reader.
     */
    private var mDfuFile: ByteArray? = null
    private val mScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var mSendJob: Job? = null
    private var mReadThread: Thread? = null

    fun initSocket() {
        // Only creates the socket; createRfcommSocketToServiceRecord returns it unconnected.
        mSocket = mDevice.createRfcommSocketToServiceRecord(SPP_UUID)
    }

    /**
     * Takes the streams of the connected socket. With a firmware update pending the update runs
     * now; otherwise a reader passes each incoming packet to packetReceived.
     */
    fun bindService() {
        val socket = mSocket ?: return
        mInputStream = socket.inputStream
        mOutputStream = socket.outputStream
        // No reader is started in this case, so only the XMODEM exchange reads the receiver's
        // replies from the input stream.
        if (mDfuFile != null) {
            mScope.launch { internalOTA() }
            return
        }
        mReadThread = Thread {
            val buffer = ByteArray(mMaximumPacketByte)
            try {
                while (true) {
                    val count = mInputStream?.read(buffer) ?: -1
                    if (count == -1) break
                    // Copies only the bytes just read, so callbacks never see leftovers from an
                    // earlier read; they run on this thread, not the main thread.
                    val data = buffer.copyOf(count)
                    mFscSppCentralCallbacks.packetReceived(mAddress, String(data), bytesToHex(data), data)
                }
            } catch (e: IOException) {
                MsgLogger.e("SPP read => ${e.message}")
            }
            // Reached on end of stream or a read error; closing the socket in disconnect also ends
            // a blocked read this way.
            disconnect()
        }.also { it.start() }
    }

    /**
     * Sends the firmware over a fresh link: with reset the open link is closed and made again
     * (OtaReconnectTask), otherwise a new link is made and the update runs (VerifyOtaTask).
     */
    fun startOTA(dfuFile: ByteArray, reset: Boolean) {
        // Stored before the task starts, so a bindService during the task already finds it.
        mDfuFile = dfuFile
        mScope.launch {
            try {
                if (reset) {
                    OtaReconnectTask(this@BluetoothDeviceWrapper).run()
                } else {
                    VerifyOtaTask(this@BluetoothDeviceWrapper).run(this)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                mFscSppCentralCallbacks.otaProgressUpdate(mAddress, 0.0f, XmodemUtils.OTA_STATUS_FAILED)
                disconnect()
            }
        }
    }

    /**
     * Sends the pending firmware file by XMODEM over the connected socket and reports progress.
     */
    fun internalOTA() {
        val data = mDfuFile ?: return
        // Cleared first so the file is sent at most once, even if the send fails or bindService
        // runs again.
        mDfuFile = null
        val socket = mSocket
        if (socket == null || !socket.isConnected) {
            mFscSppCentralCallbacks.otaProgressUpdate(mAddress, 0.0f, XmodemUtils.OTA_STATUS_FAILED)
            return
        }
        mFscSppCentralCallbacks.otaProgressUpdate(mAddress, 0.0f, XmodemUtils.OTA_STATUS_BEGIN)
        val finished = try {
            // Uses the socket's own streams; progress runs from above 0 up to 100.
            XmodemUtils.send(socket.inputStream, socket.outputStream, data) { percentage ->
                mFscSppCentralCallbacks.otaProgressUpdate(mAddress, percentage, XmodemUtils.OTA_STATUS_PROCESSING)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
        if (finished) {
            mFscSppCentralCallbacks.otaProgressUpdate(mAddress, 100.0f, XmodemUtils.OTA_STATUS_FINISH)
        } else {
            MsgLogger.e("SPP internalOTA => 升级失败")
            mFscSppCentralCallbacks.otaProgressUpdate(mAddress, 0.0f, XmodemUtils.OTA_STATUS_FAILED)
        }
        disconnect()
    }

    fun sendFile(inputStream: InputStream) {
        mSendJob?.cancel()
        mSendJob = mScope.launch { PacketSendLoop(inputStream, this@BluetoothDeviceWrapper).run(this) }
    }

    fun releaseSppSocket() {
        try {
            mSocket?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Cleared even when close threw, so the fields never point at a closed socket.
        mSocket = null
        mInputStream = null
        mOutputStream = null
    }

    fun disconnect() {
        mSendJob?.cancel()
        // Checked before the release, so sppPeripheralDisconnected fires once per open socket and
        // a repeated disconnect reports nothing.
        val wasOpen = mSocket != null
        releaseSppSocket()
        if (wasOpen) {
            mFscSppCentralCallbacks.sppPeripheralDisconnected(mAddress)
        }
    }
}
