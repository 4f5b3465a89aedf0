/*
 * Database path, computed once from the application's files directory on first use.
 */
package com.evtavo.baisc.constants

import com.evtavo.baisc.BaseApplication

/**
 * 路径
 */
val DB_PATH =
    BaseApplication.getInstance().baseContext.filesDir.absolutePath + "/dollarFixDF51/dbdollarFixDF51.db"
const val DB_NAME = "dollarFixDF51.db"
