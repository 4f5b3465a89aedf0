/*
 * Runs a chain of probe jobs after a Bluetooth diagnostic link comes up, to decide whether the
 * adapter answers the diag protocol, ELM327 commands, both or neither. A broadcast receiver maps
 * connection intents to states. On connect it starts preInitJob, and each job's onResponse posts
 * the next one, so control flows down a callback chain that fills the shared serial, key, version,
 * protocol and VIN fields and ends in finishCheck. The checking and checkTarget flags keep a
 * second chain from starting, and resetCheck clears them and exits every job when the link drops
 * or reconnects. finishCheck records snState, may store and register the device, and starts
 * voltage, mileage and fuel reads when a protocol was found.
 */
package com.belrelix.dollarfix.basic.manager

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.belrelix.dollarfix.basic.diagjob.CheckDIAGModeJob
import com.belrelix.dollarfix.basic.diagjob.ReadDownloadVerJob
import com.belrelix.dollarfix.basic.diagjob.ReadSN03Job
import com.belrelix.dollarfix.basic.diagjob.ReadSN33Job
import com.belrelix.dollarfix.basic.diagjob.ReadVINJob
import com.belrelix.dollarfix.basic.diagjob.ResetJob
import com.belrelix.dollarfix.basic.elm327job.DPNJob
import com.belrelix.dollarfix.basic.elm327job.DescJob
import com.belrelix.dollarfix.basic.elm327job.ELM327PreJob
import com.belrelix.dollarfix.basic.elm327job.PidDataJob
import com.belrelix.dollarfix.basic.elm327job.PreInitJob
import com.belrelix.dollarfix.basic.elm327job.ReadVoltageJob
import com.belrelix.dollarfix.basic.elm327job.VINJob
import com.belrelix.dollarfix.basic.event.alarm.AlarmChangeEvent
import com.belrelix.dollarfix.basic.event.constate.BTConnectStateChangeEvent
import com.belrelix.dollarfix.basic.event.constate.SupportModeEvent
import com.belrelix.dollarfix.basic.event.linkaction.BTDisconnectAction
import com.belrelix.dollarfix.basic.event.linkaction.BTStrategyEvent
import com.belrelix.dollarfix.basic.event.obd.FuelChangeEvent
import com.belrelix.dollarfix.basic.event.obd.VoltageChangeEvent
import com.belrelix.dollarfix.basic.util.DiagNameUtil
import com.belrelix.dollarfix.basic.util.ELMLog
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.OBDMode
import com.belrelix.dollarfix.elm327.instruction.p.Protocol
import com.belrelix.dollarfix.elm327.util.O2MidUtil
import com.belrelix.dollarfix.elm327.util.pid.M01PidUtil
import com.belrelix.dollarfix.elm327.util.pid.M01SpecPidUtil
import com.belrelix.dollarfix.elm327.util.pid.M02PidUtil
import com.belrelix.dollarfix.elm327.util.pid.M05PidUtil
import com.belrelix.dollarfix.elm327.util.pid.M06PidUtil
import com.belrelix.dollarfix.elm327.util.pid.M09PidUtil
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.jeremyliao.liveeventbus.LiveEventBus
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.DeviceListEntity
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.connect.physics.DeviceFactoryManager
import com.evtavo.connect.physics.bluetooth.BluetoothManager
import com.evtavo.connect.physics.bluetooth.remote.BluetoothManagerImpl
import com.evtavo.connect.physics.impl.IPhysics
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.connect.physics.utils.ReceiverRegisterCompat
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import com.drake.net.interceptor.RetryInterceptor

class LinkManagerProxy {

    private val tag = LinkManagerProxy::class.simpleName

    /**
     * Device name. resetJob takes a 12-character name directly as the letter SN. connect uses the
     * name to find a bonded device when address is empty, and finishCheck writes it to the stored
     * device row.
     */
    var name: String? = null
    /**
     * Bluetooth address used by connect. When it is empty, connect fills it from the bonded device
     * whose name matches, so later calls reuse that address.
     */
    var address: String? = null

    /**
     * letterSN, numberSN and key are decoded as US-ASCII from the SN33 and SN03 replies. letterSN
     * can also be copied from a 12-character name. resetCheck clears all three.
     */
    private var letterSN: String? = null
    private var numberSN: String? = null
    private var key: String? = null
    private var bootVer: String? = null
    private var downloadVer: String? = null
    /**
     * Copied from elm327PreJob's preInitSuccess. When it is false, the chain skips the protocol
     * and VIN reads.
     */
    private var firmwareNormal = false
    private var support327 = false
    private var supportDiag = false
    private var vin: String? = null

    /**
     * checking is true while a probe chain runs, and checkTarget becomes true once finishCheck has
     * run. A connected broadcast starts a chain only when both are false, so repeated connected
     * intents do nothing until resetCheck clears them.
     */
    private var checking = false
    private var checkTarget = false

    /**
     * Protocol number reported by dpnJob, where "0" makes dpnJob and finishCheck skip every VIN
     * and OBD data read. The setter copies every assignment into Protocol.dpn, including the reset
     * to "0" in resetCheck, so the shared protocol state always matches this field.
     */
    private var dpn: String = "0"
        private set(p) {
            field = p
            Protocol.dpn = p
        }

    /**
     * Display strings for the connected vehicle. Each one is set to LinkManager.na when its value
     * cannot be read.
     */
    private var voltage: String? = null
    private var mile: String? = null
    private var fule: String? = null

    fun isSupport327(): Boolean {
        return support327
    }

    /**
     * Returns the 0 to 3 code that finishCheck computes. It keeps its last value across
     * resetCheck.
     */
    fun getSnState(): Int {
        return snState
    }

    fun isSupportDiag(): Boolean {
        return supportDiag
    }

    fun isCheckTarget(): Boolean {
        return checkTarget
    }

    fun isChecking(): Boolean {
        return checking
    }

    fun getLetterSN(): String? {
        return letterSN
    }

    fun getNumberSN(): String? {
        return numberSN
    }

    fun getKey(): String? {
        return key
    }

    fun getBootVer(): String? {
        return bootVer
    }

    fun getDownloadVer(): String? {
        return downloadVer
    }

    fun setDownloadVer(downloadVer: String?) {
        this.downloadVer = downloadVer
    }

    fun getVin(): String? {
        return vin
    }

    fun getFirmwareNormal(): Boolean {
        return firmwareNormal
    }

    fun getDpn(): String {
        return dpn
    }

    fun getMile(): String? {
        return mile
    }

    fun getFule(): String? {
        return fule
    }

    fun getVoltage(): String? {
        return voltage
    }

    /**
     * First job in the chain. It moves on to resetJob unless reading has been broken off.
     */
    private val preInitJob = object : PreInitJob() {
        override fun onResponse() {
            if (!this.isBreakReadData) {
                resetJob.post()
            }
        }
    }

    /**
     * A null reply sends the chain to descJob, which identifies the adapter from its description
     * text. A non-null reply either uses the 12-character name shortcut or checks diag mode.
     */
    private var resetJob: ResetJob = object : ResetJob() {
        override fun onResponse(result: ByteArray?) {
            if (isBreakReadData) return
            if (result == null) {
                descJob.post()
            } else {
                // A 12-character device name is taken directly as the letter SN
                if (name.isNullOrEmpty() || name!!.length != 12) {
                    checkDIAGModeJob.post()
                } else {
                    // With the name as letter SN, diag support is assumed without a mode check and
                    // the SN33 read is skipped. For example, a name of 12 letters goes straight to
                    // readSN03Job.
                    letterSN = name
                    supportDiag = true
                    readSN03Job.post()
                }
            }
        }

    }

    /**
     * Uses a repeat count of 6 and a timeout value of 1000. With no description at all, the
     * adapter counts as neither kind and finishCheck(false) ends the chain. A description accepted
     * by isDNDDevice or isDiagMode takes the diag path through the SN reads, and any other
     * description goes to the ELM327 pre-check.
     */
    private val descJob =
        object : DescJob() {
            override fun onResponse(result: String?, succ: Boolean, errorCode: String?) {
                if (isBreakReadData) return
                if (result == null) {
                    supportDiag = false
                    finishCheck(false)
                } else {
                    if (ResolverUtil.Helper.isDNDDevice(result) || ResolverUtil.Helper.isDiagMode(result)) {
                        supportDiag = true
                        readSN33Job.post()
                    } else {
                        supportDiag = false
                        elm327PreJob.post()
                    }
                }
            }

            override fun getRepeatCount(): Int = 6

            override fun getTimeout(): Int = 1000

            override fun isRepeatProtocol(): Boolean = false

        }

    private val checkDIAGModeJob =
        object : CheckDIAGModeJob() {

            // Both branches go on to readSN33Job, so the serial read is tried even when the mode
            // check gets no reply. Only supportDiag differs between the two branches.
            override fun onResponse(result: ByteArray?) {
                if (isBreakReadData) return
                if (result == null) {
                    supportDiag = false
                    readSN33Job.post()
                } else {
                    supportDiag = true
                    readSN33Job.post()
                }
            }
        }

    private val readSN33Job =
        object : ReadSN33Job() {
            // A missing reply leaves letterSN null, but the chain still continues to the SN03
            // read.
            override fun onResponse(result: ByteArray?) {
                if (isBreakReadData) return
                ELMLog.log("letter SN datas = " + result)
                if (result == null) {
                    letterSN = null
                } else {
                    letterSN = result.toString(Charsets.US_ASCII)
                    ELMLog.log("letter sn result = " + letterSN)
                }
                readSN03Job.post()
            }

            override fun getRepeatCount(): Int = 6

            override fun getTimeout(): Int = 1000

        }

    private val readSN03Job =
        object : ReadSN03Job() {
            // The chain advances only through this two-argument callback, because the one-argument
            // onResponse below is empty. The key value is kept out of the log.
            override fun onResponse(key: ByteArray?, sn: ByteArray?) {
                if (isBreakReadData) return
                ELMLog.log("number SN = " + sn + " key = " + key)
                if (sn == null) {
                    numberSN = null
                } else {
                    numberSN = sn.toString(Charsets.US_ASCII)
                    ELMLog.log("number sn result = " + numberSN)
                }
                if (key == null) {
                    this@LinkManagerProxy.key = null
                } else {
                    this@LinkManagerProxy.key = key.toString(Charsets.US_ASCII)
                    ELMLog.log("number key result = <hidden>")
                }
                readDownloadVerJob.post()
            }

            override fun onResponse(result: ByteArray?) {

            }

        }


    private val readDownloadVerJob =
        object : ReadDownloadVerJob() {
            // The ELM327 check runs next only when letterSN passes DiagNameUtil.isDNDDevice and
            // numberSN is non-empty. Otherwise the chain ends with support327 false, even though
            // the SN reads succeeded.
            override fun onResponse(result: ByteArray?) {

                if (isBreakReadData) return
                this@LinkManagerProxy.bootVer = bootVer
                this@LinkManagerProxy.downloadVer = downloadVer
                ELMLog.log("bootver = $bootVer")
                ELMLog.log("downloadver = $downloadVer")

                if (DiagNameUtil.isDNDDevice(letterSN) && !numberSN.isNullOrEmpty()) {
                    elm327PreJob.post()
                } else {
                    finishCheck(false)
                }
            }

        }

    private val elm327PreJob =
        object : ELM327PreJob() {
            // If pre-init fails, the adapter still counts as ELM327 capable. dpn goes back to "0",
            // vin takes LocalUserManager.defaultVin, and the protocol and VIN reads are skipped.
            override fun onResponse() {
                if (isBreakReadData) return
                firmwareNormal = preInitSuccess
                ELMLog.log("firmwareNormal = $firmwareNormal")
                if (firmwareNormal) {
                    dpnJob.post()
                } else {
                    dpn = "0"
                    vin = LocalUserManager.defaultVin
                    finishCheck(true)
                }
            }

            override fun getTimeout(): Int = 2000

        }

    private val dpnJob =
        object : DPNJob() {
            // A null result is treated as "0". With "0" the default VIN is used and the check
            // finishes. Any other protocol reads the VIN over diag when supportDiag is set, and
            // through the ELM327 VIN command otherwise.
            override fun onResponse(result: String?, succ: Boolean, errorCode: String?) {
                if (isBreakReadData) return
                dpn = result ?: "0"
                ELMLog.log("DPNJob p = $dpn")
                if (dpn == "0") {
                    vin = LocalUserManager.defaultVin
                    finishCheck(true)
                } else {
                    if (supportDiag) {
                        readVINDiagJob.post()
                    } else {
                        readVin327Job.post()
                    }
                }
            }

            override fun getRepeatCount(): Int = 1

            override fun getTimeout(): Int = 2000

        }

    private val readVin327Job =
        object : VINJob() {
            // Stores the reply as it comes, null included, and finishes the check with support327
            // true.
            override fun onResponse(result: String?, success: Boolean, errorCode: String?) {
                if (isBreakReadData) return
                vin = result
                finishCheck(true)
            }

        }

    private val readVINDiagJob =
        object : ReadVINJob() {
            // A null reply leaves vin null. In both cases the check finishes as ELM327 capable,
            // because the chain only reaches this job after a nonzero protocol.
            override fun onResponse(result: ByteArray?) {
                if (isBreakReadData) return
                ELMLog.log("vin data's = " + result)
                if (result == null) {
                    vin = null
                } else {
                    vin = result.toString(Charsets.US_ASCII)
                    ELMLog.log("vin = " + vin)
                }
                finishCheck(true)
            }

        }

    private val readVoltageJob =
        object : ReadVoltageJob() {
            // A null reply becomes LinkManager.na. A value ending in M01Unit.voltageUnit, in any
            // letter case, has the unit removed so only the number remains. Note that replace
            // drops every occurrence of the unit, not only the trailing one.
            override fun onResponse(result: String?, succ: Boolean, errorCode: String?) {
                if (isBreakReadData) return

                voltage = result ?: LinkManager.na
                if (voltage != null && voltage!!.endsWith(M01Unit.voltageUnit, true)) {
                    voltage = voltage?.replace(M01Unit.voltageUnit, "", true)
                }
                VoltageChangeEvent().post()
            }

            override fun getRepeatCount(): Int = 1

            override fun isRepeatProtocol(): Boolean = false

            override fun getTimeout(): Int = 2000

        }

    private val mileDataJob =
        object : PidDataJob(OBDMode.m01, arrayListOf(M01SpecPidUtil.pA6Pidw), true) {
            // Stores the raw "abcd" value of the A6 PID and falls back to LinkManager.na. No event
            // is posted here, so callers read it through getMile.
            override fun onResponse(pidw: PIDW?, succ: Boolean, errorCode: String?) {
                if (isBreakReadData) return
                mile = pidw?.getPIDV("abcd")?.raw
                if (mile.isNullOrEmpty()) {
                    mile = LinkManager.na
                }
            }

            override fun getRepeatCount(): Int = 1

            override fun isRepeatProtocol(): Boolean = false

            override fun getTimeout(): Int = 2000

        }

    private val fuelDataJob =
        object : PidDataJob(OBDMode.m01, M01SpecPidUtil.fules, true) {
            override fun getRepeatCount(): Int = 1

            override fun isRepeatProtocol(): Boolean = false

            override fun onResponse(pidW: PIDW?, success: Boolean, errorCode: String?) {}

            // The per-PID callback above is empty. The result is built at the end from the values
            // held by M01SpecPidUtil's p5EPidw and p0DPidw, and a missing value gives
            // LinkManager.na.
            override fun onEnd() {
                if (isBreakReadData) return
                val fuelValue = M01SpecPidUtil.p5EPidw?.getPIDV("ab")?.value
                val speedValue = M01SpecPidUtil.p0DPidw?.getPIDV("a")?.value
                fule = if (fuelValue == null || speedValue == null) {
                    LinkManager.na
                } else {
                    // Speed is truncated to an integer before dividing. For example, a fuel value
                    // of 7 and a speed of 3.9 give 100 * 7 / 3 = 233.333, which the "0.##" pattern
                    // formats as "233.33".
                    ResolverUtil.Helper.format(100 * fuelValue.toFloat() / speedValue.toInt(), "0.##")
                }
                FuelChangeEvent().post()
            }

            override fun getTimeout(): Int = 2000

        }

    private val p4f50Job: PidDataJob = object : PidDataJob(
        OBDMode.m01,
        M01SpecPidUtil.p4F50,
        true
    ) {
        override fun onResponse(pidW: PIDW?, success: Boolean, errorCode: String?) {

        }

        // Queried with a repeat count of 2. Its callbacks do nothing in this class.
        override fun getRepeatCount(): Int = 2

        override fun isRepeatProtocol(): Boolean = false

        override fun onEnd() {

        }

        override fun getTimeout(): Int = 2000
    }

    /**
     * Each call registers a further receiver, because registerReceiver builds a new one every
     * time.
     */
    fun init() {
        registerReceiver()
    }

    fun registerReceiver() {
        val filter = IntentFilter().apply {
            addAction(BluetoothManagerImpl.ACTION_BT_DEVICE_CON_CONING)
            addAction(BluetoothManagerImpl.ACTION_BT_DEVICE_CON_FAIL)
            addAction(IPhysics.ACTION_DIAG_CONNECTED)
            addAction(BluetoothManagerImpl.ACTION_BT_DEVICE_CON_NONE)
        }
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // 0: disconnected, 1: connect failed, 2: connecting, 3: connected
                val state = when (intent.action) {
                    BluetoothManagerImpl.ACTION_BT_DEVICE_CON_CONING -> {
                        IPhysics.STATE_CONNECTING
                    }
                    BluetoothManagerImpl.ACTION_BT_DEVICE_CON_FAIL -> {
                        IPhysics.STATE_FAILED
                    }
                    BluetoothManagerImpl.ACTION_BT_DEVICE_CON_NONE -> {
                        IPhysics.STATE_NONE
                    }
                    IPhysics.ACTION_DIAG_CONNECTED -> {
                        IPhysics.STATE_CONNECTED
                    }
                    else -> {
                        IPhysics.STATE_NONE
                    }
                }

                when (state) {

                    // Transparent mode is switched on before preInitJob is posted, so the probe
                    // chain starts in that mode.
                    IPhysics.STATE_CONNECTED -> {
                        if (!checking && !checkTarget) {
                            checking = true
                            TransparentManager.setTransparentMode(true)
                            preInitJob.post()
                        }
                    }
                    // Clears the results of an earlier connection, so that the next connected
                    // broadcast can start a fresh chain.
                    IPhysics.STATE_CONNECTING -> {
                        resetCheck()
                    }
                    // Besides resetting the check, this clears the cached PID values for the modes
                    // listed, the O2 monitor ids, the special PIDs and the alarms. It then posts
                    // AlarmChangeEvent so listeners refresh.
                    IPhysics.STATE_FAILED, IPhysics.STATE_NONE -> {
                        resetCheck()
                        M01PidUtil.resetPidws()
                        M02PidUtil.resetPidws()
                        M05PidUtil.resetPidws()
                        M06PidUtil.resetPidws()
                        M09PidUtil.resetPidws()
                        O2MidUtil.resetMids()
                        M01SpecPidUtil.resetPidws()
                        AlarmManager.resetAlarm()
                        AlarmChangeEvent().post()
                    }

                }
                ELMLog.log("action = " + intent.action + " linkstate = " + LinkManager.getState() + " state = " + state)
                // Posted for every broadcast after the state has been handled, so listeners see
                // the flags already reset or the chain already started.
                BTConnectStateChangeEvent(state).post()
            }
        }
        ReceiverRegisterCompat.registerReceiver(BaseApplication.instance, receiver, filter)
    }

    /**
     * Exits every job so that a late reply from an old link cannot continue the chain.
     * supportDiag, support327, snState, voltage, mile and fule are left alone and keep their last
     * values until the next finishCheck.
     */
    private fun resetCheck() {
        checkTarget = false
        checking = false
        letterSN = null
        numberSN = null
        key = null
        bootVer = null
        downloadVer = null
        vin = null
        dpn = "0"
        firmwareNormal = false
        preInitJob.exitJob()
        checkDIAGModeJob.exitJob()
        descJob.exitJob()
        resetJob.exitJob()
        readSN33Job.exitJob()
        readSN03Job.exitJob()
        readDownloadVerJob.exitJob()
        elm327PreJob.exitJob()
        readVin327Job.exitJob()
        readVINDiagJob.exitJob()
        dpnJob.exitJob()
        readVoltageJob.exitJob()
        mileDataJob.exitJob()
        fuelDataJob.exitJob()
        p4f50Job.exitJob()
    }

    /**
     * Makes sure only one device registration request is in flight. It is cleared again after both
     * success and failure.
     */
    private var isUpload: Boolean = false


    private var snState = 0
    /**
     * Entry point for the end of every probe path. support327 says whether ELM327 commands were
     * found to work.
     */
    private fun finishCheck(support327: Boolean) {
        this.support327 = support327
        // The device is stored only when both modes are supported, the name passes isDNDDevice,
        // and a letter SN is known. A row is looked up by SN, or a new one is built.
        if (support327 && supportDiag && DiagNameUtil.isDNDDevice(name)) {
            letterSN?.let {
                val carDeviceListDao = EvtaVoDBManager.db.carDeviceListDao
                val deviceListEntity = carDeviceListDao.getEntityByDeviceSn(it)
                    ?: DeviceListEntity().apply {
                        deviceSn = it
                    }
                // The row is written only when the address or name differs, and null values never
                // overwrite stored ones. setDefByDeviceSn runs either way.
                if (deviceListEntity.address != address || deviceListEntity.deviceName != name) {
                    address?.run { deviceListEntity.address = this }
                    name?.run { deviceListEntity.deviceName = this }
                    carDeviceListDao.insertSerialEntity(deviceListEntity)
                }
                carDeviceListDao.setDefByDeviceSn(it)
                // Register the device with the user account once, while it has no server id yet
                if (deviceListEntity.id == 0 && !LocalUserManager.export().isDefUid()) {
                    if (!isUpload) {
                        isUpload = true
                        scopeNet {
                            try {
                                // Uses a 30-second call timeout and a retry interceptor set to 2.
                                val result = Post<String>("") {
                                    setClient {
                                        callTimeout(30, TimeUnit.SECONDS)
                                        addInterceptor(RetryInterceptor(2))
                                    }
                                    param("method", "usercenter.userdevice.store")
                                    param("deviceName", deviceListEntity.deviceName)
                                    param("deviceSn", deviceListEntity.deviceSn)
                                }.await()
                                val resultJson = JSONObject(result)
                                val code = resultJson.getString("code")
                                // Code "10000" stores the id from "data". Code "40004" with
                                // sub_code "1002" stores id 1. Any other code leaves id at 0, so a
                                // later finishCheck will try the request again.
                                if (code == "10000") {
                                    deviceListEntity.id = resultJson.getInt("data")
                                    carDeviceListDao.insertSerialEntity(deviceListEntity)
                                } else if (code == "40004" && resultJson.getString("sub_code") == "1002") {
                                    deviceListEntity.id = 1
                                    carDeviceListDao.insertSerialEntity(deviceListEntity)
                                }
                            } catch (e: JSONException) {

                            }
                            isUpload = false
                        }.catch {
                            MLog.e("weq",it.message.toString())
                            isUpload = false
                        }
                    }
                }
            }
        }
        // These flags are set only after the database work, and connected broadcasts are ignored
        // from here until resetCheck.
        checkTarget = true
        checking = false
        ELMLog.log("support327 = " + support327 + " supportDiag = " + supportDiag)
        // 1: diag and 327 supported, 2: diag only, 3: 327 only, 0: neither
        snState = if (supportDiag) {
            letterSN?.let { CarIconUtils.getInstance().checkDefaultSn(it) }
            if (support327) {
                1
            } else {
                2
            }
        } else {
            if (support327) {
                3
            } else {
                0
            }
        }
        // For example, supportDiag false with support327 true gives 3. That takes the ELM327
        // branch, which starts the OBD reads only when a protocol was found.
        when (snState) {
            1, 3 -> {
                MLog.e("qdd", "连接上DND或者 327接头")
                SupportModeEvent().post()
                // The voltage and fuel change events come later, from readVoltageJob and
                // fuelDataJob. With protocol "0", all three values become LinkManager.na at once
                // and both events are posted now.
                if (dpn != "0") {
                    readVoltageJob.post()
                    mileDataJob.post()
                    fuelDataJob.post()
                    p4f50Job.post()
                } else {
                    mile = LinkManager.na
                    fule = LinkManager.na
                    voltage = LinkManager.na
                    FuelChangeEvent().post()
                    VoltageChangeEvent().post()
                }
            }
            // Diag-only adapters skip the OBD reads. They announce a diagnosis reconnect on the
            // "diagnose_reconnect" LiveEventBus channel and post SupportModeEvent.
            2 -> {
                LiveEventBus.get<String>("diagnose_reconnect", String::class.java).post("")
                SupportModeEvent().post()
                MLog.e("qdd", "连接上diag接头")
            }
            else -> {
                // An adapter that supports neither mode leads to a disconnect action and a
                // strategy event with the values -1 and false.
                BTDisconnectAction().post()
                BTStrategyEvent(-1, false).post()
            }
        }
    };

    /**
     * Returns false when there is nothing to connect to, or when the name matches no bonded
     * device. Otherwise it starts the connection and returns true at once. The outcome arrives
     * later through the broadcasts handled in registerReceiver.
     */
    fun connect(): Boolean {
        if (address.isNullOrEmpty() && name.isNullOrEmpty()) return false
        val manager = DeviceFactoryManager.getInstance()
        // TransparentManager is set as the callback only when none is set yet. Any open device is
        // closed before the new manager is created.
        if (manager.transparentCallback == null) {
            manager.transparentCallback = TransparentManager
        }
        manager.closeCurrentDevice()
        val bluetoothManager =
            manager.CreateDeviceManager(
                BaseApplication.instance,
                false
            ) as BluetoothManager
        val btAdapter = BluetoothAdapter.getDefaultAdapter()
        if (!address.isNullOrEmpty()) {
            bluetoothManager.autoBluetoothConnect(null, address)
            return true
        } else if (!name.isNullOrEmpty()) {
            // Look up the address of a bonded device with the given name
            val bondDevices: Set<BluetoothDevice> = btAdapter.bondedDevices
            for (device in bondDevices) {
                if (device.name == name) {
                    // The found address is kept in the field, so later connect calls go straight
                    // to the address branch.
                    address = device.address
                    break
                }
            }
            if (address.isNullOrEmpty()) {
                return false
            }
            bluetoothManager.autoBluetoothConnect(null, address)
            return true
        }
        return true
    }

}
