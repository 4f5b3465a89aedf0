/*
 * Wipes the signed-in user's local data on the IO dispatcher: database tables through the scene's
 * DAOs, the cached device list, stored preference values and the IM session. Once that is done, it
 * posts refresh events for the vehicle, device, mine and home screens.
 */
package com.belrelix.dollarfix.df51

import com.blankj.utilcode.util.SPUtils
import com.belrelix.dollarfix.basic.event.constate.CommonEvent
import com.drake.net.utils.withIO
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.thinkim.core.im.ThinkClient
import kotlinx.coroutines.CoroutineScope

internal class UserDataClearTask(private val scene: MainScene) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withIO {
            scene.userVehicleDao.deleteUserVehicleEntity()
            scene.thinkReportDao.deleteAll()
            scene.userInfoDao.deleteUserInfoEntity()
            scene.deviceListDao.deleteAllSerialEntity()
            CarIconUtils.getInstance().setAllDeviceList(null)
            SPUtils.getInstance().remove("sn_default_device")
            SPUtils.getInstance().remove("cc")
            SPUtils.getInstance().remove("access_token")
            SPUtils.getInstance().remove("golo_token")
            SPUtils.getInstance().remove("token")
            SPUtils.getInstance().remove("user_id")
            SPUtils.getInstance().remove("account_avatar")
            SPUtils.getInstance().remove("account_user_name")
            SPUtils.getInstance().remove("account_email")
            // clear() empties the whole default preferences store, including the keys removed one
            // by one above.
            SPUtils.getInstance().clear()
            ThinkClient.getInstance().logout()
            // The refresh events are posted only after every deletion has finished, so listeners
            // that reload will read the emptied stores.
            scene.postEvent(CommonEvent.USER_VEHICLE_REFRESH)
            scene.postEvent(CommonEvent.DEVICE_REFRESH)
            scene.postEvent(CommonEvent.MINE_REFRESH)
            scene.postEvent(CommonEvent.HOME_REFRESH)
        }
    }
}
