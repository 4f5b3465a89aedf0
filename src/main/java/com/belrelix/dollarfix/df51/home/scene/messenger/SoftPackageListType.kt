/*
 * Gson TypeToken for deserializing a nullable list of nullable SoftPackageEntity.
 */
package com.belrelix.dollarfix.df51.home.scene.messenger

import com.google.gson.reflect.TypeToken
import com.evtavo.baisc.db.entity.SoftPackageEntity

class SoftPackageListType : TypeToken<List<SoftPackageEntity?>?>()
