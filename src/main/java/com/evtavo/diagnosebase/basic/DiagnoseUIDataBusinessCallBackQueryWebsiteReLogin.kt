/*
 * Re-login callback for a website query. On success it turns the query beans into one condition
 * string and sends it with the database and table names. On failure it answers command "93" with
 * an error byte.
 */
package com.evtavo.diagnosebase.basic

import android.os.Bundle

import com.renvenix.diagnosemodule.bean.BasicQueryWebSiteBean
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.utils.RequestCode

import java.util.ArrayList

/**
 * 重新登录后查询网站数据
 */
class DiagnoseUIDataBusinessCallBackQueryWebsiteReLogin(
    private val listdata: ArrayList<BasicQueryWebSiteBean>?,
    private val dbName: String,
    private val tabName: String,
    private val callBack: DiagnoseUIDataBusinessCallBack
) : IReLoginResultCallback {
    override fun loginSuccess(obj: Any?) {
        val builder = StringBuilder()
        builder.append("{")
        var i = 0
        // A null list throws here, before any request is built.
        val size = listdata!!.size
        while (i < size) {
            if (i != 0) {
                // A comma goes before every pair except the first.
                builder.append(",");
            }
            // Pairs are joined as {title:value,title:value} without quoting; an empty list gives
            // "{}".
            builder.append(listdata[i].title);
            builder.append(":");
            // Every "=" is removed from values, so "a=b" becomes "ab".
            val s = listdata[i].value.replace("=", "")
            builder.append(s);
            ++i;
        }

        // For title "A" with value "1" and title "B" with value "x=y", the condition is
        // {A:1,B:xy}.
        builder.append("}")
        val bundle = Bundle()
        // The request code, db_name, tab_name and condition together form the query request.
        bundle.putInt(
            "RequestCode",
            RequestCode.DIAGNOSE_QUERY_WEBSITE
        )
        bundle.putString(
            "db_name",
            dbName
        )
        bundle.putString(
            "tab_name",
            tabName
        )
        bundle.putString(
            "condition",
            builder.toString()
        )

        val netRequest = DiagnoseCreate.netRequest
        // With no network request object set, nothing is sent.
        if (null != netRequest) {
            netRequest.setDiagDataForRequsetWebService(bundle, callBack.mListener)
        }
    }

    override fun loginFailure(obj: Any?) {
        // A failed login answers command "93" with the single byte 0xFF.
        callBack.mListener.SendByteDataFeedbackMessage(
            "93",
            byteArrayOf(0xFF.toByte())
        )
    }
}
