/*
 * Captures the generic type `List<UserVehicleEntity>` so the converter receives the full list
 * type.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.reflect.TypeToken
import com.evtavo.baisc.db.entity.UserVehicleEntity

internal class UserVehicleListTypeToken : TypeToken<List<UserVehicleEntity>>()
