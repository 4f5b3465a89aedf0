package com.belrelix.dollarfix.df51.home.scene

import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.roomdao.VinDecodeBrandDao

/**
 * Returns the VinDecodeBrandDao from EvtaVoDBManager's database on each invoke, so it can serve as
 * a lazy initializer.
 */
object TabHomeSceneVinDecodeBrandDaoLazy : () -> VinDecodeBrandDao {
    override fun invoke(): VinDecodeBrandDao {
        return EvtaVoDBManager.db.vinDecodeBrandDao
    }
}
