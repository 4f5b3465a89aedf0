/*
 * TypeToken subclass that records DeviceListDataEntity as a generic type for parsing.
 */
package com.belrelix.dollarfix.df51.home.scene.messenger

import com.drake.net.reflect.TypeToken
import com.evtavo.baisc.db.entity.DeviceListDataEntity

internal class DeviceListDataType : TypeToken<DeviceListDataEntity>()
