package com.belrelix.dollarfix.df51.mine.scene

import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.roomdao.SoftPackageDao

// Supplies the soft package DAO for AddVehicleScene
internal object SoftPackageDaoProvider : () -> SoftPackageDao {
    /**
     * Opens the shared database each call, so the DAO is fetched lazily on use.
     */
    override fun invoke(): SoftPackageDao {
        return EvtaVoDBManager.db.softPackageDao
    }
}
