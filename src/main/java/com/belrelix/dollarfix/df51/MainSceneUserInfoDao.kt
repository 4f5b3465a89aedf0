/*
 * Exposes the database's user info DAO, fetched once on first access.
 */
package com.belrelix.dollarfix.df51

import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.roomdao.UserInfoDao

val userInfoDao: UserInfoDao by lazy { EvtaVoDBManager.db.userInfoDao }
