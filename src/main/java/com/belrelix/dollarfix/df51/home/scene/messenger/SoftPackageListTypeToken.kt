package com.belrelix.dollarfix.df51.home.scene.messenger

import com.google.gson.reflect.TypeToken
import com.evtavo.baisc.db.entity.SoftPackageEntity

/**
 * Typetoken，软件包列表
 */
class SoftPackageListTypeToken internal constructor() : TypeToken<List<SoftPackageEntity>>() {
}
