/*
 * Callback that sets an `ImageView`'s device icon by passing the event's device name and the view
 * to `DiagNameUtil.getDeviceIconId`.
 */
package com.belrelix.dollarfix.df51.home.scene

import android.widget.ImageView
import com.belrelix.dollarfix.basic.event.DNDDevicesFoundEvent
import com.belrelix.dollarfix.basic.util.DiagNameUtil

internal class DeviceIconUpdater(private val event: DNDDevicesFoundEvent) : (ImageView) -> Unit {
    override fun invoke(iv: ImageView) {
        DiagNameUtil.getDeviceIconId(event.name, iv)
    }
}
