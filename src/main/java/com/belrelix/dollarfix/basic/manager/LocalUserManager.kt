/*
 * Resolves the current user id and vehicle VIN, falling back to fixed defaults when nothing else
 * is found. The uid is read from the first stored user row, and only while the IS_LOGIN preference
 * is true. The VIN comes from the selected vehicle, or else from the connected device through
 * LinkManager. export bundles both into a LocalUser.
 */
package com.belrelix.dollarfix.basic.manager

import com.blankj.utilcode.util.SPUtils
import com.evtavo.baisc.db.EvtaVoDBManager

object LocalUserManager {
    public val defaultVin = "00000000000000000"
    public val defaultUid = "uid_000"

    public fun export(): LocalUser {
        return LocalUser(getVin(), getUid())
    }

    public fun getUid(): String {
        return when (SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
            true -> {
                val users = EvtaVoDBManager.db.userInfoDao.getUserInfo()
                when (users != null && !users.isEmpty()) {
                    true -> users[0].id
                    false -> defaultUid
                }
            }
            false -> defaultUid
        }
    }

    public fun getVin(): String {
        val vehicle = EvtaVoDBManager.db.userVehicleDao.getSelectVehicle()
        // the selected vehicle's VIN wins; otherwise fall back to the connected device's VIN
        if (vehicle != null && !vehicle.vin.isNullOrEmpty()) {
            return vehicle.vin!!
        }
        // LinkManager.getVin returns null on an unchecked target, so that case also ends at
        // defaultVin.
        return when (LinkManager.getVin()) {
            null -> defaultVin
            "" -> defaultVin
            else -> LinkManager.getVin()!!
        }
    }
}
