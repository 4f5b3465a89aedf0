/*
 * Wraps the device link and the attached device's identity data behind one singleton. Link state
 * comes from DeviceFactoryManager's current device. Serial numbers, versions, VIN and vehicle
 * readings come from LinkManagerProxy and are handed out only when the proxy reports
 * isCheckTarget; otherwise the getters return null, false or the na text. The proxy's sn state
 * decides which diagnostic mode applies, and when the target is not checked, DiagNameUtil's
 * registration of the default SN can decide instead. Entering and leaving 327 mode only flips
 * TransparentManager's transparent flag.
 */
package com.belrelix.dollarfix.basic.manager

import android.text.TextUtils

import com.belrelix.dollarfix.basic.util.DiagNameUtil
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.connect.physics.DeviceFactoryManager
import com.evtavo.connect.physics.impl.IPhysics

object LinkManager {
    private val tag = LinkManager::class.simpleName
    /**
     * Declared before btStrategyManager because that manager is built on this proxy, and both are
     * initialized in init the first time the object is touched.
     */
    private val linkManagerProxy = LinkManagerProxy()
    private val btStrategyManager = BTStrategyManager(linkManagerProxy)
    /**
     * Holds the localized not-available text returned by getVoltage, getMile and getFule on an
     * unchecked target. initLinkManager must run before those calls, or reading the unset lateinit
     * throws.
     */
    lateinit var na:String
      private set
    init {
        linkManagerProxy.init()
        btStrategyManager.init()
    }

    fun initLinkManager(){
        na= BaseApplication.instance.resources.getString(com.evtavo.baseres.R.string.na)
    }
    /**
     * Bytes written while the link is not connected are dropped, with no error and no queueing.
     */
    public fun write(data: ByteArray) {
        if (isStateConnected()) {
            DeviceFactoryManager.getInstance().writeE(data)
        }
    }

    fun getState(): Int {
        val iPhysics = DeviceFactoryManager.getInstance().getCurrentDevice()
        // With no current device the state reads as STATE_NONE, so only isStateNone is true and
        // the other state checks are false.
        return iPhysics?.getState() ?: IPhysics.STATE_NONE;
    }

    fun isStateNone(): Boolean {
        return getState() == IPhysics.STATE_NONE
    }

    fun isStateFail(): Boolean {
        return getState() == IPhysics.STATE_FAILED
    }

    fun isStateConnecting(): Boolean {
        return getState() == IPhysics.STATE_CONNECTING
    }

    fun isStateConnected(): Boolean {
        return getState() == IPhysics.STATE_CONNECTED
    }

    /* sn 327 */
    public fun isSupport327Mode(): Boolean {
        return when (linkManagerProxy.isCheckTarget()) {
            true -> linkManagerProxy.isSupport327()
            false -> false
        }
    }

    /**
     * Unlike the other mode checks, this one does not require isCheckTarget; only an sn state of
     * exactly 3 counts.
     */
    public fun is327Mode(): Boolean {
        return linkManagerProxy.getSnState() == 3
    }

    /* dnd */
    public fun isSupportDiagMode(): Boolean {
        return when (linkManagerProxy.isCheckTarget()) {
            true -> linkManagerProxy.isSupportDiag()
            false -> false
        }
    }

    /**
     * Example: if the target is not checked and the default SN is registered with DiagNameUtil,
     * the result is DiagNameUtil.isDND of that SN. If the SN is not registered, the result falls
     * back to sn state 1, as for a checked target.
     */
    public fun isSupportDndMode(): Boolean {
        return when (linkManagerProxy.isCheckTarget()) {
            true -> linkManagerProxy.getSnState() == 1
            false ->
                when (DiagNameUtil.isRegister(CarIconUtils.getInstance().getDefaultSn())) {
                    true -> DiagNameUtil.isDND(CarIconUtils.getInstance().getDefaultSn())
                    false -> linkManagerProxy.getSnState() == 1
                }
        }
    }

    /* sn dnd */
    public fun isSupportDiagSnMode(): Boolean {
        // Makes the same decision as isSupportDndMode but is keyed on sn state 2 and on
        // DiagNameUtil.isDiagDevice.
        return when (linkManagerProxy.isCheckTarget()) {
            true -> linkManagerProxy.getSnState() == 2
            false ->
                when (DiagNameUtil.isRegister(CarIconUtils.getInstance().getDefaultSn())) {
                    true -> DiagNameUtil.isDiagDevice(CarIconUtils.getInstance().getDefaultSn())
                    false -> linkManagerProxy.getSnState() == 2
                }
        }
    }

    public fun exit327Mode() {
        // Acts only on a checked target and only when the flag differs, so repeated calls change
        // nothing.
        if (linkManagerProxy.isCheckTarget() && TransparentManager.getTransparentMode())
            TransparentManager.setTransparentMode(false)
    }

    public fun enter327Mode() {
        if (linkManagerProxy.isCheckTarget() && !TransparentManager.getTransparentMode())
            TransparentManager.setTransparentMode(true)
    }

    public fun lastConnectAddress(): String? {
        return linkManagerProxy.address
    }

    public fun lastConnectName(): String? {
        return linkManagerProxy.name
    }

    public fun getLetterSn(): String? {
        return when (linkManagerProxy.isCheckTarget()) {
            true -> getFinalSn()
            false -> null
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. A non-empty letter SN is returned as is;
     * otherwise a diag-SN device reports its last connected name, and any other device reports the
     * number SN.
     */
    private fun getFinalSn(): String? {
        return when (TextUtils.isEmpty(linkManagerProxy.getLetterSN())) {
            true ->
                when (isSupportDiagSnMode()) {
                    true -> linkManagerProxy.name
                    false ->
                        when (linkManagerProxy.isCheckTarget()) {
                            true -> linkManagerProxy.getNumberSN()
                            false -> null
                        }
                }
            false -> linkManagerProxy.getLetterSN()
        }
    }

    public fun getNumberSn(): String? {
        return when (linkManagerProxy.isCheckTarget()) {
            true -> linkManagerProxy.getNumberSN()
            false -> null
        }
    }

    public fun getKey(): String? {
        return when (linkManagerProxy.isCheckTarget()) {
            true -> linkManagerProxy.getKey()
            false -> null
        }
    }

    public fun getBootVer(): String? {
        return when (linkManagerProxy.isCheckTarget()) {
            true -> linkManagerProxy.getBootVer()
            false -> null
        }
    }

    public fun getDownloadVer(): String? {
        return when (linkManagerProxy.isCheckTarget()) {
            true -> linkManagerProxy.getDownloadVer()
            false -> null
        }
    }

    public fun setDownloadVer(ver: String) {
        linkManagerProxy.setDownloadVer(ver)
    }

    public fun getVin(): String? {
        return when (linkManagerProxy.isCheckTarget()) {
            true -> linkManagerProxy.getVin()
            false -> null
        }
    }

    /**
     * Unlike the identity getters, these readings return the na text rather than null when the
     * target is not checked.
     */
    public fun getVoltage(): String? {
        return when (linkManagerProxy.isCheckTarget()) {
            true -> linkManagerProxy.getVoltage()
            false -> na
        }
    }

    public fun getMile(): String? {
        return when (linkManagerProxy.isCheckTarget()) {
            true -> linkManagerProxy.getMile()
            false -> na
        }
    }

    public fun getFule(): String? {
        return when (linkManagerProxy.isCheckTarget()) {
            true -> linkManagerProxy.getFule()
            false -> na
        }
    }

    public fun isChecking(): Boolean {
        return linkManagerProxy.isChecking()
    }

    public fun isCheckTarget(): Boolean {
        return linkManagerProxy.isCheckTarget()
    }

    public fun get327DPN(): String {
        return linkManagerProxy.getDpn()
    }

    public fun isDPNAvailiable(): Boolean {
        // Only the exact single-character strings "1" through "9" pass, so "0", "10" and " 1" all
        // fail.
        var set = setOf("1", "2", "3", "4", "5", "6", "7", "8", "9")
        return set.contains(linkManagerProxy.getDpn())
    }

    public fun isFirmwareNormal(): Boolean {
        return when (linkManagerProxy.isCheckTarget()) {
            true -> linkManagerProxy.getFirmwareNormal()
            false -> false
        }
    }
}
