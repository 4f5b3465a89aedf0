/*
 * Keeps one user's speed and temperature alarm settings for one vehicle in a database entity, and
 * raises or clears alarms from live readings. reset(uid, vin) must run first: it loads or creates
 * the entity. Until then every setter returns early, and the getters fall back to
 * speedMin/tempMin. Two data watchers start when the object is created. They compare each raw
 * reading with the stored threshold and post an AlarmChangeEvent only when the alarm state
 * changes, using speedAlarm and tempAlarm as edge flags. showAlarmDialog shows at most one dialog,
 * gated by alarmDialogEnable, which only enableAlarmDialog turns back on.
 */
package com.belrelix.dollarfix.basic.manager

import com.belrelix.dollarfix.basic.dialog.AlarmDialog
import com.belrelix.dollarfix.basic.event.alarm.AlarmChangeEvent
import com.belrelix.dollarfix.elm327.bean.PIDV
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P05Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P0DResolver
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.AlarmManagementEntity
import com.evtavo.baisc.db.roomdao.AlarmManagementDao

object AlarmManager {

    private var speedAlarmCount: Int = 0
    private var tempAlarmCount: Int = 0
    private lateinit var alarmManagementDao: AlarmManagementDao
    private var alarmManagementEntity: AlarmManagementEntity? = null
        private set(value) {
            field = value
        }

    fun getAlarmManagementEntity(): AlarmManagementEntity? = alarmManagementEntity

    var speedAlarm: Boolean = false
        private set(value) {
            field = value
        }
    var tempAlarm: Boolean = false
        private set(value) {
            field = value
        }

    var uid: String? = null
        private set(value) {
            field = value
        }
    var vin: String? = null
        private set(value) {
            field = value
        }

    private var alarmDialog: AlarmDialog? = null
    /**
     * Stored in the entity's speedcheck/tempcheck ints, so a Boolean is mapped to 1 or 0 before
     * comparing or saving.
     */
    const val _check: Int = 1
    const val _uncheck: Int = 0
    /**
     * These bounds are the fallbacks returned when no entity is loaded or a reading has no raw
     * value.
     */
    const val speedMin: Int = 0
    const val speedMax: Int = 255
    const val tempMin: Int = -40
    const val tempMax: Int = 215
    fun getSpeedUnit(): String = M01Unit.vehicleSpeedUnit
    fun getTempUnit(): String = M01Unit.temperatureUnit

    init {
        alarmManagementDao = EvtaVoDBManager.db.alarmManagementDao
    }

    fun initAlarmManager(){

    }

    /**
     * Clears both edge flags so the next reading over its threshold posts a fresh raise event, and
     * reopens the dialog gate.
     */
    fun resetAlarm() {
        tempAlarm = false
        tempAlarmCount = 0
        speedAlarm = false
        speedAlarmCount = 0

        enableAlarmDialog()
    }

    private var alarmDialogEnable = true
    fun isAlarmDialogDismiss(): Boolean {
        return alarmDialog == null
    }

    /**
     * Every guard must pass: dialog gate open, scene visible, and at least one check enabled.
     */
    fun showAlarmDialog(baseScene: BaseScene, pid: String) {
        if (!alarmDialogEnable) {
            return
        }

        if(!baseScene.isVisible) {
            return
        }

        if (!(isSpeedCheck() || isTempCheck())) {
            return
        }

        // The gate closes before the dialog is built, so calls that arrive while it is shown
        // return at the first guard.
        alarmDialogEnable = false
        // On dismiss the reference is cleared, so isAlarmDialogDismiss turns true and a bare
        // AlarmChangeEvent is posted; the gate stays closed until enableAlarmDialog runs.
        alarmDialog = AlarmDialog(baseScene.requireActivity()) {
            alarmDialog = null
            AlarmChangeEvent().post()
        }
        // For any pid other than p05 or p0D, the dialog is shown with no title or message set.
        if (pid == Pid.p05) {
            alarmDialog?.setTitle(com.evtavo.baseres.R.string.temperature_alarm)
            alarmDialog?.setMsg(com.evtavo.baseres.R.string.temperature_alarm_tips)
        } else if (pid == Pid.p0D) {
            alarmDialog?.setTitle(com.evtavo.baseres.R.string.overspeed_alarm)
            alarmDialog?.setMsg(com.evtavo.baseres.R.string.overspeed_alarm_tips)
        }

        baseScene.showXpopup(alarmDialog!!)
    }

    /**
     * Acts only while the gate is closed, and dismisses any dialog still shown.
     */
    fun enableAlarmDialog() {
        if (!alarmDialogEnable) {
            alarmDialog?.dismiss()
            alarmDialogEnable = true
        }
    }

    fun reset(uid: String, vin: String) {
        // Calling again with the same pair keeps the loaded entity and the current alarm state.
        if (this.uid == uid && this.vin == vin) {
            return
        }

        this.uid = uid
        this.vin = vin

        alarmManagementEntity = alarmManagementDao.getAlarmManagementEntity(uid, vin)
        if (alarmManagementEntity == null) {
            alarmManagementEntity = AlarmManagementEntity(uid = uid, vin = vin)
            // The id returned by the insert is kept on the entity, so later update() calls address
            // the new row.
            alarmManagementEntity!!.id = alarmManagementDao.insertAlarmManagementEntity(alarmManagementEntity!!)
        }

        resetAlarm()
    }

    fun setSpeedCheck(check: Boolean) {
        if (this.alarmManagementEntity == null) {
            return
        }
        // Example: check=true maps to 1; if speedcheck is already 1, nothing is posted or saved.
        if ((if (check) _check else _uncheck) == alarmManagementEntity!!.speedcheck) {
            return
        }

        alarmManagementEntity!!.speedcheck = if (check) _check else _uncheck
        // Clears any active speed alarm and posts a cleared event; the watcher raises it again on
        // the next reading that is still over the threshold.
        speedAlarm = false
        AlarmChangeEvent(Pid.p0D, 0, 0, false).post()

        // updateTime is bumped by one on each saved change rather than set from a clock.
        alarmManagementEntity!!.updateTime += 1L
        alarmManagementDao.update(alarmManagementEntity!!)
    }

    fun isSpeedCheck(): Boolean {
        if (this.alarmManagementEntity == null) {
            return false
        }
        return alarmManagementEntity!!.speedcheck == _check
    }

    fun setSpeedValue(value: Int, rawValue: String, unit: String) {
        if (this.alarmManagementEntity == null) {
            return
        }
        // Skips only when value, raw text and unit all match, so a change of unit alone is still
        // saved and clears the alarm.
        if (value == alarmManagementEntity!!.speedvalue
            && rawValue == alarmManagementEntity!!.imperialspeedvalue
            && unit == alarmManagementEntity!!.imperialspeedunit
        ) {
            return
        }

        alarmManagementEntity!!.speedvalue = value
        alarmManagementEntity!!.imperialspeedvalue = rawValue
        alarmManagementEntity!!.imperialspeedunit = unit

        speedAlarm = false
        AlarmChangeEvent(Pid.p0D, 0, 0, false).post()

        alarmManagementEntity!!.updateTime += 1L
        alarmManagementDao.insertAlarmManagementEntity(alarmManagementEntity!!)
    }

    fun getSpeedValue(): Int {
        if (this.alarmManagementEntity == null) {
            return speedMin
        }
        return alarmManagementEntity!!.speedvalue
    }


    fun setTempCheck(check: Boolean) {
        if (this.alarmManagementEntity == null) {
            return
        }
        if ((if (check) _check else _uncheck) == alarmManagementEntity!!.tempcheck) {
            return
        }

        alarmManagementEntity!!.tempcheck = if (check) _check else _uncheck
        tempAlarm = false
        AlarmChangeEvent(Pid.p05, 0, 0, false).post()

        alarmManagementEntity!!.updateTime += 1L
        alarmManagementDao.update(alarmManagementEntity!!)
    }

    fun isTempCheck(): Boolean {
        if (this.alarmManagementEntity == null) {
            return false
        }
        return alarmManagementEntity!!.tempcheck == _check
    }

    fun setTempValue(value: Int, rawValue: String, unit: String) {
        if (this.alarmManagementEntity == null) {
            return
        }
        if (value == alarmManagementEntity!!.tempvalue
            && rawValue == alarmManagementEntity!!.imperialtempvalue
            && unit == alarmManagementEntity!!.imperialtempunit
        ) {
            return
        }

        alarmManagementEntity!!.tempvalue = value
        alarmManagementEntity!!.imperialtempvalue = rawValue
        alarmManagementEntity!!.imperialtempunit = unit

        tempAlarm = false
        AlarmChangeEvent(Pid.p05, 0, 0, false).post()

        alarmManagementEntity!!.updateTime += 1L
        alarmManagementDao.update(alarmManagementEntity!!)
    }

    fun getTempValue(): Int {
        if (this.alarmManagementEntity == null) {
            return tempMin
        }
        return alarmManagementEntity!!.tempvalue
    }

    private val tempDataWatcher: BaseResolver.DataWatcher =
        object : BaseResolver.DataWatcher(P05Resolver.pid, "a", null) {
            override fun onDataChange(pidv: PIDV) {
                if (!isTempCheck()) {
                    return
                }

                // A reading with no raw value counts as tempMin (-40), so it raises an alarm only
                // if the threshold is below -40.
                val temp_int = pidv.raw?.toInt() ?: tempMin

                // The reading must be strictly greater: with a threshold of 100, a reading of 100
                // stays clear and 101 posts the reading and the threshold.
                if (temp_int > getTempValue()) {
                    if (!tempAlarm) {
                        tempAlarm = true
                        AlarmChangeEvent(pid, temp_int, getTempValue()).post()
                    }

                } else {
                    if (tempAlarm) {
                        tempAlarm = false
                        AlarmChangeEvent(pid, 0, 0, false).post()
                    }

                }
            }
        }

    private val speedDataWatcher: BaseResolver.DataWatcher =
        object : BaseResolver.DataWatcher(P0DResolver.pid, "a", null) {
            override fun onDataChange(pidv: PIDV) {
                if (!isSpeedCheck()) {
                    return
                }

                // A missing raw value counts as speedMin (0), which never exceeds a threshold of 0
                // or more.
                val speed_int = pidv.raw?.toInt() ?: speedMin

                if (speed_int > getSpeedValue()) {
                    if (!speedAlarm) {
                        speedAlarm = true
                        AlarmChangeEvent(Pid.p0D, speed_int, getSpeedValue()).post()
                    }
                } else {
                    if (speedAlarm) {
                        speedAlarm = false
                        AlarmChangeEvent(Pid.p0D, 0, 0, false).post()
                    }
                }
            }

        }

    /**
     * Property initializers and init blocks run in source order, so this block must stay after
     * both watcher declarations or it would call watch() on unset fields.
     */
    init {
        tempDataWatcher.watch()
        speedDataWatcher.watch()
    }
}
