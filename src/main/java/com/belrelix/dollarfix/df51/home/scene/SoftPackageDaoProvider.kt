/*
 * Supplier that returns the soft package DAO from the shared EvtaVoDBManager database each time it
 * is invoked.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.roomdao.SoftPackageDao

internal object SoftPackageDaoProvider : () -> SoftPackageDao {
    override fun invoke(): SoftPackageDao = EvtaVoDBManager.db.softPackageDao
}
