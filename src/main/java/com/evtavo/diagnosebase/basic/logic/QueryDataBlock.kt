/*
 * Fills a request body with the table name, query condition, serial number and sign, plus a "cc"
 * value read from SPUtils storage.
 */
package com.evtavo.diagnosebase.basic.logic

import com.blankj.utilcode.util.SPUtils
import com.drake.net.request.BodyRequest

internal class QueryDataBlock(
    private val tabName: String,
    private val condition: String,
    private val sn: String,
    private val sign: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("tableName", tabName)
        request.param("queryCondition", condition)
        request.param("serialNo", sn)
        // Read on each invoke, not at construction.
        request.param("cc", SPUtils.getInstance().getString("cc"))
        request.param("sign", sign)
    }

}
