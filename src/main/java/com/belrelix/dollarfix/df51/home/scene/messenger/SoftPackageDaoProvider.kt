package com.belrelix.dollarfix.df51.home.scene.messenger

import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.roomdao.SoftPackageDao

// Supplies the soft package DAO from the shared database.
internal object SoftPackageDaoProvider : Function0<SoftPackageDao> {
    /**
     * Resolved on every call; this object never caches a DAO instance itself.
     */
    override fun invoke(): SoftPackageDao = EvtaVoDBManager.db.softPackageDao
}
