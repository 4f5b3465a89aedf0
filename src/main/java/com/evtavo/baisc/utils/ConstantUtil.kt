/*
 * Reads and writes a persisted flag that says whether the serial list is empty, kept in a
 * ConstantsConfig obtained from KeyValueProvider when the object is first used.
 */
package com.evtavo.baisc.utils

import com.kunminx.architecture.data.config.utils.KeyValueProvider
import com.evtavo.baisc.config.ConstantsConfig

object ConstantUtil {
    private var mConstantsConfig: ConstantsConfig =
        KeyValueProvider.get(ConstantsConfig::class.java)

    fun getIsSerialListEmpty(): Boolean {
        return mConstantsConfig.isSerialListEmpty()?.get()!!
    }

    fun setSerialListIsEmpty(isEmpty: Boolean) {
        mConstantsConfig?.isSerialListEmpty()?.set(isEmpty)
    }

}
