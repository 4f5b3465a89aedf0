package com.belrelix.dollarfix.df51.home.scene.messenger

import com.google.gson.reflect.TypeToken
import com.evtavo.baisc.db.entity.SoftPackageEntity

// Gson type token for parsing a list of soft package entities.
private class SoftPackageListToken : TypeToken<List<SoftPackageEntity>>()
