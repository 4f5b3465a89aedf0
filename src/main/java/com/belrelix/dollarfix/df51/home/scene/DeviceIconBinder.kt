/*
 * Callback that sets a device icon on the given ImageView, looked up by the default serial held by
 * CarIconUtils.
 */
package com.belrelix.dollarfix.df51.home.scene

import android.widget.ImageView
import com.belrelix.dollarfix.basic.util.DiagNameUtil
import com.evtavo.baisc.utils.CarIconUtils

internal object DeviceIconBinder : (ImageView) -> Unit {
    override fun invoke(iv: ImageView) {
        DiagNameUtil.getDeviceIconId(CarIconUtils.getInstance().defaultSn, iv, true)
    }
}
