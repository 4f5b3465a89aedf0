/*
 * Glide target that receives each downloaded icon file and passes it to CarIconUtils, keyed by the
 * entity's snPrefix, to be saved under the device icon path.
 */
package com.belrelix.dollarfix.df51.home.scene.messenger

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evtavo.baisc.db.entity.DeviceIconEntity
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.baisc.utils.PathUtils
import com.evtavo.connect.physics.utils.MLog
import java.io.File

class DeviceIconTarget(private val entity: DeviceIconEntity) : CustomTarget<File>() {
    /**
     * Runs once for each successful download; failed loads reach no override here, so a failed
     * icon is not saved.
     */
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        MLog.e("KSmith", "Glide下载图片成功")
        CarIconUtils.getInstance().saveIconImage(resource, entity.snPrefix, PathUtils.getDeviceIconPath())
    }

    /**
     * No view or bitmap is held, so nothing needs releasing.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
